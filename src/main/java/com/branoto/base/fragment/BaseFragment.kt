/*
 * Wraps a subclass's view binding in a FrameLayout, optionally stacked with loading, empty and
 * error layouts, and forwards toast, snackbar, progress-dialog and status-page calls to two helper
 * controllers. onCreate calls EventbusUtil.onCreate and onDestroy detaches both controllers and
 * then calls EventbusUtil.onDestroy, so the two calls are paired per instance. onCreateView must
 * run before anything touches b, since b is lateinit and is assigned there. Lazy loading is tied
 * to the resume cycle: onLoad runs on the first onResume only.
 */
package com.branoto.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.branoto.base.bean.EventbusStatus
import com.branoto.base.databinding.LayoutCenterEmptyBinding
import com.branoto.base.databinding.LayoutCenterErrorBinding
import com.branoto.base.databinding.LayoutCenterLoadingBinding
import com.branoto.base.utils.EventbusUtil
import com.branoto.base.utils.OnEventBusListener
import com.branoto.base.view.BaseView
import com.branoto.base.view.LayoutView
import com.branoto.base.view.ProgressDialogController
import com.branoto.base.view.StatusController
import com.branoto.base.widget.TopSnackbar
import com.google.android.material.snackbar.Snackbar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment基类
 * @param B ViewBinding泛型
 */
abstract class BaseFragment<B : ViewBinding> : Fragment(), BaseView,
    LayoutView<B>,
    OnEventBusListener {

    /**
     * Root view returned from onCreateView; the status layouts and the content root are its
     * children.
     */
    lateinit var frameLayout: FrameLayout

    /**
     * Content binding from getLayoutContent(); reading it before onCreateView throws
     * UninitializedPropertyAccessException, and both snackbar methods read it.
     */
    lateinit var b: B

    /**
     * 是否已加载过 false 未加载过 true 加载过
     * 通过该属性控制resume生长周期
     */
    private var isOneLoad = false

    /**
     * 进度对话框控制
     */
    private val progressDialog: ProgressDialogController = ProgressDialogController()

    /**
     * 状态页面切换控制
     */
    private val statusView: StatusController = StatusController()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册eventbus
        EventbusUtil.onCreate(this)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(); the controllers are detached before the EventbusUtil call
        // that pairs the one in onCreate.
        progressDialog.onDetach()
        statusView.onDetach()
        EventbusUtil.onDestroy(this)
    }


    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameLayout = FrameLayout(inflater.context)
        // b has to be set before addStatusView, which hands it to statusView.onAttach.
        b = getLayoutContent()
        progressDialog.onAttach(activity)
        addStatusView(frameLayout)
        // Added last, so the content root is the topmost child of the FrameLayout and is drawn
        // above the status layouts.
        frameLayout.addView(b.root)
        return frameLayout
    }

    /**
     * 生命周期onResume回调
     * 懒加载采用第一次resume调用 onLoad()
     * 将懒加载和onResume生命周期统一
     */
    override fun onResume() {
        super.onResume()
        //如果没有加载过则执行懒加载方法并设置已加载
        if (!isOneLoad) {
            isOneLoad = true
            onLoad()
        }
    }

    /**
     * 使用状态布局时，添加加载、空数据和错误布局
     */
    private fun addStatusView(frameLayout: FrameLayout) {
        if (isStatusView()) {
            // Each call inflates fresh bindings, so every new view gets its own status layouts.
            val loading = getLayoutLoading()
            val empty = getLayoutEmpty()
            val error = getLayoutError()
            statusView.onAttach(b, loading, empty, error)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // All three fill the parent and sit beneath the content root; with status layouts on,
            // each getter must return a binding, because ViewGroup.addView throws on a null child.
            frameLayout.addView(loading?.root, layoutParams)
            frameLayout.addView(empty?.root, layoutParams)
            frameLayout.addView(error?.root, layoutParams)
        }
        // Runs whether or not status layouts are used, so every new view starts in the content
        // state.
        showContentView()
    }

    override fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showTopSnackBar(msg: String) {
        TopSnackbar.make(b.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun showBottomSnackBar(msg: String) {
        Snackbar.make(b.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun showTopProgressDialog(s: String?, cancelable: Boolean?) {
        progressDialog.showTopProgressDialog(s, cancelable)
    }

    override fun showCenterProgressDialog(s: String?, cancelable: Boolean?) {
        progressDialog.showCenterProgressDialog(s, cancelable)
    }

    override fun dismissTopProgressDialog() {
        progressDialog.dismissTopProgressDialog()
    }


    override fun dismissCenterProgressDialog() {
        progressDialog.dismissCenterProgressDialog()
    }

    override fun dismissProgressDialog() {
        progressDialog.dismissProgressDialog()
    }

    /**
     * 是否使用状态布局
     */
    override fun isStatusView(): Boolean {
        return statusView.isStatusView()
    }

    /**
     * 显示内容界面
     */
    override fun showContentView() {
        statusView.showContentView()
    }

    /**
     * 显示加载页状态
     */
    override fun showLoadingView() {
        statusView.showLoadingView()
    }

    /**
     * 显示没有数据状态
     */
    override fun showEmptyView() {
        statusView.showEmptyView()
    }

    /**
     * 显示错误页状态
     */
    override fun showErrorView(listener: View.OnClickListener?) {
        statusView.showErrorView(listener)
    }

    /**
     * 获取加载界面layout。
     * 如果有其他加载条则默认显示，可以自己在这写掉
     */
    override fun getLayoutLoading(): ViewBinding? {
        // Inflated with the fragment's layoutInflater; override this or the two getters below to
        // swap a layout.
        return LayoutCenterLoadingBinding.inflate(layoutInflater)
    }

    /**
     * 获取空数据界面layout。
     * 如果有默认显示，自己在这写掉
     */
    override fun getLayoutEmpty(): ViewBinding? {
        return LayoutCenterEmptyBinding.inflate(layoutInflater)
    }

    /**
     * 获取错误界面layout。
     * 如果有默认显示，自己在这写掉
     */
    override fun getLayoutError(): ViewBinding? {
        return LayoutCenterErrorBinding.inflate(layoutInflater)
    }

    /**
     * 子类需要懒加载数据，重写这个代替onResume
     */
    open fun onLoad() {

    }

    /**
     * 订阅EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventBusResult(any: EventbusStatus) {

    }

}
