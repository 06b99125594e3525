/*
 * Shows a searchable, filterable list of majors backed by MajorViewModel, which holds the level
 * filters, their header labels, the search name and the current page. Two header cells open
 * selection dialogs, and a search box sets the name. Any change resets majorListPageNo to 1,
 * clears MajorAdapter and puts the footer BottomStateAdapter into its centred loading state. The
 * list is fetched by the footer's loading listener and by pull-to-refresh. Results and errors come
 * back through LiveData and are handled by comparing majorListPageNo with 1.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.LayoutSearchRRSBinding
import com.branoto.zyydt.model.MajorViewModel
import com.branoto.zyydt.ui.adapter.MajorAdapter
import com.branoto.zyydt.ui.adapter.SeekDownAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.ui.dialog.SelectTwoLevelDialog
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

/**
 * 专业搜索列表页
 */

class MajorListActivity : BaseActivity<LayoutSearchRRSBinding>() {
    /**
     * Shared filter and paging state; the dialogs write to it, and getMajorList_2 and
     * getMajorFilter_2 are called on it.
     */
    private val majorViewModel: MajorViewModel by viewModels()
    private lateinit var seekDownAdapter: SeekDownAdapter
    private lateinit var majorAdapter: MajorAdapter
    private lateinit var bottomStateAdapter: BottomStateAdapter
    /**
     * Majors are added first and the status footer second, so the footer always renders after the
     * last item.
     */
    private val concatAdapter = ConcatAdapter()

