/*
 * Shows search results in a vertical list backed by ApiViewModel. A caller passes a query to
 * search(), which shows the loading view, stores the query on the ViewModel and starts the
 * request. The searchList observer then fills the results adapter and switches to the content
 * view. The searchListErrorHttp observer switches to an error view whose retry reruns the stored
 * query. The results and the center state adapter share one RecyclerView through a ConcatAdapter.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.databinding.LayoutRecyclerViewMatchBinding
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.ui.adapter.SearchAdapter
import com.branoto.zyydt.ui.base.BaseFragment

class SearchResultFragment : BaseFragment<LayoutRecyclerViewMatchBinding>() {
    private val apiViewModel: ApiViewModel by viewModels()

    private val centerAdapter = CenterStateAdapter()
    private val searchAdapter = SearchAdapter()
    private val concatAdapter = ConcatAdapter()
    /**
     * The adapters are fields, so they outlive each view, and in the combined list the results
     * come before the center state adapter.
     */
    init {
        concatAdapter.addAdapter(searchAdapter)
        concatAdapter.addAdapter(centerAdapter)
    }
    override fun getLayoutContent(): LayoutRecyclerViewMatchBinding {
        return LayoutRecyclerViewMatchBinding
            .inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, DisplayUtil.dp2px(12f), isFrameSpacing = false))
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        apiViewModel.searchList.observe(viewLifecycleOwner){
            searchAdapter.refresh(it)
            showContentView()
        }
        apiViewModel.searchListErrorHttp.observe(viewLifecycleOwner){
            // Retry calls search() without setting search, so it reruns the query that was last set.
            showErrorView {
                apiViewModel.search()
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the old view hierarchy be released, while the field adapters
        // stay for the next view.
        b.recyclerView.adapter = null
        super.onDestroyView()
    }

    fun search(content:String? = null) {
        showLoadingView()
        // The default argument stores null when no query is passed.
        apiViewModel.search = content
        apiViewModel.search()
    }
}
