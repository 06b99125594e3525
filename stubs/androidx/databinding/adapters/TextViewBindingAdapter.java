// Stand-in for androidx.databinding:adapters (not served): the text setter that bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned || text == null || !text.toString().equals(oldText.toString())) {
            view.setText(text);
        }
    }
}
