/*
 * Shows the subject-selection detail list for the subject name passed in the launching intent. The
 * view model holds the name and performs both the list request and the collect toggle; the
 * activity only forwards events and renders LiveData results. A pull-to-refresh or a retry from
 * the status row triggers getSpecialInfo_2, and its success or error observer ends the refresh.
 * The main list is a ConcatAdapter, so the status row always sits below the info items.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTRRSBinding
import com.branoto.zyydt.model.SelectingSubjectsViewModel
import com.branoto.zyydt.ui.adapter.MySelectingSubjectsAdapter
import com.branoto.zyydt.ui.adapter.SelectingSubjectsSpecialInfoAdapter
import com.branoto.zyydt.ui.base.BaseActivity

class SelectingSubjectsSpecialInfoActivity : BaseActivity<LayoutTRRSBinding>() {

    private val selectingSubjectsViewModel: SelectingSubjectsViewModel by viewModels()
    /**
     * Seeded with one empty string so the top list renders exactly one row without any data
     * request.
     */
    private val mySelectingSubjectsAdapter = MySelectingSubjectsAdapter().apply { refresh(mutableListOf("")) }
    private val selectingSubjectsSpecialInfoAdapter = SelectingSubjectsSpecialInfoAdapter().apply {
        // Flips the favourite flag and redraws the row before the request returns, so the change
        // shows at once. Any value other than 0 counts as collected and becomes 0.
        onImgClickListener = OnClickListener { view, position, item ->
            if (item.isCollection == 0) {
                item.isCollection = 1
            } else {
                item.isCollection = 0
            }
            notifyItemChanged(position)
            // Sends the new state, not the old one. For example, isCollection 0 becomes 1, so type
            // 1 is sent; isCollection 1 becomes 0, so type 2 is sent.
            val type = if (item.isCollection == 0) 2 else 1
            selectingSubjectsViewModel.collect(item.id.toString(), type)
        }
    }
    private val centerStateAdapter = CenterStateAdapter().apply {
        // Lets the status row retry the same request that pull-to-refresh uses.
        setOnLoadingListener {
            selectingSubjectsViewModel.getSpecialInfo_2()
        }
    }
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(selectingSubjectsSpecialInfoAdapter)
        addAdapter(centerStateAdapter)
    }

    override fun getLayoutContent(): LayoutTRRSBinding {
        return LayoutTRRSBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.extras?.getString("name")
        // Stored on the view model before any request is triggered. It may be null when the extra
        // is absent.
        selectingSubjectsViewModel.name = name
        b.appBarLayout.textViewToolbar.text = name

        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        b.smartRefreshLayout.setEnableLoadMore(false)

        b.recyclerViewTop.adapter = mySelectingSubjectsAdapter
        b.recyclerViewTop.layoutManager = LinearLayoutManager(this)

        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        b.recyclerView.addItemDecoration(LinearItemDecoration(RecyclerView.VERTICAL, DisplayUtil.dp2px(12f), isFrameSpacing = false))
        b.smartRefreshLayout.setOnRefreshListener {
            selectingSubjectsViewModel.getSpecialInfo_2()
        }

        // Both observers call finishRefresh so the pull-to-refresh spinner stops whether the
        // request succeeds or fails.
        selectingSubjectsViewModel.specialInfo.observe(this) {
            selectingSubjectsSpecialInfoAdapter.refresh(it)
            b.smartRefreshLayout.finishRefresh()
        }
        selectingSubjectsViewModel.specialInfoErrorHttp.observe(this) {
            centerStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            b.smartRefreshLayout.finishRefresh()
        }
    }

}
