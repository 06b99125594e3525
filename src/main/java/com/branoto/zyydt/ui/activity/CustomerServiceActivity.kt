/*
 * Shows the online customer-service page in a WebView and lets the page upload an image. When the
 * page asks for a file, either the legacy openFileChooser path or onShowFileChooser stores its
 * callback, and selectImage offers camera or album. Request codes 0 and 1 come back through
 * onActivityResult, which hands the Uri to the stored callbacks. Cancelling or a non-OK result
 * goes through cancelCallback instead. The WebView is paused, resumed and destroyed along with the
 * activity.
 */
package com.branoto.zyydt.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.branoto.base.utils.LogUtil
import com.branoto.zyydt.databinding.ActivityCustomerServiceBinding
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation

class CustomerServiceActivity : BaseActivity<ActivityCustomerServiceBinding>() {

    /**
     * Single-Uri callback stored by the legacy openFileChooser path. Neither callback field is
     * cleared, so results go to every callback that has been stored.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Array callback stored by onShowFileChooser.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private val url = "https://support.example/chat/h5/v2/index.html?sysnum=YOUR_SYSNUM&source=2"

    override fun getLayoutContent() = ActivityCustomerServiceBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "在线客服"
        //使webView加载页面自适应手机屏幕
        b.webView.settings.useWideViewPort = true
        b.webView.settings.javaScriptEnabled = true
        // 设置不使用缓存
        b.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //禁止访问本地文件
        b.webView.settings.allowFileAccess = false
        b.webView.settings.setNeedInitialFocus(true)
        //设置支持缩放
        b.webView.settings.setSupportZoom(true)
        //设置内置的缩放控件 若为false 则该WenView不可放缩
        b.webView.settings.builtInZoomControls = true
        // Used together with useWideViewPort, this fits the page width to the screen.
        b.webView.settings.loadWithOverviewMode = true
        b.webView.settings.useWideViewPort = true
        // Hides the on-screen zoom buttons, while pinch zoom still works through
        // builtInZoomControls.
        b.webView.settings.displayZoomControls = false
        // Turns on the page's localStorage and sessionStorage.
        b.webView.settings.domStorageEnabled = true

        b.webView.webChromeClient = MyWebClient()
        b.webView.webViewClient = MyWebViewClient()
        b.webView.loadUrl(url)

    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        // 拦截页面内的所有跳转
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true means the WebView does not load the target, and nothing here opens
            // it, so link navigations from the page are dropped. The initial loadUrl is not
            // affected.
            return true
        }
    }

    private inner class MyWebClient : WebChromeClient() {

        /**
         * Only the three-argument form overrides (a hidden WebChromeClient method). All three go to the two-argument form,
         * which ignores acceptType and capture.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            // Passes an empty acceptType, which the two-argument form ignores anyway.
            openFileChooser(uploadMsg, "")
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            mUploadMessage = uploadMsg
            LogUtil.i("MyWebClient", "-----------mUploadMessage");
            selectImage()
        }

        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            openFileChooser(uploadMsg, acceptType)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            mFilePathCallback = filePathCallback
            selectImage()
            LogUtil.i("MyWebClient", "-----------mFilePathCallback");
            // Returning true promises the WebView that the callback will be answered later, either
            // in onActivityResult or in cancelCallback.
            return true
        }

    }

    private fun selectImage() {
        val builder = AlertDialog.Builder(this)
        // Because the dialog is not cancelable, only an item or the cancel button can close it, so
        // the cancel path always answers the stored callback.
        builder.setCancelable(false)
        val options = arrayOf<CharSequence>("拍照", "相册")
        builder.setItems(options) { _, which ->
            when (which) {
                // Index 0 is the camera, and every other index opens the album. These request
                // codes are the ones matched in onActivityResult.
                0 -> {
                    //拍照
                    Navigation.startCameraActivity(0)
                }
                else -> {
                    //从相册里面去拿
                    Navigation.startPickActivity(1)
                }
            }
        }
        builder.setNegativeButton(
            "取消"
        ) { _, _ -> cancelCallback() }
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as backing out of the camera, answers the page with an empty
        // result.
        if (resultCode != RESULT_OK) {
            cancelCallback()
            return
        }
        when (requestCode) {
            // The camera branch ignores data and reads the Uri from Navigation.photoUri. If that
            // is null, no callback is answered.
            0 -> run {
                // 相机
                val uri = Navigation.photoUri
                if (uri != null) {
                    mUploadMessage?.onReceiveValue(uri)
                    mFilePathCallback?.onReceiveValue(arrayOf(uri))
                }
            }
            // The album Uri comes from data.data. If either data or its Uri is null, nothing is
            // delivered, and other request codes fall through unhandled.
            1 -> if (data != null) {
                val uri = data.data
                if (uri != null) {
                    mUploadMessage?.onReceiveValue(uri)
                    mFilePathCallback?.onReceiveValue(arrayOf(uri))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        b.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        b.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy releases the WebView.
        b.webView.removeAllViews()
        b.webView.destroy()
    }

    override fun isTopStatusBarHeight(): Boolean {
        return false
    }

    private fun cancelCallback() {
        // Uri.EMPTY for the legacy callback and an empty array for the newer one both tell the
        // page that no file was chosen.
        mUploadMessage?.onReceiveValue(Uri.EMPTY)
        mFilePathCallback?.onReceiveValue(arrayOf())
    }
}
