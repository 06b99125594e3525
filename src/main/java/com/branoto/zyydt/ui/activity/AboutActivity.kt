/*
 * Shows a static about screen with a toolbar title, the installed version and a fixed site
 * address.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import com.branoto.base.utils.AppUtil
import com.branoto.zyydt.databinding.ActivityAboutBinding
import com.branoto.zyydt.ui.base.BaseActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutContent(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "关于我们"

        // Formats the version label at creation, for example a version name of 1.2.0 shows as
        // v1.2.0 after the prefix.
        b.textViewVersion.text = "当前版本v${AppUtil.getVersionName()}"
        b.textView4.text = "https://www.vocation.example"

    }
}
