/*
 * Lists the discounts of one status, taken from the "discountStatus" argument, with
 * pull-to-refresh and scroll-driven loading through DiscountListPresenter. onCreate builds the
 * adapter from a VariantCallbackFunction, the access preferences and the feature flags. Row menu
 * clicks go through handleMenuItemClick, which either starts the edit screen under request code 2
 * or tracks and shares the discount. When the edit screen returns RESULT_OK, its "message" extra
 * appears as a success toast. The host activity is kept as listener only if it implements
 * DiscountListListener, and it is cleared on detach.
 */
package app.promo2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.inject
import app.featureflag.FeatureFlagRepository
import app.product.ui.LoadMoreScrollListener2
import app.promo.listener.DiscountListListener
import app.promo.presenter.DiscountListPresenter
import app.router.LevelRouter
import app.ui.list.BaseListFragment as BaseListFragment2
import app.ui.list.BaseListView as RecyclerListContract
import app.ui.promotion.DiscountViewHolder
import app.ui.promotion.PromoItemAdapter
import app.util4.NotificationHelper
import analytics.AccessMappingManager
import analytics.SessionPreferences
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountListItemUiModel
import javax.inject.Inject
import com.midarix.blibli.mta.R
import app.product.variant.VariantCallbackFunction

class DiscountListFragment : BaseListFragment2<DiscountListItemUiModel, DiscountViewHolder>(), RecyclerListContract {

    override fun getLogName() = "com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountListFragment"

    companion object {
        /**
         * Takes the fragment as a parameter, so it works from outside an instance; an item id
         * matching neither branch does nothing.
         */
        fun handleMenuItemClick(fragment: DiscountListFragment, itemId: Int, discountId: String, status: String) {
            when (itemId) {
                R.id.edit_discount -> {
                    fragment.appLogger.logEvent("Edit")
                    val intent = Intent(fragment.context, CreateDiscountEditActivity::class.java)
                    intent.putExtra("promoId", discountId)
                    intent.putExtra("discountStatus", status)
                    // Starting from the fragment sends the result back to this fragment's
                    // onActivityResult, which checks for code 2.
                    fragment.startActivityForResult(intent, 2)
                }
                R.id.share_promo_discount -> {
                    fragment.appLogger.logEvent("Share Promo")
                    // Tracking is skipped when the fragment has no context, but the share call
                    // below uses requireContext, which throws when the fragment is detached.
                    fragment.context?.let {
                        fragment.loginSessionRepository.refresh()
                        NotificationHelper.trackEvent(it, fragment.loginSessionRepository.userUsername, fragment.loginSessionRepository.businessPartnerCode,
                            fragment.screenName, "Menu", "Click", "Share Promo")
                    }
                    LevelRouter.share(fragment.requireContext(), "DISCOUNT", discountId)
                }
            }
        }
    }

    /**
     * For a status of "ACTIVE" this gives "Promo Discount List Page - ACTIVE". It reads the
     * lateinit discountStatus, so calling it before onCreate throws.
     */
    override fun getScreenName() = "Promo Discount List Page - $discountStatus"

    override fun getPageTitle() = getString(R.string.discount_list)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // A missing "message" extra gives an empty toast text rather than null.
            showShortSuccessGdnToast(data?.getStringExtra("message").orEmpty())
        }
    }

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
        // The safe cast leaves listener null when the host activity does not implement
        // DiscountListListener.
        listener = context as? DiscountListListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Set in onCreate, and empty when the argument is missing. Both the screen name and every
     * refresh fetch use it.
     */
    lateinit var discountStatus: String

    var listener: DiscountListListener? = null

    @Inject
    internal lateinit var presenter: DiscountListPresenter

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var accessRepository: AccessMappingManager

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    lateinit var discountListAdapter: PromoItemAdapter
    private lateinit var discountListLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        discountStatus = arguments?.getString("discountStatus") ?: ""
        // The access map is read once here. The cast is unchecked, so every stored preference
        // value is treated as Boolean.
        discountListAdapter = PromoItemAdapter(VariantCallbackFunction(this, 3), accessRepository.accessPrefs.all as Map<String, Boolean>, featureFlagRepository)
        discountListLayoutManager = LinearLayoutManager(context)
    }

    override fun getPresenter() = presenter
    override fun createAdapter() = discountListAdapter
    // A new layout manager for each view, since the one of a destroyed view stays attached to its list.
    override fun createLayoutManager() = LinearLayoutManager(context).also { discountListLayoutManager = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.addOnScrollListener(LoadMoreScrollListener2(this, discountListLayoutManager, 16))
        // A pull-to-refresh asks the presenter again for this fragment's status; the two flags are
        // passed as they stand.
        viewBinding.refreshLayout.setOnRefreshListener { presenter.fetchDiscounts(discountStatus, true, false) }
    }

    /**
     * Ignores the given icon and texts, so every empty result shows the same panel icon and
     * zero-state wording.
     */
    override fun showEmptyState(icon: Int, title: String, description: String) {
        super.showEmptyState(R.drawable.empty_panel_icon, getString(R.string.discount_zero_state_title2), getString(R.string.discount_zero_state_text))
    }

}
