/*
 * Builds the home screen: a four-button grid, a headline banner, two card lists and recommended
 * school and major lists, each shown in its own RecyclerView from adapters created once with the
 * fragment. onViewCreated attaches the layout managers and adapters, then initToolbar sizes the
 * toolbar and fades it as the page scrolls, and initViewListener registers click handlers and
 * LiveData observers before starting the first requests. Results from the five fragment-scoped
 * view models reach the screen only through those observers, which swap adapter data in place.
 * Pull-to-refresh calls getData, and the refresh indicator ends when the school or major model
 * reports completeHttp. onResume fills the score, subject and address labels from UserSp each time
 * the fragment becomes visible.
 */
package com.branoto.zyydt.ui.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.decoration.GridItemDecoration
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.LogUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Item
import com.branoto.zyydt.databinding.FragmentHomeBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.model.EvaluationViewModel
import com.branoto.zyydt.model.MajorViewModel
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.activity.CareerCourseListActivity
import com.branoto.zyydt.ui.activity.EvaluationActivity
import com.branoto.zyydt.ui.activity.FmListActivity
import com.branoto.zyydt.ui.activity.HistoricalActivity
import com.branoto.zyydt.ui.activity.MajorListActivity
import com.branoto.zyydt.ui.activity.ProvincialControlBranchActivity
import com.branoto.zyydt.ui.activity.ProvincialControlLineActivity
import com.branoto.zyydt.ui.activity.RecruitStudentsListActivity
import com.branoto.zyydt.ui.activity.SchoolListActivity
import com.branoto.zyydt.ui.activity.SchoolRankingActivity
import com.branoto.zyydt.ui.activity.SearchActivity
import com.branoto.zyydt.ui.activity.UserChangeVolunteerActivity
import com.branoto.zyydt.ui.activity.UserMatchingSchoolActivity
import com.branoto.zyydt.ui.activity.VocationListActivity
import com.branoto.zyydt.ui.adapter.HeadlinesAdapter
import com.branoto.zyydt.ui.adapter.ItemAdapter
import com.branoto.zyydt.ui.adapter.ItemCard2Adapter
import com.branoto.zyydt.ui.adapter.ItemCardAdapter
import com.branoto.zyydt.ui.adapter.MajorAdapter
import com.branoto.zyydt.ui.adapter.SchoolAdapter
import com.branoto.zyydt.ui.adapter.TitleAdapter
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp
import com.branoto.zyydt.utils.setNumber
import com.branoto.zyydt.widget.RefreshHeader

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * 首页九宫格功能按钮
     */
    private val itemAdapter: ItemAdapter = ItemAdapter().apply {
        refresh(
            mutableListOf(
                Item("大学", icon = R.mipmap.ic_school),
                Item("专业", icon = R.mipmap.ic_major),
                Item("职业", icon = R.mipmap.ic_vocation),
                Item("招生", icon = R.mipmap.ic_recruit),
            )
        )
        // Dispatches on the item's title text, so renaming a label above without changing the
        // matching branch makes that button do nothing, because the when has no else branch.
        setOnClickListener { view, position, itemBean ->
            when (itemBean.title) {
                "大学" -> {
                    Navigation.startIsLoginActivity(SchoolListActivity::class.java)
                }
                "专业" -> {
                    Navigation.startIsLoginActivity(MajorListActivity::class.java)
                }
                "职业" -> {
                    Navigation.startIsLoginActivity(VocationListActivity::class.java)
                }
                "招生" -> {
                    Navigation.startIsVipActivity(RecruitStudentsListActivity::class.java)
                }
            }
        }
    }

    /**
     * 头条适配器
     */
    private val headlinesAdapter: HeadlinesAdapter = HeadlinesAdapter().apply {
        // Each tap builds a new TipDialog from the tapped headline's title and content and shows
        // it under childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        setOnBannerListener { data, position ->
            val bottomSheetDialogFragment = TipDialog()
            bottomSheetDialogFragment.title = data.title
            bottomSheetDialogFragment.content = data.content
            bottomSheetDialogFragment.show(childFragmentManager, "TipDialog")
        }
    }

    /**
     * 历年录取、排行榜、省控线等按钮
     */
    private val itemCardAdapter1: ItemCardAdapter = ItemCardAdapter().apply {
        // Four fixed cards that recyclerViewCard1 lays out in two columns, which gives a
        // two-by-two block.
        refresh(
            mutableListOf(
                Item("历年录取", icon = R.mipmap.ic_history),
                Item("高校排行榜", icon = R.mipmap.ic_school_ranking),
                Item("历年省控线", icon = R.mipmap.ic_provincial_control_line),
                Item("一分一段表", icon = R.mipmap.ic_provincial_control_branch),
            )
        )
        setOnClickListener { view, position, itemBean ->
            when (itemBean.title) {
                 "历年录取"->Navigation.startIsLoginActivity(HistoricalActivity::class.java)
                 "高校排行榜"->Navigation.startIsLoginActivity(SchoolRankingActivity::class.java)
                 "历年省控线"->Navigation.startIsVipActivity(
                     ProvincialControlLineActivity::class.java,
                     isPerfect = true
                 )
                 "一分一段表"->Navigation.startIsVipActivity(
                     ProvincialControlBranchActivity::class.java,
                     isPerfect = true
                 )
            }

        }
    }

    /**
     * 心理测评等
     */
    private val itemCardAdapter2: ItemCard2Adapter = ItemCard2Adapter().apply {
        // The first card has an empty title, and the click handler below uses that empty string to
        // tell it apart from the others. The third card's title and participant count are
        // placeholders that the getEvaluationRecommendList observer replaces.
        refresh(
            mutableListOf(
                Item("", icon = R.mipmap.ic_career_course),
                Item("心灵FM", icon = R.mipmap.ic_fm),
                Item("MBTI测评", subtitle = "0人已参与测评", icon = R.mipmap.bg_mbti),
            )
        )
        // The third card's title changes once evaluation data arrives, so it is reached through
        // else rather than by name. This works only while that evaluation title is neither empty
        // nor "心灵FM".
        setOnClickListener { view, position, itemBean ->
            when (itemBean.title) {
                "心灵FM"->Navigation.startIsVipActivity(FmListActivity::class.java)
                ""->Navigation.startIsVipActivity(CareerCourseListActivity::class.java)
                else -> {
                    // Clicks made before the recommendation list has loaded, or after it came back
                    // empty, stop here with a toast. This keeps the get(0) below from running on
                    // an empty list.
                    val evaluationList = evaluationViewModel.getEvaluationRecommendList.value
                    if(evaluationList.isNullOrEmpty()){
                        "没有获取到测评数据".showToast()
                        return@setOnClickListener
                    }
                    // Reads the same first element the observer used to build the card, so the id
                    // and title passed on describe the evaluation the card is showing.
                    val item = evaluationViewModel.getEvaluationRecommendList.value?.get(0)
                    val bundle = Bundle()
                    bundle.putString("id", item?.id.toString())
                    bundle.putString("title", item?.title)
                    Navigation.startIsVipActivity(EvaluationActivity::class.java,bundle)
                }
            }
        }
    }

    /**
     * Starts with no rows. The recommendSchoolList observer replaces its list on every result.
     */
    private val schoolAdapter: SchoolAdapter = SchoolAdapter()

    private val majorAdapter: MajorAdapter = MajorAdapter()

    /**
     * A one-row adapter whose only job is to show a section heading above the school list.
     */
    private val schoolTitleAdapter: TitleAdapter = TitleAdapter().apply {
        refresh(mutableListOf("大学推荐"))
    }
    private val majorTitleAdapter: TitleAdapter = TitleAdapter().apply {
        refresh(mutableListOf("专业推荐"))
    }

    /**
     * ConcatAdapter shows the heading adapter's rows before the school rows in a single
     * RecyclerView, so heading and list scroll together and share one decoration.
     */
    private val schoolConcatAdapter: ConcatAdapter = ConcatAdapter().apply {
        addAdapter(schoolTitleAdapter)
        addAdapter(schoolAdapter)
    }
    private val majorConcatAdapter: ConcatAdapter = ConcatAdapter().apply {
        addAdapter(majorTitleAdapter)
        addAdapter(majorAdapter)
    }

    /**
     * viewModels() scopes each model to this fragment, so the loaded data lives as long as the
     * fragment and is not shared with other screens.
     */
    private val schoolViewModel: SchoolViewModel by viewModels()
    private val majorViewModel: MajorViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val apiViewModel: ApiViewModel by viewModels()
    private val evaluationViewModel: EvaluationViewModel by viewModels()

    override fun getLayoutContent(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    /**
     * 视图创建完成后初始化工具栏、列表与监听。
     *
     * @param savedInstanceState 保存的实例化状态。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // Four columns match the four grid items, so all of them fit in one row.
        b.recyclerViewItem.layoutManager = GridLayoutManager(context, 4)
        b.recyclerViewItem.adapter = itemAdapter

        // 初始化 Banner
        b.bannerHeadlines.addBannerLifecycleObserver(this)
        b.bannerHeadlines.adapter = headlinesAdapter

        b.recyclerViewCard1.layoutManager = GridLayoutManager(context, 2)
        b.recyclerViewCard1.adapter = itemCardAdapter1
        b.recyclerViewCard1.addItemDecoration(GridItemDecoration(1, 2, DisplayUtil.dp2px(12f), true))

        b.recyclerViewCard2.layoutManager = LinearLayoutManager(context)
        b.recyclerViewCard2.adapter = itemCardAdapter2
        b.recyclerViewCard2.addItemDecoration(
            LinearItemDecoration(
                1,
                DisplayUtil.dp2px(12f),
                DisplayUtil.dp2px(12f),
                false
            )
        )

        b.recyclerViewSchool.layoutManager = LinearLayoutManager(context)
        b.recyclerViewSchool.addItemDecoration(LinearItemDecoration(1, 1, isFrameSpacing = true))
        b.recyclerViewSchool.adapter = schoolConcatAdapter

        b.recyclerViewMajor.layoutManager = LinearLayoutManager(context)
        b.recyclerViewMajor.addItemDecoration(LinearItemDecoration(1, 1, isFrameSpacing = true))
        b.recyclerViewMajor.adapter = majorConcatAdapter

        initViewListener()
    }

    /**
     * Sizes the toolbar, then ties its look to both scroll position and pull-to-refresh. It must
     * run before the first scroll event, because the listener reads actionBarHeight captured here.
     */
    private fun initToolbar() {
        val layoutParams = b.homeToolbar.linearLayoutToolbar.layoutParams
        // The height is the theme's actionBarSize plus the status bar height. When the fragment
        // has no context, 50dp stands in for actionBarSize.
        val actionBarHeight = context?.let {
            ThemeUtil.getDimensionPixelSize(it, R.attr.actionBarSize) + DisplayUtil.getStatusBarHeight()
        } ?: (DisplayUtil.dp2px(50f) + DisplayUtil.getStatusBarHeight())
        layoutParams.height = actionBarHeight
        b.homeToolbar.linearLayoutToolbar.layoutParams = layoutParams

        // The top padding equal to the status bar height keeps toolbar contents below the status
        // bar while the background fills the taller area.
        b.homeToolbar.linearLayoutToolbar.setPadding(
            0,
            DisplayUtil.getStatusBarHeight(),
            0,
            0
        )

        // Shifts the page content down by the full toolbar height plus 12dp, so the first content
        // starts below the toolbar area.
        b.linearLayoutBackground.setPadding(
            0, layoutParams.height + DisplayUtil.dp2px(12f), 0, 0
        )

        /**
         * 设置工具栏背景
         */
        fun changeToolbarBackground(alpha: Float) {
            b.homeToolbar.imageViewToolbar.alpha = alpha
        }

        // Sets the same state the scrollY <= 0 branch sets, so the toolbar looks right before any
        // scrolling happens.
        changeToolbarBackground(0f)
        b.homeToolbar.cardViewSearch.setCardBackgroundColor(Color.parseColor("#40ffffff"))
        setToolbar(Color.parseColor("#ffffff"))
        if (UserSp.theme == ThemeMode.WHITE) {
            activity?.let { StatusBarUtil.setStatusBarNight(it, false) }
        }

        // Three bands of scrollY drive the toolbar. At or above the top it is fully clear. Within
        // the first actionBarHeight pixels it fades in proportionally. Past that it is fully
        // opaque. Colour and status bar changes happen only in ThemeMode.WHITE, and in other
        // themes only the background image alpha moves.
        b.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //根据滚动距离修改透明度
            when {
                scrollY <= 0 -> {
                    changeToolbarBackground(0f)

                    if (UserSp.theme == ThemeMode.WHITE) {
                        activity?.let {
                            b.homeToolbar.cardViewSearch.setCardBackgroundColor(Color.parseColor("#40ffffff"))
                            setToolbar(Color.parseColor("#ffffff"))
                            StatusBarUtil.setStatusBarNight(it, false)
                        }
                    }
                }
                // Example: with actionBarHeight 200 and scrollY 50, alpha is 0.25. The toolbar
                // image is a quarter opaque, and the text and search card are blended a quarter of
                // the way from their starting colours to their final ones.
                scrollY in 1 until actionBarHeight -> {
                    val alpha = 1.0f * scrollY / (actionBarHeight)
                    changeToolbarBackground(alpha)

                    if (UserSp.theme == ThemeMode.WHITE) {
                        activity?.let {
                            StatusBarUtil.setStatusBarNight(it, true)
                            b.homeToolbar.cardViewSearch.setCardBackgroundColor(
                                ColorUtils.blendARGB(
                                    Color.parseColor("#40ffffff"),
                                    ContextCompat.getColor(it, R.color.colorBackground),
                                    alpha
                                )
                            )
                            setToolbar(
                                ColorUtils.blendARGB(
                                    Color.parseColor("#ffffff"),
                                    Color.parseColor("#333333"),
                                    alpha
                                )
                            )
                        }
                    }
                }
                else -> {
                    changeToolbarBackground(1f)
                    if (UserSp.theme == ThemeMode.WHITE) {
                        activity?.let {
                            StatusBarUtil.setStatusBarNight(it, true)
                            setToolbar(Color.parseColor("#333333"))
                            b.homeToolbar.cardViewSearch.setCardBackgroundColor(ContextCompat.getColor(it, R.color.colorBackground))
                        }
                    }
                }
            }
        })

        // Moves the toolbar frame by the value RefreshHeader reports, so the toolbar follows the
        // header while the page is pulled down.
        b.refreshHeader.onScrollChangeListener = RefreshHeader.OnScrollChangeListener { value ->
            b.homeToolbar.frameLayoutToolbar.translationY = value.toFloat()
        }
    }

    /**
     * Applies one colour to every toolbar label and to the search icon. SRC_IN replaces the icon's
     * colours with this colour but keeps the icon's own transparency.
     */
    private fun setToolbar(color: Int) {
        b.homeToolbar.textViewAddress.setTextColor(color)
        b.homeToolbar.textViewTime.setTextColor(color)
        b.homeToolbar.textViewRangeTime.setTextColor(color)
        b.homeToolbar.textViewRangeTime1.setTextColor(color)
        b.homeToolbar.textViewSearch.setTextColor(color)
        b.homeToolbar.imageViewSearch.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun initViewListener() {

        b.materialButton.setOnClickListener {
            // isPerfect is passed here, as for the control-line and score-table cards, and not for
            // the other VIP pages.
            Navigation.startIsVipActivity(UserMatchingSchoolActivity::class.java, isPerfect = true)
        }

        /**
         * 搜索被点击时，跳转到搜索页面
         */
        b.homeToolbar.cardViewSearch.setOnClickListener {
            Navigation.startIsPerfectActivity(SearchActivity::class.java)
        }

        /**
         * 当分数被点击时，点击选择
         */
        b.textViewScore.setOnClickListener {
            // The score text, the subject text and the score button all forward to
            // imageButtonSubject, so its handler below is the only place that sets where these
            // four controls lead.
            b.imageButtonSubject.performClick()
        }

        /**
         * 当选科被点击时，点击选择
         */
        b.textViewSubject.setOnClickListener {
            b.imageButtonSubject.performClick()
        }

        b.imageButtonScore.setOnClickListener {
            b.imageButtonSubject.performClick()
        }

        /**
         * 当选择按钮被点击时，跳转到修改分数和选科的页面
         */
        b.imageButtonSubject.setOnClickListener {

            Navigation.startIsPerfectActivity(UserChangeVolunteerActivity::class.java)

        }

        /**
         * 推荐的大学列表被加载后
         */
        schoolViewModel.recommendSchoolList.observe(viewLifecycleOwner) {
            // toMutableList hands the adapter its own new list, and notifyDataSetChanged rebinds
            // every row, because no per-item change information is available.
            schoolAdapter.list = it.toMutableList()
            schoolAdapter.notifyDataSetChanged()
        }

        /**
         * 推荐的专业列表被加载后
         */
        majorViewModel.recommendMajorList.observe(viewLifecycleOwner) {
            majorAdapter.list = it.toMutableList()
            majorAdapter.notifyDataSetChanged()
        }

        // The school and major requests each report completion, and whichever arrives first ends
        // the refresh animation. The second call then finds it already finished.
        schoolViewModel.completeHttp.observe(viewLifecycleOwner) {
            b.smartRefreshLayout.finishRefresh()
        }

        majorViewModel.completeHttp.observe(viewLifecycleOwner) {
            b.smartRefreshLayout.finishRefresh()
        }

        // Progress is the percentage of reportable schools. For example, total 200 and
        // insurableCount 50 give i = 0.5 and progress 25. The count label shows insurableCount
        // itself.
        userViewModel.userReportableSchool.observe(viewLifecycleOwner) {
            val i = 100.0 / it.total
            val progress = (i * it.insurableCount).toInt()
            b.sectorProgressView.setProgress(progress)
            b.textViewSchoolNumber.setNumber(it.insurableCount)
        }

        apiViewModel.getExamNumber.observe(viewLifecycleOwner){
            b.homeToolbar.textViewTime.text = it.toString()
        }

        apiViewModel.getHeadlinesList.observe(viewLifecycleOwner){
            headlinesAdapter.setDatas(it)
        }

        // The cards are rebuilt only when the list has a first element. With a null or empty
        // result, the cards keep their previous items, including the "0人已参与测评" placeholder on
        // first load.
        evaluationViewModel.getEvaluationRecommendList.observe(viewLifecycleOwner){
            val item = it?.firstOrNull()
            item?.let{
                itemCardAdapter2.refresh(mutableListOf(
                    Item("", icon = R.mipmap.ic_career_course),
                    Item("心灵FM", icon = R.mipmap.ic_fm),
                    Item(item.title, subtitle = item.num.toString()+"人已参与测评", icon = R.mipmap.bg_mbti),
                ))
            }
        }

        // Pull-to-refresh reloads every section through getData, and the completeHttp observers
        // above end the indicator.
        b.smartRefreshLayout.setOnRefreshListener {
            getData()
        }

        // The first load requests everything getData does except the reportable-school count,
        // which onResume requests once it has confirmed a logged-in user with completed
        // information.
        schoolViewModel.getRecommendSchoolList_2()
        majorViewModel.getRecommendMajorList_2()
        apiViewModel.getExamNumber()
        apiViewModel.getHeadlinesList()
        evaluationViewModel.getEvaluationRecommendList()
        LogUtil.i("HomeFragment", "---->evaluationViewModel.getEvaluationRecommendList()")

    }

    /**
     * Runs each time the fragment becomes visible again, so changes stored in UserSp by other
     * screens show up here without a manual refresh.
     */
    override fun onResume() {
        super.onResume()

        // With no token or no stored user, every user-specific field is reset to the login prompt
        // and zero progress, and no reportable-school request is made.
        if(UserSp.token.isNullOrEmpty()||UserSp.user==null){
            b.textViewScore.text ="请登录"
            b.textViewSubject.text = "请登录"
            b.homeToolbar.textViewAddress.text = "地址"
            b.sectorProgressView.setProgress(0)
            b.textViewSchoolNumber.setNumber(0)
            return
        }

        UserSp.user?.let {
            // An isPerfect value of 0 shows the "complete your information" prompt instead.
            // Because let is inline, the return here leaves onResume itself, skipping the
            // province, score and request below.
            if (it.isPerfect==0){
                b.textViewScore.text ="请完善信息"
                b.textViewSubject.text = "请完善信息"
                b.homeToolbar.textViewAddress.text = "地址"
                b.sectorProgressView.setProgress(0)
                b.textViewSchoolNumber.setNumber(0)
                return
            }
        }

        b.homeToolbar.textViewAddress.text = UserSp.user?.provinceName

        // Fills the labels only when simulateVolunteer is present. For example, score 600 and rank
        // 12000 become "600分 | 12000名".
        UserSp.user?.simulateVolunteer?.apply {
            b.textViewScore.text = "${this.score}分 | ${this.rank}名"
            b.textViewSubject.text = this.getSubject("/")
        }

        // The result reaches the screen through the userReportableSchool observer, which updates
        // the sector progress and the school count.
        userViewModel.getUserReportableSchool_2()
    }

    /**
     * Repeats the requests made in initViewListener and adds the reportable-school count. On
     * refresh that count is requested without the login and isPerfect checks onResume applies.
     */
    private fun getData(){
        schoolViewModel.getRecommendSchoolList_2()
        majorViewModel.getRecommendMajorList_2()
        userViewModel.getUserReportableSchool_2()
        apiViewModel.getExamNumber()
        apiViewModel.getHeadlinesList()
        evaluationViewModel.getEvaluationRecommendList()
    }

}
