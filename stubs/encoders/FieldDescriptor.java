// Stand-in for Firebase encoders' FieldDescriptor (a field's name and its annotations by type).
package encoders;

import java.util.Map;

public final class FieldDescriptor {
    /**
     * Arguments are dropped.
     */
    public FieldDescriptor(String name, Map properties) {
    }
}
