package com.midarix.blibli.mta.base.root.core.base

import adapter.FunctionAdapter
import android.content.Context
import android.content.Intent
import android.util.Pair
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import app.product.ui.WidgetUpdateAction

/**
 * Shared callback whose behaviour depends on the constructor that created it.
 */
class MultiTypeCallback : Xs.n_2<Any?, Any?>, h.b_2<Any?>, c3.e_2<Any?>, mm.a_2<Any?> {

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

    constructor(index: Int, target: Z2.O, extra: Z2.O) {
        this.index = index
        this.target = target
        this.extra = extra
    }

    constructor(index: Int, target: Any?, extra: Any?) {
        this.target = target
        this.extra = extra
        this.index = index
    }

    constructor(callbackManager: d7.i_2?, index: Int, launcherHolder: kotlin.jvm.internal.A_2) {
        this.target = callbackManager
        this.index = index
        this.extra = launcherHolder
    }

    /**
     * Expects target to be an SelriTor and extra a Context; any other types throw a
     * ClassCastException.
     */
    override fun apply_3(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val throwableFlowable = o as io.reactivex.Observable<Any?>
        val widget = target as SelriTor
        val context = extra as Context
        val action = WidgetUpdateAction(index, context, widget)
        return throwableFlowable.flatMap(FunctionAdapter(action, 7))
    }

    override fun b(o: Any?) {
        val callbackManager = target as d7.i_2?
        val launcherHolder = extra as kotlin.jvm.internal.A_2
        // o must be a Pair of a Number and an Intent or null; a null callbackManager is replaced
        // by a fresh instance.
        val result = o as Pair<*, *>
        (callbackManager ?: d7.i_2())
            .a(index, (result.first as Number).toInt(), result.second as Intent?)
        val launcher = launcherHolder.a as h.c_2<*>?
        if (launcher != null) {
            // Holds the launcher's lock so its b() call and the clearing of the holder happen
            // together; the launcher is used at most once.
            synchronized(launcher) {
                launcher.b()
                launcherHolder.a = null
            }
        }
    }

    override fun execute(): Any? {
        // The value passed on is one higher than index.
        val attempt = index + 1
        (target as km.i_2).d.a(extra as em.j_2, attempt, false)
        return null
    }

    override fun invoke(o: Any?) {
        val listener = o as Z2.N
        listener.A(index, target as Z2.O?, extra as Z2.O?)
    }

}
