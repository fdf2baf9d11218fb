package com.midarix.blibli.mta.root.module.promotion.view.impl.discount

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.DiscountDetailBinding
import app.dialog4.ClickDispatcher
import app.order2.DispatchHandler
import app.promo.presenter.DiscountDetailPresenter
import app.promo2.DetailProductItemListFragment
import app.ui.promotion.PromoPagerAdapter
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountDetailUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import discount.DiscountDetailView
import featureflag.FeatureFlagRepository
import javax.inject.Inject

/**
 * One discount promo (opened from the discount list with its "promoId"): the promo's name, status,
 * quota type and period, a menu (edit, share), and its product items in two tabs, the items not
 * rejected and the rejected ones. The presenter loads the detail when the base class starts the
 * page; a pull refreshes the detail and the tab on screen.
 */
class DiscountDetailActivity : BaseActivity(), DiscountDetailView {

    companion object {
        /**
         * The item tabs' statuses, in tab order. ProductItemListPresenter asks for the rejected
         * items by "REJECTED"; every other status lists the items that are not rejected.
         */
        @JvmField
        val approvalStatuses: List<String> = listOf("APPROVED", "REJECTED")
    }

    @Inject
    lateinit var discountDetailPresenter: DiscountDetailPresenter

    /** The feature flags (the injector stores them under this name); the share menu item reads them. */
    @Inject
    lateinit var discountDetailStore: FeatureFlagRepository

    lateinit var viewBinding: DiscountDetailBinding

    var pagerAdapter: PromoPagerAdapter? = null

    /** The promo shown, as the last detail load gave it; the menu reads it. */
    var discountDetailUiModel: DiscountDetailUiModel = DiscountDetailUiModel()

    override val logTag: String
        get() = DiscountDetailActivity::class.java.name

    override fun getScreenName(): String = "Promo Discount Detail Page"

    override fun createPageViewHandler(): PageLifecycleListener = discountDetailPresenter

    override fun initViews() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_discount_detail)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewBinding.swipeRefresh.setOnRefreshListener(DispatchHandler(this, 10))
        // The menu button shows once the promo is loaded (setupPopUpMenu).
        viewBinding.imageView.visibility = View.GONE
    }

    override fun showLoadingSwipeRefresh() {
        viewBinding.swipeRefresh.isRefreshing = true
    }

    override fun dismissLoadingSwipeRefresh() {
        viewBinding.swipeRefresh.isRefreshing = false
    }

    override fun setupTab(quotaType: String) {
        val promoId = intent.getStringExtra("promoId")
        val fragments = ArrayList<Any>()
        for (status in approvalStatuses) {
            fragments.add(
                DetailProductItemListFragment().apply {
                    arguments = bundleOf(
                        "promoId" to promoId,
                        "quotaType" to quotaType,
                        "productItemStatus" to status,
                    )
                },
            )
        }
        val adapter = PromoPagerAdapter(supportFragmentManager, fragments)
        pagerAdapter = adapter
        viewBinding.viewPager.adapter = adapter
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        for (i in approvalStatuses.indices) {
            viewBinding.tabLayout.getTabAt(i)?.text = getTabTitle(approvalStatuses[i])
        }
    }

    fun getTabTitle(status: String): String =
        if (status == "REJECTED") {
            getString(R.string.label_discount_detail_tab_ineligible)
        } else {
            getString(R.string.label_discount_detail_tab_eligible)
        }

    /** The status as the discount list's tabs name it (the raw status for any other). */
    fun getStatusText(status: String): String =
        when (status) {
            "ACTIVE" -> getString(R.string.promoDiscountActive)
            "PENDING" -> getString(R.string.promoDiscountPending)
            "EXPIRED" -> getString(R.string.promoDiscountExpired)
            else -> status
        }

    override fun setDiscountDetail(discountDetail: DiscountDetailUiModel) {
        discountDetailUiModel = discountDetail
        viewBinding.firstText.text = discountDetail.name
        viewBinding.secondText.text = getStatusText(discountDetail.status)
        viewBinding.thirdText.text = discountDetail.quotaType
        viewBinding.fourthText.text = discountDetail.period
    }

    override fun setupPopUpMenu() {
        viewBinding.imageView.visibility = View.VISIBLE
        viewBinding.imageView.setOnClickListener(ClickDispatcher(this, 6))
    }

    /**
     * The detail request lists the items that are not rejected: they go to that tab once it is
     * attached (the tab pages on from them with its own presenter).
     */
    override fun showProductItems(productItems: List<ProductItemUiModel>) {
        val fragment = pagerAdapter?.getItems()?.getOrNull(approvalStatuses.indexOf("APPROVED"))
        if (fragment is DetailProductItemListFragment && fragment.isAdded) {
            fragment.showProductItems(productItems)
        }
    }
}
