/*
 * Gson response model for one stored document of a store: its identifiers, creation and update
 * stamps, a version string, the document name and its link. Every field is nullable and mutable
 * with a null default, so a missing JSON key leaves that field null. The companion keeps the fixed
 * document name strings.
 */
package com.midarix.blibli.mta.storeinfo.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

data class StoreInfoDocumentsModelResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("storeId")
    var storeId: String? = null,
    @SerializedName("createdDate")
    var createdDate: Date? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("updatedDate")
    var updatedDate: Date? = null,
    @SerializedName("updatedBy")
    var updatedBy: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("documentName")
    var documentName: String? = null,
    @SerializedName("link")
    var link: String? = null
) {
    /**
     * Document name strings; the values mix camelCase and snake_case, so any comparison must use
     * them exactly as written.
     */
    companion object {
        const val DOC_ID_CARD = "ktpSim"
        const val DOC_LETTER_OF_ATTORNEY = "letterOfAttorney"
        const val DOC_SELFIE_PHOTO = "selfie_photo"
        const val DOC_TDP_CERTIFICATE = "tdp"
        const val DOC_NPWP = "npwp"
        const val DOC_SIUP_PERMIT = "siup"
        const val DOC_SME = "sme"
        const val DOC_SME_ADDITIONAL = "smeAdditional"
        const val DOC_NIB = "nib"
        const val DOC_STORE_LOGO = "storeLogo"
        const val DOC_DEED_INCORPORATION = "aktaPendirian"
        const val DOC_DEED_OF_CHANGES = "aktaPerubahan"
        const val DOC_RESIDENCE = "domisili"
        const val DOC_SIUPMSE = "siupmse"
        const val DOC_SK_MENKEH_DECREE = "skMenkeh"
    }
}
