/*
 * Shows a university's historical major scores in a list. onCreate copies the launch extras into
 * HistoricalViewModel, then binds a RecyclerView whose ConcatAdapter shows the score rows followed
 * by a state row. Reloads come from either pull-to-refresh or the state adapter's loading
 * callback, and both call getSchoolMajorList_2. Three LiveData observers route the results: rows
 * refresh the list, an HTTP error switches the state row to error, and completion ends the refresh
 * animation.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTRSBinding
import com.branoto.zyydt.model.HistoricalViewModel
import com.branoto.zyydt.ui.adapter.HistoricalSchoolMajorAdapter
import com.branoto.zyydt.ui.base.BaseActivity

/**
 * 历年专业分
 */
class HistoricalSchoolMajorActivity : BaseActivity<LayoutTRSBinding>() {
    /**
     * The viewModels delegate is lazy, so the instance is created on first use, not when this
     * field is built.
     */
    private val historicalViewModel by viewModels<HistoricalViewModel>()

    private val historicalSchoolMajorAdapter = HistoricalSchoolMajorAdapter()

    private val centerStateAdapter = CenterStateAdapter()

    private val concatAdapter = ConcatAdapter()

    /**
     * Runs during construction, before onCreate; the listener only reads historicalViewModel when
     * it fires, by which time the activity is attached.
     */
    init {
        // Adding order decides display order: score rows first, then the state row below them.
        concatAdapter.addAdapter(historicalSchoolMajorAdapter)
        concatAdapter.addAdapter(centerStateAdapter)
        centerStateAdapter.setOnLoadingListener {
            historicalViewModel.getSchoolMajorList_2()
        }
    }

    override fun getLayoutContent(): LayoutTRSBinding {
        return LayoutTRSBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取传递过来的数据
        val bundle = intent?.extras
        // Any missing extra is null, and those nulls are passed to the view model as they are.
        val universityId = bundle?.getString("universityId")
        val title = bundle?.getString("title")
        val provinceCode = bundle?.getString("provinceCode")
        val year = bundle?.getString("year")
        val batch = bundle?.getString("batch")
        val branch = bundle?.getString("branch")
        val score = bundle?.getString("score")
        val rank = bundle?.getString("rank")
        val universityName = bundle?.getString("universityName")
        val special = bundle?.getString("special")
        historicalViewModel.universityId = universityId
        historicalViewModel.provinceCode = provinceCode
        historicalViewModel.year = year
        historicalViewModel.batch = batch
        historicalViewModel.branch = branch
        historicalViewModel.score = score
        historicalViewModel.rank = rank
        historicalViewModel.universityName = universityName
        historicalViewModel.special = special
        //初始UI
        b.appBarLayout.textViewToolbar.text = title
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1,
                DisplayUtil.dp2px(12f),
                isFrameSpacing = true
            )
        )
        b.recyclerView.adapter = concatAdapter
        //下拉刷新   持续的过度滚动:往下拉有弹簧效果
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Only pull-down refresh is enabled; the list is reloaded as a whole.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.smartRefreshLayout.setOnRefreshListener {
            historicalViewModel.getSchoolMajorList_2()
        }
        // Observing with this activity as owner stops updates once its lifecycle ends.
        historicalViewModel.schoolMajorList.observe(this) {
            historicalSchoolMajorAdapter.refresh(it)
        }
        historicalViewModel.schoolMajorListErrorHttp.observe(this) {
            centerStateAdapter.state = CenterStateAdapter.TYPE_CENTER_ERROR
        }
        // Ends the refresh spinner whether the request succeeded or failed.
        historicalViewModel.completeHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
        }
    }
}
