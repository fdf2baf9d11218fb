/*
 * Holds two strings, id and en; omitting either leaves it empty.
 */
package com.midarix.blibli.mta.base.root.core.model.entity

data class Locale(
    val id: String = "",
    val en: String = ""
)
