/*
 * Shows the user's saved school-major collections as a paged list with pull-to-refresh, and lets
 * each entry be deleted after a confirm dialog. A ConcatAdapter stacks the item adapter above a
 * footer state adapter. Both the footer's loading callback and swipe-refresh call
 * getSchoolMajorCollectionList_2, and refresh first resets the page number to 1. Two LiveData
 * observers read that page number to decide whether results replace or extend the list, and which
 * error state to show.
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
import com.branoto.base.utils.LogUtil
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTWRBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.UserMatchingSchoolCollectionAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

/**
 * 用户意向志愿列表
 */
class UserMatchingSchoolListActivity : BaseActivity<LayoutTWRBinding>() {

    private val userViewModel by viewModels<UserViewModel>()
    private val concatAdapter = ConcatAdapter()
    private val adapter = UserMatchingSchoolCollectionAdapter()
    private val bottomStateAdapter = BottomStateAdapter()

    init {
        // Items are added first so the footer state row always comes after them.
        concatAdapter.addAdapter(adapter)
        concatAdapter.addAdapter(bottomStateAdapter)

        // userViewModel is a lazy delegate, so these callbacks only read it when they fire, after
        // construction.
        bottomStateAdapter.setOnLoadingListener {
            userViewModel.getSchoolMajorCollectionList_2()
        }
        adapter.onDeleteClickListener = OnClickListener { _, position, bean ->
            val tipDialog = TipDialog()
            tipDialog.setTitle("是否删除我的意向志愿？")
            tipDialog.setOnClickListener(object : TipDialog.OnClickListener {
                override fun onClickPositive(view: View) {
                    val builder = StringBuilder()
                    // Each bean holds groups, and each group holds dtos. All dto ids are joined
                    // across groups, so groups [[3],[7,9]] give "3,7,9".
                    bean.admissionList.forEach {
                        it.admissionList.forEach { dto ->
                            builder.append(dto.id)
                            builder.append(",")
                        }
                    }
                    // Drops the trailing comma, so ids 3 and 7 become "3,7". With no ids the
                    // builder stays empty.
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                    LogUtil.i(
                        this@UserMatchingSchoolListActivity.javaClass.simpleName,
                        "delete-->${builder}"
                    )
                    // The row is removed locally right away, without waiting for the view model's
                    // request to finish.
                    userViewModel.deleteSchoolMajorCollection(builder.toString(), position)
                    adapter.list.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Passes the new list size as a payload to the row that now occupies the
                    // removed position.
                    adapter.notifyItemChanged(position, adapter.list.size)
                }

                override fun onClickCancel(view: View) {

                }
            })
            tipDialog.show(supportFragmentManager, TipDialog::class.java.simpleName)
        }
    }

    override fun getLayoutContent(): LayoutTWRBinding {
        return LayoutTWRBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "意向志愿"
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        b.recyclerView.addItemDecoration(
            LinearItemDecoration(
                LinearLayoutManager.VERTICAL,
                DisplayUtil.dp2px(12.0f),
                null,
                false
            )
        )
        b.swipeRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 is what makes the observers below treat the next result as a
            // full replacement.
            userViewModel.schoolMajorCollectionListPageNo = 1
            userViewModel.getSchoolMajorCollectionList_2()
        }
        userViewModel.schoolMajorCollectionList.observe(this) {
            // Page 1 means a refresh, so the list is replaced. Any later page is appended. The
            // refresh spinner stops in both cases.
            if (userViewModel.schoolMajorCollectionListPageNo == 1) {
                adapter.refresh(it)
            } else {
                adapter.loading(it)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }
        userViewModel.schoolMajorCollectionListErrorHttp.observe(this) {
            // A failure on the first page sets the centre error state. A failure on a later page
            // sets the bottom error state. The spinner stops either way.
            if (userViewModel.schoolMajorCollectionListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
            b.swipeRefreshLayout.isRefreshing = false
        }
    }
}
