/*
 * Narrows the base activity's binding type to data binding and adds no behavior.
 */
package com.branoto.base.activity

import androidx.databinding.ViewDataBinding

abstract class BaseDataActivity<B:ViewDataBinding> : BaseActivity<B>() {

}
