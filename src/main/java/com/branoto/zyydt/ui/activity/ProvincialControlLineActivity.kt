/*
 * Shows the user's province control lines for one chosen year in a pull-to-refresh list. On create
 * it requests the year filter from ApiViewModel, which drives the flow. When the filter arrives,
 * the last listed year is selected and shown in the toolbar. At that point the state adapter also
 * gets a listener that fetches the lines. Choosing a year in the dialog saves it in
 * yearProvincialControlLine, clears the rows and puts the state adapter back into loading.
 * Pull-to-refresh fetches again; both the result and the error observers stop the refresh spinner.
 */
package com.branoto.zyydt.ui.activity

import android.annotation.SuppressLint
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
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.ui.adapter.ProvincialControlLineAdapter
import com.branoto.zyydt.ui.adapter.ProvincialControlLineTitleAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.databinding.LayoutTRRSBinding
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp

class ProvincialControlLineActivity : BaseActivity<LayoutTRRSBinding>() {


    private val apiViewModel: ApiViewModel by viewModels()

    private val provincialControlLineTitleAdapter = ProvincialControlLineTitleAdapter()
    private val provincialControlLineAdapter = ProvincialControlLineAdapter()
    private val centerAdapter = CenterStateAdapter()
    /**
     * One RecyclerView shows the state row and the data rows through this adapter, while the title
     * adapter is bound to recyclerViewTop on its own.
     */
    private val concatAdapter = ConcatAdapter()

    init {
        // The state adapter is added first, so its loading or error row sits above the line rows.
        concatAdapter.addAdapter(centerAdapter)
        concatAdapter.addAdapter(provincialControlLineAdapter)
        // The header holds one fixed title item and is never refreshed again.
        provincialControlLineTitleAdapter.refresh(mutableListOf("省控线"))
    }

    override fun getLayoutContent(): LayoutTRRSBinding {
        return LayoutTRRSBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showLoadingView()

        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Only pull-to-refresh is enabled, because the lines for a year come back in a single
        // request with no paging.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.appBarLayout.textViewToolbar.text = "${UserSp.user?.provinceName}省控线"
        b.appBarLayout.textViewEnd.text = "年份"
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_keyboard_arrow_down_24)
        // The dropdown arrow is tinted with the primary colour in the WHITE theme and with white
        // in every other theme.
        when (UserSp.theme) {
            ThemeMode.WHITE -> {
                drawable?.setTint(
                    ThemeUtil.getColor(this, R.attr.colorPrimary)
                )
            }
            else -> {
                drawable?.setTint(Color.WHITE)
            }
        }
        // setCompoundDrawables uses whatever bounds the drawable already has, so without this the
        // arrow would be drawn with zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        b.appBarLayout.textViewEnd.setCompoundDrawables(null, null, drawable, null)
        b.appBarLayout.textViewEnd.setOnClickListener {
            // Without a loaded filter there are no years to offer, so the filter is requested
            // again instead of opening an empty dialog.
            if (apiViewModel.lineFilter.value == null) {
                //未获取到年份信息
                showToast("没有获取到年份")
                apiViewModel.getLineFilter()
                return@setOnClickListener
            }
            val dialog = SelectSingleDialog()
            val list = ArrayList<StringCenter>()
            apiViewModel.lineFilter.value?.scoreLineYear?.forEach {
                // Each year string is used as both fields of the dialog item.
                list.add(StringCenter(it.year, it.year))
            }
            dialog.setList(list)
            // The dialog opens with the currently stored year checked.
            dialog.setCheck(apiViewModel.yearProvincialControlLine)
            dialog.setTitle("选择年份")
            // Selecting a year only updates the label and stored year, empties the list and
            // switches the state row to loading; no fetch is called here.
            dialog.setOnClickListener { _, _, any ->
                b.appBarLayout.textViewEnd.text = any.name
                apiViewModel.yearProvincialControlLine = any.name
                provincialControlLineAdapter.refresh(null)
                centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
            }
            dialog.show(supportFragmentManager, "SelectSingleDialog")
        }

        b.smartRefreshLayout.setOnRefreshListener {
            apiViewModel.getProvincialControlLine()
        }

        b.recyclerViewTop.layoutManager = LinearLayoutManager(this)
        b.recyclerViewTop.adapter = provincialControlLineTitleAdapter
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, 1, true))
        b.recyclerView.adapter = concatAdapter
        b.smartRefreshLayout.setBackgroundColor(Color.WHITE)
        b.recyclerViewTop.setBackgroundColor(Color.WHITE)
        apiViewModel.getLineFilter()

        apiViewModel.provincialControlLine.observe(this) {
            // Both the success and error paths finish the refresh, so the spinner never stays open
            // after a response.
            b.smartRefreshLayout.finishRefresh()
            provincialControlLineAdapter.refresh(it)
        }
        apiViewModel.provincialControlLineErrorHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
            centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }
        apiViewModel.lineFilter.observe(this) {
            // The default is the last entry, so years [2021, 2022, 2023] select 2023;
            // scoreLineYear must be non-empty, or indexing size - 1 throws.
            val year = it.scoreLineYear[it.scoreLineYear.size - 1].year
            b.appBarLayout.textViewEnd.text = year
            apiViewModel.yearProvincialControlLine = year
            // The fetch listener is attached only here, after a year has been stored.
            centerAdapter.setOnLoadingListener {
                apiViewModel.getProvincialControlLine()
            }
            showContentView()
        }
        apiViewModel.lineFilterErrorHttp.observe(this) {
            // If the filter fails, the whole screen shows the error view, and its retry asks for
            // the filter again.
            showErrorView {
                apiViewModel.getLineFilter()
            }
        }
    }


}
