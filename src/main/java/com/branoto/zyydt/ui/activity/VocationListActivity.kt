/*
 * Shows a searchable list of vocations. A ConcatAdapter puts the list adapter first and a centred
 * state adapter after it for loading and error views. Every text change stores the query in the
 * view model, and the search action clears the list and switches to the loading state. The state
 * adapter's loading listener and pull-to-refresh both call getVocationFilter_2. Results and HTTP
 * errors come back through LiveData, and either one ends the refresh animation.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.utils.StatusBarUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutSearchRRSBinding
import com.branoto.zyydt.model.VocationViewModel
import com.branoto.zyydt.ui.adapter.VocationFilterAdapter
import com.branoto.zyydt.ui.base.BaseActivity

class VocationListActivity : BaseActivity<LayoutSearchRRSBinding>() {
    private val vocationViewModel: VocationViewModel by viewModels()
    private val vocationListAdapter = VocationFilterAdapter()
    private val centerStateAdapter = CenterStateAdapter()
    private val concatAdapter = ConcatAdapter()

    /**
     * Runs during construction, before onCreate; the viewModels delegate is lazy, so the listener
     * lambda reaches the view model only when it fires later.
     */
    init {
        concatAdapter.addAdapter(vocationListAdapter)
        concatAdapter.addAdapter(centerStateAdapter)
        // Re-requests the filtered list whenever the state adapter reports loading, using the
        // query already stored in the view model.
        centerStateAdapter.setOnLoadingListener { vocationViewModel.getVocationFilter_2() }
    }

    override fun getLayoutContent(): LayoutSearchRRSBinding {
        return LayoutSearchRRSBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        b.appBarLayout.textViewSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The query is kept in the view model rather than passed to the fetch, so the
                // fetch always uses the latest text.
                vocationViewModel.vocationFilterContent = s.toString()
            }

        })
        b.appBarLayout.textViewSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // For the search action, returning false leaves the event unconsumed; every other
                // action returns true and is consumed.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        StatusBarUtil.hide(this@VocationListActivity, WindowInsetsCompat.Type.ime())
                        // Clears the current rows before the loading state starts a new fetch.
                        vocationListAdapter.refresh(null)
                        centerStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                        return false
                    }
                }
                return true
            }
        })
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Only pull-to-refresh is enabled; no paging on scroll to the end.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.smartRefreshLayout.setOnRefreshListener { vocationViewModel.getVocationFilter_2() }
        vocationViewModel.vocationFilter.observe(this) {
            // Replaces the rows with the new result and stops the pull-to-refresh indicator.
            vocationListAdapter.refresh(it)
            b.smartRefreshLayout.finishRefresh()
        }
        vocationViewModel.vocationFilterHttpError.observe(this) {
            // Shows the error state in the centre adapter and also stops the refresh indicator.
            centerStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            b.smartRefreshLayout.finishRefresh()
        }
    }
}
