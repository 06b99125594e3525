/*
 * Exposes the AliyunVodPlayerView of the activity_video layout through a typed field, with a
 * static inflate method that builds the binding from the layout resource.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.branoto.zyydt.R;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final AliyunVodPlayerView videoView;

  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false, DataBindingUtil.getDefaultComponent());
  }
}
