/*
 * Shows the school majors of one university group, loaded through UserViewModel with the
 * university id, group code and type read from the intent extras. A ConcatAdapter puts the major
 * list above a CenterStateAdapter, which shows an error state when loading fails and asks for a
 * reload through its loading listener. Pull-to-refresh sends the same request. Tapping collect
 * flips an item's collection flag on screen first and then posts the change to the server.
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
import com.branoto.zyydt.bean.ElectiveSchoolMajor
import com.branoto.zyydt.databinding.ActivityUserMatchingSchoolMajorBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.MatchingSchoolMajorAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.UserSp

class UserMatchingSchoolMajorActivity : BaseActivity<ActivityUserMatchingSchoolMajorBinding>() {

    private val userViewModel by viewModels<UserViewModel>()
    private val matchingSchoolMajorAdapter = MatchingSchoolMajorAdapter() //学校专业适配器
    private val centerAdapter = CenterStateAdapter()
    private val concatAdapter = ConcatAdapter()

    override fun getLayoutContent(): ActivityUserMatchingSchoolMajorBinding = ActivityUserMatchingSchoolMajorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val universityId = intent?.extras?.getString("universityId")
        val groupCode = intent?.extras?.getString("groupCode")
        val name = intent?.extras?.getString("name")
        val type = intent?.extras?.getString("type")

        b.appBarLayout.textViewToolbar.text = name

        UserSp.user?.year
        // Header text from the saved user, in the form province | subjects | score分 | rank名.
        b.textViewScore.text = "${UserSp.user?.provinceName} | ${UserSp.user?.simulateVolunteer?.getSubject("")} | ${UserSp.user?.simulateVolunteer?.score}分 | ${UserSp.user?.simulateVolunteer?.rank}名"
        b.textViewYear.text = null

        //智能刷新布局
        b.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Only refresh is used, so the list is loaded whole and never paged.
        b.smartRefreshLayout.setEnableLoadMore(false)

        //错误居中
        centerAdapter.setOnLoadingListener {
            // Retrying from the error state repeats the same request as pull-to-refresh.
            userViewModel.getSchoolMajorList(universityId.toString(), groupCode.toString(), type.toString())
        }

        //网络数据
        b.smartRefreshLayout.setOnRefreshListener {
            userViewModel.getSchoolMajorList(universityId.toString(), groupCode.toString(), type.toString())
        }

        //RecyclerView的设置
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.addItemDecoration(LinearItemDecoration(1, 1, 1, true))
        b.recyclerView.adapter = concatAdapter

        // The major adapter is added first so the state item is laid out below the list.
        concatAdapter.addAdapter(matchingSchoolMajorAdapter)
        concatAdapter.addAdapter(centerAdapter)

        //得到网络数据
        userViewModel.schoolMajorList.observe(this) {
            // Both the success and error observers end the refresh, so the spinner stops either
            // way.
            b.smartRefreshLayout.finishRefresh()
            matchingSchoolMajorAdapter.refresh(it)
        }

        userViewModel.schoolMajorListErrorHttp.observe(this) {
            b.smartRefreshLayout.finishRefresh()
            centerAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }

        matchingSchoolMajorAdapter.onClickCollectionListener = OnClickListener { _, position, data: ElectiveSchoolMajor ->
            //点击收藏和取消收藏
            val wayState = if (data.isCollection == 0) "1" else "2"

            if (data.isCollection == 0) {
                data.isCollection = 1
            } else {
                data.isCollection = 0
            }

            // The row is redrawn before the server answers.
            matchingSchoolMajorAdapter.notifyItemChanged(position)

            val codeBuilder = StringBuilder()
            // Joins the admission ids with commas and skips null ids, so ids 5, null, 8 give
            // "5,8".
            data.admissionList.forEach {
                if (it.id == null){
                    return@forEach
                }
                codeBuilder.append(it.id).append(",")
            }
            // Drops the trailing comma. A builder with no ids stays empty and is sent as an empty
            // string.
            if (codeBuilder.length > 1) codeBuilder.deleteCharAt(codeBuilder.length - 1)
            userViewModel.postSchoolMajorCollection(wayState, codeBuilder.toString(), position) //服务器收藏和取消收藏
        }
    }
}
