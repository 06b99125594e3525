/*
 * Shows a paged, searchable list of schools backed by SchoolViewModel. A ConcatAdapter stacks
 * SchoolTitleAdapter above a BottomStateAdapter footer. The footer's loading callback,
 * pull-to-refresh and the search key all drive requests through the view model, and
 * schoolListPageNo decides how results and errors are shown. Page 1 replaces the list and shows
 * errors in the centre state, while later pages go through adapter.loading and show errors at the
 * bottom. Each edit of the search text is copied into schoolViewModel.name, and completeHttp ends
 * the refresh spinner.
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
import com.branoto.base.recyclerViewUtlis.adapter.BottomStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.utils.StatusBarUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ActivityRecruitStudentsListBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.adapter.SchoolTitleAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class RecruitStudentsListActivity : BaseActivity<ActivityRecruitStudentsListBinding>() {
    override fun isTopStatusBarHeight(): Boolean {
        return true
    }
    private val adapter: SchoolTitleAdapter = SchoolTitleAdapter()
    private val schoolViewModel: SchoolViewModel by viewModels()
    private val bottomStateAdapter: BottomStateAdapter = BottomStateAdapter().apply {
        setOnLoadingListener {
            // When the footer's loading callback fires, it asks the view model for data through
            // getSchoolList_2, and page handling is left to the view model.
            schoolViewModel.getSchoolList_2()
        }
    }

    /**
     * Order matters here: the school rows come first, so the state row always sits after the last
     * school.
     */
    private val concatAdapter: ConcatAdapter = ConcatAdapter().apply {
        addAdapter(adapter)
        addAdapter(bottomStateAdapter)
    }

    override fun getLayoutContent(): ActivityRecruitStudentsListBinding {
        return ActivityRecruitStudentsListBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar icon, title and divider start fully transparent over a transparent app bar,
        // and the navigation icon is tinted white.
        b.appBarLayout.imageViewToolbar.alpha = 0f
        b.appBarLayout.textViewToolbar.alpha = 0f

        b.appBarLayout.viewToolbar.alpha = 0F

        b.appBarLayout.materialToolbar.setNavigationIconTint(0xffffffff.toInt())

        b.appBarLayout.appBarLayout.setBackgroundColor(0)

        b.appBarLayout.materialToolbar.setNavigationIconTint(0xffffffff.toInt())

        b.appBarLayout.viewToolbar.alpha = 0F

        StatusBarUtil.setStatusBarNight(this, false)

        b.recyclerView.layoutManager = LinearLayoutManager(this)

        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)

        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, null, true))

        b.recyclerView.adapter = concatAdapter

        // 输入框对象监听
        b.textViewSearch.addTextChangedListener(object : TextWatcher {
            //在字符有改动之前追加或者删除操作时调用
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            //在原有的字符串上添加或者删除字符时调用
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            //在字符有改动之后追加或者删除操作时调用
            override fun afterTextChanged(s: Editable?) {
                // The watcher itself only stores the query and starts no request.
                schoolViewModel.name = s.toString()
            }
        })

        b.textViewSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    StatusBarUtil.hide(
                        this@RecruitStudentsListActivity, WindowInsetsCompat.Type.ime()
                    ) // 隐藏输入法
                    // Search resets to page 1 and clears the list with refresh(null) before
                    // showing the centre loading state, and this branch itself calls no fetch.
                    schoolViewModel.schoolListPageNo = 1
                    adapter.refresh(null)
                    bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    // Returning false for the search action lets the default editor handling
                    // continue, while any other action returns true and is consumed here.
                    return false
                }
                return true
            }
        })


        schoolViewModel.schoolList.observe(this) {
            // The page number picks the branch: with pageNo 1 the result replaces the list, and
            // with pageNo 2 it is passed to adapter.loading.
            if (schoolViewModel.schoolListPageNo == 1) {
                adapter.refresh(it)
            } else {
                adapter.loading(it)
            }
        }

        // Pull-to-refresh resets to page 1 before fetching, so the schoolList observer replaces
        // the list rather than passing it on.
        b.swipeRefreshLayout.setOnRefreshListener {
            schoolViewModel.schoolListPageNo = 1
            schoolViewModel.getSchoolList_2()
        }

        schoolViewModel.completeHttp.observe(this) {
            // Whatever value completeHttp posts, the refresh spinner stops.
            b.swipeRefreshLayout.isRefreshing = false
        }

        schoolViewModel.schoolListErrorHttp.observe(this) {
            // This uses the same page check as the list: a first-page failure shows the full-area
            // error, and a later-page failure shows only the footer error below the loaded rows.
            if (schoolViewModel.schoolListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
        }
    }
}
