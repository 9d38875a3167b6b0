// Stand-in for Material's DropdownMenuEndIconDelegate: the end icon that opens and closes a field's dropdown.
package app.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class ExposedDropdownHelper {
    public AutoCompleteTextView autoCompleteTextView;
    public View icon;
    public long lastToggleTime;  // when the popup was last toggled, ms
    public boolean popupDirty;   // the popup was just toggled by a touch
    public boolean popupShowing; // the icon is checked

    /** setEndIconChecked: the arrow points up while the popup shows. */
    public void setIconChecked(boolean checked) {
        if (popupShowing != checked) {
            popupShowing = checked;
            icon.animate().rotation(checked ? 180f : 0f);
        }
    }

    /** showHideDropdown */
    public void toggleDropdown() {
        long since = System.currentTimeMillis() - lastToggleTime;
        if (since < 0 || since > 300) {
            popupDirty = false;
        }
        if (popupDirty) {
            popupDirty = false; // the touch already toggled it
            return;
        }
        setIconChecked(!popupShowing);
        if (popupShowing) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
