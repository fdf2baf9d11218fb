/*
 * Holds one selectable answer option as a parcelable value; only its feedback text and checked
 * flag can change after the object is built.
 */
package com.midarix.blibli.mta.base.root.module.nortalin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerFenviVoOptionsUiModel(
  val feedbackTextLabel: String = "",
  val hasFeedbackText: Boolean = false,
  var feedbackText: String = "",
  val optionValue: String = "",
  val optionsId: String = "",
  val order: Int = 0,
  var checked: Boolean = false,
) : Parcelable
