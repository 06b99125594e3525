/*
 * Lets the user pick a year, admission batch and subject category, type a rank into editText, and
 * then open HistoricalSchoolActivity with those values. On creation it calls
 * historicalViewModel.filter() and observes two LiveData streams: filterYear fills in a default
 * year, stores it in the view model and calls filter() again, while filter fills in a default
 * batch and subject. The three pickers read the same LiveData to build SelectSingleDialog options.
 * The activity is its own TextWatcher on five views, so any text change, typed or set in code,
 * re-checks whether the search button is enabled.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.ActivityHistoricalCiBinding
import com.branoto.zyydt.model.HistoricalViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

/**
 * One TextWatcher instance serves all five views, so the callbacks cannot tell which view changed
 * and must re-check every field.
 */
class HistoricalCiActivity : BaseActivity<ActivityHistoricalCiBinding>(), TextWatcher {

    //定义了HistoricalViewModel，并使用viewModels()委托获取实例
    private val historicalViewModel: HistoricalViewModel by viewModels()

    /**
     * Order matters: index 0 becomes the default subject when the filter data has model "2".
     */
    private val branchList = listOf("理科", "文科")

    //通过调用ActivityHistoricalCiBinding.inflate()方法来创建HistoricalCiActivity页面的视图对象binding，并将其返回。
    override fun getLayoutContent() = ActivityHistoricalCiBinding.inflate(layoutInflater)

    //重写了BaseActivity中的回调方法，在Activity创建时被调用
    //对象b是ActivityHistoricalCiBinding对象，
    // 可以通过它来访问HistoricalCiActivity页面的各个组件，并进行相应的操作
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "按院校分位次查询"

        // Text set in code, such as defaults from the observers or cleared fields after a year
        // change, also reaches afterTextChanged, so the button state follows it.
        b.textViewProvince.addTextChangedListener(this)
        b.textViewYear.addTextChangedListener(this)
        b.textViewBatch.addTextChangedListener(this)
        b.textViewSubject.addTextChangedListener(this)
        b.editText.addTextChangedListener(this)

        //查看按钮点击事件
        b.materialButton.setOnClickListener {
            // This local b shadows the binding property b, so the binding is reached through
            // this.b inside the lambda; the province text is not put into the bundle.
            val b = Bundle()
            b.putString("Year", this.b.textViewYear.text.toString())
            b.putString("Batch", this.b.textViewBatch.text.toString())
            b.putString("Subject", this.b.textViewSubject.text.toString())
            b.putString("Ci", this.b.editText.text.toString())
            Navigation.startIsVipActivity(HistoricalSchoolActivity::class.java, b)
        }
        // Disabled at start because the fields begin empty; the watcher enables it once all five
        // have text.
        b.materialButton.isEnabled = false

        //有用户信息时显示所在省份
        UserSp.user?.let { b.textViewProvince.text = it.provinceName }


        //选择录取年份
        b.linearLayoutYear.setOnClickListener {
            // With no year data yet, another filter() request is made and the dialog is not shown,
            // so the user has to tap again after data arrives.
            if (historicalViewModel.filterYear.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }

            SelectSingleDialog().apply {
                var data = mutableListOf<StringCenter>()
                historicalViewModel.filterYear.value?.let { filter ->
                    filter.yearList?.let { list ->
                        list.forEach {
                            data.add(StringCenter(it.year, it.year))
                        }
                    }
                }
                this.list = data
                this.check = this@HistoricalCiActivity.b.textViewYear.text.toString()
                this.title = "选择录取年份"
                // Choosing a year clears batch and subject, which disables the button through the
                // watcher, then passes the year to the view model and calls filter() so batch and
                // subject are filled again by the filter observer.
                this.onClickListener = OnClickListener { requestCode, viewId, any ->
                    this@HistoricalCiActivity.b.textViewYear.text = any.id
                    this@HistoricalCiActivity.b.textViewBatch.text = null
                    this@HistoricalCiActivity.b.textViewSubject.text = null

                    historicalViewModel.year = this@HistoricalCiActivity.b.textViewYear.text.toString()
                    historicalViewModel.filter()
                }
                show(supportFragmentManager, "SelectSingleDialog")
            }
        }

