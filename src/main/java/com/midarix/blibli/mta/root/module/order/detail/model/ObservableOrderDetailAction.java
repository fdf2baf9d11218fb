/*
 * An ObservableInt that starts from the given value and passes each set call straight to the
 * parent, which stores it and notifies observers on change.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import androidx.databinding.ObservableInt;

public class ObservableOrderDetailAction  extends ObservableInt {

    public ObservableOrderDetailAction(int defaultValue) {
        super(defaultValue);
    }

    @Override
    public void set(final int value) {
        super.set(value);
    }
}
