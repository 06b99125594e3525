package com.branoto.base.mvvm

import androidx.lifecycle.ViewModel

/**
 * 提供一些关于http请求的回调，一般的loading状态等等
 */
open class BaseViewModel : ViewModel() {

    /**
     * 弹窗形式的Toast
     */
    val toast: SingleLiveData<String> = SingleLiveData()
    /**
     * 顶部的Toast提示
     */
    val topToast: SingleLiveData<String> = SingleLiveData()
    /**
     * 底部的Toast提示
     */
    val bottomToast: SingleLiveData<String> = SingleLiveData()
    /**
     * 顶部加载对话框
     */
    val topProgressDialog: SingleLiveData<Any> = SingleLiveData()
    /**
     * 中心的消息框
     */
    val centerProgressDialog: SingleLiveData<Any> = SingleLiveData()

    /**
     * 显示内容界面
     */
    val contentView: SingleLiveData<Any> = SingleLiveData()
    /**
     * 显示加载页状态
     */
    val loadingView: SingleLiveData<Any> = SingleLiveData()
    /**
     * 显示没有数据状态
     */
    val emptyView: SingleLiveData<Any> = SingleLiveData()
    /**
     * 显示错误页状态
     */
    val errorView: SingleLiveData<Any> = SingleLiveData()
    /**
     * 网络请求完成回调
     */
    val completeHttp: SingleLiveData<Any> = SingleLiveData()
    /**
     * 网络请求失败回调
     */
    val errorHttp: SingleLiveData<String> = SingleLiveData()
    /**
     * 网络请求成功回调
     */
    val successHttp: SingleLiveData<String> = SingleLiveData()

}
