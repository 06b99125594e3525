/*
 * Shows the details of one major as a list. It requests the major from MajorViewModel using the
 * "id" argument, then splits the single result into four list items. These feed MajorInfoAdapter,
 * which a ConcatAdapter places ahead of a CenterStateAdapter. BaseFragment's loading, content and
 * error views switch as the view model's success or error LiveData emits. The first request,
 * pull-to-refresh and the error retry all call getMajor with the same id.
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
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.databinding.FragmentMajorInfoBinding
import com.branoto.zyydt.model.MajorViewModel
import com.branoto.zyydt.ui.adapter.MajorInfoAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class MajorInfoFragment : BaseFragment<FragmentMajorInfoBinding>() {

    private val majorViewModel by viewModels<MajorViewModel>()


    private val majorInfoAdapter = MajorInfoAdapter()
    private val centerStateAdapter = CenterStateAdapter()

    /**
     * ConcatAdapter shows all of majorInfoAdapter's rows first, then centerStateAdapter's rows, in
     * one RecyclerView.
     */
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(majorInfoAdapter)
        addAdapter(centerStateAdapter)
    }

    override fun getLayoutContent(): FragmentMajorInfoBinding = FragmentMajorInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val majorId = arguments?.getString("id")
        // The loading view stays until one of the two observers below fires and replaces it with
        // content or error.
        showLoadingView()
        b.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
            addItemDecoration(LinearItemDecoration(1, DisplayUtil.dp2px(12f), isFrameSpacing = true))
            adapter = concatAdapter
        }
        // Every emission first stops the pull-to-refresh spinner, whether the load came from the
        // initial call, a retry or a swipe.
        majorViewModel.major.observe(viewLifecycleOwner){
            b.swipeRefreshLayout.isRefreshing = false
            // Each of the four Major objects gets only one field from the result, giving a
            // four-item list ordered content, direction, course, celebrity. Setting fields after
            // add still works because the list holds the same references.
            val list = arrayListOf<Major>()
            val major1 = Major()
            val major2 = Major()
            val major3 = Major()
            val major4 = Major()
            list.add(major1)
            list.add(major2)
            list.add(major3)
            list.add(major4)
            major1.content = it.content
            major2.direction = it.direction
            major3.course = it.course
            major4.celebrity = it.celebrity
            majorInfoAdapter.refresh(list)
            showContentView()
        }
        // The retry lambda passed to the error view repeats the same getMajor request.
        majorViewModel.majorErrorHttp.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            showErrorView { majorViewModel.getMajor(majorId.toString()) }
        }
        // Called only after both observers are registered.
        majorViewModel.getMajor(majorId.toString())
        //下拉刷新
        b.swipeRefreshLayout.setOnRefreshListener {
            majorViewModel.getMajor(majorId.toString())
        }
    }

}
