// Stand-in for org.sufficientlysecure:html-textview (not served): a TextView that shows HTML through android.text.Html.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {
  private OnClickATagListener onClickATagListener;

  public HtmlTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHtml(String html, Html.ImageGetter imageGetter) {
    // Passes no tag handler, so list, code and table tags get only the platform's handling, unlike
    // the library, which adds its own tag handler for them.
    SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null));
    int end = text.length();
    while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
    text.delete(end, text.length());
    URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
    for (URLSpan span : spans) {
      int start = text.getSpanStart(span), stop = text.getSpanEnd(span);
      text.removeSpan(span);
      text.setSpan(new URLSpan(span.getURL()) {
        @Override
        public void onClick(View widget) {
          if (onClickATagListener == null || !onClickATagListener.onClick(widget, text.subSequence(start, stop).toString(), getURL())) super.onClick(widget);
        }
      }, start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (spans.length > 0) setMovementMethod(LinkMovementMethod.getInstance());
    setText(text);
  }

  public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
    this.onClickATagListener = onClickATagListener;
  }
}
