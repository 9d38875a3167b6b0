// Stand-in for androidx.core ViewCompat (U.O_2); only its view-to-animator map is read.
package U;

import java.util.WeakHashMap;

public class O_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
