/*
 * Shows a school list for one enrollment plan and lets the user narrow it by year, subject
 * selection and batch through three drop-down buttons. The filter options come from
 * `apiViewModel.getRecruitStudentsFilter`, which `onCreate` requests last, and each button opens a
 * `SelectSingleDialog` built from them. A choice stores an id and a display label in
 * `apiViewModel`, relabels the buttons, empties the list and puts the state row into its loading
 * state. The list is stacked above that state row in one `ConcatAdapter`. Results and errors come
 * back through LiveData observers that also end the pull-to-refresh.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.LayoutTRRSBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.ui.adapter.RecruitStudentsSchoolAdapter
import com.branoto.zyydt.ui.adapter.SeekDownAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog

/**
 * 招生计划学校
 */
class RecruitStudentsSchoolActivity : BaseActivity<LayoutTRRSBinding>() {
    /**
     * Shared with every dialog callback and observer here, since the chosen year, subject and
     * batch ids and labels live on this view model rather than in the activity.
     */
    private val apiViewModel: ApiViewModel by viewModels()
    private val seekDownAdapter = SeekDownAdapter()
    private val recruitStudentsSchoolAdapter = RecruitStudentsSchoolAdapter()
    /**
     * State row shown under the school list, switched between loading and error by the selection
     * callbacks and the error observer.
     */
    private val centerAdapter = CenterStateAdapter()
    private val concatAdapter = ConcatAdapter()

    /**
     * Runs during construction, before `onCreate`, so `apiViewModel` is only touched inside the
     * click lambdas, which can fire only once the view exists.
     */
    init {
        // The same three default labels are what a "全部" choice writes back into the view model, so
        // a reset button shows one of these exact strings again.
        seekDownAdapter.setNoStringColorList(mutableListOf("年份", "选科", "批次"))
        seekDownAdapter.refresh(mutableListOf("年份", "选科", "批次"))
        // `position` is the button index in the three-column header: 0 is year, 1 is subject
        // selection and 2 is batch.
        seekDownAdapter.setOnClickListener { v, position, data ->
            if (apiViewModel.getRecruitStudentsFilter.value == null) {
                "没有获取到目录".showToast()
                // With no filter data there is nothing to list, so the click only retries the
                // filter request with the same "id" extra used by `onCreate`.
                apiViewModel.getRecruitStudentsFilter(intent?.extras?.getString("id").toString())
                return@setOnClickListener
            }
            when (position) {
                0 -> {
                    val selectSingleDialog = SelectSingleDialog()
                    selectSingleDialog.setTitle("年份")
                    // Passing null when no year id is stored, or it is empty, leaves the dialog
                    // without a preset choice.
                    if (apiViewModel.getRecruitStudentsYear.isNullOrEmpty()) {
                        selectSingleDialog.setCheck(null)
                    } else {
                        selectSingleDialog.setCheck(apiViewModel.getRecruitStudentsYear)
                    }
                    val dataList: MutableList<StringCenter> = java.util.ArrayList()
                    // The "全部" entry has a null id, which the selection callback turns into
                    // clearing the year filter.
                    dataList.add(StringCenter(null, "全部"))
                    val filter2 = apiViewModel.getRecruitStudentsFilter.value
                    if (filter2 != null) {
                        // The year text serves as both id and label, so the stored id is the year
                        // itself, and a null year list yields a dialog holding only "全部".
                        filter2.year?.forEach {
                            val stringCenterAdapter =
                                StringCenter().apply {
                                    id = it.year
                                    name = it.year
                                }
                            dataList.add(stringCenterAdapter)
                        }
                    }
                    selectSingleDialog.setList(dataList)
                    // The callback writes the id first and then overrides both fields for "全部".
                    // The override is needed because `data.id.toString()` on the null id would
                    // otherwise show the text "null" as the button label.
                    selectSingleDialog.setOnClickListener { v, position, data ->
                        apiViewModel.getRecruitStudentsYear = data.id
                        apiViewModel.getRecruitStudentsYearName = data.id.toString()
                        if (data.name == "全部") {
                            apiViewModel.getRecruitStudentsYear = null
                            apiViewModel.getRecruitStudentsYearName = "年份"
                        }
                        // The order of the three labels must match the button positions 0 to 2,
                        // and all three are resent because `refresh` replaces the whole label
                        // list.
                        seekDownAdapter.refresh(
                            mutableListOf(
                                apiViewModel.getRecruitStudentsYearName,
                                apiViewModel.getRecruitStudentsTypeNameName,
                                apiViewModel.getRecruitStudentsBatchNameName
                            )
                        )
                        // 重置数据
                        recruitStudentsSchoolAdapter.refresh(null)
                        // Puts the state row into loading; the loading listener set in `onCreate`
                        // is the hook that requests the list again.
                        centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    }
                    selectSingleDialog.show(supportFragmentManager, "SelectSingleDialog")
                }

                // Same flow as the year button, but on the `typeName` fields, with "选科" as the
                // reset label.
                1 -> {
                    val selectSingleDialog = SelectSingleDialog()
                    selectSingleDialog.setTitle("选科")
                    if (apiViewModel.getRecruitStudentsTypeName.isNullOrEmpty()) {
                        selectSingleDialog.setCheck(null)
                    } else {
                        selectSingleDialog.setCheck(apiViewModel.getRecruitStudentsTypeName)
                    }
                    val dataList: MutableList<StringCenter> = java.util.ArrayList()
                    dataList.add(StringCenter(null, "全部"))
                    val filter2 = apiViewModel.getRecruitStudentsFilter.value
                    if (filter2 != null) {
                        filter2.typeName?.forEach {
                            val stringCenterAdapter =
                                StringCenter().apply {
                                    id = it.typeName
                                    name = it.typeName
                                }
                            dataList.add(stringCenterAdapter)
                        }
                    }
                    selectSingleDialog.setList(dataList)
                    selectSingleDialog.setOnClickListener { v, position, data ->
                        apiViewModel.getRecruitStudentsTypeName = data.id
                        apiViewModel.getRecruitStudentsTypeNameName = data.id.toString()
                        if (data.name == "全部") {
                            apiViewModel.getRecruitStudentsTypeName = null
                            apiViewModel.getRecruitStudentsTypeNameName = "选科"
                        }
                        seekDownAdapter.refresh(
                            mutableListOf(
                                apiViewModel.getRecruitStudentsYearName,
                                apiViewModel.getRecruitStudentsTypeNameName,
                                apiViewModel.getRecruitStudentsBatchNameName
                            )
                        )
                        // 重置数据
                        recruitStudentsSchoolAdapter.refresh(null)
                        centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    }
                    selectSingleDialog.show(supportFragmentManager, "SelectSingleDialog")
                }

                // Same flow again on the `batchName` fields, with "批次" as the reset label.
                2 -> {
                    val selectSingleDialog = SelectSingleDialog()
                    selectSingleDialog.setTitle("批次")
                    if (apiViewModel.getRecruitStudentsBatchName.isNullOrEmpty()) {
                        selectSingleDialog.setCheck(null)
                    } else {
                        selectSingleDialog.setCheck(apiViewModel.getRecruitStudentsBatchName)
                    }
                    val dataList: MutableList<StringCenter> = java.util.ArrayList()
                    dataList.add(StringCenter(null, "全部"))
                    val filter2 = apiViewModel.getRecruitStudentsFilter.value
                    if (filter2 != null) {
                        filter2.batchName?.forEach {
                            val stringCenterAdapter =
                                StringCenter().apply {
                                    id = it.batchName
                                    name = it.batchName
                                }
                            dataList.add(stringCenterAdapter)
                        }
                    }
                    selectSingleDialog.setList(dataList)
                    selectSingleDialog.setOnClickListener { v, position, data ->
                        apiViewModel.getRecruitStudentsBatchName = data.id
                        apiViewModel.getRecruitStudentsBatchNameName = data.id.toString()
                        if (data.name == "全部") {
                            apiViewModel.getRecruitStudentsBatchName = null
                            apiViewModel.getRecruitStudentsBatchNameName = "批次"
                        }
                        seekDownAdapter.refresh(
                            mutableListOf(
                                apiViewModel.getRecruitStudentsYearName,
                                apiViewModel.getRecruitStudentsTypeNameName,
                                apiViewModel.getRecruitStudentsBatchNameName
                            )
                        )
                        // 重置数据
                        recruitStudentsSchoolAdapter.refresh(null)
                        centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    }
                    selectSingleDialog.show(supportFragmentManager, "SelectSingleDialog")
                }
            }
        }
        // The school adapter is added first, so the state row always sits below the schools in the
        // combined list.
        concatAdapter.addAdapter(recruitStudentsSchoolAdapter)
        concatAdapter.addAdapter(centerAdapter)
    }

