// Stand-in for androidx.collection ArraySet's iterator.
package collection;

import java.util.Iterator;

/**
 * remove() is not overridden, so it throws UnsupportedOperationException, unlike ArraySet's own
 * iterator, which removes the element.
 */
public class CompactSetIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public CompactSetIterator(CompactSet set) {
        this.iterator = set.items.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
