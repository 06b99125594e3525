/*
 * Lists the majors the user follows, one page at a time, from UserViewModel. Pull-to-refresh
 * resets the page number to 1 and fetches. The bottom state adapter's loading callback fetches
 * again. Results and errors arrive through LiveData observers, which read the ViewModel's page
 * number to choose between replacing and appending, or between the two error states. Both
 * observers stop the refresh spinner.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutWRBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.MajorAdapter
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class UserFollowMajorFragment() : BaseFragment<LayoutWRBinding>() {
    private val userViewModel: UserViewModel by viewModels()
    private val majorAdapter = MajorAdapter()
    private val bottomStateAdapter = BottomStateAdapter()
    private val concatAdapter = ConcatAdapter()
    init {
        concatAdapter.addAdapter(majorAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)
        // The lambda touches userViewModel only when invoked, so the lazily created ViewModel is
        // not needed while the fragment is being constructed.
        bottomStateAdapter.setOnLoadingListener {
            userViewModel.getMajorCollectionList_2()
        }
    }
    override fun getLayoutContent(): LayoutWRBinding = LayoutWRBinding.inflate(layoutInflater)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, isFrameSpacing = true))
        b.recyclerView.adapter = concatAdapter
        b.swipeRefreshLayout.setOnRefreshListener {
            // Resetting first makes the observer see page 1, so it replaces the list instead of
            // appending to it.
            userViewModel.majorCollectionListPageNo = 1
            userViewModel.getMajorCollectionList_2()
        }
        userViewModel.majorCollectionList.observe(viewLifecycleOwner) {
            // The page number is read when the result arrives, so it must still match the request
            // that produced the result.
            if(userViewModel.majorCollectionListPageNo == 1){
                majorAdapter.refresh(it)
            }else{
                majorAdapter.loading(it)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }
        userViewModel.majorCollectionListErrorHttp.observe(viewLifecycleOwner){
            // first page failed -> error state, later page failed -> retry state
            if(userViewModel.majorCollectionListPageNo == 1){
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            }else{
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
            // The spinner is cleared on failure too, so a failed pull-to-refresh does not leave it
            // running.
            b.swipeRefreshLayout.isRefreshing = false
        }
    }
}
