/*
 * Holds one question and its answer options as a parcelable value; feedback text, score, the
 * user-modified flag and the option list can be reassigned in place, while the other fields stay
 * fixed.
 */
package com.midarix.blibli.mta.base.root.module.nortalin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument instance is valid and its optionType reads "EMPTY".
 */
@Parcelize
data class SellerFenviVoQuestionUiModel(
  val questionId: String = "",
  val questionText: String = "",
  val questionNumber: Int = 0,
  val blockCode: String = "",
  val optionType: String = "EMPTY",
  val mandatory: Boolean = false,
  var feedbackText: String = "",
  var score: Int = 0,
  val hasDraft: Boolean = false,
  var modifiedByUser: Boolean = false,
  var optionsList: List<SellerFenviVoOptionsUiModel> = emptyList(),
) : Parcelable
