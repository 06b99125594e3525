/*
 * Shows the user's followed vocations as a paged list with pull-to-refresh, using the same
 * structure as the school list. A ConcatAdapter places VocationAdapter rows above one
 * BottomStateAdapter row. Both the row's loading callback and the swipe gesture ask UserViewModel
 * for data, and the page counter lives there. The vocationCollectionList and
 * vocationCollectionListErrorHttp observers use that counter to pick the first-page or later-page
 * handling.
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
import com.branoto.zyydt.ui.adapter.VocationAdapter
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class UserFollowVocationFragment : BaseFragment<LayoutWRBinding>() {

    /**
     * This is a lazy delegate scoped to this fragment instance. It is only touched from callbacks
     * and from onViewCreated.
     */
    private val userViewModel : UserViewModel by viewModels()

    private val vocationAdapter = VocationAdapter()
    private val bottomStateAdapter = BottomStateAdapter()
    private val concatAdapter = ConcatAdapter()


    init {
        // Adding the list adapter before the state adapter keeps the status row below all vocation
        // rows.
        concatAdapter.addAdapter(vocationAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)
        // The listener requests data using whatever page number the view model currently holds.
        // This fragment never changes that number except on refresh.
        bottomStateAdapter.setOnLoadingListener {
            userViewModel.getVocationCollectionList_2()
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
                // Setting the counter back to 1 before the request is what routes the reply into
                // refresh instead of loading.
                userViewModel.vocationCollectionListPageNo = 1
                userViewModel.getVocationCollectionList_2()
            }
        }
        // When the counter is 1, the received list goes to refresh. Any other value sends it to
        // loading. Either way the swipe indicator is turned off.
        userViewModel.vocationCollectionList.observe(viewLifecycleOwner) { vocationCollectionList ->
            if (userViewModel.vocationCollectionListPageNo == 1) {
                vocationAdapter.refresh(vocationCollectionList)
            } else {
                vocationAdapter.loading(vocationCollectionList)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }

        // The same counter decides between the centered error state (page 1) and the bottom error
        // state (later pages). The indicator is reset in both cases.
        userViewModel.vocationCollectionListErrorHttp.observe(viewLifecycleOwner){
            //error
            if (userViewModel.vocationCollectionListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }
    }
}
