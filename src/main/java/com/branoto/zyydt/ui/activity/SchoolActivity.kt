/*
 * Shows one school's details. onCreate gives four tab fragments the same intent extras, puts them
 * in a ViewPager titled by a TabLayout, and sets up a horizontal rank list. It then requests the
 * school and its collection state using the "id" extra. School data fills the binding, rank list
 * and banner, then swaps the loading view for content. An error shows a retry view that repeats
 * the request. The collection controls stay disabled until the first collection state arrives, and
 * a click posts a collection request for the same id.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.adapter.FragmentStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ActivitySchoolBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.BannerAdapter
import com.branoto.zyydt.ui.adapter.SchoolRankAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.fragment.SchoolHistoricalScoreFragment
import com.branoto.zyydt.ui.fragment.SchoolInfoFragment
import com.branoto.zyydt.ui.fragment.SchoolMajorFragment
import com.branoto.zyydt.ui.fragment.SchoolRecruitStudentsFragment
import com.branoto.zyydt.utils.collection
import com.branoto.zyydt.utils.collectionPrimary
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

// 学校信息中心
class SchoolActivity : BaseActivity<ActivitySchoolBinding>() {
    val schoolViewModel by viewModels<SchoolViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    private val schoolRankAdapter = SchoolRankAdapter()
    private val adapter = FragmentStateAdapter(this)
    /**
     * Order must match titles, because the mediator reads titles by page position.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Page position indexes this list, so position 2 gives "历年分数" for the third fragment added,
     * SchoolHistoricalScoreFragment.
     */
    private val titles = mutableListOf("院校信息", "开设专业", "历年分数", "招生章程")

    override fun isTopStatusBarHeight() = true
    override fun getLayoutContent(): ActivitySchoolBinding =
        ActivitySchoolBinding.inflate(layoutInflater)
    private val bannerAdapter = BannerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.showLoadingView()
        // May be null when the extra is absent. The "$id" templates below then pass the text
        // "null".
        val id = intent.extras?.getString("id")
        b.apply {
            textViewToolbar.text = "学校信息"
            tabLayout.setTabIndicatorFullWidth(false)
            val schoolInfoFragment = SchoolInfoFragment()
            val schoolMajorFragment = SchoolMajorFragment()
            val schoolHistoricalScoreFragment = SchoolHistoricalScoreFragment()
            val schoolRecruitStudentsFragment = SchoolRecruitStudentsFragment()

            // Each fragment receives the activity's extras, so every tab reads the same id.
            schoolInfoFragment.arguments = intent.extras
            schoolMajorFragment.arguments = intent.extras
            schoolHistoricalScoreFragment.arguments = intent.extras
            schoolRecruitStudentsFragment.arguments = intent.extras

            fragments.add(schoolInfoFragment)
            fragments.add(schoolMajorFragment)
            fragments.add(schoolHistoricalScoreFragment)
            fragments.add(schoolRecruitStudentsFragment)
            adapter.setFragments(fragments)
            viewPager.adapter = adapter
            // With four pages and a limit of 4, every page stays created once built, so switching
            // tabs does not recreate them.
            viewPager.offscreenPageLimit = 4
            // Attached after the adapter is set, since the mediator builds one tab per adapter
            // page.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
            // Shows the uncollected look until the server's collection state arrives.
            imageButtonCollection.collection(false)
            imageButtonPrimary.collectionPrimary(false)
        }

        b.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@SchoolActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearItemDecoration(
                    RecyclerView.HORIZONTAL,
                    DisplayUtil.dp2px(6f),
                    DisplayUtil.dp2px(12f),
                    false
                )
            )
            adapter = schoolRankAdapter
        }
        // Runs on every school emission, so the rank list and banner are rebuilt each time.
        schoolViewModel.school.observe(this) { school ->
            b.school = school
            schoolRankAdapter.refresh(school.universityRankList)
            val list: ArrayList<String> = ArrayList()
            // A missing image list leaves the banner with an empty list.
            school?.universityImages?.forEach {
                list.add("${it.originalImg}")
            }
            bannerAdapter.setDatas(list)
            b.banner.setAdapter(bannerAdapter)  //添加适配器
                .setIndicator(RectangleIndicator(this))//设置指示器
                //指示器选中的颜色
                .setIndicatorSelectedColor(Color.WHITE)
                //指示器未选中的颜色
                .setIndicatorNormalColor(Color.parseColor("#808080"))
                //指示器之间的间隔
                .setIndicatorSpace(DisplayUtil.dp2px(6f))
                //指示器高度
                .setIndicatorHeight(DisplayUtil.dp2px(2f))
                //设置指示器宽
                .setIndicatorWidth(DisplayUtil.dp2px(8f), DisplayUtil.dp2px(8f))
                //设置指示器边距
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        0,
                        DisplayUtil.dp2px(24f)
                    )
                )
            // The loading view shown at the start of onCreate is replaced only after school data
            // arrives.
            showContentView()
        }
        schoolViewModel.schoolErrorHttp.observe(this) {
            // Retry repeats the school request with the same id. It does not reload the collection
            // state.
            this.showErrorView {
                schoolViewModel.getSchool("$id")
            }
        }
        // An isCollection of 0 means not collected. Any other value is treated as collected.
        userViewModel.schoolCollection.observe(this) { collection ->
            if (collection.isCollection == 0) {
                b.imageButtonCollection.collection(false)
                b.imageButtonPrimary.collectionPrimary(false)
                b.textViewCollection.text = "收藏"
                b.textViewCollection.setTextColor(ThemeUtil.getColor(this, R.attr.colorPrimary))
            } else {
                b.imageButtonCollection.collection(true)
                b.imageButtonPrimary.collectionPrimary(true)
                b.textViewCollection.text = "已收藏"
                b.textViewCollection.setTextColor(Color.parseColor("#333333"))
            }
            // Enables the controls once a state is known. This covers the first answer and every
            // later one.
            b.squareLinearLayoutCollection.isEnabled = true
            b.imageButtonCollection.isEnabled = true

        }
        // Disabled so a click cannot post before the current collection state is shown.
        b.squareLinearLayoutCollection.isEnabled = false
        b.imageButtonCollection.isEnabled = false
        b.squareLinearLayoutCollection.setOnClickListener {
            userViewModel.postSchoolCollection("$id")
        }
        // Forwards to the layout's listener, so both views send the same request.
        b.imageButtonCollection.setOnClickListener {
            b.squareLinearLayoutCollection.performClick()
        }
        // Both requests start only after the observers above are registered, so their results are
        // delivered to them.
        schoolViewModel.getSchool("$id")
        userViewModel.getSchoolCollection("$id")
        // Binds the banner to this activity's lifecycle.
        b.banner.addBannerLifecycleObserver(this)
    }
}
