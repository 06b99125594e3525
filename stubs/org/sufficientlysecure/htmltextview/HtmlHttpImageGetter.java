// Stand-in for org.sufficientlysecure:html-textview (not served): an Html.ImageGetter that loads each image through Glide.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlHttpImageGetter implements Html.ImageGetter {
  private final TextView container;

  public HtmlHttpImageGetter(TextView textView) {
    container = textView;
  }

  @Override
  public Drawable getDrawable(String source) {
    UrlDrawable urlDrawable = new UrlDrawable();
    // Fetches the image with Glide, so the source must be a full address, whereas the library
    // downloads it on a background task and can resolve relative paths against a base URL.
    Glide.with(container).load(source).into(new CustomTarget<Drawable>() {
      @Override
      public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        int width = resource.getIntrinsicWidth(), height = resource.getIntrinsicHeight();
        int room = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if (room > 0 && width > room) {
          height = height * room / width;
          width = room;
        }
        resource.setBounds(0, 0, width, height);
        urlDrawable.setBounds(0, 0, width, height);
        urlDrawable.drawable = resource;
        container.setText(container.getText());
      }

      @Override
      public void onLoadCleared(Drawable placeholder) {
        urlDrawable.drawable = null;
      }
    });
    return urlDrawable;
  }

  static class UrlDrawable extends BitmapDrawable {
    Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
      if (drawable != null) drawable.draw(canvas);
    }
  }
}
