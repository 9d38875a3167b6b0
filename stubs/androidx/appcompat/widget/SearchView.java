// Stand-in for androidx.appcompat SearchView; only its text field's pending keyboard request is used.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context, AttributeSet attrs) {
        // Empty here, where SearchView inflates its own query field and buttons.
        super(context, attrs);
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean s; // a soft-keyboard request waits until the field can take it

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
