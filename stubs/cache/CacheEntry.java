// Stand-in for Crashlytics' KeysMap (custom keys and values).
package cache;

import java.util.HashMap;
import java.util.Map;

public final class CacheEntry {
    public final Map<String, String> values = new HashMap<>();
}
