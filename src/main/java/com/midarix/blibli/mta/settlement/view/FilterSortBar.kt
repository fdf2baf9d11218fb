/*
 * Builds a bar with a filter container and a sort container. The constructor inflates the layout,
 * looks up its children by id and fails at once if one is missing, and wraps them in a binding. It
 * then shows or hides each container from XML attributes. Click handlers are attached afterwards
 * through the two setters.
 */
package com.midarix.blibli.mta.settlement.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.midarix.blibli.mta.R
import databinding.FilterSortBarBinding
import app.util4.hide
import app.util4.show

class FilterSortBar : ConstraintLayout {
    private val binding: FilterSortBarBinding

    // for context.theme.obtainStyledAttributes option
    companion object {
        const val DEFAULT_FLAG = 0
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, DEFAULT_FLAG) {
        // attachToRoot is false, so the inflated root is returned and then added explicitly as a
        // child of this bar.
        val root = LayoutInflater.from(context).inflate(R.layout.filter_sort_bar, this, false)
        addView(root)

        val ivFilter = root.requireChild<ImageView>(R.id.iv_filter)
        val ivSort = root.requireChild<ImageView>(R.id.iv_sort)
        val llFilterContainer = root.requireChild<LinearLayout>(R.id.ll_filter_container)
        val llSortContainer = root.requireChild<LinearLayout>(R.id.ll_sort_container)
        val vSeparator = root.requireChild<View>(R.id.v_separator)

        binding = FilterSortBarBinding(
            root as ConstraintLayout,
            ivFilter,
            llFilterContainer,
            llSortContainer
        )

        val typedArray = context.theme.obtainStyledAttributes(attr, R.styleable.FilterSortBar, DEFAULT_FLAG, DEFAULT_FLAG)
        // Indexes 0 and 1 are positions in the FilterSortBar styleable array. An attribute left
        // unset defaults to true, so both containers show.
        if (typedArray.getBoolean(0, true)) {
            llFilterContainer.show()
        } else {
            llFilterContainer.hide()
        }
        if (typedArray.getBoolean(1, true)) {
            llSortContainer.show()
        } else {
            llSortContainer.hide()
        }

        typedArray.recycle()
    }

    /**
     * The view type comes from the call site, and a missing id raises an error that names the
     * resource.
     */
    private fun <T : View?> View.requireChild(id: Int): T =
        findViewById(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(id)}"
            )

    fun setOnFilterClickListener(onClick: () -> Unit) {
        binding.llFilterContainer.setOnClickListener { onClick() }
    }

    fun setOnSortClickListener(onClick: () -> Unit) {
        binding.llSortContainer.setOnClickListener { onClick() }
    }
}
