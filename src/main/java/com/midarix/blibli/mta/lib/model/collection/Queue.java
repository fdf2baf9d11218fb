/*
 * Declares the queue contract that ArrayListQueue implements over a list.
 */
package com.midarix.blibli.mta.lib.model.collection;

public interface Queue<T> {

    T dequeue();

    boolean enqueue(T element);

    int getCount();

    boolean isEmpty();

    T peek();
}
