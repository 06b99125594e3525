/*
 * Shows one tab's list of schools a user can apply to, limited to the admission-possibility
 * category given as type, inside UserMatchingSchoolActivity. A ConcatAdapter puts the school rows
 * above a BottomStateAdapter. Both its load-more callback and pull-to-refresh ask the shared
 * UserViewModel for the list, and results and HTTP errors come back through LiveData observers.
 * The first response after a reset supplies the counts for the activity's three tab labels. The
 * host calls search, the filter setters and close to change the query.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Page
import com.branoto.zyydt.databinding.LayoutWRBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.activity.UserMatchingSchoolActivity
import com.branoto.zyydt.ui.adapter.UserMatchingSchoolAdapter
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

/**
 * type is expected to be "1", "2" or "3", which selects tab 0, 1 or 2 of the parent's tabLayout
 * when labels are reset; any other value leaves the labels unchanged.
 */
class UserMatchingSchoolFragment(val type: String) :
    BaseFragment<LayoutWRBinding>() {

    private val userViewModel: UserViewModel by viewModels()
    private val concatAdapter = ConcatAdapter()
    private val userMatchingSchoolAdapter = UserMatchingSchoolAdapter(type)
    private val bottomStateAdapter = BottomStateAdapter()
    /**
     * Holds the condition from the first response after a reset; while it is non-null, later pages
     * do not rewrite the tab counts.
     */
    private var condition: Page.Condition? = null

    /**
     * The state footer is added after the school rows so it stays at the end of the combined list.
     */
    init {
        concatAdapter.addAdapter(userMatchingSchoolAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)
        // Load-more requests with whatever page number the view model currently holds; this
        // fragment never advances it.
        bottomStateAdapter.setOnLoadingListener {
            userViewModel.getUserReportableSchoolList_2()
        }
    }

    override fun getLayoutContent(): LayoutWRBinding = LayoutWRBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any request so the view model fetches only this tab's category.
        userViewModel.admissionPossibility = type

        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1,
                DisplayUtil.dp2px(12f),
                null,
                false
            )
        )

        // Refresh zeros this tab's count, drops the cached condition and restarts at page 1, so
        // the next response reapplies all tab counts.
        b.swipeRefreshLayout.setOnRefreshListener {
            // The cast requires the host to be UserMatchingSchoolActivity; any other host throws
            // ClassCastException.
            val parent = activity as UserMatchingSchoolActivity
            when (type) {
                "1" -> {
                    parent.b.tabLayout.getTabAt(0)?.text = "可冲击·0"
                }
                "2" -> {
                    parent.b.tabLayout.getTabAt(1)?.text = "较稳妥·0"
                }
                "3" -> {
                    parent.b.tabLayout.getTabAt(2)?.text = "较保底·0"
                }
            }
            condition = null
            userViewModel.userReportableSchoolListPageNo = 1
            userViewModel.getUserReportableSchoolList_2()
        }

        userViewModel.userReportableSchoolList.observe(viewLifecycleOwner) {
            val parent = activity as UserMatchingSchoolActivity
            if (condition == null) {
                condition = it.condition
                // Each entry whose admissionPossibility is "1", "2" or "3" relabels tab 0, 1 or 2
                // with its count appended; for example, a count of 5 for "2" gives tab 1 the
                // suffix ·5.
                it.condition?.admissionPossibilityCount?.forEach { cond ->
                    if (cond.admissionPossibility == "1") {
                        parent.b.tabLayout.getTabAt(0)?.text = "可冲击·${cond.admissionPossibilityCount}"
                    }
                    if (cond.admissionPossibility == "2") {
                        parent.b.tabLayout.getTabAt(1)?.text = "较稳妥·${cond.admissionPossibilityCount}"
                    }
                    if (cond.admissionPossibility == "3") {
                        parent.b.tabLayout.getTabAt(2)?.text = "较保底·${cond.admissionPossibilityCount}"
                    }
                }
            }
            // Page 1 replaces the adapter's rows; any other page appends to them.
            if (userViewModel.userReportableSchoolListPageNo == 1) {
                userMatchingSchoolAdapter.refresh(it?.records)
            } else {
                userMatchingSchoolAdapter.loading(it?.records)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }

        userViewModel.userReportableSchoolListErrorHttp.observe(viewLifecycleOwner) {
            // A page-1 failure shows the centered error state, while a later failure shows the
            // footer error below the rows already loaded.
            if (userViewModel.userReportableSchoolListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Only passes the name to the view model; this method neither resets paging nor fetches
     * anything.
     */
    fun search(query: String? = null) {
        userViewModel.setUniversityName(query)
    }

    /**
     * A call to search() with no arguments resolves to this overload rather than the
     * default-argument one above. It empties the list, shows the loading state and zeros this
     * tab's count, but sends no request itself.
     */
    fun search() {
        condition = null
        userViewModel.userReportableSchoolListPageNo = 1
        userMatchingSchoolAdapter.refresh(null)
        bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
        val parent = activity as UserMatchingSchoolActivity
        when (type) {
            "1" -> {
                parent.b.tabLayout.getTabAt(0)?.text = "可冲击·0"
            }
            "2" -> {
                parent.b.tabLayout.getTabAt(1)?.text = "较稳妥·0"
            }
            "3" -> {
                parent.b.tabLayout.getTabAt(2)?.text = "较保底·0"
            }
        }
    }

    /**
     * 重置
     */
    fun close() {
        // Clears the four filters without triggering a reload.
        userViewModel.level = null
        userViewModel.schoolNature = null
        userViewModel.typeName = null
        userViewModel.collegeProvinceCode = null
    }

    /**
     * Each setter only stores a filter value on the view model; nothing is fetched here.
     */
    fun level(level: String) {
        userViewModel.level = level
    }

    fun schoolNature(schoolNature: String) {
        userViewModel.schoolNature = schoolNature
    }

    fun typeName(typeName: String) {
        userViewModel.typeName = typeName
    }

    fun collegeProvinceCode(collegeProvinceCode: String) {
        userViewModel.collegeProvinceCode = collegeProvinceCode
    }

}