    override fun getLayoutContent(): LayoutTRRSBinding {
        return LayoutTRRSBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent?.extras?.getString("title")
        // A missing "title" extra leaves the toolbar text null.
        b.appBarLayout.textViewToolbar.text = title
        // 设置头部
        b.recyclerViewTop.layoutManager = GridLayoutManager(this, 3)
        b.recyclerViewTop.adapter = seekDownAdapter
        // 设置底部
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, DisplayUtil.dp2px(12f), null, true))
        b.recyclerView.adapter = concatAdapter
        // 设置刷新
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // The whole list comes back in one response, so only pull-to-refresh is enabled and
        // loading more is turned off.
        b.smartRefreshLayout.setEnableLoadMore(false)
        // Here and in the refresh listener, the "id" extra is the only argument; the filter
        // choices are not passed but are read from the view model's fields.
        centerAdapter.setOnLoadingListener { apiViewModel.getRecruitStudentsList(intent?.extras?.getString("id").toString()) }
        b.smartRefreshLayout.setOnRefreshListener { apiViewModel.getRecruitStudentsList(intent?.extras?.getString("id").toString()) }
        // Null entries are dropped before display, and the refresh spinner is stopped whether or
        // not any schools arrived.
        apiViewModel.getRecruitStudentsList.observe(this) {
            recruitStudentsSchoolAdapter.refresh(it?.filterNotNull())
            b.smartRefreshLayout.finishRefresh()
        }
        // A failed request stops the spinner and switches the state row to its error look, while
        // the list keeps whatever it held.
        apiViewModel.getRecruitStudentsListErrorHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
            centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }
        // Only the filter options are requested at start; the school list is requested only
        // through pull-to-refresh and the state row's loading listener.
        apiViewModel.getRecruitStudentsFilter(intent?.extras?.getString("id").toString())
    }
}
