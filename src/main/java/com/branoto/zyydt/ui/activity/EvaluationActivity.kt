/*
 * Shows one evaluation's details, with a toolbar that fades in as the content scrolls. The
 * activity reads "id" and "title" from its launch extras and asks EvaluationViewModel to load the
 * evaluation. It renders the evaluation each time the evaluation LiveData emits, and an errorHttp
 * emission switches to an error view whose retry reloads the same id. Loading is requested in
 * onCreate and again in every onStart, so the first launch asks twice and a return from another
 * screen reloads. The two buttons pass id, title and the loaded code on to EvaluationExamActivity
 * or EvaluationResultActivity.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ActivityEvaluationBinding
import com.branoto.zyydt.model.EvaluationViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 测评页面
 *
 */
class EvaluationActivity : BaseActivity<ActivityEvaluationBinding>() {

    private val evaluationViewModel: EvaluationViewModel by viewModels()

    override fun getLayoutContent(): ActivityEvaluationBinding {
        return ActivityEvaluationBinding.inflate(layoutInflater)
    }

    override fun isTopStatusBarHeight() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()

        showLoadingView()
        // If the "id" extra is absent, Kotlin's nullable toString() passes the literal string
        // "null" rather than null.
        evaluationViewModel.getEvaluation(intent?.extras?.getString("id").toString())
        // This observer runs again after every onStart reload. Both buttons are first reset to
        // visible with the default text so that a GONE or a changed label from an earlier emission
        // does not stick.
        evaluationViewModel.evaluation.observe(this) {
            b.bean = it

            showContentView()
            b.materialButtonExam.text = "开始测试"
            b.materialButtonExam.visibility = View.VISIBLE
            b.materialButtonResult.visibility = View.VISIBLE
            // 1: already tested, 2: can be retested, otherwise not tested yet
            when (it.isTest) {
                1 -> {
                    b.materialButtonExam.visibility = View.GONE
                }
                2 -> {
                    b.materialButtonExam.text = "重新测试"
                }
                else -> {
                    b.materialButtonResult.visibility = View.GONE
                }
            }

            // The listener is replaced on each emission and captures that emission's bean, so the
            // code sent is always from the latest load.
            b.materialButtonExam.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putString("id", intent?.extras?.getString("id"))
                bundle.putString("title", intent?.extras?.getString("title"))
                bundle.putString("code", it.code)
                Navigation.startActivity(
                    EvaluationExamActivity::class.java, bundle
                )
            }

            b.materialButtonResult.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putString("id", intent?.extras?.getString("id"))
                bundle.putString("title", intent?.extras?.getString("title"))
                bundle.putString("code", it.code)
                // When the bean has no evaluateReport, a null string is stored under this key.
                bundle.putString("evaluateReport", it.evaluateReport?.content)
                Navigation.startActivity(
                    EvaluationResultActivity::class.java, bundle
                )
            }

        }
        evaluationViewModel.errorHttp.observe(this) {
            showErrorView {
                evaluationViewModel.getEvaluation(intent?.extras?.getString("id").toString())
            }
        }

    }

    override fun onStart() {
        super.onStart()

        evaluationViewModel.getEvaluation(intent?.extras?.getString("id").toString())
    }

    private fun initToolbar() {

        b.appBarLayout.imageViewToolbar.alpha = 0f
        b.appBarLayout.textViewToolbar.alpha = 0f
        b.appBarLayout.viewToolbar.alpha = 0f

        b.appBarLayout.textViewToolbar.text = intent?.extras?.getString("title")

        b.appBarLayout.materialToolbar.setNavigationIconTint(Color.WHITE)

        StatusBarUtil.setStatusBarNight(this, false)

        val toolbarActionSize = ThemeUtil.getDimensionPixelSize(this, R.attr.actionBarSize)

        // The fade runs over the toolbar plus the status bar height, because the toolbar sits
        // under the status bar.
        val toolbarHeight = toolbarActionSize + DisplayUtil.getStatusBarHeight()

        // Scroll positions fall into three bands: at or above the top the toolbar is hidden with a
        // white icon, inside the fade range it is partly shown, and past the range it is fully
        // opaque.
        b.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 0) {
                b.appBarLayout.imageViewToolbar.alpha = 0f
                b.appBarLayout.textViewToolbar.alpha = 0f
                b.appBarLayout.viewToolbar.alpha = 0f

                StatusBarUtil.setStatusBarNight(this, false)

                b.appBarLayout.materialToolbar.setNavigationIconTint(Color.WHITE)
            } else if (scrollY in 1 until toolbarHeight) {
                // Alpha grows linearly with scroll; for example, with toolbarHeight 200 and
                // scrollY 50 the alpha is 0.25.
                val alpha = scrollY / toolbarHeight.toFloat() * 1
                b.appBarLayout.imageViewToolbar.alpha = alpha
                b.appBarLayout.textViewToolbar.alpha = alpha
                b.appBarLayout.viewToolbar.alpha = alpha

                StatusBarUtil.setStatusBarNight(this, false)

                // In day mode the icon tint moves from white toward black by the same fraction, so
                // at alpha 0.25 it is a quarter of the way to black; in night mode it stays white.
                val toolbarColor = if (!StatusBarUtil.isNightMode(this)) ColorUtils.blendARGB(Color.WHITE,
                    Color.BLACK, alpha) else Color.WHITE

                b.appBarLayout.materialToolbar.setNavigationIconTint(toolbarColor)
            } else {
                b.appBarLayout.imageViewToolbar.alpha = 1f
                b.appBarLayout.textViewToolbar.alpha = 1f
                b.appBarLayout.viewToolbar.alpha = 1f

                // The status bar flag is switched to true only in this band, once the toolbar is
                // fully opaque; both other bands set it to false.
                StatusBarUtil.setStatusBarNight(this, true)

                if (StatusBarUtil.isNightMode(this)) {
                    b.appBarLayout.materialToolbar.setNavigationIconTint(Color.WHITE)
                } else {
                    b.appBarLayout.materialToolbar.setNavigationIconTint(Color.BLACK)
                }
            }
        }

    }

}
