/*
 * Runs a bottom-sheet picker that walks through four cascading choices (province, city, area,
 * school), each shown as a ViewPager page with a matching tab. The dialog and every page fragment
 * share one `titles` list of Bean, one entry per page: pages read it to highlight their picked
 * row, and the city, area and school pages also read the previous entry's code to request their
 * list. Picking a row writes that row's data into the current page's entry, drops any later pages,
 * appends the next level's page with the placeholder title "请选择", and scrolls to it. The confirm
 * button passes the four Beans to `onClickListener` only when no entry still holds the placeholder
 * name.
 */
package com.branoto.zyydt.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.adapter.FragmentStateAdapter
import com.branoto.base.databinding.LayoutRecyclerViewMatchBinding
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Area
import com.branoto.zyydt.bean.City
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.databinding.DialogSelectAddressBinding
import com.branoto.zyydt.databinding.ItemSelectTextBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.ui.base.BaseBottomSheetDialog
import com.branoto.zyydt.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 *@describe 选择学校弹窗
 */

class SelectSchoolDialog() : BaseBottomSheetDialog<DialogSelectAddressBinding>() {

    /**
     * One level's selection. A name equal to "请选择" marks the level as not yet chosen, and the
     * confirm button tests for it.
     */
    data class Bean(var name: String? = null, var id: String? = null, var code: String? = null)

    /**
     * Receives the four final selections on confirm. The JvmName gives the generated setter a
     * different JVM name, so it does not clash with the explicit setOnClickListener below, which
     * has the same signature.
     */
    var onClickListener: OnClickListener? = null
        @JvmName("onClickListener") set
    fun setOnClickListener(onClickListener: OnClickListener?) { this.onClickListener = onClickListener }

    private var adapter: FragmentStateAdapter? = null

    /**
     * Index-aligned with `titles`: the page at position i is fragments[i], and its tab text and
     * selection are titles[i]. Both lists are only grown by the setXFragment methods and shrunk
     * together by removeFragment.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<Bean>()

    override fun getLayoutContent(): DialogSelectAddressBinding {
        return DialogSelectAddressBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openMaxHeight()
        b.textViewClose.setOnClickListener { dismiss() }
        // Indexing titles[0..3] cannot run past the end, because the last entry is always a
        // placeholder until a school is picked. For example, after a province and a city are
        // chosen, titles is [P, C, placeholder], so the chain stops at titles[2] with the area
        // toast.
        b.textViewPositive.setOnClickListener {
            if (titles[0].name == "请选择") {
                showToast("请选择省份")
            } else if (titles[1].name == "请选择") {
                showToast("请选择城市")
            } else if (titles[2].name == "请选择") {
                showToast("请选择区域")
            } else if (titles[3].name == "请选择") {
                showToast("请选择学校")
            } else {
                onClickListener?.onClick(titles[0], titles[1], titles[2], titles[3])
                dismiss()
            }
        }
        adapter = FragmentStateAdapter(this).apply {
            hashCode = true
        }
        adapter?.setFragments(fragments)
        b.viewPager.adapter = adapter
        // Keeps all pages (at most four) alive, so switching tabs does not rebuild a page's view
        // and re-run the request made in its onViewCreated.
        b.viewPager.offscreenPageLimit = 5
        // Tab text comes from titles[position].name, so a tab shows either the chosen name or the
        // placeholder. Auto-refresh rebuilds the tabs on each adapter notify, which is how renamed
        // tabs appear.
        TabLayoutMediator(b.tabLayout, b.viewPager, true, true) { tab, position ->
            tab.text = titles[position].name
        }.attach()

        // Starts the chain with empty lists, which gives one page and one placeholder title.
        setProvinceFragment()
    }

    //设置省份碎片
    private fun setProvinceFragment() {
        // Drops every page after the current one, so a new pick at an earlier level discards stale
        // deeper choices. On the first call both lists are empty and nothing is removed.
        removeFragment()
        // The fragment holds the same list instance, so it sees later writes to the selections.
        // Its bind code relies on this.
        val fragment = ProvinceFragment(titles)
        fragments.add(fragment)
        titles.add(Bean(name = "请选择"))
        fragment.onClickListener = object : ProvinceFragment.OnClickListener {
            override fun onClick(province: Province) {
                // Writes into the entry of the current page, which relies on the clicked list
                // being the visible page. For example, re-picking on tab 0 while four pages exist
                // overwrites titles[0], then setCityFragment trims pages 1 to 3 and appends a
                // fresh city page.
                titles[b.viewPager.currentItem].name = province.provinceName.toString()
                titles[b.viewPager.currentItem].id = province.id.toString()
                titles[b.viewPager.currentItem].code = province.provinceCode.toString()
                setCityFragment()
            }
        }
        notifyDataSetChanged()
    }

    //设置城市碎片
    private fun setCityFragment() {
        // Runs after a province is picked, so titles[0] already holds the province code that the
        // new page will request with.
        removeFragment()
        val fragment = CityFragment(titles)
        fragments.add(fragment)
        titles.add(Bean(name = "请选择"))
        fragment.onClickListener = object : CityFragment.OnClickListener {
            override fun onClick(string: City) {
                titles[b.viewPager.currentItem].name = string.cityName.toString()
                titles[b.viewPager.currentItem].id = string.id.toString()
                titles[b.viewPager.currentItem].code = string.cityCode.toString()
                setAreaFragment()
            }
        }
        notifyDataSetChanged()
    }

    //设置区域碎片
    private fun setAreaFragment() {
        // Runs after a city is picked. AreaFragment requests with titles[1].code.
        removeFragment()
        val fragment = AreaFragment(titles)
        fragments.add(fragment)
        titles.add(Bean(name = "请选择"))
        fragment.onClickListener = object : AreaFragment.OnClickListener {
            override fun onClick(string: Area) {
                titles[b.viewPager.currentItem].name = string.areaName.toString()
                titles[b.viewPager.currentItem].id = string.id.toString()
                titles[b.viewPager.currentItem].code = string.areaCode.toString()
                setSchoolFragment()
            }
        }
        notifyDataSetChanged()
    }

    //设置学校碎片
    private fun setSchoolFragment() {
        // Runs after an area is picked. SchoolFragment requests with titles[2].code.
        removeFragment()
        val fragment = SchoolFragment(titles)
        fragments.add(fragment)
        titles.add(Bean(name = "请选择"))
        fragment.onClickListener = object : SchoolFragment.OnClickListener {
            override fun onClick(string: School) {
                titles[b.viewPager.currentItem].name = string.schoolName.toString()
                titles[b.viewPager.currentItem].id = string.id.toString()
                // The school's id is stored as both id and code.
                titles[b.viewPager.currentItem].code = string.id.toString()
                // The last level appends no page. This refresh only renames the tab and re-selects
                // the last page, which is the school page itself.
                notifyDataSetChanged()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Rebinds pages and tabs, then moves to the last page, which is the one just appended. The
     * scroll flag chooses a smooth or instant move.
     */
    private fun notifyDataSetChanged(scroll: Boolean = true) {
        adapter?.notifyDataSetChanged()
        b.viewPager.setCurrentItem(fragments.size - 1, scroll)
    }

