/*
 * Shows the job list for one major. It requests the jobs from MajorViewModel using the "id"
 * argument and passes each emitted list unchanged to MajorJobAdapter. A ConcatAdapter places that
 * adapter ahead of a CenterStateAdapter. BaseFragment's loading view shows until the success or
 * error LiveData emits, and then content or error replaces it. Pull-to-refresh and the error retry
 * repeat the same getMajorJobList call.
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
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.FragmentMajorJobBinding
import com.branoto.zyydt.model.MajorViewModel
import com.branoto.zyydt.ui.adapter.MajorJobAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class MajorJobFragment : BaseFragment<FragmentMajorJobBinding>() {

    private val majorViewModel by viewModels<MajorViewModel>()


    private val majorJobAdapter = MajorJobAdapter()

    private val centerStateAdapter = CenterStateAdapter()

    /**
     * Rows from majorJobAdapter come first, followed by centerStateAdapter's rows, in a single
     * list.
     */
    private val concatAdapter =
        ConcatAdapter().apply {
            addAdapter(majorJobAdapter)
            addAdapter(centerStateAdapter)
        }

    override fun getLayoutContent(): FragmentMajorJobBinding =
        FragmentMajorJobBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingView()
        val majorId = arguments?.getString("id")
        b.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
            addItemDecoration(
                LinearItemDecoration(
                    1,
                    DisplayUtil.dp2px(12f),
                    isFrameSpacing = true
                )
            )
            adapter = concatAdapter
        }

        // Observed with viewLifecycleOwner, so updates reach only the current view. Each result
        // ends any refresh spinner before replacing the adapter's data.
        majorViewModel.majorJobList.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            majorJobAdapter.refresh(it)
            showContentView()
        }
        // The error view's retry calls getMajorJobList again with the same id.
        majorViewModel.majorJobListErrorHttp.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            showErrorView { majorViewModel.getMajorJobList(majorId.toString()) }
        }
        //下拉刷新
        b.swipeRefreshLayout.setOnRefreshListener {
            majorViewModel.getMajorJobList(majorId.toString())
        }
        // The first load is requested after both observers and the refresh listener are in place.
        majorViewModel.getMajorJobList(majorId.toString())
    }

}
