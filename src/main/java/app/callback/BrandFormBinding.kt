/*
 * Serves as a ViewBinding whose constructors and inflate helpers each fill the root and seven
 * untyped slots with a different set of objects, and record a layoutId that getRoot and toString
 * branch on. Each inflate helper looks up its required children by id in a fixed order and throws
 * a NullPointerException that names the first missing one. The modifier-node methods keep a doubly
 * linked node chain, its kind bits and its coordinator links in step: a diff of element lists
 * drives insertions, removals and updates, and attach work deferred while nodes were detached is
 * replayed later. Other instances dispatch remember, forget and abandon callbacks in a set order,
 * build a chat notification from stored and new messages, or zip store info requests into one
 * stream. Every slot is typed Any?, so each method casts the slots it reads, and a cast fails when
 * the method is called on an instance built for a different role.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import app.analytics.AccessRepository
import app.analytics.ChatSettings
import analytics.ConfigRepository
import analytics.SessionPreferences
import app.binding2.ProfileHeaderBinding
import app.binding2.ShimmerPlaceholderBinding
import app.binding3.ShimmerTabsBinding
import app.binding4.InfoCardBinding
import app.bundle.NotificationBundles
import app.channel.ChannelConfig
import app.collection.IntArrayList
import app.collection.ObjectVector
import app.collection.ObserverHashSet
import app.collection.ReadOnlyHashSet
import app.common.CommonComponent
import app.compat.ColorCompat
import app.config2.ImageRepository
import app.config2.PushNotificationPreferences
import app.config2.StoreCache
import app.diff.NodeDiffCallback
import app.logging.Logger
import app.mapper.EligibilityCombiner
import app.mapper.LoggerSupplier
import app.mapper.StoreResponseMappers
import app.modifier.ModifierElement
import app.modifier.ModifierNode
import app.node.ChainCoordinator
import app.node.ChainTail
import app.node.CompatNode
import app.node.DiffIntStack
import app.node.InnerCoordinator
import app.node.LayoutModifierCoordinator
import app.node.NodeChainConstants
import app.node.NodeFactoryElement
import app.node.NodeInvalidation
import app.node.NodeUtils
import app.node.TreeNode
import app.notification.factory.CylaRiaImageLoader
import app.notify.ActionBuilder
import app.notify.ChatMessage
import app.notify.ChatMessagingStyle
import app.notify.ChatPerson
import app.notify.NotificationAction
import app.notify.NotificationBuilder
import app.notify.ReplyInput
import app.provider.LoggerInitializer
import app.reactive.Stream
import app.receiver.CancelIntents
import app.routing.LaunchIntents
import app.runtime.MutableStateValue
import app.runtime.NodeLifecycleCallback
import app.runtime.RememberCallback
import app.runtime.StructuralPolicy
import app.state.StateFactory
import app.storeapi.StoreInfoApi
import app.storechange.StoreChangeApi
import app.storeinfo.DocumentStatusRepository
import app.tracking.MessageTracking
import app.ui.ViewStateController
import app.unit.Dimension
import app.util.InternalErrors
import app.util4.AppUtils2
import app.util4.CameraFileHelper
import app.util4.NotificationHelper
import androidx.viewbinding.ViewBinding

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Trace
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
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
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
 * Shared holder whose meaning depends on [layoutId]: layout bindings, a modifier node chain,
 * a remember-event dispatcher, a category state holder, a seller chat notification factory
 * and a store info loader all keep their parts in the same slots.
 */
class BrandFormBinding : ViewBinding {
    /**
     * Role tag fixed at construction. Inflate helpers pass 2, 7, 11, 16 to 20 and 21, and the
     * other constructors set 0, 3, 4, 5, 8, 9, 14, 15 or 22. getRoot and toString switch on it,
     * and the other methods expect the slot contents of one role.
     */
    val layoutId: Int
    /**
     * Holds the root of the role: a view group for layouts, a TreeNode for the node chain (15), an
     * ObserverHashSet of abandoning observers (22), a Context (9 and 14), a StoreInfoApi (0) or
     * the visibility state (8).
     */
    val rootView: Any?
    var firstView: Any? = null
    /**
     * For the node chain this is the outermost coordinator, rewritten by syncCoordinators and by
     * propagateCoordinator when the walk reaches the sentinel head. For the remember dispatcher it
     * is the leaving list that dispatchRememberObservers drains in reverse.
     */
    var secondView: Any? = null
    /**
     * For the node chain this is the ChainTail that ends every chain walk. For the notification
     * factory it is the message store, and for the store loader it is the document status
     * repository.
     */
    var thirdView: Any? = null
    /**
     * For the node chain this is the first node, which starts out as the tail itself, so a new
     * chain is empty. runAttachLifecycles, toString and hasNodeFlag start from it. The dispatcher
     * reads it as the optional releasing set, and the notification and store roles read it as
     * session preferences.
     */
    var fourthView: Any? = null
    /**
     * For the dispatcher this holds the pending leaving instances, parallel by index with the
     * priorities in sixthView and the end-relative-after values in seventhView. All three lists
     * must stay the same length.
     */
    var fifthView: Any? = null
    /**
     * Holds the pending priorities for the dispatcher, the locked state for layoutId 8, the sync
     * tracker for the notification factory and the StoreChangeApi for the store loader.
     */
    var sixthView: Any? = null
    /**
     * For the node chain this caches the NodeDiffCallback that structuralUpdate creates on first
     * use. It holds the pending end-relative-after values for the dispatcher and a lazy Logger for
     * the notification and store roles.
     */
    var seventhView: Any? = null

    /**
     * Layout constructor used by the inflate helpers. The slots receive views or nested bindings
     * in argument order, and layoutId comes from the caller so getRoot casts the root correctly.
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

    companion object {
        /**
         * Makes an existing node reflect next. When both elements are factory elements, next
         * updates the node in place. Any other pair takes the CompatNode path, which throws
         * IllegalStateException if the node is of another type. The check is on both elements, so
         * a factory element replacing a non-factory one also goes down the CompatNode path.
         */
        @JvmStatic
        fun updateNode(prev: ModifierElement, next: ModifierElement, node: ModifierNode) {
            if (prev is NodeFactoryElement && next is NodeFactoryElement) {
                val element = next
                element.update(node)
                // An attached node is invalidated now. An unattached one only gets
                // updatedAwaitingAttach, which runAttachLifecycles turns into the same
                // invalidation once the node is attached.
                if (node.isAttached) {
                    NodeInvalidation.invalidateUpdated(node)
                } else {
                    node.updatedAwaitingAttach = true
                }
            } else {
                // Only CompatNode can carry an arbitrary element, so any other node type cannot be
                // updated from a non-factory element.
                if (node !is CompatNode) {
                    throw IllegalStateException("Unknown Modifier.Node type")
                }
                val compatNode = node
                // Uninitializing before the element and kindSet are swapped means uninitialize
                // sees the old pair, and initialize(false) afterwards sees the new one. Both steps
                // run only for an attached node.
                if (compatNode.isAttached) {
                    compatNode.uninitialize()
                }
                compatNode.element = next
                // The kind bits are recomputed because the new element may belong to different
                // kinds than the old one. Later aggregate and coordinator decisions read this
                // value.
                compatNode.kindSet = NodeInvalidation.kindSetOfElement(next)
                if (compatNode.isAttached) {
                    compatNode.initialize(false)
                }
                if (node.isAttached) {
                    NodeInvalidation.invalidateUpdated(node)
                } else {
                    node.updatedAwaitingAttach = true
                }
            }
        }

        // Hands the coordinator up the chain until a node with its own layout coordinator is reached.
        @JvmStatic
        fun propagateCoordinator(chain: BrandFormBinding, node: ModifierNode, coordinator: ChainCoordinator) {
            // The walk goes upward through parent links, giving each ancestor the coordinator
            // until it meets the sentinel head or an ancestor with mask 2 set in its kindSet.
            var parent = node.parent
            while (parent != null) {
                // Reaching the sentinel head means every node above was updated, so the
                // coordinator becomes the chain's outermost one in secondView. It is wrapped by
                // the parent layout node's inner coordinator (its nodes.firstView), or by nothing
                // when the layout node has no parent.
                if (parent === NodeChainConstants.sentinelHead) {
                    val layoutParent = (chain.rootView as TreeNode).parentNode()
                    coordinator.wrappedBy =
                        if (layoutParent != null) layoutParent.nodes.firstView as InnerCoordinator? else null
                    chain.secondView = coordinator
                    break
                }
                // The first ancestor with mask 2 set stops the walk. That ancestor and everything
                // above it keep their coordinators, and secondView is not touched.
                if ((parent.kindSet and 2) != 0) {
                    break
                }
                // Each passed ancestor takes the new coordinator before the walk moves to its
                // parent, so the ancestors are updated from the nearest one upward.
                parent.updateCoordinator(coordinator)
                parent = parent.parent
            }
        }

        /**
         * Builds a node for the element and splices it directly below parent. A factory element
         * creates its own node, whose kind bits come from the node. Any other element is wrapped
         * in a new CompatNode, whose kind bits come from the element and which gets an empty
         * observedKeys set. For example, P -> C becomes P -> N -> C, and N is returned.
         */
        @JvmStatic
        fun createAndInsertNode(element: ModifierElement, parent: ModifierNode): ModifierNode {
            val node: ModifierNode
            if (element is NodeFactoryElement) {
                node = element.create()
                node.kindSet = NodeInvalidation.kindSetOfNode(node)
            } else {
                val compatNode = CompatNode()
                compatNode.kindSet = NodeInvalidation.kindSetOfElement(element)
                compatNode.element = element
                compatNode.observedKeys = HashSet()
                node = compatNode
            }
            // The attached check runs before any links change, so rejecting a node returned by
            // create() leaves the chain as it was.
            if (node.isAttached) {
                InternalErrors.throwIllegalState(
                    "A ModifierNodeElement cannot return an already attached node from create() "
                )
            }
            // Attaching is left to the caller. The flag makes runAttachLifecycles issue the
            // insertion invalidation once the node is attached.
            node.insertedAwaitingAttach = true
            // The old child is relinked below the new node before parent.child is overwritten;
            // doing it the other way round would lose the rest of the chain.
            val child = parent.child
            if (child != null) {
                child.parent = node
                node.child = child
            }
            parent.child = node
            node.parent = parent
            return node
        }

