package com.branoto.base.fragment

import androidx.databinding.ViewDataBinding

/**
 * 底部菜单
 */
abstract class BaseDataBottomSheetDialogFragment<B : ViewDataBinding> : BaseBottomSheetDialogFragment<B>()
