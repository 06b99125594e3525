/*
 * Screen where the user picks an admission year, batch and subject and types a major, then opens
 * HistoricalSchoolActivity with those values. Filter options come from HistoricalViewModel:
 * filterYear supplies the years and filter supplies the batches and the mode. Picking a year
 * stores it in the view model and calls filter() again. One TextWatcher enables the search button
 * only while the province, year, batch, subject and major fields all hold text.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.ActivityHistoricalMajorBinding
import com.branoto.zyydt.model.HistoricalViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class HistoricalMajorActivity : BaseActivity<ActivityHistoricalMajorBinding>(), TextWatcher {

    private val historicalViewModel: HistoricalViewModel by viewModels()
    /**
     * Subject choices, offered only when filter reports model "2"; index 0 is the default that the
     * filter observer fills in.
     */
    private val branchList: List<String> = listOf("理科", "文科")

    override fun getLayoutContent(): ActivityHistoricalMajorBinding =
        ActivityHistoricalMajorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "按专业查询"

        // All five fields share this watcher, so any edit re-runs the enable check in
        // afterTextChanged.
        b.textViewProvince.addTextChangedListener(this)
        b.textViewYear.addTextChangedListener(this)
        b.textViewBatch.addTextChangedListener(this)
        b.textViewSubject.addTextChangedListener(this)
        b.editText.addTextChangedListener(this)

        // The province is shown but never added to the bundle; only Year, Batch, Subject and Major
        // are passed on.
        b.materialButton.setOnClickListener { v ->
            val bundle = Bundle()
            bundle.putString("Year", b.textViewYear.text.toString())
            bundle.putString("Batch", b.textViewBatch.text.toString())
            bundle.putString("Subject", b.textViewSubject.text.toString())
            bundle.putString("Major", b.editText.text.toString())
            Navigation.startIsVipActivity(
                HistoricalSchoolActivity::class.java,
                bundle
            )
        }
        // The button starts disabled, and only afterTextChanged turns it on once every field has
        // text.
        b.materialButton.isEnabled = false

        // With no stored user the province stays empty, so the button can never be enabled.
        UserSp.user?.let {
            b.textViewProvince.text = it.provinceName
        }

        b.linearLayoutYear.setOnClickListener { v ->
            if (historicalViewModel.filterYear.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }
            val dialog = SelectSingleDialog()
            val list: MutableList<StringCenter> = arrayListOf()
            historicalViewModel.filterYear.value?.yearList?.forEach { item ->
                list.add(StringCenter(item.year, item.year))
            }
            dialog.setList(list)
            dialog.setCheck(b.textViewYear.text.toString())
            dialog.title = "选择录取年份"
            // Batch and subject are cleared because they depend on the year. This disables the
            // button until the filter observer refills them from the new result.
            dialog.setOnClickListener { _, _, bean ->
                b.textViewYear.text = bean.id
                b.textViewBatch.text = null
                b.textViewSubject.text = null
                historicalViewModel.year = b.textViewYear.text.toString()
                historicalViewModel.filter()
            }
            dialog.show(supportFragmentManager, "SelectSingleDialog")
        }

        b.linearLayoutBatch.setOnClickListener { v ->
            if (historicalViewModel.filter.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }
            val dialog = SelectSingleDialog()
            val list: MutableList<StringCenter> = arrayListOf()
            historicalViewModel.filter.value?.batchList?.forEach { item ->
                list.add(StringCenter(item.admissionBatch, item.admissionBatch))
            }
            dialog.setList(list)
            dialog.setCheck(b.textViewBatch.text.toString())
            dialog.title = "选择录取批次"
            dialog.setOnClickListener { _, _, bean ->
                b.textViewBatch.text = bean.id
            }
            dialog.show(supportFragmentManager, "SelectSingleDialog")
        }

        b.linearLayoutSubject.setOnClickListener { v ->
            if (historicalViewModel.filter.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            } else if (historicalViewModel.filter.value?.model != "2") {
                showToast("暂时支持文理科模式，其他模式敬请期待")
                return@setOnClickListener
            }
            val dialog = SelectSingleDialog()
            val list: MutableList<StringCenter> = arrayListOf()
            if (historicalViewModel.filter.value?.model == "2") {
                branchList.forEach { item ->
                    list.add(StringCenter(item, item))
                }
            }
            dialog.setList(list)
            dialog.setCheck(b.textViewSubject.text.toString())
            dialog.title = "选择高考科目"
            dialog.setOnClickListener { _, _, bean ->
                b.textViewSubject.text = bean.id
            }
            dialog.show(supportFragmentManager, "SelectSingleDialog")
        }

        // The first load. The observers below then seed default selections from its results.
        historicalViewModel.filter()

        // An empty year list leaves the year blank. Otherwise the first year, for example
        // yearList[0], becomes the selection and the view model's year, and filter() runs again.
        historicalViewModel.filterYear.observe(this) {
            if (it.yearList.isEmpty()) {
                return@observe
            }
            b.textViewYear.text = it.yearList[0].year
            historicalViewModel.year = b.textViewYear.text.toString()
            historicalViewModel.filter()
        }

        // Each result resets the batch to the first entry when there is one. For model "2" the
        // subject resets to branchList[0]; for any other mode the subject keeps its text and a
        // message is shown.
        historicalViewModel.filter.observe(this) {
            if (it.batchList.isNotEmpty()) {
                b.textViewBatch.text = it.batchList[0].admissionBatch
            }
            if (it.model == "2") {
                b.textViewSubject.text = branchList[0]
            } else {
                showToast("暂时支持文理科模式，其他模式敬请期待")
            }
        }
    }

    /**
     * Runs after every change to any watched field, so the button reflects the current state of
     * all five.
     */
    override fun afterTextChanged(s: Editable?) {
        b.materialButton.isEnabled = (
                b.textViewProvince.text.isNotEmpty()
                        && b.textViewYear.text.isNotEmpty()
                        && b.textViewBatch.text.isNotEmpty()
                        && b.textViewSubject.text.isNotEmpty()
                        && b.editText.text.isNotEmpty()
                )
    }

    /**
     * Required by TextWatcher; nothing is needed before or during a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