        //选择录取批次
        b.linearLayoutBatch.setOnClickListener {
            // Batch options come from filter, not filterYear, so they depend on the year passed to
            // the view model last.
            if (historicalViewModel.filter.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }

            SelectSingleDialog().apply {
                var data = mutableListOf<StringCenter>()
                historicalViewModel.filter.value?.let { filter ->
                    filter.batchList?.let { list ->
                        list.forEach {
                            data.add(StringCenter(it.admissionBatch, it.admissionBatch))
                        }
                    }
                }
                this.list = data
                this.check = this@HistoricalCiActivity.b.textViewBatch.text.toString()
                this.title = "选择录取批次"
                this.onClickListener = OnClickListener { requestCode, viewId, any ->
                    this@HistoricalCiActivity.b.textViewBatch.text = any.id
                }
                show(supportFragmentManager, "SelectSingleDialog")
            }
        }

        //选择科类
        b.linearLayoutSubject.setOnClickListener {
            if (historicalViewModel.filter.value == null) {
                showToast("没有获取到数据")
                historicalViewModel.filter()
                return@setOnClickListener
            }

            // Only model "2" is handled; for any other model the dialog never opens.
            if (historicalViewModel.filter.value?.model != "2") {
                showToast("暂时支持文理科模式，其他模式敬请期待")
                return@setOnClickListener
            }

            SelectSingleDialog().apply {
                var data = mutableListOf<StringCenter>()
                historicalViewModel.filter.value?.let { filter ->
                    if (filter.model == "2") {
                        branchList.forEach {
                            data.add(StringCenter(it, it))
                        }
                    }
                }
                this.list = data
                this.check = this@HistoricalCiActivity.b.textViewSubject.text.toString()
                this.title = "选择高考科目"
                this.onClickListener = OnClickListener { requestCode, viewId, any ->
                    this@HistoricalCiActivity.b.textViewSubject.text = any.id
                }
                show(supportFragmentManager, "SelectSingleDialog")
            }
        }


        // Starts loading before any year has been set in the view model; the observers below fill
        // in the fields when data is emitted.
        historicalViewModel.filter()

        // For example, if yearList holds three entries, the first one becomes the shown year and
        // is sent back to the view model through a second filter() call.
        historicalViewModel.filterYear.observe(this) {
            if (it.yearList.isNotEmpty()) {
                b.textViewYear.text = it.yearList[0].year

                historicalViewModel.year = b.textViewYear.text.toString()
                historicalViewModel.filter()
            }
        }

        // When model is not "2", the subject text keeps its previous value, which may be empty and
        // leave the button disabled.
        historicalViewModel.filter.observe(this) {
            if (it.batchList.isNotEmpty()) {
                b.textViewBatch.text = it.batchList[0].admissionBatch
            }
            if (it.model == "2") {
                b.textViewSubject.text = branchList[0]
            } else {
                showToast("暂时支持文理科模式，其他模式敬请期待")
            }
        }
    }


    //判断每个控件是否都有数据，将按钮是否能点击
    override fun afterTextChanged(s: Editable?) {
        // The button is enabled only when all five views have text; for example, an empty rank
        // field keeps it disabled even when the other four are filled.
        b.materialButton.isEnabled = b.textViewProvince.text.isNotEmpty()
                && b.textViewYear.text.isNotEmpty()
                && b.textViewBatch.text.isNotEmpty()
                && b.textViewSubject.text.isNotEmpty()
                && b.editText.text.isNotEmpty()
    }

    /**
     * Left empty because only afterTextChanged is used, but the TextWatcher interface requires
     * both methods.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
