/*
 * Lets the user pick one preferred subject (物理 or 历史) and two of four secondary subjects, with
 * choices prefilled from the stored user's simulateVolunteer data. The two groups are built as
 * ExamModelType lists and handed to ExamModelAdapter, which holds the live check state. On the
 * button press, the adapter's list is read back and the counts are validated. The chosen titles
 * are then joined into strings in a Bundle for SelectingSubjectsSelectSchoolActivity, opened
 * through Navigation.startIsVipActivity.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.ExamModelType
import com.branoto.zyydt.bean.ExamModelType.ExamModel
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSelectBinding
import com.branoto.zyydt.ui.adapter.ExamModelAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class SelectingSubjectsSelectActivity : BaseActivity<ActivitySelectingSubjectsSelectBinding>() {
    private val examModelAdapter = ExamModelAdapter()
    override fun getLayoutContent(): ActivitySelectingSubjectsSelectBinding =
        ActivitySelectingSubjectsSelectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "选择选科科目"

        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = examModelAdapter

        examModelAdapter.type = 1
        val list = mutableListOf<ExamModelType>()

        //首选科目
        val firstSubject = UserSp.getUser()?.simulateVolunteer?.preferredSubject=="物理"
        // Each flag is true only when the stored preferred subject equals that exact title; with
        // no user or no simulateVolunteer both are false, so nothing is preselected.
        val firstSubject1 = UserSp.getUser()?.simulateVolunteer?.preferredSubject=="历史"
        val titles = mutableListOf(
            ExamModel("物理", 1, firstSubject),
            ExamModel("历史", 1, firstSubject1)
        )
        list.add(ExamModelType("首选科目", titles))

        // Indices follow the order of the secondary titles below; stored titles outside these four
        // are ignored, and a repeated title just sets the same flag again.
        val checks = arrayListOf(false, false, false, false)
        UserSp.getUser()?.simulateVolunteer?.chooseSubjectList?.let { selected ->
            for (title in selected) {
                when (title) {
                    "化学" -> checks[0] = true

                    "生物" -> checks[1] = true

                    "地理" -> checks[2] = true

                    "政治" -> checks[3] = true
                }
            }
        }

        //再选科目
        val titles2 = mutableListOf(
            ExamModel("化学", 2, checks[0]),
            ExamModel("生物", 2, checks[1]),
            ExamModel("地理", 2, checks[2]),
            ExamModel("政治", 2, checks[3])
        )
        list.add(ExamModelType("再选科目", titles2))
        // Group order matters: the click handler treats list[0] as the preferred group and list[1]
        // as the secondary group.
        examModelAdapter.refresh(list)

        b.materialButton.setOnClickListener {
            val list = examModelAdapter.list
            // 检查首选科目
            var round = 0
            for (item in list[0].list) {
                if (item.check) {
                    round++
                }
            }
            // Exactly one preferred subject must be checked; none or both shows the toast and
            // stops.
            if (round != 1) {
                showToast("请选择首选科目")
                return@setOnClickListener
            }
            // 检查再选科目
            round = 0
            for (item in list[1].list) {
                if (item.check) {
                    round++
                }
            }
            // Exactly two secondary subjects must be checked; any other count stops here.
            if (round != 2) {
                showToast("请选择次选科目")
                return@setOnClickListener
            }

            val sbSubject = StringBuilder()
            // 拼接首选科目
            for (item in list[0].list) {
                if (item.check) {
                    sbSubject.append(item.title)
                }
            }
            val subject = sbSubject.toString()

            // 拼接再选科目
            val sbSubject1 = StringBuilder()
            val sbSubject1Name = StringBuilder()
            for (item in list[1].list) {
                if (item.check) {
                    sbSubject1.append(item.title).append(",")
                    sbSubject1Name.append(item.title).append("/")
                }
            }
            // The count check above guarantees two appends, so each builder ends with a separator
            // that can be dropped.
            sbSubject1.deleteCharAt(sbSubject1.length - 1)
            sbSubject1Name.deleteCharAt(sbSubject1Name.length - 1)
            val subject1 = sbSubject1.toString()

            val data = Bundle()
            // Example: 物理 with 化学 and 生物 gives name "物理/化学/生物", firstSubject "物理" and
            // secondSubject "化学,生物".
            data.putString("name", "$subject/$sbSubject1Name")
            data.putString("firstSubject", subject)
            data.putString("secondSubject", subject1)

            Navigation.startIsVipActivity(SelectingSubjectsSelectSchoolActivity::class.java, data)
        }
    }
}
