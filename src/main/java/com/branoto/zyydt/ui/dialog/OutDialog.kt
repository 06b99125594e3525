/*
 * A bottom sheet that shows a caution tip chosen by the saved user's role. Its button notifies a
 * listener set by the caller and then closes the sheet.
 */
package com.branoto.zyydt.ui.dialog

import android.os.Bundle
import android.view.View
import com.branoto.zyydt.databinding.DialogOutBinding
import com.branoto.zyydt.ui.base.BaseBottomSheetDialog
import com.branoto.zyydt.utils.UserSp

class OutDialog : BaseBottomSheetDialog<DialogOutBinding>() {

    var onClickListener: OnClickListener? = null

    override fun getLayoutContent(): DialogOutBinding {
        return DialogOutBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val user = UserSp.getUser()
        // Role "101" gets the longer tip; any other role, or no saved user, gets the short one.
        if (user?.role == "101") {
            b.textViewTip.text = "温馨提示：系统检测您正处于VIP有效期内，为了保证您的各项权益，请谨慎操作。"
        } else {
            b.textViewTip.text = "温馨提示：为了保证您的各项权益，请谨慎操作。"
        }

        b.materialButton.setOnClickListener {
            // With no listener set, the button only dismisses the sheet.
            onClickListener?.onClick(it)
            dismiss()
        }
    }

    interface OnClickListener {
        fun onClick(view: View)
    }
}
