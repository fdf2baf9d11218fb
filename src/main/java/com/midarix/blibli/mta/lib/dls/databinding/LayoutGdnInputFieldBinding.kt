package com.midarix.blibli.mta.lib.dls.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.dls.R

/**
 * Binding of layout_gdn_input_field (GdnInputField's content): the hint above, the input box (start icon, start
 * label, the EditText, the label after it and the action icon), the helper text and the length counter below.
 */
class LayoutGdnInputFieldBinding private constructor(
    private val rootView: ConstraintLayout,
    val tvHint: TextView,
    val container: LinearLayout,
    val icon2: ImageView,
    val tvStartLabel: TextView,
    val etInput: EditText,
    val tvLabel: TextView,
    val ivAction: ImageView,
    val tvHelper: TextView,
    val label: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutGdnInputFieldBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return LayoutGdnInputFieldBinding(
                view as ConstraintLayout, find(R.id.tv_hint), find(R.id.container), find(R.id.icon2),
                find(R.id.tv_start_label), find(R.id.et_input), find(R.id.tv_label), find(R.id.iv_action),
                find(R.id.tv_helper), find(R.id.label),
            )
        }
    }
}
