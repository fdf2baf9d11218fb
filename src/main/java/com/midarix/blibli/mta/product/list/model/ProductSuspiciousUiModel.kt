/*
 * Holds the display fields of a suspicious product report and its evidence as a Parcelable value,
 * with defaults so any field can be omitted; one helper checks whether any evidence file path is
 * set.
 */
package com.midarix.blibli.mta.product.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSuspiciousUiModel(
    val productName: String = "",
    val productImage: String = "",
    val reportedDate: String = "",
    val reportedBy: String = "",
    val reason: String = "",
    val evidenceDueDate: String = "",
    val productSku: String = "",
    val evidenceUrl: List<String> = listOf(),
    val evidenceFilePath: List<String> = listOf(),
    val evidenceSubmittedNotes: String = "",
    val evidenceRequestedNotes: String = "",
    val evidenceRequestedReasons: String = "",
    val pdpRedirectionUrl: String = "",
    val maxFileSize: Long = 0,
    val isSubmitted: Boolean = false
) : Parcelable {
    // True when there are no paths or every path is blank.
    fun isEvidenceFileEmpty(): Boolean {
        evidenceFilePath.forEach {
            // Returns at the first non-empty path, so ["", "a.jpg"] gives false; a path holding
            // only spaces also counts as set.
            if (it.isNotEmpty()) return false
        }
        return true
    }

}