    override fun getLayoutContent(): LayoutSearchRRSBinding {
        return LayoutSearchRRSBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pull-to-refresh stays enabled, but the layout's own load-more is off; further pages go
        // through the footer adapter's loading listener.
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        b.smartRefreshLayout.setEnableLoadMore(false)

        seekDownAdapter = SeekDownAdapter()
        b.recyclerViewTop.layoutManager = GridLayoutManager(this, 2)
        b.recyclerViewTop.adapter = seekDownAdapter
        // Position 0 is the level header and position 1 the type header; the click handler below
        // switches on these positions.
        seekDownAdapter.refresh(mutableListOf("专业层次", "专业类型"))
        seekDownAdapter.noStringColorList = mutableListOf("专业层次", "专业类型")
        seekDownAdapter.setOnClickListener { _, position, _ ->
            if (majorViewModel.majorFilter.value == null) {
                showToast("没有获取到目录")
                majorViewModel.getMajorFilter_2()
                return@setOnClickListener
            }
            when (position) {
                0 -> {
                    SelectSingleDialog().apply {
                        title = "专业层次"
                        // An empty stored id is passed as null, so the dialog shows no preselected
                        // entry.
                        check = if (majorViewModel.level1.isNullOrEmpty()) {
                            null
                        } else {
                            majorViewModel.level1
                        }
                        // The leading entry has a null id, so choosing it clears the level filter.
                        val list = arrayListOf(StringCenter(null, "全部"))
                        majorViewModel.majorFilter.value?.level?.forEach {
                            list.add(StringCenter().apply {
                                id = it.level
                                name = it.levelName
                            })
                        }
                        this.list = list
                        setOnClickListener { _, _, item ->
                            majorViewModel.apply {
                                level1 = item.id
                                level1Name = item.name.toString()
                                //如果选择全部，清空条件
                                if (item.name == "全部") {
                                    level1Name = "专业层次"
                                    level1 = null
                                }
                                // A new level discards any type selection and its label, then the
                                // filter options are requested again.
                                level2 = null
                                level3 = null
                                level2Name = "专业类型"
                                seekDownAdapter.refresh(mutableListOf(level1Name, level2Name))
                                getMajorFilter_2()
                                // The list is reset the same way as for a new search: page 1,
                                // empty adapter, centred loading footer.
                                majorListPageNo = 1
                                majorAdapter.refresh(null)
                                bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_LOADING
                            }
                        }
                        show(supportFragmentManager, "SelectSingleDialog")
                    }
                }

                1 -> {
                    SelectTwoLevelDialog().apply {
                        this.title = "专业类型"

                        // The same empty-to-null rule applies to both stored ids before the dialog
                        // preselects them.
                        check1 = if (majorViewModel.level2.isNullOrEmpty()) {
                            null
                        } else {
                            majorViewModel.level2
                        }
                        check2 = if (majorViewModel.level3.isNullOrEmpty()) {
                            null
                        } else {
                            majorViewModel.level3
                        }

                        // The tree starts with a top-level 全部. Each level2 node gets a child list
                        // that starts with its own 全部 (null id), followed by its level3 entries.
                        val list = mutableListOf(
                            StringCenter(
                                null, "全部"
                            )
                        )
                        majorViewModel.majorFilter.value?.specialTree?.forEach {
                            val center = StringCenter(it.level2, it.level2Name)
                            val child = mutableListOf(StringCenter(null, "全部"))
                            it.child.forEach { subitem ->
                                child.add(
                                    StringCenter(subitem.level3, subitem.level3Name)
                                )
                            }
                            center.list = child
                            list.add(center)
                        }
                        this.list = list

                        // A top-level pick sets level2 and clears level3. A child pick then
                        // overwrites level3, and a child 全部 leaves it null.
                        this.setOnClickListener { item1, item2 ->
                            item1?.let {
                                majorViewModel.apply {
                                    level2 = item1.id
                                    level3 = null
                                }
                            }

                            item2?.let {
                                majorViewModel.level3 = item2.id
                            }

                            // item2?.name.toString() yields the text "null" when item2 or its name
                            // is null. Traced: 工学 with child 计算机类 gives 计算机类; 工学 with child 全部
                            // gives 工学; top-level 全部 gives back the default 专业类型.
                            majorViewModel.level2Name = item2?.name.toString()
                            if (item2?.name == "全部" || item2?.name.toString() == "null") {
                                majorViewModel.level2Name = item1?.name.toString()
                            }
                            if (item1?.name == "全部" || item1?.name == "null") {
                                majorViewModel.level2Name = "专业类型"
                            }
                            seekDownAdapter.refresh(
                                mutableListOf(
                                    majorViewModel.level1Name,
                                    majorViewModel.level2Name
                                )
                            )
                            majorViewModel.majorListPageNo = 1
                            majorAdapter.refresh(null)
                            bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_LOADING
                        }
                    }.show(supportFragmentManager, "SelectTwoLevelDialog")
                }
            }
        }

        // Each major row is laid out in a vertical list that plays the fall-down layout animation;
        // spacing comes from the item decoration.
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1, 1, isFrameSpacing = true
            )
        )
        majorAdapter = MajorAdapter()
        // The footer's loading callback is the fetch path for the list, using whatever filters and
        // page the view model currently holds.
        bottomStateAdapter = BottomStateAdapter().apply {
            setOnLoadingListener {
                majorViewModel.getMajorList_2()
            }
        }
        concatAdapter.addAdapter(majorAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)
        b.recyclerView.adapter = concatAdapter

        b.appBarLayout.textViewSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The name is stored on every edit, but the list reloads only when the search action
            // is pressed.
            override fun afterTextChanged(s: Editable?) {
                majorViewModel.name = s.toString()
            }
        })

        // For the search action the keyboard is hidden and the list reset. Returning false lets
        // the default handling continue, while true marks any other action as consumed.
        b.appBarLayout.textViewSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //收起键盘
                StatusBarUtil.hide(this, WindowInsetsCompat.Type.ime())
                majorViewModel.majorListPageNo = 1
                majorAdapter.refresh(null)
                bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_LOADING
                false
            } else {
                true
            }
        }

        // Refresh bypasses the footer and fetches page 1 directly.
        b.smartRefreshLayout.setOnRefreshListener {
            majorViewModel.majorListPageNo = 1
            majorViewModel.getMajorList_2()
        }

        // Page 1 replaces the adapter contents; any later page is appended through loading.
        majorViewModel.majorList.observe(this) {
            if (majorViewModel.majorListPageNo == 1) {
                majorAdapter.refresh(it)
            } else {
                majorAdapter.loading(it)
            }
        }

        // Ends the pull-to-refresh animation on every completion signal, whether the request
        // succeeded or not.
        majorViewModel.completeHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
        }

        // A failure on page 1 shows the centred error in place of the list; a later page shows the
        // footer's bottom error under the loaded items.
        majorViewModel.majorListErrorHttp.observe(this) {
            if (majorViewModel.majorListPageNo == 1) {
                bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_ERROR
            } else {
                bottomStateAdapter.state = BottomStateAdapter.TYPE_BOTTOM_ERROR
            }
        }

        // Only the filter options are requested here; no list request is made directly at this
        // point.
        majorViewModel.getMajorFilter_2()
    }

}
