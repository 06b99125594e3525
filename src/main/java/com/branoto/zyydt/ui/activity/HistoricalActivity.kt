/*
 * A menu screen with four buttons, each opening a different historical admission query activity
 * through Navigation.startIsVipActivity. The toolbar image, title and bar view start fully
 * transparent, and the navigation icon is tinted white.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.branoto.zyydt.databinding.ActivityHistoricalBinding
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation

class HistoricalActivity : BaseActivity<ActivityHistoricalBinding>() {
    override fun getLayoutContent(): ActivityHistoricalBinding {
        return ActivityHistoricalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //toolbar文字相关属性透明隐藏
        b.appBarLayout.imageViewToolbar.alpha = 0f
        // An alpha of 0 keeps these views in the layout, so the title text set below is present
        // but can't be seen while the alpha stays 0.
        b.appBarLayout.textViewToolbar.alpha = 0f
        b.appBarLayout.viewToolbar.alpha = 0f
        b.appBarLayout.materialToolbar.setNavigationIconTint(Color.WHITE)
        //设置标题
        b.appBarLayout.textViewToolbar.text = "历年录取查询"

        // Each button maps to exactly one activity class, and the four listeners differ only in
        // that class.
        b.materialButton1.setOnClickListener {
            Navigation.startIsVipActivity(HistoricalFenActivity::class.java)

        }
        b.materialButton2.setOnClickListener {
            Navigation.startIsVipActivity(HistoricalCiActivity::class.java)
        }
        b.materialButton3.setOnClickListener {
            Navigation.startIsVipActivity(HistoricalNameActivity::class.java)
        }
        b.materialButton4.setOnClickListener {
            Navigation.startIsVipActivity(HistoricalMajorActivity::class.java)
        }

    }
}
