/*
 * Turns six positional arguments into one of three results, and the constructor-fixed kind picks
 * which. Kind 0 merges the store info, document, NIB, PIC phone and two change-request responses
 * into a StoreInfoUIModel, reading the selected language, the static URL and the session from the
 * captured ConsumerWrapper. Kind 1 rewrites the text and click handlers of the DetailDialogValue
 * held in a captured MutableState. Every other kind packs edit-screen inputs with the captured
 * product into an EditFlowModel. All arguments are cast without checks, so each caller must pair
 * its kind with a matching captured value and argument order.
 */
package app.callback

import analytics.SessionPreferences
import app.callback.BrandFormBinding as ConsumerWrapper
import app.util4.orElse
import androidx.compose.runtime.MutableState
import app.core.LanguageRepository
import app.store.StoreInfoHelper
import app.telemetry.EnvironmentSettingsRepository
import app.util.intOrZero
import app.util.toBooleanOrFalse
import com.midarix.blibli.mta.directreturn.model.DetailDialogValue
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.product.model.ProductPriceAndStockModel
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataModel
import com.midarix.blibli.mta.storeinfo.model.NibStatusModel
import com.midarix.blibli.mta.storeinfo.model.NibStoreDataChangeStatus
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoDocumentsModelResponse
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoPicPhoneNumberResponse
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoValueModelResponse
import com.midarix.blibli.mta.storeinfo.model.ui.AdditionalInfoUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.OfflineStoreUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.OnlineStoreUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel
import app.util4.orEmptyString as toDisplayText
import selectors.RejectedReasonSelector
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Both captured and kind are set once at construction, so one instance always runs the same
 * branch; only the six invoke arguments change between calls.
 */
