/*
 * Opens one RecruitStudents item handed over as a Serializable extra, puts its title in the
 * toolbar and renders its content as HTML in the view.
 */
package com.branoto.zyydt.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.branoto.base.utils.LogUtil
import com.branoto.zyydt.bean.RecruitStudents
import com.branoto.zyydt.databinding.ActivityRecruitStudentsBinding
import com.branoto.zyydt.ui.base.BaseActivity

class RecruitStudentsActivity : BaseActivity<ActivityRecruitStudentsBinding>() {


    override fun getLayoutContent(): ActivityRecruitStudentsBinding {
        return ActivityRecruitStudentsBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is to a non-null type, so the caller must put a RecruitStudents under the key
        // "recruitStudents", or this line throws.
        val recruitStudents = intent.extras?.getSerializable("recruitStudents") as RecruitStudents
        b.appBarLayout.textViewToolbar.text = recruitStudents.title

        LogUtil.i("RecruitStudentsActivity", "--------->${recruitStudents.content}")

        // With a null base URL, the markup is loaded as text/html decoded as utf-8, and the
        // history URL is left null.
        b.textView.loadDataWithBaseURL(
            null,
            //加载的内容
            recruitStudents.content.toString(),
            "text/html",
            "utf-8", null
        )
    }

}
