/*
 * Shows a ranking list for the type passed in the launching Intent, loaded through
 * SchoolViewModel. The "type" extra picks the list and the "title" extra sets the toolbar text. A
 * pull to refresh or the center adapter's loading callback asks the view model for the list. Its
 * schoolList, completeHttp and errorHttp LiveData then refresh the rows, stop the refresh spinner,
 * or switch the center item to the error state. onCreate never requests the list itself.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTRSBinding
import com.branoto.zyydt.model.SchoolViewModel
import com.branoto.zyydt.ui.adapter.SchoolRankingListAdapter
import com.branoto.zyydt.ui.base.BaseActivity

class SchoolRankingListActivity : BaseActivity<LayoutTRSBinding>() {
    override fun getLayoutContent(): LayoutTRSBinding = LayoutTRSBinding.inflate(layoutInflater)

    /**
     * viewModels() creates the view model lazily on first access, which here happens in onCreate's
     * observers and the load callbacks.
     */
    private val schoolViewModel: SchoolViewModel by viewModels()

    private val schoolAdapter = SchoolRankingListAdapter()

    private val centerStateAdapter = CenterStateAdapter().apply {
        // A missing "type" extra makes getString return null, and toString() then passes the text
        // "null" to the view model. The refresh listener below reads the type the same way.
        setOnLoadingListener {
            schoolViewModel.getSchoolRankingList(this@SchoolRankingListActivity.intent?.extras?.getString("type").toString())
        }
    }

    private val concatAdapter = ConcatAdapter()

    init {
        concatAdapter.addAdapter(schoolAdapter)
        concatAdapter.addAdapter(centerStateAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = this.intent?.extras?.getString("title")
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, null, true))
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        b.smartRefreshLayout.setOnRefreshListener {
            schoolViewModel.getSchoolRankingList(this.intent?.extras?.getString("type").toString())
        }

        // Observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        schoolViewModel.schoolList.observe(this) {
            schoolAdapter.refresh(it)
        }

        // Ends the refresh animation whenever completeHttp emits, whatever its value.
        schoolViewModel.completeHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
        }

        // Only the center item changes on error. Rows from an earlier load stay in schoolAdapter.
        schoolViewModel.errorHttp.observe(this) {
            centerStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }
    }
}
