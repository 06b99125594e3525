package com.branoto.zyydt

import android.app.Application
import com.branoto.base.Helper
import com.branoto.zyydt.http.AppInterceptor
import com.branoto.zyydt.http.RetrofitUtil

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
    }
}
