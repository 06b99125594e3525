package com.branoto.base.view

import androidx.viewbinding.ViewBinding

interface AttachStatusController : StatusView {
    /**
     * Takes non-null bindings for the four status layers whose visibility is switched.
     */
    fun onAttach(
        layoutContentBinding: ViewBinding,
        layoutLoadingBinding: ViewBinding, layoutEmptyBinding: ViewBinding, layoutErrorBinding: ViewBinding
    )

    fun onDetach()
}
