package app.base

import androidx.annotation.StringRes
import core.ApplicationContextHolder

/** A string resource read through the application context, for code that holds no context of its own. */
object StringUtils {

    @JvmStatic
    fun getString(@StringRes resId: Int): String = ApplicationContextHolder.appContext.getString(resId)
}
