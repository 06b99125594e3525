/*
 * Shows a paged list of FM items in a two-column staggered grid, with a footer adapter that asks
 * for more data when it loads and a pull-to-refresh that restarts from page one. The view model
 * holds the page number, and both result observers read it to choose their path: a result either
 * replaces the list or goes to loading, and an error sets either a centered or a bottom error
 * state. Tapping an item stores the current list and the tapped position in MediaPlayerUtil, then
 * opens FmInfoActivity through Navigation.startIsVipActivity.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ActivityFmListBinding
import com.branoto.zyydt.model.FmViewModel
import com.branoto.zyydt.ui.adapter.FmAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.MediaPlayerUtil
import com.branoto.zyydt.utils.Navigation
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class FmListActivity : BaseActivity<ActivityFmListBinding>() {

    private val fmViewModel by viewModels<FmViewModel>()

    private val fmAdapter = FmAdapter().apply {
        setOnClickListener { _, position, bean -> //点击回调
            MediaPlayerUtil.fmList = list
            MediaPlayerUtil.position = position
            Navigation.startIsVipActivity(FmInfoActivity::class.java)
        }
    }
    private val bottomStateAdapter = BottomStateAdapter().apply {
        // This callback calls getList without changing getListPageNo, so the page number stays
        // whatever the view model holds.
        setOnLoadingListener {
            //底部加载时请求数据
            fmViewModel.getList()
        }
    }
    /**
     * Adapters are added in this order so the FM items come first and the state footer stays below
     * the last item.
     */
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(fmAdapter)
        addAdapter(bottomStateAdapter)
    }

    override fun getLayoutContent(): ActivityFmListBinding {
        return ActivityFmListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "心灵FM"
        //两列交错布局
        b.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //RecyclerView item动画
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        //加载适配器
        b.recyclerView.adapter = concatAdapter
        b.swipeRefreshLayout.setOnRefreshListener {
            //设置页码为第一页，再请求数据
            fmViewModel.getListPageNo = 1
            fmViewModel.getList()
        }

        fmViewModel.getList.observe(this) {
            // For example, after a pull-to-refresh the page is 1, so the result replaces the list
            // through refresh; on any other page it goes to loading instead.
            if (fmViewModel.getListPageNo == 1) { //是否是第一页
                //通知刷新当前数据
                fmAdapter.refresh(it)
            } else {
                //通知刷新当前数据
                fmAdapter.loading(it)
            }
        }
        //结束加载，收回刷新控件
        fmViewModel.completeHttp.observe(this) {
            // This observer stops the refresh spinner for every completed request, whether it
            // succeeded or failed.
            b.swipeRefreshLayout.isRefreshing = false
        }
        //请求数据错误，显示错误布局
        fmViewModel.getListPageNoErrorHttp.observe(this) {
            // The footer adapter takes both error states: a first-page failure uses the
            // CenterStateAdapter constant, and a later-page failure uses the bottom one.
            if (fmViewModel.getListPageNo == 1) {
                bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_ERROR
            } else {
                bottomStateAdapter.state = BottomStateAdapter.TYPE_BOTTOM_ERROR
            }
        }

    }


}
