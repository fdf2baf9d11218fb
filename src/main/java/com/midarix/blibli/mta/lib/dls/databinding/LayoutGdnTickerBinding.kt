package com.midarix.blibli.mta.lib.dls.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of layout_gdn_ticker, which GdnTicker looks up itself: the ticker (root and background), the close
 * icon, the type icon and the message.
 */
class LayoutGdnTickerBinding(
    private val rootView: ConstraintLayout,
    val view: ConstraintLayout,
    val ivCloseIcon: ImageView,
    val ivTickerIcon: ImageView,
    val text: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