    // 移除当前页之后的所有页面
    private fun removeFragment() {
        // Walks downward so that each removeAt does not shift indices still to be visited. For
        // example, with four pages and current item 1, indices 3 then 2 are removed, leaving pages
        // 0 and 1.
        for (index in fragments.size - 1 downTo 0) {
            if (index > b.viewPager.currentItem) {
                titles.removeAt(index)
                fragments.removeAt(index)
            }
        }
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnClickListener {
        fun onClick(province: Bean, city: Bean, area: Bean, school: Bean)
    }

    /**
     * Lists provinces and highlights the row whose id matches titles[0].id. Unlike the other
     * pages, its request takes no parent code.
     */
    class ProvinceFragment(val titles: List<Bean> = emptyList()) :
        BaseFragment<LayoutRecyclerViewMatchBinding>() {

        var onClickListener: OnClickListener? = null

        /**
         * Inside the ConcatAdapter, the rows of this list adapter come before those of
         * centerStateAdapter.
         */
        private val adapter = Adapter()
        private val centerStateAdapter = CenterStateAdapter()
        private val concatAdapter = ConcatAdapter().apply {
            addAdapter(adapter)
            addAdapter(centerStateAdapter)
        }

        /**
         * `by viewModels()` scopes the ViewModel to this fragment, so each page has its own
         * ApiViewModel and LiveData.
         */
        private val apiViewModel: ApiViewModel by viewModels()

        init {
            // The parent is notified first because it updates titles. The rebind that follows then
            // moves the highlight to the new id. Reversing the order would highlight the old
            // choice.
            adapter.setOnClickListener { _, _, bean ->
                onClickListener?.onClick(bean)
                adapter.notifyDataSetChanged()
            }
        }

        override fun getLayoutContent(): LayoutRecyclerViewMatchBinding {
            return LayoutRecyclerViewMatchBinding.inflate(layoutInflater)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // 创建一个 LayoutAnimationController 实例，并将其应用到  RecyclerView 上
            val controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
            b.recyclerView.layoutAnimation = controller
            b.recyclerView.layoutManager = LinearLayoutManager(context)
            b.recyclerView.adapter = concatAdapter

            // The observers are registered before the request below, so the reply is delivered to
            // them. A success replaces the rows and leaves the loading state.
            showLoadingView()
            apiViewModel.provinceList
                .observe(viewLifecycleOwner) {
                    adapter.refresh(it)
                    showContentView()
                }
            apiViewModel.provinceListErrorHttp
                .observe(viewLifecycleOwner) {
                    // Retry re-issues the same request, and its result arrives through the
                    // observers above.
                    showErrorView { apiViewModel.getProvinceList_2() }
                }

            apiViewModel.getProvinceList_2()

        }

        interface OnClickListener {
            fun onClick(province: Province)
        }

        private inner class Adapter :
            BaseDateModelAdapter<Province, ItemSelectTextBinding>() {

            override fun getViewBinding(parent: ViewGroup): ItemSelectTextBinding =
                ItemSelectTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBindViewHolder(
                holder: BaseViewHolder<ItemSelectTextBinding>,
                position: Int,
                bean: Province
            ) {
                holder.b.textView.text = bean.provinceName
                // The default color is reset on every bind because holders are recycled. Otherwise
                // a reused holder would keep the highlight from another row.
                holder.b.textView.setTextColor(Color.parseColor("#333333"))
                if (titles[0].id == bean.id) {
                    holder.b.textView.setTextColor(
                        ThemeUtil.getColor(
                            holder.b.textView.context,
                            R.attr.colorPrimary
                        )
                    )
                }
            }
        }
    }

    /**
     * Lists the cities of the province in titles[0] and highlights the row matching titles[1].id.
     */
    class CityFragment(val titles: List<Bean> = emptyList()) :
        BaseFragment<LayoutRecyclerViewMatchBinding>() {

        var onClickListener: OnClickListener? = null

        private val adapter = Adapter()
        private val centerStateAdapter = CenterStateAdapter()
        private val concatAdapter = ConcatAdapter().apply {
            addAdapter(adapter)
            addAdapter(centerStateAdapter)
        }

        private val apiViewModel: ApiViewModel by viewModels()

        init {
            // Same order as the province page: the parent updates titles before the rows rebind.
            adapter.setOnClickListener { _, _, bean ->
                onClickListener?.onClick(bean)
                adapter.notifyDataSetChanged()
            }
        }

        override fun getLayoutContent(): LayoutRecyclerViewMatchBinding {
            return LayoutRecyclerViewMatchBinding.inflate(layoutInflater)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // 创建一个 LayoutAnimationController 实例，并将其应用到  RecyclerView 上
            val controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
            b.recyclerView.layoutAnimation = controller
            b.recyclerView.layoutManager = LinearLayoutManager(context)
            b.recyclerView.adapter = concatAdapter

            showLoadingView()
            apiViewModel.cityList
                .observe(viewLifecycleOwner) {
                    adapter.refresh(it)
                    showContentView()
                }
            apiViewModel.cityListErrorHttp
                .observe(viewLifecycleOwner) {
                    // Retry uses the province code stored in titles[0]; this page exists only
                    // after that entry is filled.
                    showErrorView { apiViewModel.getCityList(titles[0].code.toString()) }
                }

            apiViewModel.getCityList(titles[0].code.toString())

        }

        interface OnClickListener {
            fun onClick(string: City)
        }

        private inner class Adapter :
            BaseDateModelAdapter<City, ItemSelectTextBinding>() {

            override fun getViewBinding(parent: ViewGroup): ItemSelectTextBinding =
                ItemSelectTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBindViewHolder(
                holder: BaseViewHolder<ItemSelectTextBinding>,
                position: Int,
                bean: City
            ) {
                holder.b.textView.text = bean.cityName
                // Reset before highlighting because holders are recycled.
                holder.b.textView.setTextColor(Color.parseColor("#333333"))
                if (titles[1].id == bean.id) {
                    holder.b.textView.setTextColor(
                        ThemeUtil.getColor(
                            holder.b.textView.context,
                            R.attr.colorPrimary
                        )
                    )
                }
            }
        }
    }

    /**
     * Lists the areas of the city in titles[1] and highlights the row matching titles[2].id.
     */
    class AreaFragment(val titles: List<Bean> = emptyList()) :
        BaseFragment<LayoutRecyclerViewMatchBinding>() {

        var onClickListener: OnClickListener? = null

        private val adapter = Adapter()
        private val centerStateAdapter = CenterStateAdapter()
        private val concatAdapter = ConcatAdapter().apply {
            addAdapter(adapter)
            addAdapter(centerStateAdapter)
        }

        private val apiViewModel: ApiViewModel by viewModels()

        init {
            // The parent callback runs first, so the rebind reflects the new titles[2].
            adapter.setOnClickListener { _, _, bean ->
                onClickListener?.onClick(bean)
                adapter.notifyDataSetChanged()
            }
        }

        override fun getLayoutContent(): LayoutRecyclerViewMatchBinding {
            return LayoutRecyclerViewMatchBinding.inflate(layoutInflater)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // 创建一个 LayoutAnimationController 实例，并将其应用到  RecyclerView 上
            val controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
            b.recyclerView.layoutAnimation = controller
            b.recyclerView.layoutManager = LinearLayoutManager(context)
            b.recyclerView.adapter = concatAdapter

            showLoadingView()
            apiViewModel.areaList
                .observe(viewLifecycleOwner) {
                    adapter.refresh(it)
                    showContentView()
                }
            apiViewModel.areaListErrorHttp
                .observe(viewLifecycleOwner) {
                    // Retry uses the city code stored in titles[1].
                    showErrorView { apiViewModel.getAreaList(titles[1].code.toString()) }
                }

            apiViewModel.getAreaList(titles[1].code.toString())

        }

        interface OnClickListener {
            fun onClick(string: Area)
        }

        private inner class Adapter :
            BaseDateModelAdapter<Area, ItemSelectTextBinding>() {

            override fun getViewBinding(parent: ViewGroup): ItemSelectTextBinding =
                ItemSelectTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBindViewHolder(
                holder: BaseViewHolder<ItemSelectTextBinding>,
                position: Int,
                bean: Area
            ) {
                holder.b.textView.text = bean.areaName
                // Reset before highlighting because holders are recycled.
                holder.b.textView.setTextColor(Color.parseColor("#333333"))
                if (titles[2].id == bean.id) {
                    holder.b.textView.setTextColor(
                        ThemeUtil.getColor(
                            holder.b.textView.context,
                            R.attr.colorPrimary
                        )
                    )
                }
            }
        }
    }

    /**
     * Lists the schools of the area in titles[2] and highlights the row matching titles[3].id.
     * Picking a school adds no further page.
     */
    class SchoolFragment(val titles: List<Bean> = emptyList()) :
        BaseFragment<LayoutRecyclerViewMatchBinding>() {

        var onClickListener: OnClickListener? = null

        private val adapter = Adapter()
        private val centerStateAdapter = CenterStateAdapter()
        private val concatAdapter = ConcatAdapter().apply {
            addAdapter(adapter)
            addAdapter(centerStateAdapter)
        }

        private val apiViewModel: ApiViewModel by viewModels()

        init {
            // The parent callback writes titles[3] first, so the rebind highlights the new school.
            adapter.setOnClickListener { _, _, bean ->
                onClickListener?.onClick(bean)
                adapter.notifyDataSetChanged()
            }
        }

        override fun getLayoutContent(): LayoutRecyclerViewMatchBinding {
            return LayoutRecyclerViewMatchBinding.inflate(layoutInflater)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // 创建一个 LayoutAnimationController 实例，并将其应用到  RecyclerView 上
            val controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
            b.recyclerView.layoutAnimation = controller
            b.recyclerView.layoutManager = LinearLayoutManager(context)
            b.recyclerView.adapter = concatAdapter

            showLoadingView()
            apiViewModel.schoolList
                .observe(viewLifecycleOwner) {
                    adapter.refresh(it)
                    showContentView()
                }
            apiViewModel.schoolListErrorHttp
                .observe(viewLifecycleOwner) {
                    // Retry uses the area code stored in titles[2].
                    showErrorView { apiViewModel.getSchoolList(titles[2].code.toString()) }
                }

            apiViewModel.getSchoolList(titles[2].code.toString())

        }

        interface OnClickListener {
            fun onClick(string: School)
        }

        private inner class Adapter :
            BaseDateModelAdapter<School, ItemSelectTextBinding>() {

            override fun getViewBinding(parent: ViewGroup): ItemSelectTextBinding =
                ItemSelectTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBindViewHolder(
                holder: BaseViewHolder<ItemSelectTextBinding>,
                position: Int,
                bean: School
            ) {
                holder.b.textView.text = bean.schoolName
                holder.b.textView.setTextColor(Color.parseColor("#333333"))
                // titles[3] holds the placeholder with a null id until a school is picked.
                if (titles[3].id == bean.id) {
                    holder.b.textView.setTextColor(
                        ThemeUtil.getColor(
                            holder.b.textView.context,
                            R.attr.colorPrimary
                        )
                    )
                }
            }
        }
    }
}
