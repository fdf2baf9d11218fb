/*
 * Holds views or collaborators in one class whose meaning is picked by layoutId. Each inflate
 * function in the companion inflates a layout and looks up the required children by id in a chain
 * of labelled do-while blocks. The first miss throws a NullPointerException naming that resource.
 * On success the function calls the nine-argument constructor with its own layoutId. The other
 * constructors build a seller chat notification factory (14), a store info loader (0), three more
 * layout kinds (3, 4, 5) and a holder with only a Context and a list (9). getRoot, the
 * notification methods and the stream methods cast the slots by the role their constructor gave
 * them, so each must only be called on the matching kind.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

// The kinds of app.callback.BrandFormBinding that the program builds, copied unchanged from BrandFormBinding.kt, which
// stays out whole: every kind but the category-recommendation state holder (layoutId 8, the no-argument constructor,
// whose role AddEditProductScreenState holds) and the node-chain kinds 15 and 22, which nothing live builds. Only this
// comment and the imports differ.

import analytics.AccessMappingManager as AccessRepository
import analytics.CylaRiaRepository
import analytics.ConfigRepository
import analytics.SessionPreferences
import app.binding2.ProfileHeaderBinding
import app.binding2.ShimmerPlaceholderBinding
import app.binding3.ShimmerTabsBinding
import app.binding4.InfoCardBinding
import app.startup2.ErrorDialogs as NotificationBundles
import app.telemetry.EnvironmentSettingsRepository as CommonComponent
import app.telemetry.SearchStateViewBinding
import androidx.core.content.ContextCompat as ColorCompat
import app.core.MoEngageFileManager
import app.core.CylaRiaNotificationRepository
import app.core.LanguageRepository as StoreCache
import app.logging.Logger
import productui.BinaryCallback as EligibilityCombiner
import app.product.ui.ResponseMappingLambda as StoreResponseMappers
import app.callback.ErrorLoggingFunction as StoreErrorLogger
import app.callback.MultiCaseFunction as DocumentStatusCombiner
import app.callback.StoreInfoFunction as StoreInfoCombiner
import app.notification.factory.CylaRiaImageLoader
import androidx.core.app.NotificationCompat.Action.Builder as ActionBuilder
import androidx.core.app.NotificationCompat.MessagingStyle.Message as ChatMessage
import androidx.core.app.NotificationCompat.MessagingStyle as ChatMessagingStyle
import androidx.core.app.Person as ChatPerson
import androidx.core.app.NotificationCompat.Action as NotificationAction
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.RemoteInput as ReplyInput
import io.reactivex.Observable as Stream
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver as CancelIntents
import navigation.Navigator
import app.storeapi.StoreInfoApi
import api.BusinessPartnerApi as StoreChangeApi
import app.storeinfo.DocumentStatusRepository
import app.tracking.MessageTracking
import app.util4.CameraFileHelper
import app.util4.NotificationHelper
import androidx.viewbinding.ViewBinding

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.firebase.model.cylaria.CylaRiaMessageModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.NotificationMessage
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.NotificationSender
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.base.root.core.ui.tab.DisabledTabLayout
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TabLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.dls.widget.GdnTextField
import com.midarix.blibli.mta.lib.model.request.store.StatusStoreDataChangeRequest
import com.midarix.blibli.mta.lib.model.request.store.StoreDataChangeEligibilityRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver
import com.midarix.blibli.mta.shared.notification.model.CancelNotificationParamModel
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.storeinfo.model.StoreDataType
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoDocumentsModelResponse
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoPicPhoneNumberResponse
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoValueModelResponse
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Shared holder whose meaning depends on [layoutId]: layout bindings, a category state holder,
 * a seller chat notification factory and a store info loader all keep their parts in the same
 * slots (kinds 15 and 22, Compose internals, are in BrandFormBindingNodeInternals.kt).
 */
class BrandFormBinding : ViewBinding {
    /**
     * Selects which constructor built this holder. getRoot and every slot cast depend on
     * it, so a slot read under the wrong layoutId fails with ClassCastException.
     */
    val layoutId: Int
    /**
     * The type of rootView depends on layoutId. It can be a view, a Context, a state value or
     * an API.
     */
    val rootView: Any?
    var firstView: Any? = null
    /**
     * Slots two to seven carry a view, a nested binding, a service or a tracker, depending on the
     * constructor. Of all slots, only sixthView is written again after construction, by
     * buildCylaRiaNotification.
     */
    var secondView: Any? = null
    var thirdView: Any? = null
    var fourthView: Any? = null
    var fifthView: Any? = null
    var sixthView: Any? = null
    /**
     * For layoutIds 0 and 14 this slot holds a lazy Logger that getLogger reads. For the layout
     * kinds it holds the last stored view. For layoutId 9 it stays null.
     */
    var seventhView: Any? = null

    /**
     * Generic view binding used by the inflate functions for layoutIds 2, 7, 11, 16, 17, 18, 19,
     * 20 and 21. Slots two to four take Any? so that nested bindings can be stored in them.
     */
    constructor(
        rootView: ViewGroup,
        firstView: View,
        secondView: Any?,
        thirdView: Any?,
        fourthView: Any?,
        fifthView: View,
        sixthView: View,
        seventhView: View,
        layoutId: Int,
    ) {
        // layoutId is taken as given and not checked against the root's type; a mismatch only
        // shows when getRoot or a typed getter casts rootView.
        this.layoutId = layoutId
        this.rootView = rootView
        this.firstView = firstView
        this.secondView = secondView
        this.thirdView = thirdView
        this.fourthView = fourthView
        this.fifthView = fifthView
        this.sixthView = sixthView
        this.seventhView = seventhView
    }

