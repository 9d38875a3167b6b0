// Stand-in for an R8-merged static helper: string concatenation and Firebase encoders' field-annotation maps.
package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoSchemaUtils {
    public static String concat(Object tag, String message) {
        return message + tag;
    }

    // A field's properties: its annotation keyed by the annotation type.
    public static Map encoderMap(Class annotationType, Object annotation) {
        Map<Object, Object> map = new HashMap<>();
        map.put(annotationType, annotation);
        return map;
    }

    public static Map annotations(Map map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
