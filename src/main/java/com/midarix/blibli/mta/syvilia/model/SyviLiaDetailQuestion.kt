/*
 * Holds a question and its product details; the three visibility fields default to View.GONE, but
 * questionCreated has no default and must be passed.
 */
package com.midarix.blibli.mta.syvilia.model

import android.view.View
import java.util.Date

data class SyviLiaDetailQuestion(
    var productName: String = "",
    var productImageUrl: String = "",
    var question: String = "",
    var asker: String = "",
    var questionCreated: Date?,
    var answerVisibility: Int = View.GONE,
    var validVisibility: Int = View.GONE,
    var answerBoxVisibility: Int = View.GONE
)
