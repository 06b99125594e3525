/*
 * Shows an evaluation report rendered as HTML. A report passed in the "evaluateReport" extra is
 * loaded directly. Otherwise the SubmitEvaluation in the "option" extra is submitted through
 * EvaluationViewModel, and the HTML it returns is shown, with empty and error states and a retry.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.branoto.zyydt.bean.SubmitEvaluation
import com.branoto.zyydt.databinding.ActivityEvaluationResultBinding
import com.branoto.zyydt.model.EvaluationViewModel
import com.branoto.zyydt.ui.base.BaseActivity

class EvaluationResultActivity : BaseActivity<ActivityEvaluationResultBinding>() {

    private val evaluationViewModel: EvaluationViewModel by viewModels()

    override fun getLayoutContent(): ActivityEvaluationResultBinding =
        ActivityEvaluationResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text =
            "${intent?.extras?.getString("title")}-测试报告"

        // run makes the nullable report string the receiver, so this in the block below refers to
        // that string.
        intent?.extras?.getString("evaluateReport").run {
            if (!isNullOrEmpty()) {
                b.textView.loadDataWithBaseURL(null, this, "text/html", "utf-8", null)
            } else {
                showLoadingView()
                // This branch needs the option extra, because the non-null cast fails when the
                // extra is absent.
                val evaluation = intent?.extras?.getSerializable("option") as SubmitEvaluation
                evaluationViewModel.submitEvaluation(evaluation)
                evaluationViewModel.submitEvaluation.observe(this@EvaluationResultActivity) {
                    // A null or empty reply from the submission shows the empty state instead of a
                    // blank page.
                    if (it.isNullOrEmpty()) {
                        showEmptyView()
                    } else {
                        showContentView()
                        b.textView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                    }
                }
                evaluationViewModel.errorHttp.observe(this@EvaluationResultActivity) {
                    showErrorView {
                        // The retry reads the extra again and resubmits the same answers.
                        val evaluation =
                            intent?.extras?.getSerializable("option") as SubmitEvaluation
                        evaluationViewModel.submitEvaluation(evaluation)
                    }
                }
            }
        }


    }
}
