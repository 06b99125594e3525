/*
 * Drives a screen that lists schools for two subjects passed in the intent, with a right-side
 * drawer of filter chips. In init, the adapters are wired together: the school list sits above a
 * state row, and taps on a list item toggle that school's collection flag. In onCreate, chip
 * selections are turned into comma-joined filter strings on SelectingSubjectsViewModel, and the
 * list is reset to page 1 when a filter is applied. Pages arriving on getFreedomSchoolList either
 * replace the list or go to loading, depending on getFreedomSchoolListPageNo. Chips are built from
 * SchoolViewModel.schoolFilter.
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
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSelectSchoolBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.model.SelectingSubjectsViewModel
import com.branoto.zyydt.ui.adapter.MySelectingSubjectsAdapter
import com.branoto.zyydt.ui.adapter.SelectingSubjectSchoolFreedomAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.google.android.material.chip.Chip
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class SelectingSubjectsSelectSchoolActivity : BaseActivity<ActivitySelectingSubjectsSelectSchoolBinding>() {

    private val schoolViewModel: SchoolViewModel by viewModels()

    private val selectingSubjectsViewModel: SelectingSubjectsViewModel by viewModels()

    private val mySelectingSubjectsAdapter = MySelectingSubjectsAdapter()

    private val bottomStateAdapter = BottomStateAdapter()

    private val selectingSubjectSchoolFreedomAdapter = SelectingSubjectSchoolFreedomAdapter()

    private val concatAdapter = ConcatAdapter()

    /**
     * Runs during construction, after the adapter fields above are set. The view models are not
     * touched here, only inside listeners, so the lazy viewModels() delegates are resolved only
     * when a listener fires.
     */
    init {
        // Seeds the top list with a single one-item list.
        mySelectingSubjectsAdapter.refresh(mutableListOf(""))
        // The next page is fetched from here, because load-more on smartRefreshLayout is switched
        // off in onCreate.
        bottomStateAdapter.setOnLoadingListener {
            selectingSubjectsViewModel.getFreedomSchoolList()
        }

        // The flag is flipped locally and the row redrawn before the request is sent. No rollback
        // is shown if collect fails. Any value other than 0 flips to 0.
        selectingSubjectSchoolFreedomAdapter.onImgClickListener = OnClickListener { _, position, s ->
            if (s.isCollection == 0){
                s.isCollection = 1
            }else{
                s.isCollection = 0
            }
            selectingSubjectSchoolFreedomAdapter.notifyItemChanged(position)

            // Maps the new flag to the request type. For example, isCollection 0 becomes 1, which
            // sends type 1, and isCollection 1 becomes 0, which sends type 2.
            val type :Int?
            if (s.isCollection == 0){
                type = 2
            }else{
                type = 1
            }
            selectingSubjectsViewModel.collect(s.id.toString(), type!!)
        }

        // Order matters: the state row from bottomStateAdapter is shown after all school items.
        concatAdapter.addAdapter(selectingSubjectSchoolFreedomAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)
    }


    override fun getLayoutContent(): ActivitySelectingSubjectsSelectSchoolBinding {
        return ActivitySelectingSubjectsSelectSchoolBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewEnd.text = "筛选"
        b.appBarLayout.textViewEnd.setOnClickListener {
            if (b.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                b.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                b.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        b.imageButtonClose.setColorFilter(Color.parseColor("#333333"))
        // Reuses the toolbar button's toggle, so closing the drawer goes through the same
        // open/closed check.
        b.imageButtonClose.setOnClickListener {
            b.appBarLayout.textViewEnd.performClick()
        }
        // Clears every chip and sets all four filters to null, then hides the summary. No reload
        // is requested here.
        b.materialButtonCancel.setOnClickListener {
            for (view in b.chipGroupLevel.children) {
                if (view is Chip) {
                    view.isChecked = false
                }
            }
            for (view in b.chipGroupNature.children) {
                if (view is Chip) {
                    view.isChecked = false
                }
            }
            for (view in b.chipGroupType.children) {
                if (view is Chip) {
                    view.isChecked = false
                }
            }
            for (view in b.chipGroupProvince.children) {
                if (view is Chip) {
                    view.isChecked = false
                }
            }

            selectingSubjectsViewModel.levelName = null
            selectingSubjectsViewModel.schoolNature = null
            selectingSubjectsViewModel.typeName = null
            selectingSubjectsViewModel.collegeProvinceCode = null

            b.textViewScreening.visibility = View.GONE
            b.textViewScreening.text = null
        }
        // Each group's checked chip texts are joined with commas. Only the trailing comma is
        // removed, so with "A" and "B" checked, "A,B," becomes "A,B". With nothing checked the
        // filter is set to an empty string, not null as Cancel does.
        b.materialButtonPositive.setOnClickListener {
            val level = StringBuilder()
            for (view in b.chipGroupLevel.children) {
                if (view is Chip) {
                    if (view.isChecked) {
                        level.append(view.text.toString()).append(",")
                    }
                }
            }
            if (level.length > 1) level.deleteCharAt(level.length - 1)
            selectingSubjectsViewModel.levelName = level.toString()

            val nature = StringBuilder()
            for (view in b.chipGroupNature.children) {
                if (view is Chip) {
                    if (view.isChecked) {
                        nature.append(view.text.toString()).append(",")
                    }
                }
            }
            if (nature.length > 1) nature.deleteCharAt(nature.length - 1)
            selectingSubjectsViewModel.schoolNature = nature.toString()

            val type = StringBuilder()
            for (view in b.chipGroupType.children) {
                if (view is Chip) {
                    if (view.isChecked) {
                        type.append(view.text.toString()).append(",")
                    }
                }
            }
            if (type.length > 1) type.deleteCharAt(type.length - 1)
            selectingSubjectsViewModel.typeName = type.toString()

            val province = StringBuilder()
            val provinceName = StringBuilder()
            for (view in b.chipGroupProvince.children) {
                if (view is Chip) {
                    if (view.isChecked) {
                        // Every Chip in chipGroupProvince must carry a Province tag, as set in
                        // addChipGroupProvince, or this cast throws.
                        val p = view.tag as Province
                        province.append(p.provinceCode).append(",")
                        provinceName.append(p.provinceName).append(",")
                    }
                }
            }
            if (province.length > 1) province.deleteCharAt(province.length - 1)
            if (provinceName.length > 1) provinceName.deleteCharAt(provinceName.length - 1)
            // Only the codes go to the view model. The names are used just for the summary text.
            selectingSubjectsViewModel.collegeProvinceCode = province.toString()

            if (level.isEmpty() && nature.isEmpty() && type.isEmpty() && provinceName.isEmpty()) {
                b.textViewScreening.visibility = View.GONE
            } else {
                b.textViewScreening.visibility = View.VISIBLE
            }

            // Joins non-empty parts with " | ". If the province part is empty, the last "|" is
            // dropped. For example, level "X" alone gives "X | ", and deleting index 2 leaves "X"
            // plus two spaces.
            val text = StringBuilder()
            if (level.isNotEmpty()) text.append(level.toString()).append(" | ")
            if (nature.isNotEmpty()) text.append(nature.toString()).append(" | ")
            if (type.isNotEmpty()) text.append(type.toString()).append(" | ")
            if (provinceName.isNotEmpty()) text.append(provinceName.toString())
            if (text.length > 2) {
                val s = text.substring(text.length - 2)
                if (s == "| ") text.deleteCharAt(text.length - 2)
            }
            b.textViewScreening.text = text.toString()


            // Resets to page 1 and empties the list, then shows the centered loading state. No
            // fetch is called directly in this handler.
            selectingSubjectsViewModel.getFreedomSchoolListPageNo = 1
            selectingSubjectSchoolFreedomAdapter.refresh(null)
            bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)

            b.appBarLayout.textViewEnd.performClick()
        }

        // Missing extras leave these null, and null is passed on to the view model and the title.
        val name = intent.extras?.getString("name")
        val firstSubject = intent.extras?.getString("firstSubject")
        val secondSubject = intent.extras?.getString("secondSubject")
        selectingSubjectsViewModel.firstSubject = firstSubject
        selectingSubjectsViewModel.secondSubject = secondSubject

        b.appBarLayout.textViewToolbar.text = name
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Paging relies on bottomStateAdapter instead of the refresh layout's own load-more.
        b.smartRefreshLayout.setEnableLoadMore(false)

        b.recyclerViewTop.adapter = mySelectingSubjectsAdapter
        b.recyclerViewTop.layoutManager = LinearLayoutManager(this)

        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)

        b.recyclerView.adapter = concatAdapter
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                RecyclerView.VERTICAL,
                DisplayUtil.dp2px(12f)
            )
        )

        // Pull-to-refresh always restarts from page 1, so the observer below replaces the list.
        b.smartRefreshLayout.setOnRefreshListener {
            selectingSubjectsViewModel.getFreedomSchoolListPageNo = 1
            selectingSubjectsViewModel.getFreedomSchoolList()
        }

        // Page 1 replaces the list's contents. Any other page is handed to loading on the existing
        // adapter. finishRefresh runs in both cases to stop the pull indicator.
        selectingSubjectsViewModel.getFreedomSchoolList.observe(this) {
            if (selectingSubjectsViewModel.getFreedomSchoolListPageNo == 1) {
                //刷新
                selectingSubjectSchoolFreedomAdapter.refresh(it)
            } else {
                //加载
                selectingSubjectSchoolFreedomAdapter.loading(it)
            }

            b.smartRefreshLayout.finishRefresh()

        }

        // A failure on page 1 shows the centered error state. On later pages only the bottom row
        // shows an error, and loaded items stay in place.
        selectingSubjectsViewModel.specialInfoErrorHttp.observe(this) {
            if (selectingSubjectsViewModel.getFreedomSchoolListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
            b.smartRefreshLayout.finishRefresh()
        }



        // Requesting before observing is fine: the observer still receives the result once the
        // activity is active.
        schoolViewModel.getSchoolFilter_2()

        // Each emission adds chips to the four drawer groups. Province chips keep their bean so
        // Apply can read the codes.
        schoolViewModel.schoolFilter.observe(this) {
            addChipGroupLevel(it.level)
            addChipGroupNature(it.schoolNature)
            addChipGroupType(it.type)
            addChipGroupProvince(it.province)
        }


    }

    /**
     * Level is single-choice: a click unchecks every chip in the group, then checks the clicked
     * one. Clicking a checked chip leaves it checked.
     */
    private fun addChipGroupLevel(list: List<String>) {
        for (str in list) {
            val chip = layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupLevel, false) as Chip
            chip.text = str
            chip.setOnClickListener {
                for (view in b.chipGroupLevel.children) {
                    if (view is Chip) {
                        view.isChecked = false
                    }
                }
                chip.isChecked = true
            }
            b.chipGroupLevel.addView(chip)
        }
    }

    /**
     * No click handler is set, so checking follows the chip layout's own behaviour and more than
     * one may be checked.
     */
    private fun addChipGroupNature(list: List<String>) {
        for (str in list) {
            val chip = layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupNature, false) as Chip
            chip.text = str
            b.chipGroupNature.addView(chip)
        }
    }

    private fun addChipGroupType(list: List<String>) {
        for (str in list) {
            val chip = layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupType, false) as Chip
            chip.text = str
            b.chipGroupType.addView(chip)
        }
    }

    /**
     * The Province bean is kept in the tag so Apply can send provinceCode while showing
     * provinceName.
     */
    private fun addChipGroupProvince(list: List<Province>) {
        for (bean in list) {
            val chip = layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupProvince, false) as Chip
            chip.text = bean.provinceName
            chip.tag = bean
            b.chipGroupProvince.addView(chip)
        }

    }

}
