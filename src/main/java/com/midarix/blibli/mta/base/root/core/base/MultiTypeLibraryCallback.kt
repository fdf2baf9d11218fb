/*
 * One object serves three callback interfaces. A constructor fixes index, target and extra, and
 * each interface method casts them back to the types it needs, so an instance built for one use
 * fails at the casts if called through another.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.content.Intent
import android.util.Pair

/**
 * The uses of the shared callback that only library code makes (activity-result callback manager,
 * retried work, listener dispatch); split from [MultiTypeCallback], whose one project caller is
 * the order widget's retry.
 */
class MultiTypeLibraryCallback : h.b_2<Any?>, c3.e_2<Any?>, mm.a_2<Any?> {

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

    /**
     * This is the constructor that b() reads: target holds the callback manager and extra holds
     * the launcher holder.
     */
    constructor(callbackManager: d7.i_2?, index: Int, launcherHolder: kotlin.jvm.internal.A_2) {
        this.target = callbackManager
        this.index = index
        this.extra = launcherHolder
    }

    override fun b(o: Any?) {
        val callbackManager = target as d7.i_2?
        val launcherHolder = extra as kotlin.jvm.internal.A_2
        // The result must be a Pair whose first value is a Number and whose second is a nullable
        // Intent. A null target falls back to a new d7.i_2().
        val result = o as Pair<*, *>
        (callbackManager ?: d7.i_2())
            .a(index, (result.first as Number).toInt(), result.second as Intent?)
        val launcher = launcherHolder.a as h.c_2<*>?
        if (launcher != null) {
            // The held launcher, if there is one, has b() called and is cleared from its holder
            // while its own lock is held.
            synchronized(launcher) {
                launcher.b()
                launcherHolder.a = null
            }
        }
    }

    override fun execute(): Any? {
        // The attempt number is one more than the index, so index 0 becomes attempt 1; the method
        // always returns null.
        val attempt = index + 1
        (target as km.i_2).d.a(extra as em.j_2, attempt, false)
        return null
    }

    override fun invoke(o: Any?) {
        val listener = o as Z2.N
        // The stored fields are passed to the listener unchanged.
        listener.A(index, target as Z2.O?, extra as Z2.O?)
    }

}
