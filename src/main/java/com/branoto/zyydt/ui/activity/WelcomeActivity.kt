/*
 * Splash screen that shows the app version, then after 1000 ms opens MainActivity and closes
 * itself.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.branoto.base.utils.AppUtil
import com.branoto.zyydt.databinding.ActivityWelcomeBinding
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    private val handler = Handler(Looper.getMainLooper())
    override fun getLayoutContent(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.textView.text = "v${AppUtil.getVersionName()}"
        // Runs on the main looper after a 1000 ms delay.
        handler.postDelayed({
            Navigation.startActivity(MainActivity::class.java)
            finish()
        }, 1000)
    }

    override fun onDestroy() {
        // Drops the pending launch, so leaving the splash early does not open MainActivity after
        // this activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
