/*
 * Inflates a data-bound toolbar layout into this ConstraintLayout and reads a hint string from the
 * view's XML attributes. It sets that hint on the edit field and installs a focus listener that is
 * given the whole binding. All of this runs once in init, so the binding is usable as soon as
 * construction returns.
 */
package com.midarix.blibli.mta.base.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.config3.AttrIds
import ui.binding.ToolbarBinding
import ui.animation.FocusChangeListener

class SearchBar(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var searchBarViewBinding: ToolbarBinding
    var searchHint: String? = null

    init {
        // 2131559004 is the search bar layout resource
        searchBarViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131559004, this, true)
        val attributeArray =
            context.obtainStyledAttributes(attrs, AttrIds.searchBar, 0, 0)
        searchHint = attributeArray.getString(9)
        // Recycling releases the TypedArray, so the hint must be copied into searchHint first;
        // attributeArray must not be read after this line.
        attributeArray.recycle()
        searchBarViewBinding.editText.hint = searchHint
        searchBarViewBinding.editText.onFocusChangeListener =
            FocusChangeListener(searchBarViewBinding, 5)
    }

    fun getViewBinding(): ToolbarBinding {
        return searchBarViewBinding
    }
}
