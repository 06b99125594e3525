/*
 * Shows an evaluation list in a RecyclerView whose ConcatAdapter stacks a top image section, the
 * title items and a CenterStateAdapter. On view creation it shows a loading state, asks
 * EvaluationViewModel for the list and observes three results: the list swaps to content and
 * refreshes the items, an error shows an error view whose retry re-requests, and completion ends
 * the pull-to-refresh. A scroll listener fades the toolbar in across a distance equal to its
 * height and, in the white theme, sets the status bar mode by scroll position.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.FragmentEvaluationBinding
import com.branoto.zyydt.model.EvaluationViewModel
import com.branoto.zyydt.ui.adapter.EvaluationTitleItemAdapter
import com.branoto.zyydt.ui.adapter.EvaluationTopImgAdapter
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp

class EvaluationFragment : BaseFragment<FragmentEvaluationBinding>() {
    private val evaluationViewModel: EvaluationViewModel by viewModels()

    private val evaluationTopImgAdapter = EvaluationTopImgAdapter()
    private val evaluationTitleItemAdapter = EvaluationTitleItemAdapter()

    private val centerAdapter = CenterStateAdapter()

    /**
     * Initializers run in textual order, so the top image adapter already exists here; it gets one
     * entry, so that section shows one row without waiting for the request.
     */
    init {
        evaluationTopImgAdapter.refresh(mutableListOf("图片"))
    }

    /**
     * The order of addAdapter calls fixes the order of sections on screen.
     */
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(evaluationTopImgAdapter)
        addAdapter(evaluationTitleItemAdapter)
        addAdapter(centerAdapter)
    }

    override fun getLayoutContent() = FragmentEvaluationBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        // Set before the request so the loading state stays until the first list or error arrives.
        showLoadingView()
        evaluationViewModel.getEvaluationList()
        // Each new list replaces the title items and also clears a loading or error state.
        evaluationViewModel.getEvaluationList.observe(viewLifecycleOwner) {
            showContentView()
            evaluationTitleItemAdapter.refresh(it)
        }
        evaluationViewModel.errorHttp.observe(viewLifecycleOwner) {
            // The retry action repeats the same request the first load and pull-to-refresh use.
            showErrorView {
                evaluationViewModel.getEvaluationList()
            }
        }
        evaluationViewModel.completeHttp.observe(viewLifecycleOwner) {
            // Ends the refresh animation that the pull gesture below starts.
            b.smartRefreshLayout.finishRefresh()
        }
        b.smartRefreshLayout.setOnRefreshListener {
            evaluationViewModel.getEvaluationList()
        }
    }


    private fun initToolbar() {
        b.appBarLayout.appBarLayout.alpha = 0F
        b.appBarLayout.textViewToolbar.text = "测评"
        // Toolbar height is the theme's actionBarSize plus the status bar height, or 50dp plus the
        // status bar height when the fragment has no context; for example 168px plus 72px gives
        // 240px, which is both the toolbar height and the fade distance.
        val appBarWardSize = context?.let { ThemeUtil.getDimensionPixelSize(it, R.attr.actionBarSize) + DisplayUtil.statusBarHeight } ?: DisplayUtil.dp2px(50f) + DisplayUtil.statusBarHeight
        b.appBarLayout.materialToolbar.layoutParams.height = appBarWardSize
        b.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                // At or above the top the toolbar is fully transparent.
                scrollY <= 0 -> {
                    // 滑动到顶部的逻辑
                    b.appBarLayout.appBarLayout.alpha = 0f
                    if (UserSp.theme == ThemeMode.WHITE) {
                        activity?.let { StatusBarUtil.setStatusBarNight(it, false) }
                    }
                }
                // Alpha grows linearly with scroll: with a 240px distance, scrollY 120 gives 0.5.
                scrollY in 1 until appBarWardSize -> {
                    // 在toolbar变化区域
                    b.appBarLayout.appBarLayout.alpha = 1.0f * scrollY.toFloat() / appBarWardSize
                    if (UserSp.theme == ThemeMode.WHITE) {
                        activity?.let { StatusBarUtil.setStatusBarNight(it, false) }
                    }
                }
                else -> {
                    // 完全显示toolbar的逻辑
                    b.appBarLayout.appBarLayout.alpha = 1f
                    // Only once the toolbar is fully opaque is true passed; every smaller scroll
                    // passes false, and other themes leave the status bar unchanged.
                    if (UserSp.theme == ThemeMode.WHITE) {
                        activity?.let { StatusBarUtil.setStatusBarNight(it, true) }
                    }
                }
            }
        })
    }
}
