/*
 * Shows one university's details in two lists. The top list holds two single-row header adapters,
 * and the main list holds school info items followed by a state row. The name and id come from the
 * launching intent, and the id is stored on the view model before any fetch. Pull-to-refresh and
 * the state adapter's loading callback both call getSchoolInfo(). On success the list is filled,
 * and on error the state row shows its error view; both paths end the refresh animation. Tapping
 * an item's image toggles its collection flag and reports the change to the view model.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTRRSBinding
import com.branoto.zyydt.model.SelectingSubjectsViewModel
import com.branoto.zyydt.ui.adapter.MySelectingSubjectsAdapter
import com.branoto.zyydt.ui.adapter.SelectingSubjectsInfoAdapter
import com.branoto.zyydt.ui.adapter.SelectingSubjectsSchoolInfoAdapter
import com.branoto.zyydt.ui.base.BaseActivity

class SelectingSubjectsSchoolInfoActivity : BaseActivity<LayoutTRRSBinding>() {
    private val selectingSubjectsViewModel: SelectingSubjectsViewModel by viewModels()

    /**
     * A single empty-string item gives each header adapter exactly one row.
     */
    private val mySelectingSubjectsAdapter = MySelectingSubjectsAdapter().apply {
        refresh(mutableListOf(""))
    }
    private val selectingSubjectsInfoAdapter = SelectingSubjectsInfoAdapter().apply {
        refresh(mutableListOf(""))
    }
    private val concatAdapterTop = ConcatAdapter().apply {
        addAdapter(mySelectingSubjectsAdapter)
        addAdapter(selectingSubjectsInfoAdapter)
    }
    private val selectingSubjectsSchoolInfoAdapter  = SelectingSubjectsSchoolInfoAdapter().apply {
        // Flips isCollection locally, redraws that row, then sends the new state: 1 when now
        // collected, 2 when removed. For example, a bean at 0 becomes 1 and collect(id, 1) is
        // sent, and any non-zero value becomes 0 and sends 2.
        onImgClickListener = OnClickListener { _, position, bean ->
            if (bean.isCollection == 0){
                bean.isCollection = 1
            }
            else{
                bean.isCollection = 0
            }
            notifyItemChanged(position)
            selectingSubjectsViewModel.collect(bean.id.toString(), if (bean.isCollection == 0){2}else{1})
        }
    }

    private val centerStateAdapter = CenterStateAdapter().apply {
        setOnLoadingListener(){
            selectingSubjectsViewModel.getSchoolInfo()
        }
    }

    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(selectingSubjectsSchoolInfoAdapter)
        addAdapter(centerStateAdapter)
    }
    override fun getLayoutContent() = LayoutTRRSBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.extras?.getString("name")
        val id = intent.extras?.getString("id")
        // Set before any fetch can start, and it is null when the intent has no "id" extra.
        selectingSubjectsViewModel.universityId = id
        b.appBarLayout.textViewToolbar.text = name
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // With paging off, fetches come only from pull-to-refresh and the state adapter's loading
        // callback.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.recyclerViewTop.adapter = concatAdapterTop
        b.recyclerViewTop.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = concatAdapter
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1))

        b.smartRefreshLayout.setOnRefreshListener {
            selectingSubjectsViewModel.getSchoolInfo()
        }
        selectingSubjectsViewModel.getSchoolInfo.observe(this){
            selectingSubjectsSchoolInfoAdapter.refresh(it)
            b.smartRefreshLayout.finishRefresh()
        }
        selectingSubjectsViewModel.getSchoolInfoErrorHttp.observe(this){
            centerStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            b.smartRefreshLayout.finishRefresh()
        }

    }
}
