/*
 * Shows the signed-in user's simulated-application profile and three paged school lists, one
 * fragment per tier, built with the codes "1", "2" and "3". The search box sends every text change
 * to all three fragments. On the keyboard's search action it hides the keyboard and runs search on
 * each fragment. The chip groups in the end-side drawer are filled only when the view model's
 * school filter emits. Confirming the drawer pushes comma-joined selections into every fragment,
 * runs search and shows a summary line; cancelling unchecks all chips, calls close on each
 * fragment and hides that summary.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.branoto.base.adapter.FragmentStatePagerAdapter
import com.branoto.base.utils.StatusBarUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.databinding.ActivityUserMatchingSchoolBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.fragment.UserMatchingSchoolFragment
import com.branoto.zyydt.utils.UserSp
import com.google.android.material.chip.Chip

class UserMatchingSchoolActivity : BaseActivity<ActivityUserMatchingSchoolBinding>() {

    private val schoolViewModel by viewModels<SchoolViewModel>()
    /**
     * The adapter gets its fragments and titles in init, before onCreate attaches it to the pager.
     */
    private val adapter = FragmentStatePagerAdapter(supportFragmentManager)
    /**
     * The listeners use these same instances, so filters and searches reach the fragments the
     * pager shows. The adapter holds a copy of this list, not the list itself.
     */
    private val fragments = mutableListOf(
        UserMatchingSchoolFragment("1"),
        UserMatchingSchoolFragment("2"),
        UserMatchingSchoolFragment("3"),
    )
    /**
     * Titles pair with fragments by position, so reordering one list without the other mislabels
     * the tabs.
     */
    private val titles = mutableListOf(
        "可冲击",
        "较稳妥",
        "较保底",
    )

    override fun getLayoutContent(): ActivityUserMatchingSchoolBinding {
        return ActivityUserMatchingSchoolBinding.inflate(layoutInflater)
    }

    /**
     * Runs after the property initializers above, so adapter, fragments and titles are already
     * set.
     */
    init {
        adapter.fragments = fragments.toMutableList()
        adapter.titles = titles
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If UserSp.user or simulateVolunteer is null, these values are null and the template
        // prints them as "null".
        val provinceName = UserSp.user?.provinceName
        val type = UserSp.user?.simulateVolunteer?.getSubject("")
        val score = UserSp.user?.simulateVolunteer?.score
        val rank = UserSp.user?.simulateVolunteer?.rank
        b.textViewScore.text = "$provinceName | $type | ${score}分 | ${rank}名"
        b.textViewYear.text = null

        // With three pages, a limit of three keeps every fragment alive, so filters pushed to an
        // off-screen tab still apply.
        b.viewPager.offscreenPageLimit = 3
        b.tabLayout.setTabIndicatorFullWidth(false)
        b.viewPager.adapter = adapter
        b.tabLayout.setupWithViewPager(b.viewPager)

        b.appBarLayout.textViewSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Sends the whole current text to every fragment on each edit, clearing included.
            override fun afterTextChanged(s: Editable?) {
                fragments.forEach {
                    it.search(s.toString())
                }
            }

        })
        b.appBarLayout.textViewSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search action hides the keyboard and reruns each fragment's search without
                // an argument; it returns false, and every other action returns true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    StatusBarUtil.hide(this@UserMatchingSchoolActivity, WindowInsetsCompat.Type.ime())
                    fragments.forEach {
                        it.search()
                    }
                    return false
                }
                return true
            }

        })

        // 筛选
        b.appBarLayout.textViewEnd.text = "筛选"
        // Toggles the end drawer. The close button and the confirm button reuse this through
        // performClick.
        b.appBarLayout.textViewEnd.setOnClickListener {
            if (b.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                b.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                b.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        b.imageButtonClose.setColorFilter(Color.parseColor("#333333"))
        b.imageButtonClose.setOnClickListener {
            b.appBarLayout.textViewEnd.performClick()
        }
        // Resets every chip group, then calls close on each fragment. No search runs here.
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
            fragments.forEach {
                it.close()
            }
            b.textViewScreening.visibility = View.GONE
            b.textViewScreening.text = null
        }
        b.materialButtonPositive.setOnClickListener {
            // Joins checked chip texts with commas and trims the trailing one. For example, "A"
            // and "B" give "A,B," and then "A,B". With nothing checked, the builder stays empty
            // and an empty string is sent.
            val level = StringBuilder()
            b.chipGroupLevel.children.forEach {
                if (it is Chip && it.isChecked) {
                    level.append(it.text.toString()).append(",")
                }
            }
            // A single one-character selection such as "X," has length 2, so it passes this check
            // and is trimmed too.
            if (level.length > 1) level.deleteCharAt(level.length - 1)
            fragments.forEach {
                it.level(level.toString())
            }

            val nature = StringBuilder()
            b.chipGroupNature.children.forEach {
                if (it is Chip && it.isChecked) {
                    nature.append(it.text.toString()).append(",")
                }
            }
            if (nature.length > 1) nature.deleteCharAt(nature.length - 1)
            fragments.forEach {
                it.schoolNature(nature.toString())
            }

            val type = StringBuilder()
            b.chipGroupType.children.forEach {
                if (it is Chip && it.isChecked) {
                    type.append(it.text.toString()).append(",")
                }
            }
            if (type.length > 1) type.deleteCharAt(type.length - 1)
            fragments.forEach {
                it.typeName(type.toString())
            }

            val provinceCode = StringBuilder()
            val provinceName = StringBuilder()
            b.chipGroupProvince.children.forEach {
                if (it is Chip && it.isChecked) {
                    // The tag is set in addChipGroupProvince. Codes go to the fragments, while
                    // names are used only for the summary.
                    val province = it.tag as Province
                    provinceCode.append(province.provinceCode).append(",")
                    provinceName.append(province.provinceName).append(",")
                }
            }
            if (provinceCode.length > 1) provinceCode.deleteCharAt(provinceCode.length - 1)
            if (provinceName.length > 1) provinceName.deleteCharAt(provinceName.length - 1)
            fragments.forEach {
                it.collegeProvinceCode(provinceCode.toString())
            }

            // Search runs only after all four setters, so the query sees the complete filter set.
            fragments.forEach {
                it.search()
            }

            // The summary is hidden when all four selections are empty.
            if (level.isEmpty() && nature.isEmpty() && type.isEmpty() && provinceName.isEmpty()) {
                b.textViewScreening.visibility = View.GONE
            } else {
                b.textViewScreening.visibility = View.VISIBLE
            }
            // Every non-empty part except the province part gets " | " after it. For example,
            // level "A" and type "B" build "A | B | ". The check below sees "| " at the end and
            // deletes the '|' at length-2, which leaves "A | B  ".
            val sb = StringBuilder()
            if (level.isNotEmpty()) {
                sb.append(level.toString()).append(" | ")
            }
            if (nature.isNotEmpty()) {
                sb.append(nature.toString()).append(" | ")
            }
            if (type.isNotEmpty()) {
                sb.append(type.toString()).append(" | ")
            }
            if (provinceName.isNotEmpty()) {
                sb.append(provinceName.toString())
            }
            if (sb.length > 2 && sb.substring(sb.length - 2) == "| ") {
                sb.deleteCharAt(sb.length - 2)
            }
            b.textViewScreening.text = sb.toString()
            // The drawer is open while its confirm button is pressed, so this toggle closes it.
            b.appBarLayout.textViewEnd.performClick()
        }

        // Each emission appends chips to the groups and never removes existing ones.
        schoolViewModel.getSchoolFilter_2()

        schoolViewModel.schoolFilter.observe(this) {
            addChipGroupLevel(it.level)
            addChipGroupNature(it.schoolNature)
            addChipGroupType(it.type)
            addChipGroupProvince(it.province)
        }
    }

    /**
     * Clicking a level chip unchecks every chip in the group and then checks that chip, so this
     * code keeps at most one level selected. The other groups get no click handler here.
     */
    private fun addChipGroupLevel(list: List<String>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupLevel,
                false
            ) as Chip
            chip.text = it
            chip.setOnClickListener {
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

    private fun addChipGroupNature(list: List<String>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupNature,
                false
            ) as Chip
            chip.text = it
            b.chipGroupNature.addView(chip)
        }
    }

    private fun addChipGroupType(list: List<String>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupType,
                false
            ) as Chip
            chip.text = it
            b.chipGroupType.addView(chip)
        }
    }

    /**
     * The Province is stored as the chip's tag so the confirm handler can read both its code and
     * its name.
     */
    private fun addChipGroupProvince(list: List<Province>) {
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.item_chip_choice,
                b.chipGroupProvince,
                false
            ) as Chip
            chip.text = it.provinceName
            chip.tag = it
            b.chipGroupProvince.addView(chip)
        }
    }

}
