/*
 * Pairs display text with a flag saying whether it should be highlighted.
 */
package com.midarix.blibli.mta.lib.model.response.cylaria

data class Label(val text: String ="", val shouldHighlightText: Boolean= false)
