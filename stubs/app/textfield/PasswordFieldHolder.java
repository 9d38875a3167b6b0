// Stand-in for Material's PasswordToggleEndIconDelegate: the end icon that shows or masks a password.
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordFieldHolder {
    public EditText passwordText;
    public View icon;

    /** The icon is checked while the password shows. */
    public void refreshIconState() {
        icon.setActivated(!(passwordText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
