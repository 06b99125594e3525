/*
 * Base screen that builds its view from a subclass-supplied binding and forwards toast, snackbar,
 * progress-dialog and status-view calls to shared helpers. onCreate runs in a fixed order: the
 * binding is created and set as content first, then the activity is registered with the activity
 * collector, the dialog controller is attached, the status overlays are added and the event bus
 * hook runs. onDestroy detaches the same helpers and undoes both registrations.
 */
package com.branoto.base.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.branoto.base.bean.EventbusStatus
import com.branoto.base.databinding.LayoutCenterEmptyBinding
import com.branoto.base.databinding.LayoutCenterErrorBinding
import com.branoto.base.databinding.LayoutCenterLoadingBinding
import com.branoto.base.utils.ActivityCollectorUtil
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

abstract class BaseActivity<B:ViewBinding> : AppCompatActivity(), BaseView,LayoutView<B>,OnEventBusListener {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var b: B
    private val progressDialog = ProgressDialogController()
    private val statusView = StatusController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutContent comes from the subclass; b must be set here because setContentView, the
        // status controller and both snackbar methods read it.
        b = getLayoutContent()
        setContentView(b.root)

        ActivityCollectorUtil.addActivity(this)
        progressDialog.onAttach(this)
        // Runs after setContentView, so the overlays that addContentView appends sit above the
        // binding root.
        addStatusView()
        EventbusUtil.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog.onDetach()
        statusView.onDetach()
        ActivityCollectorUtil.removeActivity(this)
        EventbusUtil.onDestroy(this)
    }

    /**
     * Only when isStatusView is true are the three overlay bindings inflated, passed to the
     * controller together with b, and added at full size over the content. A null binding from an
     * override is skipped. showContentView is called in either case.
     */
    private fun addStatusView() {
        if (isStatusView()) {
            val viewLB = getLayoutLoading()
            val viewEB = getLayoutEmpty()
            val viewEEB = getLayoutError()
            statusView.onAttach(b,viewLB,viewEB,viewEEB)
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewLB?.let {
                addContentView(it.root, params)
            }
            viewEB?.let {
                addContentView(it.root, params)
            }
            viewEEB?.let {
                addContentView(it.root, params)
            }
        }
        showContentView()
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both snackbars anchor to the binding root, so onCreate must have run first.
     */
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

    override fun showErrorView(listener: View.OnClickListener?) {
        statusView.showErrorView(listener)
    }

    /**
     * Each call inflates a new binding; a subclass can override these to supply other layouts or
     * return null to leave one out.
     */
    override fun getLayoutLoading(): ViewBinding? {
        return LayoutCenterLoadingBinding.inflate(layoutInflater)
    }
    override fun getLayoutEmpty(): ViewBinding? {
        return LayoutCenterEmptyBinding.inflate(layoutInflater)
    }
    override fun getLayoutError(): ViewBinding? {
        return LayoutCenterErrorBinding.inflate(layoutInflater)
    }

    /**
     * Empty default handler; the Subscribe annotation has EventBus deliver EventbusStatus events
     * on the main thread when the activity is registered. Subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventBusResult(any: EventbusStatus) {
    }
}
