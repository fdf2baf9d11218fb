package com.midarix.blibli.mta.lib.blue3.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * Views of view_blue3_badge, which Blue3Badge looks up itself: the card (root and background), the
 * close icon with its guideline, the label and the padding view.
 */
class ViewBlue3BadgeBinding(
    private val rootView: MaterialCardView,
    val closeGuideline: ImageView,
    val closeIcon: ImageView,
    val badgeBackground: MaterialCardView,
    val badgeText: TextView,
    val badgePadding: View,
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView
}
