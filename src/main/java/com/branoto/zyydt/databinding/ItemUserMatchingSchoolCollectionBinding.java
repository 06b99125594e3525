/*
 * Abstract binding for the item_user_matching_school_collection layout. It holds one
 * UserMatchSchool in mSchool and exposes a close ImageButton and a RecyclerView as public fields.
 * setSchool is left to a subclass, getSchool returns mSchool, and inflate builds the concrete
 * binding through the library.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.UserMatchSchool;

public abstract class ItemUserMatchingSchoolCollectionBinding extends ViewDataBinding {
  /**
   * Nothing in this class attaches a listener; the button is exposed for callers.
   */
  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected UserMatchSchool mSchool;

  protected ItemUserMatchingSchoolCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButtonClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the value in mSchool for getSchool to return it, and mark the
   * binding dirty for the next pass.
   */
  public abstract void setSchool(@Nullable UserMatchSchool school);

  @Nullable
  public UserMatchSchool getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemUserMatchingSchoolCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemUserMatchingSchoolCollectionBinding>inflateInternal(inflater, R.layout.item_user_matching_school_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
