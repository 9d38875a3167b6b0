// Stand-in for androidx SafeIterableMap.Entry: key n, value o, next p, previous q.
package q;

public class c_2 {
    public final Object n;
    public final Object o;
    public c_2 p;
    public c_2 q;

    public c_2(Object key, Object value) {
        n = key;
        o = value;
    }
}