class StoreInfoFunction(@JvmField val captured: Any?, @JvmField val kind: Int) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        // Only 0 and 1 are matched explicitly, so any other value, such as 2 or -1, falls through
        // to the EditFlowModel branch.
        when (kind) {
            0 -> {
                // Argument order is fixed: store info, documents, NIB status, PIC phone, then the
                // bank account change model and the store name change model. p5 and p6 have the
                // same type, so swapping them compiles but swaps the two resulting change
                // statuses.
                val storeInfoResponse = p1 as GdnRestSingleResponse<*>
                val storeDocumentResponse = p2 as PartnersRestListResponse<*>
                val nibStatusModel = p3 as NibStatusModel
                val picPhoneNumberResponse = p4 as GdnRestSingleResponse<*>
                val changeBankAccountModel = p5 as ChangeStoreDataModel
                val changeStoreNameModel = p6 as ChangeStoreDataModel
                // The cast is to a non-null type, so a response whose value is null throws here
                // instead of producing a partial model.
                val storeInfoValueModel = storeInfoResponse.value as StoreInfoValueModelResponse
                // When content is null, the has-document flags further down become null rather
                // than false.
                val content = storeDocumentResponse.content
                val consumerWrapper = captured as ConsumerWrapper

                // The selected language becomes the Locale of the date formatter below, so month
                // names in the join date follow it.
                val language: String = (consumerWrapper.languageRepository as LanguageRepository).getSelectedLanguage()
                val staticUrl: String = (consumerWrapper.environmentSettingsRepository as EnvironmentSettingsRepository).getStaticSrcUrl()
                // This cast is nullable, so a missing PIC phone record gives an empty phone number
                // instead of an exception.
                val picPhoneNumber = picPhoneNumberResponse.value as StoreInfoPicPhoneNumberResponse?
                val sessionPreferences = consumerWrapper.sessionPreferences as SessionPreferences
                // "1" marks an individual seller, anything else a company
                val businessPartnerType = if ((storeInfoValueModel.businessPartnerType ?: "") == "1") "Individual" else "Company"
                val isUmkm = toBooleanOrFalse(storeInfoValueModel.company?.umkmFlag)
                val bankAccounts = storeInfoValueModel.bankAccounts
                // Only the first bank account is used, and a null list or an empty list both give
                // null, so every bank field then falls back to an empty string.
                val bankModel = if (bankAccounts != null) {
                    bankAccounts.firstOrNull()
                } else {
                    null
                }
                val paymentAccounts = storeInfoValueModel.paymentAccounts
                val paymentModel = if (paymentAccounts != null) {
                    paymentAccounts.firstOrNull()
                } else {
                    null
                }
                // With this pattern the join date shows a two-digit day, the month name spelled
                // out in the selected language and a four-digit year.
                val dateFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale(language))

                // The address is only shown when every part of it is filled in
                val address1 = storeInfoValueModel.company?.address1 ?: ""
                val cityName = storeInfoValueModel.company?.cityName ?: ""
                val provinceName = storeInfoValueModel.company?.provinceName ?: ""
                val zipCode = storeInfoValueModel.company?.zipCode ?: ""
                // For example, if only the zip code is empty, the whole field becomes "-" even
                // though the other three parts are present. When all four are present they are
                // joined as "address1, city, province, zip".
                val address = if (address1.length > 0 && cityName.length > 0 && provinceName.length > 0 && zipCode.length > 0) {
                    String.format(
                        "%s, %s, %s, %s",
                        storeInfoValueModel.company?.address1 ?: "",
                        storeInfoValueModel.company?.cityName ?: "",
                        storeInfoValueModel.company?.provinceName ?: "",
                        storeInfoValueModel.company?.zipCode ?: ""
                    )
                } else {
                    "-"
                }
                // The length of this text later decides between the Ok and NeedUpload NIB states.
                val nib = toDisplayText(storeInfoValueModel.legalityOfCompany?.nibNumber)
                // createdDate is used when there is no activation date, and if both are null the
                // join date stays null. The value is passed to Date as epoch milliseconds.
                val activationDate = storeInfoValueModel.activationDate ?: storeInfoValueModel.createdDate
                val storeCode = storeInfoValueModel.businessPartnerCode ?: ""
                val storeName = storeInfoValueModel.company?.businessPartnerName ?: ""
                val storeDescription = storeInfoValueModel.company?.description ?: ""
                // The logo path is appended directly after the static URL, so the URL needs its
                // own trailing separator. A missing logo still yields a URL that ends with the
                // fixed prefix.
                val imageLogo = "${staticUrl}wcsstore/Indraprastha/${storeInfoValueModel.company?.imageLogo ?: ""}"
                // Only a path equal to this placeholder counts as having no logo. A null logo
                // becomes an empty string, which is not equal to it, so it also yields true.
                val hasStoreLogo = (storeInfoValueModel.company?.imageLogo ?: "") != "images/catalog/mlogo/null"
                val handphoneResponder = storeInfoValueModel.responsiblePerson?.handphone ?: ""
                val bankName = bankModel?.bankName ?: ""
                val swiftBankCode = bankModel?.swiftCode ?: ""
                val bankAcctNumber = bankModel?.accountNumber ?: ""
                val bankAccountName = bankModel?.name ?: ""
                val branchName = bankModel?.branchName ?: ""
                val officer = storeInfoValueModel.company?.officer
                val phoneNumber = picPhoneNumber?.phoneNumber ?: ""
                val responderName = storeInfoValueModel.responsiblePerson?.name ?: ""
                val typeOfBusiness = storeInfoValueModel.company?.typeOfBusiness ?: ""
                val npwpName = storeInfoValueModel.taxation?.npwpName ?: ""
                val npwpAddress = storeInfoValueModel.taxation?.address ?: ""
                val npwpNumber = storeInfoValueModel.taxation?.npwp
                val branchAddress = bankModel?.branchAddress ?: ""
                val passportCountryName = storeInfoValueModel.responsiblePerson?.passportCountryName ?: ""
                // ktpNumber and responderIdNumber both read responsiblePerson.numberId, so the
                // same value fills ktpNumber and passportNumber.
                val ktpNumber = storeInfoValueModel.responsiblePerson?.numberId ?: ""
                val tdpNumber = storeInfoValueModel.legalityOfCompany?.tdpNumber ?: ""
                val siupNumber = storeInfoValueModel.legalityOfCompany?.siupNumber ?: ""
                val companyName = storeInfoValueModel.company?.name ?: ""
                val responderIdNumber = storeInfoValueModel.responsiblePerson?.numberId ?: ""

                // Checks run in precedence order: in progress beats rejected, rejected beats a
                // present NIB, and only an empty NIB with neither flag set gives NeedUpload.
                val nibStatus = if (toBooleanOrFalse(nibStatusModel.inProgress)) {
                    NibStoreDataChangeStatus.InProgress
                } else if ((orElse(nibStatusModel.rejectedAndReason, RejectedReasonSelector(25)) as Pair<Boolean, String>).first) {
                    val rejectionReason = (orElse(nibStatusModel.rejectedAndReason, RejectedReasonSelector(26)) as Pair<Boolean, String>).second
                    NibStoreDataChangeStatus.Rejected(rejectionReason)
                } else if (nib.length > 0) {
                    NibStoreDataChangeStatus.Ok
                } else {
                    NibStoreDataChangeStatus.NeedUpload
                }
                val postliveStatus = storeInfoValueModel.postliveStatus ?: ""
                // The comparison is exact and case-sensitive, and a missing payment account gives
                // false.
                val isUsingPayoneer = paymentModel?.paymentName == "PAYONEER"
                val payoneerAccountNumber = paymentModel?.accountNumber ?: ""
                val activationDateText = activationDate?.let { dateFormat.format(Date(it)) }
                // Each flag is true when any document carries exactly that name, false when none
                // does, and null when content itself is null.
                val isTdpAdded = content?.any { (it as StoreInfoDocumentsModelResponse).documentName == "tdp" }
                val isNpwpAdded = content?.any { (it as StoreInfoDocumentsModelResponse).documentName == "npwp" }
                val isSiupAdded = content?.any { (it as StoreInfoDocumentsModelResponse).documentName == "siup" }
                val multiStoreWithSingleNib = storeInfoValueModel.hasNibWithManyStores
                val isKtpSimAdded = content?.any { (it as StoreInfoDocumentsModelResponse).documentName == "ktpSim" }
                // The SME document only counts for UMKM sellers
                val uploadSmeUmkm = if (isUmkm) {
                    val hasSmeDocument = content?.any { (it as StoreInfoDocumentsModelResponse).documentName == "sme" }
                    toBooleanOrFalse(hasSmeDocument)
                } else false

                // Bank account change status
                val bankAccountChangeStatus = StoreInfoHelper.resolveChangeStatus(
                    storeInfoValueModel,
                    changeBankAccountModel.eligible,
                    changeBankAccountModel.statusDocumentResponses,
                    changeBankAccountModel.hasAccess,
                    sessionPreferences,
                    listOf("APPROVED")
                )

                // Store name change status
                val storeNameChangeStatus = StoreInfoHelper.resolveChangeStatus(
                    storeInfoValueModel,
                    changeStoreNameModel.eligible,
                    changeStoreNameModel.statusDocumentResponses,
                    changeStoreNameModel.hasAccess,
                    sessionPreferences,
                    listOf("APPROVED", "LEGAL_REVIEW")
                )

                // Additional info section
                val additionalInfoUIModel = storeInfoValueModel.additionalInfoResponse?.let { additionalInfo ->
                    val brands = StoreInfoHelper.toBrandUiModels(additionalInfo.brands ?: emptyList())
                    // Category names are trimmed, so values that differ only by surrounding spaces
                    // end up equal here.
                    val categories = additionalInfo.categories?.map { it.trim() } ?: emptyList()
                    val protectedCategories = additionalInfo.protectedCategories?.map { it.trim() } ?: emptyList()
                    val offlineStores = additionalInfo.offlineStores
                    // A missing offline store block still yields a model, with count zero and
                    // empty lists.
                    val offlineStoreUIModel = OfflineStoreUIModel(
                        intOrZero(offlineStores?.count),
                        offlineStores?.cities ?: emptyList(),
                        offlineStores?.otherCities ?: emptyList(),
                        offlineStores?.deliveryTypes ?: emptyList()
                    )
                    // Every online store gets a fresh random UUID string, so ids differ between
                    // invocations even for identical data. Missing link or operation type becomes
                    // an empty string.
                    val onlineStores = (additionalInfo.onlineStores ?: emptyList()).map {
                        OnlineStoreUIModel(
                            it.link ?: "",
                            it.operationType ?: "",
                            UUID.randomUUID().toString()
                        )
                    }
                    // Social media entries are wrapped unchanged, each with its own new random
                    // UUID string.
                    val socialMediaStores = (additionalInfo.socialMediaStores ?: emptyList()).map {
                        StoreSocialMediaUiModel(
                            it,
                            UUID.randomUUID().toString()
                        )
                    }
                    AdditionalInfoUIModel(brands, categories, protectedCategories, offlineStoreUIModel, onlineStores, socialMediaStores)
                }
                val onboarding = storeInfoValueModel.onboarding
                // This is true when an additional-info completion date is set or the onboarding
                // status is exactly VERIFIED. With no onboarding data it is false.
                val isBlocked = onboarding?.additionalInfoCompletionDate != null || onboarding?.status == "VERIFIED"

                // The first sixteen arguments are positional, so reordering them silently moves
                // values between constructor parameters. The rest are named.
                val storeInfo = StoreInfoUIModel(
                    storeCode,
                    storeName,
                    storeDescription,
                    address,
                    imageLogo,
                    handphoneResponder,
                    bankName,
                    swiftBankCode,
                    branchName,
                    bankAcctNumber,
                    bankAccountName,
                    branchAddress,
                    responderName,
                    npwpName,
                    npwpNumber,
                    npwpAddress,
                    siupNumber = siupNumber,
                    certificateNumber = tdpNumber,
                    passportName = passportCountryName,
                    ktpNumber = ktpNumber,
                    blibliPIC = officer,
                    blibliPICPhoneNumber = phoneNumber,
                    companyName = companyName,
                    typeOfBusiness = typeOfBusiness,
                    passportNumber = responderIdNumber,
                    postliveStatus = postliveStatus,
                    nibNumber = nib,
                    nibStoreDataChangeStatus = nibStatus,
                    businessPartnerType = businessPartnerType,
                    isUMKMSeller = isUmkm,
                    canRemoveStoreLogo = hasStoreLogo,
                    hasCompanyCertificateImage = isTdpAdded,
                    hasSIUP = isSiupAdded,
                    hasKTPImage = isKtpSimAdded,
                    hasNibWithManyStores = multiStoreWithSingleNib,
                    hasNPWP = isNpwpAdded,
                    hasUMKMCertificate = uploadSmeUmkm,
                    isPayoneer = isUsingPayoneer,
                    payoneerNumber = payoneerAccountNumber,
                    joinDate = activationDateText,
                    changeStoreDataStatus = bankAccountChangeStatus,
                    changeStoreNameStatus = storeNameChangeStatus,
                    additionalInfoUIModel = additionalInfoUIModel,
                    hasCompletedAdditionalInfo = isBlocked
                )
                // The GDN SKU status is passed on as the server sends it.
                storeInfo.gdnSkuStatus = storeInfoValueModel.gdnSkuStatus
                // The result is returned as Any?, so callers cast it back to StoreInfoUIModel.
                return storeInfo
            }
            1 -> {
                // Argument order for dialogs: title, message, primary and secondary button texts,
                // then the primary and secondary click handlers.
                val title = p1 as String
                val message = p2 as String
                val primaryButtonText = p3 as String
                val secondaryButtonText = p4 as String
                val primaryClick = p5 as () -> Unit
                val secondaryClick = p6 as () -> Unit
                val dialogState = captured as MutableState<DetailDialogValue>
                // The six values go into copy positionally, so they must match the order of
                // DetailDialogValue's first six properties.
                val detailDialogValue2 = dialogState.value.copy(
                    title,
                    message,
                    primaryButtonText,
                    secondaryButtonText,
                    primaryClick,
                    secondaryClick,
                )
                // Writing a new object back to the state, rather than changing the old one, is
                // what lets Compose readers of dialogState see the change.
                dialogState.value = detailDialogValue2
                // This branch exists for its side effect on the dialog state and returns only
                // Unit.
                return Unit
            }
            else -> {
                // The first pair carries whether the product name is editable and whether an API
                // error occurred, in that order.
                val productNameEditableAndApiError = p1 as Pair<Boolean, Boolean>
                val hasSyncStockPermission = p2 as Boolean
                val categoryAndSpecificationShipping = p3 as Pair<CategoryDetailResponse, ProductSpecificationShippingUiModel>
                val productItems = p4 as ProductPriceAndStockModel
                // Both pickup point lists are cast unchecked, so their elements are not checked
                // here.
                val pickupPoints = p5 as List<Nothing>
                val fbbPickupPoints = p6 as List<Nothing>
                // The captured product is nullable, but the !! below throws if it is null, so this
                // branch needs a product captured at construction.
                val product = captured as ProductLevel3Response?
                return EditFlowModel(
                    product!!,
                    productNameEditableAndApiError.first,
                    productNameEditableAndApiError.second,
                    hasSyncStockPermission,
                    categoryAndSpecificationShipping.second,
                    productItems,
                    pickupPoints,
                    fbbPickupPoints,
                    categoryAndSpecificationShipping.first,
                )
            }
        }
    }
}
