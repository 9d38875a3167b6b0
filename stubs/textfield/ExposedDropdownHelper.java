// Stand-in for DropdownMenuEndIconDelegate under the name the messaging runnable uses; see app.textfield.ExposedDropdownHelper.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class ExposedDropdownHelper extends app.textfield.ExposedDropdownHelper {
    public ExposedDropdownHelper(AutoCompleteTextView autoCompleteTextView, View icon) {
        super(autoCompleteTextView, icon);
    }
}
