/*
 * Shows a fixed list of five ranking descriptions in a pull-to-refresh list, built locally with no
 * network load. The RecyclerView gets one ConcatAdapter that shows the SchoolRankingAdapter rows
 * first and a CenterStateAdapter after them. The center adapter is never given a state in this
 * class. onCreate and the refresh listener both pass a freshly built getList result to the ranking
 * adapter's refresh, so a pull only rebuilds the same rows.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.SchoolRank
import com.branoto.zyydt.databinding.LayoutTRSBinding
import com.branoto.zyydt.ui.adapter.SchoolRankingAdapter
import com.branoto.zyydt.ui.base.BaseActivity

class SchoolRankingActivity : BaseActivity<LayoutTRSBinding>() {
    override fun getLayoutContent(): LayoutTRSBinding = LayoutTRSBinding.inflate(layoutInflater)
    private val schoolRankingAdapter = SchoolRankingAdapter()

    private val centerAdapter = CenterStateAdapter()

    private val concatAdapter = ConcatAdapter()

    /**
     * The init block runs after the three fields above are set and before onCreate, so both
     * adapters are already in the ConcatAdapter when it is attached. The order of the addAdapter
     * calls puts the ranking rows above the center item.
     */
    init {
        concatAdapter.addAdapter(schoolRankingAdapter)
        concatAdapter.addAdapter(centerAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "高校排行榜"
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        // The fall-down layout animation plays when the RecyclerView lays out its children, such
        // as on the first fill.
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        // Both 12f values go through DisplayUtil.dp2px, so the spacing scales with screen density
        // instead of being fixed pixels.
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1,
                DisplayUtil.dp2px(12f),
                DisplayUtil.dp2px(12f),
                true
            )
        )
        b.recyclerView.adapter = concatAdapter
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        b.smartRefreshLayout.setEnableLoadMore(false)
        // The list is rebuilt synchronously, so finishRefresh can be called straight away without
        // waiting on any callback.
        b.smartRefreshLayout.setOnRefreshListener {
            schoolRankingAdapter.refresh(getList())
            b.smartRefreshLayout.finishRefresh()
        }

        // Fills the list on creation, since nothing else triggers a first refresh.
        schoolRankingAdapter.refresh(getList())
    }

    /**
     * Builds a new ArrayList on each call, so every refresh hands the adapter a separate list
     * holding the same five entries in the same order.
     */
    private fun getList(): List<SchoolRank> {
        // The type values are "1", "2", "4", "5" and "6", with no "3". Keep them matching
        // whatever the adapter expects.
        val list = ArrayList<SchoolRank>()
        list.add(
            SchoolRank(
                type = "1",
                content = "软科世界大学学术排名（ShanghaiRanking’s Academic Ranking of World Universities），简称ARWU，于2003年由上海交通大学高等教育研究院（前身为高等教育研究所）世界一流大学研究中心首次发布，是世界范围内首个综合性的全球大学排名。"
            )
        )
        list.add(
            SchoolRank(
                type = "2",
                content = "中国校友会网排行榜是以校友、质量和影响为主题特色的排行榜。评价指标体系包括教学质量、高层次人才、学科专业、高端科研成果、科研项目、科研基地、办学层次、社会声誉和国际影响九大核心指标。"
            )
        )
        list.add(
            SchoolRank(
                type = "4",
                content = "U.S. News世界大学排名（U.S. News & World Report Best Global Universities Rankings），又译U.S. News全球最佳大学排名 ，由美国《美国新闻与世界报道》（U.S. News & World Report）于2014年10月28日首次发布，根据大学的学术水平、国际声誉等十项指标得出全球最佳大学排名，以便为全世界的学生在全球范围选择理想的大学提供科学的参考依据。"
            )
        )
        list.add(
            SchoolRank(
                type = "5",
                content = "QS世界大学排名（QS World University Rankings）是由英国一家国际教育市场咨询公司Quacquarelli Symonds（简称QS）所发表的年度世界大学排名。QS世界大学排名2010年得到了大学排名国际专家组（IREG）建立的“IREG－学术排名与卓越国际协会”承认，是参与机构最多、世界影响范围最广的排名之一。"
            )
        )
        list.add(
            SchoolRank(
                type = "6",
                content = "泰晤士高等教育世界大学排名（Times Higher Education World University Rankings），又译为THE世界大学排名，是由英国《泰晤士高等教育》（Times Higher Education，简称THE）发布的世界大学排名。从2004年开始每年发布世界大学排名，以教学、研究、知识转化、国际视野等多项指标衡量大学综合实力，被认为是最具影响力的世界大学排名之一，颇受全球高教界关注。"
            )
        )

        return list
    }
}
