/*
 * Wraps OrderReadyToShipActivity.setSelectable as a two-argument function value handed to
 * OrderReadyToShipAdapter.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl

import android.widget.TextView

class SelectableFunction(private val activity: OrderReadyToShipActivity) : Function2<TextView, String, Unit>{
    override fun invoke(p1: TextView, p2: String) {
        activity.setSelectable(p1, p2)
    }
}
