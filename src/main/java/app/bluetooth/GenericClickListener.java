/*
 * A single click handler shared across several screens, where the type code passed at construction
 * picks both the action and the class that the untyped target is cast to. If the target and type
 * don't match, the cast throws ClassCastException when the view is clicked. The actions cover the
 * charge-detection toggle, screen navigation, hiding a container and deleting a device-history row
 * from SQLite and from the list. They also include clearing a text field, toggling a dropdown and
 * showing or masking a password.
 */
package app.bluetooth;

import android.app.ActivityOptions;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.SummaryHolder;
import app.model.DeviceHistoryItem;
import app.prefs.PreferenceStore;
import app.recycler.ItemChangeNotifier;
import app.textfield.DropdownTextHelper;
import app.textfield.ExposedDropdownHelper;
import app.textfield.PasswordFieldHolder;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.ChargeDetectorActivity;
import com.jalvalix.find.devices.bluetooth.activities.DetailsActivity;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;
import com.jalvalix.find.devices.bluetooth.activities.ParkingHistoryActivity;
import com.jalvalix.find.devices.bluetooth.activities.SideActivity;
import com.jalvalix.find.devices.bluetooth.utils.BackgroundAlarm;

import java.util.ArrayList;

public final class GenericClickListener implements View.OnClickListener {
    // Selects which click action this listener performs on the target.
    public final int type;
    public final Object target;

    public GenericClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ChargeDetectorActivity chargeDetectorActivity = (ChargeDetectorActivity) obj;
                // isCharging decides both the label and the stored ChargeDetection flag; only the
                // off path also stops the BackgroundAlarm service.
                if (chargeDetectorActivity.isCharging) {
                    chargeDetectorActivity.voltageText.setText("Activated");
                    PreferenceStore.putBoolean("ChargeDetection", true);
                    return;
                } else {
                    chargeDetectorActivity.voltageText.setText("Activate");
                    PreferenceStore.putBoolean("ChargeDetection", false);
                    chargeDetectorActivity.stopService(new Intent(chargeDetectorActivity, BackgroundAlarm.class));
                    return;
                }
            case 1:
                ((DetailsActivity) obj).handleBackAction(0);
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                Intent intent = new Intent(mainActivity, SideActivity.class);
                // The side menu opens with custom entry and exit animations, passed as an options
                // bundle.
                ActivityOptions makeCustomAnimation = ActivityOptions.makeCustomAnimation(mainActivity, R.anim.anim_fragment_entry, R.anim.anim_fragment_exit);
                mainActivity.startActivity(intent, makeCustomAnimation.toBundle());
                return;
            case 3:
                ((ParkingHistoryActivity) obj).finish();
                return;
            case 4:
                ((BindingHolder) obj).binding.container.setVisibility(View.GONE);
                return;
            case 5:
                // Deletes the clicked device history entry from the database and the list.
                SummaryHolder summaryHolder = (SummaryHolder) obj;
                RecyclerView recyclerView = summaryHolder.mOwnerRecyclerView;
                // A holder that is no longer attached to a RecyclerView yields -1, and the click
                // is then ignored.
                int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(summaryHolder);
                if (position == -1) {
                    return;
                }
                DeviceHistoryController deviceHistoryController = summaryHolder.owner;
                // This guards against a position past the end of items, which would make items.get
                // throw.
                if (position >= deviceHistoryController.items.size()) {
                    return;
                }
                // The database is opened just for this delete and closed right after it.
                PreferenceStore.initDatabase(deviceHistoryController.activity);
                PreferenceStore.openDatabase();
                ArrayList<DeviceHistoryItem> items = deviceHistoryController.items;
                // The row is matched by the item's id; for example, id 7 gives the clause id=7.
                PreferenceStore.dbHelper.database.delete("device_history", "id=" + items.get(position).id, null);
                PreferenceStore.dbHelper.database.close();
                // The list entry is removed after the delete, so items.get above still returned
                // the clicked item.
                items.remove(position);
                ItemChangeNotifier itemChangeNotifier = deviceHistoryController.notifier;
                itemChangeNotifier.notifyItemRangeRemoved(position, 1);
                // The rows from position onward are notified as changed, so they rebind with their
                // new positions.
                itemChangeNotifier.notifyItemRangeChanged(position, items.size());
                return;
            case 6:
                DropdownTextHelper dropdownTextHelper = (DropdownTextHelper) obj;
                EditText editText = dropdownTextHelper.editText;
                // With no EditText attached the click does nothing; otherwise the text is cleared
                // and the icon state refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    dropdownTextHelper.refreshIconState();
                    return;
                }
                return;
            case 7:
                ((ExposedDropdownHelper) obj).toggleDropdown();
                return;
            case 8:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) obj;
                TextView textView = passwordFieldHolder.passwordText;
                if (textView != null) {
                    // The cursor position is read before the transformation is swapped and
                    // restored afterwards only when it is not -1, which is the value for no
                    // selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHolder.passwordText;
                    // A password transformation is removed so the text shows; any other state,
                    // including none, gets the text masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldHolder.passwordText.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.passwordText.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshIconState();
                    return;
                }
                return;
            default:
                ((com.google.android.material.datepicker.m_2) obj).h();
                throw null;
        }
    }
}
