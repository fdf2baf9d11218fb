package com.midarix.blibli.mta.base.root.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Small view helpers shared by the base screens.
 */
object BaseUtils {

    /**
     * Hides the soft keyboard opened for [view]. Nothing happens when the context or the view is
     * missing.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
