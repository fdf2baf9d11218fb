/*
 * Shows one section of a store's profile inside a shared container, chosen by an integer argument,
 * and fills it from the activity-scoped view model's store data. onViewCreated inflates at most
 * one of four section bindings. The store observer then calls the bind method of whichever binding
 * is non-null, so the other three are skipped. The bind methods share setTextOrDash and
 * setBooleanIndicator for dash placeholders. They send user actions such as editing the profile,
 * tapping the PIC phone number or uploading the NIB to the host context cast to StoreInfoListener.
 * All bindings and adapters are cleared in onDestroyView, so a new view starts from a fresh
 * inflate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.storeinfo.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.AdditionalInfoSectionBinding as MultiLayoutBinding
import app.binding3.StoreDetailSectionBinding as SearchBinding
import app.ui.binding7.BannerSectionBinding
import app.databinding.BankSectionBinding as ProductCardBinding2
import app.permission.PhonePermissionHandler
import app.remoteconfig.UrlConfigProvider
import analytics.SessionPreferences
import app.storeinfo.StoreInfoProfileViewModel
import app.mta.callbacks.StoreInfoAdapter
import remoteconfig.StoreInfoConfigRepository
import app.marker.Marker
import app.storeinfo.contract.StoreInfoListener
import app.storeinfo.databinding.FragmentStoreInfoBinding
import app.storeinfo.util.getDeliveryTypeLabel
import app.ui.dialog.ModalDialogHelper as MtaAlertDialog
import app.util4.setGone
import app.util4.intOrZero
import app.util4.onThrottledClick
import app.util4.setVisibilityOrGone
import app.util4.toBooleanOrFalse
import app.util4.setVisible
import app.sdk.SdkRegistry.formatNibNumber
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.storeinfo.R
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataStatus
import com.midarix.blibli.mta.storeinfo.model.NibStoreDataChangeStatus
import com.midarix.blibli.mta.storeinfo.model.ui.OnlineStoreUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel
import javax.inject.Inject

class StoreInfoFragment : BaseFragment(), Marker {
    private var permissionHandler: PhonePermissionHandler? = null

    /**
     * Set only when the host context implements StoreInfoListener. It is null otherwise and after
     * detach, so every call through it uses ?. and then does nothing.
     */
    var listener: StoreInfoListener? = null
    private var onlineStoreAdapter: StoreInfoAdapter? = null
    private var socialMediaAdapter: StoreInfoAdapter? = null

    @Inject
    lateinit var loginSessionRepository: SessionPreferences
    @Inject
    lateinit var urlConfigProvider: UrlConfigProvider
    @Inject
    lateinit var storeInfoConfigRepository: StoreInfoConfigRepository

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on that with !!.
     */
    private var binding: FragmentStoreInfoBinding? = null
    /**
     * At most one of these four section bindings is set per view, picked by storeInfoType; the
     * rest stay null.
     */
    private var detailBinding: SearchBinding? = null
    private var paymentBinding: ProductCardBinding2? = null
    var nibBinding: BannerSectionBinding? = null
    private var contentBinding: MultiLayoutBinding? = null

    /**
     * Scoped to the activity, so every instance of this fragment shares the same store data,
     * logo-removable value and logo flow.
     */
    private val viewModel: StoreInfoProfileViewModel by activityViewModels()

    /**
     * onViewCreated overwrites this from the arguments; a missing argument becomes 0, which
     * matches no section.
     */
    private var storeInfoType: Int = 1

    override fun getLogName(): String =
        "com.midarix.blibli.mta.storeinfo.view.StoreInfoPageContentFragment"

    override fun getScreenName(): String = "Store Info Page"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null, instead of throwing, when the host does not implement
        // StoreInfoListener.
        listener = context as? StoreInfoListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Inflates without a parent, so the root is returned unattached for the fragment manager to
     * add. The binding is kept for onViewCreated and onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentStoreInfoBinding
            .inflate(
                inflater,
            ).also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs in onDestroyView, so the bindings are released together with the view.
        binding?.container?.removeAllViews()
        // The fragment object can outlive its view, for example on the back stack, so these
        // references are cleared to let the old view tree go.
        detailBinding = null
        paymentBinding = null
        nibBinding = null
        contentBinding = null
        binding = null
        onlineStoreAdapter = null
        socialMediaAdapter = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Results for request code 2 go to the phone permission handler if one is set; other codes
        // go to the base implementation.
        if (requestCode == 2) {
            permissionHandler?.onPermissionResult(grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        storeInfoType = arguments?.getInt("StoreInfoArgument").intOrZero()
        // The page's type picks its section (the tabs' order); it is inflated into the container.
        val container = binding!!.container
        // For example, an argument of 3 inflates the legal/NIB section. An argument of 0 (missing)
        // or any value above 4 inflates nothing and leaves the container empty.
        when (storeInfoType) {
            // Passing true attaches the section to the container at once, so no addView call is
            // needed.
            1 -> detailBinding = SearchBinding.inflate(layoutInflater, container, true)
            2 -> paymentBinding = ProductCardBinding2.inflate(layoutInflater, container, true)
            3 -> nibBinding = BannerSectionBinding.inflate(layoutInflater, container, true)
            4 -> contentBinding = MultiLayoutBinding.inflate(layoutInflater, container, true)
        }
        // Forwards each logo-removable value to the host; with no listener the value is dropped.
        viewModel.logoRemovable.observe(viewLifecycleOwner) { isRemovable ->
            listener?.onLogoRemovableChanged(isRemovable)
        }
        // Re-runs the bind for the one inflated section on every store emission. Each bind method
        // therefore sets view state on top of whatever the previous emission left behind.
        viewModel.storeLiveData.observe(viewLifecycleOwner) { storeInfo ->
            detailBinding?.let { bindStoreDetail(it, storeInfo) }
            paymentBinding?.let { bindBankSection(it, storeInfo) }
            nibBinding?.let { bindLegalSection(it, storeInfo) }
            contentBinding?.let { bindAdditionalInfo(it, storeInfo) }
        }
        // The collected state is ignored, so this only keeps the flow collected while the view is
        // at least STARTED (the logo flow, which the store-info sheet also collects and ignores).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.logoFlow.collect {
            }
        }
    }

    /**
     * Only a null additional-info model counts as empty here and shows the empty layout. A model
     * that is present but has empty lists still shows the filled layout, with dashes in its
     * fields.
     */
    private fun bindAdditionalInfo(
        binding: MultiLayoutBinding,
        storeInfo: StoreInfoUIModel,
    ) {
        // Nothing is bound while the fragment has no context; the context is needed for the
        // delivery-type label.
        this.context?.let { context ->
            val isAdditionalInfoNullOrEmpty = storeInfo.additionalInfoUIModel == null
            setVisibilityOrGone(binding.emptyAdditionalInfoLayout, isAdditionalInfoNullOrEmpty)
            setVisibilityOrGone(binding.additionalInfoLayout, !isAdditionalInfoNullOrEmpty)
            // joinToString uses its default ", " separator, so brands A and B give "A, B". An
            // empty list gives "", which setTextOrDash turns into a dash.
            setTextOrDash(binding.brandValue, storeInfo.additionalInfoUIModel?.brands?.joinToString { brand -> brand.name })
            setTextOrDash(binding.categoryValue, storeInfo.additionalInfoUIModel?.categories?.joinToString())
            setTextOrDash(binding.protectedCategoryValue, storeInfo.additionalInfoUIModel?.protectedCategories?.joinToString())
            setTextOrDash(binding.offlineStoreCityValue, storeInfo.additionalInfoUIModel?.offlineStores?.combinedCities)
            setTextOrDash(
                binding.deliveryTypeValue,
                getDeliveryTypeLabel(context, storeInfo.additionalInfoUIModel?.offlineStores?.deliveryTypes),
            )

            // A null count reads as 0. For example, 3 shows the address-count string formatted
            // with 3, while 0 or a negative count falls back to the plain answer string.
            val storeCount = storeInfo.additionalInfoUIModel?.offlineStores?.count.intOrZero()
            binding.offlineStoreValue.text = if (storeCount > 0) {
                getString(R.string.mta_store_address_count, storeCount)
            } else {
                getString(R.string.mta_store_address_answer)
            }

            // The answer is yes only when the list has at least one entry. Null and empty both use
            // the same string as an offline store count of zero.
            binding.onlineStoreValue.text =
                if (storeInfo.additionalInfoUIModel?.onlineStores.orEmpty().isNotEmpty()) {
                    getString(R.string.mta_online_store_answer_yes)
                } else {
                    getString(R.string.mta_store_address_answer)
                }

            // A null or empty list is replaced by a single placeholder row of dashes, so the
            // adapter gets one row instead of an empty list; the social-media list below does the
            // same.
            val onlineStoreData = storeInfo.additionalInfoUIModel?.onlineStores?.takeIf { onlineStores ->
                    onlineStores.isNotEmpty()
                } ?: listOf(OnlineStoreUIModel("-", "-"))

            val socialMediaStoreData =
                storeInfo.additionalInfoUIModel?.socialMediaStores?.takeIf { socialMediaStores ->
                        socialMediaStores.isNotEmpty()
                    } ?: listOf(StoreSocialMediaUiModel("-"))

            onlineStoreAdapter?.submitList(onlineStoreData)
            socialMediaAdapter?.submitList(socialMediaStoreData)
        }
    }

    /**
     * Both locals refer to the same icon view, so the click actions below are set on the icon
     * itself.
     */
    private fun bindChangeStatus(
        binding: ProductCardBinding2,
        storeInfo: StoreInfoUIModel,
    ) {
        val changeRequestImageView = binding.changeRequestIcon
        val changeRequestWrapper = binding.changeRequestIcon
        // The icon is made visible for non-Payoneer stores before the status is checked; a HIDDEN
        // or null status then hides it again.
        if (!storeInfo.isPayoneer.toBooleanOrFalse()) changeRequestImageView.setVisible()
        when (storeInfo.changeStoreDataStatus) {
            // Under review and not eligible share the on-going icon and differ only in the dialog
            // text.
            ChangeStoreDataStatus.UNDER_REVIEW -> {
                changeRequestImageView.setImageResource(R.drawable.mta_ic_request_on_going)
                changeRequestWrapper.onThrottledClick(1000L) {
                    showErrorDialog(
                        getString(R.string.mta_store_info_temporary_locked_description),
                        getString(R.string.mta_store_info_wait_for_finish),
                    )
                }
            }
            ChangeStoreDataStatus.NOT_ELIGIBLE_TO_CHANGE -> {
                changeRequestImageView.setImageResource(R.drawable.mta_ic_request_on_going)
                changeRequestWrapper.onThrottledClick(1000L) {
                    showErrorDialog(
                        getString(R.string.mta_store_info_locked_description),
                        getString(R.string.mta_store_info_find_out_more),
                    )
                }
            }
            // A declined request swaps in the error icon, and its dialog explains the decline.
            ChangeStoreDataStatus.DECLINE -> {
                changeRequestImageView.setImageResource(R.drawable.mta_ic_error)
                changeRequestWrapper.onThrottledClick(1000L) {
                    showErrorDialog(
                        getString(R.string.mta_store_info_change_phone_request_validation_decline_title),
                        getString(R.string.mta_store_info_change_phone_request_validation_decline_message),
                    )
                }
            }
            // An eligible store keeps the layout's change icon, which opens the bank account change sheet.
            ChangeStoreDataStatus.ELIGIBLE_TO_CHANGE -> changeRequestWrapper.onThrottledClick(1000L, StoreInfoActions(this, 0))
            // HIDDEN and a missing status hide the icon. A later status update for a non-Payoneer
            // store makes it visible again.
            ChangeStoreDataStatus.HIDDEN, null -> {
                changeRequestImageView.setGone()
            }
        }
    }

    /**
     * Fills the legal section in one of two layouts. The owner sees passport fields, plus company
     * certificate fields for companies. Everyone else sees KTP, NIB status, SIUP for companies and
     * the UMKM certificate for UMKM sellers.
     */
    private fun bindLegalSection(binding: BannerSectionBinding, storeInfo: StoreInfoUIModel) {
        with(binding) {
            // isOwner picks the layout. The with(ViewUtils) block is the whole body of this if,
            // and the else further down pairs with it.
            if (loginSessionRepository.isOwner())
                with(ViewUtils) {
                    hideMultipleViews(
                        ktpImageTitle,
                        ktpImageValue,
                        ktpNumberTitle,
                        ktpNumberValue,
                        ktpInfo,
                    )
                    showMultipleViews(
                        passportImageTitle,
                        passportImageValue,
                        passportNameTitle,
                        passportNameValue,
                        passportNumberTitle,
                        passportNumberValue,
                    )
                    setTextOrDash(passportNameValue, storeInfo.passportName)
                    setTextOrDash(passportNumberValue, storeInfo.passportNumber)
                    // The passport image counts as present only when the session's onboarding
                    // steps include PAYMENT-AND-LEGAL; containsAll with a one-element list acts as
                    // a contains check.
                    setBooleanIndicator(
                        passportImageValue,
                        loginSessionRepository.getOnBoardingSteps().containsAll(
                            listOf("PAYMENT-AND-LEGAL"),
                        ).toBooleanOrFalse(),
                    )
                    // Compared exactly with "Company". Any other value, null included, leaves the
                    // company fields as the layout defines them.
                    if (storeInfo.businessPartnerType == "Company") {
                        showMultipleViews(
                            companyNameTitle,
                            companyNameValue,
                            certificateImageTitle,
                            certificateImageValue,
                            certificateNumberTitle,
                            certificateNumberValue,
                        )
                        setTextOrDash(companyNameValue, storeInfo.companyName)
                        setTextOrDash(certificateNumberValue, storeInfo.certificateNumber)
                        // The certificate indicator uses the same onboarding check as the
                        // passport, not a field of the store model.
                        setBooleanIndicator(
                            certificateImageValue,
                            loginSessionRepository.getOnBoardingSteps().containsAll(
                                listOf("PAYMENT-AND-LEGAL"),
                            ).toBooleanOrFalse(),
                        )
                    }
                }
            else {
                setTextOrDash(ktpNumberValue, storeInfo.ktpNumber)
                setBooleanIndicator(ktpImageValue, storeInfo.hasKTPImage)

                // Every branch sets the NIB group and image visibility. Only Ok changes the
                // banner's visibility, hiding it, while the other branches set its ticker type and
                // text. The ticker types used here are 0 for in progress, 1 for upload needed and
                // 2 for rejected.
                when (storeInfo.nibStoreDataChangeStatus) {
                    is NibStoreDataChangeStatus.Ok -> {
                        val nibText = formatNibNumber(storeInfo.nibNumber)
                        bannerNib.setGone()
                        tvNibImage.setVisible()
                        groupNib.setVisible()
                        tvNibNumber.text = nibText
                        setBooleanIndicator(tvNibImage, true)
                    }
                    is NibStoreDataChangeStatus.NeedUpload -> {
                        // The banner's tap action asks the host to open the NIB drawer.
                        bannerNib.setTickerType(1)
                        groupNib.setGone()
                        tvNibImage.setGone()
                        bannerNib.setContent(
                            resources.getString(R.string.mta_nib_missing_data_title),
                            resources.getString(R.string.mta_nib_missing_data_description),
                        ) {
                            listener?.showNibDrawer()
                        }
                    }
                    is NibStoreDataChangeStatus.InProgress -> showNibInProgress(binding)
                    is NibStoreDataChangeStatus.Rejected -> {
                        // The rejection reason is read by casting the status again and is
                        // formatted into the banner title. The banner action for this case does
                        // nothing.
                        val reason =
                            (storeInfo.nibStoreDataChangeStatus as NibStoreDataChangeStatus.Rejected).reason
                        bannerNib.setTickerType(2)
                        groupNib.setGone()
                        tvNibImage.setGone()
                        bannerNib.setContent(
                            resources.getString(R.string.mta_store_info_nib_failed_title, reason),
                            resources.getString(R.string.mta_store_info_nib_failed_desc),
                        ) { }
                    }
                    // A missing status is shown the same way as one in progress.
                    null -> showNibInProgress(binding)
                }

                // For non-owners, company partners also get company name, SIUP number and the SIUP
                // image indicator.
                if (storeInfo.businessPartnerType == "Company") {
                    ViewUtils.showMultipleViews(
                        companyNameTitle,
                        companyNameValue,
                        siupImageTitle,
                        siupImageValue,
                        siupNumberTitle,
                        siupNumberValue,
                    )
                    setTextOrDash(companyNameValue, storeInfo.companyName)
                    setTextOrDash(siupNumberValue, storeInfo.siupNumber)
                    setBooleanIndicator(siupImageValue, storeInfo.hasSIUP)
                }

                // A null UMKM flag counts as false, so those views keep their layout visibility.
                if (storeInfo.isUMKMSeller.toBooleanOrFalse()) {
                    ViewUtils.showMultipleViews(umkmCertificateTitle, umkmCertificateValue)
                    setBooleanIndicator(umkmCertificateValue, storeInfo.hasUMKMCertificate)
                }
            }
        }
    }

    /**
     * Shared by the InProgress and null statuses. It uses ticker type 0, hides the NIB group and
     * image, and formats the description string with the argument 2.
     */
    private fun showNibInProgress(
        binding: BannerSectionBinding,
    ) {
        with(binding) {
            bannerNib.setTickerType(0)
            groupNib.setGone()
            tvNibImage.setGone()
            bannerNib.setDescription(
                resources.getString(
                    R.string.mta_store_info_nib_in_progress_desc,
                    2,
                ),
            )
        }
    }

    /**
     * Payoneer stores show the MBI number from payoneerNumber in place of the bank and account
     * fields, and the change icon is hidden. Other stores show bank, account and tax fields, with
     * the SWIFT code and settlement branch address added only for the owner.
     */
    private fun bindBankSection(
        binding: ProductCardBinding2,
        storeInfo: StoreInfoUIModel,
    ) {
        if (storeInfo.isPayoneer.toBooleanOrFalse()) {
            with(binding) {
                ViewUtils.hideMultipleViews(
                    bankNameValue,
                    bankNameTitle,
                    changeRequestIcon,
                    bankBranchNameValue,
                    bankBranchNameTitle,
                    accountNameValue,
                    accountNameTitle,
                    accountNumberValue,
                    accountNumberTitle,
                )
                ViewUtils.showMultipleViews(
                    mbiNumberValue,
                    mbiNumberTitle,
                )
                setTextOrDash(mbiNumberValue, storeInfo.payoneerNumber)
                // The NPWP fields and indicator are set the same way in both branches.
                setTextOrDash(npwpNumberValue, storeInfo.npwpNumber)
                setTextOrDash(npwpNameValue, storeInfo.npwpName)
                setTextOrDash(npwpAddressValue, storeInfo.npwpAddress)
                setBooleanIndicator(npwpNumberHasValue, storeInfo.hasNPWP)
            }
        } else {
            with(binding) {
                // Both owner checks only show views, so for a non-owner the SWIFT and
                // branch-address views keep their layout visibility.
                if (loginSessionRepository.isOwner()) {
                    bankSwiftCodeTitle.setVisible()
                    bankSwiftCodeValue.apply {
                        setTextOrDash(this, storeInfo.swiftCode)
                        setVisible()
                    }
                }
                setTextOrDash(bankNameValue, storeInfo.bankName)
                setTextOrDash(bankBranchNameValue, storeInfo.branch)
                setTextOrDash(accountNumberValue, storeInfo.accountNumber)
                setTextOrDash(accountNameValue, storeInfo.accountName)
                setTextOrDash(npwpNumberValue, storeInfo.npwpNumber)
                setTextOrDash(npwpNameValue, storeInfo.npwpName)
                setTextOrDash(npwpAddressValue, storeInfo.npwpAddress)
                if (loginSessionRepository.isOwner()) {
                    ViewUtils.showMultipleViews(settlementBankBranchAddressValue, settlementBankBranchAddressTitle)
                    setTextOrDash(
                        settlementBankBranchAddressValue,
                        storeInfo.branchAddress,
                    )
                }
                setBooleanIndicator(npwpNumberHasValue, storeInfo.hasNPWP)
            }
        }
        // This runs for Payoneer stores too. For an UNDER_REVIEW, NOT_ELIGIBLE_TO_CHANGE or DECLINE status it swaps the
        // image and click action but makes the icon visible only for non-Payoneer stores, so it stays hidden after
        // the Payoneer branch.
        bindChangeStatus(binding, storeInfo)
    }

    /**
     * Binds only while the fragment has an activity. The edit click passes that activity and the
     * storeInfo of the bind that set the handler.
     */
    private fun bindStoreDetail(
        binding: SearchBinding,
        storeInfo: StoreInfoUIModel,
    ) {
        activity?.let { activity ->
            setTextOrDash(binding.storeIdHasValue, storeInfo.storeId)
            setTextOrDash(binding.storeTypeValue, storeInfo.typeOfBusiness)
            // For example, a Company that is also a UMKM seller reads "<company label>, UMKM". An
            // unknown or null type gives "-", or "-, UMKM".
            binding.storeTypeHasValue.text =
                if (storeInfo.isUMKMSeller.toBooleanOrFalse()) {
                    String.format(
                        "%s, %s",
                        getBusinessTypeLabel(storeInfo.businessPartnerType.orEmpty()),
                        "UMKM",
                    )
                } else {
                    getBusinessTypeLabel(storeInfo.businessPartnerType.orEmpty())
                }
            setTextOrDash(binding.storeAddressValue, storeInfo.storeAddress)
            // A non-null PIC value is styled as a link and opened with ACTION_VIEW on click. If no
            // app handles the URI, the ActivityNotFoundException is caught and the click does
            // nothing.
            val blibliPic = storeInfo.blibliPIC
            context?.let { context ->
                blibliPic.apply {
                    setTextOrDash(binding.storeBibliPicHasValue, this)
                    if (this != null) {
                        binding.storeBibliPicHasValue.setTextAppearance(
                            R.style.Base_Blue3_TextView_Link,
                        )
                        binding.storeBibliPicHasValue.onThrottledClick(1000L) {
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }
                }
            }
            // The phone value is hidden when null or empty. It becomes clickable only on devices
            // with telephony, and a click hands the number to the host through
            // onPicPhoneNumberClick.
            val blibliPicPhoneNumber = storeInfo.blibliPICPhoneNumber
            context?.let { context ->
                blibliPicPhoneNumber.apply {
                    if (!isNullOrEmpty()) {
                        binding.storeBibliPicPhoneValue.setVisible()
                        binding.storeBibliPicPhoneValue.text = this
                    } else {
                        binding.storeBibliPicPhoneValue.setGone()
                    }
                    if (this != null &&
                        context.packageManager.hasSystemFeature(
                            PackageManager.FEATURE_TELEPHONY,
                        )
                    ) {
                        binding.storeBibliPicPhoneValue.setTextAppearance(
                            R.style.Base_Blue3_TextView_Link,
                        )
                        binding.storeBibliPicPhoneValue.onThrottledClick(1000L) {
                            listener?.onPicPhoneNumberClick(context, this)
                        }
                    }
                }
            }
            setTextOrDash(binding.storeNameBrandHasValue, storeInfo.sellerName)
            setTextOrDash(binding.storeNumberHasValue, storeInfo.phoneNumber)
            binding.storeHasEditValue.onThrottledClick(1000L) {
                listener?.openEditStoreProfile(activity, storeInfo)
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so for example "company" gives "-".
     */
    private fun getBusinessTypeLabel(businessType: String) =
        when (businessType) {
            "Individual" -> resources.getString(R.string.store_info_business_type_individual)
            "Company" -> resources.getString(R.string.store_info_business_type_company)
            else -> "-"
        }

    /**
     * A null flag counts as false. True sets the yes string with a leading check-circle icon
     * padded by the normal margin; false sets only a dash.
     */
    private fun setBooleanIndicator(
        targetView: TextView,
        isActive: Boolean?,
    ) {
        if (isActive.toBooleanOrFalse()) {
            targetView.text = targetView.resources.getString(R.string.mta_left_slash_content_layout_yes_clue)
            targetView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    targetView.context,
                    com.midarix.blibli.mta.lib.ui.R.drawable.ic_check_circle_small,
                ),
                null,
                null,
                null,
            )
            targetView.compoundDrawablePadding =
                targetView.resources.getDimension(R.dimen.mta_normal_margin).toInt()
        } else {
            targetView.text = "-"
        }
    }

    /**
     * Null and "" both become a dash; a blank string such as " " is shown as it is.
     */
    private fun setTextOrDash(
        targetView: TextView,
        value: String?,
    ) {
        targetView.text =
            if (value.isNullOrEmpty()) {
                "-"
            } else {
                value
            }
    }

    /**
     * Builds a modal dialog whose only button, "got it", dismisses it. Nothing is shown while the
     * fragment has no context.
     */
    fun showErrorDialog(title: String, description: String) {
        context?.let { context ->
            val dialog = MtaAlertDialog(context, 1, title, description, 2)
            dialog.setPrimaryButton(getString(R.string.mta_got_it)) { shownDialog ->
                shownDialog.dismissDialog()
            }
            dialog.showDialog()
        }
    }
}
