/*
 * Label and value pair that Parceler copies through its bean properties.
 */
package com.midarix.blibli.mta.lib.ui.model

import org.parceler.Parcel

@Parcel(
        value = Parcel.Serialization.BEAN
)
data class SimpleSelectionUiModel(
        var label: String? = "",
        var value: String? = ""
)
