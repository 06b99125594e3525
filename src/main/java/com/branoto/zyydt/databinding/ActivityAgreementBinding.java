/*
 * Abstract binding type for activity_agreement; it exposes no views beyond the root.
 */
package com.branoto.zyydt.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
