package com.branoto.base.recyclerViewUtlis.adapter

import androidx.databinding.ViewDataBinding

/**
 * 使用ViewDataBinding的基础适配器
 */
abstract class BaseDateModelAdapter<T, B : ViewDataBinding> : BaseViewModelAdapter<T, B>()
