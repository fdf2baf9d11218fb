/*
 * Holds a ticker detail's title and description in English and Indonesian; each getter returns the
 * Indonesian text when the flag is true, otherwise English.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class DashboardInfoTickerDetail(
    var titleEn: String,
    var titleId: String,
    var descriptionEn: String,
    var descriptionId: String
) {
    fun getTitle(isIndonesianLanguage: Boolean) =
        when {
            isIndonesianLanguage -> titleId
            else -> titleEn
        }

    fun getDescription(isIndonesianLanguage: Boolean) =
        when {
            isIndonesianLanguage -> descriptionId
            else -> descriptionEn
        }
}
