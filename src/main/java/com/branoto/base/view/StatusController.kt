/*
 * Switches among content, loading, empty and error layers by setting each bound root's visibility.
 * The chosen layer becomes VISIBLE and the rest INVISIBLE, so hidden layers still take up layout
 * space. Bindings come from onAttach; before that call, every show method does nothing, and a null
 * layer is skipped.
 */
package com.branoto.base.view

import android.view.View
import androidx.viewbinding.ViewBinding

class StatusController : AttachStatusController {

    private var layoutContentBinding: ViewBinding? = null
    private var layoutLoadingBinding: ViewBinding? = null
    private var layoutEmptyBinding: ViewBinding? = null
    private var layoutErrorBinding: ViewBinding? = null

    override fun onAttach(
        layoutContentBinding: ViewBinding,
        layoutLoadingBinding: ViewBinding?,
        layoutEmptyBinding: ViewBinding?,
        layoutErrorBinding: ViewBinding?
    ) {
        this.layoutContentBinding = layoutContentBinding
        this.layoutLoadingBinding = layoutLoadingBinding
        this.layoutEmptyBinding = layoutEmptyBinding
        this.layoutErrorBinding = layoutErrorBinding
    }

    /**
     * Does nothing, so the bindings stay referenced and visibility is left as it was.
     */
    override fun onDetach() {
    }

    override fun showContentView() {
        layoutContentBinding?.root?.visibility = View.VISIBLE
        layoutLoadingBinding?.root?.visibility = View.INVISIBLE
        layoutEmptyBinding?.root?.visibility = View.INVISIBLE
        layoutErrorBinding?.root?.visibility = View.INVISIBLE
    }

    override fun showLoadingView() {
        layoutContentBinding?.root?.visibility = View.INVISIBLE
        layoutLoadingBinding?.root?.visibility = View.VISIBLE
        layoutEmptyBinding?.root?.visibility = View.INVISIBLE
        layoutErrorBinding?.root?.visibility = View.INVISIBLE
    }

    override fun showEmptyView() {
        layoutContentBinding?.root?.visibility = View.INVISIBLE
        layoutLoadingBinding?.root?.visibility = View.INVISIBLE
        layoutEmptyBinding?.root?.visibility = View.VISIBLE
        layoutErrorBinding?.root?.visibility = View.INVISIBLE
    }

    override fun showErrorView(listener: View.OnClickListener?) {
        layoutContentBinding?.root?.visibility = View.INVISIBLE
        layoutLoadingBinding?.root?.visibility = View.INVISIBLE
        layoutEmptyBinding?.root?.visibility = View.INVISIBLE
        layoutErrorBinding?.root?.visibility = View.VISIBLE
        // With a listener, a click on the error root first switches to the loading layer, then
        // forwards the click with that root as the view. A null listener leaves any earlier click
        // listener in place.
        listener?.run {
            layoutErrorBinding?.root?.setOnClickListener {
                showLoadingView()
                listener.onClick(layoutErrorBinding?.root)
            }
        }
    }

    /**
     * Always true for this controller.
     */
    override fun isStatusView(): Boolean = true
}
