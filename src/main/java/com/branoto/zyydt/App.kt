package com.branoto.zyydt

import android.app.Application
import com.branoto.base.Helper
import com.branoto.zyydt.http.AppInterceptor
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.widget.RefreshFooter
import com.branoto.zyydt.widget.RefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Sets up what the screens read before any of them runs.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Helper.application = this
        // The backend's address is a setting (res/values/settings.xml).
        RetrofitUtil.baseUrl = getString(R.string.base_url)
        RetrofitUtil.addInterceptor(AppInterceptor())
        // The app's own header and footer for every pull-to-refresh layout that names none.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooter(context) }
    }
}
