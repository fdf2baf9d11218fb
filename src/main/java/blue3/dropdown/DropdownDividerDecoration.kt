/*
 * Draws a divider drawable across each laid-out RecyclerView row, inset by a fixed amount from
 * both sides. The constructor that is called fixes the mode. A call with only a context and an
 * inset matches the first constructor exactly, so Kotlin picks it over the one with defaults,
 * giving mode 0. A call with only a context, or one that also passes a drawable resource, reaches
 * the second constructor and mode 1. In mode 1 the decoration may also grow the list's bottom
 * padding while drawing.
 */
package blue3.dropdown

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.lib.blue3.R
import app.util4.orZero

internal class DropdownDividerDecoration : RecyclerView.ItemDecoration {

    // 0 draws a divider above every child, 1 draws one below every child but the last
    private val mode: Int
    private val inset: Int
    private val divider: Drawable?

    constructor(context: Context, inset: Int) : super() {
        this.mode = 0
        this.inset = inset
        this.divider = ContextCompat.getDrawable(context, R.drawable.blue3_divider_horizontal_60)
    }

    constructor(
        context: Context,
        inset: Int = 0,
        @DrawableRes dividerResId: Int = R.drawable.blue3_divider_horizontal_60
    ) : super() {
        this.mode = 1
        this.inset = inset
        this.divider = ContextCompat.getDrawable(context, dividerResId)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (this.mode) {
            0 -> {
                val left = parent.paddingLeft
                // The divider spans the list's width minus its horizontal padding, and then the
                // inset is taken off each side.
                val right = parent.width - parent.paddingRight
                val childCount = parent.childCount
                for (index in 0 until childCount) {
                    val child = parent.getChildAt(index)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.top + params.topMargin
                    // A missing drawable gives a height of 0, and nothing is drawn.
                    val bottom = (top + (divider?.intrinsicHeight ?: 0))
                    divider?.setBounds(
                        left + this.inset,
                        top,
                        right - this.inset, bottom
                    )
                    divider?.draw(canvas)
                }
            }

            else -> {
                // Here top and bottom hold the horizontal extents and left and right the vertical
                // ones, and setBounds gets them in its (left, top, right, bottom) order. Example:
                // a child bottom of 200, no margin and a drawable height of 2 put the divider from
                // 200 to 202.
                val top = parent.paddingLeft
                val bottom = parent.width - parent.paddingRight
                // Stopping one short skips the last laid-out child. With no children, the range is
                // empty.
                val childCount = parent.childCount - 1
                for (index in 0 until childCount) {
                    val child = parent.getChildAt(index)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val left = child.bottom + params.bottomMargin
                    val right = left + divider?.intrinsicHeight.orZero()
                    divider?.setBounds(
                        top + this.inset,
                        left,
                        bottom - this.inset, right
                    )
                    // Extends the bottom padding when the divider of the last item reaches past the list's bottom
                    val adapter = parent.adapter
                    if (adapter != null) {
                        val itemCount = adapter.itemCount
                        val adapterPosition = parent.getChildAdapterPosition(child)
                        // Example: a list 300 high with a divider ending at 304 gets 4 added to
                        // its bottom padding.
                        if (adapterPosition == itemCount - 1 && parent.height < right) {
                            parent.setPadding(
                                parent.paddingLeft,
                                parent.paddingTop,
                                parent.paddingRight,
                                parent.paddingBottom + (right - parent.height)
                            )
                        }
                    }
                    divider?.draw(canvas)
                }
            }
        }
    }
}
