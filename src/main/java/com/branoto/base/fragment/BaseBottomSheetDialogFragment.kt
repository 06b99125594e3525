/*
 * Base for bottom sheet fragments whose content comes from a subclass's view binding. onCreateView
 * wraps that content in a FrameLayout, optionally together with loading, empty and error layouts
 * that a StatusController switches between. It also attaches a ProgressDialogController that
 * handles top and centered loading dialogs. Toasts and snackbars use the activity or the bound
 * root view, while progress and status calls go to those controllers. The fragment registers with
 * EventbusUtil in onCreate and unregisters in onDestroy, where both controllers are also detached.
 */
package com.branoto.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 底部菜单
 */
abstract class BaseBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment(),
    BaseView, LayoutView<B>, OnEventBusListener {
    /**
     * Root container built in onCreateView; it holds the status layouts and the content root.
     */
    lateinit var frameLayout: FrameLayout
    /**
     * Content binding from getLayoutContent. Reading it before onCreateView has run throws, and
     * this includes the snackbar methods, which anchor on its root.
     */
    lateinit var b: B
    private val progressDialog = ProgressDialogController()
    private val statusView = StatusController()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with EventbusUtil.onDestroy in onDestroy.
        EventbusUtil.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the controllers that were attached while the view was built.
        progressDialog.onDetach()
        statusView.onDetach()
        EventbusUtil.onDestroy(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val frameLayout = FrameLayout(inflater.context)
        this.frameLayout = frameLayout
        // b must be assigned before addStatusView, which passes it to statusView.onAttach;
        // reversing the order would read the lateinit property before it is set.
        val b = getLayoutContent()
        this.b = b
        // Gives the progress controller the host activity each time the view is created.
        progressDialog.onAttach(activity)
        //添加statusView
        addStatusView(frameLayout)
        // Added after the status layouts, so the content root is the last child and draws above
        // them.
        frameLayout.addView(b.root)
        return frameLayout
    }

    /**
     * 添加statusView
     * @param frameLayout FrameLayout
     */
    private fun addStatusView(frameLayout: FrameLayout) {
        // Status layouts are inflated and added only when isStatusView returns true; subclasses
        // may override it, and otherwise the controller's answer is used.
        if (isStatusView()) {
            val layoutLoading = getLayoutLoading()
            val layoutEmpty = getLayoutEmpty()
            val layoutError = getLayoutError()
            statusView.onAttach(b, layoutLoading, layoutEmpty, layoutError)
            // Each status layout fills the container so that it covers the same area as the
            // content.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            frameLayout.addView(layoutLoading?.root, layoutParams)
            frameLayout.addView(layoutEmpty?.root, layoutParams)
            frameLayout.addView(layoutError?.root, layoutParams)
        }
        // Runs whether or not status layouts were added, so the controller always starts in its
        // content state.
        showContentView()
    }

    /**
     * @param msg String
     */
    override fun showToast(msg: String) {
        // Uses the host activity as the context, so the fragment must be attached.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * @param msg String
     */
    override fun showTopSnackBar(msg: String) {
        // Anchored on the content root, so this needs onCreateView to have run.
        TopSnackbar.make(
            b.root, msg, BaseTransientBottomBar.LENGTH_SHORT
        ).show()
    }

    /**
     * @param msg String
     */
    override fun showBottomSnackBar(msg: String) {
        Snackbar.make(b.root, msg, BaseTransientBottomBar.LENGTH_SHORT).show()
    }

    /**
     * @param s String?
     * @param cancelable Boolean?
     */
    override fun showTopProgressDialog(s: String?, cancelable: Boolean?) {
        // Both arguments are passed through unchanged, including null.
        progressDialog.showTopProgressDialog(s, cancelable)
    }

    /**
     * @param s String?
     * @param cancelable Boolean?
     */
    override fun showCenterProgressDialog(s: String?, cancelable: Boolean?) {
        progressDialog.showCenterProgressDialog(s, cancelable)
    }

    override fun dismissTopProgressDialog() {
        progressDialog.dismissTopProgressDialog()
    }

    override fun dismissCenterProgressDialog() {
        progressDialog.dismissCenterProgressDialog()
    }

    /**
     * Dismisses through the controller without choosing between top and center.
     */
    override fun dismissProgressDialog() {
        progressDialog.dismissProgressDialog()
    }

    /**
     * isStatusView
     * @return Boolean
     */
    override fun isStatusView(): Boolean {
        return statusView.isStatusView()
    }

    override fun showContentView() {
        statusView.showContentView()
    }

    override fun showLoadingView() {
        statusView.showLoadingView()
    }

    override fun showEmptyView() {
        statusView.showEmptyView()
    }

    /**
     * showErrorView
     * @param listener OnClickListener?
     */
    override fun showErrorView(listener: View.OnClickListener?) {
        statusView.showErrorView(listener)
    }

    /**
     * Inflated without a parent; addStatusView supplies full-size layout params when it adds the
     * view. Subclasses override these three methods to supply other layouts.
     */
    override fun getLayoutLoading(): ViewBinding {
        return LayoutCenterLoadingBinding.inflate(layoutInflater)
    }

    override fun getLayoutEmpty(): ViewBinding {
        return LayoutCenterEmptyBinding.inflate(layoutInflater)
    }

    override fun getLayoutError(): ViewBinding {
        return LayoutCenterErrorBinding.inflate(layoutInflater)
    }

    /**
     * Main-thread EventBus subscriber with an empty body; subclasses override it to react to
     * EventbusStatus posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventBusResult(any: EventbusStatus) {
    }
}
