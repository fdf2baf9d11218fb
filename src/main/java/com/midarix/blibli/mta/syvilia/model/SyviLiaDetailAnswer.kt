/*
 * Holds one answer's text, author and date, with a view visibility hidden by default.
 */
package com.midarix.blibli.mta.syvilia.model

import android.view.View
import java.util.Date

data class SyviLiaDetailAnswer(
    var answer: String = "",
    var answerer: String = "",
    var answerCreated: Date? = null,
    var invalidVisibility: Int = View.GONE
)
