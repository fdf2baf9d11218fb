/*
 * Shows the discount list: a view pager of status pages linked to a tab layout, an add button
 * gated by access rights, and a survey flag handed to the presenter. Tab index i is labelled with
 * getTabTitle(STATUS_FILTERS[i]), so the filter order fixes which tab shows which status. A
 * success message can arrive either in the launch extras or in the result of request code 1. In
 * both cases the presenter's setCreate receives the survey flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.root.module.promotion.view.impl.discount

import app.product.ui.PromoTabSelectedListener as TabSelectedHandler
import app.binding3.TextPairBinding
import app.feedback.SellerFenviVoController
import app.main.PageChangeListener
import com.midarix.blibli.mta.root.databinding.ActivityPromotionDiscountBinding as DiscountBinding
import baseview.PageLifecycleListener
import android.content.Intent
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.DispatchRunnable
import app.promo.presenter.DiscountPresenter
import app.ui.promotion.PromoPagerAdapter
import app.util4.setGone
import app.promo.view.DiscountView as DiscountPageContract
import app.promo2.DiscountListClickListener
import javax.inject.Inject
import com.midarix.blibli.mta.root.R
import android.app.Activity

class DiscountActivity : BaseActivity(), DiscountPageContract,
    AppBarHost {
    companion object {
        /**
         * Order matters: the tab loop reads entry i for tab i, so the pager must produce no more
         * tabs than the four entries here, or the lookup throws IndexOutOfBoundsException.
         */
        @JvmField val STATUS_FILTERS: List<String> =
            listOf("ALL", "ACTIVE", "PENDING", "EXPIRED")
    }

    @Inject
    lateinit var presenter: DiscountPresenter

    override val logTag: String
        get() = DiscountActivity::class.java.name

    override fun createPageViewHandler(): PageLifecycleListener = presenter

    lateinit var viewBinding: DiscountBinding

    @Inject
    lateinit var surveyController: SellerFenviVoController

    override fun initViews() {
        viewBinding = DiscountBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener(DiscountListClickListener(this, 0))
        if (!accessControl.hasAccess("ACCESS_FUNCTION_ADD_PROMOTION_DISCOUNT")) {
            // Without add access the button is only hidden; its click listener is still attached
            // below.
            viewBinding.addButton.hide()
        }
        viewBinding.addButton.setOnClickListener(DiscountListClickListener(this, 1))
        val pagerAdapter = PromoPagerAdapter(supportFragmentManager, 0)
        val pageChangeListener =
            PageChangeListener(pagerAdapter, 1)
        with(viewBinding.viewPager) {
            adapter = pagerAdapter
            addOnPageChangeListener(pageChangeListener)
            // Posted to the pager's queue, so the listener's dispatch runs later on the UI thread,
            // after initViews returns, rather than right away.
            post(DispatchRunnable(pageChangeListener, 22))
        }
        with(viewBinding.tabLayout) {
            setupWithViewPager(viewBinding.viewPager)
            setInlineLabel(true)
            addOnTabSelectedListener(TabSelectedHandler(this@DiscountActivity, 3))
            // Each tab gets a custom view showing only the status title
            for (i in 0 until tabCount) {
                val statusText: String = getTabTitle(STATUS_FILTERS[i])
                getTabAt(i)?.apply {
                    val view: TextPairBinding = TextPairBinding.inflate(this@DiscountActivity.layoutInflater)
                    view.secondText.text = statusText
                    view.firstText.setGone()
                    customView = view.root
                }
            }
        }
        val extras = intent?.extras
        extras?.apply {
            // A message passed at launch is shown at once as a success snackbar. With no message,
            // no snackbar appears.
            getString("discountListMessage")
                ?.let { showSuccessSnackbar(it) }
        }
        // The value is null when the activity was started without extras, and false when extras
        // exist but lack the key.
        presenter.setCreate(
            extras?.getBoolean(
                "discountListShowSellerFenviVo"
            )
        )
    }

    override fun isAboutUsScreen(): Boolean = true

    /**
     * An unknown or null status gives an empty title, so a status outside the four filters would
     * label its tab blank.
     */
    fun getTabTitle(status: String?) =
        when (status) {
            "ACTIVE" -> getString(R.string.promoDiscountActive)
            "PENDING" -> getString(R.string.promoDiscountPending)
            "EXPIRED" -> getString(R.string.promoDiscountExpired)
            "ALL" -> getString(R.string.promoDiscountAll)
            else -> ""
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 with RESULT_OK means the create or edit screen finished
        // successfully; the list then shows its message and may offer the survey.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            showSuccessSnackbar(intent?.getStringExtra("message"))
            // A missing result intent passes null, and an intent without the extra passes false.
            // The flag is set before showSellerFeedback is called.
            presenter.setCreate(intent?.getBooleanExtra("SHOW_CREATE_DISCOUNT_SFS", false))
            presenter.showSellerFeedback()
        }
    }

    override val defaultErrorTitle: String get() = getString(R.string.discount_error_title)

    override fun getAccessName(): String = "ACCESS_MENU_PROMOTION_DISCOUNT"

    override fun getScreenName(): String = "Promo Discount List Page"
}
