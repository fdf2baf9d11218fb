package com.midarix.blibli.mta.base.root.core.base

import adapter.FunctionAdapter
import android.content.Context
import android.content.Intent
import android.util.Pair
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import app.product.ui.WidgetUpdateAction

/**
 * Retry function of the order widget: each error of its request is handed on to the widget update.
 */
class MultiTypeCallback : io.reactivex.functions.Function<io.reactivex.Observable<Throwable>, io.reactivex.ObservableSource<*>> {

    /**
     * The meaning of index, target and extra depends on which constructor was used and which
     * interface method is called.
     */
    @JvmField
    val index: Int

    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    constructor(index: Int, target: Any?, extra: Any?) {
        this.target = target
        this.extra = extra
        this.index = index
    }

    /**
     * Expects target to be an SelriTor and extra a Context; any other types throw a
     * ClassCastException.
     */
    override fun apply(o: io.reactivex.Observable<Throwable>): io.reactivex.ObservableSource<*> {
        val throwableFlowable = o
        val widget = target as SelriTor
        val context = extra as Context
        val action = WidgetUpdateAction(index, context, widget)
        @Suppress("UNCHECKED_CAST")
        return throwableFlowable.flatMap(
            FunctionAdapter(action, 7) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>
        )
    }

}
