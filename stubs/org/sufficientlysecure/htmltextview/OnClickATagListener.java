// Stand-in for org.sufficientlysecure:html-textview (not served): answers a tap on a link; true consumes it.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
  boolean onClick(View widget, String spannedText, String href);
}
