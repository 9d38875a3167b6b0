// Stand-in for DropdownMenuEndIconDelegate under the name the messaging runnable uses; see app.textfield.ExposedDropdownHelper.
package textfield;

public class ExposedDropdownHelper extends app.textfield.ExposedDropdownHelper {
}
