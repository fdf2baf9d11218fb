/*
 * Gives DpiResolver a weak reference to the startup Context, then caches its density bucket and a
 * flag read from the isHD boolean resource.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import app.startup2.DpiResolver
import app.util4.AppUtils2
import java.lang.ref.WeakReference
import com.midarix.blibli.mta.R

class ScreenHelperStartup : Initializer<DpiResolver> {
    override fun create(context: Context): DpiResolver {
        DpiResolver.contextRef = WeakReference(context)
        val bucket = DpiResolver.getDensityBucket()
        DpiResolver.cachedDensity = bucket

        // If the referent has already been collected, ctx and hd are both null when passed to
        // toBooleanOrFalse.
        val ctx = DpiResolver.contextRef.get() as Context?
        val hd = ctx?.resources?.getBoolean(R.bool.isHD)
        DpiResolver.cachedFlag = AppUtils2.toBooleanOrFalse(hd)

        return DpiResolver.instance
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
