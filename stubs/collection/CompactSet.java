// Stand-in for androidx.collection ArraySet; the real one is final, so this holds one.
package collection;

import androidx.collection.ArraySet;

public class CompactSet {
    public final ArraySet<Object> items = new ArraySet<>();
}
