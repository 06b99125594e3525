/*
 * Shows the user's evaluation reports as a list with one state row below it, both served through a
 * single ConcatAdapter. The state row's loading callback and the swipe-to-refresh gesture both ask
 * the view model for the list. Results come back through three observed streams: list data
 * replaces the rows, an HTTP error switches the state row to its error view, and completion stops
 * the refresh spinner. Tapping a row opens EvaluationActivity with that row's id and title.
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
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.databinding.LayoutTWRBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.UserEvaluationAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation

class UserEvaluationActivity : BaseActivity<LayoutTWRBinding>() {
    private val userViewModel by viewModels<UserViewModel>()
    private val userEvaluationAdapter = UserEvaluationAdapter()
    private val centerAdapter = CenterStateAdapter()
    private val concatAdapter = ConcatAdapter()

    /**
     * The adapters are wired at construction, but the lambdas only read userViewModel when they
     * fire, so the lazy viewModels delegate is not touched while the activity is still being
     * built.
     */
    init {
        // Order matters here: the evaluation rows are added first, so the state row always sits
        // below them.
        concatAdapter.addAdapter(userEvaluationAdapter)
        concatAdapter.addAdapter(centerAdapter)
        centerAdapter.setOnLoadingListener {
            userViewModel.getEvaluationList()
        }
        userEvaluationAdapter.setOnClickListener { _, _, bean: Evaluation ->
            val bundle = Bundle()
            bundle.putString("id",bean.id)
            bundle.putString("title",bean.title)
            // Type "3" goes through startIsLoginActivity, and any other type value goes through
            // startIsVipActivity instead, with the same bundle.
            if(bean.typeId == "3")
                Navigation.startIsLoginActivity(EvaluationActivity::class.java,bundle)
            else
                Navigation.startIsVipActivity(EvaluationActivity::class.java,bundle)
        }
    }

    override fun getLayoutContent(): LayoutTWRBinding = LayoutTWRBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "测试报告"
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1,1))
        b.recyclerView.adapter = concatAdapter
        b.swipeRefreshLayout.setOnRefreshListener {
            userViewModel.getEvaluationList()
        }
        userViewModel.getEvaluationList.observe(this){
            userEvaluationAdapter.refresh(it)
        }
        userViewModel.errorHttp.observe(this) {
            centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }
        userViewModel.completeHttp.observe(this) {
            b.swipeRefreshLayout.isRefreshing = false
        }

    }


}
