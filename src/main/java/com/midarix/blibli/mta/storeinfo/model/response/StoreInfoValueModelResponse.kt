/*
 * Holds one store's record as parsed from a JSON response by Gson, with each property bound to its
 * JSON key through @SerializedName. Company, legality, responsible person, taxation, onboarding
 * and the pickup point, bank and payment account lists are parsed into their own model classes.
 */
package com.midarix.blibli.mta.storeinfo.model.response

import com.midarix.blibli.mta.lib.model.CompanyInformationModel
import com.midarix.blibli.mta.lib.model.PickupPointModel
import com.midarix.blibli.mta.lib.model.response.store.AdditionalInfoResponse
import com.midarix.blibli.mta.storeinfo.model.BankDetailsModel
import com.midarix.blibli.mta.storeinfo.model.LegalityOfCompanyModel
import com.midarix.blibli.mta.storeinfo.model.MerchantPersonalDetailsModel
import com.midarix.blibli.mta.storeinfo.model.PaymentAccountsModel
import com.midarix.blibli.mta.storeinfo.model.TaxationModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null and readers must null-check each one. The Kotlin name and the key differ only for
 * additionalInfoResponse, which reads the "additionalInfo" key. createdDate and activationDate are
 * parsed as Long, but updatedDate is parsed as a String. Only id is a var, so it alone can be
 * reassigned after construction.
 */
data class StoreInfoValueModelResponse(
  @SerializedName("id")
  var id: String? = null,
  @SerializedName("storeId")
  val storeId: String? = null,
  @SerializedName("createdDate")
  val createdDate: Long? = null,
  @SerializedName("activationDate")
  val activationDate: Long? = null,
  @SerializedName("createdBy")
  val createdBy: String? = null,
  @SerializedName("updatedDate")
  val updatedDate: String? = null,
  @SerializedName("updatedBy")
  val updatedBy: String? = null,
  @SerializedName("businessPartnerCode")
  val businessPartnerCode: String? = null,
  @SerializedName("businessPartnerType")
  val businessPartnerType: String? = null,
  @SerializedName("company")
  val company: CompanyInformationModel? = null,
  @SerializedName("legalityOfCompany")
  val legalityOfCompany: LegalityOfCompanyModel? = null,
  @SerializedName("postliveStatus")
  val postliveStatus: String? = null,
  @SerializedName("hasNibWithManyStores")
  val hasNibWithManyStores: Boolean? = null,
  @SerializedName("responsiblePerson")
  val responsiblePerson: MerchantPersonalDetailsModel? = null,
  @SerializedName("pickupPoints")
  val pickupPoints: List<PickupPointModel>? = null,
  @SerializedName("bankAccounts")
  val bankAccounts: List<BankDetailsModel>? = null,
  @SerializedName("categories")
  val categories: List<String>? = null,
  @SerializedName("taxation")
  val taxation: TaxationModel? = null,
  @SerializedName("allCategory")
  val allCategory: Boolean? = null,
  @SerializedName("activated")
  val activated: Boolean? = null,
  @SerializedName("viewable")
  val viewable: Boolean? = null,
  @SerializedName("paymentAccounts")
  val paymentAccounts: List<PaymentAccountsModel>? = null,
  @SerializedName("markForDelete")
  val markForDelete: Boolean? = null,
  @SerializedName("additionalInfo")
  val additionalInfoResponse: AdditionalInfoResponse? = null,
  @SerializedName("onboarding")
  val onboarding: OnboardingResponse? = null,
  @SerializedName("gdnSkuStatus")
  val gdnSkuStatus: String? = null)
