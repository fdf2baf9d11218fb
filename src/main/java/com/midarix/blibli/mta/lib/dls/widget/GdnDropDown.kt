/*
 * Dropdown field view that reads its hint, title, searchable flag, icon and search hint from XML
 * attributes and keeps text, title and selected position in fields. A tap on the view calls the
 * callback registered with setOnSpinnerShowListener. That callback is read at tap time, so it may
 * be set after inflation. setAdapter and setSelection both store a position and then rebuild
 * through setSelectedOptionItem.
 */
package com.midarix.blibli.mta.lib.dls.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.midarix.blibli.mta.lib.dls.R
import blue3.dropdown.DropdownAdapter as MediatedAdapter

class GdnDropDown<T> : FrameLayout {

    private var searchable: Boolean = false
    private var searchHint: String

    /**
     * Kotlin runs the property initializers before this body, so values stored here by the setters
     * are not overwritten afterwards. searchHint gets the resource default first, and the
     * searchHint attribute replaces it when present.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        searchHint = context.getString(R.string.default_string_dropdown_search_hint)
        context.obtainStyledAttributes(attrs, R.styleable.GdnDropDown).apply {
            getString(R.styleable.GdnDropDown_android_hint)?.let {
                setHint(hint = it)
            }
            getString(R.styleable.GdnDropDown_titleText)?.let {
                setTitleText(titleText = it)
            }
            getBoolean(R.styleable.GdnDropDown_is_searchable, false).let {
                setSearchable(it)
            }
            // Unlike the string attributes, a missing icon is still passed on, as null.
            getDrawable(R.styleable.GdnDropDown_iconImage).let {
                setImage(it)
            }
            getString(R.styleable.GdnDropDown_searchHint)?.let {
                setSearchHint(value = it)
            }
            recycle()
        }

        setOnClickListener {
            onSpinnerShowListenerCallback?.invoke()
        }
    }

    private var text: String? = null

    private var titleText: String? = null

    fun getText(): String = text ?: ""

    /**
     * -1 marks no selection; setAdapter resets to it, since getFirstSelectablePosition returns -1.
     */
    private var selectedPosition: Int = -1

    fun getSelectedPosition() = selectedPosition

    private fun setSearchable(value: Boolean) {
        searchable = value
    }

    private fun setSearchHint(value: String) {
        searchHint = value
    }

    fun setTitleText(titleText: String) {
        this.titleText = titleText
    }

    private fun getFirstSelectablePosition(): Int = -1

    fun setText(text: String) {
        this.text = text
    }

    fun setImage(image: Drawable?) {
    }

    fun setHint(hint: String) {
    }

    fun setState(state: Int) {
    }

    /*
    * region dropdown sheet
    * */

    private var onSpinnerShowListenerCallback: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setAdapter(adapter: MediatedAdapter) {
        selectedPosition = getFirstSelectablePosition()
        setSelectedOptionItem(false)
    }

    fun setOnClickItemListener(
        onDropDownItemSelected: (T) -> Unit
    ) {
    }

    fun setOnClickItemPositionListener(onDropDownItemSelectedPosition: (Int) -> Unit) {
    }

    fun setOnSpinnerShowListener(onSpinnerShow: () -> Unit) {
        onSpinnerShowListenerCallback = onSpinnerShow
    }

    fun setOptionTextTransformListener(transformer: (T) -> String) {
    }

    /**
     * The position is stored as given, with no range check, before the children are cleared.
     */
    fun setSelection(position: Int) {
        selectedPosition = position
        setSelectedOptionItem(false)
    }

    /**
     * Removes every child without invalidating, then requests a new layout pass so the view is
     * measured again.
     */
    private fun setSelectedOptionItem(shouldNotifyItemSelected: Boolean) {
        removeAllViewsInLayout()
        requestLayout()

    }

    /*
    * endregion dropdown sheet
    * */
}
