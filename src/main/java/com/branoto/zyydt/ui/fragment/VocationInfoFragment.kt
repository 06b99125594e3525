/*
 * Shows a vocation's details as two introduction cards, loaded through VocationViewModel with the
 * id passed in the fragment arguments. The first load, pull-to-refresh and the error view's retry
 * all make the same getVocation call. The vocation observer rebuilds the cards and shows the
 * content. The error observer stops the refresh spinner and shows the error view.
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
import com.branoto.zyydt.databinding.FragmentVocationInfoBinding
import com.branoto.zyydt.model.VocationViewModel
import com.branoto.zyydt.ui.adapter.IntroduceCardAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class VocationInfoFragment : BaseFragment<FragmentVocationInfoBinding>() {

    private val vocationViewModel: VocationViewModel by viewModels()
    private val introduceCardAdapter = IntroduceCardAdapter()

    override fun getLayoutContent(): FragmentVocationInfoBinding =
        FragmentVocationInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read under the key "id" once, and reused for every request this fragment makes.
        val id = arguments?.getString("id")

        // The loading view stays up until the first success or error callback replaces it.
        showLoadingView()
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1,
                DisplayUtil.dp2px(12f),
                null,
                true
            )
        )
        b.recyclerView.adapter = introduceCardAdapter

        b.swipeRefreshLayout.setOnRefreshListener {
            vocationViewModel.getVocation(id.toString())
        }

        // Each response replaces the whole list with two cards: the definition card first, marked
        // true, then the feature card.
        vocationViewModel.vocation.observe(viewLifecycleOwner) {
            val list = arrayListOf<IntroduceCard>()
            list.add(IntroduceCard("职业简介", it.definition, true))
            list.add(IntroduceCard("职业特点", it.feature))
            introduceCardAdapter.refresh(list)
            b.swipeRefreshLayout.isRefreshing = false
            showContentView()
        }

        vocationViewModel.vocationHttpError.observe(viewLifecycleOwner) {
            b.swipeRefreshLayout.isRefreshing = false
            // Retry repeats the request with the same id.
            showErrorView {
                vocationViewModel.getVocation(id.toString())
            }
        }

        vocationViewModel.getVocation(id.toString())
    }

}
