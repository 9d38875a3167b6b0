// Stand-in for WorkManager's Data: a worker's input values.
package androidx.work;

import java.util.Map;

public class Data {
    public Map<String, Object> values;

    /** getString: null unless the value is a string. */
    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
