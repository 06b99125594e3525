/*
 * Shows a paged list of schools with a side drawer of filter chips, a search field and
 * pull-to-refresh. Filter choices and search text are written into fields on
 * SelectingSubjectsViewModel, and the list is then reset. A reset sets the page number to 1,
 * clears the school adapter and puts the bottom-state adapter into its center-loading state. That
 * adapter's loading listener is what calls getSchoolList. Results and errors come back through
 * LiveData observers, which read the current page number to decide how to show them. The chips
 * themselves are built from filter data that SchoolViewModel fetches at startup.
 */
package com.branoto.zyydt.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.StatusBarUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSchoolBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.model.SelectingSubjectsViewModel
import com.branoto.zyydt.ui.adapter.MySelectingSubjectsAdapter
import com.branoto.zyydt.ui.adapter.SelectingSubjectSchoolAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation
import com.google.android.material.chip.Chip
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class SelectingSubjectsSchoolActivity: BaseActivity<ActivitySelectingSubjectsSchoolBinding>() {
    private val schoolViewModel by viewModels<SchoolViewModel>()
    /**
     * Starts with a one-element list holding an empty string, so the top list shows a single row
     * before any other data arrives.
     */
    private val mySelectingSubjectsAdapter = MySelectingSubjectsAdapter().apply { refresh(mutableListOf(""))}
    private val selectingSubjectSchoolAdapter = SelectingSubjectSchoolAdapter()
    private val bottomStateAdapter = BottomStateAdapter()
    /**
     * School rows come first and the state adapter second, so its loading or error row appears
     * below the schools.
     */
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(selectingSubjectSchoolAdapter)
        addAdapter(bottomStateAdapter)
    }
    private val selectingSubjectsViewModel by viewModels<SelectingSubjectsViewModel>()

    override fun getLayoutContent(): ActivitySelectingSubjectsSchoolBinding = ActivitySelectingSubjectsSchoolBinding.inflate(layoutInflater)

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewEnd.text = "筛选"
        b.appBarLayout.textViewEnd.setOnClickListener {
            // Toggles the end drawer. The close button and the positive button both reuse this by
            // calling performClick on the same view.
            if (b.drawerLayout.isDrawerOpen(GravityCompat.END)) b.drawerLayout.closeDrawer(
                GravityCompat.END
            ) else b.drawerLayout.openDrawer(GravityCompat.END)
        }
        b.imageButtonClose.setColorFilter(Color.parseColor("#333333"))
        bottomStateAdapter.setOnLoadingListener { selectingSubjectsViewModel.getSchoolList() }
        b.imageButtonClose.setOnClickListener { b.appBarLayout.textViewEnd.performClick() }

        // Unchecks every chip and nulls all four filters, but nothing is reloaded and the summary
        // text is left as it was. The cleared values only take effect on the next load.
        b.materialButtonCancel.setOnClickListener {
            b.chipGroupLevel.children.forEach { if (it is Chip) it.isChecked = false }                   // 院校等级
            b.chipGroupNature.children.forEach { if (it is Chip) it.isChecked = false }                  // 院校性质
            b.chipGroupType.children.forEach { if (it is Chip) it.isChecked = false }                    // 院校类别
            b.chipGroupProvince.children.forEach { if (it is Chip) it.isChecked = false }                // 院校省份
            selectingSubjectsViewModel.levelName = null
            selectingSubjectsViewModel.schoolNature = null
            selectingSubjectsViewModel.typeName = null
            selectingSubjectsViewModel.collegeProvinceCode = null
        }

        // Joins the checked chip texts of each group with commas, stores them on the view model,
        // builds the summary line and then reloads from page 1.
        b.materialButtonPositive.setOnClickListener {
            val stringBuilderLevel = StringBuilder()
            b.chipGroupLevel.children.forEach {
                if (it is Chip && it.isChecked) stringBuilderLevel.append(it.text.toString()).append(",")
            }                   // 院校等级
            // Drops the trailing comma. For example, one checked chip "985" gives "985," and
            // becomes "985". When no chip is checked the builder stays empty, so the field is set
            // to an empty string rather than null.
            if (stringBuilderLevel.length > 1) stringBuilderLevel.deleteCharAt(stringBuilderLevel.length - 1)
            selectingSubjectsViewModel.levelName = stringBuilderLevel.toString()

            val stringBuilderNature = StringBuilder()
            b.chipGroupNature.children.forEach {
                if (it is Chip && it.isChecked) stringBuilderNature.append(it.text.toString()).append(",")
            }                  // 院校性质
            if (stringBuilderNature.length > 1) stringBuilderNature.deleteCharAt(stringBuilderNature.length - 1)
            selectingSubjectsViewModel.schoolNature = stringBuilderNature.toString()

            val stringBuilderType = StringBuilder()
            b.chipGroupType.children.forEach {
                if (it is Chip && it.isChecked) stringBuilderType.append(it.text.toString()).append(",")
            }                    // 院校类别
            if (stringBuilderType.length > 1) stringBuilderType.deleteCharAt(stringBuilderType.length - 1)
            selectingSubjectsViewModel.typeName = stringBuilderType.toString()

            val stringBuilderProvinceCode = StringBuilder()
            val stringBuilderProvinceName = StringBuilder()
            // Each province chip carries its Province object as its tag, set in
            // addChipGroupProvince. The code goes to the view model, while the name is used only
            // for the summary.
            b.chipGroupProvince.children.forEach { view ->
                if (view is Chip && view.isChecked) {
                    (view.tag as Province).run {
                        stringBuilderProvinceCode.append(provinceCode).append(",")
                        stringBuilderProvinceName.append(provinceName).append(",")
                    }
                }
            }                // 院校省份
            if (stringBuilderProvinceCode.length > 1) stringBuilderProvinceCode.deleteCharAt(stringBuilderProvinceCode.length - 1)
            if (stringBuilderProvinceName.length > 1) stringBuilderProvinceName.deleteCharAt(stringBuilderProvinceName.length - 1)
            selectingSubjectsViewModel.collegeProvinceCode = stringBuilderProvinceCode.toString()

            // The summary view is hidden only when all four groups have nothing checked.
            if (stringBuilderLevel.isEmpty() && stringBuilderNature.isEmpty() && stringBuilderType.isEmpty() && stringBuilderProvinceName.isEmpty()) {
                b.textViewScreening.visibility = View.GONE
            } else {
                b.textViewScreening.visibility = View.VISIBLE
            }

            val text = StringBuilder()
            if (stringBuilderLevel.isNotEmpty()) text.append(stringBuilderLevel.toString()).append(" | ")              // 院校等级
            if (stringBuilderNature.isNotEmpty()) text.append(stringBuilderNature.toString()).append(" | ")                   // 院校性质
            if (stringBuilderType.isNotEmpty()) text.append(stringBuilderType.toString()).append(" | ")                 // 院校类别
            if (stringBuilderProvinceName.isNotEmpty()) text.append(stringBuilderProvinceName.toString())                // 院校省份
            // Removes only the last bar when the province part is empty. For example, "985 | 综合 |
            // " becomes "985 | 综合  " with the spaces kept.
            if (text.length > 2 && text.substring(text.length - 2) == "| ") text.deleteCharAt(text.length - 2)
            b.textViewScreening.text = text.toString()
            // Same reset sequence as the search action: page 1, empty list, then the
            // center-loading state.
            selectingSubjectsViewModel.getSchoolListPageNo = 1
            selectingSubjectSchoolAdapter.refresh(null)
            bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_LOADING

            // The drawer is open while this button is visible, so the toggle closes it.
            b.appBarLayout.textViewEnd.performClick()
        }

        // The observer adds chips for every emission and never removes existing ones.
        schoolViewModel.getSchoolFilter_2()
        schoolViewModel.schoolFilter.observe(this) { schoolFilter ->
            addChipGroupLevel(schoolFilter.level)
            addChipGroupNature(schoolFilter.schoolNature)
            addChipGroupType(schoolFilter.type)
            addChipGroupProvince(schoolFilter.province)
        }

        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Load-more in the refresh layout is turned off, and paging is driven through
        // bottomStateAdapter's loading listener instead.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.recyclerViewTop.adapter = mySelectingSubjectsAdapter
        b.recyclerViewTop.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, null, false))
        // Tapping a school passes its name and id in the bundle to the detail screen.
        selectingSubjectSchoolAdapter.setOnClickListener {_, _, bean ->
            val bundle = Bundle().apply {
                putString("name", bean.name)
                putString("id", bean.id)
            }
            Navigation.startIsVipActivity(SelectingSubjectsSchoolInfoActivity::class.java, bundle)
        }
        b.appBarLayout.textViewSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only stores the text. No request is made until the search IME action is pressed.
            override fun afterTextChanged(s: Editable?) { selectingSubjectsViewModel.name = s.toString() }
        })
        b.appBarLayout.textViewSearch.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            // Returns false for the search action, so it is not consumed and default handling
            // still runs. Any other action returns true and is consumed.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when(actionId){
                    EditorInfo.IME_ACTION_SEARCH ->{
                        StatusBarUtil.hide(this@SelectingSubjectsSchoolActivity, WindowInsetsCompat.Type.ime())
                        selectingSubjectsViewModel.getSchoolListPageNo = 1
                        selectingSubjectSchoolAdapter.refresh(null)
                        bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_LOADING
                    }
                    else -> return true
                }
                return false
            }
        })
        // Unlike the other resets, this keeps the current rows on screen and calls getSchoolList
        // directly, so the rows are replaced when page 1 arrives.
        b.smartRefreshLayout.setOnRefreshListener {
            selectingSubjectsViewModel.getSchoolListPageNo = 1
            selectingSubjectsViewModel.getSchoolList()
        }
        selectingSubjectsViewModel.getSchoolList.observe(this){
            // Page 1 replaces the adapter's items. Any other page number hands the result to
            // loading(it).
            when (selectingSubjectsViewModel.getSchoolListPageNo) {
                1 -> selectingSubjectSchoolAdapter.refresh(it)
                else -> selectingSubjectSchoolAdapter.loading(it)
            }
            // Stops the pull-to-refresh spinner whether the load came from a pull or from the
            // state adapter.
            b.smartRefreshLayout.finishRefresh()
        }
        selectingSubjectsViewModel.getSchoolListErrorHttp.observe(this) {
            when (selectingSubjectsViewModel.getSchoolListPageNo) {
                // A failure on page 1 shows the centered error state. Failures on later pages show
                // the bottom error row instead.
                1 -> bottomStateAdapter.state = CenterStateAdapter.TYPE_CENTER_ERROR
                else -> bottomStateAdapter.state = BottomStateAdapter.TYPE_BOTTOM_ERROR
            }
            b.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * Level chips behave as single-choice: a click unchecks the whole group and then checks the
     * clicked chip. So the positive button collects at most one level, and a checked chip stays
     * checked when tapped again.
     */
    private fun addChipGroupLevel(list: List<String>){
        for (i in list) {
            val chip = (layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupLevel, false) as Chip).apply {
                text = i
                setOnClickListener{
                    b.chipGroupLevel.children.forEach { view -> if (view is Chip) view.isChecked = false }
                    isChecked = true
                }
            }
            b.chipGroupLevel.addView(chip)
        }
    }

    /**
     * No click listener is set here, unlike level chips, so how these chips check and uncheck is
     * left to the chip layout and group.
     */
    private fun addChipGroupNature(list: List<String>) {
        for (i in list) {
            b.chipGroupNature.addView((layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupNature, false) as Chip).apply { text = i })
        }
    }

    private fun addChipGroupType(list: List<String>) {
        for (i in list) {
            b.chipGroupType.addView((layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupType, false) as Chip).apply { text = i })
        }
    }

    /**
     * Stores the whole Province in the tag so the positive button can read back both provinceCode
     * and provinceName.
     */
    private fun addChipGroupProvince(list: List<Province>) {
        for (i in list) {
            b.chipGroupProvince.addView((layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupProvince, false) as Chip).apply {
                text = i.provinceName
                tag = i
            })
        }
    }
}
