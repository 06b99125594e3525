/*
 * Base for centered dialog fragments whose content comes from a subclass's view binding.
 * onCreateView builds a FrameLayout around that content and can add loading, empty and error
 * layouts, which a StatusController switches between. A ProgressDialogController handles the top
 * and centered loading dialogs. Messages go to a toast or to snackbars on the bound root. The
 * fragment registers with EventbusUtil in onCreate; onDestroy detaches both controllers and
 * unregisters.
 */
package com.branoto.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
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
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 对话框式
 */
abstract class BaseDialogFragment<B : ViewBinding> : AppCompatDialogFragment(), BaseView,
    LayoutView<B>,
    OnEventBusListener {
    /**
     * Container returned as the fragment's view; it holds any status layouts plus the content
     * root.
     */
    lateinit var frameLayout: FrameLayout
    /**
     * Content binding set in onCreateView; accessing it earlier throws, and so do the snackbar
     * methods, which use its root.
     */
    lateinit var b: B
    private val progressDialog = ProgressDialogController()
    private val statusView = StatusController()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Matched by EventbusUtil.onDestroy in onDestroy.
        EventbusUtil.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the controllers attached during view creation.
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
        // Must be assigned before addStatusView, because statusView.onAttach receives b; calling
        // it first would hit an uninitialized lateinit property.
        val b = getLayoutContent()
        this.b = b
        // Hands the progress controller the host activity on every view creation.
        progressDialog.onAttach(activity)
        //添加statusView
        addStatusView(frameLayout)
        // The content root is the last child added, so the FrameLayout draws it above the status
        // layouts.
        frameLayout.addView(b.root)
        return frameLayout
    }

    /**
     * 添加statusView
     * @param frameLayout FrameLayout
     */
    private fun addStatusView(frameLayout: FrameLayout) {
        // The loading, empty and error layouts are built only if isStatusView is true; a subclass
        // can override that check, and otherwise it comes from the controller.
        if (isStatusView()) {
            val layoutLoading = getLayoutLoading()
            val layoutEmpty = getLayoutEmpty()
            val layoutError = getLayoutError()
            statusView.onAttach(b, layoutLoading, layoutEmpty, layoutError)
            // Full-size params let each status layout cover the whole content area.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            frameLayout.addView(layoutLoading?.root, layoutParams)
            frameLayout.addView(layoutEmpty?.root, layoutParams)
            frameLayout.addView(layoutError?.root, layoutParams)
        }
        // Called in both branches, so the controller begins in its content state.
        showContentView()
    }

    /**
     * @param msg String
     */
    override fun showToast(msg: String) {
        // Needs the fragment attached, since the host activity is the toast context.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * @param msg String
     */
    override fun showTopSnackBar(msg: String) {
        // Shown on the content root, which exists only after onCreateView.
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
        // Arguments go to the controller unchanged, nulls included.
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
     * A general dismiss handled by the controller, not tied to top or center.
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
     * Inflated with no parent view; addStatusView gives it full-size params. Subclasses can
     * override these three methods to replace the default layouts.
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
     * Empty main-thread EventBus handler that subclasses override to handle EventbusStatus events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventBusResult(any: EventbusStatus) {
    }
}
