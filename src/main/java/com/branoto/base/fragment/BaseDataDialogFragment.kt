package com.branoto.base.fragment

import androidx.databinding.ViewDataBinding

/**
 * 弹窗
 */
abstract class BaseDataDialogFragment<B : ViewDataBinding> : BaseDialogFragment<B>()
