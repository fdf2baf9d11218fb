/*
 * Hosts the edit-discount screen with two containers: the information fragment on the left and the
 * product detail fragment, tagged promoProductDetailFragment, on the right. The discountStatus
 * extra decides whether the footer button is shown, and onCreate asks the presenter to load the
 * promotion only when a promoId extra is present. Through the CreateDiscountPresenter callback
 * onDiscountChanged, dates from the left fragment's promoModel are copied into its view model and
 * the other pages are refreshed. openAddProductPage stacks the add-product fragment over the left
 * container and drops the detail fragment in one back-stack transaction, which a back press
 * reverses.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.discount

import androidx.databinding.DataBindingUtil as ActivityBinder
import app.databinding.FooterBinding
import baseview.PageLifecycleListener
import android.os.Bundle
import app.promo.presenter.CreateDiscountEditPresenter
import app.util4.setGone
import app.page.BaseFragmentPage
import app.promo.view.CreateDiscountPresenter
import app.filter.ui.newAddProductFragment
import app.promo2.AddProductFragment
import app.promo2.BaseCreateDiscountFragment
import app.promo2.CreateDiscountEditClickListener
import app.promo2.CreateDiscountInfoFragment as CreateDiscountPromoFragment
import app.promo2.PromoProductDetailFragment
import java.util.Date
import javax.inject.Inject
import com.midarix.blibli.mta.root.R

class CreateDiscountEditActivity : BaseCreateDiscountFragment(), CreateDiscountPresenter {

    override val logTag: String
        get() = CreateDiscountEditActivity::class.java.name

    @Inject
    lateinit var presenter: CreateDiscountEditPresenter

    override fun createPageViewHandler(): PageLifecycleListener = presenter

    var discountStatus: String = ""

    lateinit var viewBinding: FooterBinding

    override fun initViews() {
        discountStatus = intent.getStringExtra("discountStatus") ?: ""
        // Sets the layout and returns its binding in one call. The binding must be assigned before
        // any listener or container id below is used.
        viewBinding = ActivityBinder.setContentView(this, R.layout.activity_promotion_create_discount_edit)
        viewBinding.toolbar.setNavigationOnClickListener(CreateDiscountEditClickListener(this, 0))
        viewBinding.facvActionButton.setActionButtonOnClickListener(CreateDiscountEditClickListener(this, 1))
        val createDiscountInfoFragment: BaseFragmentPage = CreateDiscountPromoFragment()
        val promoProductDetailFragment: BaseFragmentPage= PromoProductDetailFragment()
        supportFragmentManager
            .beginTransaction()
            .add(viewBinding.leftContainer.id, createDiscountInfoFragment)
            .add(viewBinding.rightContainer.id, promoProductDetailFragment, "promoProductDetailFragment")
            .commit()
        updateTitle(createDiscountInfoFragment)
        updateActionButtonText(createDiscountInfoFragment)
        setSupportActionBar(viewBinding.toolbar)
        // An ACTIVE discount hides the action button. Any other status, including the empty
        // default, leaves it visible.
        if (discountStatus == "ACTIVE") {
            viewBinding.facvActionButton.setGone()
        }
    }

    override fun setupViews() {
        viewBinding.facvActionButton.setActionButtonEnabled(false)
    }

    override fun loadData() {
        viewBinding.facvActionButton.setActionButtonEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is asked to load only when the caller passed a promoId; without one, no
        // load is requested.
        if (intent.getStringExtra("promoId") != null) {
            presenter.loadPromo()
        }
    }

    override fun onDiscountChanged() {
        val leftFragmentContainer = supportFragmentManager.findFragmentById(viewBinding.leftContainer.id)
        if (leftFragmentContainer is CreateDiscountPromoFragment) {
            val pageViewBinding = leftFragmentContainer.getViewModel()
            val promoModel = leftFragmentContainer.promoModel
            // A missing start or end date falls back to the current time, so these fields never
            // receive null.
            pageViewBinding.discount.startDate = promoModel.promoStartDate ?: Date()
            pageViewBinding.discount.endDate = promoModel.promoEndDate ?: Date()
        }
        for (fragment in supportFragmentManager.fragments) {
            // The information fragment is skipped because its dates were just set above. The
            // remaining pages get onViewReady.
            if (fragment is BaseFragmentPage && fragment !is CreateDiscountPromoFragment) {
                fragment.onViewReady()
            }
        }
    }

    override fun openAddProductPage(loading: Boolean) {
        // The cast assumes the information fragment is still in the left container; any other
        // fragment there throws ClassCastException. Its promo is pushed to the activity before the
        // add-product page opens.
        val fragment0 = supportFragmentManager.findFragmentById(viewBinding.leftContainer.id) as CreateDiscountPromoFragment
        fragment0.pushPromoToActivity()
        val fragment: BaseFragmentPage = newAddProductFragment(loading)
        val promoProductDetailFragment = supportFragmentManager.findFragmentByTag("promoProductDetailFragment")
        val transaction = supportFragmentManager
            .beginTransaction()
            .add(viewBinding.leftContainer.id, fragment)
        if (promoProductDetailFragment != null) {
            transaction.remove(promoProductDetailFragment)
        }
        transaction
            .addToBackStack(null)
            .commit()
        updateTitle(fragment)
        updateActionButtonText(fragment)
    }

    fun updateActionButtonText(fragment: BaseFragmentPage) {
        var text = ""
            when (fragment) {
            is CreateDiscountPromoFragment,
            is PromoProductDetailFragment -> text = getString(R.string.promoDiscountUpdateSubmitButton)
            is AddProductFragment -> text = getString(R.string.add_product_page_title)
        }
        viewBinding.facvActionButton.setActionButtonText(text)
    }

    fun updateTitle(fragment: BaseFragmentPage) {
        var text = ""
            when (fragment) {
            is CreateDiscountPromoFragment,
            is PromoProductDetailFragment -> text = getString(R.string.promotionTitle_promosDiscountActivity)
            is AddProductFragment -> text = getString(R.string.autocashback_create)
        }
        viewBinding.toolbar.title = text
    }

    fun refreshStatus() {
        // discount.status replaces the status read from the intent. The button is only ever hidden
        // here; it is never shown again for a non-active status.
        this.discountStatus = discount.status

        if (discountStatus == "ACTIVE") {
            viewBinding.facvActionButton.setGone()
        }
        for (fragment in supportFragmentManager.fragments) {
            // Unlike onDiscountChanged, every BaseFragmentPage gets onViewReady here, the
            // information fragment included.
            if (fragment is BaseFragmentPage) {
                fragment.onViewReady()
            }
        }
    }

    override fun getAccessName(): String = "ACCESS_FUNCTION_EDIT_PROMOTION_DISCOUNT"

    override fun getScreenName(): String = "Promo Discount - Edit Promo Discount Information Page"

    override fun onBackPressed() {
        // Back has no unsaved-changes dialog on this screen. It goes straight to the base
        // handling, then the title and button text follow the first BaseFragmentPage still in the
        // manager.
        super.onBackPressed()
        val fragment = supportFragmentManager.fragments.find { it is BaseFragmentPage }
        if (fragment != null) {
            updateTitle(fragment as BaseFragmentPage)
            updateActionButtonText(fragment)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
