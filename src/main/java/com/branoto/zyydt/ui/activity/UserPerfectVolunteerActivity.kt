/*
 * Collects a user's exam year, province, exam mode, subject choices, estimated score and rank,
 * checks them, and submits them through UserViewModel. Choosing a province and year clears the
 * subject list and sets the center adapter's loading callback to fetch the exam mode. The
 * examModel observer then fills ExamModelAdapter with fixed subject groups for mode 0 or 1, or
 * shows an empty state. Editing the score asks the view model for a rank, which is written into
 * the ranking field. Submitting builds a Perfect holding a Volunteer; a userInfo emission closes
 * the screen, and completeHttp hides the progress dialog.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.ExamModel
import com.branoto.zyydt.bean.ExamModelType
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.databinding.ActivityUserPerfectVolunteerBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.ExamModelAdapter
import com.branoto.zyydt.ui.adapter.ExamModelCenterAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectExamYearDialog
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class UserPerfectVolunteerActivity : BaseActivity<ActivityUserPerfectVolunteerBinding>() {

    private val examModelCenterAdapter = ExamModelCenterAdapter()
    private val examModelAdapter = ExamModelAdapter()
    private val concatAdapter = ConcatAdapter()

    /**
     * Runs when the activity is constructed, before onCreate, so the adapters are ready when the
     * RecyclerView is bound. The add order puts the subject groups above the center state row.
     */
    init {
        examModelCenterAdapter.state = ExamModelCenterAdapter.TYPE_CHOICE
        concatAdapter.addAdapter(examModelAdapter)
        concatAdapter.addAdapter(examModelCenterAdapter)
    }

    private val userViewModel: UserViewModel by viewModels()

    override fun getLayoutContent(): ActivityUserPerfectVolunteerBinding {
        return ActivityUserPerfectVolunteerBinding.inflate(layoutInflater)
    }

    override fun isTopStatusBarHeight(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "完善信息"

        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = concatAdapter
        b.linearLayoutAddress.setOnClickListener {
            val dialog = SelectExamYearDialog()
            dialog.checkYear = userViewModel.year
            dialog.checkProvince = userViewModel.province
            // Stores the picked year and province on the view model, where the score watcher and
            // the submit checks read them.
            dialog.onClickListener = object : SelectExamYearDialog.OnClickListener { override fun onClick(year: String?, province: com.branoto.zyydt.bean.Province) {
                userViewModel.year = year
                userViewModel.province = province
                b.textViewAddress.text = "${province?.provinceName} | $year"

                //重置高考模式
                examModelAdapter.type = null
                examModelAdapter.refresh(null)
                examModelCenterAdapter.state = ExamModelCenterAdapter.TYPE_CHOICE

                // Sets getExamModel_2 as the center adapter's loading callback. When the fetch
                // runs depends on that adapter calling it.
                examModelCenterAdapter.setOnLoadingListener {
                    userViewModel.getExamModel_2()
                }
            }}
            dialog.show(supportFragmentManager, "SelectExamYearDialog")
        }
        userViewModel.examModel.observe(this) {
            val title = "高考模式（${it.modelStatusString}）"
            b.textViewModel.text = title

            // The mode is set before refresh so the adapter has it when it binds the new groups.
            examModelAdapter.type = it.modelStatus
            when (it.modelStatus) {
                0 -> {
                    val list = ArrayList<ExamModelType>()
                    // Mode 0 gets one group with two items. Mode 1 gets two groups: the first has
                    // two items and the second has four. Later code reads groups by index 0 and 1
                    // based on this layout.
                    list.add(
                        ExamModelType(
                            "文理科", mutableListOf(
                                ExamModelType.ExamModel("文科", 1),
                                ExamModelType.ExamModel("理科", 1)
                            )
                        )
                    )
                    examModelAdapter.refresh(list)
                }
                1 -> {
                    val list = ArrayList<ExamModelType>()
                    list.add(
                        ExamModelType(
                            "首选科目", mutableListOf(
                                ExamModelType.ExamModel("物理", 1),
                                ExamModelType.ExamModel("历史", 1)
                            )
                        )
                    )
                    list.add(
                        ExamModelType(
                            "再选科目", mutableListOf(
                                ExamModelType.ExamModel("化学", 2),
                                ExamModelType.ExamModel("生物", 2),
                                ExamModelType.ExamModel("地理", 2),
                                ExamModelType.ExamModel("政治", 2)
                            )
                        )
                    )
                    examModelAdapter.refresh(list)
                }
                else -> {
                    // Any other mode shows the empty state. The list stays as the dialog callback
                    // left it.
                    examModelCenterAdapter.state = CenterStateAdapter.TYPE_CENTER_EMPTY
                }
            }
        }

        // A failed exam-mode request switches the center row to its error state.
        userViewModel.examModelErrorHttp.observe(this) {
            examModelCenterAdapter.state = CenterStateAdapter.TYPE_CENTER_ERROR
        }
        // Any userInfo emission counts as success, so the screen shows a toast and closes.
        userViewModel.userInfo.observe(this) {
            showToast("完善信息成功")
            finish()
        }
        b.editTextScore.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including when the field is cleared. Each change sends a new
            // rank request.
            override fun afterTextChanged(s: Editable?) {
                var examModel: String?
                when (userViewModel.examModel.value?.modelStatus) {
                    0, 1 -> {
                        examModel = StringBuilder().apply {
                            // Only checked titles from group 0 are joined. In mode 1 that is just
                            // the preferred subject; for example, a checked 物理 gives "物理". If
                            // nothing is checked, the result is an empty string.
                            examModelAdapter.list.getOrNull(0)?.list?.forEach {
                                if (it.check) {
                                    append(it.title)
                                }
                            }
                        }.toString()
                    }
                    else -> {
                        examModel = null
                    }
                }
                val province = userViewModel.province
                // The raw score text is passed unchecked. Checks for digits and positive values
                // happen only at submit.
                userViewModel.getRinking(s.toString(), province?.provinceCode, examModel)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Hides the progress dialog opened before perfectVolunteer, whatever the outcome.
        userViewModel.completeHttp.observe(this) {
            dismissProgressDialog()
        }

        // The rank is written into editTextRanking, which the user can still edit before
        // submitting. This watcher is attached only to the score field.
        userViewModel.rinking.observe(this) {
            b.textView.text = "根据分数匹配${it.year}年分段表(含政策加分)得出，可手动填写及修改"
            b.editTextRanking.setText(it.rank)
        }

        // Checks run in order and stop at the first failure with its toast: year, province, mode,
        // subjects, score, then rank.
        b.materialButton.setOnClickListener {
            if (userViewModel.year.isNullOrEmpty()) {
                showToast("请选择高考年份")
                return@setOnClickListener
            }
            if (userViewModel.province == null) {
                showToast("请选择高考省份")
                return@setOnClickListener
            }
            if (userViewModel.examModel.value == null) {
                showToast("请选择高考模式")
                return@setOnClickListener
            }
            val modelStatus = userViewModel.examModel.value?.modelStatus
            //目前不支持
            if (!(modelStatus == 1 || modelStatus == 0)) {
                showToast("不支持此高考模式")
                return@setOnClickListener
            }

            // Mode 1 needs exactly one preferred subject from group 0 and exactly two subjects
            // from group 1.
            if (userViewModel.examModel.value?.modelStatus == 1) {
                var size = 0
                examModelAdapter.list.getOrNull(0)?.list?.forEach {
                    if (it.check) {
                        size++
                    }
                }
                if (size != 1) {
                    showToast("请选择首选科目")
                    return@setOnClickListener
                }

                size = 0
                // Indexes group 1 directly, using the two-group list that the mode 1 observer
                // builds.
                examModelAdapter.list[1].list.forEach {
                    if (it.check) {
                        size++
                    }
                }
                if (size != 2) {
                    showToast("请选择次选科目")
                    return@setOnClickListener
                }
            }

            if (userViewModel.examModel.value?.modelStatus == 0) {
                var size = 0
                examModelAdapter.list.getOrNull(0)?.list?.forEach {
                    if (it.check) {
                        size++
                    }
                }
                // Mode 0 needs exactly one of the two arts/science items.
                if (size != 1) {
                    showToast("请选择文理科")
                    return@setOnClickListener
                }
            }

            if (b.editTextScore.text.isNullOrEmpty()) {
                showToast("请输入预估分数")
                return@setOnClickListener
            }
            // toInt throws for non-integer text or values outside Int range; for example, "650.5"
            // ends in the catch with the invalid-score toast.
            try {
                if (b.editTextScore.text.toString().toInt() <= 0) {
                    showToast("请输入大于零的预估分数")
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                showToast("请输入正确的预估分数")
                return@setOnClickListener
            }

            if (b.editTextRanking.text.isNullOrEmpty()) {
                showToast("请输入预估位次")
                return@setOnClickListener
            }

            // Uses the same integer and positive checks as the score, applied to the rank field.
            try {
                if (b.editTextRanking.text.toString().toInt() <= 0) {
                    showToast("请输入大于零的预估位次")
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                showToast("请输入正确的预估位次")
                return@setOnClickListener
            }
            // Stays visible until completeHttp emits.
            showCenterProgressDialog("完善信息中")
            val perfect = Perfect()
            perfect.year = userViewModel.year
            perfect.provinceCode = userViewModel.province?.provinceCode

            val volunteer = Volunteer()
            //首选科目 + 再选科目
            if (userViewModel.examModel.value?.modelStatus == 1) {
                // The single checked preferred subject becomes this title.
                volunteer.preferredSubject = StringBuilder().apply {
                    examModelAdapter.list[0].list.forEach {
                        if (it.check) {
                            append(it.title)
                        }
                    }
                }.toString()

                // Each checked title is followed by a comma, then the trailing comma is removed.
                // For example, checked 化学 and 地理 give "化学,地理". The earlier check guarantees two
                // titles, so the builder is never empty when deleteCharAt runs.
                volunteer.chooseSubject = StringBuilder().apply {
                    examModelAdapter.list[1].list.forEach {
                        if (it.check) {
                            append(it.title)
                            append(",")
                        }
                    }
                    deleteCharAt(length - 1)

                }.toString()
            }
            //传统模式
            if (userViewModel.examModel.value?.modelStatus == 0) {
                // In mode 0, admissionBranch holds the one checked title, 文科 or 理科.
                volunteer.admissionBranch = StringBuilder().apply {
                    examModelAdapter.list[0].list.forEach {
                        if (it.check) {
                            append(it.title)
                        }
                    }
                }.toString()
            }
            // Score and rank are sent as the typed strings, already checked above as positive
            // integers.
            volunteer.score = b.editTextScore.text.toString()
            volunteer.rank = b.editTextRanking.text.toString()
            perfect.simulateVolunteer = volunteer
            // The result comes back through the userInfo and completeHttp observers set up above.
            userViewModel.perfectVolunteer(perfect)
        }
    }
}
