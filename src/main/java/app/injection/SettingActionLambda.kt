/*
 * Runs one setting-screen action, chosen by the integer kind fixed at construction, each time
 * invoke is called. Several kinds open a page or screen, often after sending a tracker event built
 * from a label. Kinds 4 and 5 read or change the promo calendar toggle. Kind 1 instead inflates
 * the settings layout and returns a SettingBinding. The last branch starts an account-deletion
 * check whose result is sent back through the setting view model.
 */
package app.injection

import Ss.l_2
import analytics.SessionPreferences
import app.router.LevelRouter
import app.util4.NotificationHelper
import app.util4.withLoading
import android.content.Intent
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.sharedpreference.PromoCalendarAutoSync
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import order.detail.ForwardingCallback
import returns.ResponseMapper
import viewmodel.SettingViewModelLambda

// One action of the setting screen, selected by kind
class SettingActionLambda (private val activity: SettingActivity, private val kind: Int) : () -> Any {
    /**
     * The when is the return value, so branches that only act give Unit; only kind 1 returns
     * something a caller can use.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 opens the support page URL read from the remote URL config.
                val urlConfig = (activity.urlRemoteConfigRepository as app.remoteconfig.UrlConfigProvider)
                activity.openUrl(urlConfig.supportUrl)
            }
            1 -> {
                // Inflated with a null parent and not attached, so the root's own layout
                // parameters are not applied and the caller decides where the view goes.
                val root = activity.layoutInflater.inflate(2131558486, null, false)

                // Id of the view being looked up, reported when it is missing
                var n = 2131362117
                // Each required child is looked up in a fixed order, nested under the previous
                // success; n is advanced just before each lookup, so when one returns null,
                // control falls out of every if with n naming that first missing view.
                val dropdown = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362117) as com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown?
                if (dropdown != null) {
                    n = 2131362168
                    val blue3Switch = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362168) as com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch?
                    if (blue3Switch != null) {
                        n = 2131362169
                        val blue3Switch2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362169) as com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch?
                        if (blue3Switch2 != null) {
                            n = 2131362971
                            val rowDevices = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362971)
                            if (rowDevices != null) {
                                // Row views are not cast; each one is wrapped in an
                                // ImageTextBinding, and that wrapper is what the final
                                // SettingBinding receives.
                                val devicesBinding = app.binding3.ImageTextBinding.bindImage(rowDevices)
                                n = 2131362972
                                val rowPIC = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362972)
                                if (rowPIC != null) {
                                    val picBinding = app.binding3.ImageTextBinding.bindImage(rowPIC)
                                    n = 2131362989
                                    val rowStorePIC = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362989)
                                    if (rowStorePIC != null) {
                                        val storePicBinding = app.binding3.ImageTextBinding.bindImage(rowStorePIC)
                                        n = 2131362991
                                        val rowZaldeMex = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362991)
                                        if (rowZaldeMex != null) {
                                            val zaldeMexBinding = app.binding3.ImageTextBinding.bindImage(rowZaldeMex)
                                            n = 2131363010
                                            val rowLanguage = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363010)
                                            if (rowLanguage != null) {
                                                val languageBinding = app.binding3.ImageTextBinding.bindImage(rowLanguage)
                                                n = 2131363011
                                                val rowNotification = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363011)
                                                if (rowNotification != null) {
                                                    val notificationBinding = app.binding3.ImageTextBinding.bindImage(rowNotification)
                                                    n = 2131363012
                                                    val rowShipping = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363012)
                                                    if (rowShipping != null) {
                                                        val shippingBinding = app.binding3.ImageTextBinding.bindImage(rowShipping)
                                                        n = 2131363391
                                                        val shimmeringLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363391) as androidx.constraintlayout.widget.ConstraintLayout?
                                                        if (shimmeringLayout != null) {
                                                            n = 2131364247
                                                            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364247) as androidx.appcompat.widget.Toolbar?
                                                            if (toolbar != null) {
                                                                n = 2131364368
                                                                val textView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364368) as android.widget.TextView?
                                                                if (textView != null) {
                                                                    n = 2131364369
                                                                    val textView2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364369) as android.widget.TextView?
                                                                    if (textView2 != null) {
                                                                        n = 2131364412
                                                                        val textView3 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364412) as android.widget.TextView?
                                                                        if (textView3 != null) {
                                                                            n = 2131364413
                                                                            val textView4 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364413) as android.widget.TextView?
                                                                            if (textView4 != null) {
                                                                                n = 2131365245
                                                                                val view = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365245)
                                                                                if (view != null) {
                                                                                    // Reached only when all seventeen lookups succeed;
                                                                                    // the root is cast to LinearLayout, so the inflated
                                                                                    // layout's top element must be one.
                                                                                    return databinding.SettingBinding(root as android.widget.LinearLayout, dropdown, blue3Switch, blue3Switch2, devicesBinding, picBinding, storePicBinding, zaldeMexBinding, languageBinding, notificationBinding, shippingBinding, shimmeringLayout, toolbar, view)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the saved id into its full resource name for the message;
                // for example, if the toolbar lookup is the first to fail, n still holds the
                // toolbar id.
                val missingId = root.resources.getResourceName(n)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            2 -> {
                // Kind 2: with the device-management flag on, the native device screen opens;
                // otherwise the device settings URL from remote config is loaded.
                if (activity.featureFlagRepository.isEnabled("featureFlagDeviceManagement", true)) {
                    try {
                        // If starting the activity throws, the error is logged and swallowed, so
                        // the action ends quietly with no web fallback.
                        activity.startActivity(Intent(activity, com.midarix.blibli.mta.device.view.DeviceActivity::class.java))
                    } catch (ex: Exception) {
                        LevelRouter.logger.error(ex.message, ex)
                    }
                } else {
                    val urlConfig = activity.urlRemoteConfigRepository as app.remoteconfig.UrlConfigProvider
                    val url = urlConfig.config.deviceSettingsUrl
                    activity.openUrl(url)
                }
            }
            3 -> {
                // Kind 3 sends the tracker event before navigating, so the event is already sent
                // even if opening the URL then fails.
                NotificationHelper.sendTrackerModel(activity, activity.buildTrackerModel("Store PIC"))
                val urlConfig = activity.urlRemoteConfigRepository as app.remoteconfig.UrlConfigProvider
                val url = urlConfig.config.storePicUrl
                activity.openUrl(url)
            }
            4 -> {
                // Kind 4 stores the toggle's checked state as read at call time, with the other
                // three constructor arguments always true.
                activity.sessionPreferences.savePromoCalendarAutoSync(PromoCalendarAutoSync(activity.binding.promoCalendarToggle.isSwitchChecked(), true, true, true))
            }
            5 -> {
                // Kind 5 only unchecks the toggle; this branch writes nothing to session
                // preferences.
                activity.binding.promoCalendarToggle.setChecked(false)
            }
            6 -> {
                NotificationHelper.sendTrackerModel(activity, activity.buildTrackerModel("Store Warehouse"))
                val urlConfig = activity.urlRemoteConfigRepository as app.remoteconfig.UrlConfigProvider
                // Kind 6 reads cartUrl from the provider itself, not from its config object as the
                // other URL branches do.
                activity.openUrl(urlConfig.cartUrl)
            }
            7 -> {
                // Kind 7 picks one of three routes in priority order: amphibian users always get
                // the web page, whatever the feature flag says; others get the bottom sheet when
                // the flag is enabled, and the notification settings screen otherwise.
                if (activity.sessionPreferences.isAmphibianUser()) {
                    val urlConfig = activity.urlRemoteConfigRepository as app.remoteconfig.UrlConfigProvider
                    val url = urlConfig.config.webNotificationSettingsUrl
                    webpage.WebPageNavigator.open(activity, url)
                } else if (activity.featureFlagRepository.isEnabled("webNotificationSetting", true)) {
                    // The bottom sheet is created once and kept in activity.viewBinding, so later
                    // taps reuse the same fragment instance, shown under a fixed tag.
                    var viewBinding = activity.viewBinding
                    if (viewBinding == null) {
                        viewBinding = NotificationSettingBottomSheetDialogFragment()
                        activity.viewBinding = viewBinding
                    }
                    val supportFragmentManager = activity.supportFragmentManager
                    viewBinding.show(supportFragmentManager, "NOTIFICATION_SETTING")
                } else {
                    // Only this last route sends a tracker event; the web and bottom-sheet routes
                    // above do not.
                    NotificationHelper.sendTrackerModel(activity, activity.buildTrackerModel("Notification"))
                    notification.NotificationSettingsNavigator.openNotificationSettings(activity)
                }
            }
            8 -> {
                NotificationHelper.sendTrackerModel(activity, activity.buildTrackerModel("Shipping"))
                val urlConfig = activity.urlRemoteConfigRepository as app.remoteconfig.UrlConfigProvider
                activity.openUrl(urlConfig.config.shippingSettingUrl)
            }
            9 -> {
                // Kind 9 only records the tracker event and navigates nowhere.
                NotificationHelper.sendTrackerModel(activity, activity.buildTrackerModel("Language"))
            }
            else -> {
                // Any other kind runs the account-deletion check; both branches below produce a
                // stream that shares one loading wrapper and one subscription.
                val viewModel = activity.settingViewModel
                val refs = viewModel.accountDeletionChecker
                val sessionPreferences = refs.sessionPreferences as SessionPreferences
                (if (sessionPreferences.isOwner()) {
                    // Owners need a network call: fetchStore's response is mapped first through a
                    // ResponseMapper step, then through a MultiCallback step built on the checker
                    // refs.
                    val storeResponses = (refs.repository as app.callback.ExplainExcuseRepository).api.fetchStore()
                    val function = ResponseMapper(7)
                    val bTransformer = app.product.creation2.DelegatingFunction(function, 28)
                    val observable = storeResponses.map(bTransformer)
                    val mapper = app.mta.callbacks.MultiCallback(refs, 15)
                    val anotherTransformer = app.product.creation2.DelegatingFunction(mapper, 29)
                    val sellerJourneyObservable = observable.map(anotherTransformer)
                    sellerJourneyObservable

                } else {
                    // Non-owners are answered locally: the stored flag defaults to false, so a
                    // user who never requested deletion yields true, and one whose flag is true
                    // yields false.
                    val isSellerJourneyReq = l_2.just(!sessionPreferences.preferences.getBoolean("isAccountDeletionRequested", false))
                    isSellerJourneyReq
                }).withLoading(viewModel, ErrorDisplayMode.DIALOG).subscribe(ForwardingCallback(SettingViewModelLambda(viewModel, 0),9), ForwardingCallback(SettingViewModelLambda(viewModel, 1),10)).let { viewModel.addDisposable(it) }
            }
        }
    }
}
