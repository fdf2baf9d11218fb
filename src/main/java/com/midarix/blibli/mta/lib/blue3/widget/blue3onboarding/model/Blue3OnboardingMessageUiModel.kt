/*
 * One onboarding message's text, target view, optional drawable resource and position, which
 * defaults to "CENTER".
 */
package com.midarix.blibli.mta.lib.blue3.widget.blue3onboarding.model

import android.view.View
import androidx.annotation.DrawableRes

data class Blue3OnboardingMessageUiModel(
    val title: String,
    val description: String,
    val targetView: View,
    @DrawableRes val image: Int? = null,
    val position: String = "CENTER"
)
