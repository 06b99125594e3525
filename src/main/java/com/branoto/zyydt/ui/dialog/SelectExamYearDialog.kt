/*
 * Shows a bottom sheet where the user picks one exam year and one province, each from a group of
 * single-choice chips, then reports both through onClickListener. onViewCreated shows the loading
 * view, registers the success and error observers on ApiViewModel, and only then calls
 * getProvinceModelList_2, so the first result is always observed. A successful result builds the
 * chips and swaps in the content view. An error shows an error view whose retry repeats the same
 * request. The caller can set checkYear and checkProvince before the view is created to preselect
 * chips; chip clicks then overwrite them.
 */
package com.branoto.zyydt.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.ExamYearModel
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.databinding.DialogSelectExamYearBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.ui.base.BaseBottomSheetDialog
import com.google.android.material.chip.Chip

class SelectExamYearDialog : BaseBottomSheetDialog<DialogSelectExamYearBinding>() {
    private val apiViewModel by viewModels<ApiViewModel>()

    interface OnClickListener {
        fun onClick(year:String?, province:Province)
    }
    var onClickListener: OnClickListener? = null
    var checkYear:String? = null
    var checkProvince: Province? = null
    override fun getLayoutContent(): DialogSelectExamYearBinding{
        return DialogSelectExamYearBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openMaxHeight()
        showLoadingView()
        b.textViewClose.setOnClickListener {
            dismiss()
        }
        b.textViewPositive.setOnClickListener {
            // Confirming needs a non-empty year and a non-null province. Otherwise a toast is
            // shown and the sheet stays open.
            if(checkYear == null || checkYear!!.isEmpty()){
                showToast("请选择高考年份")
                return@setOnClickListener
            }
            if(checkProvince == null){
                showToast("请选择高考省份")
                return@setOnClickListener
            }
            // checkProvince cannot be null here because of the check above. With no listener set,
            // the sheet still dismisses.
            onClickListener?.onClick(checkYear,checkProvince!!)
            dismiss()
        }


        // A null model, or a null year or province list, adds no chips, but the content view is
        // still shown.
        apiViewModel.provinceModelList.observe(this){ model: ExamYearModel? ->
            model?.year?.forEach {year ->
                val chip = layoutInflater.inflate(R.layout.item_chip_choice,b.chipGroupYear,false) as Chip
                // A year is preselected by plain string equality with checkYear.
                if(checkYear == year){
                    chip.isChecked = true
                }
                chip.text = year
                // Single choice is enforced by hand: every chip in the group is unchecked, then
                // the clicked one is checked.
                chip.setOnClickListener { v ->
                    b.chipGroupYear.children.forEach {
                        (it as Chip).isChecked = false
                    }
                    (v as Chip).isChecked = true
                    checkYear = year
                }
                b.chipGroupYear.addView(chip)
            }
            model?.province?.forEach { province ->
                val chip = layoutInflater.inflate(R.layout.item_chip_choice,b.chipGroupProvince,false) as Chip
                // A province is preselected by matching id, so an equal-id Province from elsewhere
                // still counts as selected.
                if(checkProvince?.id == province.id){
                    chip.isChecked = true
                }
                chip.text = province.provinceName
                chip.setOnClickListener { v ->
                    b.chipGroupProvince.children.forEach {
                        (it as Chip).isChecked = false
                    }
                    (v as Chip).isChecked = true
                    checkProvince = province
                }

                b.chipGroupProvince.addView(chip)
            }
            showContentView()
        }

        apiViewModel.provinceListModelErrorHttp.observe(this){
            showErrorView {
                apiViewModel.getProvinceModelList_2()
            }
        }

        // This comes after both observe calls so neither the result nor the error is missed.
        apiViewModel.getProvinceModelList_2()
    }
}
