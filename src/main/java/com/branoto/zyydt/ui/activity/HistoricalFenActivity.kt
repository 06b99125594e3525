/*
 * Builds a form for looking up colleges by admission score. The user picks year, batch and subject
 * from single-choice dialogs filled from HistoricalViewModel, then types a score. The button then
 * passes these values in a Bundle to HistoricalSchoolActivity through
 * Navigation.startIsVipActivity. At start filter() is called, and two LiveData results are
 * observed: filterYear sets the default year and triggers another filter() for it, and filter sets
 * the default batch and subject. All five text fields share this activity as their TextWatcher, so
 * any edit re-checks whether the button may be enabled.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.ActivityHistoricalFenBinding
import com.branoto.zyydt.model.HistoricalViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class HistoricalFenActivity : BaseActivity<ActivityHistoricalFenBinding>(), TextWatcher {

    private val historicalViewModel by viewModels<HistoricalViewModel>()
    /**
     * These are the only subject options, offered when the filter model is "2"; index 0 is the
     * default subject.
     */
    private val branchList = listOf("理科","文科")

    override fun getLayoutContent(): ActivityHistoricalFenBinding {
        return ActivityHistoricalFenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "按院校投档分查询"
        // Watchers are attached before any text is set, so later assignments from the user
        // profile, dialogs and observers also re-run afterTextChanged.
        b.textViewProvince.addTextChangedListener(this)
        b.textViewYear.addTextChangedListener(this)
        b.textViewBatch.addTextChangedListener(this)
        b.textViewSubject.addTextChangedListener(this)
        b.editText.addTextChangedListener(this)

        b.materialButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Year",b.textViewYear.text.toString())
            bundle.putString("Batch",b.textViewBatch.text.toString())
            bundle.putString("Subject",b.textViewSubject.text.toString())
            bundle.putString("Fen",b.editText.text.toString())
            Navigation.startIsVipActivity(HistoricalSchoolActivity::class.java,bundle)
        }
        // Stays disabled until afterTextChanged finds all five fields non-empty.
        b.materialButton.isEnabled = false

        // With no stored user the province stays empty, which keeps the button disabled.
        UserSp.getUser()?.let {
            b.textViewProvince.text = it.provinceName
        }

        b.linearLayoutYear.setOnClickListener {
            // A null filterYear means no year data has arrived yet, so the tap shows a toast and
            // re-requests instead of opening an empty dialog.
            if (historicalViewModel.filterYear.value==null){
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }
            val dialog = SelectSingleDialog()
            val list = ArrayList<StringCenter>()
            historicalViewModel.filterYear.value?.yearList?.forEach {
                list.add(StringCenter(it.year, it.year))
            }
            dialog.setList(list)
            // Preselects the entry matching the year currently shown.
            dialog.check = b.textViewYear.text.toString()
            dialog.title = "选择录取年份"
            // A new year clears batch and subject and reloads the filter for that year
            dialog.setOnClickListener { _, _, bean ->
                b.textViewYear.text = bean.id
                b.textViewBatch.text = null
                b.textViewSubject.text = null
                // The view model's year is set before filter() so the reload uses the new year.
                historicalViewModel.year = b.textViewYear.text.toString()
                historicalViewModel.filter()
            }
            dialog.show(supportFragmentManager, "SelectSingleDialog")
        }

        b.linearLayoutBatch.setOnClickListener {
            // Batch and subject options come from filter, not filterYear.
            if (historicalViewModel.filter.value==null){
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }
            val dialog = SelectSingleDialog()
            val list = ArrayList<StringCenter>()
            historicalViewModel.filter.value?.batchList?.forEach {
                list.add(StringCenter(it.admissionBatch, it.admissionBatch))
            }
            dialog.setList(list)
            dialog.check = b.textViewBatch.text.toString()
            dialog.title = "选择录取批次"
            dialog.setOnClickListener { _, _, bean ->
                b.textViewBatch.text = bean.id
            }
            dialog.show(supportFragmentManager, "SelectSingleDialog")
        }

        b.linearLayoutSubject.setOnClickListener {
            if (historicalViewModel.filter.value==null){
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }else if (historicalViewModel.filter.value?.model!="2"){
                showToast("暂时支持文理科模式，其他模式敬请期待")
                return@setOnClickListener
            }


            val dialog = SelectSingleDialog()
            val list = ArrayList<StringCenter>()

            if (historicalViewModel.filter.value?.model=="2"){
                branchList.forEach {
                    list.add(StringCenter(it, it))
                }
            }
            dialog.setList(list)
            dialog.check = b.textViewSubject.text.toString()
            dialog.title = "选择高考科目"
            dialog.setOnClickListener { _, _, bean ->
                b.textViewSubject.text = bean.id
            }
            dialog.show(supportFragmentManager, "SelectSingleDialog")
        }

        // LiveData delivers its latest value once an observer becomes active, so observing after
        // this call does not miss the result.
        historicalViewModel.filter()
        // An empty yearList leaves the year blank. Otherwise yearList[0] becomes the default, and
        // filter() runs again for that year.
        historicalViewModel.filterYear.observe(this){
            if (it.yearList.isNotEmpty()){
                b.textViewYear.text = it.yearList[0].year
                historicalViewModel.year = b.textViewYear.text.toString()
                historicalViewModel.filter()
            }
        }

        // Each new filter result overwrites the batch with its first entry and resets the subject
        // to branchList[0]. A manual choice is therefore replaced whenever filter emits again.
        historicalViewModel.filter.observe(this){
            if (it.batchList.isNotEmpty()){
                b.textViewBatch.text = it.batchList[0].admissionBatch
            }
            if (it.model=="2"){
                b.textViewSubject.text = branchList[0]
            }else{
                showToast("暂时支持文理科模式，其他模式敬请期待")
            }
        }

    }

    /**
     * Left empty; only afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Only emptiness is checked, so a whitespace score counts as filled. Clearing batch on a year
     * change disables the button until a batch is set again.
     */
    override fun afterTextChanged(s: Editable?) {
        b.materialButton.isEnabled = b.textViewProvince.text.isNotEmpty()&&
                b.textViewYear.text.isNotEmpty()&&
                b.textViewBatch.text.isNotEmpty()&&
                b.textViewSubject.text.isNotEmpty()&&
                b.editText.text.isNotEmpty()
    }
}
