/*
 * Presents a bottom sheet that offers ways to add a product: a single upload, a two-step upload
 * and a video-template row. The sheet reads its origin screen and a finish flag from its
 * arguments, and newInstance is what sets them. onViewCreated fills three inflated rows with an
 * image, title and subtitle, and gives each a throttled click handler that logs a tracking event
 * before any navigation. Every tracking call shares originScreen and the partner user and business
 * partner identifiers from the injected SessionPreferences, so injection must finish before
 * onResume or any click. The binding exists only between createContentView and onDestroyView.
 */
package addproduct

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import app.router.AddEditProductLauncher
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.SessionPreferences
import app.binding4.ProductAddSheetBinding as BindingHolder
import app.common.notNullOrEmpty
import app.util4.onThrottledClick
import app.util4.orFalse
import app.util4.sendTrackerModel
import app.util4.visible
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.model.TrackerModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class ProductAddBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView; every binding!! access in
     * onViewCreated and in its coroutine assumes the view has not been destroyed yet.
     */
    private var binding: BindingHolder? = null

    /**
     * Stays empty until onViewCreated copies the "originScreen" argument into it. onResume runs
     * after view creation in the fragment lifecycle, so its event normally carries the argument
     * value.
     */
    private var originScreen: String = ""

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    override fun getSheetTitle() = getString(R.string.product_add_bottom_sheet_title)

    override fun createContentView(): View {
        // The holder is kept so later callbacks can reach its secondary, tertiary and container
        // rows and its linear root.
        binding = BindingHolder.inflateThreeShimmerItems(layoutInflater)
        return binding!!.getRootLinear()
    }

    override fun isBottomSheet() = true

    override fun getPageTitle() = getString(R.string.product_add_bottom_sheet_page)

    override fun getScreenName() = "uploadProduct-BottomSheet-Draft"

    override fun getLogName() = "com.midarix.blibli.mta.shared.product.view.impl.ProductAddBottomSheetFragment"

    override fun getAccessName(): String = "ACCESS_FUNCTION_CREATE_PRODUCT"

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super releases the views; any later binding!! would throw a
        // NullPointerException.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A missing bundle or key counts as false through orFalse. newInstance always stores
        // false, so sheets built there never finish their host. The host is finished only when it
        // is a BaseActivity.
        if (arguments?.getBoolean("SHOULD_FINISH_ACTIVITY").orFalse()) {
            (activity as? BaseActivity)?.let {
                it.finish()
            }
        }
    }

    /**
     * Sends an "openScreen" event on every resume, so coming back to the sheet logs it again.
     * Unlike the event in onViewCreated, the identifiers are passed without notNullOrEmpty and no
     * action is set.
     */
    override fun onResume() {
        super.onResume()
        context?.let { context ->
            context.sendTrackerModel(
                TrackerModel(
                    eventName = "openScreen",
                    screenName = getScreenName(),
                    partnersUserId = loginSessionRepository.partnersUserId,
                    businessPartnerCode = loginSessionRepository.businessPartnerCode,
                    originScreen = originScreen
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes "", which is then sent as the origin of every tracking event.
        originScreen = arguments?.getString(
            "originScreen"
        ).orEmpty()

        // All row setup runs only while a context is attached; with no context, the rows keep
        // their inflated defaults and have no click handlers.
        context?.let { context ->
            binding!!.secondary.apply {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.img_upload_product
                    )
                )
                subtitleView.text = getString(R.string.product_add_bottom_sheet_upload_product_subtitle)
                titleView.text = getString(R.string.product_add_bottom_sheet_upload_product)
                // The 1000 ms throttle is passed to onThrottledClick, and the tracking call runs
                // before the launcher inside the same click.
                rootLayout.onThrottledClick(
                    withMillis = 1000,
                    onClick = {
                        trackButtonClick(
                            context = context,
                            action = Tracker.Action.BUTTON_ICON_CLICK_UPLOAD_PRODUCT
                        )
                        // The simple upload is the add product screen's first flow (DialogOptionLambda kind 0's launch).
                        AddEditProductLauncher(this@ProductAddBottomSheetFragment, false, false, "", false, false).invoke()
                    }
                )
            }
            binding!!.tertiary.apply {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.img_2_step_upload_product
                    )
                )
                subtitleView.text = getString(R.string.product_add_bottom_sheet_upload_2_step_subtitle)
                titleView.text = getString(R.string.product_add_bottom_sheet_upload_2_step)
                // This row does not use the launcher; it starts AddEditProductActivity directly
                // from the captured context.
                rootLayout.onThrottledClick(
                    withMillis = 1000,
                    onClick = {
                        trackButtonClick(
                            context = context,
                            action = Tracker.Action.BUTTON_ICON_CLICK_UPLOAD_PRODUCT_2_STEP
                        )
                        // The 2-step upload is the add product screen's second flow (add flow two).
                        context.startActivity(
                            Intent(context, AddEditProductActivity::class.java)
                                .putExtra("productAddFlowTwo", true)
                                .putExtra("loadProductFromDraft", false)
                        )
                    }
                )
            }

            // lifecycleScope is tied to the fragment and dispatches on the main thread, so the
            // view updates below are made on the UI thread.
            lifecycleScope.launch {
                // Sends a second "openScreen" event with action "buttonIconView" when the view is
                // created, using empty-safe identifiers.
                context.sendTrackerModel(
                    TrackerModel(
                        eventName = "openScreen",
                        screenName = getScreenName(),
                        partnersUserId = loginSessionRepository.partnersUserId.notNullOrEmpty(),
                        businessPartnerCode = loginSessionRepository.businessPartnerCode.notNullOrEmpty(),
                        action = "buttonIconView",
                        originScreen = originScreen
                    )
                )
                binding!!.container.apply {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.img_upload_video
                        )
                    )
                    subtitleView.text = getString(R.string.product_add_bottom_sheet_create_video_templates_subtitle)
                    titleView.text = getString(R.string.product_add_bottom_sheet_create_video_templates_title)
                    rootLayout.apply {
                        // Shown explicitly here, so the video-template row is made visible only
                        // once this coroutine runs.
                        visible()

                        onThrottledClick(
                            withMillis = 1000,
                            onClick = {
                                trackButtonClick(
                                    context = context,
                                    action = Tracker.Action.BUTTON_ICON_CLICK_PRODUCT_DING
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the event through getTrackerEventModel with both identifiers, a null third argument,
     * the "buttonIconClick" event name and the given action. It then sets the origin and clears
     * value before sending.
     */
    private fun trackButtonClick(context: Context, action: String) {
        val trackerEventModel = getTrackerEventModel(
            loginSessionRepository.partnersUserId.notNullOrEmpty(),
            loginSessionRepository.businessPartnerCode.notNullOrEmpty(),
            null,
            "buttonIconClick",
            action
        )
        trackerEventModel.originScreen = originScreen
        trackerEventModel.value = null
        context.sendTrackerModel(trackerEventModel)
    }

    companion object {
        /**
         * The sheet opened from [originScreen] (the product creation choices; its host is not finished on dismiss), as
         * IdReaderImpl.createFragmentWithOrigin builds it.
         */
        @JvmStatic
        fun newInstance(originScreen: String): ProductAddBottomSheetFragment {
            val productAddBottomSheetFragment = ProductAddBottomSheetFragment()
            // The bundle keys must match the ones read in onViewCreated and onDismiss. Arguments
            // are set right after construction, before the fragment is attached.
            productAddBottomSheetFragment.setArguments(
                androidx.core.os.bundleOf(
                    "originScreen" to originScreen,
                    "SHOULD_FINISH_ACTIVITY" to false
                )
            )
            return productAddBottomSheetFragment
        }
    }
}
