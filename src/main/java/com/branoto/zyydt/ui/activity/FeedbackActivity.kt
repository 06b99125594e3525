/*
 * Collects a feedback category, a description and optional images, then sends them through
 * AppViewModel. Tapping the adapter's add tile opens a picker with request code 0, and
 * onActivityResult uploads the chosen URI through ApiViewModel. The upFile observer appends each
 * returned URL to the adapter's list. Submitting joins those URLs with commas. Each view model's
 * completeHttp observer hides the progress dialog, and a successful feedback result closes the
 * screen.
 */
package com.branoto.zyydt.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.branoto.base.recyclerViewUtlis.decoration.GridItemDecoration
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityFeedbackBinding
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.model.AppViewModel
import com.branoto.zyydt.ui.adapter.FeedbackImageAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation

//反馈页面
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(), TextWatcher {
    private val appViewModel by viewModels<AppViewModel>()
    private val apiViewModel by viewModels<ApiViewModel>()
    /**
     * The add tile launches the picker with request code 0, which onActivityResult matches to
     * start an upload.
     */
    private val feedbackImageAdapter = FeedbackImageAdapter().apply {
        onClickAddListener = OnClickListener { _, _, _ ->
            Navigation.startPickActivity(0)
        }
    }

    override fun getLayoutContent(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "意见反馈"
        b.recyclerView.layoutManager = GridLayoutManager(this, 4)
        b.recyclerView.addItemDecoration(
            GridItemDecoration(
                1,
                4,
                DisplayUtil.dp2px(12f),
                true
            )
        )
        b.recyclerView.adapter = feedbackImageAdapter
        b.editText.addTextChangedListener(this)
        b.materialButton.setOnClickListener {
            showCenterProgressDialog("反馈中")
            // The chips are checked in order 1 to 4, so if several are checked the last one wins,
            // and 1 is used when none is.
            var type = 1
            if (b.chip1.isChecked) {
                type = 1
            }
            if (b.chip2.isChecked) {
                type = 2
            }
            if (b.chip3.isChecked) {
                type = 3
            }
            if (b.chip4.isChecked) {
                type = 4
            }
            val builder = StringBuilder()
            feedbackImageAdapter.list.forEach {
                builder.append(it).append(",")
            }
            // Removes the trailing comma, so ["a","b"] becomes "a,b" and an empty list sends an
            // empty string.
            if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
            appViewModel.feedback(type.toString(), b.editText.text.toString(), builder.toString())
        }
        // Fires only on success; the progress dialog is hidden separately by completeHttp.
        appViewModel.feedback.observe(this) {
            showToast("反馈成功")
            finish()
        }
        appViewModel.completeHttp.observe(this) {
            dismissProgressDialog()
        }
        apiViewModel.upFile.observe(this) {
            // A null upload result adds nothing, but the completeHttp observer still hides the
            // dialog.
            if (it == null) return@observe
            feedbackImageAdapter.list.add(it.url.toString())
            feedbackImageAdapter.notifyDataSetChanged()
        }
        apiViewModel.completeHttp.observe(this) {
            dismissProgressDialog()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Submit stays disabled until the text is non-empty; the counter shows the length against
        // 120, e.g. "5/120".
        b.materialButton.isEnabled = !s.isNullOrEmpty()
        b.textViewNumber.text = "${s?.length}/120"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick does nothing, so no progress dialog is shown.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            0 -> {
                showCenterProgressDialog("上传图片中")
                data?.data?.let {
                    apiViewModel.upFile(it)
                }
            }
        }
    }
}
