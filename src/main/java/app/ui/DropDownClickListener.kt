/*
 * Drives a GdnDropDown's bottom-sheet picker through one listener class selected by kind. With
 * kind 0 it builds the sheet from a fresh LayoutBinding and sets the title, search hint, list and
 * divider. It then wires the close view to a kind-1 listener and adds a dismiss listener. Finally
 * it shows the sheet and stores it in the dropdown's adapter field. Any other kind dismisses
 * whatever sheet that field holds.
 */
package app.ui

import a2.h_2
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.extension.ListDividerDecoration
import app.binding.LayoutBinding
import app.device.collapse
import app.device.expand
import com.midarix.blibli.mta.lib.dls.widget.GdnDropDown
import jn.i_2

class DropDownClickListener(private val dropDown: GdnDropDown, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        with(dropDown) {
            when (kind) {
                0 -> {
                    onSpinnerShowListener?.invoke()
                    val dialog = i_2(context, R.style.BottomSheetDialogTheme)

                    viewBinding = LayoutBinding.inflate(LayoutInflater.from(dialog.context))
                    dialog.setContentView(viewBinding.root)
                    // A null or empty title hides the title view instead of showing blank text.
                    if (titleText.isNullOrEmpty()) {
                        viewBinding.tertiary.isVisible = false
                    } else {
                        viewBinding.tertiary.isVisible = true
                        viewBinding.tertiary.text = titleText
                    }


                    viewBinding.keys.apply {
                        hint = searchHint
                    }


                    viewBinding.secondary.apply {
                        this.adapter = null

                        layoutManager = LinearLayoutManager(dialog.context)


                        // The custom divider is added only when this lookup returns a drawable;
                        // otherwise the list gets no divider.
                        h_2.getDrawable(dialog.context, R.drawable.bg_list_divider)
                            ?.also {
                                // Only built for its check that the theme defines a list divider.
                                DividerItemDecoration(dialog.context, DividerItemDecoration.VERTICAL)
                                val divider = ListDividerDecoration(context)
                                addItemDecoration(divider)
                            }
                    }


                    // The kind-1 listener closes the sheet through the adapter field assigned at
                    // the end of this branch.
                    viewBinding.quaternary.setOnClickListener(
                        DropDownClickListener(this, 1)
                    )

                    viewBinding.apply {
                        if (searchable) {
                            tertiary.collapse()
                            keys.expand()
                            keys.addTextChangeListener {
                                // An empty data set or empty query resets filteredData to the full
                                // data, and filterValues then runs on every change either way.
                                if (data.isEmpty() || it.isEmpty()) {
                                    filteredData = data
                                }


                                filterValues(data, it)
                            }
                        }
                    }

                    dialog.setOnDismissListener(
                        DismissListener(this, 0)
                    )

                    dialog.show()



                    // Stored after show so a later kind-1 click can reach this sheet; each open
                    // replaces the previous reference.
                    this.adapter = dialog
                }

                else -> {
                    this.adapter?.dismiss()
                }
            }
        }
    }

}
