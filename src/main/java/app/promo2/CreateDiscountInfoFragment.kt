/*
 * Runs the information step of creating or editing a discount promo. The fragment keeps the promo
 * name, quota type and period in its own CreateDiscountPromoUiModel. It fills that model from the
 * host's discount when the view is created, then updates it from the quota picker, the period
 * picker and the name field. After each change, refreshNextButton tells the host to call
 * setupViews or loadData, depending on whether all four fields are set. onDataRefresh copies the
 * model back into viewModel.discount and, for the add host, opens the add-product page.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.promo2

import androidx.databinding.DataBindingUtil
import app.databinding.InputBinding as FragmentDiscountInfoBinding
import analytics.SessionPreferences as LoginSessionRepository
import appconfig.AppConfigRepository as PromoNavigator
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.midarix.blibli.mta.root.R
import com.midarix.blibli.mta.root.module.promotion.model.discount.CreateDiscountPromoUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import java.util.Date
import javax.inject.Inject
import app.page.BaseFragmentPage
import app.promo.presenter.CreateDiscountPromoPresenter
import app.remoteconfig2.RemoteConfigHandler
import android.app.Dialog as PromoDataHolder
import app.util4.DateFormatUtils
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import app.util4.setGone
import app.util4.setVisible
import app.storeinfo.ui.TextWatcherAdapter
import baseview.BaseView
import baseview.PageLifecycleListener

class CreateDiscountInfoFragment : BaseFragmentPage(), BaseView {

    @Inject
    lateinit var presenter: CreateDiscountPromoPresenter

    @Inject
    lateinit var promoNavigator: PromoNavigator

    @Inject
    lateinit var loginSessionRepository: LoginSessionRepository

    @Inject
    lateinit var pageTracker: RemoteConfigHandler

    lateinit var viewBinding: FragmentDiscountInfoBinding

    lateinit var promoDataHolder: PromoDataHolder

    /**
     * Preselected position for the quota dialog: 0 means PRODUCT_STOCK, 1 means PROMO_STOCK, and
     * it stays -1 until a type is known.
     */
    var quotaTypeIndex = -1

    override fun onViewReady() {
        // The name is copied even when null, so a host without a name leaves the model null and
        // the field empty.
        promoModel.promoName = viewModel.discount.promoName

        viewBinding.inputField.setText(promoModel.promoName ?: "")

        // The period is restored only when both dates exist; if either is missing, the hint keeps
        // its layout text.
        if (viewModel.discount.startDate != null && viewModel.discount.endDate != null) {
            promoModel.promoStartDate = viewModel.discount.startDate
            promoModel.promoEndDate = viewModel.discount.endDate

            showPromoPeriod(promoModel.promoStartDate, promoModel.promoEndDate)
        }

        if (viewModel.discount.promoQuotaType != null) {

            promoModel.promoQuotaType = viewModel.discount.promoQuotaType


            // Only PROMO_STOCK gets the promo_discount_quota_product label; every other value,
            // including an unknown string, gets the individual SKU label.
            val message = if (promoModel.promoQuotaType == "PROMO_STOCK")
                getString(R.string.promo_discount_quota_product)
            else
                getString(R.string.promo_sku_individual)

            viewBinding.errorText.text = message

            context?.let { ctx ->

                val color = ContextCompat.getColor(ctx, R.color.promo_text_color)
                viewBinding.errorText.setTextColor(color)
            }

            // A type that is neither value sets a label but leaves quotaTypeIndex at -1, so the
            // dialog gets no matching preselection.
            if (promoModel.promoQuotaType == "PRODUCT_STOCK") {
                quotaTypeIndex = 0
            } else if (promoModel.promoQuotaType == "PROMO_STOCK") {
                quotaTypeIndex = 1
            }
        }

        // Runs once after restoring, so the host reflects whether the restored data is already
        // complete.
        refreshNextButton()

    }

    override fun onDataRefresh() {

        /**
         * Push the data to promo activity
         */
        pushPromoToActivity()

        // Only the add host tracks the click and opens the add-product page; the edit host just
        // receives the pushed data.
        if (viewModel is CreateDiscountAddActivity) {

            context?.let {
                loginSessionRepository.userId
                NotificationHelper.trackEvent(
                    it,
                    loginSessionRepository.userUsername,
                    loginSessionRepository.businessPartnerCode,
                    getScreenName(),
                    "Button",
                    "Click",
                    "Add Product"
                )
            }

            viewModel.openAddProductPage(
                false
            )
        }
    }

    /**
     * Moves the data from the model to the activity.
     */
    fun pushPromoToActivity() {
        // Missing values become blank strings, and missing dates become the current time, so the
        // host's discount never gets null from here.
        viewModel.discount.promoName = promoModel.promoName ?: ""
        viewModel.discount.promoQuotaType = promoModel.promoQuotaType ?: ""
        viewModel.discount.startDate = promoModel.promoStartDate ?: Date()
        viewModel.discount.endDate = promoModel.promoEndDate ?: Date()
    }


    override fun getPresenter(): PageLifecycleListener {
        return presenter
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountPromoFragment"
    }

    override fun getScreenName(): String {
        return "Promo Discount - Create Promo Discount Information Page"
    }

    /**
     * Shows both dates as "dd MMM yyyy" joined by " - " in the normal text colour; if either date
     * is null, it shows the period placeholder in the hint colour.
     */
    fun showPromoPeriod(startDate: Date?, endDate: Date?) {
        if (startDate != null && endDate != null) {
            val start = DateFormatUtils.formatDate("dd MMM yyyy", startDate)
            val end = DateFormatUtils.formatDate("dd MMM yyyy", endDate)

            // The colour needs an attached context, but the text is set either way.
            context?.let {
                val color = ContextCompat.getColor(it, R.color.promo_text_color)
                viewBinding.hintText.setTextColor(color)
            }

            viewBinding.hintText.text = start + " - " + end
        } else {
            val message = getString(R.string.promo_placeholder_period)
            viewBinding.hintText.text = message

            context?.let {
                val color = ContextCompat.getColor(it, R.color.promo_hint_text_color)
                viewBinding.hintText.setTextColor(color)
            }
        }
    }

    /**
     * Clears both dates after marking the period box with the error shape, so the next
     * refreshNextButton treats the form as incomplete. The error background is not reset here or
     * by a later pick.
     */
    fun showPromoError(message: String) {
        viewBinding.llPromoPeriodContainer.setBackgroundResource(R.drawable.shape_rectangle_error)
        showErrorGdnToast(message)
        promoModel.promoStartDate = null
        promoModel.promoEndDate = null
    }

    /**
     * Updates the activity depending on whether all promo fields are filled.
     */
    fun refreshNextButton() {

        // markInitiationDone can fire on every refresh for which isAnyDataValid holds, not just
        // the first one.
        if (promoModel.isAnyDataValid()) {
            presenter.markInitiationDone()
        }

        // Blank strings count as missing, so a name made only of spaces keeps the host on
        // setupViews.
        if (promoModel.promoName.isNullOrBlank() ||
            promoModel.promoQuotaType.isNullOrBlank() ||
            promoModel.promoEndDate == null ||
            promoModel.promoStartDate == null
        ) {
            viewModel.setupViews()
        } else {
            viewModel.loadData()
        }
    }

    /**
     * Initialised with the instance despite its position, so it exists before onInitView and the
     * dialogs use it.
     */
    val promoModel = CreateDiscountPromoUiModel()

    override fun onPrepareOptionsMenu(menu: Menu) {
        val actionItem = menu.findItem(R.id.save)
        // findItem may return null when the menu has no save item, hence the safe call.
        actionItem?.isVisible = false
    }

    override fun onResume() {
        // Sends an open-screen tracking event on every resume, but only while attached to a
        // context.
        super.onResume()
        context?.let {
            NotificationHelper.sendTrackerModel(
                it,
                getOpenScreenTrackerModel(
                    loginSessionRepository.userUsername,
                    loginSessionRepository.businessPartnerCode
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu runs and hides the save item on this step.
        setHasOptionsMenu(true)
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_create_discount_promo, container, false)

        // Every handler in this method is throttled to one click per 1000 ms, which drops double
        // taps that would open a dialog twice.
        viewBinding.clTermAndConditionContainer.onThrottledClick(1000L) {
            toggleTermAndCondition(this)
        }

        viewBinding.llPromoQuotaContainer.onThrottledClick(1000L) {
            context?.let {
                DialogUtils.showSingleSelectDialog(
                    requireContext(),
                    arrayOf<String>(getString(R.string.promo_sku_individual), getString(R.string.promo_sku_bundle)),
                    quotaTypeIndex
                ) { _, which ->
                    quotaTypeIndex = which
                    // The selection maps back the same way onViewReady reads it: position 0
                    // becomes PRODUCT_STOCK, anything else becomes PROMO_STOCK, and the label and
                    // colour are set to match.
                    val chosenOption = if (which == 0) "PRODUCT_STOCK" else "PROMO_STOCK"
                    promoModel.promoQuotaType = chosenOption
                    viewBinding.errorText.text =
                        if (which == 1) getString(R.string.promo_discount_quota_product) else
                            getString(R.string.promo_sku_individual)
                    context?.let { ctx ->
                        val redTxt: Int = ContextCompat.getColor(ctx, R.color.promo_text_color)
                        viewBinding.errorText.setTextColor(redTxt)
                    }
                    refreshNextButton()
                }
            }
        }
        viewBinding.llPromoPeriodContainer.onThrottledClick(1000L) {
            DialogUtils.showDatePickerPeriodDialog(
                requireContext()
            ) { startDate, endDate ->
                promoModel.promoStartDate = startDate
                // A new pick overwrites any dates cleared by showPromoError; both dates come from
                // the same callback.
                promoModel.promoEndDate = endDate

                showPromoPeriod(startDate, endDate)
                refreshNextButton()
            }
        }
        viewBinding.ivPromoPeriodInfo.onThrottledClick(1000L) {
            DialogUtils.showInformationDialog(
                requireContext(),
                getString(R.string.promo_title_promo_duration),
                getString(R.string.promo_message_promo_duration),
                R.drawable.im_information_guide,
                false
            )
        }

        // Edit mode hides the product section. An ACTIVE promo also gets a new title, a locked
        // name field, and non-clickable period and quota boxes with their arrows hidden.
        if (viewModel is CreateDiscountEditActivity) {
            viewBinding.tvProductPromo.setGone()
            viewBinding.llProductPromoContainer.setGone()

            (viewModel as CreateDiscountEditActivity).let {
                if (it.discountStatus == "ACTIVE") {

                    viewBinding.titleText.text = getString(R.string.promo_discount_name)
                    viewBinding.inputField.disableInput()
                    // This runs after the click handlers above are attached, so it sets the last
                    // clickable state these containers get here.
                    viewBinding.llPromoPeriodContainer.setClickable(false)
                    viewBinding.ivPromoPeriodNext.setGone()
                    viewBinding.llPromoQuotaContainer.setClickable(false)
                    viewBinding.ivPromoQuotaNext.setGone()
                }
            }
        }


        viewBinding.inputField.addTextWatcher(TextWatcherAdapter(this, 6))


        // Called only after inflation and the edit lock, because onViewReady writes into
        // viewBinding.
        onViewReady()

        return viewBinding.root
    }

    companion object {
        /**
         * Logs the action, then toggles the terms section. If the section is visible, it is hidden
         * and the minus icon is set; otherwise it is shown and the plus icon is set.
         */
        fun toggleTermAndCondition(fragment: CreateDiscountInfoFragment) {
            fragment.appLogger.logAction("Term and Condition")
            if (fragment.viewBinding.llTermAndCondition.visibility == View.VISIBLE) {
                fragment.viewBinding.clearIcon.setImageResource(R.drawable.vd_ic_minus)
                fragment.viewBinding.llTermAndCondition.setGone()
            } else {
                fragment.viewBinding.clearIcon.setImageResource(R.drawable.vd_ic_plus_mini)
                fragment.viewBinding.llTermAndCondition.setVisible()
            }
        }
    }
}

// The form's views under the names this page gives them, read from its data binding (the app mapper binds
// fragment_promotion_create_discount_promo as EditTextFormBinding, an InputBinding): the binding holds the views
// of each type in the order of their ids, as the generated binding does.
private val FragmentDiscountInfoBinding.clTermAndConditionContainer get() = rootLayout
private val FragmentDiscountInfoBinding.ivPromoPeriodInfo get() = searchIcon
private val FragmentDiscountInfoBinding.ivPromoPeriodNext get() = leftIcon
private val FragmentDiscountInfoBinding.ivPromoQuotaNext get() = rightIcon
private val FragmentDiscountInfoBinding.llProductPromoContainer get() = actionsLayout
private val FragmentDiscountInfoBinding.llPromoPeriodContainer get() = countLayout
private val FragmentDiscountInfoBinding.llPromoQuotaContainer get() = hintLayout
private val FragmentDiscountInfoBinding.llTermAndCondition get() = footerLayout
private val FragmentDiscountInfoBinding.tvProductPromo get() = counterText
