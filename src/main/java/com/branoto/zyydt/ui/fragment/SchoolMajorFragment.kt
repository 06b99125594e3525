/*
 * Shows a school's majors as a vertical list grouped by type, loaded through SchoolViewModel for
 * the "id" argument. onViewCreated shows the loading view, sets up the RecyclerView, registers
 * observers for the result and error LiveData, and only then sends the first request.
 * Pull-to-refresh and the error view's retry both send that same request again. Each result builds
 * a brand-new ConcatAdapter, so the list is rebuilt from scratch every time. A null or empty
 * result shows a single centred empty-state row instead of groups.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.FragmentSchoolMajorBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.adapter.MarginAdapter
import com.branoto.zyydt.ui.adapter.SchoolMajorAdapter
import com.branoto.zyydt.ui.adapter.TitleAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class SchoolMajorFragment : BaseFragment<FragmentSchoolMajorBinding>() {

    private val schoolViewModel: SchoolViewModel by viewModels()

    override fun getLayoutContent(): FragmentSchoolMajorBinding {
        return FragmentSchoolMajorBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val schoolId = arguments?.getString("id")
        showLoadingView()
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        //设置RecyclerView显示动画效果
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)

        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1))

        //观察学校专业数据的变化
        schoolViewModel.schoolMajorList.observe(viewLifecycleOwner, { data ->
            showContentView()
            // Stops the refresh spinner whether this result came from the first load or from a
            // pull-to-refresh.
            b.swipeRefreshLayout.isRefreshing = false
            // A fresh ConcatAdapter for each emission means that groups from an earlier result are
            // dropped rather than appended to.
            val concatAdapter = ConcatAdapter()
            if (data == null || data.isEmpty()) {
                // The layout animation is loaded again before the adapter is swapped, so the new
                // content is animated too.
                b.recyclerView.layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)//显示动画
                val centerStateAdapter = CenterStateAdapter()
                concatAdapter.addAdapter(centerStateAdapter)
                centerStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_EMPTY)
                b.recyclerView.adapter = concatAdapter
                return@observe
            }

            // Each group adds three sections in order: a margin, a one-item title holding
            // typeString, then that group's specialList. For example, two groups give six child
            // adapters: margin, title, majors, margin, title, majors.
            for (schoolMajor in data) {
                val marginAdapter = MarginAdapter()
                val titleAdapter = TitleAdapter()
                val schoolMajorAdapter = SchoolMajorAdapter()

                titleAdapter.refresh(mutableListOf(schoolMajor.typeString))
                schoolMajorAdapter.refresh(schoolMajor.specialList)

                concatAdapter.addAdapter(marginAdapter)
                concatAdapter.addAdapter(titleAdapter)
                concatAdapter.addAdapter(schoolMajorAdapter)
                b.recyclerView.layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)//显示动画
                // Every pass assigns the same concatAdapter, so after the last group the
                // RecyclerView shows all the groups.
                b.recyclerView.adapter = concatAdapter
            }

        })

        //观察学校专业数据请求出错的错误信息
        schoolViewModel.schoolMajorListErrorHttp.observe(viewLifecycleOwner, {
            // On a request error, the spinner is stopped and the error view replaces the content;
            // its retry lambda repeats the request for the same schoolId.
            b.swipeRefreshLayout.isRefreshing = false
            showErrorView {
                schoolViewModel.getSchoolMajorList(schoolId.toString())
            }
        })

        //请求数据
        schoolViewModel.getSchoolMajorList(schoolId.toString())

        //为 RecyclerView 添加下拉刷新监听
        b.swipeRefreshLayout.setOnRefreshListener {
            //重新获取数据
            schoolViewModel.getSchoolMajorList(schoolId.toString())
        }
    }

}
