/*
 * Shows the schools for the id passed in the fragment arguments, fetched through MajorViewModel.
 * onViewCreated sets up the RecyclerView, subscribes to the view model's result and error
 * LiveData, then makes the first request. Pull-to-refresh and the error view's retry make the same
 * request. Both observers stop the refresh spinner, so either outcome ends a refresh.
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
import com.branoto.zyydt.databinding.FragmentMajorSchoolBinding
import com.branoto.zyydt.model.MajorViewModel
import com.branoto.zyydt.ui.adapter.SchoolAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class MajorSchoolFragment : BaseFragment<FragmentMajorSchoolBinding>() {

    private val majorViewModel by viewModels<MajorViewModel>()

    private val schoolAdapter = SchoolAdapter()
    private val centerStateAdapter = CenterStateAdapter()
    private val concatAdapter = ConcatAdapter()

    /**
     * The order of addAdapter sets the display order, so school rows come before the items from
     * centerStateAdapter.
     */
    init {
        concatAdapter.addAdapter(schoolAdapter)
        concatAdapter.addAdapter(centerStateAdapter)
    }

    override fun getLayoutContent(): FragmentMajorSchoolBinding {
        return FragmentMajorSchoolBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoadingView()
        val id = arguments?.getString("id")

        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        val itemDecoration = LinearItemDecoration(1, 1)
        b.recyclerView.addItemDecoration(itemDecoration)
        b.recyclerView.adapter = concatAdapter

        // These observers are tied to viewLifecycleOwner and registered before the first request,
        // so they receive its result and are dropped when the view is destroyed.
        majorViewModel.majorSchoolList.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            schoolAdapter.refresh(it)
            showContentView()
        }
        majorViewModel.majorSchoolListErrorHttp.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            showErrorView {
                majorViewModel.getMajorSchoolList(id.toString())
            }
        }

        b.swipeRefreshLayout.setOnRefreshListener {
            majorViewModel.getMajorSchoolList(id.toString())
        }
        // Initial load; its outcome reaches the screen only through the two observers above.
        majorViewModel.getMajorSchoolList(id.toString())
    }
}
