/*
 * Lets the user pick one exam province from a bottom sheet of chips and passes the choice to
 * onClickListener. The sheet opens at full height on a loading view and requests the province
 * list. The list observer adds one chip per province and pre-checks the chip whose id matches
 * checkProvince. A load error shows an error view whose retry repeats the request. Confirming
 * without a selection only shows a toast.
 */
package com.branoto.zyydt.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.databinding.DialogSelectExamBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.ui.base.BaseBottomSheetDialog
import com.google.android.material.chip.Chip

class SelectExamDialog: BaseBottomSheetDialog<DialogSelectExamBinding>() {

    private val apiViewModel: ApiViewModel by viewModels()

    /**
     * Set before showing to preselect a province; each chip tap updates it, and confirm reads it.
     */
    var checkProvince: Province? = null
    /**
     * Gets the chosen province on confirm; if it is null, confirm only closes the dialog.
     */
    var onClickListener: OnClickListener? = null

    override fun getLayoutContent(): DialogSelectExamBinding {
        return DialogSelectExamBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        openMaxHeight()
        showLoadingView()

        b.textViewClose.setOnClickListener {
            dismiss()
        }

        b.textViewPositive.setOnClickListener {
            if (checkProvince == null){
                showToast("请选择高考省份")
                return@setOnClickListener
            }
            // The null case returned above, so the non-null assertion holds here.
            onClickListener?.onClick(checkProvince!!)
            dismiss()
        }

        apiViewModel.provinceList.observe(this){
            for (province in it){
                val chip =
                    layoutInflater.inflate(R.layout.item_chip_choice, b.chipGroupProvince, false) as Chip
                // Matching by id rather than by instance lets a province object from elsewhere
                // preselect its chip.
                if (checkProvince?.id == province.id){
                    chip.isChecked = true
                }
                chip.text = province.provinceName
                // Single choice is kept by hand: every chip in the group is unchecked, then the
                // tapped one is checked.
                chip.setOnClickListener { view ->
                    for (chip1 in b.chipGroupProvince.children){
                        (chip1 as Chip).isChecked = false
                    }
                    (view as Chip).isChecked = true
                    checkProvince = province
                }
                b.chipGroupProvince.addView(chip)
            }
            showContentView()
        }
        apiViewModel.provinceListErrorHttp.observe(this){
            // Retry sends the same request again; on success the list observer builds the chips
            // and swaps in the content view.
            showErrorView {
                apiViewModel.getProvinceList_2()
            }
        }
        apiViewModel.getProvinceList_2()
    }

    /**
     * Called once for each successful confirm, just before the dialog dismisses.
     */
    interface OnClickListener {
        fun onClick(province: Province)
    }

}
