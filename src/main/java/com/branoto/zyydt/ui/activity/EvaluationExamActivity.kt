/*
 * Runs an evaluation with one question per page. It loads subjects through EvaluationViewModel,
 * shows them in a ViewPager through EvaluationExamAdapter, and keeps a progress bar and counter in
 * step with the current page. The adapter drives navigation through two listeners set in init. One
 * moves to a page and recomputes progress. The other asks for confirmation and then packs the
 * chosen options into a SubmitEvaluation for EvaluationResultActivity. Back presses go through a
 * confirm dialog before the screen is left.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.utils.LogUtil
import com.branoto.zyydt.bean.SubmitEvaluation
import com.branoto.zyydt.databinding.ActivityEvaluationExamBinding
import com.branoto.zyydt.model.EvaluationViewModel
import com.branoto.zyydt.ui.adapter.EvaluationExamAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.zyydt.utils.Navigation

class EvaluationExamActivity : BaseActivity<ActivityEvaluationExamBinding>() {

    private val evaluationViewModel: EvaluationViewModel by viewModels()
    val evaluationExamAdapter = EvaluationExamAdapter()

    /**
     * The listeners are set before onCreate, but they touch the binding only when the adapter
     * invokes them, and that happens after onCreate has attached it.
     */
    init {
        evaluationExamAdapter.onClickChangeListener = OnClickListener { v, position, bean ->
            b.viewPager.setCurrentItem(position, true)
            // Only subjects with a non-zero type count as answerable questions
            var progress = 0
            // Example: item types [0,1,1,0,1] at position 2 give progress 2 and max 3, shown as
            // "2/3". The loop includes the position itself.
            var max =
                evaluationExamAdapter.list.count {
                    it.type != 0
                }
            for (i in 0..position) {
                if (evaluationExamAdapter.list[i].type != 0) {
                    progress++
                }
            }
            b.progressBar.progress = progress
            b.textViewNumber.text = "$progress/$max"
        }
        evaluationExamAdapter.onClickPositiveListener = OnClickListener { v, position, bean ->
            val dialog = TipDialog()
            dialog.setTitle("是否提交测评？")
            dialog.setPositive("确定提交")
            dialog.setCancel("重新测评")
            dialog.setOnClickListener(object : TipDialog.OnClickListener{
                override fun onClickCancel(view: View) {
                    // Calls the change listener with position 0, so the progress bar and counter
                    // reset together with the page.
                    evaluationExamAdapter.onClickChangeListener?.onClick(v, 0, bean)
                    b.viewPager.setCurrentItem(0, true)
                }
                override fun onClickPositive(view: View) {
                    val evaluation = SubmitEvaluation()
                    evaluation.evaluateId = intent?.extras?.getString("id")
                    evaluation.code = intent?.extras?.getString("code")
                    // Only items with a non-zero type are submitted, each keeping its id and
                    // selected option.
                    evaluation.optionList = buildList{
                        evaluationExamAdapter.list.forEach {
                            if (it.type != 0){
                                val option = SubmitEvaluation.Option()
                                option.id = it.id
                                option.option = it.option
                                add(option)
                            }
                        }
                    }.toMutableList()
                    val bundle = Bundle()
                    bundle.putString("id", intent?.extras?.getString("id"))
                    bundle.putString("title", intent?.extras?.getString("title"))
                    bundle.putString("code", intent?.extras?.getString("code"))
                    // The id, title and code are passed along with the serialized answers, so the
                    // result screen can title itself and resend the same request.
                    bundle.putSerializable("option", evaluation)
                    LogUtil.i("EvaluationExamActivity", evaluation.toString())
                    Navigation.startActivity(EvaluationResultActivity::class.java, bundle)
                    // Finishing here means going back from the result screen does not return to
                    // the answered questions.
                    finish()
                }
            })
            dialog.show(supportFragmentManager, "TipDialog")
        }
    }


    override fun getLayoutContent(): ActivityEvaluationExamBinding =
        ActivityEvaluationExamBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = intent?.extras?.getString("title")

        showLoadingView()
        b.viewPager.adapter = evaluationExamAdapter
        // Swiping is turned off, so pages change only through the adapter's change listener.
        b.viewPager.isUserInputEnabled = false

        // A missing id extra is sent as the text "null", because toString on a null String returns
        // that text.
        evaluationViewModel.getEvaluationSubject(intent?.extras?.getString("id").toString())
        evaluationViewModel.evaluationSubject.observe(this){
            if (it.isNullOrEmpty()) {
                showEmptyView()
            } else {
                showContentView()
                // Progress starts at the first question. The max is the count of non-zero-type
                // items, which is the same denominator the change listener computes.
                b.progressBar.progress = 1
                val size = it.count { answer -> answer.type != 0 }
                b.progressBar.max = size
                b.textViewNumber.text = "1/$size"
                evaluationExamAdapter.refresh(it)
            }
        }
        evaluationViewModel.errorHttp.observe(this){
            // The retry repeats the same subject request.
            showErrorView {
                evaluationViewModel.getEvaluationSubject(intent?.extras?.getString("id").toString())
            }
        }

    }

    /**
     * Asks before leaving. Only the cancel button leaves the screen; the positive button does
     * nothing further, so the exam continues.
     */
    override fun onBackPressed() {
        val dialog = TipDialog()
        dialog.setTitle("放弃测评后下次重新开始")
        dialog.setCancel("放弃测评")
        dialog.setPositive("继续测评")
        dialog.setOnClickListener(object : TipDialog.OnClickListener{
            override fun onClickCancel(view: View) {
                superOnBackPressed()
            }
            override fun onClickPositive(view: View) {
            }
        })
        dialog.show(supportFragmentManager, "TipDialog")
    }

    /**
     * Gives the anonymous dialog listener a way to reach the activity's default back behaviour.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }
}
