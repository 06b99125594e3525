/*
 * Screen that lists schools, with a search box, pull-to-refresh and an end-side drawer of filter
 * chips built from the filter data that SchoolViewModel loads. User input is written into fields
 * of SchoolViewModel (name, levelName, schoolNature, typeName, provinceCode, schoolListPageNo),
 * and LiveData observers push results back into SchoolAdapter and the bottom state adapter.
 * schoolListPageNo is the shared switch: observers read it to choose between replacing the list or
 * adding to it, and between a centre or bottom error state. Filter chips must be created from
 * schoolFilter before the drawer buttons have anything to read.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.StatusBarUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.databinding.ActivitySchoolListBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.adapter.SchoolAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.google.android.material.chip.Chip
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class SchoolListActivity : BaseActivity<ActivitySchoolListBinding>() {

    private val schoolViewModel by viewModels<SchoolViewModel>()

    private val schoolAdapter = SchoolAdapter()

    /**
     * Footer below the school rows; its loading listener is one of two places in this screen that
     * call getSchoolList_2.
     */
    private val bottomStateAdapter = BottomStateAdapter().apply {
        setOnLoadingListener {

            schoolViewModel.getSchoolList_2()

        }
    }

    /**
     * Shows school rows followed by the footer in one RecyclerView, so the footer always sits
     * after the last school.
     */
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(schoolAdapter)
        addAdapter(bottomStateAdapter)
    }

    override fun getLayoutContent(): ActivitySchoolListBinding =
        ActivitySchoolListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewEnd.text = "筛选"
        // Toggles the end-side filter drawer; the close icon and the positive button reuse this
        // handler through performClick.
        b.appBarLayout.textViewEnd.setOnClickListener {
            if (b.drawerLayout.isDrawerOpen(Gravity.END)) {
                b.drawerLayout.closeDrawer(Gravity.END)
            } else {
                b.drawerLayout.openDrawer(Gravity.END)
            }
        }
        b.imageButtonClose.setColorFilter(Color.parseColor("#333333"))
        b.imageButtonClose.setOnClickListener {
            b.appBarLayout.textViewEnd.performClick()
        }
        // Unchecks every chip and sets all four filter fields to null, then hides the summary
        // line; it does not reload the list.
        b.materialButtonCancel.setOnClickListener {
            b.chipGroupLevel.children.forEach {
                if (it is Chip) {
                    it.isChecked = false
                }
            }
            b.chipGroupNature.children.forEach {
                if (it is Chip) {
                    it.isChecked = false
                }
            }
            b.chipGroupType.children.forEach {
                if (it is Chip) {
                    it.isChecked = false
                }
            }
            b.chipGroupProvince.children.forEach {
                if (it is Chip) {
                    it.isChecked = false
                }
            }
            schoolViewModel.levelName = null
            schoolViewModel.schoolNature = null
            schoolViewModel.typeName = null
            schoolViewModel.provinceCode = null
            b.textViewScreening.visibility = View.GONE
            b.textViewScreening.text = null
        }
        b.materialButtonPositive.setOnClickListener {
            // Joins checked chip labels with commas, e.g. checked "A" and "B" give "A,B," and the
            // trailing comma is cut to "A,B". When nothing is checked the builder stays empty and
            // the field gets an empty string.
            val level = StringBuilder()
            b.chipGroupLevel.children.forEach {
                if (it is Chip && it.isChecked) {
                    level.append(it.text.toString()).append(",")
                }
            }

            if (level.length > 1) level.deleteCharAt(level.length - 1)
            schoolViewModel.levelName = level.toString()

            val nature = StringBuilder()
            b.chipGroupNature.children.forEach {
                if (it is Chip && it.isChecked) {
                    nature.append(it.text.toString()).append(",")
                }
            }

            if (nature.length > 1) nature.deleteCharAt(nature.length - 1)
            schoolViewModel.schoolNature = nature.toString()

            val type = StringBuilder()
            b.chipGroupType.children.forEach {
                if (it is Chip && it.isChecked) {
                    type.append(it.text.toString()).append(",")
                }
            }

            if (type.length > 1) type.deleteCharAt(type.length - 1)
            schoolViewModel.typeName = type.toString()

            val codeBuilder = StringBuilder()
            val provinceBuilder = StringBuilder()
            b.chipGroupProvince.children.forEach {
                if (it is Chip && it.isChecked) {
                    // Relies on addChipGroupProvince having stored the Province as the chip's tag;
                    // a chip without that tag would fail this cast.
                    val province = it.tag as Province
                    // Codes go to the view model while names only feed the summary text, so the
                    // two builders are filled in the same order.
                    codeBuilder.append(province.provinceCode).append(",")
                    provinceBuilder.append(province.provinceName).append(",")
                }
            }

            if (codeBuilder.length > 1) codeBuilder.deleteCharAt(codeBuilder.length - 1)
            if (provinceBuilder.length > 1) provinceBuilder.deleteCharAt(provinceBuilder.length - 1)
            schoolViewModel.provinceCode = codeBuilder.toString()

            // The summary line is shown only if at least one group has a selection.
            if (
                level.isEmpty()
                && nature.isEmpty()
                && type.isEmpty()
                && provinceBuilder.isEmpty()
            ) {
                b.textViewScreening.visibility = View.GONE
            } else {
                b.textViewScreening.visibility = View.VISIBLE
            }

            val screening = StringBuilder()

            // Groups are joined with " | " in level, nature, type, province order; e.g. level
            // "A,B" and type "X" with no province give "A,B | X | " before the cleanup below.
            if (level.isNotEmpty()) screening.append(level.toString()).append(" | ")
            if (nature.isNotEmpty()) screening.append(nature.toString()).append(" | ")
            if (type.isNotEmpty()) screening.append(type.toString()).append(" | ")
            if (provinceBuilder.isNotEmpty()) screening.append(provinceBuilder.toString())

            // Drop the dangling separator when no province is selected
            if (screening.length > 2 && screening.substring(screening.length - 2) == "| ") {
                screening.deleteCharAt(screening.length - 2)
            }

            b.textViewScreening.text = screening.toString()

            // Resets paging so the schoolList observer treats the next result as a fresh first
            // page.
            schoolViewModel.schoolListPageNo = 1
            schoolAdapter.refresh(null)
            // Puts the footer into its centre loading state; no fetch is called directly here.
            bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)

            b.appBarLayout.textViewEnd.performClick()
        }

        with(b.smartRefreshLayout) {
            setEnableOverScrollDrag(true)
            // Load-more is disabled in the refresh layout; paging is driven by the footer adapter
            // instead.
            setEnableLoadMore(false)
        }
        with(b.recyclerView) {
            layoutManager = LinearLayoutManager(this@SchoolListActivity)
            addItemDecoration(
                LinearItemDecoration(
                    1, 1, null, true
                )
            )
            // Plays the fall-down animation when the list lays out its children.
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                this@SchoolListActivity,
                R.anim.layout_fall_down
            )
            adapter = concatAdapter
        }
        b.appBarLayout.textViewSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Only stores the query; the list is not reloaded until a search action or a
            // pull-to-refresh.
            override fun afterTextChanged(s: Editable?) {

                schoolViewModel.name = s.toString()

            }

        })
        b.appBarLayout.textViewSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            // Returns false for the search action, so default editor handling still runs, and true
            // for every other action, marking them as handled.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the soft keyboard before resetting to page 1.
                    StatusBarUtil.hide(
                        this@SchoolListActivity,
                        WindowInsetsCompat.Type.ime()
                    )
                    schoolViewModel.schoolListPageNo = 1
                    schoolAdapter.refresh(null)
                    bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    return false
                }

                return true
            }

        })

        // Pull-to-refresh always restarts from page 1 and fetches with the current name and filter
        // fields.
        b.smartRefreshLayout.setOnRefreshListener {

            schoolViewModel.schoolListPageNo = 1

            schoolViewModel.getSchoolList_2()

        }

        // Page 1 results go to refresh, later pages to loading, so schoolListPageNo must be set
        // before the fetch that produces this value.
        schoolViewModel.schoolList.observe(this@SchoolListActivity) {

            if (schoolViewModel.schoolListPageNo == 1) {
                schoolAdapter.refresh(it)
            } else {
                schoolAdapter.loading(it)
            }

        }

        // Fires once a request completes, stopping the refresh spinner whether or not data
        // arrived.
        schoolViewModel.completeHttp.observe(this@SchoolListActivity) {

            b.smartRefreshLayout.finishRefresh()

        }

        // A failure on page 1 shows the centre error state; on later pages only the footer shows
        // an error.
        schoolViewModel.schoolListErrorHttp.observe(this@SchoolListActivity) {

            if (schoolViewModel.schoolListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }

        }

        // Requests the filter options; the observer below is registered afterwards but still
        // receives the value, since LiveData delivers its latest value to a new observer.
        schoolViewModel.getSchoolFilter_2()

        // Each emission adds chips without removing those already present, so a second emission
        // would show every option twice.
        schoolViewModel.schoolFilter.observe(this@SchoolListActivity) {
            addChipGroupLevel(it.level)
            addChipGroupNature(it.schoolNature)
            addChipGroupType(it.type)
            addChipGroupProvince(it.province)
        }
    }

    /**
     * Builds one chip per level label, inflated without attaching so ChipGroup.addView controls
     * placement.
     */
    private fun addChipGroupLevel(list: List<String>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice, b.chipGroupLevel, false
            ) as Chip
            chip.text = it
            // Level allows a single selection only
            chip.setOnClickListener {
                // Clears every level chip, then checks the clicked one, so a click on an already
                // checked chip leaves it checked.
                b.chipGroupLevel.children.forEach {
                    if (it is Chip) {
                        it.isChecked = false
                    }
                }
                chip.isChecked = true
            }
            b.chipGroupLevel.addView(chip)
        }
    }

    /**
     * Nature chips have no click handler here, so several may be checked at once and all are
     * joined on confirm.
     */
    private fun addChipGroupNature(list: List<String>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice, b.chipGroupNature, false
            ) as Chip
            chip.text = it
            b.chipGroupNature.addView(chip)
        }
    }

    /**
     * Type chips likewise allow several selections.
     */
    private fun addChipGroupType(list: List<String>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice, b.chipGroupType, false
            ) as Chip
            chip.text = it
            b.chipGroupType.addView(chip)
        }
    }

    /**
     * Shows the province name but keeps the whole Province in the tag so the confirm handler can
     * read its code.
     */
    private fun addChipGroupProvince(list: List<Province>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice, b.chipGroupProvince, false
            ) as Chip
            chip.text = it.provinceName
            chip.tag = it
            b.chipGroupProvince.addView(chip)
        }
    }
}
