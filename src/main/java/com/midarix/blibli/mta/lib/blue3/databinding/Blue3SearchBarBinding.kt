package com.midarix.blibli.mta.lib.blue3.databinding

import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchTextField

/** Binding of blue3_search_bar, whose root is the search text field itself. */
class Blue3SearchBarBinding(
    private val rootView: Blue3SearchTextField,
    val bstfSearch: Blue3SearchTextField,
) : ViewBinding {

    override fun getRoot(): Blue3SearchTextField = rootView
}
