/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off, so page changes come from the
 * bottom navigation bar, which also swaps each tab between its plain and selected icon. While a
 * stored flag is true, a non-cancelable age-check dialog runs first and holds back getData until
 * the user confirms. getData asks the two ViewModels for a notice and an app version; their
 * LiveData observers show a TipDialog and configure and start an APK download. onDestroy nulls
 * both values, and back needs two presses within two seconds to finish.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.branoto.base.utils.SpUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ActivityMainBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.model.AppViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.zyydt.ui.fragment.EvaluationFragment
import com.branoto.zyydt.ui.fragment.HomeFragment
import com.branoto.zyydt.ui.fragment.MeFragment
import com.branoto.zyydt.ui.fragment.SelectingSubjectsFragment
import com.branoto.zyydt.utils.Navigation

/**
 * 首页
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Both ViewModels are scoped to this activity, so they and their LiveData outlive a
     * configuration-change recreation.
     */
    private val appViewModel : AppViewModel by viewModels()
    private val apiViewModel : ApiViewModel by viewModels()

    private val adapter = com.branoto.base.adapter.FragmentStateAdapter(this)
    /**
     * List order fixes page indices 0–3, which the navigation listener hard-codes and
     * onPageSelected maps to menu items by index, so menu order must match.
     */
    private val fragments:MutableList<BaseFragment<*>> = mutableListOf(HomeFragment(),SelectingSubjectsFragment(),EvaluationFragment(),MeFragment())
    /**
     * Time of the last back press; starting at 0 makes the first press always fall outside the
     * two-second window.
     */
    private var mExitTime:Long = 0

    init {
        // The adapter receives a copy, so later changes to this list do not reach it.
        adapter.setFragments(fragments.toMutableList())
    }

    override fun getLayoutContent(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.viewPager.isUserInputEnabled = false
        // A limit of 4 keeps all four pages alive once they are created.
        b.viewPager.offscreenPageLimit = 4
        b.viewPager.adapter = adapter
        b.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the bar's selection in step with the page by looking up the menu item at
                // the same index as the page.
                b.bottomNavigationView.selectedItemId = b.bottomNavigationView.menu.getItem(position).itemId
            }
        })
        // Clears every tab to its plain icon, then sets the selected image on the chosen item and
        // moves to its page without animation.
        b.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            resetToDefaultIcon()
            when (item.itemId) {
                R.id.navigation_home ->{
                    b.viewPager.setCurrentItem(0,false)
                    item.setIcon(R.mipmap.ic_tab_home_2)
                }
                R.id.navigation_selecting_subject ->{
                    b.viewPager.setCurrentItem(1,false)
                    item.setIcon(R.mipmap.ic_tab_elective_2)
                }
                R.id.navigation_evaluation ->{
                    b.viewPager.setCurrentItem(2,false)
                    item.setIcon(R.mipmap.ic_tab_evaluation_2)
                }
                R.id.navigation_me ->{
                    b.viewPager.setCurrentItem(3,false)
                    item.setIcon(R.mipmap.ic_tab_my_2)
                }
            }
            // Returning true lets the bar show the item as selected.
            true
        }
        //公告
        apiViewModel.getNotice.observe(this){
            // A null value carries no notice and is skipped; onDestroy relies on this to stop a
            // replayed notice from showing again.
            if (it != null){
                TipDialog().apply {
                    title = it.title
                    content = it.content
                }.show(supportFragmentManager,"TipDialog")
            }
        }
        //更新
        appViewModel.appVersion.observe(this){
            if (it != null){
                val updateConfiguration = UpdateConfiguration()
                val manager = DownloadManager.getInstance(this)
                manager.apply {
                    apkName = "志愿一点通${it.versionNo}.apk"
                    apkUrl = it.androidUrl
                    smallIcon = R.mipmap.ic_launcher
                }
                // Forced upgrade applies only when isForce equals 1; any other value leaves the
                // update optional.
                updateConfiguration.forcedUpgrade = it.isForce == 1
                manager.configuration = updateConfiguration
                manager.apkVersionCode = it.versionCode.toInt()
                manager.apkDescription = it.profile
                manager.download()
            }
        }
        //青少年
        if (SpUtil.getBooleanValue("APP_START_TEENAGERS",true)){
            TipDialog().apply {
                title = "青少年守护"
                content = "志愿一点通重视未成年人的信息保护，平台会基于个人信息保护政策加密存储和保护未成年人信息，请确认您是否已满14周岁。"
                cancel = "否"
                positive = "是"
                // With cancelling off, back and outside taps cannot dismiss the dialog, so the
                // user must answer.
                isCancelable = false
                setOnClickListener(object : TipDialog.OnClickListener{
                    override fun onClickPositive(view: View) {
                        // Clearing the flag before fetching means later launches skip the check.
                        SpUtil.setValue("APP_START_TEENAGERS",false)
                        getData()
                    }

                    override fun onClickCancel(view: View) {
                        TipDialog().apply {
                            title = "青少年守护"
                            // This local val hides the dialog's content property, so the text
                            // reaches the dialog only through contentSpannableStringBuilder.
                            val content = SpannableStringBuilder()
                            content.append("由于您未满14周岁，请确保获取监护人的同意后，再使用志愿一点通APP。详情请参见《儿童个人信息保护规则》")
                            // The span runs 12 characters from the first 《, covering the bracketed
                            // rules title from 《 through 》.
                            val start = content.indexOf("《")
                            content.setSpan(object : ClickableSpan(){
                                override fun onClick(widget: View) {
                                    val bundle = Bundle().apply {
                                        putString("title","儿童个人信息保护规则")
                                        putString("url","https://agreement.example/protectionRules")
                                    }
                                    Navigation.startActivity(WebActivity::class.java,bundle)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // Shows the link in the theme's primary colour without an
                                    // underline.
                                    ds.color = ThemeUtil.getColor(this@MainActivity,R.attr.colorPrimary)
                                    ds.isUnderlineText = false
                                }
                            },start, start+12,0)
                            contentSpannableStringBuilder = content
                            cancel = "否"
                            positive = "是"
                            isCancelable = false
                            setOnClickListener(object : TipDialog.OnClickListener{
                                override fun onClickPositive(view: View) {
                                    SpUtil.setValue("APP_START_TEENAGERS",false)
                                    getData()
                                }

                                override fun onClickCancel(view: View) {
                                    // A second refusal closes the activity without calling
                                    // getData.
                                    finish()
                                }
                            })
                        }.show(supportFragmentManager,"TipDialog")
                    }
                })
            }.show(supportFragmentManager,"TipDialog")
        }else{
            getData()
        }
    }

    /**
     * Called only after the age check passes or is skipped, so no notice or update request runs
     * before that.
     */
    fun getData(){
        apiViewModel.getNotice()
        appViewModel.getAppVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData resends its last value to a new observer, so nulling both values stops a
        // recreated activity from showing the notice or starting the download again.
        apiViewModel.getNotice.value = null
        appViewModel.appVersion.value = null
    }

    /**
     * Restores every tab to its plain icon so that only the newly selected item keeps its selected
     * image.
     */
    private fun resetToDefaultIcon() {
        b.bottomNavigationView.menu.findItem(R.id.navigation_home).setIcon(R.mipmap.ic_tab_home_1)
        b.bottomNavigationView.menu.findItem(R.id.navigation_selecting_subject).setIcon(R.mipmap.ic_tab_elective_1)
        b.bottomNavigationView.menu.findItem(R.id.navigation_evaluation).setIcon(R.mipmap.ic_tab_evaluation_1)
        b.bottomNavigationView.menu.findItem(R.id.navigation_me).setIcon(R.mipmap.ic_tab_my_1)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ( keyCode == KeyEvent.KEYCODE_BACK){
            // Example: presses at t and t+1500 ms finish; at t+2500 ms the window is missed, so
            // the time resets and the toast shows again. Back is consumed either way.
            if ( (System.currentTimeMillis() - mExitTime) <= 2000){
                finish()
            }else{
                mExitTime = System.currentTimeMillis()
                showToast("再按一次退出程序")
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
