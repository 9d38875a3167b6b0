// Stand-in for androidx SafeIterableMap: a linked list of entries from n (first) to o (last), q of them.
package q;

public class f_2 {
    public c_2 n;
    public c_2 o;
    public int q;

    /** The entry for this key, or null. */
    public c_2 a(Object key) {
        for (c_2 entry = n; entry != null; entry = entry.p) {
            if (entry.n.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /** Unlinks the entry for this key and returns its value, or null if there is none. */
    public Object remove(Object key) {
        c_2 entry = a(key);
        if (entry == null) {
            return null;
        }
        // No live iterator is told of the removal, unlike SafeIterableMap, which moves its
        // iterators past the unlinked entry.
        q--;
        if (entry.q == null) {
            n = entry.p;
        } else {
            entry.q.p = entry.p;
        }
        if (entry.p == null) {
            o = entry.q;
        } else {
            entry.p.q = entry.q;
        }
        return entry.o;
    }
}
