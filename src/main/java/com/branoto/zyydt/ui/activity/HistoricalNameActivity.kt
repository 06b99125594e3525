/*
 * Collects a province, year, batch, subject and typed name, then opens HistoricalSchoolActivity
 * with those values through Navigation.startIsVipActivity. At start it calls
 * historicalViewModel.filter(). The filterYear observer fills in the first year, stores it in
 * historicalViewModel.year and calls filter() again. The filter observer then fills in the first
 * batch and, for model "2", the first subject. Every field reports its text changes to
 * afterTextChanged, which enables the query button only when all five fields are non-empty.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.ActivityHistoricalNameBinding
import com.branoto.zyydt.model.HistoricalViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

/**
 * The activity is its own TextWatcher, so one callback can check all five fields together.
 */
class HistoricalNameActivity : BaseActivity<ActivityHistoricalNameBinding>() ,
    TextWatcher {
    private val historicalViewModel: HistoricalViewModel by viewModels()
    /**
     * These are the only subject choices, offered only when the filter model is "2"; the first
     * entry becomes the default subject.
     */
    private val branchList = listOf("理科","文科",)
    override fun getLayoutContent(): ActivityHistoricalNameBinding {
        return ActivityHistoricalNameBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "按院校名称查询"

        // The same watcher is registered on each field, so a change to any of them, including one
        // set in code, re-evaluates the button.
        b.textViewProvince.addTextChangedListener(this)
        b.textViewYear.addTextChangedListener(this)
        b.textViewBatch.addTextChangedListener(this)
        b.textViewSubject.addTextChangedListener(this)
        b.editText.addTextChangedListener(this)
        // The bundle carries Year, Batch, Subject and Name; the province shown on screen is not
        // passed on.
        b.materialButton.setOnClickListener {
            val bundle = Bundle().apply {
                putString("Year", b.textViewYear.text.toString())
                putString("Batch", b.textViewBatch.text.toString())
                putString("Subject", b.textViewSubject.text.toString())
                putString("Name", b.editText.text.toString())
            }
            Navigation.startIsVipActivity(
                HistoricalSchoolActivity::class.java,
                bundle
            )
        }
        // The button stays disabled until afterTextChanged sees every field filled; the province
        // text set just below fires that check too.
        b.materialButton.isEnabled = false

        val user = UserSp.user
        if (user != null) {
            b.textViewProvince.text = user.provinceName
        }
        b.linearLayoutYear.setOnClickListener {
            // With no year data yet, the click shows a toast and asks filter() to fetch again
            // rather than opening an empty dialog.
            if (historicalViewModel.filterYear.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
            } else {
                SelectSingleDialog().apply {
                    list = mutableListOf<StringCenter>().apply {
                        historicalViewModel.filterYear.value?.yearList?.forEach {
                            add(StringCenter(it.year, it.year))
                        }
                    }
                    check = this@HistoricalNameActivity.b.textViewYear.text.toString()
                    title = "选择录取年份"
                    // A new year clears batch and subject because their options come from the
                    // year's filter result; filter() then refetches, and its observer refills both
                    // defaults.
                    onClickListener = OnClickListener { _, _, bean ->
                        this@HistoricalNameActivity.b.textViewYear.text = bean.id
                        this@HistoricalNameActivity.b.textViewBatch.text = null
                        this@HistoricalNameActivity.b.textViewSubject.text = null
                        historicalViewModel.year = this@HistoricalNameActivity.b.textViewYear.text.toString()
                        historicalViewModel.filter()
                    }
                }.show(supportFragmentManager, "SelectSingleDialog")

            }
        }
        b.linearLayoutBatch.setOnClickListener {
            // Batch options come from filter, not filterYear, so they follow the year last stored
            // in the view model.
            if (historicalViewModel.filter.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
            } else {
                SelectSingleDialog().apply {
                    list = mutableListOf<StringCenter>().apply {
                        historicalViewModel.filter.value?.batchList?.forEach {
                            add(StringCenter(it.admissionBatch, it.admissionBatch))
                        }
                    }
                    check = this@HistoricalNameActivity.b.textViewBatch.text.toString()
                    title = "选择录取批次"
                    onClickListener = OnClickListener { _, _, bean ->
                        this@HistoricalNameActivity.b.textViewBatch.text = bean.id
                    }
                }.show(supportFragmentManager, "SelectSingleDialog")
            }
        }
        b.linearLayoutSubject.setOnClickListener {
            if (historicalViewModel.filter.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
            } else if (historicalViewModel.filter.value?.model != "2") {
                showToast("暂时支持文理科模式，其他模式敬请期待")
            } else {
                SelectSingleDialog().apply {
                    list = mutableListOf<StringCenter>().apply {
                        if (historicalViewModel.filter.value?.model == "2") {
                            branchList.forEach {
                                add(StringCenter(it, it))
                            }
                        }
                    }
                    check = this@HistoricalNameActivity.b.textViewSubject.text.toString()
                    title = "选择高考科目"
                    onClickListener = OnClickListener { _, _, bean ->
                        this@HistoricalNameActivity.b.textViewSubject.text = bean.id
                    }
                }.show(supportFragmentManager, "SelectSingleDialog")
            }
        }

        // Fetches the filter data once at startup; the observers below react to whatever the view
        // model publishes.
        historicalViewModel.filter()
        historicalViewModel.filterYear.observe(this) { filter ->
            if (filter.yearList.isNotEmpty()){
                b.textViewYear.text = filter.yearList[0].year
                historicalViewModel.year = b.textViewYear.text.toString()
                historicalViewModel.filter()
            }
        }
        // The batch is set only when the list has entries; the subject is set only for model "2",
        // and any other model shows a toast instead.
        historicalViewModel.filter.observe(this) { filter ->
            if (filter.batchList.isNotEmpty()){
                b.textViewBatch.text = filter.batchList[0].admissionBatch
            }
            if (filter.model == "2") {
                b.textViewSubject.text = branchList[0]
            } else {
                showToast("暂时支持文理科模式，其他模式敬请期待")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // For example, with every picker filled but the name field emptied, the last check fails
        // and the button turns off again.
        b.materialButton.isEnabled =
            b.textViewProvince.text.isNotEmpty() && b.textViewYear.text.isNotEmpty() && b.textViewBatch.text.isNotEmpty() && b.textViewSubject.text.isNotEmpty() && b.editText.text.isNotEmpty()
    }
}
