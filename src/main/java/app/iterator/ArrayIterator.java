/*
 * Forward iterator over an ObjectArray that reuses the index, lastReturned and modification check
 * kept by ViewTagMapIterator.
 */
package app.iterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.accessibility.ViewTagMapIterator;

import markers.MutableIteratorMarker;

public final class ArrayIterator extends ViewTagMapIterator implements Iterator, MutableIteratorMarker {
    public ArrayIterator(ObjectArray list) {
        super(list);
    }

    @Override
    public final Object next() {
        checkForComodification();
        int i = index;
        ObjectArray list = (ObjectArray) map;
        // An index at or past size means every element has been returned, and this check runs
        // before elements is read.
        if (i >= list.size) {
            throw new NoSuchElementException();
        }
        index = i + 1;
        lastReturned = i;
        Object result = list.elements[i];
        skipEmptySlots();
        return result;
    }
}
