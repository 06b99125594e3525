package com.branoto.base.view

import androidx.viewbinding.ViewBinding

interface AttachStatusController : StatusView {
    /**
     * Takes the bindings of the four status layers whose visibility is switched; a null layer is skipped.
     */
    fun onAttach(
        layoutContentBinding: ViewBinding,
        layoutLoadingBinding: ViewBinding?, layoutEmptyBinding: ViewBinding?, layoutErrorBinding: ViewBinding?
    )

    fun onDetach()
}