        // Unlinks the node from the chain and returns its former parent.
        @JvmStatic
        fun removeNode(node: ModifierNode): ModifierNode {
            // An attached node is invalidated, has its detach lifecycle run and is marked detached
            // while its parent and child links still point into the chain. Only then is it
            // unlinked.
            val attached = node.isAttached
            if (attached) {
                if (!attached) {
                    InternalErrors.throwIllegalState("autoInvalidateRemovedNode called on unattached node")
                }
                NodeInvalidation.invalidateNode(node, -1, 2)
                node.runDetachLifecycle()
                node.markAsDetached()
            }
            // The links are bridged in both directions, so P -> N -> C becomes P -> C and N keeps
            // no links. The returned parent becomes structuralUpdate's cursor again.
            val child = node.child
            val parent = node.parent
            if (child != null) {
                child.parent = parent
                node.child = null
            }
            if (parent != null) {
                parent.child = child
                node.parent = null
            }
            // The node must have a parent. Without one the !! throws NullPointerException, after
            // the child link has already been cleared.
            return parent!!
        }

        /**
         * Inflates a layout with no parent view and binds it with layoutId 2. The labelled
         * do-while(false) blocks never repeat and serve only as breakable scopes: the first null
         * lookup breaks out, and the throw below names the resource of the id recorded just before
         * it.
         */
        @JvmStatic
        fun inflateWebTabsScreen(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558648, null, false)
            var id = 2131361913
            // The id is set just before each lookup, so after a failed lookup it still names the
            // view that was missing. A found view of the wrong type fails its cast with
            // ClassCastException instead of reaching this error path.
            missing@ do {
                // This is the first required child, and its id was already stored before the
                // block, so a missing web view is reported correctly.
                val webView = ViewBindings.findChildViewById(view, 2131361913) as AdvancedWebView? ?: break@missing
                id = 2131362453
                val composeView = ViewBindings.findChildViewById(view, 2131362453) as ComposeView? ?: break@missing
                id = 2131362979
                val sharedView = ViewBindings.findChildViewById(view, 2131362979) ?: break@missing
                // The shared child is handed to CommonComponent.bind, but this binding does not
                // keep the result.
                CommonComponent.bind(sharedView)
                id = 2131363365
                val shimmerView = ViewBindings.findChildViewById(view, 2131363365) ?: break@missing
                var shimmerChildId = 2131363628
                // The shimmer children are checked against shimmerView and have their own id
                // variable, so a failure inside this block reports a child of the shimmer view
                // rather than of the screen root.
                shimmer@ do {
                    if ((ViewBindings.findChildViewById(shimmerView, 2131363628) as MaterialCardView?) == null) break@shimmer
                    shimmerChildId = 2131364103
                    if ((ViewBindings.findChildViewById(shimmerView, 2131364103) as ShimmerFrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131364104
                    if ((ViewBindings.findChildViewById(shimmerView, 2131364104) as ShimmerFrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131364105
                    if ((ViewBindings.findChildViewById(shimmerView, 2131364105) as ShimmerFrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131364307
                    if ((ViewBindings.findChildViewById(shimmerView, 2131364307) as DisabledTabLayout?) == null) break@shimmer
                    shimmerChildId = 2131365233
                    val line1 = ViewBindings.findChildViewById(shimmerView, 2131365233) ?: break@shimmer
                    shimmerChildId = 2131365249
                    val line2 = ViewBindings.findChildViewById(shimmerView, 2131365249) ?: break@shimmer
                    shimmerChildId = 2131365255
                    val line3 = ViewBindings.findChildViewById(shimmerView, 2131365255) ?: break@shimmer
                    shimmerChildId = 2131365259
                    val line4 = ViewBindings.findChildViewById(shimmerView, 2131365259) ?: break@shimmer
                    shimmerChildId = 2131365265
                    val line5 = ViewBindings.findChildViewById(shimmerView, 2131365265) ?: break@shimmer
                    shimmerChildId = 2131365269
                    val line6 = ViewBindings.findChildViewById(shimmerView, 2131365269) ?: break@shimmer
                    shimmerChildId = 2131365276
                    val line7 = ViewBindings.findChildViewById(shimmerView, 2131365276) ?: break@shimmer
                    shimmerChildId = 2131365277
                    val line8 = ViewBindings.findChildViewById(shimmerView, 2131365277) ?: break@shimmer
                    shimmerChildId = 2131365307
                    val line9 = ViewBindings.findChildViewById(shimmerView, 2131365307) ?: break@shimmer
                    shimmerChildId = 2131365312
                    val line10 = ViewBindings.findChildViewById(shimmerView, 2131365312) ?: break@shimmer
                    shimmerChildId = 2131365325
                    val line11 = ViewBindings.findChildViewById(shimmerView, 2131365325) ?: break@shimmer
                    shimmerChildId = 2131365349
                    val line12 = ViewBindings.findChildViewById(shimmerView, 2131365349) ?: break@shimmer
                    shimmerChildId = 2131365358
                    val line13 = ViewBindings.findChildViewById(shimmerView, 2131365358) ?: break@shimmer
                    shimmerChildId = 2131365365
                    val line14 = ViewBindings.findChildViewById(shimmerView, 2131365365) ?: break@shimmer
                    shimmerChildId = 2131365366
                    val line15 = ViewBindings.findChildViewById(shimmerView, 2131365366) ?: break@shimmer
                    // Fifteen placeholder lines are required. Checking stops at the first missing
                    // one, and the earlier card, shimmer and tab checks only confirm that those
                    // views are present.
                    val placeholder = ShimmerTabsBinding(
                        shimmerView as LinearLayout,
                        line1, line2, line3, line4, line5,
                        line6, line7, line8, line9, line10,
                        line11, line12, line13, line14, line15,
                        0,
                    )
                    // These screen-level checks sit inside the shimmer block, but they break to
                    // missing, which leaves both blocks and reports through the screen's own id.
                    id = 2131363445
                    if ((ViewBindings.findChildViewById(view, 2131363445) as LinearLayout?) == null) break@missing
                    id = 2131363912
                    val layout = ViewBindings.findChildViewById(view, 2131363912) as RelativeLayout? ?: break@missing
                    id = 2131363913
                    val layout1 = ViewBindings.findChildViewById(view, 2131363913) as RelativeLayout? ?: break@missing
                    id = 2131363921
                    val layout2 = ViewBindings.findChildViewById(view, 2131363921) as RelativeLayout? ?: break@missing
                    id = 2131364247
                    val toolbar = ViewBindings.findChildViewById(view, 2131364247) as Toolbar? ?: break@missing
                    // The slots hold the web view, the compose view, the shimmer placeholder
                    // binding, three relative layouts and the toolbar. The root is a
                    // SwipeRefreshLayout, matching getRoot's case 2.
                    return BrandFormBinding(
                        view as SwipeRefreshLayout, webView,
                        composeView, placeholder, layout, layout1, layout2,
                        toolbar, 2,
                    )
                } while (false)
                // This is reached only from break@shimmer, with shimmerChildId naming the missing
                // child, so the name is resolved through the shimmer view's resources.
                val resourceName = shimmerView.resources.getResourceName(shimmerChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            // This is reached from any break@missing, including those nested inside the shimmer
            // block.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Works like inflateWebTabsScreen with a different layout, nine placeholder lines and
         * layoutId 7. The root SwipeRefreshLayout is stored both as the root and in sixthView.
         */
        @JvmStatic
        fun inflateWebShimmerScreen(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558671, null, false)
            var id = 2131361913
            missing@ do {
                val webView = ViewBindings.findChildViewById(view, 2131361913) as AdvancedWebView? ?: break@missing
                id = 2131362979
                val sharedView = ViewBindings.findChildViewById(view, 2131362979) ?: break@missing
                CommonComponent.bind(sharedView)
                id = 2131363066
                val shimmerView = ViewBindings.findChildViewById(view, 2131363066) ?: break@missing
                var shimmerChildId = 2131363632
                shimmer@ do {
                    if ((ViewBindings.findChildViewById(shimmerView, 2131363632) as MaterialCardView?) == null) break@shimmer
                    shimmerChildId = 2131363633
                    if ((ViewBindings.findChildViewById(shimmerView, 2131363633) as MaterialCardView?) == null) break@shimmer
                    shimmerChildId = 2131363634
                    if ((ViewBindings.findChildViewById(shimmerView, 2131363634) as MaterialCardView?) == null) break@shimmer
                    // The shimmer view itself must be a ShimmerFrameLayout. If it is not, this
                    // cast throws ClassCastException rather than the missing-view error.
                    val shimmerLayout = shimmerView as ShimmerFrameLayout
                    shimmerChildId = 2131365223
                    val line1 = ViewBindings.findChildViewById(shimmerView, 2131365223) ?: break@shimmer
                    shimmerChildId = 2131365224
                    val line2 = ViewBindings.findChildViewById(shimmerView, 2131365224) ?: break@shimmer
                    shimmerChildId = 2131365237
                    val line3 = ViewBindings.findChildViewById(shimmerView, 2131365237) ?: break@shimmer
                    shimmerChildId = 2131365238
                    val line4 = ViewBindings.findChildViewById(shimmerView, 2131365238) ?: break@shimmer
                    shimmerChildId = 2131365283
                    val line5 = ViewBindings.findChildViewById(shimmerView, 2131365283) ?: break@shimmer
                    shimmerChildId = 2131365290
                    val line6 = ViewBindings.findChildViewById(shimmerView, 2131365290) ?: break@shimmer
                    shimmerChildId = 2131365298
                    val line7 = ViewBindings.findChildViewById(shimmerView, 2131365298) ?: break@shimmer
                    shimmerChildId = 2131365299
                    val line8 = ViewBindings.findChildViewById(shimmerView, 2131365299) ?: break@shimmer
                    shimmerChildId = 2131365361
                    val line9 = ViewBindings.findChildViewById(shimmerView, 2131365361) ?: break@shimmer
                    // The placeholder binding takes the shimmer layout as its root, with no
                    // layoutId argument.
                    val placeholder = ShimmerPlaceholderBinding(
                        shimmerLayout, line1, line2, line3,
                        line4, line5, line6, line7, line8,
                        line9,
                    )
                    id = 2131363445
                    if ((ViewBindings.findChildViewById(view, 2131363445) as LinearLayout?) == null) break@missing
                    id = 2131363912
                    val layout1 = ViewBindings.findChildViewById(view, 2131363912) as RelativeLayout? ?: break@missing
                    id = 2131363913
                    val layout2 = ViewBindings.findChildViewById(view, 2131363913) as RelativeLayout? ?: break@missing
                    id = 2131363921
                    val layout3 = ViewBindings.findChildViewById(view, 2131363921) as RelativeLayout? ?: break@missing
                    // The root cast happens before the toolbar lookup, so a root of another type
                    // fails even if every child exists.
                    val refreshLayout = view as SwipeRefreshLayout
                    id = 2131364247
                    val toolbar = ViewBindings.findChildViewById(view, 2131364247) as Toolbar? ?: break@missing
                    // Slot order differs from layoutId 2: firstView is the web view, secondView is
                    // the placeholder and thirdView to fifthView are the relative layouts.
                    return BrandFormBinding(
                        refreshLayout, webView, placeholder, layout1,
                        layout2, layout3, refreshLayout, toolbar, 7,
                    )
                } while (false)
                // The placeholder's missing child is reported against the shimmer view, just as in
                // the web-tab screen.
                val resourceName = shimmerView.resources.getResourceName(shimmerChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds a layout with a ConstraintLayout root as layoutId 11. Two of the images, the
         * nested scroll view and four of the texts are only checked for presence, and the
         * remaining views fill the slots.
         */
        @JvmStatic
        fun inflateChipFilter(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558675, null, false)
            var id = 2131361956
            missing@ do {
                val button = ViewBindings.findChildViewById(view, 2131361956) as Blue3Button? ?: break@missing
                id = 2131362311
                val group = ViewBindings.findChildViewById(view, 2131362311) as ChipGroup? ?: break@missing
                id = 2131362312
                val group1 = ViewBindings.findChildViewById(view, 2131362312) as ChipGroup? ?: break@missing
                id = 2131362313
                val group2 = ViewBindings.findChildViewById(view, 2131362313) as ChipGroup? ?: break@missing
                id = 2131363176
                val image1 = ViewBindings.findChildViewById(view, 2131363176) as ImageView? ?: break@missing
                id = 2131363177
                // A present-but-unkept view still has to exist; otherwise the NullPointerException
                // names it just like a kept one.
                if ((ViewBindings.findChildViewById(view, 2131363177) as ImageView?) == null) break@missing
                id = 2131363179
                val image2 = ViewBindings.findChildViewById(view, 2131363179) as ImageView? ?: break@missing
                id = 2131363180
                if ((ViewBindings.findChildViewById(view, 2131363180) as ImageView?) == null) break@missing
                id = 2131363717
                if ((ViewBindings.findChildViewById(view, 2131363717) as NestedScrollView?) == null) break@missing
                id = 2131364566
                if ((ViewBindings.findChildViewById(view, 2131364566) as TextView?) == null) break@missing
                id = 2131364568
                if ((ViewBindings.findChildViewById(view, 2131364568) as TextView?) == null) break@missing
                id = 2131364570
                if ((ViewBindings.findChildViewById(view, 2131364570) as TextView?) == null) break@missing
                id = 2131364571
                if ((ViewBindings.findChildViewById(view, 2131364571) as TextView?) == null) break@missing
                id = 2131364572
                val text = ViewBindings.findChildViewById(view, 2131364572) as TextView? ?: break@missing
                // The slots hold the button, three chip groups, two images and the last text.
                return BrandFormBinding(
                    view as ConstraintLayout, button, group,
                    group1, group2, image1, image2, text, 11,
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds a layout with a ConstraintLayout root as layoutId 16. The nested info card is
         * looked up inside cardView and wrapped in an InfoCardBinding, which is also given 16 as
         * its own tag.
         */
        @JvmStatic
        fun inflateBannerList(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558467, null, false)
            var id = 2131361989
            missing@ do {
                val button = ViewBindings.findChildViewById(view, 2131361989) as Blue3Button? ?: break@missing
                id = 2131362094
                val banner = ViewBindings.findChildViewById(view, 2131362094) as Blue3Banner? ?: break@missing
                // The root is cast right after the banner lookup, so a non-ConstraintLayout root
                // throws ClassCastException before the remaining children are checked.
                val root = view as ConstraintLayout
                id = 2131362734
                val frame = ViewBindings.findChildViewById(view, 2131362734) as FrameLayout? ?: break@missing
                id = 2131362936
                val cardView = ViewBindings.findChildViewById(view, 2131362936) ?: break@missing
                // Card children are looked up within cardView and reported through cardChildId
                // when missing.
                var cardChildId = 2131362004
                card@ do {
                    val cardButton = ViewBindings.findChildViewById(cardView, 2131362004) as Blue3Button? ?: break@card
                    cardChildId = 2131362405
                    val cardLayout = ViewBindings.findChildViewById(cardView, 2131362405) as ConstraintLayout? ?: break@card
                    cardChildId = 2131363123
                    val cardImage1 = ViewBindings.findChildViewById(cardView, 2131363123) as ImageView? ?: break@card
                    cardChildId = 2131363268
                    val cardImage2 = ViewBindings.findChildViewById(cardView, 2131363268) as ImageView? ?: break@card
                    cardChildId = 2131364521
                    val cardText1 = ViewBindings.findChildViewById(cardView, 2131364521) as TextView? ?: break@card
                    cardChildId = 2131365085
                    val cardText2 = ViewBindings.findChildViewById(cardView, 2131365085) as TextView? ?: break@card
                    // All six card children must exist before the card binding is built, and the
                    // card view itself must be a MaterialCardView.
                    val infoCard = InfoCardBinding(
                        cardView as MaterialCardView, cardButton, cardLayout,
                        cardImage1, cardImage2, cardText1, cardText2, 16,
                    )
                    id = 2131363483
                    if ((ViewBindings.findChildViewById(view, 2131363483) as LinearLayout?) == null) break@missing
                    id = 2131364006
                    val recyclerView = ViewBindings.findChildViewById(view, 2131364006) as RecyclerView? ?: break@missing
                    id = 2131364185
                    val refreshLayout = ViewBindings.findChildViewById(view, 2131364185) as SwipeRefreshLayout? ?: break@missing
                    id = 2131364247
                    val toolbar = ViewBindings.findChildViewById(view, 2131364247) as Toolbar? ?: break@missing
                    // fourthView holds the nested card binding rather than a view, so callers must
                    // cast it to InfoCardBinding.
                    return BrandFormBinding(
                        root, button, banner, frame, infoCard,
                        recyclerView, refreshLayout, toolbar, 16,
                    )
                } while (false)
                // A missing card child is named through the card view's resources.
                val resourceName = cardView.resources.getResourceName(cardChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds a LinearLayout root as layoutId 17 with seven required children and no nested
         * bindings, so there is a single error path.
         */
        @JvmStatic
        fun inflateTabbedLists(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558685, null, false)
            var id = 2131362054
            missing@ do {
                val banner = ViewBindings.findChildViewById(view, 2131362054) as Blue3Banner? ?: break@missing
                id = 2131362255
                val tabLayout = ViewBindings.findChildViewById(view, 2131362255) as Blue3TabLayout? ?: break@missing
                id = 2131363943
                val recyclerView1 = ViewBindings.findChildViewById(view, 2131363943) as RecyclerView? ?: break@missing
                id = 2131364005
                val recyclerView2 = ViewBindings.findChildViewById(view, 2131364005) as RecyclerView? ?: break@missing
                id = 2131364421
                val text1 = ViewBindings.findChildViewById(view, 2131364421) as TextView? ?: break@missing
                id = 2131364693
                val text2 = ViewBindings.findChildViewById(view, 2131364693) as TextView? ?: break@missing
                id = 2131364972
                val text3 = ViewBindings.findChildViewById(view, 2131364972) as TextView? ?: break@missing
                // Every child looked up here is kept, in lookup order, in the seven slots.
                return BrandFormBinding(
                    view as LinearLayout, banner, tabLayout, recyclerView1, recyclerView2, text1, text2,
                    text3, 17,
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds layoutId 18 with two nested parts: a shimmer placeholder, which is itself a
         * BrandFormBinding with layoutId 21, and a ProfileHeaderBinding. Three id variables track
         * the lookup level, and each failure path copies its id into shimmerChildId before the
         * throw that resolves it.
         */
        @JvmStatic
        fun inflateProfilePager(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558491, null, false)
            var id = 2131363720
            missing@ do {
                val scrollView = ViewBindings.findChildViewById(view, 2131363720) as NestedScrollView? ?: break@missing
                id = 2131364123
                val shimmerView = ViewBindings.findChildViewById(view, 2131364123) ?: break@missing
                // shimmerChildId is last set to the first placeholder line's id, and the header's
                // divider lookup reuses that same id. That is why a missing divider can report
                // through shimmerChildId unchanged.
                var shimmerChildId = 2131362516
                shimmer@ do {
                    if ((ViewBindings.findChildViewById(shimmerView, 2131362516) as CardView?) == null) break@shimmer
                    shimmerChildId = 2131362741
                    if ((ViewBindings.findChildViewById(shimmerView, 2131362741) as FrameLayout?) == null) break@shimmer
                    shimmerChildId = 2131365281
                    val line1 = ViewBindings.findChildViewById(shimmerView, 2131365281) ?: break@shimmer
                    // The remaining placeholder lines use lineId. Their failure path copies it
                    // into shimmerChildId so that the shimmer-level throw reports it.
                    var lineId = 2131365327
                    lines@ do {
                        val line2 = ViewBindings.findChildViewById(shimmerView, 2131365327) ?: break@lines
                        lineId = 2131365338
                        val line3 = ViewBindings.findChildViewById(shimmerView, 2131365338) ?: break@lines
                        lineId = 2131365340
                        val line4 = ViewBindings.findChildViewById(shimmerView, 2131365340) ?: break@lines
                        lineId = 2131365341
                        val line5 = ViewBindings.findChildViewById(shimmerView, 2131365341) ?: break@lines
                        lineId = 2131365342
                        val line6 = ViewBindings.findChildViewById(shimmerView, 2131365342) ?: break@lines
                        lineId = 2131365343
                        val line7 = ViewBindings.findChildViewById(shimmerView, 2131365343) ?: break@lines
                        // The placeholder root must be a ShimmerFrameLayout. Tag 21 is not listed
                        // in getRoot, so getRoot reaches the ShimmerFrameLayout cast for it.
                        val placeholder = BrandFormBinding(
                            shimmerView as ShimmerFrameLayout, line1, line2,
                            line3, line4, line5, line6, line7, 21,
                        )
                        id = 2131364189
                        val refreshLayout = ViewBindings.findChildViewById(view, 2131364189) as SwipeRefreshLayout? ?: break@missing
                        id = 2131364204
                        val headerView = ViewBindings.findChildViewById(view, 2131364204) ?: break@missing
                        var headerId = 2131362709
                        // There are two labelled blocks because header failures must override
                        // shimmerChildId, while a missing divider must keep it. break@header lands
                        // before the copy, and break@headerMissing lands after it.
                        headerMissing@ do {
                            header@ do {
                                if ((ViewBindings.findChildViewById(headerView, 2131362709) as FrameLayout?) == null) break@header
                                headerId = 2131362732
                                if ((ViewBindings.findChildViewById(headerView, 2131362732) as FrameLayout?) == null) break@header
                                headerId = 2131363166
                                val image1 = ViewBindings.findChildViewById(headerView, 2131363166) as ImageView? ?: break@header
                                headerId = 2131363203
                                val image2 = ViewBindings.findChildViewById(headerView, 2131363203) as ImageView? ?: break@header
                                headerId = 2131363234
                                if ((ViewBindings.findChildViewById(headerView, 2131363234) as ImageView?) == null) break@header
                                headerId = 2131363301
                                val image3 = ViewBindings.findChildViewById(headerView, 2131363301) as ImageView? ?: break@header
                                headerId = 2131364142
                                val shapeImage1 =
                                    ViewBindings.findChildViewById(headerView, 2131364142) as ShapeableImageView? ?: break@header
                                headerId = 2131364143
                                val shapeImage2 =
                                    ViewBindings.findChildViewById(headerView, 2131364143) as ShapeableImageView? ?: break@header
                                headerId = 2131364623
                                val text1 = ViewBindings.findChildViewById(headerView, 2131364623) as TextView? ?: break@header
                                headerId = 2131364789
                                val text2 = ViewBindings.findChildViewById(headerView, 2131364789) as TextView? ?: break@header
                                headerId = 2131365039
                                val text3 = ViewBindings.findChildViewById(headerView, 2131365039) as TextView? ?: break@header
                                headerId = 2131365040
                                if ((ViewBindings.findChildViewById(headerView, 2131365040) as TextView?) == null) break@header
                                headerId = 2131365044
                                val text4 = ViewBindings.findChildViewById(headerView, 2131365044) as TextView? ?: break@header
                                // A missing divider reports the id still held in shimmerChildId.
                                val divider = ViewBindings.findChildViewById(headerView, 2131365281) ?: break@headerMissing
                                // Four of the header's views are only checked for presence. The
                                // divider is the same id as the placeholder's first line, looked
                                // up inside the header view.
                                val header = ProfileHeaderBinding(
                                    headerView as ConstraintLayout,
                                    image1, image2, image3, shapeImage1, shapeImage2,
                                    text1, text2, text3, text4, divider,
                                )
                                id = 2131364247
                                val toolbar = ViewBindings.findChildViewById(view, 2131364247) as Toolbar? ?: break@missing
                                id = 2131364311
                                val tabLayout = ViewBindings.findChildViewById(view, 2131364311) as TabLayout? ?: break@missing
                                id = 2131365409
                                val pager = ViewBindings.findChildViewById(view, 2131365409) as ViewPager2? ?: break@missing
                                // The slots hold the scroll view, the placeholder binding, the
                                // refresh layout, the header binding, the toolbar, the tab layout
                                // and the pager.
                                return BrandFormBinding(
                                    view as LinearLayout, scrollView, placeholder,
                                    refreshLayout, header, toolbar, tabLayout, pager, 18,
                                )
                            } while (false)
                            // This copy runs only for break@header, so the shared throw below
                            // reports the header child that was missing.
                            shimmerChildId = headerId
                        } while (false)
                        // Header-level failures, including a missing divider, are resolved through
                        // the header view's resources.
                        val resourceName = headerView.resources.getResourceName(shimmerChildId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    } while (false)
                    // This runs only for break@lines. Line failures then go to the shimmer-level
                    // throw with the line's id.
                    shimmerChildId = lineId
                } while (false)
                // This is reached from break@shimmer and from the line failures, both of which are
                // resolved through the shimmer view's resources.
                val resourceName = shimmerView.resources.getResourceName(shimmerChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds a LinearLayout root as layoutId 19. It has two buttons, a dropdown and four text
         * fields, all of them kept.
         */
        @JvmStatic
        fun inflateFormFields(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558631, null, false)
            var id = 2131362056
            missing@ do {
                val button = ViewBindings.findChildViewById(view, 2131362056) as Blue3Button? ?: break@missing
                id = 2131362092
                val button1 = ViewBindings.findChildViewById(view, 2131362092) as Blue3Button? ?: break@missing
                id = 2131362118
                val dropdown = ViewBindings.findChildViewById(view, 2131362118) as Blue3Dropdown? ?: break@missing
                id = 2131362200
                val field = ViewBindings.findChildViewById(view, 2131362200) as Blue3TextField? ?: break@missing
                id = 2131362202
                val field1 = ViewBindings.findChildViewById(view, 2131362202) as Blue3TextField? ?: break@missing
                id = 2131362216
                val field2 = ViewBindings.findChildViewById(view, 2131362216) as Blue3TextField? ?: break@missing
                id = 2131362225
                val field3 = ViewBindings.findChildViewById(view, 2131362225) as Blue3TextField? ?: break@missing
                // The slots follow lookup order: the two buttons, the dropdown, then the four
                // fields.
                return BrandFormBinding(
                    view as LinearLayout, button, button1, dropdown, field, field1,
                    field2, field3, 19,
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds a LinearLayout root as layoutId 20. Seven views are kept, and the scroll view and
         * eight texts are only checked for presence.
         */
        @JvmStatic
        fun inflateDocumentUpload(inflater: LayoutInflater): BrandFormBinding {
            val view = inflater.inflate(2131558702, null, false)
            var id = 2131362009
            missing@ do {
                val button = ViewBindings.findChildViewById(view, 2131362009) as Button? ?: break@missing
                id = 2131362807
                val picker = ViewBindings.findChildViewById(view, 2131362807) as GdnFilePicker? ?: break@missing
                id = 2131362814
                val picker1 = ViewBindings.findChildViewById(view, 2131362814) as GdnFilePicker? ?: break@missing
                id = 2131362820
                val field = ViewBindings.findChildViewById(view, 2131362820) as GdnInputField? ?: break@missing
                id = 2131362890
                val field1 = ViewBindings.findChildViewById(view, 2131362890) as GdnTextField? ?: break@missing
                id = 2131363564
                val layout = ViewBindings.findChildViewById(view, 2131363564) as LinearLayout? ?: break@missing
                id = 2131364209
                val spannableText = ViewBindings.findChildViewById(view, 2131364209) as SpannableTextView? ?: break@missing
                id = 2131364233
                // The checks that follow only confirm presence. Each still names its id when the
                // view is missing.
                if ((ViewBindings.findChildViewById(view, 2131364233) as ScrollView?) == null) break@missing
                id = 2131364430
                if ((ViewBindings.findChildViewById(view, 2131364430) as TextView?) == null) break@missing
                id = 2131364431
                if ((ViewBindings.findChildViewById(view, 2131364431) as TextView?) == null) break@missing
                id = 2131364434
                if ((ViewBindings.findChildViewById(view, 2131364434) as TextView?) == null) break@missing
                id = 2131364435
                if ((ViewBindings.findChildViewById(view, 2131364435) as TextView?) == null) break@missing
                id = 2131364437
                if ((ViewBindings.findChildViewById(view, 2131364437) as TextView?) == null) break@missing
                id = 2131364874
                if ((ViewBindings.findChildViewById(view, 2131364874) as TextView?) == null) break@missing
                id = 2131364875
                if ((ViewBindings.findChildViewById(view, 2131364875) as TextView?) == null) break@missing
                id = 2131365085
                if ((ViewBindings.findChildViewById(view, 2131365085) as TextView?) == null) break@missing
                // The slots hold the button, two file pickers, the input field, the text field,
                // the container layout and the spannable text.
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
     * Walks the chain from the first node through child links, attaching each node. It then issues
     * the invalidations deferred while the node was detached: the insertion invalidation first,
     * then the update invalidation. It is used with layoutId 15.
     */
    fun runAttachLifecycles() {
        var node = fourthView as ModifierNode?
        while (node != null) {
            node.runAttachLifecycle()
            // These flags are set by createAndInsertNode, by updateNode on an unattached node, and
            // by structuralUpdate when it does not attach.
            if (node.insertedAwaitingAttach) {
                NodeInvalidation.invalidateInserted(node)
            }
            if (node.updatedAwaitingAttach) {
                NodeInvalidation.invalidateUpdated(node)
            }
            // Clearing both flags after the invalidations keeps a later pass from repeating them
            // for the same node.
            node.insertedAwaitingAttach = false
            node.updatedAwaitingAttach = false
            node = node.child
        }
    }

    /**
     * Diffs the old and new modifier elements (Myers diff over snakes and diagonals) and removes,
     * inserts or updates the matching nodes after [startNode].
     */
    fun structuralUpdate(
        offset: Int,
        before: ObjectVector,
        after: ObjectVector,
        startNode: ModifierNode,
        shouldAttach: Boolean,
    ) {
        // One diff callback is cached in seventhView and reused. Each call overwrites its cursor
        // node, offset, lists and attach flag, so the insertion and removal loops below read this
        // call's values through it.
        val differ: NodeDiffCallback
        val existing = seventhView as NodeDiffCallback?
        if (existing == null) {
            differ = NodeDiffCallback()
            differ.chain = this
            differ.node = startNode
            differ.offset = offset
            differ.before = before
            differ.after = after
            differ.shouldAttach = shouldAttach
            seventhView = differ
        } else {
            differ = existing
            differ.node = startNode
            differ.offset = offset
            differ.before = before
            differ.after = after
            differ.shouldAttach = shouldAttach
        }
        // Only elements from offset onward are compared. For example, before.size 5, after.size 4
        // and offset 1 give oldSize 4 and newSize 3.
        val oldSize = before.size - offset
        val newSize = after.size - offset
        // This half-sum bounds the edit distance searched per range. With sizes 4 and 3 it is 4,
        // which gives 12 ints for diagonal triples, 16 ints for ranges of four, and arrays of 9
        // with center 4.
        val maxLength = (oldSize + newSize + 1) / 2
        val diagonals = DiffIntStack(maxLength * 3)
        val ranges = DiffIntStack(maxLength * 4)
        // A range is pushed as oldStart, oldEnd, newStart, newEnd. The pops below read these four
        // values back in reverse.
        ranges.pushRange(0, oldSize, 0, newSize)
        val arraySize = maxLength * 2 + 1
        val forward = IntArray(arraySize)
        val backward = IntArray(arraySize)
        val snake = IntArray(5)
        // Each pass pops one range, finds its middle snake, and pushes the sub-ranges before and
        // after that snake. The diff is complete when the range stack is empty.
        while (true) {
            var stackSize = ranges.size
            if (stackSize == 0) {
                break
            }
            // The stack size is reduced in four steps, each value read from the slot above the new
            // size, until oldStart is taken from the lowest of the four.
            val values = ranges.values
            ranges.size = stackSize - 1
            val newEnd = values[stackSize - 1]
            ranges.size = stackSize - 2
            val newStart = values[stackSize - 2]
            ranges.size = stackSize - 3
            val oldEnd = values[stackSize - 3]
            stackSize -= 4
            ranges.size = stackSize
            val oldStart = values[stackSize]
            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            // A range with no old or no new items has no snake to find. It is dropped, and the
            // final walk turns its gap into plain removals or insertions.
            if (oldLength >= 1 && newLength >= 1) {
                // The search stops at this distance. For example, lengths 3 and 2 give (3 + 2 + 1)
                // / 2 = 3.
                val max = (oldLength + newLength + 1) / 2
                val center = arraySize / 2
                // Seeding index center + 1 means diagonal 0 at d = 0 takes its start from k + 1,
                // so the forward path starts at oldStart and the backward path at oldEnd.
                val start = center + 1
                forward[start] = oldStart
                backward[start] = oldEnd
                var d = 0
                search@ while (d < max) {
                    // Only one direction can detect the overlap at each d, depending on the parity
                    // of the length difference. For example, lengths 3 and 2 give delta 1, which
                    // is odd, so the forward pass checks.
                    val delta = oldLength - newLength
                    val checkForward = Math.abs(delta) % 2 == 1
                    val minK = -d
                    var found = false
                    var k = minK
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // The step comes either from diagonal k - 1, moving right one old item (a
                        // removal), or from diagonal k + 1, keeping x (an insertion). k = -d can
                        // only come from k + 1 and k = d only from k - 1. In between, k - 1 wins
                        // when its x is at least that of k + 1.
                        if (k != minK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                            startX = forward[k - 1 + center]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + center]
                            x = startX
                        }
                        // The diagonal fixes y: k = (x - oldStart) - (y - newStart), so y = x -
                        // oldStart + newStart - k.
                        var y = x - oldStart + newStart - k
                        // After a step from k + 1, x did not move, so the point before the step
                        // was one row higher, at y - 1.
                        val startY = if (d != 0 && x == startX) y - 1 else y
                        // The snake extends while the old item at x matches the new item at y
                        // according to areItemsSame.
                        while (x < oldEnd && y < newEnd && differ.areItemsSame(x, y)) {
                            x++
                            y++
                        }
                        // This records the furthest x reached on diagonal k at this d, for the
                        // next d and for the overlap check.
                        forward[center + k] = x
                        if (checkForward) {
                            val backwardK = delta - k
                            // The backward path is stored on diagonal delta - k. If its x is at or
                            // before the forward x, the paths overlap and this snake is the middle
                            // snake; snake[4] = 0 marks it as found going forward.
                            if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[center + backwardK] <= x) {
                                snake[0] = startX
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!found) {
                        // With an even delta, the backward pass performs the overlap check
                        // instead.
                        val checkBackward = delta % 2 == 0
                        var backK = minK
                        while (backK <= d) {
                            val startX: Int
                            var x: Int
                            // This mirrors the forward choice. A step from k - 1 moves left one
                            // old item, and ties go to k - 1 when its x is at least that of k + 1.
                            if (backK != minK && (backK == d || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                startX = backward[backK - 1 + center]
                                x = startX - 1
                            } else {
                                startX = backward[backK + 1 + center]
                                x = startX
                            }
                            // Backward diagonals are measured from the range's far corner, so y is
                            // derived from oldEnd - x rather than from oldStart.
                            var y = newEnd - (oldEnd - x - backK)
                            val startY = if (d != 0 && x == startX) y + 1 else y
                            // The backward snake compares the items just before x and y, moving
                            // toward the range start while they match.
                            while (x > oldStart && y > newStart && differ.areItemsSame(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[center + backK] = x
                            if (checkBackward) {
                                val forwardK = delta - backK
                                // The snake runs from the matched back point to where the backward
                                // step began, and snake[4] = 1 marks it as found going backward.
                                if (forwardK >= minK && forwardK <= d && forward[center + forwardK] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = startX
                                    snake[3] = startY
                                    snake[4] = 1
                                    found = true
                                    break
                                }
                            }
                            backK += 2
                        }
                    }
                    // Without an overlap at this distance, the search widens by one edit and
                    // repeats both passes.
                    if (!found) {
                        d++
                        continue@search
                    }
                    // Only a snake whose matching part is non-empty produces a diagonal. Its two
                    // sub-ranges are still pushed either way.
                    if (NodeUtils.snakeDiagonalSize(snake) > 0) {
                        val endY = snake[3]
                        var startY = snake[1]
                        val yDiff = endY - startY
                        val endX = snake[2]
                        var startX = snake[0]
                        val xDiff = endX - startX
                        // When the x and y spans differ, the snake holds one edit besides its
                        // matches. A forward snake begins with that edit, so its start is moved
                        // past it: for example, (2,1) to (4,4) has yDiff 3 > xDiff 2 and is pushed
                        // from (2,2). A backward snake ends with its edit, so its start already
                        // begins the match.
                        if (yDiff != xDiff) {
                            if (snake[4] != 0) {
                                diagonals.pushDiagonal(startX, startY, NodeUtils.snakeDiagonalSize(snake))
                            } else if (yDiff > xDiff) {
                                startY++
                                diagonals.pushDiagonal(startX, startY, NodeUtils.snakeDiagonalSize(snake))
                            } else {
                                startX++
                                diagonals.pushDiagonal(startX, startY, NodeUtils.snakeDiagonalSize(snake))
                            }
                        } else {
                            // Equal spans mean the whole snake is matches, so its length is the x
                            // span.
                            diagonals.pushDiagonal(startX, startY, xDiff)
                        }
                    }
                    // The part before the snake and the part after it are diffed separately on
                    // later passes of the range loop.
                    ranges.pushRange(oldStart, snake[0], newStart, snake[1])
                    ranges.pushRange(snake[2], oldEnd, snake[3], newEnd)
                    // This leaves the distance search so the next range can be popped. The middle
                    // snake of this range is done.
                    break
                }
            }
        }
        // Diagonals are stored as (x, y, length) triples, so the int count must be a multiple of
        // 3.
        val diagonalCount = diagonals.size
        if (diagonalCount % 3 != 0) {
            InternalErrors.throwIllegalState("Array size not a multiple of 3")
        }
        // The triples are sorted from index 0 through the start of the last triple. A single
        // triple needs no sorting.
        if (diagonalCount > 3) {
            diagonals.sortDiagonals(0, diagonalCount - 3)
        }
        // A zero-length diagonal at (oldSize, newSize) closes the walk, so old items after the
        // last match are removed and new ones inserted.
        diagonals.pushDiagonal(oldSize, newSize, 0)
        var index = 0
        var oldIndex = 0
        var newIndex = 0
        while (index < diagonals.size) {
            val values = diagonals.values
            // For each triple, old items below x - length and new items below y - length lie
            // outside it. Removals run oldIndex up to the first bound, insertions run newIndex up
            // to the second, and then the matched items are walked. With the closing triple, for
            // example 4, 3 and 0, everything left up to 4 old and 3 new items is handled.
            val diagonalX = values[index]
            var diagonalLength = values[index + 2]
            val removeEnd = diagonalX - diagonalLength
            val insertEnd = values[index + 1] - diagonalLength
            index += 3
            var chain: BrandFormBinding
            // differ.node is the cursor, the node just before the next old item. A removal takes
            // the cursor's child, so the cursor does not move.
            do {
                chain = differ.chain as BrandFormBinding
                if (oldIndex >= removeEnd) {
                    break
                }
                // The child must exist while old items remain; otherwise the !! throws.
                val child = (differ.node as ModifierNode).child!!
                // A removed node with mask 2 in its kindSet owns a coordinator. Its neighbours are
                // joined directly (A wraps C wraps B becomes A wraps B), and the ancestors learn
                // the inner one.
                if ((child.kindSet and 2) != 0) {
                    val coordinator = child.coordinator!!
                    val wrappedBy = coordinator.wrappedBy
                    val wrapped = coordinator.wrapped!!
                    if (wrappedBy != null) {
                        wrappedBy.wrapped = wrapped
                    }
                    wrapped.wrappedBy = wrappedBy
                    // Propagation starts at the cursor, the removed node's parent, so the
                    // ancestors that shared the removed coordinator now use the wrapped one.
                    propagateCoordinator(chain, differ.node as ModifierNode, wrapped)
                }
                // removeNode returns the removed node's parent, which is the cursor itself.
                differ.node = removeNode(child)
                oldIndex++
            } while (true)
            // New elements come from after at offset + newIndex. Each one is inserted right below
            // the cursor, and the cursor then moves onto it, so consecutive insertions keep their
            // order.
            while (newIndex < insertEnd) {
                val elementIndex = differ.offset + newIndex
                val current = differ.node as ModifierNode
                val element = (differ.after as ObjectVector).content[elementIndex] as ModifierElement
                // The node is only spliced in here. Whether it is attached now or later depends on
                // shouldAttach.
                val node = createAndInsertNode(element, current)
                differ.node = node
                // When attaching now, the new node starts from its child's coordinator. A node
                // that yields a layout modifier gets its own LayoutModifierCoordinator instead.
                // Either way, the node is then marked attached, has its attach lifecycle run and
                // is invalidated as inserted.
                if (differ.shouldAttach) {
                    val child = node.child!!
                    val coordinator = child.coordinator!!
                    // A node with a layout modifier gets a fresh coordinator, and its ancestors
                    // are updated to it before the links are set.
                    val layoutModifier = NodeUtils.asMeasureModifierNode(differ.node as ModifierNode)
                    if (layoutModifier != null) {
                        val layoutCoordinator: ChainCoordinator =
                            LayoutModifierCoordinator(chain.rootView as TreeNode, layoutModifier)
                        (differ.node as ModifierNode).updateCoordinator(layoutCoordinator)
                        propagateCoordinator(chain, differ.node as ModifierNode, layoutCoordinator)
                        // The new coordinator takes over the child coordinator's wrappedBy and
                        // wraps the child coordinator, sitting between the two.
                        layoutCoordinator.wrappedBy = coordinator.wrappedBy
                        layoutCoordinator.wrapped = coordinator
                        coordinator.wrappedBy = layoutCoordinator
                    } else {
                        (differ.node as ModifierNode).updateCoordinator(coordinator)
                    }
                    (differ.node as ModifierNode).markAsAttached()
                    (differ.node as ModifierNode).runAttachLifecycle()
                    NodeInvalidation.invalidateInserted(differ.node as ModifierNode)
                } else {
                    // The node joins a detached chain, so its insertion invalidation waits for
                    // runAttachLifecycles.
                    node.insertedAwaitingAttach = true
                }
                newIndex++
            }
            // Matched items advance the cursor and both indices together. An old and new element
            // pair is passed to updateNode only when equals reports them different, so equal
            // elements leave their node untouched.
            while (true) {
                val remaining = diagonalLength - 1
                if (diagonalLength <= 0) {
                    break
                }
                val child = (differ.node as ModifierNode).child!!
                differ.node = child
                val beforeElements = differ.before as ObjectVector
                val elementOffset = differ.offset
                val prev = beforeElements.content[elementOffset + oldIndex] as ModifierElement
                val next = (differ.after as ObjectVector).content[elementOffset + newIndex] as ModifierElement
                // Elements are compared with equals, not identity, so an equal element that is a
                // different object causes no update.
                if (prev != next) {
                    updateNode(prev, next, differ.node as ModifierNode)
                }
                oldIndex++
                newIndex++
                diagonalLength = remaining
            }
        }
        // After the edits, kind bits are aggregated bottom-up from the tail's parent to just below
        // the sentinel head. Each node gets the OR of its own kindSet and those of the nodes below
        // it. For example, kindSets 1, 4 and 2 from the bottom give aggregates 1, 5 and 7.
        var node = (thirdView as ChainTail).parent
        var aggregate = 0
        while (node != null && node !== NodeChainConstants.sentinelHead) {
            aggregate = aggregate or node.kindSet
            node.aggregateChildKindSet = aggregate
            node = node.parent
        }
    }

    // Rebuilds the coordinator chain from the tail up to the inner coordinator.
    fun syncCoordinators() {
        // The walk starts at the node just above the tail, with the inner coordinator (firstView)
        // as the current innermost coordinator.
        var node = (thirdView as ChainTail).parent
        var coordinator: ChainCoordinator = firstView as InnerCoordinator
        var layoutNode: TreeNode
        do {
            layoutNode = rootView as TreeNode
            if (node == null) {
                break
            }
            // A node yielding a layout modifier gets its own coordinator, reusing its existing one
            // if it has one. The existing one is then cast to LayoutModifierCoordinator.
            val layoutModifier = NodeUtils.asMeasureModifierNode(node)
            if (layoutModifier != null) {
                val existing = node.coordinator
                val layoutCoordinator: LayoutModifierCoordinator
                if (existing != null) {
                    layoutCoordinator = existing as LayoutModifierCoordinator
                    val previous = layoutCoordinator.layoutModifierNode
                    layoutCoordinator.updateLayoutModifierNode(layoutModifier)
                    // When the coordinator's previous layout modifier node is not this node, its
                    // layer, if any, is invalidated.
                    if (previous !== node) {
                        val layer = layoutCoordinator.layer
                        layer?.invalidate()
                    }
                } else {
                    layoutCoordinator = LayoutModifierCoordinator(layoutNode, layoutModifier)
                    node.updateCoordinator(layoutCoordinator)
                }
                // The current coordinator is wrapped by the new one, which becomes current for the
                // nodes above it.
                coordinator.wrappedBy = layoutCoordinator
                layoutCoordinator.wrapped = coordinator
                coordinator = layoutCoordinator
            } else {
                // Nodes without a layout modifier share the current coordinator. For example, from
                // the tail up, N1, then M with a layout modifier, then N2: N1 gets the inner
                // coordinator, M gets L wrapping it, and N2 gets L.
                node.updateCoordinator(coordinator)
            }
            node = node.parent
        } while (true)
        // The outermost coordinator is wrapped by the parent layout node's inner coordinator, or
        // by nothing at the root, and is published as secondView.
        val parent = layoutNode.parentNode()
        coordinator.wrappedBy = if (parent != null) parent.nodes.firstView as InnerCoordinator? else null
        secondView = coordinator
    }

    /**
     * Used with layoutId 8. While the locked state in sixthView is true, visibility changes are
     * ignored.
     */
    fun setVisible(visible: Boolean) {
        if (!isLocked()) {
            (rootView as MutableStateValue<Boolean>).value = visible
        }
    }

    /**
     * These setters write the state holders created by the no-argument constructor. Each one
     * replaces its whole value.
     */
    fun setSelectedCategory(category: CategoryRecommendationUiModel) {
        (fourthView as MutableStateValue<CategoryRecommendationUiModel>).value = category
    }

    fun setLocked(locked: Boolean) {
        (sixthView as MutableStateValue<Boolean>).value = locked
    }

    /**
     * The category id is kept apart from the selected category model, and neither setter updates
     * the other.
     */
    fun setSelectedCategoryId(categoryId: String) {
        (fifthView as MutableStateValue<String>).value = categoryId
    }

    /**
     * Builds a messaging-style chat notification for one incoming message, using a factory with
     * layoutId 14. It first resolves the sender and, on newer devices, runs an image loader on
     * Dispatchers.Default. It then merges the stored history for notificationMessageId with the
     * new messages, persists the merged list, and builds the style, channel, intents, group key
     * and action. The tracker is stored in sixthView first because the content bundle and
     * createChatAction read it.
     */
    suspend fun buildCylaRiaNotification(
        notificationMessageId: Int,
        notificationId: Int,
        groupId: Int,
        data: MessageData,
        tracker: FcmSyncTrackerModel?,
    ): Notification {
        getLogger().debug("create messaging style seller chat notification")
        val fromSeller = data.fromSeller
        val session = fourthView as SessionPreferences
        val senderId: String?
        if (fromSeller) {
            senderId = session.getStoreCode() ?: ""
        } else {
            senderId = data.senderId
        }
        val senderKey = AppUtils2.sanitize(senderId)
        // On the seller side, the name comes from the message's store name and falls back to the
        // stored store name. Otherwise it is the message's sender name.
        val storeName = if (data.fromSeller) {
            data.storeName ?: session.getStoreName()
        } else {
            data.senderName
        }
        val senderName = AppUtils2.sanitize(storeName)
        val sender = ChatPerson()
        sender.name = senderName
        sender.icon = null
        sender.uri = null
        sender.key = senderKey
        sender.isBot = false
        sender.isImportant = false
        val newMessages = ArrayList<CylaRiaMessageModel>()
        // Every call replaces the tracker from the previous one, so the bundle and the reply
        // intent built below always carry this call's tracker.
        sixthView = tracker
        // The image loader runs only on API 28 and above. It receives the sender and the
        // newMessages list, and the call suspends until the loader finishes.
        if (Build.VERSION.SDK_INT >= 28) {
            getLogger().debug("construct seller chat with image notification")
            withContext(Dispatchers.Default, CylaRiaImageLoader(this, data, sender, newMessages, null))
        }
        // The text message is added after the image loader has run and is stamped with the current
        // time.
        val chatMessage = ChatMessage(data.message, System.currentTimeMillis(), sender)
        newMessages.add(CylaRiaMessageModel(chatMessage))
        val messageStore = thirdView as PushNotificationPreferences
        // History is keyed by notificationMessageId as a string. The same key is used again when
        // the merged list is saved.
        val storedMessages = messageStore.getMessages(notificationMessageId.toString())
        val context = rootView as Context
        // Stored entries are rebuilt as messages whose sender carries only a key and a name. A
        // stored image path becomes a content URI through CameraFileHelper, with the mime type
        // "image/".
        val styleMessages = storedMessages.map { stored ->
            val text = stored.text
            val timestamp = stored.timestamp
            val key = stored.sender.key
            val name = stored.sender.name
            val person = ChatPerson()
            person.name = name
            person.icon = null
            person.uri = null
            person.key = key
            person.isBot = false
            person.isImportant = false
            val message = ChatMessage(text, timestamp, person)
            val imageFilePath = stored.imageFilePath
            // Entries without an image path stay text-only messages.
            if (imageFilePath != null) {
                val uri = CameraFileHelper.getUriForFile(context, File(imageFilePath))
                message.dataMimeType = "image/"
                message.dataUri = uri
            }
            message
        }.toMutableList()
        // New messages are shown after the stored ones, in the order the loader and the text
        // message added them.
        for (model in newMessages) {
            styleMessages.add(model.message)
        }
        // New messages are converted back to storage entries. The text is taken as a string, and a
        // missing person gives an empty key and an empty name.
        val newEntries = newMessages.map { model ->
            val text = model.message.text.toString()
            val imageFilePath = model.imageFilePath
            val timestamp = model.message.timestamp
            val person = model.message.person
            // A null key falls back to an empty string so the stored sender never holds a null
            // key.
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
        val messageKey = notificationMessageId.toString()
        // The merged list is serialized to JSON and written asynchronously with apply. A failure
        // is logged, and the notification is still built from the in-memory messages.
        try {
            val json = messageStore.gson.toJson(allMessages)
            val preferences = messageStore.messagesSharedPreference
            val editor = preferences.edit()
            editor.putString(messageKey, json)
            editor.apply()
        } catch (e: Throwable) {
            (messageStore.logger as Logger).error("error saving notification message", e)
        }
        // The style's own user is built from the session's store code and display name, not from
        // the incoming sender.
        val userSession = fourthView as SessionPreferences
        val selfKey = AppUtils2.sanitize(userSession.getStoreCode())
        val selfName = AppUtils2.sanitize(userSession.getDisplayName())
        val self = ChatPerson()
        self.name = selfName
        self.icon = null
        self.uri = null
        self.key = selfKey
        self.isBot = false
        self.isImportant = false
        val style = ChatMessagingStyle(self)
        // Null messages are skipped. Once more than 25 are kept, the oldest is dropped first: 24
        // stored plus 2 new leaves the last 25.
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
        // The style is always marked as a group conversation, but it gets a title only when the
        // grouping flag is on and grouping is not suppressed for the user.
        style.isGroupConversation = true
        if (data.isGroupingFeatureFlagOn && !userSession.isGroupingSuppressed()) {
            style.conversationTitle = data.storeName
        }
        // An empty configured channel id falls back to a string resource, so the builder never
        // gets an empty channel id.
        var channelId = ((secondView as ConfigRepository).channelConfig as ChannelConfig).getChannelId()
        if (channelId.length == 0) {
            channelId = context.getString(2131953808)
        }
        val builder = NotificationBuilder(context, channelId)
        val notification = builder.notification
        notification.icon = NotificationHelper.smallIcon()
        builder.color = ColorCompat.getColor(context, 2131099726)
        builder.setFlag(16, true)
        builder.setLargeIcon(NotificationHelper.largeIcon(firstView as ImageRepository, context))
        // Dismissing the notification sends a cancel broadcast keyed by notificationMessageId. If
        // creating the PendingIntent throws, the error is logged and no delete intent is set.
        val cancelModel = CancelNotificationParamModel(
            data.notificationType, null, notificationMessageId.toString(), null, false,
        )
        val cancelIntent = CancelIntents.create(context, cancelModel)
        // notificationMessageId is the request code for both this broadcast and the content
        // activity intent below.
        val deleteIntent: PendingIntent? = try {
            PendingIntent.getBroadcast(context, notificationMessageId, cancelIntent, 201326592)
        } catch (e: Throwable) {
            getLogger().error(e.message, e)
            null
        }
        notification.deleteIntent = deleteIntent
        // Messages from the seller side are posted silently.
        if (data.fromSeller) {
            builder.silent = true
        }
        builder.contentTitle = NotificationBuilder.limitLength(data.senderName)
        builder.contentText = NotificationBuilder.limitLength(data.message)
        // The group key follows the same condition as the conversation title. It is the group id
        // when grouping is active, and the notification type otherwise.
        builder.groupKey = if (data.isGroupingFeatureFlagOn && !userSession.isGroupingSuppressed()) {
            groupId.toString()
        } else {
            data.notificationType
        }
        builder.groupSummary = false
        builder.setStyle(style)
        builder.category = "msg"
        // The content bundle marks the source as "pushNotification" and the type as "SELLER_CHAT",
        // and carries the tracker stored earlier in this call.
        val bundle = NotificationBundles.create(
            data.id, "pushNotification", MessageTracking.sourceOf(data), data.notificationType, data.appLink,
            data.storeCode, null, "SELLER_CHAT", notificationMessageId.toString(), notificationId.toString(),
            groupId, MessageTracking.extrasOf(data), sixthView as FcmSyncTrackerModel?,
        )
        val launchIntent = LaunchIntents.create(context, bundle)
        // A failure to create the content intent is logged, and the notification is built without
        // one.
        val contentIntent: PendingIntent? = try {
            PendingIntent.getActivity(context, notificationMessageId, launchIntent, 201326592)
        } catch (e: Throwable) {
            getLogger().error("error on construct content pending intent", e)
            null
        }
        builder.contentIntent = contentIntent
        // Only Exception is caught here. If the action cannot be created, the notification is
        // still built without an action.
        try {
            builder.addAction(createChatAction(data, notificationId, notificationMessageId, groupId))
        } catch (e: Exception) {
            getLogger().error(
                "Error thrown during adding action for notification , cause : " + e.cause + ", message : " +
                    e.message,
                e,
            )
        }
        // The result is returned to the caller and not posted from here.
        return builder.build()
    }

    /**
     * Used with layoutId 22. Drains the abandoning set and calls onAbandoned on each observer,
     * inside a trace section that the finally block always closes.
     */
    fun dispatchAbandons() {
        val abandoning = rootView as ObserverHashSet
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandoning.iterator()
                while (iterator.hasNext()) {
                    val observer = iterator.next() as RememberCallback
                    // Each observer is removed before its callback runs. If a callback throws, the
                    // observers already visited stay removed and the rest remain in the set.
                    iterator.remove()
                    observer.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Casts the root by layout tag. Tags not listed, such as 21 from the profile placeholder,
     * reach the ShimmerFrameLayout cast, and any root of another type throws ClassCastException.
     */
    override fun getRoot(): View {
        when (layoutId) {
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

    // Forgotten observers are notified in reverse order, remembered ones in order.
    fun dispatchRememberObservers() {
        // A minimum order matches every pending entry, so all deferred leavings join the leaving
        // list before it is read.
        processPendingLeaving(Int.MIN_VALUE)
        val leaving = secondView as ArrayList<Any?>
        val empty = leaving.isEmpty()
        val abandoning = rootView as ObserverHashSet
        // Leaving instances are processed in reverse order of their list positions.
        if (!empty) {
            Trace.beginSection("Compose:onForgotten")
            try {
                // An instance in the optional releasing set is released, and any other node
                // lifecycle instance is deactivated. With no releasing set, each such instance is
                // deactivated.
                val releasing = fourthView as ReadOnlyHashSet?
                for (i in leaving.size - 1 downTo 0) {
                    val instance = leaving[i]
                    if (instance is RememberCallback) {
                        abandoning.remove(instance)
                        instance.onForgotten()
                    }
                    // A remember callback that leaves is taken out of the abandoning set, so a
                    // later dispatchAbandons does not also abandon it.
                    if (instance is NodeLifecycleCallback) {
                        if (releasing != null && releasing.contains(instance)) {
                            instance.onRelease()
                        } else {
                            instance.onDeactivate()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        // Remembered observers are notified in list order and are likewise removed from the
        // abandoning set. Neither list is cleared by this method.
        val remembering = firstView as ArrayList<RememberCallback>
        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembering.size
                for (i in 0 until size) {
                    val observer = remembering[i]
                    // The set removal happens before onRemembered, so an observer stays out of the
                    // abandoning set even if its callback throws.
                    abandoning.remove(observer)
                    observer.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * The logger is created by the lazy initializer on first use and shared afterwards. Only the
     * notification factory and the store loader install one.
     */
    fun getLogger(): Logger {
        return (seventhView as Lazy<Logger>).value
    }

    /**
     * Used with layoutId 0. For one data type, a change-status request filtered to "IN_PROGRESS"
     * and an eligibility request are zipped, and EligibilityCombiner turns the pair into one
     * result using accessFunction.
     */
    fun checkStoreDataChange(type: StoreDataType, accessFunction: String): Stream<*> {
        val request = StatusStoreDataChangeRequest(type.name, listOf("IN_PROGRESS"))
        val statusResponse: Stream<Response<GdnRestListResponse<StatusDocumentResponse>>> =
            (sixthView as StoreChangeApi).getChangeStatus(request)
        // Errors on the status stream go to StoreErrorLogger tagged 1 and then to onErrorReturn
        // with its own mapper.
        val inProgress = statusResponse
            .map(StoreResponseMappers(22))
            .doOnError(StoreErrorLogger(this, 1))
            .onErrorReturn(StoreResponseMappers(25))
        val eligibilityRequest = StoreDataChangeEligibilityRequest(type.name)
        val eligibilityResponse: Stream<GdnRestSingleResponse<Boolean>> =
            (rootView as StoreInfoApi).checkEligibility(eligibilityRequest)
        // The eligibility stream has its own mapper pair and a logger tagged 2, so the two
        // failures can be told apart in the logs.
        val eligible = eligibilityResponse
            .map(StoreResponseMappers(26))
            .doOnError(StoreErrorLogger(this, 2))
            .onErrorReturn(StoreResponseMappers(23))
        // The zip pairs one value from each side, and the combiner receives this loader along with
        // the access function name.
        return Stream.zip(inProgress, eligible, EligibilityCombiner(3, this, accessFunction))
    }

    // Inline reply for the seller's own store, otherwise an action that opens the chat.
    fun createChatAction(
        data: MessageData,
        notificationId: Int,
        notificationMessageId: Int,
        groupId: Int,
    ): NotificationAction {
        // Compares the message's store code with the session's. Kotlin equality treats two nulls
        // as equal, so a message without a store code counts as the user's own store when no store
        // code is stored either.
        val isOwnStore = data.storeCode == (fourthView as SessionPreferences).getStoreCode()
        val context = rootView as Context
        val action: NotificationAction
        if (isOwnStore) {
            // The reply label is a format string filled with the reply limit from the chat
            // settings.
            val format = context.getString(2131954583)
            val label = String.format(format, (fifthView as ChatSettings).getReplyLimit())
            val rejectedMessage = context.getString(2131953541)
            val allowedDataTypes = HashSet<String>()
            val extras = Bundle()
            val replyInput = ReplyInput("REPLY_CHAT", label, extras, allowedDataTypes)
            val tracker = sixthView as FcmSyncTrackerModel?
            val intent = Intent(context, ReplyCylaRiaBroadcastReceiver::class.java)
            intent.action = "com.midarix.blibli.mta.ACTION_REPLY_CHAT"
            intent.putExtra("REPLY_CHAT_MESSAGE_DATA", data)
            intent.putExtra("NOTIFICATION_ID", notificationId)
            intent.putExtra("REJECTED_MESSAGE", rejectedMessage)
            intent.putExtra("FCM_SYNC_TRACKER_MODEL", tracker)
            // The request code is notificationId, so reply intents for different notifications do
            // not share a PendingIntent. The flags depend on whether the device runs API 31 or
            // above.
            val replyIntent = PendingIntent.getBroadcast(
                context, notificationId, intent,
                if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728,
            )
            val actionBuilder = ActionBuilder(android.R.drawable.ic_menu_send, context.getString(2131954581), replyIntent)
            // The remote input list is created only when the builder has none, then the reply
            // input is appended to it.
            if (actionBuilder.remoteInputs == null) {
                actionBuilder.remoteInputs = ArrayList()
            }
            actionBuilder.remoteInputs.add(replyInput)
            action = actionBuilder.build()
        } else {
            // For other stores, the action opens the chat through the launch intent, marked as
            // source "notificationAction" and keyed by notificationId rather than by
            // notificationMessageId.
            val bundle = NotificationBundles.create(
                data.id, "notificationAction", MessageTracking.sourceOf(data), data.notificationType,
                data.appLink, data.storeCode, null, "SELLER_CHAT", notificationMessageId.toString(),
                notificationId.toString(), groupId, MessageTracking.extrasOf(data), sixthView as FcmSyncTrackerModel?,
            )
            val launchIntent = LaunchIntents.create(context, bundle)
            // A failure here is logged, and the action is still built with a null intent.
            val activityIntent: PendingIntent? = try {
                PendingIntent.getActivity(context, notificationId, launchIntent, 201326592)
            } catch (e: Throwable) {
                getLogger().error("error on construct action pending intent", e)
                null
            }
            action = ActionBuilder(android.R.drawable.ic_menu_send, context.getString(2131954581), activityIntent).build()
        }
        return action
    }

    /**
     * Every branch casts the root to LinearLayout, so a root of any other type throws
     * ClassCastException.
     */
    fun getLinearLayout(): LinearLayout {
        when (layoutId) {
            17 -> return rootView as LinearLayout
            18 -> return rootView as LinearLayout
            19 -> return rootView as LinearLayout
            else -> return rootView as LinearLayout
        }
    }

    fun getConstraintLayout(): ConstraintLayout {
        when (layoutId) {
            11 -> return rootView as ConstraintLayout
            else -> return rootView as ConstraintLayout
        }
    }

    fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        when (layoutId) {
            2 -> return rootView as SwipeRefreshLayout
            else -> return rootView as SwipeRefreshLayout
        }
    }

    /**
     * Reads the head node's aggregate, which structuralUpdate recomputes at its end. For example,
     * an aggregate of 5 returns true for flag 4 and false for flag 2.
     */
    fun hasNodeFlag(flag: Int): Boolean {
        return ((fourthView as ModifierNode).aggregateChildKindSet and flag) != 0
    }

    /**
     * For the node chain (15), lists the nodes from the first one up to, but not including, the
     * tail, for example "[A,B]". Other roles use the default Object text.
     */
    override fun toString(): String {
        when (layoutId) {
            15 -> {
                val sb = StringBuilder()
                sb.append("[")

                var f = fourthView as ModifierNode?
                val end = thirdView as ChainTail
                // When the first node is the tail itself, the chain is empty and the output is
                // "[]".
                if (f !== end) {
                    while (f != null && f !== end) {
                        sb.append(f.toString())
                        if (f.child === end) {
                            sb.append("]")
                            break
                        }
                        sb.append(",")
                        f = f.child
                    }
                } else {
                    sb.append("]")
                }

                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Used with layoutId 0. Zips six streams: store info, documents, a combined document status,
     * the PIC phone number, and the change checks for bank account and store name.
     * StoreInfoCombiner merges them into one result.
     */
    fun loadStoreInfo(): Stream<*> {
        val api = rootView as StoreInfoApi
        val storeInfo: Stream<GdnRestSingleResponse<StoreInfoValueModelResponse>> = api.getStoreInfo()
        val documents: Stream<PartnersRestListResponse<StoreInfoDocumentsModelResponse>> = api.getDocuments()
        val documentRepository = thirdView as DocumentStatusRepository
        val inProgress = documentRepository.getStatuses(listOf("IN_PROGRESS"))
        val rejected = documentRepository.getStatuses(listOf("REJECTED"))
        // In-progress and rejected document statuses are requested separately and zipped. Errors
        // are logged with tag 0 and replaced through onErrorReturn.
        val documentStatus = Stream.zip(inProgress, rejected, DocumentStatusCombiner(0))
            .doOnError(StoreErrorLogger(this, 0))
            .onErrorReturn(StoreResponseMappers(24))
        val picPhoneNumber: Stream<GdnRestSingleResponse<StoreInfoPicPhoneNumberResponse>> = api.getPicPhoneNumber()
        // Each change check issues its own status and eligibility requests, so this method creates
        // four more requests through checkStoreDataChange.
        val bankAccount = checkStoreDataChange(StoreDataType.BANK_ACCOUNT, "ACCESS_FUNCTION_CHANGE_BANK_ACCOUNT")
        val storeName = checkStoreDataChange(StoreDataType.STORE_NAME, "ACCESS_FUNCTION_CHANGE_STORE_NAME")
        // The zip needs one value from each of the six streams, so a stream that errors without a
        // replacement keeps the zip from producing a result.
        return Stream.zip(
            storeInfo, documents, documentStatus, picPhoneNumber, bankAccount, storeName,
            StoreInfoCombiner(this, 0),
        )
    }

    /**
     * Reads the locked state holder of layoutId 8, which setVisible consults before changing
     * visibility.
     */
    fun isLocked(): Boolean {
        return (sixthView as MutableStateValue<Boolean>).value
    }

    /**
     * Moves pending entries whose end-relative-after value is at least [endRelativeOrder] to the
     * leaving list, ordered by that value and then by priority, both descending.
     */
    fun processPendingLeaving(endRelativeOrder: Int) {
        // Pending entries live in three parallel lists: instances in fifthView, priorities in
        // sixthView and end-relative-after values in seventhView. Removals must hit the same index
        // in all three.
        val pending = fifthView as ArrayList<Any?>
        if (!pending.isEmpty()) {
            var outer = 0
            var moved: MutableList<Any?>? = null
            var index = 0
            var priorities: IntArrayList? = null
            var afters: IntArrayList? = null
            while (true) {
                // The loop re-reads the after list on each pass because removals shrink it.
                val pendingAfters = seventhView as IntArrayList
                if (index >= pendingAfters.size) {
                    break
                }
                // A removed entry shifts the next one into this index, so index only advances when
                // the entry stays.
                if (endRelativeOrder <= pendingAfters.get(index)) {
                    val instance = pending.removeAt(index)
                    val after = pendingAfters.removeAt(index)
                    val priority = (sixthView as IntArrayList).removeAt(index)
                    // The three output lists are created on the first match and grow together
                    // afterwards.
                    if (moved == null) {
                        moved = mutableListOf(instance)
                        afters = IntArrayList()
                        afters.add(after)
                        priorities = IntArrayList()
                        priorities.add(priority)
                        continue
                    }
                    moved.add(instance)
                    afters!!.add(after)
                    priorities!!.add(priority)
                    continue
                }
                index++
            }
            // Nothing is appended when no pending entry qualifies.
            if (moved != null) {
                val priorityList = priorities!!
                val afterList = afters!!
                val last = moved.size - 1
                // Sorts the moved entries with a swap sort: by after descending, then by priority
                // descending, swapping all three lists together. For example, afters 2, 5, 5 with
                // priorities 0, 1, 3 end as (5,3), (5,1), (2,0).
                while (outer < last) {
                    val nextOuter = outer + 1
                    val size = moved.size
                    for (inner in nextOuter until size) {
                        val outerAfter = afterList.get(outer)
                        val innerAfter = afterList.get(inner)
                        if (outerAfter < innerAfter ||
                            innerAfter == outerAfter && priorityList.get(outer) < priorityList.get(inner)
                        ) {
                            val swapped = moved[outer]
                            moved[outer] = moved[inner]
                            moved[inner] = swapped
                            val swappedPriority = priorityList.get(outer)
                            priorityList.set(outer, priorityList.get(inner))
                            priorityList.set(inner, swappedPriority)
                            val swappedAfter = afterList.get(outer)
                            afterList.set(outer, afterList.get(inner))
                            afterList.set(inner, swappedAfter)
                        }
                    }
                    outer = nextOuter
                }
                (secondView as ArrayList<Any?>).addAll(moved)
            }
            return
        }
    }

    /**
     * Used with layoutId 22. Records an instance that is leaving, either directly or deferred
     * until a later call flushes it.
     */
    fun recordLeaving(instance: Any?, endRelativeOrder: Int, priority: Int, endRelativeAfter: Int) {
        // Entries whose after value is at least this order are flushed to the leaving list first,
        // so they come before this instance.
        processPendingLeaving(endRelativeOrder)
        // An after value in the range 0 to endRelativeOrder - 1 defers the instance. For example,
        // with order 10 and after 3 it waits until a later call with order 3 or lower, or until
        // dispatch flushes everything. Any other value, including a negative one, appends it to
        // the leaving list at once.
        if (endRelativeAfter >= 0 && endRelativeAfter < endRelativeOrder) {
            (fifthView as ArrayList<Any?>).add(instance)
            (sixthView as IntArrayList).add(priority)
            (seventhView as IntArrayList).add(endRelativeAfter)
        } else {
            (secondView as ArrayList<Any?>).add(instance)
        }
    }

    /**
     * State holder for layoutId 8: visibility starts true, text and category id start empty, width
     * starts at 0, locked starts false, and a category model and a ViewStateController are
     * created.
     */
    constructor() {
        layoutId = 8
        val visible = true
        val policy = StructuralPolicy
        this.rootView = StateFactory.create(visible, policy)
        firstView = StateFactory.create("", policy)
        val width = StateFactory.create(0.0f, policy)
        secondView = width
        // The dimension is boxed from the width's value once, at construction. Later width changes
        // do not update it.
        thirdView = StateFactory.create(Dimension.box((width.value as Number).toFloat()), policy)
        fourthView = StateFactory.create(CategoryRecommendationUiModel(), policy)
        fifthView = StateFactory.create("", policy)
        sixthView = StateFactory.create(false, policy)
        // The view state controller takes seventhView, so this role has no logger.
        seventhView = ViewStateController()
    }

    /**
     * Seller chat notification factory, with layoutId 14. The tracker in sixthView is only set by
     * buildCylaRiaNotification.
     */
    constructor(
        context: Context,
        session: SessionPreferences,
        messageStore: PushNotificationPreferences,
        chatSettings: ChatSettings,
        imageRepository: ImageRepository,
        config: ConfigRepository,
    ) {
        // The factory keeps its collaborators in fixed slots: context as root, image repository,
        // config, message store, session and chat settings. The building methods depend on this
        // exact layout.
        layoutId = 14
        this.rootView = context
        fourthView = session
        firstView = imageRepository
        secondView = config
        thirdView = messageStore
        fifthView = chatSettings
        seventhView = lazy(LoggerInitializer(16))
    }

    /**
     * Store info loader with layoutId 0. loadStoreInfo and checkStoreDataChange read the API,
     * document repository and change API from these slots, and the logger is created lazily.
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
        layoutId = 0
        this.rootView = storeInfoApi
        firstView = storeCache
        secondView = commonComponent
        thirdView = documentStatusRepository
        fourthView = session
        fifthView = accessRepository
        sixthView = storeChangeApi
        seventhView = lazy(LoggerSupplier(18))
    }

    /**
     * Node chain with layoutId 15. The inner coordinator starts as both the innermost and the
     * outermost coordinator.
     */
    constructor(layoutNode: TreeNode) {
        layoutId = 15
        this.rootView = layoutNode
        val innerCoordinator = InnerCoordinator(layoutNode)
        firstView = innerCoordinator
        secondView = innerCoordinator
        thirdView = innerCoordinator.tail
        // The first node starts as the tail itself, so the chain begins empty until
        // createAndInsertNode adds nodes above it.
        fourthView = thirdView
    }

    /**
     * Layout with a LinearLayout root and layoutId 4. The seven slots take the buttons, image
     * buttons, container and texts, and the recycler view argument is not stored.
     */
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
        layoutId = 4
        this.rootView = root
        firstView = firstButton
        secondView = secondButton
        thirdView = firstImageButton
        fourthView = secondImageButton
        fifthView = container
        sixthView = firstText
        seventhView = secondText
    }

    /**
     * Layout with a ConstraintLayout root and layoutId 3. The group and the recycler view
     * arguments are not placed in any slot.
     */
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
        layoutId = 3
        this.rootView = root
        firstView = button
        secondView = firstImageButton
        thirdView = secondImageButton
        fourthView = image
        fifthView = firstText
        sixthView = secondText
        seventhView = thirdText
    }

    /**
     * Layout with a ConstraintLayout root and layoutId 5. The slots take both badges, the banner,
     * the checkbox, the content layout, the image and the text.
     */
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

    /**
     * Holds a context with layoutId 9, along with an empty list in fourthView. The other slots
     * stay null.
     */
    constructor(context: Context) {
        layoutId = 9
        this.rootView = context
        fourthView = ArrayList<Any?>()
    }

    /**
     * Remember dispatcher with layoutId 22. The abandoning set comes from the caller and is
     * shared, so removals made here are visible to its owner.
     */
    constructor(abandoning: ObserverHashSet) {
        layoutId = 22
        this.rootView = abandoning
        firstView = ArrayList<Any?>()
        secondView = ArrayList<Any?>()
        thirdView = ArrayList<Any?>()
        // The pending lists start empty and in step, as processPendingLeaving requires.
        // fourthView, the releasing set, stays null unless it is assigned later.
        fifthView = ArrayList<Any?>()
        sixthView = IntArrayList()
        seventhView = IntArrayList()
    }
}
