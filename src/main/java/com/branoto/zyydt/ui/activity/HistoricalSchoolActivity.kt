/*
 * Shows a paged list of schools matching a score or rank query received as intent extras, with a
 * right-side drawer for narrowing the list by level, school nature, type and region. The extras
 * are copied into HistoricalViewModel, which fetches pages through getSchoolList_2, and its
 * schoolList, completeHttp and schoolListErrorHttp results are observed to fill the adapters and
 * end the refresh. SchoolViewModel supplies the filter options, which are inflated into chip
 * groups. Confirming the drawer writes comma-joined selections into HistoricalViewModel and resets
 * schoolListPageNo to 1. Tapping a school opens HistoricalSchoolMajorActivity with the same query
 * forwarded.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.databinding.ActivityHistoricalSchoolBinding
import com.branoto.zyydt.model.HistoricalViewModel
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.adapter.HistoricalSchoolAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp
import com.google.android.material.chip.Chip
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class HistoricalSchoolActivity : BaseActivity<ActivityHistoricalSchoolBinding>() {
    private val historicalViewModel by viewModels<HistoricalViewModel>()
    private val schoolViewModel by viewModels<SchoolViewModel>()
    private val historicalSchoolAdapter = HistoricalSchoolAdapter()
    /**
     * Footer below the school rows; its loading listener asks the view model for the next page of
     * schools.
     */
    private val bottomStateAdapter = BottomStateAdapter()
        .apply {
            setOnLoadingListener { historicalViewModel.getSchoolList_2() }
        }
    /**
     * Chains the school rows and the footer so that both appear in one RecyclerView.
     */
    private val concatAdapter = ConcatAdapter()
        .apply {
            addAdapter(historicalSchoolAdapter)
            addAdapter(bottomStateAdapter)
        }

    override fun getLayoutContent() = ActivityHistoricalSchoolBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        b.appBarLayout.textViewToolbar.text = "查询结果"


        /* region 剖析Intent数据 */
        val bundle = intent?.extras
        val year = bundle?.getString("Year")
        val batch = bundle?.getString("Batch")
        val branch = bundle?.getString("Subject")
        val score = bundle?.getString("Fen")
        val rank = bundle?.getString("Ci")
        val universityName = bundle?.getString("Name")
        val special = bundle?.getString("Major")
        /* endregion */

        historicalViewModel.year = year
        historicalViewModel.batch = batch
        historicalViewModel.branch = branch
        historicalViewModel.score = score
        historicalViewModel.rank = rank
        historicalViewModel.universityName = universityName
        historicalViewModel.special = special

        // Forwards the school's id and name plus the whole original query to the major list, under
        // lowercase keys that differ from the incoming extra keys.
        historicalSchoolAdapter.setOnClickListener { _, _, bean ->
            Navigation.startIsVipActivity(
                HistoricalSchoolMajorActivity::class.java,
                Bundle().apply {
                    putString("universityId", bean.universityId)
                    putString("title", bean.name)
                    putString("provinceCode", UserSp.user?.provinceCode)
                    putString("year", year)
                    putString("batch", batch)
                    putString("branch", branch)
                    putString("score", score)
                    putString("rank", rank)
                    putString("universityName", universityName)
                    putString("special", special)
                })
        }

        // Builds the query summary line; with a user in province P, year Y, branch B and score 550
        // it reads "P | Y | B | 550分". A score and a rank, if both are given, are joined with no
        // separator.
        b.textView1.text = StringBuilder().apply {
            UserSp.user?.let {
                this.append(it.provinceName).append(" | ")
                // provinceCode is set only when a user is stored, so without one it keeps whatever
                // value the view model already held.
                historicalViewModel.provinceCode = it.provinceCode
            }
            this.append(year).append(" | ")
                .append(branch).append(" | ")
            score?.let { this.append(it).append("分") }
            rank?.let { this.append(it).append("位次") }
            universityName?.let { this.append(it) }
            special?.let { this.append(it) }
        }.toString()
        b.textView2.text = batch


        /* region 右侧筛选抽屉 */
        b.appBarLayout.textViewEnd.text = "筛选"
        // Toggles the drawer, so the close button and the confirm button reuse this listener to
        // shut it.
        b.appBarLayout.textViewEnd.setOnClickListener {
            if (b.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                b.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                b.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        b.imageButtonClose.setColorFilter(Color.parseColor("#333333"))
        b.imageButtonClose.setOnClickListener { b.appBarLayout.textViewEnd.performClick() }
        // Clears every chip and filter field and hides the summary, but does not reload the list;
        // the cleared filters only apply to the next request.
        b.materialButtonCancel.setOnClickListener {
            b.chipGroupLevel.children.forEach { v -> if (v is Chip) v.isChecked = false }
            b.chipGroupNature.children.forEach { v -> if (v is Chip) v.isChecked = false }
            b.chipGroupType.children.forEach { v -> if (v is Chip) v.isChecked = false }
            b.chipGroupProvince.children.forEach { v -> if (v is Chip) v.isChecked = false }

            // Cancel sets these to null, while confirming with nothing checked sets them to empty
            // strings instead.
            historicalViewModel.level = null
            historicalViewModel.schoolNature = null
            historicalViewModel.typeName = null
            historicalViewModel.collegeProvinceCode = null

            b.textViewScreening.run {
                visibility = View.GONE
                text = null
            }
        }
        b.materialButtonPositive.setOnClickListener {
            // Joins the checked chip texts with commas, e.g. checking "A" and "B" gives "A,B," and
            // the trailing comma is then removed to give "A,B".
            val stringBuilderLevel = StringBuilder()
            b.chipGroupLevel.children.forEach { v ->
                if (v is Chip && v.isChecked) {
                    stringBuilderLevel.append(v.text.toString()).append(",")
                }
            }
            // The check only skips the removal for an empty builder, because every append adds
            // text followed by a comma.
            if (stringBuilderLevel.length > 1) stringBuilderLevel.deleteCharAt(stringBuilderLevel.length - 1)
            historicalViewModel.level = stringBuilderLevel.toString()

            val stringBuilderNature = StringBuilder()
            b.chipGroupNature.children.forEach { v ->
                if (v is Chip && v.isChecked) {
                    stringBuilderNature.append(v.text.toString()).append(",")
                }
            }
            if (stringBuilderNature.length > 1) stringBuilderNature.deleteCharAt(stringBuilderNature.length - 1)
            historicalViewModel.schoolNature = stringBuilderNature.toString()

            val stringBuilderType = StringBuilder()
            b.chipGroupType.children.forEach { v ->
                if (v is Chip && v.isChecked) {
                    stringBuilderType.append(v.text.toString()).append(",")
                }
            }
            if (stringBuilderType.length > 1) stringBuilderType.deleteCharAt(stringBuilderType.length - 1)
            historicalViewModel.typeName = stringBuilderType.toString()

            val stringBuilderProvinceCode = StringBuilder()
            val stringBuilderProvinceName = StringBuilder()
            b.chipGroupProvince.children.forEach { v ->
                if (v is Chip && v.isChecked) {
                    (v.tag as Province).apply {
                        stringBuilderProvinceCode.append(this.provinceCode).append(",")
                        stringBuilderProvinceName.append(this.provinceName).append(",")
                    }
                }
            }
            if (stringBuilderProvinceCode.length > 1) stringBuilderProvinceCode.deleteCharAt(stringBuilderProvinceCode.length - 1)
            if (stringBuilderProvinceName.length > 1) stringBuilderProvinceName.deleteCharAt(stringBuilderProvinceName.length - 1)
            // Only the codes go to the view model; the names are used just for the summary text
            // below.
            historicalViewModel.collegeProvinceCode = stringBuilderProvinceCode.toString()

            // stringBuilderProvinceCode is not tested because it always fills together with stringBuilderProvinceName.
            if (stringBuilderLevel.isEmpty() && stringBuilderNature.isEmpty() && stringBuilderType.isEmpty() && stringBuilderProvinceName.isEmpty()) {
                b.textViewScreening.visibility = View.GONE
            } else {
                b.textViewScreening.visibility = View.VISIBLE
            }
            // Builds a summary such as "A,B | C" from the non-empty groups, each followed by " | "
            // except the province part.
            StringBuilder().apply {
                if (stringBuilderLevel.isNotEmpty()) append(stringBuilderLevel.toString()).append(" | ")
                if (stringBuilderNature.isNotEmpty()) append(stringBuilderNature.toString()).append(" | ")
                if (stringBuilderType.isNotEmpty()) append(stringBuilderType.toString()).append(" | ")
                if (stringBuilderProvinceName.isNotEmpty()) append(stringBuilderProvinceName.toString())
                // When the province part is empty the text ends in "| ", so this removes the bar
                // left by the last group.
                if (this.length > 2 && this.substring(this.length - 2) == "| ")
                    deleteCharAt(this.length - 2)
            }.apply {
                b.textViewScreening.text = this.toString()
            }

            // With the page number back at 1, the schoolList observer replaces the rows instead of
            // appending the next result.
            historicalViewModel.schoolListPageNo = 1
            historicalSchoolAdapter.refresh(null)
            // Loading state
            bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_LOADING

            // The drawer is open at this point, so the toggle closes it.
            b.appBarLayout.textViewEnd.performClick()
        }
        /* endregion */

        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Further pages come from the footer's loading listener rather than from the refresh
        // layout's load-more.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1,
                1,
                null,
                true
            )
        )
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter

        // Pull-to-refresh restarts from the first page with the current query and filters.
        b.smartRefreshLayout.setOnRefreshListener {
            historicalViewModel.schoolListPageNo = 1
            historicalViewModel.getSchoolList_2()
        }

        historicalViewModel.schoolList.observe(this) {
            // Page 1 replaces the rows; any later page is appended through loading.
            if (historicalViewModel.schoolListPageNo == 1) {
                historicalSchoolAdapter.refresh(it)
            } else {
                historicalSchoolAdapter.loading(it)
            }
        }
        historicalViewModel.completeHttp.observe(this) {
            // Ends the pull-to-refresh animation once a request finishes.
            b.smartRefreshLayout.finishRefresh()
        }
        historicalViewModel.schoolListErrorHttp.observe(this) {
            // Error state: -2 on the first page, -5 while loading more
            if (historicalViewModel.schoolListPageNo == 1) {
                bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_ERROR
            } else {
                bottomStateAdapter.state = BottomStateAdapter.TYPE_BOTTOM_ERROR
            }
        }

        // The request is started before the observer is attached; the observer is registered in
        // the same onCreate call and receives the result when it arrives.
        schoolViewModel.getSchoolFilter_2()
        schoolViewModel.schoolFilter.observe(this) {
            // Each call adds new chips to its group without removing existing ones.
            addChipGroupLevel(it.level)
            addChipGroupNature(it.schoolNature)
            addChipGroupType(it.type)
            addChipGroupProvince(it.province)
        }
    }

    /**
     * 添加层次的选项
     * @param list
     */
    private fun addChipGroupLevel(list: List<String>) {
        // Each option becomes a Chip inflated from item_chip_choice without being attached, then
        // added to the level group.
        list.forEach {
            (layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupLevel,
                false
            ) as Chip).apply {
                this.text = it
                // Unchecks every level chip and then checks the tapped one, so that tapping a chip
                // always leaves just that chip checked.
                this.setOnClickListener {
                    b.chipGroupLevel.children.forEach { c -> if (c is Chip) c.isChecked = false }
                    this.isChecked = true
                }

            }.also { v -> b.chipGroupLevel.addView(v) }
        }
    }

    /**
     * 添加办学性质的选项
     * @param list
     */
    private fun addChipGroupNature(list: List<String>) {
        // Adds one Chip per school-nature option; unlike the level group, no click handler is
        // attached here.
        list.forEach {
            (layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupNature,
                false
            ) as Chip).apply {
                this.text = it
            }.also { v -> b.chipGroupNature.addView(v) }
        }
    }

    /**
     * 添加学校类型的选项
     * @param list
     */
    private fun addChipGroupType(list: List<String>) {
        // Adds one Chip per school-type option, showing the option text as the chip label.
        list.forEach {
            (layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupType,
                false
            ) as Chip).apply {
                this.text = it
            }.also { v -> b.chipGroupType.addView(v) }
        }
    }

    /**
     * 添加高校所在地区的选项
     * @param list
     */
    private fun addChipGroupProvince(list: List<Province>) {
        // Each Chip shows the province name and stores the Province in its tag, which the confirm
        // handler reads to get the province code.
        list.forEach {
            (layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupProvince,
                false
            ) as Chip).apply {
                this.text = it.provinceName
                this.tag = it
            }.also { v -> b.chipGroupProvince.addView(v) }
        }
    }

}
