// Stand-in for androidx TextViewBindingAdapter.
package a;

import android.text.TextUtils;
import android.widget.TextView;

public class a_2 {
    /** setText, skipped when the text is unchanged. */
    public static void T(TextView view, CharSequence text) {
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
