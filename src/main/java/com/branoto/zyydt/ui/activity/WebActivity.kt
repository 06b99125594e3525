/*
 * Shows a web page named by the url extra in a WebView, with the title extra in the toolbar. All
 * settings are applied before the page loads. If there is no url, nothing is loaded.
 */
package com.branoto.zyydt.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import com.branoto.zyydt.databinding.ActivityWebBinding
import com.branoto.zyydt.ui.base.BaseActivity

class WebActivity: BaseActivity<ActivityWebBinding>() {
    override fun getLayoutContent(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent?.extras?.getString("title")
        val url = intent?.extras?.getString("url")
        b.appBarLayout.textViewToolbar.text = title
        val settings = b.webView.settings
        // 启用宽视口与概览模式，使页面适应 WebView 的宽度
        settings.setUseWideViewPort(true)
        settings.setJavaScriptEnabled(true)
        // The page is always fetched from the network, not from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setAllowFileAccess(false)
        settings.setNeedInitialFocus(true)
        settings.setSupportZoom(true)
        // Pinch zoom works, but the on-screen zoom buttons are hidden further down.
        settings.setBuiltInZoomControls(true)
        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)
        settings.setDisplayZoomControls(false)
        settings.setDomStorageEnabled(true)
        // With no url extra the WebView stays blank.
        url?.let { b.webView.loadUrl(it) }
    }
}
