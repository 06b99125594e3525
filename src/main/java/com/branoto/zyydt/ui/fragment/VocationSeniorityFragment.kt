/*
 * Shows a vocation's qualification as a single titled card, loaded through VocationViewModel.
 * onViewCreated shows the loading view, sets up the list and observes the vocation and its HTTP
 * error. It then requests the data with the "id" fragment argument. Swipe-to-refresh and error
 * retry repeat that request, and both observers stop the refresh spinner.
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
import com.branoto.zyydt.databinding.FragmentVocationSeniorityBinding
import com.branoto.zyydt.model.VocationViewModel
import com.branoto.zyydt.ui.adapter.IntroduceCardAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class VocationSeniorityFragment : BaseFragment<FragmentVocationSeniorityBinding>() {

    /**
     * Fragment-scoped, so this fragment loads its own copy of the vocation even if another
     * fragment shows the same one.
     */
    private val vocationViewModel by viewModels<VocationViewModel>()
    private val introduceCardAdapter = IntroduceCardAdapter()

    override fun getLayoutContent() = FragmentVocationSeniorityBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every request below sends this value through toString.
        val id = arguments?.getString("id")
        showLoadingView()
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        // Decoration spacing is 12dp converted to pixels for the screen density.
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, DisplayUtil.dp2px(12f), isFrameSpacing = true))
        b.recyclerView.adapter = introduceCardAdapter
        b.swipeRefreshLayout.setOnRefreshListener {
            vocationViewModel.getVocation(id.toString())
        }
        // Only the qualification field is shown; the list always holds exactly one card.
        vocationViewModel.vocation.observe(viewLifecycleOwner) {
            val list = arrayListOf<IntroduceCard>()
            list.add(IntroduceCard("从业资格",it.qualification))
            introduceCardAdapter.refresh(list)
            // Cleared here and in the error observer so the spinner ends on either outcome.
            b.swipeRefreshLayout.isRefreshing = false
            showContentView()
        }
        vocationViewModel.vocationHttpError.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            // Retry repeats the same request with the same id.
            showErrorView {
                vocationViewModel.getVocation(id.toString())
            }
        }
        // Sent after the observers are registered, so its result or error is handled here.
        vocationViewModel.getVocation(id.toString())
    }
}
