package com.midarix.blibli.mta.share.view.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AccessMappingManager
import analytics.SessionPreferences
import app.share.adapter.ShareProductAdapter
import app.share.adapter.SharePromoAdapter
import app.util4.setGone
import app.util4.setVisible
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3
import com.midarix.blibli.mta.share.databinding.FragmentShareBinding
import com.midarix.blibli.mta.share.model.ShareProductUiModel
import com.midarix.blibli.mta.share.model.SharePromoUiModel
import featureflag.FeatureFlagRepository
import sharecontract.SharePresenterContract

/**
 * The share page: the store to share (when the seller may share it), the products and the promos to share, or a
 * prompt where there are none. Its presenter (app.network.callback.SharePresenter) loads the lists when the view is
 * created and on a swipe to refresh, and calls the show methods below; the fields are set by the dependency-injection
 * glue (MultiViewMembersInjector).
 */
class ShareFragment : BaseFragment3() {
    // Its getter gets its own JVM name, apart from the base class's getPresenter() that this class overrides below.
    @get:JvmName("getSharePresenter")
    lateinit var presenter: SharePresenterContract

    lateinit var loginSessionRepository: SessionPreferences

    lateinit var accessRepository: AccessMappingManager

    lateinit var featureFlagRepository: FeatureFlagRepository

    /** Set in onInitView and cleared in onDestroyView. */
    var binding: FragmentShareBinding? = null

    override fun getLogName(): String = "com.midarix.blibli.mta.share.view.impl.ShareFragment"

    override fun getScreenName(): String = "Share Page"

    override fun getPresenter(): PageLifecycleListener = presenter

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentShareBinding.inflate(inflater, container, false)
        binding = newBinding
        newBinding.swipeRefresh.setOnRefreshListener { onSwipeRefresh(this) }
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showShareYourStoreContainer() {
        binding?.shareYourStoreContainer?.setVisible()
    }

    /** The seller has no product to share: the prompt to add one replaces the product list. */
    fun showAddProduct() {
        val binding = binding ?: return
        binding.gvShareProduct.setGone()
        binding.tvAddProduct.setVisible()
    }

    fun showShareProductList(products: List<ShareProductUiModel>) {
        val binding = binding ?: return
        binding.gvShareProduct.adapter = ShareProductAdapter(context, screenName, loginSessionRepository, products)
        binding.tvAddProduct.setGone()
        binding.gvShareProduct.setVisible()
    }

    /** The seller has no promo to share: the prompt to add one replaces the promo list. */
    fun showAddPromo() {
        val binding = binding ?: return
        binding.gvSharePromo.setGone()
        binding.tvAddPromo.setVisible()
    }

    fun showShareMerchantPromoList(promos: List<SharePromoUiModel>) {
        val binding = binding ?: return
        binding.gvSharePromo.adapter = SharePromoAdapter(context, screenName, loginSessionRepository, accessRepository, promos, null)
        binding.tvAddPromo.setGone()
        binding.gvSharePromo.setVisible()
    }

    companion object {
        /** A swipe to refresh loads the page again; the presenter shows its own loading. */
        @JvmStatic
        fun onSwipeRefresh(fragment: ShareFragment) {
            fragment.binding?.swipeRefresh?.isRefreshing = false
            fragment.presenter.onPageHidden()
        }
    }
}
