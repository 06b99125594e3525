/*
 * Lists career courses in a RecyclerView with pull-to-refresh, and turns a tap on a course into a
 * video launch. The tap triggers a three-step chain through VideoViewModel: fetch the course
 * details, then fetch a playback credential from the returned id and videoCode, then open
 * VideoActivity. Each step is started by the observer of the previous step's LiveData. The shared
 * completeHttp observer ends the refresh and closes the dialog.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTRSBinding
import com.branoto.zyydt.model.VideoViewModel
import com.branoto.zyydt.ui.adapter.CareerCourseAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class CareerCourseListActivity : BaseActivity<LayoutTRSBinding>() {

    private val videoViewModel by viewModels<VideoViewModel>()

    private val careerCourseAdapter = CareerCourseAdapter()

    /**
     * The list request is started from here and from pull-to-refresh. A failed request switches
     * this adapter to its error state.
     */
    private val centerAdapter = CenterStateAdapter().apply {
        setOnLoadingListener {
            videoViewModel.getCareerCourseList()
        }
    }

    /**
     * The order of addAdapter decides the layout: the course rows come first, and the state view
     * sits below them.
     */
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(careerCourseAdapter)
        addAdapter(centerAdapter)
    }

    /**
     * The click listener is registered at construction, so it is in place before any rows are
     * bound.
     */
    init {
        careerCourseAdapter.setOnClickListener { _, _, bean ->
            showCenterProgressDialog("获取信息中")
            // Only the id is sent. The result arrives through careerCourse, where the next step
            // begins.
            videoViewModel.getCareerCourse(bean.id.toString())
        }
    }

    override fun getLayoutContent(): LayoutTRSBinding = LayoutTRSBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        b.appBarLayout.textViewToolbar.text = "生涯课程"

        b.recyclerView.layoutManager = LinearLayoutManager(this)

        //设置动画
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)

        //设置分割线
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, 1, true))

        //绑定适配器
        b.recyclerView.adapter = concatAdapter

        //设置越界拖动
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        //设置是否启用上拉加载功能
        b.smartRefreshLayout.setEnableLoadMore(false)
        //下拉刷新
        b.smartRefreshLayout.setOnRefreshListener {
            videoViewModel.getCareerCourseList()
        }

        //获取生涯课程
        videoViewModel.careerCourseList.observe(this) {
            careerCourseAdapter.refresh(it)
        }
        // An error only changes the state view. The rows already loaded stay in
        // careerCourseAdapter.
        videoViewModel.errorHttp.observe(this) {
            centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }
        // This runs after every request, successful or failed, so the refresh spinner and any open
        // dialog always close.
        videoViewModel.completeHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
            dismissProgressDialog()
        }

        //获取生涯课程详情
        videoViewModel.careerCourse.observe(this) {
            // The dialog is shown again here because the details request has just finished.
            showCenterProgressDialog("获取播放凭证中")
            videoViewModel.getVideoAuth(it.id.toString(), it.videoCode.toString())
        }

        //获取播放凭证
        videoViewModel.videoAuth.observe(this) {
            // Inside apply, this is the Bundle. The videoId, playAuth and title keys are what
            // VideoActivity receives.
            Bundle().apply {
                putString("videoId", it.videoId)
                putString("playAuth", it.playAuth)
                putString("title", it.title)
                Navigation.startActivity(VideoActivity::class.java, this)
            }
        }

    }

}
