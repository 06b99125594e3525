/*
 * Plain view binding for the drag dialog: it holds a DragView and close and refresh ImageButtons
 * under a LinearLayout root, and it does no data binding. bind looks up each child by id in a
 * fixed order, and inflate delegates to it. The first id that is not found stops the lookups and
 * causes a NullPointerException naming that resource.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branoto.zyydt.R;
import com.branoto.zyydt.widget.DragView;

public final class DialogDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonRefresh;

  private DialogDragBinding(@NonNull LinearLayout rootView, @NonNull DragView dragView,
      @NonNull ImageButton imageButtonClose, @NonNull ImageButton imageButtonRefresh) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonRefresh = imageButtonRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so layout params from the dialog_drag root are not
    // applied by a parent.
    return bind(inflater.inflate(R.layout.dialog_drag, null, false));
  }

  @NonNull
  public static DialogDragBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error message after the block can name
    // whichever view was missing.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the error
    // path below.
    missingId: {
      id = R.id.dragView;
      DragView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageButtonRefresh;
      ImageButton imageButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with a ClassCastException if it is given a
      // view of another type.
      return new DialogDragBinding((LinearLayout) rootView, dragView, imageButtonClose, imageButtonRefresh);
    }
    // For example, if dragView is found but imageButtonClose is not, id still holds
    // R.id.imageButtonClose and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
