/*
 * Shows a province's score-by-rank table for one chosen year. The screen has two lists: a top list
 * with the user's own entry and a title row, and a main list with the table rows followed by a
 * loading/error footer. Startup requests the year filter. When the filter arrives, the default
 * year is stored on the view model, the footer's loading callback is bound to the table fetch, and
 * the content view replaces the loading view. Choosing a year or pulling to refresh leads back to
 * the same fetch, whose result or HTTP error arrives through LiveData observers.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.ThemeUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.LayoutTRRSBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.ui.adapter.ProvincialControlBranchAdapter
import com.branoto.zyydt.ui.adapter.ProvincialControlBranchMeAdapter
import com.branoto.zyydt.ui.adapter.ProvincialControlBranchTitleAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp

/**
 * 省控线一分一段表
 */
class ProvincialControlBranchActivity: BaseActivity<LayoutTRRSBinding>() {

    /**
     * The view model holds the selected year, which the dialog, the pull-to-refresh and the footer
     * callbacks all read or write.
     */
    private val apiViewModel by viewModels<ApiViewModel>()

    private val provincialControlBranchMeAdapter by lazy { ProvincialControlBranchMeAdapter() }
    private val provincialControlBranchTitleAdapter by lazy { ProvincialControlBranchTitleAdapter() }
    /**
     * The order sets the display order: the user's own row sits above the title row.
     */
    private val concatAdapterTop by lazy {
        ConcatAdapter(
            provincialControlBranchMeAdapter,
            provincialControlBranchTitleAdapter
        )
    }

    private val provincialControlBranchAdapter by lazy { ProvincialControlBranchAdapter() }
    private val centerAdapter by lazy { CenterStateAdapter() }
    /**
     * Table rows come before the state footer, so the footer sits below them. After the rows are
     * cleared with refresh(null), only the footer is left.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            provincialControlBranchAdapter,
            centerAdapter
        )
    }

    override fun getLayoutContent(): LayoutTRRSBinding {
        return LayoutTRRSBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoadingView()
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Only pull-down refresh is active. The table fetch otherwise runs through the footer's
        // loading listener bound in the filter observer.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.appBarLayout.textViewToolbar.text = "${UserSp.user?.provinceName}一分一段"
        b.appBarLayout.textViewEnd.text = "年份"
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_baseline_keyboard_arrow_down_24)
        // The arrow is tinted with the primary colour on the white theme and with white on every
        // other theme.
        if (UserSp.theme == ThemeMode.WHITE) {
            drawable?.setTint(ThemeUtil.getColor(this, R.attr.colorPrimary))
        } else {
            drawable?.setTint(Color.WHITE)
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so they must be set
        // first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        b.appBarLayout.textViewEnd.setCompoundDrawables(null, null, drawable, null)
        b.appBarLayout.textViewEnd.setOnClickListener {
            // The dialog needs the year list. Until the filter has loaded, a tap only shows a
            // toast and asks for the filter again.
            if (apiViewModel.lineFilter.value == null) {
                showToast("没有获取到年份")
                apiViewModel.getLineFilter()
                return@setOnClickListener
            }
            SelectSingleDialog().let {
                val list = mutableListOf<StringCenter>()
                // Each year string is used as both fields of StringCenter.
                apiViewModel.lineFilter.value?.scoreSectionYear?.forEach { value ->
                    list.add(StringCenter(value.year, value.year))
                }
                it.setList(list)
                // Marks the year currently in use as the preselected choice.
                it.setCheck(apiViewModel.yearProvincialControlBranch)
                it.setTitle("选择年份")
                it.setOnClickListener { view, position, value ->
                    b.appBarLayout.textViewEnd.text = value.name
                    apiViewModel.yearProvincialControlBranch = value.name
                    provincialControlBranchAdapter.refresh(null)
                    // loading state
                    centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                }
                it.show(supportFragmentManager, "SelectSingleDialog")
            }
        }
        b.smartRefreshLayout.setOnRefreshListener {
            apiViewModel.getProvincialControlBranch()
        }
        b.recyclerViewTop.layoutManager = LinearLayoutManager(this)
        b.recyclerViewTop.adapter = concatAdapterTop
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, 1, true))
        b.recyclerView.adapter = concatAdapter
        b.smartRefreshLayout.setBackgroundColor(Color.WHITE)
        b.recyclerViewTop.setBackgroundColor(Color.WHITE)
        apiViewModel.getLineFilter()
        apiViewModel.provincialControlBranch.observe(this) {
            b.smartRefreshLayout.finishRefresh()
            // A null result still ends the refresh animation but leaves all three lists unchanged.
            if (it == null) return@observe
            // The user's row is replaced only when the response has one; otherwise the previous
            // row stays.
            if (it.simulateVolunteer != null) {
                provincialControlBranchMeAdapter.refresh(mutableListOf(it.simulateVolunteer!!))
            }
            provincialControlBranchTitleAdapter.refresh(mutableListOf("一分一段"))
            provincialControlBranchAdapter.refresh(it.scoreSection)
        }
        // A table fetch error only changes the footer. The top list and the rows already shown
        // stay as they are.
        apiViewModel.provincialControlBranchErrorHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
            // network error state
            centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }

        apiViewModel.lineFilter.observe(this) {
            // The default year is the last entry of scoreSectionYear. An empty list throws here.
            val value = it.scoreSectionYear[it.scoreSectionYear.size - 1].year
            b.appBarLayout.textViewEnd.text = value
            apiViewModel.yearProvincialControlBranch = value
            // Each filter emission replaces the previous listener. The fetch itself is left to the
            // footer's loading callback rather than called here.
            centerAdapter.setOnLoadingListener {
                apiViewModel.getProvincialControlBranch()
            }
            showContentView()
        }
        apiViewModel.lineFilterErrorHttp.observe(this) {
            // A filter failure swaps the whole screen for the error view, whose retry asks for the
            // filter again.
            showErrorView {
                apiViewModel.getLineFilter()
            }
        }
    }
}
