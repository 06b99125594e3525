/*
 * Declares the Retrofit suspend endpoints for evaluations. Callers list evaluation types or
 * recommendations, load one evaluation's details and then its questions with the same evaluateId,
 * and finally submit the answers.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.bean.EvaluationSubject
import com.branoto.zyydt.bean.EvaluationType
import com.branoto.zyydt.bean.SubmitEvaluation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getEvaluation wraps a nullable Evaluation, so an unknown id can yield null data.
 * submitEvaluation serializes its argument as the request body through the configured converter
 * and gets back a String result.
 */
interface EvaluationService {

    /**
     * 获取所有测评类型
     */
    @GET("/app/v1/career/get/evaluate/list")
    suspend fun getEvaluationList(): ResultBean<List<EvaluationType>>

    /**
     * 获取推荐的测评
     */
    @GET("/app/v1/career/get/evaluate/recommend")
    suspend fun getEvaluationRecommendList(): ResultBean<List<Evaluation>>

    /**
     * 获取测评信息
     */
    @GET("/app/v1/career/get/evaluate/info")
    suspend fun getEvaluation(@Query("evaluateId") id: String): ResultBean<Evaluation?>

    /**
     * 获取测评问题
     */
    @GET("/app/v1/career/get/evaluate/question")
    suspend fun getEvaluationSubject(@Query("evaluateId") evaluateId: String): ResultBean<List<EvaluationSubject>>

    /**
     * 提交测评
     */
    @POST("/app/v1/career/evaluate/test")
    suspend fun submitEvaluation(@Body submitEvaluation: SubmitEvaluation): ResultBean<String>

}
