/*
 * Shows a searchable, filterable list of specialities and opens a detail screen for the one
 * tapped. A single RecyclerView chains the result adapter and a paging-state footer through a
 * ConcatAdapter. The search box and the two-level filter dialog only write query fields on
 * SelectingSubjectsViewModel, reset its page to 1, clear the list and show the centre loading
 * state. getSpecialList is called only by the footer's loading listener and by pull-to-refresh.
 * Results and errors come back through two LiveData observers, which use specialListPageNo to
 * decide between replacing or appending, and between the centre or footer error state.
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
import com.branoto.base.utils.SpUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSpecialBinding
import com.branoto.zyydt.model.MajorViewModel
import com.branoto.zyydt.model.SelectingSubjectsViewModel
import com.branoto.zyydt.ui.adapter.MySelectingSubjectsAdapter
import com.branoto.zyydt.ui.adapter.SelectingSubjectsSpecialAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectTwoLevelDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class SelectingSubjectsSpecialActivity :
    BaseActivity<ActivitySelectingSubjectsSpecialBinding>() {
    /**
     * Seeded with one empty string, so the top list always shows exactly one row.
     */
    private val mySelectingSubjectsAdapter = MySelectingSubjectsAdapter().apply {
        refresh(mutableListOf(""))
    }
    private val selectingSubjectsSpecialAdapter = SelectingSubjectsSpecialAdapter()
    private val bottomStateAdapter = BottomStateAdapter()
    private val concatAdapter = ConcatAdapter()

    private val selectingSubjectsViewModel by viewModels<SelectingSubjectsViewModel>()
    private val majorViewModel by viewModels<MajorViewModel>()

    /**
     * Runs at construction, before onCreate. The view models are used only inside the listener
     * lambdas, so they are first resolved when a callback fires.
     */
    init {
        concatAdapter.addAdapter(selectingSubjectsSpecialAdapter)
        concatAdapter.addAdapter(bottomStateAdapter)
        // This is the paging path: when the footer asks for more, the next page is fetched. The
        // page counter is not advanced anywhere in this class.
        bottomStateAdapter.setOnLoadingListener {
            selectingSubjectsViewModel.getSpecialList()
        }
        selectingSubjectsSpecialAdapter.setOnClickListener { v, i, bean ->
            val bundle = Bundle().apply {
                putString("name", bean.name)
            }
            Navigation.startIsVipActivity(SelectingSubjectsSpecialInfoActivity::class.java, bundle)
        }
    }

    override fun getLayoutContent(): ActivitySelectingSubjectsSpecialBinding {
        return ActivitySelectingSubjectsSpecialBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // level1 is set only when the stored level matches this value; otherwise it keeps the view
        // model's default. It must be set before getMajorFilter_2 so the filter tree is requested
        // for that level.
        if (SpUtil.getStringValue("SelectingSubjectsLevel") == "本科") {
            majorViewModel.level1 = "1"
        }
        majorViewModel.getMajorFilter_2()
        b.appBarLayout.textViewEnd.text = "筛选"
        b.appBarLayout.textViewEnd.setOnClickListener {
            // If the tree has not arrived yet, the dialog is not opened and the request is sent
            // again.
            if (majorViewModel.majorFilter.value == null) {
                showToast("没有获取到目录")
                majorViewModel.getMajorFilter_2()
                return@setOnClickListener
            }
            val dialog = SelectTwoLevelDialog()
            dialog.setTitle("专业类型")
            // Empty or null selections are passed as null, so the dialog starts with nothing
            // pre-checked.
            if (selectingSubjectsViewModel.level2.isNullOrEmpty()) {
                dialog.setCheck1(null)
            } else {
                dialog.setCheck1(selectingSubjectsViewModel.level2)
            }
            if (selectingSubjectsViewModel.level3.isNullOrEmpty()) {
                dialog.setCheck2(null)
            } else {
                dialog.setCheck2(selectingSubjectsViewModel.level3)
            }
            // Builds the two-level options, with a null-id 全部 entry at the head of each level. For
            // example, a tree with two level2 nodes, the first having three children, gives a top
            // list of 3 entries, and that first node's child list has 4 entries.
            val list = mutableListOf<StringCenter>()
            list.add(StringCenter(null, "全部"))
            majorViewModel.majorFilter.value?.specialTree?.forEach {
                val stringCenter = StringCenter(it.level2, it.level2Name)
                val list1 = mutableListOf<StringCenter>()
                list1.add(StringCenter(null, "全部"))
                it.child.forEach {
                    list1.add(StringCenter(it.level3, it.level3Name))
                }
                stringCenter.list = list1
                list.add(stringCenter)
            }
            dialog.setList(list)
            dialog.setOnClickListener { stringCenter1, stringCenter2 ->
                stringCenter1?.let {
                    selectingSubjectsViewModel.level2 = stringCenter1.id
                    selectingSubjectsViewModel.level3 = null
                }
                stringCenter2?.let {
                    selectingSubjectsViewModel.level3 = stringCenter2.id
                }

                // Works out the label from the most specific real choice. For example, choosing
                // parent X with its child 全部 first gives "全部", which is then replaced by X.
                // Choosing the top 全部 gives the fixed 专业类型 label.
                selectingSubjectsViewModel.level2Name = stringCenter2?.name.toString()
                if (stringCenter2?.name.equals("全部") || stringCenter2?.name.equals("null")) {
                    selectingSubjectsViewModel.level2Name = stringCenter1?.name.toString()
                }
                if (stringCenter1?.name.equals("全部") || stringCenter1?.name.equals("null")) {
                    selectingSubjectsViewModel.level2Name = "专业类型"
                }
                // The list is not fetched here. It is cleared and the centre loading state is
                // shown, the same sequence the search action uses.
                selectingSubjectsViewModel.specialListPageNo = 1
                selectingSubjectsSpecialAdapter.refresh(null)
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
            }
            dialog.show(supportFragmentManager, "SelectTwoLevelDialog")
        }

        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Built-in load-more is off because paging goes through the footer adapter.
        b.smartRefreshLayout.setEnableLoadMore(false)
        b.recyclerViewTop.adapter = mySelectingSubjectsAdapter
        b.recyclerViewTop.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(
                this,
                R.anim.layout_fall_down
            )
        b.recyclerView.adapter = concatAdapter
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, isFrameSpacing = false))

        b.appBarLayout.textViewSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Only stores the query on every edit; the list reloads only when the keyboard
                // search action is pressed.
                selectingSubjectsViewModel.name = p0.toString()

            }

        })
        b.appBarLayout.textViewSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns false after handling search, so the default editor handling still runs.
                // Every other action returns true and is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    StatusBarUtil.hide(this@SelectingSubjectsSpecialActivity, WindowInsetsCompat.Type.ime())
                    selectingSubjectsViewModel.specialListPageNo = 1
                    selectingSubjectsSpecialAdapter.refresh(null)
                    bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_LOADING)
                    return false
                }
                return true
            }
        })

        // Pull-to-refresh resets to the first page and fetches directly.
        b.smartRefreshLayout.setOnRefreshListener {
            selectingSubjectsViewModel.specialListPageNo = 1
            selectingSubjectsViewModel.getSpecialList()
        }
        selectingSubjectsViewModel.specialList.observe(this) {
            // Page 1 replaces the list and later pages are appended. Either way the refresh
            // spinner is stopped.
            if (selectingSubjectsViewModel.specialListPageNo == 1) {
                selectingSubjectsSpecialAdapter.refresh(it)
            } else {
                selectingSubjectsSpecialAdapter.loading(it)
            }
            b.smartRefreshLayout.finishRefresh()
        }
        selectingSubjectsViewModel.specialListErrorHttp.observe(this) {
            // A page-1 failure shows the centre error state, and a later page shows the footer
            // error, so rows already loaded stay visible.
            if (selectingSubjectsViewModel.specialListPageNo == 1) {
                bottomStateAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
            } else {
                bottomStateAdapter.setState(BottomStateAdapter.TYPE_BOTTOM_ERROR)
            }
            b.smartRefreshLayout.finishRefresh()
        }
    }


}