    /**
     * ViewBindings.findChildViewById searches only below the view it is given, not that view
     * itself, so lookups on an included view are scoped to that included layout.
     */
    companion object {
        @JvmStatic
        fun inflateWebTabsScreen(inflater: LayoutInflater): BrandFormBinding {
            // Inflated without a parent and not attached, so the caller decides where the root
            // goes.
            val view = inflater.inflate(2131558648, null, false)
            // id is set before each root-level lookup, so a break out of missing leaves it naming
            // the view that was just tried.
            var id = 2131361913
            // The do-while(false) runs once: the success path returns from inside, and
            // break@missing falls through to the throw after the block.
            missing@ do {
                // An as-cast to a nullable type only checks the type. A view that exists but has
                // another class throws ClassCastException, not the missing-view message.
                val webView = ViewBindings.findChildViewById<View>(view, 2131361913) as AdvancedWebView? ?: break@missing
                id = 2131362453
                val composeView = ViewBindings.findChildViewById<View>(view, 2131362453) as ComposeView? ?: break@missing
                id = 2131362979
                val sharedView = ViewBindings.findChildViewById<View>(view, 2131362979) ?: break@missing
                // The included layout must bind. The result of bind is not kept in this holder.
                SearchStateViewBinding.bind(sharedView)
                id = 2131363365
                val shimmerView = ViewBindings.findChildViewById<View>(view, 2131363365) ?: break@missing
                // shimmerChildId plays the role of id for children of the included shimmer view,
                // starting at the first child checked.
                var shimmerChildId = 2131363628
                // The inner block mirrors missing for the shimmer children; each break@shimmer
                // leaves shimmerChildId at the child that failed.
                shimmer@ do {
                    // Views that are only null-checked are still required for inflation to
                    // succeed, but they are not stored.
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131363628) as MaterialCardView?) == null) break@shimmer
                    shimmerChildId = 2131364103
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131364103) as ShimmerFrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131364104
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131364104) as ShimmerFrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131364105
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131364105) as ShimmerFrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131364307
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131364307) as DisabledTabLayout?) == null) break@shimmer
                    shimmerChildId = 2131365233
                    val line1 = ViewBindings.findChildViewById<View>(shimmerView, 2131365233) ?: break@shimmer
                    shimmerChildId = 2131365249
                    val line2 = ViewBindings.findChildViewById<View>(shimmerView, 2131365249) ?: break@shimmer
                    shimmerChildId = 2131365255
                    val line3 = ViewBindings.findChildViewById<View>(shimmerView, 2131365255) ?: break@shimmer
                    shimmerChildId = 2131365259
                    val line4 = ViewBindings.findChildViewById<View>(shimmerView, 2131365259) ?: break@shimmer
                    shimmerChildId = 2131365265
                    val line5 = ViewBindings.findChildViewById<View>(shimmerView, 2131365265) ?: break@shimmer
                    shimmerChildId = 2131365269
                    val line6 = ViewBindings.findChildViewById<View>(shimmerView, 2131365269) ?: break@shimmer
                    shimmerChildId = 2131365276
                    val line7 = ViewBindings.findChildViewById<View>(shimmerView, 2131365276) ?: break@shimmer
                    shimmerChildId = 2131365277
                    val line8 = ViewBindings.findChildViewById<View>(shimmerView, 2131365277) ?: break@shimmer
                    shimmerChildId = 2131365307
                    val line9 = ViewBindings.findChildViewById<View>(shimmerView, 2131365307) ?: break@shimmer
                    shimmerChildId = 2131365312
                    val line10 = ViewBindings.findChildViewById<View>(shimmerView, 2131365312) ?: break@shimmer
                    shimmerChildId = 2131365325
                    val line11 = ViewBindings.findChildViewById<View>(shimmerView, 2131365325) ?: break@shimmer
                    shimmerChildId = 2131365349
                    val line12 = ViewBindings.findChildViewById<View>(shimmerView, 2131365349) ?: break@shimmer
                    shimmerChildId = 2131365358
                    val line13 = ViewBindings.findChildViewById<View>(shimmerView, 2131365358) ?: break@shimmer
                    shimmerChildId = 2131365365
                    val line14 = ViewBindings.findChildViewById<View>(shimmerView, 2131365365) ?: break@shimmer
                    shimmerChildId = 2131365366
                    val line15 = ViewBindings.findChildViewById<View>(shimmerView, 2131365366) ?: break@shimmer
                    // ShimmerTabsBinding gets the shimmer root cast to LinearLayout and the
                    // fifteen line views in lookup order. A root of another type throws
                    // ClassCastException here, after all its children were found.
                    val placeholder = ShimmerTabsBinding(
                        shimmerView as LinearLayout,
                        line1, line2, line3, line4, line5,
                        line6, line7, line8, line9, line10,
                        line11, line12, line13, line14, line15,
                        0,
                    )
                    // These lookups sit inside the shimmer block but break to missing. A failure
                    // here therefore reports an id from the root layout, not from the shimmer
                    // layout.
                    id = 2131363445
                    // This LinearLayout is only checked, not stored.
                    if ((ViewBindings.findChildViewById<View>(view, 2131363445) as LinearLayout?) == null) break@missing
                    id = 2131363912
                    val layout = ViewBindings.findChildViewById<View>(view, 2131363912) as RelativeLayout? ?: break@missing
                    id = 2131363913
                    val layout1 = ViewBindings.findChildViewById<View>(view, 2131363913) as RelativeLayout? ?: break@missing
                    id = 2131363921
                    val layout2 = ViewBindings.findChildViewById<View>(view, 2131363921) as RelativeLayout? ?: break@missing
                    id = 2131364247
                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131364247) as Toolbar? ?: break@missing
                    // Slot order is webView, composeView, shimmer placeholder, the three
                    // RelativeLayouts and toolbar, with layoutId 2.
                    return BrandFormBinding(
                        view as SwipeRefreshLayout, webView,
                        composeView, placeholder, layout, layout1, layout2,
                        toolbar, 2,
                    )
                } while (false)
                // Reached only through break@shimmer. shimmerChildId then holds the shimmer child
                // that was not found.
                val resourceName = shimmerView.resources.getResourceName(shimmerChildId)
                // Every inflate function here fails this way, so a layout that lacks a required
                // view fails at inflation and not at a later slot read.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            // Reached only through break@missing, with id naming the absent root-level view; the
            // name comes from the root view's resources.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateWebShimmerScreen(inflater: LayoutInflater): BrandFormBinding {
            // Same lookup pattern as inflateWebTabsScreen. The shimmer root itself must be a
            // ShimmerFrameLayout, and the cast throws if it is not.
            val view = inflater.inflate(2131558671, null, false)
            // The root-level id chain starts with the web view, as in inflateWebTabsScreen, but
            // this kind has no ComposeView lookup.
            var id = 2131361913
            missing@ do {
                val webView = ViewBindings.findChildViewById<View>(view, 2131361913) as AdvancedWebView? ?: break@missing
                id = 2131362979
                val sharedView = ViewBindings.findChildViewById<View>(view, 2131362979) ?: break@missing
                SearchStateViewBinding.bind(sharedView)
                id = 2131363066
                val shimmerView = ViewBindings.findChildViewById<View>(view, 2131363066) ?: break@missing
                var shimmerChildId = 2131363632
                shimmer@ do {
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131363632) as MaterialCardView?) == null) break@shimmer
                    shimmerChildId = 2131363633
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131363633) as MaterialCardView?) == null) break@shimmer
                    shimmerChildId = 2131363634
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131363634) as MaterialCardView?) == null) break@shimmer
                    // The cast comes after the three card checks, so a missing card is reported
                    // before a wrong shimmer root type is detected.
                    val shimmerLayout = shimmerView as ShimmerFrameLayout
                    shimmerChildId = 2131365223
                    val line1 = ViewBindings.findChildViewById<View>(shimmerView, 2131365223) ?: break@shimmer
                    shimmerChildId = 2131365224
                    val line2 = ViewBindings.findChildViewById<View>(shimmerView, 2131365224) ?: break@shimmer
                    shimmerChildId = 2131365237
                    val line3 = ViewBindings.findChildViewById<View>(shimmerView, 2131365237) ?: break@shimmer
                    shimmerChildId = 2131365238
                    val line4 = ViewBindings.findChildViewById<View>(shimmerView, 2131365238) ?: break@shimmer
                    shimmerChildId = 2131365283
                    val line5 = ViewBindings.findChildViewById<View>(shimmerView, 2131365283) ?: break@shimmer
                    shimmerChildId = 2131365290
                    val line6 = ViewBindings.findChildViewById<View>(shimmerView, 2131365290) ?: break@shimmer
                    shimmerChildId = 2131365298
                    val line7 = ViewBindings.findChildViewById<View>(shimmerView, 2131365298) ?: break@shimmer
                    shimmerChildId = 2131365299
                    val line8 = ViewBindings.findChildViewById<View>(shimmerView, 2131365299) ?: break@shimmer
                    shimmerChildId = 2131365361
                    val line9 = ViewBindings.findChildViewById<View>(shimmerView, 2131365361) ?: break@shimmer
                    // The nine-line placeholder is stored in the second slot, while for layoutId 2
                    // the placeholder is the third, so code reading these bindings must pick the
                    // slot by kind.
                    val placeholder = ShimmerPlaceholderBinding(
                        shimmerLayout, line1, line2, line3,
                        line4, line5, line6, line7, line8,
                        line9,
                    )
                    id = 2131363445
                    if ((ViewBindings.findChildViewById<View>(view, 2131363445) as LinearLayout?) == null) break@missing
                    id = 2131363912
                    val layout1 = ViewBindings.findChildViewById<View>(view, 2131363912) as RelativeLayout? ?: break@missing
                    id = 2131363913
                    val layout2 = ViewBindings.findChildViewById<View>(view, 2131363913) as RelativeLayout? ?: break@missing
                    id = 2131363921
                    val layout3 = ViewBindings.findChildViewById<View>(view, 2131363921) as RelativeLayout? ?: break@missing
                    // The SwipeRefreshLayout root is passed both as rootView and as sixthView.
                    // getRoot for layoutId 7 relies on rootView.
                    val refreshLayout = view as SwipeRefreshLayout
                    id = 2131364247
                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131364247) as Toolbar? ?: break@missing
                    // Slots in order: web view, placeholder, three RelativeLayouts, the refresh
                    // layout again, toolbar.
                    return BrandFormBinding(
                        refreshLayout, webView, placeholder, layout1,
                        layout2, layout3, refreshLayout, toolbar, 7,
                    )
                } while (false)
                val resourceName = shimmerView.resources.getResourceName(shimmerChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateChipFilter(inflater: LayoutInflater): BrandFormBinding {
            // Only the button, the three chip groups, two of the four images and the last text are
            // kept. The other lookups only have to succeed.
            val view = inflater.inflate(2131558675, null, false)
            // Of the four images, the first and third are stored and the second and fourth are
            // only checked, so the stored image2 is the layout's third image.
            var id = 2131361956
            missing@ do {
                val button = ViewBindings.findChildViewById<View>(view, 2131361956) as Blue3Button? ?: break@missing
                id = 2131362311
                val group = ViewBindings.findChildViewById<View>(view, 2131362311) as ChipGroup? ?: break@missing
                id = 2131362312
                val group1 = ViewBindings.findChildViewById<View>(view, 2131362312) as ChipGroup? ?: break@missing
                id = 2131362313
                val group2 = ViewBindings.findChildViewById<View>(view, 2131362313) as ChipGroup? ?: break@missing
                id = 2131363176
                val image1 = ViewBindings.findChildViewById<View>(view, 2131363176) as ImageView? ?: break@missing
                id = 2131363177
                if ((ViewBindings.findChildViewById<View>(view, 2131363177) as ImageView?) == null) break@missing
                id = 2131363179
                val image2 = ViewBindings.findChildViewById<View>(view, 2131363179) as ImageView? ?: break@missing
                id = 2131363180
                if ((ViewBindings.findChildViewById<View>(view, 2131363180) as ImageView?) == null) break@missing
                id = 2131363717
                if ((ViewBindings.findChildViewById<View>(view, 2131363717) as NestedScrollView?) == null) break@missing
                id = 2131364566
                if ((ViewBindings.findChildViewById<View>(view, 2131364566) as TextView?) == null) break@missing
                id = 2131364568
                if ((ViewBindings.findChildViewById<View>(view, 2131364568) as TextView?) == null) break@missing
                id = 2131364570
                if ((ViewBindings.findChildViewById<View>(view, 2131364570) as TextView?) == null) break@missing
                id = 2131364571
                if ((ViewBindings.findChildViewById<View>(view, 2131364571) as TextView?) == null) break@missing
                id = 2131364572
                val text = ViewBindings.findChildViewById<View>(view, 2131364572) as TextView? ?: break@missing
                // firstView is the button, the second to fourth slots hold the chip groups in
                // lookup order, the fifth and sixth the two images, and the seventh the text.
                return BrandFormBinding(
                    view as ConstraintLayout, button, group,
                    group1, group2, image1, image2, text, 11,
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateBannerList(inflater: LayoutInflater): BrandFormBinding {
            // The card block reports missing card children through cardChildId. Lookups after the
            // card block report through id.
            val view = inflater.inflate(2131558467, null, false)
            var id = 2131361989
            missing@ do {
                val button = ViewBindings.findChildViewById<View>(view, 2131361989) as Blue3Button? ?: break@missing
                id = 2131362094
                val banner = ViewBindings.findChildViewById<View>(view, 2131362094) as Blue3Banner? ?: break@missing
                // The root cast happens before the later lookups, so a root that is not a
                // ConstraintLayout throws ClassCastException even when children are missing.
                val root = view as ConstraintLayout
                id = 2131362734
                val frame = ViewBindings.findChildViewById<View>(view, 2131362734) as FrameLayout? ?: break@missing
                id = 2131362936
                val cardView = ViewBindings.findChildViewById<View>(view, 2131362936) ?: break@missing
                // cardChildId starts at the card's button and names whichever card child fails.
                var cardChildId = 2131362004
                card@ do {
                    val cardButton = ViewBindings.findChildViewById<View>(cardView, 2131362004) as Blue3Button? ?: break@card
                    cardChildId = 2131362405
                    val cardLayout = ViewBindings.findChildViewById<View>(cardView, 2131362405) as ConstraintLayout? ?: break@card
                    cardChildId = 2131363123
                    val cardImage1 = ViewBindings.findChildViewById<View>(cardView, 2131363123) as ImageView? ?: break@card
                    cardChildId = 2131363268
                    val cardImage2 = ViewBindings.findChildViewById<View>(cardView, 2131363268) as ImageView? ?: break@card
                    cardChildId = 2131364521
                    val cardText1 = ViewBindings.findChildViewById<View>(cardView, 2131364521) as TextView? ?: break@card
                    cardChildId = 2131365085
                    val cardText2 = ViewBindings.findChildViewById<View>(cardView, 2131365085) as TextView? ?: break@card
                    // The card children are bound into an InfoCardBinding, which is stored in the
                    // fifth constructor slot.
                    val infoCard = InfoCardBinding(
                        cardView as MaterialCardView, cardButton, cardLayout,
                        cardImage1, cardImage2, cardText1, cardText2, 16,
                    )
                    // This LinearLayout is only checked, not stored.
                    id = 2131363483
                    if ((ViewBindings.findChildViewById<View>(view, 2131363483) as LinearLayout?) == null) break@missing
                    id = 2131364006
                    val recyclerView = ViewBindings.findChildViewById<View>(view, 2131364006) as RecyclerView? ?: break@missing
                    id = 2131364185
                    val refreshLayout = ViewBindings.findChildViewById<View>(view, 2131364185) as SwipeRefreshLayout? ?: break@missing
                    id = 2131364247
                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131364247) as Toolbar? ?: break@missing
                    // getRoot for layoutId 16 returns the ConstraintLayout root, not the inner
                    // SwipeRefreshLayout kept in sixthView.
                    return BrandFormBinding(
                        root, button, banner, frame, infoCard,
                        recyclerView, refreshLayout, toolbar, 16,
                    )
                } while (false)
                // The card child's name is looked up through the card view's resources.
                val resourceName = cardView.resources.getResourceName(cardChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateTabbedLists(inflater: LayoutInflater): BrandFormBinding {
            // Flat layout with no nested binding. Any missing view is reported by its id in the
            // root layout.
            val view = inflater.inflate(2131558685, null, false)
            // Every view in this layout is stored in lookup order: banner, tab layout, two
            // RecyclerViews, three texts.
            var id = 2131362054
            missing@ do {
                val banner = ViewBindings.findChildViewById<View>(view, 2131362054) as Blue3Banner? ?: break@missing
                id = 2131362255
                val tabLayout = ViewBindings.findChildViewById<View>(view, 2131362255) as Blue3TabLayout? ?: break@missing
                id = 2131363943
                val recyclerView1 = ViewBindings.findChildViewById<View>(view, 2131363943) as RecyclerView? ?: break@missing
                id = 2131364005
                val recyclerView2 = ViewBindings.findChildViewById<View>(view, 2131364005) as RecyclerView? ?: break@missing
                id = 2131364421
                val text1 = ViewBindings.findChildViewById<View>(view, 2131364421) as TextView? ?: break@missing
                id = 2131364693
                val text2 = ViewBindings.findChildViewById<View>(view, 2131364693) as TextView? ?: break@missing
                id = 2131364972
                val text3 = ViewBindings.findChildViewById<View>(view, 2131364972) as TextView? ?: break@missing
                // getRoot and getLinearLayout both return this LinearLayout root for layoutId 17.
                return BrandFormBinding(
                    view as LinearLayout, banner, tabLayout, recyclerView1, recyclerView2, text1, text2,
                    text3, 17,
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateProfilePager(inflater: LayoutInflater): BrandFormBinding {
            // Three nested error scopes. Shimmer children report through shimmerChildId, lines
            // through lineId, and header views through headerId. Each inner failure copies its id
            // into shimmerChildId before falling through to the shimmer throw.
            val view = inflater.inflate(2131558491, null, false)
            // The root-level chain starts at the NestedScrollView, which goes in the first slot.
            var id = 2131363720
            missing@ do {
                val scrollView = ViewBindings.findChildViewById<View>(view, 2131363720) as NestedScrollView? ?: break@missing
                id = 2131364123
                val shimmerView = ViewBindings.findChildViewById<View>(view, 2131364123) ?: break@missing
                var shimmerChildId = 2131362516
                shimmer@ do {
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131362516) as CardView?) == null) break@shimmer
                    shimmerChildId = 2131362741
                    if ((ViewBindings.findChildViewById<View>(shimmerView, 2131362741) as FrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131365281
                    val line1 = ViewBindings.findChildViewById<View>(shimmerView, 2131365281) ?: break@shimmer
                    // lineId starts at the second line, because a missing first line is already
                    // reported through shimmerChildId before this block begins.
                    var lineId = 2131365327
                    lines@ do {
                        val line2 = ViewBindings.findChildViewById<View>(shimmerView, 2131365327) ?: break@lines
                        lineId = 2131365338
                        val line3 = ViewBindings.findChildViewById<View>(shimmerView, 2131365338) ?: break@lines
                        lineId = 2131365340
                        val line4 = ViewBindings.findChildViewById<View>(shimmerView, 2131365340) ?: break@lines
                        lineId = 2131365341
                        val line5 = ViewBindings.findChildViewById<View>(shimmerView, 2131365341) ?: break@lines
                        lineId = 2131365342
                        val line6 = ViewBindings.findChildViewById<View>(shimmerView, 2131365342) ?: break@lines
                        lineId = 2131365343
                        val line7 = ViewBindings.findChildViewById<View>(shimmerView, 2131365343) ?: break@lines
                        // The shimmer placeholder is itself a BrandFormBinding with layoutId 21.
                        // Its getRoot falls to the else branch and returns the ShimmerFrameLayout.
                        val placeholder = BrandFormBinding(
                            shimmerView as ShimmerFrameLayout, line1, line2,
                            line3, line4, line5, line6, line7, 21,
                        )
                        id = 2131364189
                        // A missing refresh layout breaks straight to missing and skips the lines
                        // and shimmer throws, so id names the refresh layout.
                        val refreshLayout = ViewBindings.findChildViewById<View>(view, 2131364189) as SwipeRefreshLayout? ?: break@missing
                        id = 2131364204
                        val headerView = ViewBindings.findChildViewById<View>(view, 2131364204) ?: break@missing
                        // headerId tracks the header's children. It reaches the message only
                        // through the copy into shimmerChildId after break@header.
                        var headerId = 2131362709
                        headerMissing@ do {
                            header@ do {
                                if ((ViewBindings.findChildViewById<View>(headerView, 2131362709) as FrameLayout?) == null) break@header
                                headerId = 2131362732
                                if ((ViewBindings.findChildViewById<View>(headerView, 2131362732) as FrameLayout?) == null) break@header
                                headerId = 2131363166
                                val image1 = ViewBindings.findChildViewById<View>(headerView, 2131363166) as ImageView? ?: break@header
                                headerId = 2131363203
                                val image2 = ViewBindings.findChildViewById<View>(headerView, 2131363203) as ImageView? ?: break@header
                                headerId = 2131363234
                                if ((ViewBindings.findChildViewById<View>(headerView, 2131363234) as ImageView?) == null) break@header
                                headerId = 2131363301
                                val image3 = ViewBindings.findChildViewById<View>(headerView, 2131363301) as ImageView? ?: break@header
                                headerId = 2131364142
                                val shapeImage1 =
                                    ViewBindings.findChildViewById<View>(headerView, 2131364142) as ShapeableImageView? ?: break@header
                                headerId = 2131364143
                                val shapeImage2 =
                                    ViewBindings.findChildViewById<View>(headerView, 2131364143) as ShapeableImageView? ?: break@header
                                headerId = 2131364623
                                val text1 = ViewBindings.findChildViewById<View>(headerView, 2131364623) as TextView? ?: break@header
                                headerId = 2131364789
                                val text2 = ViewBindings.findChildViewById<View>(headerView, 2131364789) as TextView? ?: break@header
                                headerId = 2131365039
                                val text3 = ViewBindings.findChildViewById<View>(headerView, 2131365039) as TextView? ?: break@header
                                headerId = 2131365040
                                if ((ViewBindings.findChildViewById<View>(headerView, 2131365040) as TextView?) == null) break@header
                                headerId = 2131365044
                                val text4 = ViewBindings.findChildViewById<View>(headerView, 2131365044) as TextView? ?: break@header
                                // A missing divider reports the id still held in shimmerChildId.
                                val divider = ViewBindings.findChildViewById<View>(headerView, 2131365281) ?: break@headerMissing
                                // ProfileHeaderBinding gets the header root as a ConstraintLayout
                                // and the ten stored header views. The two FrameLayouts, one
                                // ImageView and one TextView are only checked.
                                val header = ProfileHeaderBinding(
                                    headerView as ConstraintLayout,
                                    image1, image2, image3, shapeImage1, shapeImage2,
                                    text1, text2, text3, text4, divider,
                                )
                                id = 2131364247
                                val toolbar = ViewBindings.findChildViewById<View>(view, 2131364247) as Toolbar? ?: break@missing
                                id = 2131364311
                                val tabLayout = ViewBindings.findChildViewById<View>(view, 2131364311) as TabLayout? ?: break@missing
                                id = 2131365409
                                val pager = ViewBindings.findChildViewById<View>(view, 2131365409) as ViewPager2? ?: break@missing
                                // Slots in order: scroll view, shimmer placeholder, refresh
                                // layout, header binding, toolbar, tab layout, pager, with
                                // layoutId 18.
                                return BrandFormBinding(
                                    view as LinearLayout, scrollView, placeholder,
                                    refreshLayout, header, toolbar, tabLayout, pager, 18,
                                )
                            } while (false)
                            // A missing header view copies headerId into shimmerChildId, so the
                            // throw below names the header view.
                            shimmerChildId = headerId
                        } while (false)
                        // Reached both from a header failure and from a missing divider. In the
                        // divider case shimmerChildId still holds the divider id set in the
                        // shimmer block.
                        val resourceName = headerView.resources.getResourceName(shimmerChildId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    } while (false)
                    // Makes the shimmer throw below report the missing line id instead of the last
                    // shimmer child id.
                    shimmerChildId = lineId
                } while (false)
                // Reached from a missing shimmer child or, through the copy above, from a missing
                // line; the name is looked up via the shimmer view.
                val resourceName = shimmerView.resources.getResourceName(shimmerChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            // Reached only for views of the root layout, including those looked up from inside the
            // nested blocks.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateFormFields(inflater: LayoutInflater): BrandFormBinding {
            // All seven views are stored. A missing one is reported by its id.
            val view = inflater.inflate(2131558631, null, false)
            // All seven children are required and stored; none is only checked.
            var id = 2131362056
            missing@ do {
                val button = ViewBindings.findChildViewById<View>(view, 2131362056) as Blue3Button? ?: break@missing
                id = 2131362092
                val button1 = ViewBindings.findChildViewById<View>(view, 2131362092) as Blue3Button? ?: break@missing
                id = 2131362118
                // The dropdown is cast with a star projection, so this binding does not fix its
                // item type.
                val dropdown = ViewBindings.findChildViewById<View>(view, 2131362118) as Blue3Dropdown<*>? ?: break@missing
                id = 2131362200
                val field = ViewBindings.findChildViewById<View>(view, 2131362200) as Blue3TextField? ?: break@missing
                id = 2131362202
                val field1 = ViewBindings.findChildViewById<View>(view, 2131362202) as Blue3TextField? ?: break@missing
                id = 2131362216
                val field2 = ViewBindings.findChildViewById<View>(view, 2131362216) as Blue3TextField? ?: break@missing
                id = 2131362225
                val field3 = ViewBindings.findChildViewById<View>(view, 2131362225) as Blue3TextField? ?: break@missing
                // Slots in lookup order: two buttons, the dropdown, four text fields, with
                // layoutId 19.
                return BrandFormBinding(
                    view as LinearLayout, button, button1, dropdown, field, field1,
                    field2, field3, 19,
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateDocumentUpload(inflater: LayoutInflater): BrandFormBinding {
            // Only the button, the pickers, the two fields, the layout and the SpannableTextView
            // are stored. The ScrollView and TextViews only have to exist.
            val view = inflater.inflate(2131558702, null, false)
            // The first seven lookups are stored, and the ScrollView and eight TextViews after
            // them only have to exist.
            var id = 2131362009
            missing@ do {
                val button = ViewBindings.findChildViewById<View>(view, 2131362009) as Button? ?: break@missing
                id = 2131362807
                val picker = ViewBindings.findChildViewById<View>(view, 2131362807) as GdnFilePicker? ?: break@missing
                id = 2131362814
                val picker1 = ViewBindings.findChildViewById<View>(view, 2131362814) as GdnFilePicker? ?: break@missing
                id = 2131362820
                val field = ViewBindings.findChildViewById<View>(view, 2131362820) as GdnInputField? ?: break@missing
                id = 2131362890
                val field1 = ViewBindings.findChildViewById<View>(view, 2131362890) as GdnTextField? ?: break@missing
                id = 2131363564
                val layout = ViewBindings.findChildViewById<View>(view, 2131363564) as LinearLayout? ?: break@missing
                id = 2131364209
                val spannableText = ViewBindings.findChildViewById<View>(view, 2131364209) as SpannableTextView? ?: break@missing
                id = 2131364233
                if ((ViewBindings.findChildViewById<View>(view, 2131364233) as ScrollView?) == null) break@missing
                id = 2131364430
                if ((ViewBindings.findChildViewById<View>(view, 2131364430) as TextView?) == null) break@missing
                id = 2131364431
                if ((ViewBindings.findChildViewById<View>(view, 2131364431) as TextView?) == null) break@missing
                id = 2131364434
                if ((ViewBindings.findChildViewById<View>(view, 2131364434) as TextView?) == null) break@missing
                id = 2131364435
                if ((ViewBindings.findChildViewById<View>(view, 2131364435) as TextView?) == null) break@missing
                id = 2131364437
                if ((ViewBindings.findChildViewById<View>(view, 2131364437) as TextView?) == null) break@missing
                id = 2131364874
                if ((ViewBindings.findChildViewById<View>(view, 2131364874) as TextView?) == null) break@missing
                id = 2131364875
                if ((ViewBindings.findChildViewById<View>(view, 2131364875) as TextView?) == null) break@missing
                id = 2131365085
                if ((ViewBindings.findChildViewById<View>(view, 2131365085) as TextView?) == null) break@missing
                // Slots in order: button, two file pickers, input field, text field, LinearLayout,
                // SpannableTextView, with layoutId 20.
                return BrandFormBinding(
                    view as LinearLayout, button,
                    picker, picker1, field, field1, layout,
                    spannableText, 20,
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Builds a messaging-style notification for one chat conversation. It appends the incoming
     * message to the conversation's stored messages, saves the merged list back, and wraps the
     * latest messages in a notification with a delete intent, a content intent and one action.
     * notificationMessageId keys the storage and is the request code of both PendingIntents built
     * here. groupId can become the group key, and notificationId goes into the launch bundle and
     * the action.
     */
    suspend fun buildCylaRiaNotification(
        notificationMessageId: Int,
        notificationId: Int,
        groupId: Int,
        data: MessageData,
        tracker: FcmSyncTrackerModel?,
    ): Notification {
        // Used when layoutId is 14. Slot roles are Context, image repository, config, message
        // store, session, chat settings, tracker and logger.
        getLogger().debug("create messaging style seller chat notification")
        val fromSeller = data.fromSeller
        val session = fourthView as SessionPreferences
        val senderId: String?
        if (fromSeller) {
            // For seller messages the key is the session's store code, or empty when it has none.
            // Otherwise it is data.senderId, which orEmpty below turns empty when null.
            senderId = session.getStoreCode() ?: ""
        } else {
            senderId = data.senderId
        }
        val senderKey = senderId.orEmpty()
        // For seller messages, the store name from data is used when present, otherwise the
        // session's store name.
        val storeName = if (data.fromSeller) {
            data.storeName ?: session.getStoreName()
        } else {
            data.senderName
        }
        // A missing store name and sender name both end up as an empty display name, not null.
        val senderName = storeName.orEmpty()
        // The same Person goes to the image loader and to the text message, so every new message
        // shows under one sender.
        val sender = ChatPerson.Builder().setName(senderName).setKey(senderKey).build()
        val newMessages = ArrayList<CylaRiaMessageModel>()
        // The tracker is stored before the content bundle and createChatAction are built, because
        // both read it from sixthView.
        sixthView = tracker
        // On API 28 and above, the image loader runs on the Default dispatcher and is given
        // newMessages. The text message is always appended after it.
        if (Build.VERSION.SDK_INT >= 28) {
            getLogger().debug("construct seller chat with image notification")
            // Any entries the loader adds to newMessages come before the text message. Below API
            // 28 the loader is not run, so only the text message is new.
            withContext(Dispatchers.Default) { CylaRiaImageLoader(rootView as Context, data, sender, newMessages).loadImage() }
        }
        // The text message is stamped with the current time, not a time from data.
        val chatMessage = ChatMessage(data.message, System.currentTimeMillis(), sender)
        newMessages.add(CylaRiaMessageModel(chatMessage))
        val messageStore = thirdView as CylaRiaNotificationRepository
        // Earlier messages for this conversation are stored under the notificationMessageId as a
        // string key.
        val storedMessages = messageStore.getNotificationMessages(notificationMessageId.toString())
        val context = rootView as Context
        // Stored entries are rebuilt with their saved timestamps and senders, so earlier messages
        // keep their original times and order.
        val styleMessages = storedMessages.map { stored ->
            val text = stored.text
            val timestamp = stored.timestamp
            val key = stored.sender.key
            val name = stored.sender.name
            val person = ChatPerson.Builder().setName(name).setKey(key).build()
            val message = ChatMessage(text, timestamp, person)
            val imageFilePath = stored.imageFilePath
            // A stored image path is turned into a content Uri so the style can show the image.
            if (imageFilePath != null) {
                val uri = CameraFileHelper.getFileUri(context, File(imageFilePath))
                message.setData("image/", uri)
            }
            message
        }.toMutableList()
        // Shown order is stored messages first, then the new ones.
        for (model in newMessages) {
            styleMessages.add(model.message)
        }
        // New messages are turned back into storable entries. A missing sender key or name becomes
        // an empty string, so NotificationSender gets no null.
        val newEntries = newMessages.map { model ->
            val text = model.message.text.toString()
            val imageFilePath = model.imageFilePath
            val timestamp = model.message.timestamp
            val person = model.message.person
            var key: String? = if (person != null) person.key else null
            if (key == null) {
                key = ""
            }
            val namedPerson = model.message.person
            val name = namedPerson?.name?.toString() ?: ""
            val notificationSender = NotificationSender(key, name)
            NotificationMessage(text, imageFilePath, timestamp, notificationSender)
        }
        // The persisted list puts the stored entries before the new ones, matching the displayed
        // order.
        val allMessages = storedMessages + newEntries
        // The same string key is used for reading and writing, so each notificationMessageId has
        // one stored history.
        val messageKey = notificationMessageId.toString()
        // A failed save is only logged. The notification is still built from the in-memory
        // messages.
        try {
            // The whole merged list is written as one JSON string with apply and replaces the
            // earlier list, so the stored history keeps every message while only the display below
            // is capped at 25.
            val json = messageStore.gson.toJson(allMessages)
            val preferences = messageStore.messagesSharedPreference
            val editor = preferences.edit()
            editor.putString(messageKey, json)
            editor.apply()
        } catch (e: Throwable) {
            (messageStore.logger as Logger).error("error saving notification message", e)
        }
        // The style's own user is built from the session's store code and display name, with empty
        // strings for missing values.
        val userSession = fourthView as SessionPreferences
        val selfKey = userSession.getStoreCode().orEmpty()
        val selfName = userSession.getDisplayName().orEmpty()
        val self = ChatPerson.Builder().setName(selfName).setKey(selfKey).build()
        val style = ChatMessagingStyle(self)
        // Example: 20 stored and 8 new messages make 28. As each one past the 25th is added, the
        // oldest is removed, so the first 3 go and the latest 25 stay in order. Null messages are
        // skipped.
        for (message in styleMessages) {
            if (message != null) {
                val messages = style.messages
                messages.add(message)
                // The style keeps at most the 25 latest messages.
                if (messages.size > 25) {
                    messages.removeAt(0)
                }
            }
        }
        // The style is always a group conversation. It only gets a title when grouping is enabled
        // and not suppressed for the signed-in user.
        style.setGroupConversation(true)
        if (data.isGroupingFeatureFlagOn && !userSession.isGroupingSuppressed()) {
            style.setConversationTitle(data.storeName)
        }
        // The channel id comes from the config repository held in secondView.
        var channelId = (secondView as ConfigRepository).getGeneralChannelId()
        // An empty configured channel id falls back to a channel id from string resources.
        if (channelId.length == 0) {
            channelId = context.getString(2131953808)
        }
        val builder = NotificationBuilder(context, channelId)
        builder.setSmallIcon(NotificationHelper.smallIcon())
        builder.setColor(ColorCompat.getColor(context, 2131099726))
        builder.setAutoCancel(true)
        // The large icon is produced from the image repository held in firstView.
        builder.setLargeIcon(NotificationHelper.largeIcon(firstView as MoEngageFileManager, context))
        // The cancel intent carries the notification type and the conversation key as a string.
        val cancelModel = CancelNotificationParamModel(
            data.notificationType, null, notificationMessageId.toString(), null, false,
        )
        val cancelIntent = CancelIntents.create(context, cancelModel)
        // The request code is the notificationMessageId, so each conversation gets its own delete
        // intent. If creation fails, the notification has no delete intent.
        val deleteIntent: PendingIntent? = try {
            PendingIntent.getBroadcast(context, notificationMessageId, cancelIntent, 201326592)
        } catch (e: Throwable) {
            getLogger().error(e.message, e)
            null
        }
        // Setting a null delete intent leaves the notification without one; the build still goes
        // on.
        builder.setDeleteIntent(deleteIntent)
        // Messages sent from the seller side are posted silently.
        if (data.fromSeller) {
            builder.setSilent(true)
        }
        // Title and text come from data.senderName and data.message even for seller messages,
        // while the style's sender uses the store name.
        builder.setContentTitle(data.senderName)
        builder.setContentText(data.message)
        // The group key is the groupId when grouping is active, otherwise the notification type.
        builder.setGroup(if (data.isGroupingFeatureFlagOn && !userSession.isGroupingSuppressed()) {
            groupId.toString()
        } else {
            data.notificationType
        })
        builder.setGroupSummary(false)
        builder.setStyle(style)
        builder.setCategory("msg")
        // The tracker in this bundle is the one stored in sixthView above, so this must stay after
        // that assignment.
        val bundle = NotificationBundles.buildFcmBundle(
            data.id, "pushNotification", MessageTracking.sourceOf(data), data.notificationType, data.appLink,
            data.storeCode, null, "SELLER_CHAT", notificationId.toString(), notificationMessageId.toString(),
            groupId, MessageTracking.extrasOf(data), sixthView as FcmSyncTrackerModel?,
        )
        val launchIntent = Navigator.createHomeScreenIntent(context, bundle)
        // If creation fails, the content intent is left null and the notification is still built.
        val contentIntent: PendingIntent? = try {
            PendingIntent.getActivity(context, notificationMessageId, launchIntent, 201326592)
        } catch (e: Throwable) {
            getLogger().error("error on construct content pending intent", e)
            null
        }
        builder.setContentIntent(contentIntent)
        // A failure while building the reply or open action is logged, and the notification is
        // returned without that action.
        try {
            // createChatAction reads fourthView, fifthView and sixthView, so it has to run after
            // the tracker is stored in sixthView.
            builder.addAction(createChatAction(data, notificationId, notificationMessageId, groupId))
        } catch (e: Exception) {
            getLogger().error(
                "Error thrown during adding action for notification , cause : " + e.cause + ", message : " +
                    e.message,
                e,
            )
        }
        // The notification is returned, not posted; the caller posts it.
        return builder.build()
    }

    /**
     * Posts the seller's own reply (the chat reply receiver, layoutId 14) into its conversation's
     * notification: [notificationId] is the sender-and-store code that keys the conversation's
     * stored messages, as for a chat push.
     */
    suspend fun showReplyNotification(context: Context, notificationId: Int, groupId: Int, data: MessageData) {
        // The null tracker clears sixthView, so the bundle and action of this notification carry
        // no tracker. notify with the same id replaces any notification already posted under that
        // id.
        val notification = buildCylaRiaNotification(notificationId, notificationId, groupId, data, null)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).notify(notificationId, notification)
    }

    override fun getRoot(): View {
        // Layouts that are not listed, including 0, 8, 9, 14, 15 and 22, fall to the
        // ShimmerFrameLayout cast. Only layoutId 21 stores one.
        when (layoutId) {
            // Each branch only casts. For layoutIds 0, 9 and 14 rootView is an API or a Context,
            // not a view, so the fallback cast throws ClassCastException for them.
            1 -> return rootView as ConstraintLayout
            2 -> return rootView as SwipeRefreshLayout
            3 -> return rootView as ConstraintLayout
            4 -> return rootView as LinearLayout
            5 -> return rootView as ConstraintLayout
            6 -> return rootView as LinearLayout
            7 -> return rootView as SwipeRefreshLayout
            10 -> return rootView as ConstraintLayout
            11 -> return rootView as ConstraintLayout
            12 -> return rootView as ConstraintLayout
            13 -> return rootView as ConstraintLayout
            16 -> return rootView as ConstraintLayout
            17 -> return rootView as LinearLayout
            18 -> return rootView as LinearLayout
            19 -> return rootView as LinearLayout
            20 -> return rootView as LinearLayout
            else -> return rootView as ShimmerFrameLayout
        }
    }

    /**
     * For other kinds seventhView holds a view or null, so this cast throws.
     */
    fun getLogger(): Logger {
        // seventhView holds a lazy logger only for layoutIds 14 and 0. The logger is created on
        // first use.
        return (seventhView as Lazy<Logger>).value
    }

    /**
     * Part of the store info loader (layoutId 0): sixthView is the change API and rootView the
     * store info API. The status stream and the eligibility stream are paired one to one by the
     * zip, together with accessFunction.
     */
    fun checkStoreDataChange(type: StoreDataType, accessFunction: String): Stream<*> {
        // Only in-progress change requests for this data type are queried.
        val request = StatusStoreDataChangeRequest(type.name, mutableListOf("IN_PROGRESS"))
        val statusResponse: Stream<Response<GdnRestListResponse<StatusDocumentResponse>>> =
            (sixthView as StoreChangeApi).filterStoreDataChangeStatus(request)
        // Each branch logs its error and replaces it with a fallback value, so the zip below still
        // emits.
        val inProgress = statusResponse
            .map(StoreResponseMappers(22))
            .doOnError(StoreErrorLogger(this, 1))
            .onErrorReturn(StoreResponseMappers(25))
        // The eligibility request only carries the data type's name.
        val eligibilityRequest = StoreDataChangeEligibilityRequest(type.name)
        val eligibilityResponse: Stream<GdnRestSingleResponse<Boolean>> =
            (rootView as StoreInfoApi).checkUpdateEligibility(eligibilityRequest)
        // The !! in the zip below makes a null result from the combiner throw inside the stream,
        // after both inputs had their errors replaced.
        val eligible = eligibilityResponse
            .map(StoreResponseMappers(26))
            .doOnError(StoreErrorLogger(this, 2))
            .onErrorReturn(StoreResponseMappers(23))
        // Combines the in-progress result and the eligibility result, together with
        // accessFunction, into a single result.
        return Stream.zip(inProgress, eligible) { a, b -> EligibilityCombiner(3, this, accessFunction)(a, b)!! }
    }

    // Inline reply for the seller's own store, otherwise an action that opens the chat.
    fun createChatAction(
        data: MessageData,
        notificationId: Int,
        notificationMessageId: Int,
        groupId: Int,
    ): NotificationAction {
        // Own store is detected by comparing the message store code with the session store code.
        val isOwnStore = data.storeCode == (fourthView as SessionPreferences).getStoreCode()
        // rootView must be a Context here, which holds for layoutId 14.
        val context = rootView as Context
        val action: NotificationAction
        // Own-store messages get a reply action with a RemoteInput under the key REPLY_CHAT. Other
        // messages get an action that opens the home screen with a tracking bundle.
        if (isOwnStore) {
            val format = context.getString(2131954583)
            // The reply label is formatted with the reply limit from chat settings.
            val label = String.format(format, (fifthView as CylaRiaRepository).getMaximumCharacter())
            val rejectedMessage = context.getString(2131953541)
            val allowedDataTypes = HashSet<String>()
            val extras = Bundle()
            val replyInput = ReplyInput.Builder("REPLY_CHAT").setLabel(label).addExtras(extras).build()
            val tracker = sixthView as FcmSyncTrackerModel?
            val intent = Intent(context, ReplyCylaRiaBroadcastReceiver::class.java)
            // The receiver gets the message data, notificationId, the rejected-message text and
            // the tracker through these extras.
            intent.action = "com.midarix.blibli.mta.ACTION_REPLY_CHAT"
            intent.putExtra("REPLY_CHAT_MESSAGE_DATA", data)
            intent.putExtra("NOTIFICATION_ID", notificationId)
            intent.putExtra("REJECTED_MESSAGE", rejectedMessage)
            // The tracker may be null, as it is when showReplyNotification built the notification.
            intent.putExtra("FCM_SYNC_TRACKER_MODEL", tracker)
            // The reply intent uses notificationId as its request code. On API 31 and above a
            // different flag set is passed.
            val replyIntent = PendingIntent.getBroadcast(
                context, notificationId, intent,
                if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728,
            )
            val actionBuilder = ActionBuilder(android.R.drawable.ic_menu_send, context.getString(2131954581), replyIntent)
            actionBuilder.addRemoteInput(replyInput)
            action = actionBuilder.build()
        } else {
            val bundle = NotificationBundles.buildFcmBundle(
                data.id, "notificationAction", MessageTracking.sourceOf(data), data.notificationType,
                data.appLink, data.storeCode, null, "SELLER_CHAT", notificationMessageId.toString(),
                notificationId.toString(), groupId, MessageTracking.extrasOf(data), sixthView as FcmSyncTrackerModel?,
            )
            // The launch intent is built from the action bundle, whose source label differs from
            // the content intent's bundle.
            val launchIntent = Navigator.createHomeScreenIntent(context, bundle)
            // If creation fails, the action is still built, with a null intent.
            val activityIntent: PendingIntent? = try {
                PendingIntent.getActivity(context, notificationId, launchIntent, 201326592)
            } catch (e: Throwable) {
                getLogger().error("error on construct action pending intent", e)
                null
            }
            // Both branches use the same send icon and label string; only the intent differs.
            action = ActionBuilder(android.R.drawable.ic_menu_send, context.getString(2131954581), activityIntent).build()
        }
        return action
    }

    /**
     * For layoutId 9 or 14 rootView is a Context, so this throws.
     */
    fun getLinearLayout(): LinearLayout {
        // Every branch casts rootView the same way. A root that is not a LinearLayout throws
        // ClassCastException.
        when (layoutId) {
            17 -> return rootView as LinearLayout
            18 -> return rootView as LinearLayout
            19 -> return rootView as LinearLayout
            else -> return rootView as LinearLayout
        }
    }

    /**
     * Both paths cast alike, so any kind whose root is not a ConstraintLayout throws
     * ClassCastException.
     */
    fun getConstraintLayout(): ConstraintLayout {
        when (layoutId) {
            11 -> return rootView as ConstraintLayout
            else -> return rootView as ConstraintLayout
        }
    }

    /**
     * Both paths cast alike, so only kinds 2 and 7, whose roots are SwipeRefreshLayouts, return
     * here.
     */
    fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        when (layoutId) {
            2 -> return rootView as SwipeRefreshLayout
            else -> return rootView as SwipeRefreshLayout
        }
    }

    /**
     * Part of the store info loader (layoutId 0): the API comes from rootView and the document
     * repository from thirdView. The stream combines store info, documents, document statuses, the
     * PIC phone number and two change checks.
     */
    fun loadStoreInfo(): Stream<*> {
        val api = rootView as StoreInfoApi
        val storeInfo: Stream<GdnRestSingleResponse<StoreInfoValueModelResponse>> = api.getStoreInfo()
        val documents: Stream<PartnersRestListResponse<StoreInfoDocumentsModelResponse>> = api.getDocuments()
        val documentRepository = thirdView as DocumentStatusRepository
        // Two separate status streams, one per status, which the zip below pairs.
        val inProgress = documentRepository.getStatuses(listOf("IN_PROGRESS"))
        val rejected = documentRepository.getStatuses(listOf("REJECTED"))
        // The in-progress and rejected document statuses are zipped together. An error is logged
        // and replaced by a fallback value.
        val documentStatus = Stream.zip(inProgress, rejected) { a, b -> DocumentStatusCombiner(0)(a, b)!! }
            .doOnError(StoreErrorLogger(this, 0))
            .onErrorReturn(StoreResponseMappers(24))
        // storeInfo, documents and picPhoneNumber have no fallback here. An error in any of them
        // reaches the final zip.
        val picPhoneNumber: Stream<GdnRestSingleResponse<StoreInfoPicPhoneNumberResponse>> = api.getPicPhoneNumber()
        // Each check sets up its own status and eligibility streams, so the final zip rests on
        // nine source streams in all.
        val bankAccount = checkStoreDataChange(StoreDataType.BANK_ACCOUNT, "ACCESS_FUNCTION_CHANGE_BANK_ACCOUNT")
        val storeName = checkStoreDataChange(StoreDataType.STORE_NAME, "ACCESS_FUNCTION_CHANGE_STORE_NAME")
        // The zip emits only when all six streams have emitted.
        return Stream.zip(
            storeInfo, documents, documentStatus, picPhoneNumber, bankAccount, storeName,
            { a, b, c, d, e, f -> StoreInfoCombiner(this, 0)(a, b, c, d, e, f)!! },
        )
    }

    /** The store info loader's (layoutId 0) parts under the names StoreInfoFunction, ErrorLoggingFunction and BinaryCallback read. */
    val languageRepository: Any? get() = firstView
    /**
     * These getters expose slots under the names other classes use. Only accessMappingManager
     * casts, so it throws on any kind whose fifth slot is not an AccessRepository.
     */
    val environmentSettingsRepository: Any? get() = secondView
    val sessionPreferences: Any? get() = fourthView
    val accessMappingManager: AccessRepository get() = fifthView as AccessRepository

    /**
     * Seller chat notification factory, with layoutId 14. The tracker in sixthView is only set by
     * buildCylaRiaNotification.
     */
    constructor(
        context: Context,
        session: SessionPreferences,
        messageStore: CylaRiaNotificationRepository,
        chatSettings: CylaRiaRepository,
        imageRepository: MoEngageFileManager,
        config: ConfigRepository,
    ) {
        // Slot roles: rootView the Context, firstView the image repository, secondView the config,
        // thirdView the message store, fourthView the session, fifthView the chat settings,
        // seventhView the lazy logger. sixthView starts null.
        layoutId = 14
        this.rootView = context
        fourthView = session
        firstView = imageRepository
        secondView = config
        thirdView = messageStore
        fifthView = chatSettings
        // The Logger is created once, on the first getLogger call.
        seventhView = lazy { Logger() }
    }

    /**
     * Store info loader, with layoutId 0. The logger is created lazily on first use.
     */
    constructor(
        storeInfoApi: StoreInfoApi,
        storeCache: StoreCache,
        commonComponent: CommonComponent,
        documentStatusRepository: DocumentStatusRepository,
        session: SessionPreferences,
        accessRepository: AccessRepository,
        storeChangeApi: StoreChangeApi,
    ) {
        // Slot roles: rootView the store info API, then store cache, common component, document
        // repository, session, access repository and change API in slots one to six.
        layoutId = 0
        this.rootView = storeInfoApi
        firstView = storeCache
        secondView = commonComponent
        thirdView = documentStatusRepository
        fourthView = session
        fifthView = accessRepository
        sixthView = storeChangeApi
        seventhView = lazy { Logger() }
    }

    constructor(
        root: LinearLayout,
        firstButton: Button,
        secondButton: Button,
        firstImageButton: ImageButton,
        secondImageButton: ImageButton,
        container: LinearLayout,
        recyclerView: RecyclerView,
        firstText: TextView,
        secondText: TextView,
    ) {
        // Only the buttons, the image buttons, the container and the two texts are stored.
        layoutId = 4
        // getRoot and getLinearLayout both return this root for layoutId 4.
        this.rootView = root
        firstView = firstButton
        secondView = secondButton
        thirdView = firstImageButton
        fourthView = secondImageButton
        fifthView = container
        sixthView = firstText
        seventhView = secondText
    }

    constructor(
        root: ConstraintLayout,
        button: Button,
        firstImageButton: ImageButton,
        secondImageButton: ImageButton,
        group: Group,
        image: ImageView,
        recyclerView: RecyclerView,
        firstText: TextView,
        secondText: TextView,
        thirdText: TextView,
    ) {
        // Only the button, the image buttons, the image and the three texts are stored.
        layoutId = 3
        // getRoot returns this ConstraintLayout root for layoutId 3.
        this.rootView = root
        firstView = button
        secondView = firstImageButton
        thirdView = secondImageButton
        fourthView = image
        fifthView = firstText
        sixthView = secondText
        seventhView = thirdText
    }

    constructor(
        root: ConstraintLayout,
        firstBadge: Blue3Badge,
        secondBadge: Blue3Badge,
        banner: Blue3Banner,
        checkbox: Blue3Checkbox,
        content: ConstraintLayout,
        image: ImageView,
        layout: LinearLayout,
        text: TextView,
    ) {
        // All eight views are stored in parameter order, and getRoot returns the ConstraintLayout
        // root.
        layoutId = 5
        this.rootView = root
        firstView = firstBadge
        secondView = secondBadge
        thirdView = banner
        fourthView = checkbox
        fifthView = content
        sixthView = image
        seventhView = text
    }

    constructor(context: Context) {
        // Only a Context and an empty list are kept. getRoot throws for this kind because rootView
        // is a Context, and getLogger throws because seventhView is null.
        layoutId = 9
        this.rootView = context
        fourthView = ArrayList<Any?>()
    }
}
