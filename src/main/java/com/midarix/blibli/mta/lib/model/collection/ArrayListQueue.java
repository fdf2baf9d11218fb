/*
 * Keeps elements in insertion order in an ArrayList, where enqueue appends at the end and dequeue
 * and peek work on index zero.
 */
package com.midarix.blibli.mta.lib.model.collection;

import java.util.ArrayList;

import util.CollectionUtils;

public final class ArrayListQueue<T> implements Queue<T> {

    private final ArrayList<T> storage = new ArrayList<>();

    @Override
    public T dequeue() {
        // The isEmpty check returns null on an empty queue instead of throwing, so a stored null
        // looks the same as empty.
        return isEmpty() ? null : storage.remove(0);
    }

    @Override
    public boolean enqueue(T element) {
        return storage.add(element);
    }

    @Override
    public int getCount() {
        return storage.size();
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public T peek() {
        return CollectionUtils.getOrNull(0, storage);
    }
}
