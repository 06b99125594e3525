/*
 * Shows the user's followed schools as a paged list with pull-to-refresh. A ConcatAdapter stacks
 * the school rows above a single state row from BottomStateAdapter. Both that row's loading
 * callback and the swipe gesture request data from UserViewModel, which holds the page counter.
 * Results and HTTP errors return through two LiveData streams, and each handler branches on
 * whether the counter is 1.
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
import com.branoto.zyydt.ui.adapter.SchoolAdapter
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class UserFollowSchoolFragment: BaseFragment<LayoutWRBinding>() {

    private val userViewModel : UserViewModel by viewModels()

    private val schoolAdapter = SchoolAdapter()
    private val bottomStateAdapter = BottomStateAdapter()
    private val concatAdapter = ConcatAdapter()


    init {
        // The school adapter is added first, so the state row sits after every school row.
        concatAdapter.addAdapter(schoolAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)
        // The lambda reads userViewModel only when it fires, so the lazy viewModels() delegate is
        // not resolved while the fragment is being constructed.
        bottomStateAdapter.setOnLoadingListener{
            userViewModel.getSchoolCollectionList_2()
        }
    }

    override fun getLayoutContent(): LayoutWRBinding {
        return LayoutWRBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context,R.anim.layout_fall_down) //使用动画布局
            recyclerView.addItemDecoration(LinearItemDecoration(1, 1, null, true))
            recyclerView.adapter = concatAdapter
            swipeRefreshLayout.setOnRefreshListener {
                // Resetting the counter to 1 makes both observers below treat the next result or
                // error as the first page.
                userViewModel.schoolCollectionListPageNo = 1
                userViewModel.getSchoolCollectionList_2()
            }
        }
        // Page 1 goes to refresh and any other page goes to loading, then the refresh spinner is
        // stopped.
        userViewModel.schoolCollectionList.observe(viewLifecycleOwner) { schoolCollectionList ->
            if (userViewModel.schoolCollectionListPageNo == 1) {
                schoolAdapter.refresh(schoolCollectionList)
            } else {
                schoolAdapter.loading(schoolCollectionList)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }

        // A first-page failure sets the centered error state and a later-page failure sets the
        // bottom error state. The spinner is cleared so a failed refresh does not leave it
        // running.
        userViewModel.schoolCollectionListErrorHttp.observe(viewLifecycleOwner){
            //error
            if (userViewModel.schoolCollectionListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }
    }

}
