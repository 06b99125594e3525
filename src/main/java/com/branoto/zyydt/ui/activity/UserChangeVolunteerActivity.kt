/*
 * Lets the user edit their stored exam mode choices, score and rank, prefilling the form from
 * UserSp.user and sending a Volunteer to UserViewModel.changeVolunteer. The examModel LiveData
 * decides which option groups ExamModelAdapter shows. Mode 0 gets one arts/science group, mode 1
 * gets a first-choice group and a four-item second-choice group, and any other mode switches the
 * center adapter to its empty state. Editing the score asks the view model for a matching rank,
 * which the rinking observer writes into the rank field. Saving validates selections and numbers,
 * then shows a progress dialog that completeHttp dismisses; a userInfo emission means success and
 * closes the screen.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.utils.LogUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.ExamModel
import com.branoto.zyydt.bean.ExamModelType
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.databinding.ActivityUserChangeVolunteerBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.ExamModelAdapter
import com.branoto.zyydt.ui.adapter.ExamModelCenterAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.UserSp
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter

class UserChangeVolunteerActivity : BaseActivity<ActivityUserChangeVolunteerBinding>() {

    private val userViewModel by viewModels<UserViewModel>()

    private val examModelCenterAdapter = ExamModelCenterAdapter()

    private val examModelAdapter = ExamModelAdapter()

    private val concatAdapter = ConcatAdapter()

    /**
     * Runs during construction, before onCreate attaches concatAdapter to the list. The add order
     * puts the option groups above the center state row, which starts in TYPE_CHOICE state.
     */
    init {
        examModelCenterAdapter.setState(ExamModelCenterAdapter.TYPE_CHOICE)
        concatAdapter.addAdapter(examModelAdapter)
        concatAdapter.addAdapter(examModelCenterAdapter)
    }


    override fun isTopStatusBarHeight(): Boolean {
        return false
    }

    override fun getLayoutContent(): ActivityUserChangeVolunteerBinding {
        return ActivityUserChangeVolunteerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "修改信息"

        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = concatAdapter

        // If UserSp.user is null, both operands are null and Kotlin string concatenation renders
        // them, giving "null | null".
        b.textViewAddress.text = UserSp.user?.provinceName + " | " + UserSp.user?.year

        b.editTextScore.setText(UserSp.user?.simulateVolunteer?.score)
        b.editTextRanking.setText(UserSp.user?.simulateVolunteer?.rank)

        //默认选择，高考模式
        userViewModel.province = Province(provinceCode = UserSp.user?.provinceCode, provinceName = UserSp.user?.provinceName)
        // Registered before the value is set at the end of this block. LiveData delivers the value
        // once the activity is started, so the adapter is filled from the stored user's choices.
        userViewModel.examModel.observe(this) {
            b.textViewModel.text = "高考模式（${it.modelStatusString}）"
            examModelAdapter.type = it.modelStatus
            when (it.modelStatus) {
                0 -> {
                    val list = mutableListOf<ExamModelType>()
                    // Only exact matches pre-check an option. Any other stored value leaves both
                    // unchecked, and saving then demands a choice.
                    val isWenke = UserSp.user?.simulateVolunteer?.admissionBranch == "文科"
                    val isLike = UserSp.user?.simulateVolunteer?.admissionBranch == "理科"
                    list.add(
                        ExamModelType(
                            "文理科", mutableListOf(
                                ExamModelType.ExamModel("文科", 1, isWenke),
                                ExamModelType.ExamModel("理科", 1, isLike)
                            )
                        )
                    )
                    examModelAdapter.refresh(list)
                }
                1 -> {
                    val list = mutableListOf<ExamModelType>()
                    val isWuli = UserSp.user?.simulateVolunteer?.preferredSubject == "物理"//首选科目，为物理--》选科为物理
                    val isLishi = UserSp.user?.simulateVolunteer?.preferredSubject == "历史"//首选科目，为历史--》选科为历史
                    list.add(
                        ExamModelType(
                            "首选科目", mutableListOf(
                                ExamModelType.ExamModel("物理", 1, isWuli),
                                ExamModelType.ExamModel("历史", 1, isLishi)
                            )
                        )
                    )
                    // The flag indexes match the order of the second-choice items built below.
                    // Unknown subject names in chooseSubjectList are ignored.
                    val defaultCheck = mutableListOf(false, false, false, false)
                    UserSp.user?.simulateVolunteer?.chooseSubjectList?.forEach {
                        when (it) {
                            "化学" -> defaultCheck[0] = true
                            "生物" -> defaultCheck[1] = true
                            "地理" -> defaultCheck[2] = true
                            "政治" -> defaultCheck[3] = true
                        }
                    }
                    list.add(
                        ExamModelType(
                            "再选科目", mutableListOf(
                                ExamModelType.ExamModel("化学", 2, defaultCheck[0]),
                                ExamModelType.ExamModel("生物", 2, defaultCheck[1]),
                                ExamModelType.ExamModel("地理", 2, defaultCheck[2]),
                                ExamModelType.ExamModel("政治", 2, defaultCheck[3])
                            )
                        )
                    )
                    examModelAdapter.refresh(list)
                }
                else -> {
                    //其他高考模式
                    examModelCenterAdapter.setState(CenterStateAdapter.TYPE_CENTER_EMPTY)
                }

            }
        }
        // Falls back to mode 0 when there is no stored user or modelStatus is null, so the form
        // always starts in a supported mode.
        userViewModel.examModel.value = ExamModel(modelStatus = UserSp.user?.modelStatus ?: 0)

        userViewModel.examModelErrorHttp.observe(this) {
            examModelCenterAdapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        }

        userViewModel.userInfo.observe(this) {
            showToast("修改成功")
            finish()
        }

        // Attached after the prefill setText calls above, so restoring the saved score does not
        // fire a ranking request.
        b.editTextScore.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sends the full score text. categoryName concatenates the checked titles
            // of group 0 only. For example, with 物理 checked in mode 1 it is "物理", and with nothing
            // checked it is an empty string. Modes other than 0 and 1 send null.
            override fun afterTextChanged(s: Editable?) {
                val categoryName = when (userViewModel.examModel.value?.modelStatus) {
                    1, 0 -> {
                        buildString {
                            examModelAdapter.list[0].list.forEach {
                                if (it.check) {
                                    append(it.title)
                                }
                            }
                        }
                    }
                    else -> null
                }
                LogUtil.i("UserChangeVolunteerActivity", "categoryName-->$categoryName")
                // The raw text is passed unvalidated, so partial or empty input also triggers a
                // request.
                userViewModel.getRinking(s.toString(),
                    userViewModel.province?.provinceCode,
                    categoryName)
            }

        })

        // Dismisses the dialog opened before changeVolunteer; it is keyed to this emission, not to
        // success or failure.
        userViewModel.completeHttp.observe(this) {
            dismissProgressDialog()
        }
        // Overwrites whatever the user typed in the rank field each time a result arrives; the
        // user may still edit it before saving.
        userViewModel.rinking.observe(this) {
            b.textView.text = "根据分数匹配${it.year}年分段表(含政策加分)得出，可手动填写及修改"
            b.editTextRanking.setText(it.rank)
        }


        b.materialButton.setOnClickListener {

            if (userViewModel.examModel.value == null) {
                showToast("请选择高考模式")
                return@setOnClickListener
            }
            // Matches the observer: only modes 0 and 1 have option groups to read, so other modes
            // stop here.
            if (userViewModel.examModel.value?.modelStatus != 1 && userViewModel.examModel.value?.modelStatus != 0) {
                showToast("不支持此高考模式")
                return@setOnClickListener
            }
            // Mode 1 requires exactly one first-choice subject and exactly two second-choice
            // subjects. For example, three checked in group 1 gives num 3 and is rejected.
            if (userViewModel.examModel.value?.modelStatus == 1) {
                var num = 0
                examModelAdapter.list[0].list.forEach {
                    if (it.check) num++
                }
                if (num != 1) {
                    showToast("请选择首选科目")
                    return@setOnClickListener
                }
                num = 0

                examModelAdapter.list[1].list.forEach {
                    if (it.check) num++
                }
                if (num != 2) {
                    showToast("请选择次选科目")
                    return@setOnClickListener
                }
            }
            if (userViewModel.examModel.value?.modelStatus == 0) {
                //只能选择一个
                var num = 0
                examModelAdapter.list[0].list.forEach {
                    if (it.check) num++
                }
                if (num != 1) {
                    showToast("请选择文理科")
                    return@setOnClickListener
                }
            }

            val score = b.editTextScore.text
            if (score.isNullOrEmpty()) {
                showToast("请输入预估分数")
                return@setOnClickListener
            }
            try {
                // parseInt rejects decimals, signs it cannot parse and values above Int.MAX_VALUE,
                // so "650.5" lands in the catch and shows the format message.
                if (Integer.parseInt(score.toString()) <= 0) {
                    showToast("请输入大于零的预估分数")
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                showToast("请输入正确的预估分数")
                return@setOnClickListener
            }
            val ranking = b.editTextRanking.text
            if (ranking.isNullOrEmpty()) {
                showToast("请输入预估位次")
                return@setOnClickListener
            }
            try {
                // Same checks as the score: the rank must parse as an Int and be greater than
                // zero.
                if (Integer.parseInt(ranking.toString()) <= 0) {
                    showToast("请输入大于零的预估位次")
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                showToast("请输入正确的预估位次")
                return@setOnClickListener
            }

            // Shown only after every check passes, so early returns never leave the dialog open.
            showCenterProgressDialog("修改信息中")
            val volunteer = Volunteer()
            if (userViewModel.examModel.value?.modelStatus == 1) {

                //数据转换,首选科目之一
                volunteer.preferredSubject = buildString {
                    examModelAdapter.list[0].list.forEach {
                        if (it.check) {
                            append(it.title)
                        }
                    }
                }

                //再选科目
                volunteer.chooseSubject = buildString {
                    examModelAdapter.list[1].list.forEach {
                        if (it.check) {
                            append(it.title)
                            append(",")
                        }
                    }
                    deleteCharAt(length - 1)
                }

            }

            if (userViewModel.examModel.value?.modelStatus == 0) {

                //数据转换(将选择的数据回传)
                volunteer.admissionBranch = buildString {
                    examModelAdapter.list[0].list.forEach {
                        if (it.check) {
                            append(it.title)
                        }
                    }
                }

            }

            // Score and rank are sent as the validated text, not as the parsed integers.
            volunteer.score = score.toString()
            volunteer.rank = ranking.toString()
            volunteer.userId = UserSp.user?.userId
            // The result arrives through userInfo, which closes the screen, and completeHttp,
            // which hides the dialog.
            userViewModel.changeVolunteer(volunteer)
        }
    }
}
