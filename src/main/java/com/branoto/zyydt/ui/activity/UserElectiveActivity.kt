/*
 * Lists the user's saved subject selections, with pull-to-refresh and paging. A ConcatAdapter
 * places the item adapter before a BottomStateAdapter footer, and the footer's loading callback
 * requests more items from SelectingSubjectsViewModel. The ViewModel's page number decides whether
 * each result replaces the list or extends it. Long-pressing an item opens a TipDialog; confirming
 * calls collect with 2 and removes the row locally. Error and completion LiveData set the footer
 * state and stop the refresh spinner.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTWRBinding
import com.branoto.zyydt.model.SelectingSubjectsViewModel
import com.branoto.zyydt.ui.adapter.UserElectiveAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

/**
 * 用户收藏的选科视图
 */
class UserElectiveActivity : BaseActivity<LayoutTWRBinding>() {

    private val selectingSubjectsViewModel: SelectingSubjectsViewModel by viewModels()

    val userElectiveAdapter = UserElectiveAdapter()//选科列表适配器

    private val bottomStateAdapter = BottomStateAdapter()//加载状态适配器

    private val concatAdapter = ConcatAdapter()//拼接

    init {

        // The state adapter is added second, so it renders after every item and acts as the
        // footer.
        concatAdapter.addAdapter(userElectiveAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)

        // Unlike the refresh listener below, this callback does not reset the page number before
        // requesting.
        bottomStateAdapter.setOnLoadingListener {
            selectingSubjectsViewModel.getUserCollectionList()
        }

        userElectiveAdapter.setOnLongClickListener { _, position, bean ->
            val dialog = TipDialog()
            dialog.setTitle("是否删除该条选科")
            dialog.setOnClickListener(object : TipDialog.OnClickListener {
                override fun onClickPositive(view: View) {
                    // The row is removed right after the request is sent, without waiting for a
                    // result, so the local list changes even if the request fails.
                    selectingSubjectsViewModel.collect(bean.electiveId.toString(), 2)

                    // The range update rebinds every row from the removed index to the end. For
                    // example, with 10 items, removing position 3 leaves 9 items, and rows 3 to 8
                    // (6 rows) are rebound.
                    userElectiveAdapter.list.removeAt(position)
                    userElectiveAdapter.notifyItemRemoved(position)
                    userElectiveAdapter.notifyItemRangeChanged(
                        position,
                        userElectiveAdapter.list.size - position
                    )
                }

                override fun onClickCancel(view: View) {
                }

            })
            dialog.show(supportFragmentManager, "TipDialog")
        }
    }

    override fun getLayoutContent(): LayoutTWRBinding = LayoutTWRBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        b.appBarLayout.textViewToolbar.text = "选科收藏"

        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1,
                DisplayUtil.dp2px(12f)
            )
        )
        b.recyclerView.adapter = concatAdapter

        b.swipeRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observers below treat the next result as the first page, so
            // it replaces the list instead of being appended.
            selectingSubjectsViewModel.getUserCollectionListPageNo = 1
            selectingSubjectsViewModel.getUserCollectionList()
        }

        selectingSubjectsViewModel.getUserCollectionList.observe(this) {
            // Page 1 replaces the whole list, and any later page is appended through loading.
            if (selectingSubjectsViewModel.getUserCollectionListPageNo == 1) {
                userElectiveAdapter.refresh(it)
            } else {
                userElectiveAdapter.loading(it)
            }
        }

        selectingSubjectsViewModel.getUserCollectionListErrorHttp.observe(this) {
            // A first-page failure shows the centred error type from CenterStateAdapter, and a
            // failure on a later page shows the bottom error type.
            if (selectingSubjectsViewModel.getUserCollectionListPageNo == 1) {
                // 当前为第一页
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
        }

        // The spinner is cleared only when completeHttp emits.
        selectingSubjectsViewModel.completeHttp.observe(this) {
            b.swipeRefreshLayout.isRefreshing = false
        }
    }

}
