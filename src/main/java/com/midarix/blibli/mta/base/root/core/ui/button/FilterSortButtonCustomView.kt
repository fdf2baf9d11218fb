package com.midarix.blibli.mta.base.root.core.ui.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import app.config3.AttrIds
import databinding.AttributeItemBinding
import app.binding4.BindingHolder
import ui.binding.ConstraintBinding
import app.util4.AppUtils2 as AppUtils
import com.midarix.blibli.mta.base.R

@SuppressLint("CustomViewStyleable")
class FilterSortButtonCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: AttributeItemBinding
    private var filterState: Boolean = false
    private var sortState: Boolean = false

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                AttrIds.filterSortButtonCustomView
            )
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(
                R.layout.view_filter_sort_button_custom_view,
                this, false
            )
        addView(view)
        val filterButton = c_2.g(view, R.id.filterButton)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.filterButton)
            )
        val filterBinding = BindingHolder.bind(filterButton)

        val sortButton = c_2.g(view, R.id.constraintLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.constraintLayout)
            )
        val constraintLayout = sortButton as ConstraintLayout
        // The sort icon is required by the layout even though it is not kept in the binding
        if (c_2.g(sortButton, R.id.icon) as ImageView? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + sortButton.resources.getResourceName(R.id.icon)
            )
        }
        val textSort = c_2.g(sortButton, R.id.sortButton) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + sortButton.resources.getResourceName(R.id.sortButton)
            )
        val sortBinding =
            ConstraintBinding(constraintLayout, constraintLayout, textSort, 0)

        val filterText = c_2.g(view, R.id.text3) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text3)
            )
        val sortText = c_2.g(view, R.id.sortText) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.sortText)
            )
        val separator = c_2.g(view, R.id.separator)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.separator)
            )
        binding =
            AttributeItemBinding(
                view as LinearLayout, filterBinding, sortBinding,
                filterText, sortText, separator, 18
            )

        filterState = typedArray.getBoolean(0, false)
        sortState = typedArray.getBoolean(1, false)
        setFilterState(null)
        setSortState(null)
        typedArray.recycle()
    }

    fun updateSeparator() {
        if (filterState || sortState) {
            AppUtils.setGone(binding.fifth as View)
        } else {
            AppUtils.setVisible(binding.fifth as View)
        }
    }

    /** Shows the filter badge while a filter is applied (the settlement list's name for it). */
    fun setFilterApplied(applied: Boolean) = setFilterBadgeVisible(applied)

    fun setFilterBadgeVisible(badgeVisible: Boolean) {
        val badge = (binding.first as BindingHolder).secondary as TextView
        if (badgeVisible) {
            AppUtils.setVisible(badge)
        } else {
            AppUtils.setGone(badge)
        }
    }

    fun setSortBadgeVisible(badgeVisible: Boolean) {
        val badge = (binding.second as ConstraintBinding).titleView
        if (badgeVisible) {
            AppUtils.setVisible(badge)
        } else {
            AppUtils.setGone(badge)
        }
    }

    fun setFilterState(filterState: Boolean?) {
        if (filterState != null) {
            this.filterState = filterState
        }
        if (this.filterState) {
            AppUtils.setGone((binding.first as BindingHolder).root as ConstraintLayout)
            AppUtils.setGone(binding.third as TextView)
            updateSeparator()
        } else {
            AppUtils.setVisible((binding.first as BindingHolder).root as ConstraintLayout)
            AppUtils.setVisible(binding.third as TextView)
            updateSeparator()
        }
    }

    fun setOnClickFilterButtonListener(onClickFilterButtonListener: () -> Unit) {
        with(binding) {
            AppUtils.onThrottledClick((first as BindingHolder).container as ConstraintLayout, 1000L) {
                onClickFilterButtonListener()
            }
            AppUtils.onThrottledClick(third as TextView, 1000L) { onClickFilterButtonListener() }
        }
    }

    fun setOnClickSortButtonListener(onClickSortButtonListener: () -> Unit) {
        with(binding) {
            AppUtils.onThrottledClick((second as ConstraintBinding).footer, 1000L) {
                onClickSortButtonListener()
            }
            AppUtils.onThrottledClick(fourth as TextView, 1000L) { onClickSortButtonListener() }
        }
    }

    fun setSortState(sortState: Boolean?) {
        if (sortState != null) {
            this@FilterSortButtonCustomView.sortState = sortState
        }
        if (this@FilterSortButtonCustomView.sortState) {
            AppUtils.setGone((binding.second as ConstraintBinding).root)
            AppUtils.setGone(binding.fourth as TextView)
            updateSeparator()
        } else {
            AppUtils.setVisible((binding.second as ConstraintBinding).root)
            AppUtils.setVisible(binding.fourth as TextView)
            updateSeparator()
        }
        updateSeparator()
    }

    fun setTextFilter(text: String) {
        (binding.third as TextView).text = text
    }

    fun setTextSort(text: String) {
        (binding.fourth as TextView).text = text
    }
}
