/*
 * Holds a store's identity, bank account, document and status details as one UI model whose fields
 * all start unset, so screens can fill them in piece by piece. Only the two trailing constructor
 * properties are read-only; every other field can be reassigned after construction.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataStatus
import com.midarix.blibli.mta.storeinfo.model.NibStoreDataChangeStatus

/**
 * Because gdnSkuStatus is declared in the body and not in the constructor, equals, hashCode,
 * toString and copy ignore it: two models that differ only there compare equal, and a copy resets
 * it to null. Most Boolean flags default to false, but canRemoveStoreLogo defaults to null, so
 * callers must treat null as distinct from false.
 */
data class StoreInfoUIModel(

    var storeId: String? = null,
    var storeName: String? = null,
    var storeDescription: String? = null,
    var storeAddress: String? = null,
    var storeLogoPath: String? = null,
    var phoneNumber: String? = null,
    var bankName: String? = null,
    var swiftCode: String? = null,
    var branch: String? = null,
    var accountNumber: String? = null,
    var accountName: String? = null,
    var branchAddress: String? = null,
    var sellerName: String? = null,
    var npwpName: String? = null,
    var npwpNumber: String? = null,
    var npwpAddress: String? = null,
    var npwpImage: String? = null,
    var siupNumber: String? = null,
    var certificateNumber: String? = null,

    var passportName: String? = null,
    var passportNumber: String? = null,
    var blibliPIC: String? = null,
    var blibliPICPhoneNumber: String? = null,
    var companyName: String? = null,
    var typeOfBusiness: String? = null,
    var ktpNumber: String? = null,
    var postliveStatus: String? = null,
    var nibNumber: String? = null,
    var nibStoreDataChangeStatus: NibStoreDataChangeStatus? = null,

    var businessPartnerType: String? = null,
    var isUMKMSeller: Boolean? = false,
    var canRemoveStoreLogo: Boolean? = null,
    var hasCompanyCertificateImage: Boolean? = false,
    var hasSIUP: Boolean? = false,
    var hasKTPImage: Boolean? = false,
    var hasNibWithManyStores: Boolean? = false,
    var hasNPWP: Boolean? = false,
    var hasUMKMCertificate: Boolean? = false,
    var isPayoneer: Boolean? = false,
    var payoneerNumber: String? = null,
    var joinDate: String? = null,
    var changeStoreDataStatus: ChangeStoreDataStatus? = null,
    var changeStoreNameStatus: ChangeStoreDataStatus? = null,

    val additionalInfoUIModel: AdditionalInfoUIModel? = null,
    val hasCompletedAdditionalInfo: Boolean = false
) {
    /** The store's GDN SKU status (the store info response's gdnSkuStatus); null when the server sends none. */
    var gdnSkuStatus: String? = null

    companion object {
        /**
         * Nothing in this class compares against this value, and isUMKMSeller is set on its own
         * rather than derived from it here.
         */
        const val UMKM = "UMKM"
    }
}
