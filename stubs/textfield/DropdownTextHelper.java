// Stand-in for ClearTextEndIconDelegate under the name the messaging runnable uses; see app.textfield.DropdownTextHelper.
package textfield;

import android.view.View;
import android.widget.EditText;

public class DropdownTextHelper extends app.textfield.DropdownTextHelper {
    public DropdownTextHelper(EditText editText, View icon) {
        super(editText, icon);
    }
}
