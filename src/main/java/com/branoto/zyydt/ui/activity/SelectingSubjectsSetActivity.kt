/*
 * Lets the user pick a province, a level and a year from lists held by SelectingSubjectsViewModel,
 * storing each pick in SpUtil under fixed keys and mirroring it in three text views. The activity
 * is the TextWatcher for all three text views, so any text change rechecks whether the confirm
 * button may be enabled. Picking a province calls filter with the new code to reload the level and
 * year lists, and clears the two later picks because they depend on the province. When the
 * activity is destroyed with any of the three empty, every stored key is cleared.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.utils.SpUtil
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSetBinding
import com.branoto.zyydt.model.SelectingSubjectsViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog

class SelectingSubjectsSetActivity : BaseActivity<ActivitySelectingSubjectsSetBinding>(),
    TextWatcher {
    private val selectingSubjectsViewModel: SelectingSubjectsViewModel by viewModels()

    override fun getLayoutContent() = ActivitySelectingSubjectsSetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "选科设置"
        // The watchers are attached before the stored text is restored, so the restores below also
        // pass through afterTextChanged.
        b.textView1.addTextChangedListener(this)
        b.textView2.addTextChangedListener(this)
        b.textView3.addTextChangedListener(this)
        b.textView1.text = SpUtil.getStringValue("SelectingSubjectsProvince")
        b.textView2.text = SpUtil.getStringValue("SelectingSubjectsLevel")
        b.textView3.text = SpUtil.getStringValue("SelectingSubjectsYear")
        b.materialButton.isEnabled = false
        // The level and year lists depend on this call with the stored province code; the retry
        // paths for levels and years below call it the same way.
        selectingSubjectsViewModel.filter(SpUtil.getStringValue("SelectingSubjectsProvinceCode"))
        b.frameLayout1.setOnClickListener {
            val value = selectingSubjectsViewModel.provinceListDTO.getValue()
            if (value==null||value.isEmpty()) {
                showToast("没有获取到省份")
                // With no province list loaded, filter is called with no argument to fetch it
                // again, and the user must tap again once the data arrives.
                selectingSubjectsViewModel.filter()
                return@setOnClickListener
            }
            val selectDialog: SelectSingleDialog = SelectSingleDialog().also {
                it.list = ArrayList<StringCenter>().also { list->
                    selectingSubjectsViewModel.provinceListDTO.value?.forEach {
                        // StringCenter takes the id first and the name second; the dialog callback
                        // stores bean.id as the province code and bean.name as the shown province.
                        list.add(StringCenter(it.provinceCode, it.provinceName))
                    }
                }
                // check holds the stored code, which matches the id given to each entry above.
                it.check = SpUtil.getStringValue("SelectingSubjectsProvinceCode")
                it.title = "选择高考省份"
            }
            selectDialog.setOnClickListener { _, i, bean ->
                SpUtil.setValue("SelectingSubjectsProvince", bean.name)
                SpUtil.setValue("SelectingSubjectsProvinceCode", bean.id)
                b.textView1.text = SpUtil.getStringValue("SelectingSubjectsProvince")
                selectingSubjectsViewModel.filter(bean.id)
                // Clearing these texts runs afterTextChanged, which disables the button until a
                // new level and year are chosen.
                b.textView2.text = null
                b.textView3.text = null
                // The stored values are cleared too, so the button guards and onDestroy see the
                // later picks as missing.
                SpUtil.setValue("SelectingSubjectsLevel",null)
                SpUtil.setValue("SelectingSubjectsYear",null)
            }
            selectDialog.show(supportFragmentManager, "SelectSingleDialog")
        }
        b.frameLayout2.setOnClickListener {
            val value = selectingSubjectsViewModel.levelListDTO.getValue()
            if (value==null||value.isEmpty()) {
                showToast("没有获取到批次")
                selectingSubjectsViewModel.filter(SpUtil.getStringValue("SelectingSubjectsProvinceCode"))
                return@setOnClickListener
            }
            val selectDialog: SelectSingleDialog = SelectSingleDialog().also {
                it.list = ArrayList<StringCenter>().also { list->
                    selectingSubjectsViewModel.levelListDTO.value?.forEach {
                        // The level string serves as both id and name, so the stored name can also
                        // be used as the check value below.
                        list.add(StringCenter(it.level, it.level))
                    }
                }
                it.check = SpUtil.getStringValue("SelectingSubjectsLevel")
                it.title = "选择选科批次"
            }
            selectDialog.setOnClickListener { _, i, bean ->
                SpUtil.setValue("SelectingSubjectsLevel", bean.name)
                b.textView2.text = SpUtil.getStringValue("SelectingSubjectsLevel")
            }
            selectDialog.show(supportFragmentManager, "SelectSingleDialog")
        }
        b.frameLayout3.setOnClickListener {
            val value = selectingSubjectsViewModel.yearListDTO.getValue()
            if (value==null||value.isEmpty()) {
                showToast("没有获取到批次")
                selectingSubjectsViewModel.filter(SpUtil.getStringValue("SelectingSubjectsProvinceCode"))
                return@setOnClickListener
            }
            val selectDialog: SelectSingleDialog = SelectSingleDialog().also {
                it.list = ArrayList<StringCenter>().also { list->
                    selectingSubjectsViewModel.yearListDTO.value?.forEach {
                        // As with levels, the year string is both id and name.
                        list.add(StringCenter(it.year, it.year))
                    }
                }
                it.check = SpUtil.getStringValue("SelectingSubjectsYear")
                it.title = "选择选科年份"
            }
            selectDialog.setOnClickListener { _, i, bean ->
                SpUtil.setValue("SelectingSubjectsYear", bean.name)
                b.textView3.text = SpUtil.getStringValue("SelectingSubjectsYear")
            }
            selectDialog.show(supportFragmentManager, "SelectSingleDialog")
        }
        b.materialButton.setOnClickListener {
            // These checks read storage rather than the text views, so each toast names the first
            // missing pick in province, level, year order.
            if (SpUtil.getStringValue("SelectingSubjectsProvince").isNullOrEmpty()) {
                showToast("请选择高考省份")
                return@setOnClickListener
            }
            if (SpUtil.getStringValue("SelectingSubjectsLevel").isNullOrEmpty()) {
                showToast("请选择选科批次")
                return@setOnClickListener
            }
            if (SpUtil.getStringValue("SelectingSubjectsYear").isNullOrEmpty()) {
                showToast("请选择选科年份")
                return@setOnClickListener
            }
            finish()
        }
    }

    /**
     * Example: a province is picked, which clears the level and year, and the user then leaves;
     * the province and its code are erased along with the rest.
     */
    override fun onDestroy() {
        // An incomplete selection is discarded as a whole
        if (b.textView1.text.isNullOrEmpty()||b.textView2.text.isNullOrEmpty()||b.textView3.text.isNullOrEmpty()){
            SpUtil.setValue("SelectingSubjectsProvince", null)
            SpUtil.setValue("SelectingSubjectsProvinceCode",null)
            SpUtil.setValue("SelectingSubjectsLevel", null)
            SpUtil.setValue("SelectingSubjectsYear", null)
        }
        super.onDestroy()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The button is enabled only when none of the three texts is null or empty.
        b.materialButton.isEnabled =
            !(b.textView1.text.isNullOrEmpty()||b.textView2.text.isNullOrEmpty()||b.textView3.text.isNullOrEmpty())
    }
}
