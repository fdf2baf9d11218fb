/*
 * Holds one image path per language and picks one of them by a flag.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class UspImagePath(var en: String? = null, var id: String? = null) {
    /**
     * A true flag selects id and a false flag selects en. A null path returns an empty string.
     */
    fun getImagePath(isIndonesia: Boolean): String = if (isIndonesia) id.orEmpty() else en.orEmpty()
}
