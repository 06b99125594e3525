/*
 * Shows a school's recruiting-students data in one RecyclerView, loaded through SchoolViewModel
 * for the "id" argument. The ConcatAdapter and its three child adapters are fields built once per
 * fragment instance, so each new result only refreshes recruitStudentsAdapter instead of
 * rebuilding the list. onViewCreated sets up the list, observes the data and error LiveData, then
 * sends the request. Refresh and error retry repeat that request, and onDestroyView detaches the
 * adapter before the view goes away.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.FragmentSchoolRecruitStudentsBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.adapter.MarginAdapter
import com.branoto.zyydt.ui.adapter.RecruitStudentsAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class SchoolRecruitStudentsFragment : BaseFragment<FragmentSchoolRecruitStudentsBinding>() {

    private val schoolViewModel: SchoolViewModel by viewModels()

    private val marginAdapter = MarginAdapter()
    private val recruitStudentsAdapter = RecruitStudentsAdapter()
    private val centerAdapter = CenterStateAdapter()
    private val concatAdapter = ConcatAdapter()

    /**
     * The order of the calls fixes the on-screen order: the margin first, then the recruiting
     * rows, then centerAdapter last. Nothing in this class sets centerAdapter's state.
     */
    init {
        concatAdapter.addAdapter(marginAdapter)
        concatAdapter.addAdapter(recruitStudentsAdapter)
        concatAdapter.addAdapter(centerAdapter)
    }

    override fun getLayoutContent(): FragmentSchoolRecruitStudentsBinding {
        return FragmentSchoolRecruitStudentsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val schoolId = arguments?.getString("id")
        showLoadingView()
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        //设置RecyclerView显示动画效果
        b.recyclerView.layoutAnimation =AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        // The adapter is attached before any data arrives, so each later result only has to
        // refresh the rows.
        b.recyclerView.adapter = concatAdapter


        //观察学校招生数据的变化
        schoolViewModel.schoolRecruitStudentsList.observe(viewLifecycleOwner, { data ->
            b.swipeRefreshLayout.isRefreshing = false
            // Unlike SchoolMajorFragment, no empty check is made here; the result goes straight
            // into refresh().
            recruitStudentsAdapter.refresh(data)
            showContentView()
        })

        //观察学校招生数据请求出错的错误信息
        schoolViewModel.schoolRecruitStudentsListErrorHttp.observe(viewLifecycleOwner, {
            b.swipeRefreshLayout.isRefreshing = false
            showErrorView {
                schoolViewModel.getSchoolRecruitStudentsList(schoolId.toString())
            }
        })

        //请求数据
        schoolViewModel.getSchoolRecruitStudentsList(schoolId.toString())


        //为 RecyclerView 添加下拉刷新监听
        b.swipeRefreshLayout.setOnRefreshListener {
            //重新获取数据
            schoolViewModel.getSchoolRecruitStudentsList(schoolId.toString())
        }
    }

    override fun onDestroyView() {
        // Because the adapters are fields that outlive the view, clearing the RecyclerView's
        // adapter before super.onDestroyView() removes its registration with the retained
        // ConcatAdapter. This keeps the destroyed view from staying reachable through the adapter
        // fields.
        b.recyclerView.adapter = null
        super.onDestroyView()
    }

}
