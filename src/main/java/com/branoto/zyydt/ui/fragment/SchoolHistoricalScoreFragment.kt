/*
 * Shows a school's historical score list, filtered by a year and a subject picked from two
 * dropdown chips. The first list response from SchoolViewModel only sets the default year and
 * subject, and later responses fill historicalScoreAdapter. Loads go through the loading listener
 * on centerAdapter, so each filter change clears the rows and sets the loading state instead of
 * calling the ViewModel directly. The chosen year, the chosen subject and their labels live in
 * SchoolViewModel, where the observer and the chip handlers share them. On every resume, the
 * stored user's role decides whether the list or linearLayoutContent is shown.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.FragmentSchoolHistoricalScoreBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.activity.VipCenterActivity
import com.branoto.zyydt.ui.adapter.HistoricalScoreAdapter
import com.branoto.zyydt.ui.adapter.SeekDownAdapter
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class SchoolHistoricalScoreFragment : BaseFragment<FragmentSchoolHistoricalScoreBinding>() {
    private val schoolViewModel: SchoolViewModel by viewModels()

    /**
     * Stays false until the first list response arrives. That response only sets the default
     * filters, and each later one replaces the rows shown.
     */
    private var isOneLoad = false

    override fun getLayoutContent(): FragmentSchoolHistoricalScoreBinding {
        return FragmentSchoolHistoricalScoreBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = arguments?.getString("id")
        showLoadingView()
        // Every list load, both the first one and each one after a filter change, runs through
        // this listener with the school id from the fragment arguments.
        centerAdapter.setOnLoadingListener {
            schoolViewModel.getSchoolHistoricalScoreList(id.toString())
        }

        b.swipeRefreshLayout.setOnRefreshListener {
            schoolViewModel.getSchoolHistoricalScoreList(id.toString())
        }

        schoolViewModel.schoolHistoricalScoreList.observe(viewLifecycleOwner) {
            showContentView()
            // This check comes before the first-load block below, so the response that turns
            // isOneLoad on does not also fill the rows.
            if (isOneLoad) {
                historicalScoreAdapter.refresh(it)
                b.swipeRefreshLayout.isRefreshing = false
            }

            // First load: preselect the first year and subject, then reload the list
            if (!isOneLoad) {
                schoolViewModel.typeSchool = schoolViewModel.typeList[0].type
                schoolViewModel.typeSchoolName = schoolViewModel.typeList[0].branch.toString()
                schoolViewModel.yearSchool = schoolViewModel.yearList[0].year
                schoolViewModel.yearSchoolName = schoolViewModel.yearList[0].year.toString()
                seekDownAdapter.refresh(
                    mutableListOf(
                        schoolViewModel.yearSchoolName,
                        schoolViewModel.typeSchoolName
                    )
                )
                historicalScoreAdapter.refresh(null)
                centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                isOneLoad = true
            }
        }
        schoolViewModel.schoolHistoricalScoreListErrorHttp.observe(viewLifecycleOwner) {
            // An empty year list means the filters were never filled, so the failure is shown as
            // the empty state; otherwise it is shown as the error state.
            if (schoolViewModel.yearList.isNullOrEmpty()) {
                centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_EMPTY)
            } else {
                centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }

        // Two columns hold the two chips, year at position 0 and subject at position 1.
        b.recyclerViewSeek.layoutManager = GridLayoutManager(context, 2)
        b.recyclerViewSeek.adapter = seekDownAdapter

        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                LinearLayoutManager.VERTICAL,
                DisplayUtil.dp2px(12f),
                DisplayUtil.dp2px(12f),
                true
            )
        )
        // The score rows come first, and the single loading, empty or error row from centerAdapter
        // sits after them.
        b.recyclerView.adapter = concatAdapter

        b.textView.setOnClickListener {
            Navigation.startActivityTop(VipCenterActivity::class.java)
        }
    }

    /**
     * This runs on every resume, so the role check is repeated after returning from
     * VipCenterActivity.
     */
    override fun onResume() {
        super.onResume()
        isVip()
    }


    private fun isVip() {
        b.nestedScrollView.visibility = View.VISIBLE
        b.linearLayoutContent.visibility = View.GONE
        // Role "101" hides the score list and shows linearLayoutContent instead. Any other role
        // keeps the list and calls showContentView.
        if (UserSp.user?.role == "101") {
            b.nestedScrollView.visibility = View.GONE
            b.linearLayoutContent.visibility = View.VISIBLE
        } else {
            showContentView()
        }
    }

    /**
     * The chips start with the placeholder labels 年份 and 科目 until the first response supplies real
     * selections. Position 0 opens the year picker and position 1 opens the subject picker.
     */
    private val seekDownAdapter: SeekDownAdapter = SeekDownAdapter().apply {
        setNoStringColorList(mutableListOf("年份", "科目"))
        refresh(mutableListOf("年份", "科目"))
        setOnClickListener { view, position, data ->
            when (position) {
                0 -> {
                    val selectSingleDialog = SelectSingleDialog()
                    selectSingleDialog.title = "年份"
                    // The current year is passed as check, so the dialog opens with the active
                    // filter marked.
                    selectSingleDialog.check = schoolViewModel.yearSchool
                    val stringCenters = ArrayList<StringCenter>()
                    schoolViewModel.yearList.forEach {
                        val stringCenter = StringCenter()
                        stringCenter.id = it.year
                        stringCenter.name = it.year
                        stringCenters.add(stringCenter)
                    }
                    selectSingleDialog.list = stringCenters
                    selectSingleDialog.setOnClickListener { view, position, data ->
                        schoolViewModel.yearSchool = data.id
                        schoolViewModel.yearSchoolName = data.name.toString()
                        // Choosing 全部 still stores its id as the filter, but the chip shows the
                        // placeholder 年份 instead of that name.
                        if (data.name == "全部") {
                            schoolViewModel.yearSchoolName = "年份"
                        }
                        // A new year resets the subject to the first entry of typeList. For
                        // example, with the subject set to the second entry, picking another year
                        // switches it back to the first.
                        schoolViewModel.typeSchool = schoolViewModel.typeList[0].type
                        schoolViewModel.typeSchoolName =
                            schoolViewModel.typeList[0].branch.toString()
                        refresh(
                            mutableListOf(
                                schoolViewModel.yearSchoolName,
                                schoolViewModel.typeSchoolName
                            )
                        )
                        historicalScoreAdapter.refresh(null)
                        // The rows are cleared first, so only the loading row shows while the new
                        // filters are fetched.
                        centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    }
                    selectSingleDialog.show(childFragmentManager, "SelectSingleDialog")
                }
                1 -> {
                    val selectSingleDialog = SelectSingleDialog()
                    selectSingleDialog.title = "科目"
                    selectSingleDialog.check = schoolViewModel.typeSchool
                    val stringCenters = ArrayList<StringCenter>()
                    schoolViewModel.typeList.forEach {
                        val stringCenter = StringCenter()
                        stringCenter.id = it.type
                        stringCenter.name = it.branch
                        stringCenters.add(stringCenter)
                    }
                    selectSingleDialog.list = stringCenters
                    // Unlike a year change, picking a subject leaves the chosen year as it is.
                    selectSingleDialog.setOnClickListener { view, position, data ->
                        schoolViewModel.typeSchool = data.id
                        schoolViewModel.typeSchoolName = data.name.toString()
                        if (data.name == "全部") {
                            schoolViewModel.typeSchoolName = "科目"
                        }
                        refresh(
                            mutableListOf(
                                schoolViewModel.yearSchoolName,
                                schoolViewModel.typeSchoolName
                            )
                        )
                        historicalScoreAdapter.refresh(null)
                        centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    }
                    selectSingleDialog.show(childFragmentManager, "SelectSingleDialog")
                }
            }
        }
    }

    private val historicalScoreAdapter = HistoricalScoreAdapter()

    private val centerAdapter = CenterStateAdapter()

    /**
     * Property initializers run in declaration order, so this must stay below the two adapters it
     * combines.
     */
    private val concatAdapter =
        ConcatAdapter(
            historicalScoreAdapter,
            centerAdapter
        )
}
