// Stand-in for ClearTextEndIconDelegate under the name the messaging runnable uses; see app.textfield.DropdownTextHelper.
package textfield;

public class DropdownTextHelper extends app.textfield.DropdownTextHelper {
}
