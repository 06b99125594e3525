package com.branoto.base.fragment

import androidx.databinding.ViewDataBinding

/**
 * DataBinding
 */
abstract class BaseDataFragment<B : ViewDataBinding> : BaseFragment<B>()
