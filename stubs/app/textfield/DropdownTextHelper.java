// Stand-in for Material's ClearTextEndIconDelegate: the end icon that clears a text field.
package app.textfield;

import android.view.View;
import android.widget.EditText;

public class DropdownTextHelper {
    public EditText editText;
    public View icon;

    /** Shows the icon only while the focused field has text. */
    public void refreshIconState() {
        animateIcon(editText.hasFocus() && editText.length() > 0);
    }

    public void animateIcon(boolean show) {
        icon.setVisibility(View.VISIBLE);
        icon.animate().alpha(show ? 1f : 0f).setDuration(100)
                .withEndAction(() -> icon.setVisibility(show ? View.VISIBLE : View.GONE));
    }
}
