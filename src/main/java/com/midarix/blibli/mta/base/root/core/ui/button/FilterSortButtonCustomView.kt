/*
 * Draws a filter control and a sort control, each made of an icon button and a text label, plus a
 * badge for each and a separator between them. Two booleans, filterState and sortState, decide
 * visibility: when one is true, that control's button and text are gone, and the separator shows
 * only while both are false. Init reads both flags from XML and then calls the setters with null,
 * so the stored values are drawn without being changed. Callers later change the flags through the
 * same setters, set the labels, and attach click callbacks.
 */
package com.midarix.blibli.mta.base.root.core.ui.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.midarix.blibli.mta.base.databinding.ViewFilterSortButtonCustomViewBinding
import app.util4.AppUtils2 as AppUtils
import com.midarix.blibli.mta.base.R

@SuppressLint("CustomViewStyleable")
class FilterSortButtonCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: ViewFilterSortButtonCustomViewBinding
    /**
     * When true, filterButton and textFilter are gone; the value starts from the first styleable
     * attribute and is replaced by any non-null setFilterState call.
     */
    private var filterState: Boolean = false
    private var sortState: Boolean = false

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.FilterSortButtonCustomView
            )
        // The layout is inflated unattached and then added, and binding must be set before the
        // setters below, because they read it.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(
                R.layout.view_filter_sort_button_custom_view,
                this, false
            )
        addView(view)
        binding = ViewFilterSortButtonCustomViewBinding.bind(view)

        // Attributes are read by index, so 0 and 1 follow the order of the
        // FilterSortButtonCustomView styleable.
        filterState = typedArray.getBoolean(0, false)
        sortState = typedArray.getBoolean(1, false)
        setFilterState(null)
        setSortState(null)
        typedArray.recycle()
    }

    /**
     * The separator is visible only when neither control is hidden; for example, filterState true
     * and sortState false makes it gone.
     */
    fun updateSeparator() {
        if (filterState || sortState) {
            AppUtils.setGone(binding.separator)
        } else {
            AppUtils.setVisible(binding.separator)
        }
    }

    /** Shows the filter badge while a filter is applied (the settlement list's name for it). */
    fun setFilterApplied(applied: Boolean) = setFilterBadgeVisible(applied)

    /**
     * Badge visibility is separate from filterState, so a badge can show even while the filter
     * button is gone.
     */
    fun setFilterBadgeVisible(badgeVisible: Boolean) {
        val badge = binding.filterBadge
        if (badgeVisible) {
            AppUtils.setVisible(badge)
        } else {
            AppUtils.setGone(badge)
        }
    }

    fun setSortBadgeVisible(badgeVisible: Boolean) {
        val badge = binding.sortBadge
        if (badgeVisible) {
            AppUtils.setVisible(badge)
        } else {
            AppUtils.setGone(badge)
        }
    }

    /**
     * Null keeps the stored flag and only redraws; setFilterState(true) hides the filter button
     * and text and, through updateSeparator, the separator.
     */
    fun setFilterState(filterState: Boolean?) {
        if (filterState != null) {
            this.filterState = filterState
        }
        if (this.filterState) {
            AppUtils.setGone(binding.filterButton)
            AppUtils.setGone(binding.textFilter)
            updateSeparator()
        } else {
            AppUtils.setVisible(binding.filterButton)
            AppUtils.setVisible(binding.textFilter)
            updateSeparator()
        }
    }

    /**
     * The icon and the text both call the same callback, and each goes through onThrottledClick
     * with 1000L.
     */
    fun setOnClickFilterButtonListener(onClickFilterButtonListener: () -> Unit) {
        with(binding) {
            AppUtils.onThrottledClick(filterButton, 1000L) {
                onClickFilterButtonListener()
            }
            AppUtils.onThrottledClick(textFilter, 1000L) { onClickFilterButtonListener() }
        }
    }

    fun setOnClickSortButtonListener(onClickSortButtonListener: () -> Unit) {
        with(binding) {
            AppUtils.onThrottledClick(sortButton, 1000L) {
                onClickSortButtonListener()
            }
            AppUtils.onThrottledClick(textSort, 1000L) { onClickSortButtonListener() }
        }
    }

    /**
     * Same rules as setFilterState, applied to sortButton and textSort.
     */
    fun setSortState(sortState: Boolean?) {
        if (sortState != null) {
            this@FilterSortButtonCustomView.sortState = sortState
        }
        if (this@FilterSortButtonCustomView.sortState) {
            AppUtils.setGone(binding.sortButton)
            AppUtils.setGone(binding.textSort)
            updateSeparator()
        } else {
            AppUtils.setVisible(binding.sortButton)
            AppUtils.setVisible(binding.textSort)
            updateSeparator()
        }
        updateSeparator()
    }

    fun setTextFilter(text: String) {
        binding.textFilter.text = text
    }

    fun setTextSort(text: String) {
        binding.textSort.text = text
    }
}
