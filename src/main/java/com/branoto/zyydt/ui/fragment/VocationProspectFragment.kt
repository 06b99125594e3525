/*
 * Shows a vocation's prospects as a vertical list of titled text cards, loaded through
 * VocationViewModel. onViewCreated shows the loading view, sets up the RecyclerView and registers
 * observers for the vocation and its HTTP error. It then requests the data with the "id" fragment
 * argument. A result becomes four cards and the content view; an error shows an error view whose
 * retry repeats the request. Swipe-to-refresh sends the same request, and both observers stop its
 * spinner.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.IntroduceCard
import com.branoto.zyydt.databinding.FragmentVocationProspectBinding
import com.branoto.zyydt.model.VocationViewModel
import com.branoto.zyydt.ui.adapter.IntroduceCardAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class VocationProspectFragment : BaseFragment<FragmentVocationProspectBinding>() {

    /**
     * Scoped to this fragment, so this fragment's observers only see results of requests made
     * here.
     */
    private val vocationViewModel by viewModels<VocationViewModel>()
    /**
     * Created once with the fragment; each delivered vocation replaces the whole list through
     * refresh.
     */
    private val introduceCardAdapter = IntroduceCardAdapter()

    override fun getLayoutContent() = FragmentVocationProspectBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once; the first load, swipe refresh and error retry all send this same value
        // through toString.
        val id = arguments?.getString("id")
        showLoadingView()
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        // The 12dp spacing is converted to pixels for the current screen density before being
        // handed to the decoration.
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, DisplayUtil.dp2px(12f), isFrameSpacing = true))
        b.recyclerView.adapter = introduceCardAdapter
        b.swipeRefreshLayout.setOnRefreshListener {
            vocationViewModel.getVocation(id.toString())
        }
        // Bound to viewLifecycleOwner, so the observer stops with the view and a recreated view
        // registers a fresh one.
        vocationViewModel.vocation.observe(viewLifecycleOwner) {
            // Cards appear in this order, and only the first is marked isMore.
            val list = arrayListOf<IntroduceCard>()
            list.add(IntroduceCard("发展前景",it.foreground,isMore = true))
            list.add(IntroduceCard("发展案例",it.developmentCase))
            list.add(IntroduceCard("建议专业",it.specialty))
            list.add(IntroduceCard("温馨提示",it.tips))
            introduceCardAdapter.refresh(list)
            // Reached on every result, so it stops the spinner whether or not a swipe started the
            // request.
            b.swipeRefreshLayout.isRefreshing = false
            showContentView()
        }
        vocationViewModel.vocationHttpError.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            // The retry callback repeats the original request with the same id.
            showErrorView {
                vocationViewModel.getVocation(id.toString())
            }
        }
        // Issued last, after the list, refresh listener and observers are in place to handle the
        // answer.
        vocationViewModel.getVocation(id.toString())
    }
}
