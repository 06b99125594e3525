/*
 * Exposes screening data to observers through LiveData fields. Each public method hands the http
 * helper two lambdas: one builds a fresh Retrofit EvaluationService proxy and returns its call,
 * and the other stores the resulting value in the matching field. The methods share no other state
 * and may run in any order, with each new value replacing that field's previous one.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.bean.EvaluationSubject
import com.branoto.zyydt.bean.EvaluationType
import com.branoto.zyydt.bean.SubmitEvaluation
import com.branoto.zyydt.http.EvaluationService
import com.branoto.zyydt.http.RetrofitUtil

class EvaluationViewModel : BaseViewModel() {
    /// 筛查推荐
    val getEvaluationRecommendList = MutableLiveData<List<Evaluation>>()
    /// 筛查列表
    val getEvaluationList = MutableLiveData<List<EvaluationType>>()
    /// 筛查信息
    val evaluation = MutableLiveData<Evaluation>()
    val evaluationSubject = MutableLiveData<List<EvaluationSubject>>()
    /// 提交筛查
    val submitEvaluation = MutableLiveData<String>()

    /// 筛查推荐
    fun getEvaluationRecommendList() {
        http({
            // create builds a new proxy on every call, because no service instance is cached in
            // this class.
            val evaluationService = RetrofitUtil.retrofit.create<EvaluationService>(EvaluationService::class.java)
            evaluationService.getEvaluationRecommendList()
        }, null, {
            // This name refers to the LiveData property, not the method of the same name;
            // assigning value must happen on the main thread.
            getEvaluationRecommendList.value = it
        })
    }

    /// 筛查列表
    fun getEvaluationList() {
        http({
            val evaluationService = RetrofitUtil.retrofit.create<EvaluationService>(EvaluationService::class.java)
            evaluationService.getEvaluationList()
        }, null, {
            getEvaluationList.value = it
        })
    }

    /// 筛查信息
    fun getEvaluation(id: String) {
        http({
            val evaluationService = RetrofitUtil.retrofit.create<EvaluationService>(EvaluationService::class.java)
            evaluationService.getEvaluation(id)
        }, null, {
            evaluation.value = it
        })
    }

    fun getEvaluationSubject(id: String) {
        http({
            val evaluationService = RetrofitUtil.retrofit.create<EvaluationService>(EvaluationService::class.java)
            evaluationService.getEvaluationSubject(id)
        }, null, {
            evaluationSubject.value = it
        })
    }

    /// 提交筛查
    fun submitEvaluation(evaluation: SubmitEvaluation) {
        http({
            val evaluationService = RetrofitUtil.retrofit.create<EvaluationService>(EvaluationService::class.java)
            // Here evaluation is the parameter, which shadows the evaluation LiveData property
            // inside this method.
            evaluationService.submitEvaluation(evaluation)
        }, null, {
            submitEvaluation.value = it
        })
    }
}
