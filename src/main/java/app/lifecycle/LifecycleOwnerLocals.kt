/*
 * Resolves the lifecycle-owner composition local by finding the Compose UI getter through
 * reflection. It falls back to a static local whose default throws when the lookup fails, the
 * getter is deprecated, or the result is not a ProvidableCompositionLocal.
 */
package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Reuses the platform's LocalLifecycleOwner when it is available and not deprecated.
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    runCatching {
        val loader = LifecycleOwner::class.java.classLoader!!
        // A missing class or method throws here, and runCatching turns that into null and then
        // into the fallback.
        val androidLocalsClass = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val getter = androidLocalsClass.getMethod("getLocalLifecycleOwner")

        val isDeprecated = getter.annotations.any { annotation ->
            annotation is Deprecated
        }

        // A deprecated getter is treated like an absent one, so the static local defined below is
        // used.
        if (isDeprecated) {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            getter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        }
    }.getOrNull() ?: staticCompositionLocalOf(DefaultLifecycleOwnerProvider.Default)
