/*
 * Hosts the create-discount flow. initViews builds the toolbar and footer and shows the
 * information fragment in one container, and openAddProductPage swaps in the add-product fragment
 * on the back stack. After each fragment change, updateTitle and updateActionButtonText choose the
 * toolbar title and footer button text by the fragment's type. Back navigation pops that stack and
 * refreshes both texts. On the first page with hasPendingChanges set, it first shows a warning
 * dialog whose two callbacks run CreateDiscountCancelAction. cancelPromo clears the session update
 * state, records a tracking event and then leaves through the base back handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.root.module.promotion.view.impl.discount

import com.midarix.blibli.mta.root.databinding.CreateDiscountAddBinding as ActivityBinding
import baseview.PageLifecycleListener
import app.promo.presenter.CreateDiscountAddPresenterImpl
import app.util4.NotificationHelper
import app.dialog4.WarningDialog
import app.page.BaseFragmentPage
import app.filter.ui.newAddProductFragment
import app.promo2.AddProductFragment
import app.promo2.BaseCreateDiscountFragment
import app.promo2.CreateDiscountAddClickListener
import app.promo2.CreateDiscountCancelAction
import app.promo2.CreateDiscountInfoFragment as CreateDiscountPromoFragment
import app.promo2.PromoProductDetailFragment
import javax.inject.Inject
import com.midarix.blibli.mta.root.R

class CreateDiscountAddActivity : BaseCreateDiscountFragment() {

    override val logTag: String
        get() = CreateDiscountAddActivity::class.java.name

    /**
     * Set in initViews. Every method that touches the toolbar or footer needs initViews to have
     * run first, or the lateinit access throws.
     */
    lateinit var viewBinding: ActivityBinding

    @Inject
    lateinit var presenter: CreateDiscountAddPresenterImpl

    override fun createPageViewHandler(): PageLifecycleListener = presenter

    /**
     * Read only in onBackPressed: while it is false, back from the first page leaves without the
     * confirmation dialog.
     */
    var hasPendingChanges = false

    override fun initViews() {
        viewBinding = ActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The toolbar and footer share one listener class, told apart by the integer argument.
        viewBinding.toolbar.setNavigationOnClickListener(CreateDiscountAddClickListener(this, 0))
        viewBinding.footer.setActionButtonOnClickListener(CreateDiscountAddClickListener(this, 1))
        val newFragment: BaseFragmentPage = CreateDiscountPromoFragment()
        // The first fragment is added without addToBackStack, so the stack count is zero on this
        // page, which the dialog check in onBackPressed relies on.
        supportFragmentManager.beginTransaction().add(viewBinding.container.id, newFragment).commit()
        updateTitle(newFragment)
        updateActionButtonText(newFragment)
        setSupportActionBar(viewBinding.toolbar)
    }

    override fun setupViews() {
        // The footer button stays disabled until loadData enables it again.
        viewBinding.footer.setActionButtonEnabled(false)
    }

    override fun loadData() {
        viewBinding.footer.setActionButtonEnabled(true)
    }

    // Confirmed cancellation: reset the session state, track the click and leave the page.
    fun cancelPromo(activity: CreateDiscountAddActivity) {
        activity.loginSessionRepository.clearSessionUpdateState()
        NotificationHelper.trackEvent(
            activity,
            activity.loginSessionRepository.businessPartnerCode,
            activity.loginSessionRepository.userId,
            "Promo Discount - Create Promo Discount Information Page",
            "Button",
            "Click",
            "Cancel Promo Discount Yes"
        )
        // Calls the base class back handling directly, skipping this class's override, so the
        // warning dialog is not shown a second time.
        super.onBackPressed()
    }

    override fun openAddProductPage(loading: Boolean) {
        val newFragment: BaseFragmentPage = newAddProductFragment(loading)
        supportFragmentManager
            .beginTransaction()
            .replace(viewBinding.container.id, newFragment)
            .addToBackStack(null)
            .commit()
        updateTitle(newFragment)
        updateActionButtonText(newFragment)
    }

    fun updateActionButtonText(fragment: BaseFragmentPage) {
        // A fragment of any other type leaves the text empty, which clears the button label.
        var text: String? = ""
            when (fragment) {
            is CreateDiscountPromoFragment -> text = getString(R.string.autocashback_create)
            is AddProductFragment -> text = getString(R.string.add_product_page_title)
            is PromoProductDetailFragment -> text = getString(R.string.newproduct_promo_detail)
        }
        viewBinding.footer.setActionButtonText(text)
    }

    fun updateTitle(fragment: BaseFragmentPage) {
        // Any other fragment type leaves the toolbar title empty.
        var text: String? = ""
            when (fragment) {
            is CreateDiscountPromoFragment -> text = getString(R.string.promotionTitle_promosDiscountActivity)
            is AddProductFragment -> text = getString(R.string.autocashback_create)
            is PromoProductDetailFragment -> text = getString(R.string.promoDiscountProductDetailTitle)
        }
        viewBinding.toolbar.title = text
    }

    override fun getAccessName(): String = "ACCESS_FUNCTION_ADD_PROMOTION_DISCOUNT"

    override fun getScreenName(): String = "Promo Discount - Create Promo Discount Information Page"

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        // On the first page with unsaved input, ask before leaving
        if (count == ZERO && hasPendingChanges) {
            val alert = WarningDialog(this,
                getString(R.string.lead_popup_warningTitle),
              getString(R.string.cancel_promo_message),
                { CreateDiscountCancelAction(this, 0).invoke() },
                { CreateDiscountCancelAction(this, 1).invoke() }
            )
            alert.show()
            return
        }
        // The base back handling runs first; the texts are then refreshed from the first
        // BaseFragmentPage found in the manager's fragment list.
        super.onBackPressed()
        val fragment = supportFragmentManager.fragments.find { it is BaseFragmentPage }
        if (fragment != null) {
            updateTitle(fragment as BaseFragmentPage)
            updateActionButtonText(fragment)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up action through onBackPressed so it gets the same dialog and title
        // refresh; returning true marks the event handled.
        onBackPressed()
        return true
    }
    companion object {
        private const val ZERO = 0
    }
}
