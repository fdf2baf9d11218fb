/*
 * Packs many unrelated roles into one class: view bindings for inflated layouts, a registry that
 * pauses and resumes cameras by lifecycle owner, setup of notification channels, a range filter
 * over sorted snapshots, a write-completion callback, a field injector, pager accessibility
 * actions, a glyph index, a balanced tree builder and access to local storage. Each constructor
 * fixes viewType and fills the four untyped slots owner, helper, cameraRegistry and extra with the
 * objects its role needs. Every method reads those slots back through casts. A method therefore
 * works only on an instance built by the constructor of its own role; on any other it fails with a
 * ClassCastException or NullPointerException. The camera methods share one lock, the object in
 * owner, and one stack of active lifecycle owners.
 */
package app.notification

import accessibility.PageAction
import adapters.RxAdapter
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.media.AudioAttributes
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.LayoutBinding
import camera.BoundCamera
import camera.CameraKey
import camera.LifecycleOwnerObserver
import channels.ChannelFactory
import checks.Requirements
import com.midarix.blibli.mta.base.model.AlteZaDetailResponse
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TabLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cncdetail.CNCDetailPageResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cnchistory.CNCDetailHistoryResponse
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.shared.notification.model.NotificationChannelModel
import compat.ChannelSetup
import component.AppComponentImpl
import component.ComponentProvider
import components.StorageComponent
import config.SdkConfig
import core.Repository
import core.TreePath
import database.CompletionCallback
import database.DbError
import deeplink.DeepLinkHandler
import di.CachedProvider
import di.InstanceProvider
import di.ValueProvider
import dispatch.ActionHandler
import emoji.GlyphMetadata
import emoji.GlyphNode
import errors.ErrorCallback
import files.FileStore
import filter.ChildFilter
import filter.PathTree
import filter.QueryEntry
import flatbuffer.GlyphList
import inject.FieldInjector
import injection.StorageProvider
import linkparser.LinkParser
import logging.AppLogger
import logs.CoreLogger
import mapping.DetailCombiner
import navigation.Navigator
import node.ChildName
import node.DataNode
import node.EmptyDataNode
import node.NamedDataNode
import node.NodeIndex
import node.SortedNode
import paging.PageActionHandler
import params.QuerySpec
import parsing.ValueMapper
import prefs.NotificationPreferenceStore
import reactive.RxStream
import remote.ServiceHolder
import analytics.ConfigRepository
import repository.LocalRepository
import retrofit2.Response
import service.CncOrderService
import settings.AppSettings
import settings.NotificationSettings
import source.ChildSource
import source.ResultCallback
import sqlite.DatabaseOpenHelper
import storage.LocalDatabase
import suppliers.LoggerSupplier
import text.TextChecks
import tracking.EventTracker
import tracking.ScreenTracker
import tree.BitCounter
import tree.BlackNode
import tree.EmptyTreeNode
import tree.RedNode
import tree.SortedTreeMap
import tree.TreeNode
import tree.ValueTreeNode
import util.FileUriHelper
import app.util4.NotificationHelper
import viewaccess.AccessibilityHelper
import visitor.PathVisitor
import java.io.File
import java.util.ArrayDeque
import java.util.Collections

/**
 * Implements several interfaces at once, but each interface method fits only one role. The filter
 * methods need the range-filter constructor, injectFields needs the injector, onResult needs the
 * write callback and getRoot needs a view binding. visit needs slots holding a path tree, a base
 * path, a node and a result list.
 */
class ActivityBinding :
    LayoutBinding,
    ChildFilter,
    PathVisitor<Void?, Void?>,
    FieldInjector<DeepLinkParserActivity>,
    ResultCallback {

    // Selects which of the combined roles this instance serves.
    @JvmField
    val viewType: Int

    /**
     * Depending on the constructor, holds the root view, the camera lock object, the Context for
     * notification setup, the wrapped CoreDelegate, the write path, the app component, the key
     * list, the LocalDatabase, the glyph metadata list or the forward page handler.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Depending on the constructor, holds the first kept child view, the camera map keyed by
     * CameraKey, the NotificationSettings, the NodeIndex, the node to store, the cached activity
     * provider, the value map, the backward page handler, the glyph char array or a ValueMapper.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Depending on the constructor, holds the second child view, the map from each lifecycle
     * observer to its camera keys, the FileStore, the lower range bound, the completion callback,
     * the deep-link handler provider, the head of the built tree chain, the glyph trie root or the
     * Context.
     */
    @JvmField
    var cameraRegistry: Any? = null

    /**
     * Depending on the constructor, holds the third child view, the stack of active lifecycle
     * owners, the lazy logger, the upper range bound, the Repository, the link parser provider,
     * the tail of the tree chain, the Typeface, the ViewPager2 or the SdkConfig.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Used by the inflate and bind factories. root receives the inflated root view, and first to
     * third receive the children each factory keeps. viewType tells the root getters which cast
     * applies.
     */
    constructor(root: Any?, first: Any?, second: Any?, third: Any?, viewType: Int) {
        this.viewType = viewType
        owner = root
        helper = first
        cameraRegistry = second
        extra = third
    }

    /**
     * Valid only for bindings whose root is a ScrollView; among the factories that is the toolbar
     * page, type 22.
     */
    fun getRootScrollView(): ScrollView {
        return owner as ScrollView
    }

    /**
     * Every branch applies the same cast. The result therefore does not depend on viewType, and
     * the call succeeds only when the root view is a ConstraintLayout.
     */
    fun getRootConstraintLayout(): ConstraintLayout {
        return when (viewType) {
            5 -> owner as ConstraintLayout
            8 -> owner as ConstraintLayout
            12 -> owner as ConstraintLayout
            24 -> owner as ConstraintLayout
            else -> owner as ConstraintLayout
        }
    }

    /**
     * Finds the observer registered for the owner and walks its camera keys, returning true as
     * soon as one bound camera has use cases. An owner with no observer gives false, and so does
     * one whose cameras all have empty use case lists.
     */
    fun hasActiveUseCases(lifecycleOwner: LifecycleOwner?): Boolean {
        synchronized(owner!!) {
            val lifecycleCameraKey: LifecycleOwnerObserver = findLifecycleCamera(lifecycleOwner)
                ?: return false
            // The !! holds because registerLifecycleCamera always stores a key set together with
            // each observer it adds to the map.
            for (cameraInfoKey in (cameraRegistry as HashMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[lifecycleCameraKey]!!) {
                // Each key in the set has a camera in the helper map, because registration puts
                // the key into both structures in the same locked step.
                val cameraInfo: BoundCamera = (helper as HashMap<CameraKey, BoundCamera>)[cameraInfoKey]!!
                if (!cameraInfo.getUseCases().isEmpty()) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Both ends are inclusive. With lower bound A and upper bound C, a node equal to A or to C is
     * in range, while one that compares above C is not. The bounds come from the range-filter
     * constructor.
     */
    fun isInIndexRange(q: NamedDataNode): Boolean {
        val index: NodeIndex = helper as NodeIndex
        return index.compare(cameraRegistry as NamedDataNode, q) <= 0 && index.compare(q, extra as NamedDataNode) <= 0
    }

    /**
     * Files a camera under its lifecycle owner. The key pairs the owner with the camera id; the
     * key goes into that owner's set and the camera into the key map. Only the first camera for an
     * owner creates a LifecycleOwnerObserver and subscribes it to the owner's lifecycle, so each
     * owner has one observer however many cameras it gets.
     */
    fun registerLifecycleCamera(cameraInfo: BoundCamera) {
        synchronized(owner!!) {
            // Locks nest in a fixed order: the registry lock first, then the camera's own lock
            // inside it. bindUseCases uses the same order.
            val lifecycleOwner: LifecycleOwner = synchronized(cameraInfo.lock) {
                cameraInfo.lifecycleOwner
            }
            val cameraId = cameraInfo.adapter.cameraId
            val cameraUseCaseAdapterKey = CameraKey(lifecycleOwner, cameraId)

            val lifecycleCameraKey: LifecycleOwnerObserver? = findLifecycleCamera(lifecycleOwner)
            val cameraInfoList: MutableSet<CameraKey> = if (lifecycleCameraKey != null) {
                (cameraRegistry as HashMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[lifecycleCameraKey]!!
            } else {
                HashSet()
            }

            // For an owner already known, the set is the one stored in the registry map, so adding
            // to it updates the registry directly. A repeated key leaves the set unchanged, but
            // the put below replaces the camera stored for it.
            cameraInfoList.add(cameraUseCaseAdapterKey)
            (helper as HashMap<CameraKey, BoundCamera>)[cameraUseCaseAdapterKey] = cameraInfo

            // Only a new owner gets an observer. The observer receives this instance and is added
            // to the lifecycle after the registry entry exists.
            if (lifecycleCameraKey == null) {
                val newLifecycleCameraKey = LifecycleOwnerObserver(lifecycleOwner, this)
                (cameraRegistry as HashMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[newLifecycleCameraKey] = cameraInfoList
                lifecycleOwner.lifecycle.addObserver(newLifecycleCameraKey)
            }
        }
    }

    /**
     * Makes an owner the active one; the stack top is the owner whose cameras run. Example: with
     * stack [A, B] and A on top, activating B pauses A's cameras, removes B and pushes it to give
     * [B, A], then resumes B. Owners without any use cases are ignored.
     */
    fun activateLifecycle(lifecycleOwner: LifecycleOwner) {
        synchronized(owner!!) {
            // hasActiveUseCases takes the same monitor again. JVM monitors are reentrant, so the
            // nested call does not block.
            if (!hasActiveUseCases(lifecycleOwner)) {
                return
            }

            val stack: ArrayDeque<LifecycleOwner> = extra as ArrayDeque<LifecycleOwner>
            // An empty stack has nothing to pause, so the owner is just pushed.
            if (stack.isEmpty()) {
                stack.push(lifecycleOwner)
            } else {
                val topOwner: LifecycleOwner = stack.peek()
                // When the owner is already on top, nothing is paused or moved, but its cameras
                // are still resumed below. Removing before pushing keeps each owner in the stack
                // at most once.
                if (!lifecycleOwner.equals(topOwner)) {
                    pauseUseCases(topOwner)
                    stack.remove(lifecycleOwner)
                    stack.push(lifecycleOwner)
                }
            }

            resumeUseCases(lifecycleOwner)
        }
    }

    /**
     * Replaces the general channel and returns it unregistered; setupGeneralNotificationChannel
     * registers it. The method first sets up the default channel and deletes the previous general
     * channel. It then forms a fresh id from the stored counter. Example: base name N and counter
     * 3 give the stored id N_3 and leave the counter at 4.
     */
    fun createGeneralNotificationChannel(
        channelInfo: Pair<String, NotificationChannelModel>,
        attributes: AudioAttributes,
        soundUrl: String,
    ): NotificationChannel {
        val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("general_notification.mp3")
        val channelName: String = channelInfo.first
        val store = (helper as NotificationSettings).store as NotificationPreferenceStore
        var currentChannelId: String = store.generalNotificationChannelId
        // With no stored id the base name stands in, and the digit check below then decides
        // whether even that name is deleted.
        if (currentChannelId.length == 0) {
            currentChannelId = channelName
        }
        // Failures while setting up the default channel or deleting the old one are only logged; a
        // new id is still created afterwards.
        try {
            setupDefaultNotificationChannel(attributes)
            val lastChar: Char? = currentChannelId.lastOrNull()
            // Only an id ending in a digit is deleted. Every id this method stores qualifies,
            // since each ends in an underscore followed by the counter.
            if (lastChar != null && lastChar.isDigit()) {
                val context = owner as Context
                val manager = context.getSystemService("notification") as NotificationManager
                val description = "current interruption filter: " + manager.currentInterruptionFilter
                val sink = AppLogger.sink
                if (sink != null) {
                    sink.log("com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", description)
                }
                manager.deleteNotificationChannel(currentChannelId)
            }
        } catch (e1: Exception) {
            logger().error("ChannelId is not valid ", e1)
        }
        // The counter advances on every call, so as long as the store keeps it, no id is handed
        // out twice.
        val channelIndex: Int = store.generalNotificationChannelCounter
        store.generalNotificationChannelCounter = channelIndex + 1
        store.generalNotificationChannelId = channelName + "_" + channelIndex
        // The id is read back from the store after writing, so the log and the channel use exactly
        // what was stored.
        val newChannelId: String = store.generalNotificationChannelId
        logger().info("setGeneralNotificationChannelId $newChannelId")
        val name = channelInfo.second.name
        return buildNotificationChannel(name, attributes, soundUrl, fileStreamPath, newChannelId)
    }

    /**
     * Takes an owner out of the active stack, pauses its cameras and resumes whichever owner is
     * now on top. Example: with stack [B, A], deactivating B leaves [A], pauses B and resumes A.
     * Removing an owner that is not in the stack still pauses its cameras.
     */
    fun deactivateLifecycle(lifecycleOwner: LifecycleOwner) {
        synchronized(owner!!) {
            val stack: ArrayDeque<LifecycleOwner> = extra as ArrayDeque<LifecycleOwner>
            stack.remove(lifecycleOwner)
            pauseUseCases(lifecycleOwner)

            if (!stack.isEmpty()) {
                resumeUseCases(stack.peek())
            }
        }
    }

    /**
     * Pauses every camera of the owner, whether or not it has use cases. An owner with no observer
     * is silently skipped.
     */
    fun pauseUseCases(lifecycleOwner: LifecycleOwner?) {
        synchronized(owner!!) {
            val lifecycleCameraKey: LifecycleOwnerObserver = findLifecycleCamera(lifecycleOwner)
                ?: return

            for (cameraInfoKey in (cameraRegistry as HashMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[lifecycleCameraKey]!!) {
                val cameraInfo: BoundCamera = (helper as HashMap<CameraKey, BoundCamera>)[cameraInfoKey]!!
                cameraInfo.pauseCamera()
            }
        }
    }

    /**
     * Resumes only cameras that have use cases. The owner must be registered: there is no early
     * return, so a missing observer makes the map lookup yield null and the !! throw a
     * NullPointerException.
     */
    fun resumeUseCases(lifecycleOwner: LifecycleOwner) {
        synchronized(owner!!) {
            val lifecycleCameraKey: LifecycleOwnerObserver? = findLifecycleCamera(lifecycleOwner)

            for (cameraInfoKey in (cameraRegistry as HashMap<LifecycleOwnerObserver?, MutableSet<CameraKey>>)[lifecycleCameraKey]!!) {
                val cameraInfo: BoundCamera = (helper as HashMap<CameraKey, BoundCamera>)[cameraInfoKey]!!
                if (!cameraInfo.getUseCases().isEmpty()) {
                    cameraInfo.resumeCamera()
                }
            }
        }
    }

    /**
     * Creates or updates the default channel, whose id and display name come from string
     * resources, using the stored sound URL and the general sound file. For a channel id that
     * already exists, the platform keeps the original sound, so this call can change the name but
     * not the sound. The other setup methods therefore move to new ids when the sound must change.
     */
    fun setupDefaultNotificationChannel(attributes: AudioAttributes) {
        val context = owner as Context
        val manager = context.getSystemService("notification") as NotificationManager
        NotificationHelper.logger.info("current interruption filter: " + manager.currentInterruptionFilter)
        val soundUrl: String = ((helper as NotificationSettings).store as NotificationPreferenceStore).notificationSoundUrl
        val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("general_notification.mp3")
        val channelId: String = context.getString(2131953808)
        val channelName: String = context.getString(2131953809)
        val channel = buildNotificationChannel(channelName, attributes, soundUrl, fileStreamPath, channelId)
        logger().info("successfully update or set default channel to " + channel.id + " with " + channel.name)
        // Registration happens after the log line, so the log is written even if
        // createNotificationChannel throws. The caller, createGeneralNotificationChannel, catches
        // that in its try block.
        manager.createNotificationChannel(channel)
    }

    /**
     * Rebuilds the pager's page actions for accessibility services from scratch. All four page
     * actions are removed first, so actions from an earlier position or orientation never linger.
     * New ones are added only when there is an adapter with at least one item and user input is
     * enabled. Example: with 3 items, item 0 gets only forward, item 2 only backward and item 1
     * both.
     */
    fun updatePageIndicators() {
        var backwardActionId = android.R.id.accessibilityActionPageLeft
        val pager = extra as ViewPager2
        AccessibilityHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft)
        AccessibilityHelper.notifyAccessibilityStateChanged(pager, 0)
        AccessibilityHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageRight)
        AccessibilityHelper.notifyAccessibilityStateChanged(pager, 0)
        AccessibilityHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageUp)
        AccessibilityHelper.notifyAccessibilityStateChanged(pager, 0)
        AccessibilityHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageDown)
        AccessibilityHelper.notifyAccessibilityStateChanged(pager, 0)
        // Any of these three early returns leaves the pager with no page actions at all.
        if (pager.adapter == null) {
            return
        }
        val itemCount: Int = pager.adapter!!.itemCount
        if (itemCount == 0) {
            return
        }
        if (!pager.isUserInputEnabled) {
            return
        }
        val orientation = pager.orientation
        val backwardCommand = helper as PageActionHandler
        val forwardCommand = owner as ActionHandler
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            val isRtl = pager.g.O() == 1
            // Horizontal pagers swap directions in right-to-left layouts, where forward becomes
            // page-left and backward page-right. Otherwise forward is page-right and backward
            // keeps the page-left default.
            val forwardActionId = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (isRtl) {
                backwardActionId = android.R.id.accessibilityActionPageRight
            }
            // Forward is offered only before the last item and backward only after the first, so a
            // single-item pager gets neither.
            if (pager.currentItem < itemCount - 1) {
                AccessibilityHelper.replaceAccessibilityAction(pager, PageAction(forwardActionId, null), forwardCommand)
            }
            if (pager.currentItem > 0) {
                AccessibilityHelper.replaceAccessibilityAction(pager, PageAction(backwardActionId, null), backwardCommand)
            }
        } else {
            // Vertical pagers always map forward to page-down and backward to page-up, with no
            // direction swap.
            if (pager.currentItem < itemCount - 1) {
                AccessibilityHelper.replaceAccessibilityAction(
                    pager,
                    PageAction(android.R.id.accessibilityActionPageDown, null),
                    forwardCommand,
                )
            }
            if (pager.currentItem > 0) {
                AccessibilityHelper.replaceAccessibilityAction(
                    pager,
                    PageAction(android.R.id.accessibilityActionPageUp, null),
                    backwardCommand,
                )
            }
        }
    }

    /**
     * Handles completion of an onDisconnect setValue write. The code and message become an error,
     * which is null on success. A failure is logged, and the node is remembered under the path
     * only when the write succeeded. The completion callback runs in every case with the error,
     * possibly null.
     */
    override fun onResult(code: String?, message: String?) {
        val error: DbError? = Repository.errorFromCodes(code, message)
        val repository = extra as Repository
        val path = owner as TreePath
        Repository.warnIfWriteFailed(repository, "onDisconnect().setValue", path, error)
        if (error == null) {
            repository.onDisconnect.remember(path, helper as DataNode)
        }
        // Runs after remember, so when the callback sees a null error the node is already
        // recorded.
        repository.callOnComplete(cameraRegistry as CompletionCallback, error, path)
    }

    /**
     * Filters a whole snapshot to the index range. A leaf snapshot becomes an empty node under
     * this index; otherwise the priority is set to empty and each out-of-range child is blanked.
     * The wrapped delegate receives the filtered snapshot. The filtered snapshot is returned, not
     * the delegate's result.
     */
    override fun applyFullNode(oldSnap: SortedNode, newSnap: SortedNode, accumulator: ActionHandler): SortedNode {
        var filteredResults: SortedNode
        if (newSnap.node.isLeaf()) {
            filteredResults = SortedNode(EmptyDataNode.EMPTY, helper as NodeIndex)
        } else {
            // Children outside the index range are replaced with empty nodes.
            filteredResults = SortedNode(newSnap.node.withPriority(EmptyDataNode.EMPTY), newSnap.index, newSnap.sortedChildren)
            // Each withChild result replaces the variable. Children inside the range pass through
            // unchanged.
            for (q in newSnap) {
                if (!isInIndexRange(q)) {
                    filteredResults = filteredResults.withChild(q.name, EmptyDataNode.EMPTY)
                }
            }
        }
        (owner as CoreDelegate).applyFullNode(oldSnap, filteredResults, accumulator)
        return filteredResults
    }

    /**
     * Exposes the wrapped delegate that does the unfiltered work.
     */
    override fun baseFilter(): CoreDelegate {
        return owner as CoreDelegate
    }

    /**
     * Fills the activity's fields. Most come from providers and accessors on the app component.
     * The deep-link handler and link parser come from the two cached providers made by the
     * injector constructor. Each provider result is cast to the field's type.
     */
    override fun injectFields(instance: DeepLinkParserActivity) {
        val component = owner as AppComponentImpl
        instance.appSettings = component.appSettingsProvider.get() as AppSettings
        instance.sessionManager = component.sessionManager()
        instance.eventTracker = component.eventTrackerProvider.get() as EventTracker
        instance.userRepository = component.userRepository()
        instance.navigator = component.navigatorProvider.get() as Navigator
        instance.featureToggles = component.featureToggles()
        instance.screenTracker = component.screenTrackerProvider.get() as ScreenTracker
        instance.deepLinkHandler = (cameraRegistry as ValueProvider<*>).get() as DeepLinkHandler
        instance.networkChecker = component.networkChecker()
        instance.permissionHelper = component.permissionHelper()
        instance.linkParser = (extra as ValueProvider<*>).get() as LinkParser
        instance.configRepository = component.configRepositoryProvider.get() as ConfigRepository
    }

    /**
     * Picks the cast for the root view by viewType; types not listed fall back to
     * ConstraintLayout. For an instance of a non-view role, owner is not a view and the cast
     * throws.
     */
    override fun getRoot(): View {
        return when (viewType) {
            3 -> owner as LinearLayout
            4 -> owner as LinearLayout
            5 -> owner as ConstraintLayout
            6 -> owner as LinearLayout
            7 -> owner as LinearLayout
            8 -> owner as ConstraintLayout
            9 -> owner as ConstraintLayout
            10 -> owner as LinearLayout
            11 -> owner as ConstraintLayout
            12 -> owner as ConstraintLayout
            13 -> owner as LinearLayout
            16 -> owner as LinearLayout
            22 -> owner as ScrollView
            23 -> owner as LinearLayout
            24 -> owner as ConstraintLayout
            25 -> owner as LinearLayout
            26 -> owner as ConstraintLayout
            else -> owner as ConstraintLayout
        }
    }

    /**
     * Applies one child update through the wrapped delegate. A child whose name and node fall
     * outside the range is passed as an empty node, so the delegate treats it as a removal.
     * Example: a new child that compares above the upper bound reaches the delegate as empty.
     */
    override fun applyChildChange(
        snap: SortedNode,
        key: ChildName,
        newChild: DataNode,
        path: TreePath,
        source: ChildSource,
        accumulator: ActionHandler,
    ): SortedNode {
        val child: DataNode = if (!isInIndexRange(NamedDataNode(key, newChild))) EmptyDataNode.EMPTY else newChild
        return (owner as CoreDelegate).applyChildChange(snap, key, child, path, source, accumulator)
    }

    override fun getIndex(): NodeIndex = helper as NodeIndex

    /**
     * Always reports true, since this instance always narrows results to the range.
     */
    override fun isFiltering(): Boolean {
        return true
    }

    /**
     * Adds a query entry for each visited path that has no value in the path tree. The entry pairs
     * the base path extended by the relative path with the node's child at that path. Paths that
     * already hold a value add nothing. The result is always null, as Void allows.
     */
    override fun visit(path: TreePath, value: Void?, accumulator: Void?): Void? {
        if ((owner as PathTree).valueAt(path) == null) {
            val newQuery = QueryEntry(
                (cameraRegistry as TreePath).child(path),
                (extra as DataNode).childAt(path),
            )
            (helper as ArrayList<QueryEntry>).add(newQuery)
        }
        return null
    }

    /**
     * Adds use cases to a registered camera. The list must be non-empty, and no other camera of
     * the same owner may already hold use cases; either breach throws IllegalArgumentException.
     * Use cases are added under the camera's lock, and camera failures surface as
     * IllegalArgumentException with the same message. The owner is activated at once when its
     * lifecycle is already started.
     */
    fun bindUseCases(cameraInfo: BoundCamera, useCases: List<Any>) {
        synchronized(owner!!) {
            val empty = useCases.isEmpty()
            Requirements.requireArgument(!empty)

            val lifecycleOwner: LifecycleOwner = synchronized(cameraInfo.lock) {
                cameraInfo.lifecycleOwner
            }

            // The camera must have been registered first; with no observer, the lookup below gives
            // null and the !! throws.
            val lifecycleCameraKey: LifecycleOwnerObserver? = findLifecycleCamera(lifecycleOwner)

            for (cameraInfoKey in (cameraRegistry as HashMap<LifecycleOwnerObserver?, MutableSet<CameraKey>>)[lifecycleCameraKey]!!) {
                val origCamera: BoundCamera = (helper as HashMap<CameraKey, BoundCamera>)[cameraInfoKey]!!
                // The same camera may be bound again to add more use cases; only a different
                // camera that has use cases conflicts.
                if (!origCamera.equals(cameraInfo) && !origCamera.getUseCases().isEmpty()) {
                    throw IllegalArgumentException(
                        "Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.",
                    )
                }
            }

            try {
                synchronized(cameraInfo.adapter.configLock) { }
                synchronized(cameraInfo.lock) { cameraInfo.adapter.addUseCases(useCases) }
            } catch (e1: CameraException) {
                throw IllegalArgumentException(e1.message)
            }

            // Starts the use cases right away when the lifecycle is already at least STARTED.
            if (lifecycleOwner.lifecycle.currentState
                    .compareTo(Lifecycle.State.STARTED) >= 0
            ) {
                activateLifecycle(lifecycleOwner)
            }
        }
    }

    /**
     * The range filter ignores priority changes and returns the old snapshot as is.
     */
    override fun applyPriority(oldSnap: SortedNode, newPriority: DataNode): SortedNode = oldSnap

    /**
     * Builds a balanced subtree of black nodes from keys[start] to keys[start + size - 1], with
     * values from the map. The middle key becomes the root and each side gets size / 2 keys. The
     * split is even only when size is one less than a power of two, which is what appendTreeNode
     * passes. Example: start 0 and size 3 put key 1 at the root, key 0 on the left and key 2 on
     * the right.
     */
    fun buildTreeNode(start: Int, size: Int): TreeNode {
        if (size == 0) {
            return EmptyTreeNode.INSTANCE
        }
        val values = helper as Map<Any?, Any?>
        val keys = owner as List<Any?>
        // A single key becomes a node with no children.
        if (size == 1) {
            val key = keys[start]
            return BlackNode(key, values[key], null, null)
        }
        // Example: size 7 from start 0 puts key 3 at the root over two size-3 subtrees starting at
        // 0 and 4.
        val halfSize: Int = size / 2
        val middle: Int = start + halfSize
        val left: TreeNode = buildTreeNode(start, halfSize)
        val right: TreeNode = buildTreeNode(middle + 1, halfSize)
        val key = keys[middle]
        return BlackNode(key, values[key], left, right)
    }

    /**
     * Appends one chunk of size keys, beginning at start, to the chain. keys[start] becomes the
     * chunk's node, red when color is 1 and black otherwise. The balanced subtree of the next size
     * - 1 keys becomes its right child. Example: size 4 and start 3 give a node for key 3 whose
     * right subtree holds keys 4 to 6.
     */
    fun appendTreeNode(color: Int, size: Int, start: Int) {
        val node: TreeNode = buildTreeNode(start + 1, size - 1)
        val key = (owner as List<Any?>)[start]
        val values = helper as Map<Any?, Any?>
        val newNode: ValueTreeNode = if (color == 1) {
            RedNode(key, values[key], null, node)
        } else {
            BlackNode(key, values[key], null, node)
        }
        // The first chunk is stored as both head and tail. Later chunks are attached to the
        // current tail and become the new tail, so the head stays the first chunk appended.
        if ((cameraRegistry as ValueTreeNode?) == null) {
            cameraRegistry = newNode
            extra = newNode
        } else {
            (extra as ValueTreeNode).attach(newNode)
            extra = newNode
        }
    }

    /**
     * Recreates the auto-cancel-order channel only when the recreate flag is set. It skips the
     * work when the stored sound URL equals the current one, that URL is non-empty and the stored
     * channel still exists. Otherwise it deletes the old channel, makes a new counter-suffixed id,
     * registers the channel, sets the recreate setting to false and stores the sound URL. Any
     * failure is logged and leaves the flag set, so the next call tries again.
     */
    fun setupAutoCancelOrderNotificationChannel() {
        val settings = helper as NotificationSettings
        val store = settings.store as NotificationPreferenceStore
        if (!store.isAutoCancelOrderNotificationRecreate) {
            return
        }
        val context = owner as Context
        val channelName: String = NotificationHelper.resolveChannelId(context, context.getString(2131953812))
        val model = NotificationChannelModel(context.getString(2131953812))
        logger().info("setup auto cancel order notification channel")
        val manager: NotificationManager = NotificationHelper.notificationManager(context)
        try {
            val savedSoundUrl: String = store.autoCancelOrderNotificationSoundUrl
            val soundUrl: String = store.notificationSoundUrl
            // All three conditions must hold to skip, so an empty current sound URL always forces
            // recreation.
            if (savedSoundUrl == soundUrl && soundUrl.length > 0 &&
                !NotificationHelper.existingChannelId(context, store.autoCancelOrderNotificationChannelId).isBlank()
            ) {
                logger().info("recreate notification auto cancel order not required")
            } else {
                val attributes = AudioAttributes.Builder().setUsage(5).build()
                val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("general_notification.mp3")
                // The old channel is deleted and the new id stored before the channel is built, so
                // a later failure still leaves the stored id advanced.
                val channelId: String = recreateAutoCancelOrderChannelId(channelName)
                val name = model.name
                val channel = buildNotificationChannel(name, attributes, soundUrl, fileStreamPath, channelId)
                manager.createNotificationChannel(channel)
                // These two writes happen only after the channel was registered.
                settings.setAutoCancelOrderRecreate(false)
                store.autoCancelOrderNotificationSoundUrl = soundUrl
                logger().info("Success update notification Auto Cancel Order! " + channel.id)
            }
        } catch (e1: Exception) {
            logger().error("Failed update notification Auto Cancel Order ", e1)
        }
    }

    /**
     * Follows the same pattern for the general channel. It is skipped when the recreate flag is
     * off, or when the stored sound matches a non-empty current sound and the stored channel still
     * exists. Otherwise createGeneralNotificationChannel deletes the old channel and builds one
     * under a new id. That channel is registered here before the flag is cleared and the sound URL
     * stored; failures are logged and keep the flag set.
     */
    fun setupGeneralNotificationChannel() {
        val store = (helper as NotificationSettings).store as NotificationPreferenceStore
        if (!store.isGeneralNotificationRecreate) {
            return
        }
        val context = owner as Context
        val channelName: String = NotificationHelper.resolveChannelId(context, context.getString(2131953807))
        // The display name comes from a different string resource than the id base above.
        val model = NotificationChannelModel(context.getString(2131953810))
        val channelInfo = Pair(channelName, model)
        val manager: NotificationManager = NotificationHelper.notificationManager(context)
        logger().info("setup general notification channel")
        try {
            val savedSoundUrl: String = store.generalNotificationSoundUrl
            val soundUrl: String = store.notificationSoundUrl
            if (savedSoundUrl == soundUrl && soundUrl.length > 0 &&
                !NotificationHelper.existingChannelId(context, store.generalNotificationChannelId).isBlank()
            ) {
                logger().info("recreate notification general not required")
            } else {
                val attributes = AudioAttributes.Builder().setUsage(5).build()
                manager.createNotificationChannel(createGeneralNotificationChannel(channelInfo, attributes, soundUrl))
                store.isGeneralNotificationRecreate = false
                store.generalNotificationSoundUrl = soundUrl
            }
        } catch (e1: Exception) {
            logger().error("Failed update notification General ", e1)
        }
    }

    /**
     * Builds, without registering, a channel with the given id and name. The downloaded sound file
     * is used when it exists and the URL is not blank; its content URI is then granted to the
     * system UI package. Otherwise the sound falls back to a resource inside the app package.
     */
    fun buildNotificationChannel(
        name: String,
        attributes: AudioAttributes,
        soundUrl: String,
        file: File,
        channelId: String,
    ): NotificationChannel {
        ChannelSetup.prepare()
        val channel: NotificationChannel = ChannelFactory.create(channelId, name)
        if (file.exists() && !soundUrl.isBlank()) {
            val context = owner as Context
            val uri: Uri = FileUriHelper.uriForFile(context, file)
            logger().info("soundUri $uri")
            context.grantUriPermission("com.android.systemui", uri, 1)
            channel.setSound(uri, attributes)
        } else {
            // The fallback also covers an existing file with a blank URL, so a leftover file is
            // ignored once the URL is blank.
            val uri = Uri.parse("android.resource://com.midarix.blibli.mta/2131886083")
            channel.setSound(uri, attributes)
        }
        return channel
    }

    /**
     * Sets up the two-hour delivery channel when no id is stored or the recreate flag is set. It
     * rebuilds only if the flag is set or the stored id no longer exists on the system. The
     * rebuild deletes the first existing channel whose id contains the base string, builds a new
     * counter-suffixed id, registers the channel and clears the flag. Nothing here catches
     * failures from creating the channel, so they reach the caller.
     */
    fun setupTwoHourDeliveryNotificationChannel() {
        val settings = helper as NotificationSettings
        if (settings.twoHourDeliveryChannelId().length == 0 || settings.isTwoHourDeliveryRecreate()) {
            val context = owner as Context
            var channelId: String = NotificationHelper.resolveChannelId(context, context.getString(2131953806))
            val model = NotificationChannelModel(context.getString(2131953806))
            val manager: NotificationManager = NotificationHelper.notificationManager(context)
            logger().info("setup two hour delivery notification channel")
            val attributes = AudioAttributes.Builder().setUsage(5).build()
            // If the stored id still exists and the recreate flag is off, the method ends at the
            // log line at the bottom with nothing changed.
            if (settings.isTwoHourDeliveryRecreate() ||
                NotificationHelper.existingChannelId(context, settings.twoHourDeliveryChannelId()).isBlank()
            ) {
                logger().info("two hour delivery notification channel delete")
                val recreate = settings.isTwoHourDeliveryRecreate()
                logger().info("notification channel is recreate $recreate")
                // If the channel list cannot be read, it counts as empty, so nothing is deleted.
                val notificationChannels: List<NotificationChannel> = try {
                    manager.notificationChannels
                } catch (e1: Throwable) {
                    emptyList()
                }
                // Only the first match is deleted, and the match is case-sensitive.
                val channel: NotificationChannel? = notificationChannels.firstOrNull {
                    it.id.contains(context.getString(2131953806), false)
                }
                logger().info("notification channel delete notificationId $channel")
                if (channel != null) {
                    val existingId: String? = channel.id
                    if (existingId != null) {
                        manager.deleteNotificationChannel(existingId)
                    }
                }
                val store = settings.store as NotificationPreferenceStore
                // The stored id is cleared before the new one is made, so if the suffix step below
                // is skipped, the stored id stays empty.
                store.twoHourDeliveryNotificationChannelId = ""
                val soundUrl: String = store.twoHourDeliverySoundUrl
                val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("twohdnotification.mp3")
                // The suffix is added only when the resolved id contains the base string. Example:
                // resolved id R and counter 2 give R_2, and the counter becomes 3.
                if (channelId.contains(context.getString(2131953806), false)) {
                    val channelIndex: Int = store.twoHourDeliveryNotificationChannelCounter
                    store.twoHourDeliveryNotificationChannelCounter = channelIndex + 1
                    channelId = channelId + "_" + channelIndex
                    store.twoHourDeliveryNotificationChannelId = channelId
                    logger().info("setTwoHourDeliveryNotificationChannelId " + channelId)
                }
                val name = model.name
                manager.createNotificationChannel(buildNotificationChannel(name, attributes, soundUrl, fileStreamPath, channelId))
                settings.setTwoHourDeliveryRecreate(false)
                return
            }
            logger().info("recreate notification not required")
        }
    }

    /**
     * Reports whether any row in the MESSAGES table has the given campaign id. An empty or null id
     * gives false without a query. A query failure is logged and leaves the cursor null, which
     * also gives false. The cursor is closed in finally on every path.
     */
    fun doesCampaignExistInInbox(campaignId: String?): Boolean {
        var cursor: Cursor? = null
        try {
            if (TextChecks.isEmpty(campaignId)) {
                return false
            }
            val database = owner as LocalDatabase
            val columns = arrayOf("campaign_id")
            val selectionArgs = arrayOf(campaignId)
            val limit = -1
            val dao = database.dao as CoreDelegate
            try {
                cursor = (dao.databaseHelper as DatabaseOpenHelper).readableDatabase
                    .query(
                        "MESSAGES", columns, "campaign_id = ? ", selectionArgs, null, null, null,
                        if (limit != -1) limit.toString() else null,
                    )
            } catch (e1: Exception) {
                CoreLogger.logError("Core_BaseDao query() : ", e1)
            }
            // moveToFirst is true only when the query returned at least one row.
            return cursor != null && cursor.moveToFirst()
        } catch (e1: Exception) {
            CoreLogger.logError("PushBase_5.3.00_LocalRepositoryImpl doesCampaignExistInInbox() : ", e1)
            return false
        } finally {
            cursor?.close()
        }
    }

    /**
     * Valid for the notification role, where extra holds a Lazy. The logger is created on the
     * first call and reused afterwards.
     */
    fun logger(): AppLogger {
        return (extra as Lazy<*>).value as AppLogger
    }

    /**
     * Deletes the current auto-cancel-order channel, or the default id when none is stored. It
     * then stores and returns defaultChannelId plus the counter, and advances the counter.
     * Example: default D and counter 0 give D_0 and leave the counter at 1. There is no digit
     * check before deleting, and a failed delete is only logged.
     */
    fun recreateAutoCancelOrderChannelId(defaultChannelId: String): String {
        val store = (helper as NotificationSettings).store as NotificationPreferenceStore
        val currentChannelId: String = store.autoCancelOrderNotificationChannelId
        val channelToDelete = if (currentChannelId.length == 0) defaultChannelId else currentChannelId
        try {
            val context = owner as Context
            val manager = context.getSystemService("notification") as NotificationManager
            NotificationHelper.logger.info("current interruption filter: " + manager.currentInterruptionFilter)
            manager.deleteNotificationChannel(channelToDelete)
        } catch (e1: Exception) {
            logger().error("ChannelId is not valid ", e1)
        }
        val channelIndex: Int = store.autoCancelOrderNotificationChannelCounter
        store.autoCancelOrderNotificationChannelCounter = channelIndex + 1
        store.autoCancelOrderNotificationChannelId = defaultChannelId + "_" + channelIndex
        val newChannelId: String = store.autoCancelOrderNotificationChannelId
        logger().info("setAutoCancelOrderNotificationChannelId $newChannelId")
        return newChannelId
    }

    /**
     * Loads detail and history for a package. Both come from the CANCELLED endpoints when the
     * status is X in any case, and from the plain endpoints otherwise. The two requests are zipped
     * into one result. On error, the callback is told first and the stream then emits the fallback
     * instead of failing; the fallback is an empty history with an empty detail page.
     */
    fun loadAlteZaDetail(
        packageId: String,
        orderStatus: String,
        onError: ErrorCallback,
    ): RxStream<AlteZaDetailResponse> {
        val emptyDetail = CNCDetailPageResponse()
        val fallback = AlteZaDetailResponse(emptyList(), emptyDetail)
        val isCancelled = orderStatus.equals("X", ignoreCase = true)
        val service = (helper as ServiceHolder).service as CncOrderService
        val detailRequest: RxStream<Response<GdnRestSingleResponse<CNCDetailPageResponse>>> = if (isCancelled) {
            service.getCncDetailByStatus(packageId, "CANCELLED")
        } else {
            service.getCncDetail(packageId)
        }
        val historyRequest: RxStream<Response<PartnersRestListResponse<CNCDetailHistoryResponse>>> =
            if (isCancelled) {
                service.getCncHistoryByStatus(packageId, "CANCELLED")
            } else {
                service.getCncHistory(packageId)
            }
        val combiner = DetailCombiner(fallback, 7)
        // doOnError comes before onErrorReturnItem, so the callback sees the error before it is
        // replaced.
        return RxStream.zip(detailRequest, historyRequest, RxAdapter(combiner, 21))
            .doOnError(RxAdapter(onError, 22))
            .onErrorReturnItem(fallback)
    }

    /**
     * For the storage role, builds the repository from the storage component for the stored
     * Context and config.
     */
    fun localRepository(): LocalRepository {
        return (StorageProvider.forConfig(cameraRegistry as Context, extra as SdkConfig).component as StorageComponent)
            .localRepository()
    }

    /**
     * Returns the observer registered for [lifecycleOwner], or `null` when none is registered yet.
     */
    fun findLifecycleCamera(lifecycleOwner: LifecycleOwner?): LifecycleOwnerObserver? {
        // Scans every observer linearly. The owner is dereferenced only inside the loop, so a null
        // owner returns null while the registry is empty and throws once it has entries.
        synchronized(owner!!) {
            for (lifecycleCameraKey in (cameraRegistry as HashMap<LifecycleOwnerObserver, *>).keys) {
                if (lifecycleOwner!!.equals(lifecycleCameraKey.lifecycleOwner)) {
                    return lifecycleCameraKey
                }
            }
            return null
        }
    }

    /**
     * Every branch applies the same cast, so the call succeeds only when the root view is a
     * LinearLayout.
     */
    fun getRootLinearLayout(): LinearLayout {
        return when (viewType) {
            6 -> owner as LinearLayout
            7 -> owner as LinearLayout
            10 -> owner as LinearLayout
            23 -> owner as LinearLayout
            else -> owner as LinearLayout
        }
    }

    /**
     * Notification role; the logger is built lazily on the first use of logger().
     */
    constructor(settings: NotificationSettings, files: FileStore, context: Context) {
        viewType = 28
        owner = context
        helper = settings
        cameraRegistry = files
        extra = lazy(LoggerSupplier(5))
    }

    /**
     * Range-filter role: wraps a CoreDelegate for the same index and computes inclusive bounds. A
     * set start gives a bound from its name and value, with the name defaulting to the minimum; no
     * start gives the global minimum. A set end gives a bound with the name defaulting to the
     * maximum; no end gives the index's own maximum bound.
     */
    constructor(params: QuerySpec) {
        viewType = 29
        val index: NodeIndex = params.index
        owner = CoreDelegate(index, 7)
        helper = index
        val start: NamedDataNode
        if (params.hasStart()) {
            if (!params.hasStart()) {
                throw IllegalArgumentException("Cannot get index start name if start has not been set")
            }
            var startName: ChildName? = params.startName
            // A missing start name makes the bound cover every name with that value; the end side
            // mirrors this with the maximum.
            if (startName == null) {
                startName = ChildName.MIN
            }
            val startIndex: NodeIndex = params.index
            if (!params.hasStart()) {
                throw IllegalArgumentException("Cannot get index start value if start has not been set")
            }
            start = startIndex.boundFor(startName, params.startValue)
        } else {
            start = NamedDataNode.MIN
        }
        cameraRegistry = start
        val end: NamedDataNode
        if (params.hasEnd()) {
            if (!params.hasEnd()) {
                throw IllegalArgumentException("Cannot get index end name if start has not been set")
            }
            var endName: ChildName? = params.endName
            if (endName == null) {
                endName = ChildName.MAX
            }
            val endIndex: NodeIndex = params.index
            if (!params.hasEnd()) {
                throw IllegalArgumentException("Cannot get index end value if start has not been set")
            }
            end = endIndex.boundFor(endName, params.endValue)
        } else {
            end = params.index.maxBound()
        }
        extra = end
    }

    /**
     * Storage role: the shared LocalDatabase is created once with double-checked locking. The
     * value is read again inside the class lock so two threads cannot both create one.
     */
    constructor(context: Context, config: SdkConfig) {
        viewType = 14
        cameraRegistry = context
        extra = config
        var database: LocalDatabase? = StorageProvider.database
        if (database == null) {
            synchronized(StorageProvider::class.java) {
                database = StorageProvider.database
                if (database == null) {
                    database = LocalDatabase(context)
                }
                StorageProvider.database = database
            }
        }
        owner = database
        helper = ValueMapper(7)
    }

    /**
     * Only type 19 sets up state: the lock object, the camera map, the owner-to-keys map and the
     * empty active stack that the camera methods use. Any other type leaves all four slots null.
     */
    constructor(viewType: Int) {
        this.viewType = viewType
        when (viewType) {
            19 -> {
                owner = Any()
                helper = HashMap<CameraKey, BoundCamera>()
                cameraRegistry = HashMap<LifecycleOwnerObserver, MutableSet<CameraKey>>()
                extra = ArrayDeque<LifecycleOwner>()
            }
            else -> {}
        }
    }

    /**
     * Glyph role: reads the metadata vector and writes each entry's code point into a char array,
     * two chars per entry. It also inserts each entry into the trie rooted in cameraRegistry,
     * covering the entry's code points from index 0 to length - 1.
     */
    constructor(typeface: Typeface, metadataList: GlyphList) {
        viewType = 15
        extra = typeface
        owner = metadataList
        cameraRegistry = GlyphNode(1024)

        // A zero field offset means the vector is absent, and the length is taken as 0. Otherwise
        // the stored relative offset is added to the field position to reach the vector, whose
        // first int is its length.
        val listOffset: Int = metadataList.fieldOffset(6)
        val listLength: Int = if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vectorStart = metadataList.buffer.getInt(position) + position
            metadataList.buffer.getInt(vectorStart)
        } else {
            0
        }
        // Two chars per entry leave room for a surrogate pair. Example: 3 entries give 6 chars,
        // and entry 1 starts at index 2.
        helper = CharArray(listLength * 2)
        val countOffset: Int = metadataList.fieldOffset(6)
        val length: Int = if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vectorStart = metadataList.buffer.getInt(position) + position
            metadataList.buffer.getInt(vectorStart)
        } else {
            0
        }
        for (i in 0 until length) {
            val meta = GlyphMetadata(this, i)
            val item = meta.metadataItem()
            val idOffset: Int = item.fieldOffset(4)
            // An absent code point field reads as 0.
            val codepoint: Int = if (idOffset != 0) item.buffer.getInt(idOffset + item.position) else 0
            // Character.toChars writes two chars for a supplementary code point and one otherwise;
            // in the one-char case the second slot keeps its initial value.
            Character.toChars(codepoint, helper as CharArray, i * 2)
            // Every entry must have at least one code point, because the trie range ends at length
            // - 1; otherwise construction fails.
            Requirements.requireArgumentWithMessage(meta.codepointsLength() > 0, "invalid metadata codepoint length")
            (cameraRegistry as GlyphNode).put(meta, 0, meta.codepointsLength() - 1)
        }
    }

    /**
     * Tree-builder role used by buildSortedTree: holds the keys to be sorted and their values,
     * while the chain slots start null.
     */
    constructor(list: MutableList<Any?>, map: Map<Any?, Any?>) {
        viewType = 18
        owner = list
        helper = map
    }

    /**
     * Write-callback role, used by onResult.
     */
    constructor(repository: Repository, path: TreePath, node: DataNode, callback: CompletionCallback) {
        viewType = 20
        extra = repository
        owner = path
        helper = node
        cameraRegistry = callback
    }

    /**
     * Pager role: both page handlers receive this instance.
     */
    constructor(pager: ViewPager2) {
        viewType = 0
        extra = pager
        owner = ActionHandler(this, 2)
        helper = PageActionHandler(this, 2)
    }

    /**
     * Injector role: the activity instance and two component providers are each wrapped by
     * CachedProvider.
     */
    constructor(component: AppComponentImpl, activity: DeepLinkParserActivity) {
        viewType = 21
        owner = component
        helper = CachedProvider.of(InstanceProvider.create(activity))
        cameraRegistry = CachedProvider.of(ComponentProvider(component, this, 0, 10))
        extra = CachedProvider.of(ComponentProvider(component, this, 1, 10))
    }

    companion object {
        /**
         * Each factory checks required children in a fixed order and updates id before each check,
         * so on failure the message names the first missing view. Some children are only checked
         * for presence and not kept. A missing view throws NullPointerException with the resource
         * name.
         */
        @JvmStatic
        fun inflateTextFieldForm(inflater: LayoutInflater): ActivityBinding {
            // Inflated without a parent and not attached, so the caller must add the root to a
            // container.
            val view: View = inflater.inflate(2131558602, null, false)
            var id = 2131361963
            if (androidx.viewbinding.ViewBindings.findChildViewById<Barrier>(view, 2131361963) != null) {
                id = 2131361989
                val button: Blue3Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361989)
                if (button != null) {
                    id = 2131362198
                    val firstField: Blue3TextField? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362198)
                    if (firstField != null) {
                        id = 2131362237
                        val secondField: Blue3TextField? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362237)
                        if (secondField != null) {
                            id = 2131364471
                            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364471) != null) {
                                id = 2131364560
                                if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364560) != null) {
                                    return ActivityBinding(view as ConstraintLayout, button, firstField, secondField, 5)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateSearchList(inflater: LayoutInflater, parent: ViewGroup?): ActivityBinding {
            // The parent is passed for layout parameters only; attachToRoot is false, so the root
            // is not added to it.
            val view: View = inflater.inflate(2131558723, parent, false)
            var id = 2131362260
            val button: ImageButton? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362260)
            if (button != null) {
                id = 2131362878
                if (androidx.viewbinding.ViewBindings.findChildViewById<GdnSearchBar>(view, 2131362878) != null) {
                    id = 2131363990
                    val list: RecyclerView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363990)
                    if (list != null) {
                        id = 2131364646
                        if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364646) != null) {
                            id = 2131364647
                            val label: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364647)
                            if (label != null) {
                                return ActivityBinding(view as ConstraintLayout, button, list, label, 26)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Keeps the button, text field and image under a LinearLayout root, type 6.
         */
        @JvmStatic
        fun inflateTextFieldWithIcon(inflater: LayoutInflater): ActivityBinding {
            val view: View = inflater.inflate(2131558603, null, false)
            var id = 2131361960
            val button: Blue3Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361960)
            if (button != null) {
                id = 2131362211
                val field: Blue3TextField? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362211)
                if (field != null) {
                    id = 2131363163
                    val image: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363163)
                    if (image != null) {
                        return ActivityBinding(view as LinearLayout, button, field, image, 6)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Keeps the tab layout, image and title under a LinearLayout root, type 7.
         */
        @JvmStatic
        fun inflateTabHeader(inflater: LayoutInflater): ActivityBinding {
            val view: View = inflater.inflate(2131558653, null, false)
            var id = 2131362254
            val tabLayout: Blue3TabLayout? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362254)
            if (tabLayout != null) {
                id = 2131362960
                val image: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362960)
                if (image != null) {
                    id = 2131364521
                    val title: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364521)
                    if (title != null) {
                        return ActivityBinding(view as LinearLayout, tabLayout, image, title, 7)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Keeps both buttons and a label under a ConstraintLayout root, type 8.
         */
        @JvmStatic
        fun inflateTwoButtonBar(inflater: LayoutInflater): ActivityBinding {
            val view: View = inflater.inflate(2131558668, null, false)
            var id = 2131361935
            val firstButton: Blue3Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361935)
            if (firstButton != null) {
                id = 2131361952
                val secondButton: Blue3Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361952)
                if (secondButton != null) {
                    id = 2131364665
                    val label: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364665)
                    if (label != null) {
                        return ActivityBinding(view as ConstraintLayout, firstButton, secondButton, label, 8)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * The only factory with a ScrollView root, type 22, which is the one getRootScrollView
         * fits.
         */
        @JvmStatic
        fun inflateToolbarPage(inflater: LayoutInflater): ActivityBinding {
            val view: View = inflater.inflate(2131558430, null, false)
            var id = 2131363085
            val image: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363085)
            if (image != null) {
                id = 2131364247
                val toolbar: Toolbar? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247)
                if (toolbar != null) {
                    id = 2131365377
                    val label: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365377)
                    if (label != null) {
                        return ActivityBinding(view as ScrollView, image, toolbar, label, 22)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Keeps the footer view, container and toolbar under a LinearLayout root, type 23.
         */
        @JvmStatic
        fun inflateFooterPage(inflater: LayoutInflater): ActivityBinding {
            val view: View = inflater.inflate(2131558476, null, false)
            var id = 2131362667
            val footer: FooterActionCustomView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362667)
            if (footer != null) {
                id = 2131362726
                val container: FrameLayout? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362726)
                if (container != null) {
                    id = 2131364247
                    val toolbar: Toolbar? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247)
                    if (toolbar != null) {
                        return ActivityBinding(view as LinearLayout, footer, container, toolbar, 23)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Checks a card view and one text view for presence only, and keeps the button, list and
         * second label, type 24.
         */
        @JvmStatic
        fun inflateCardList(inflater: LayoutInflater): ActivityBinding {
            val view: View = inflater.inflate(2131558505, null, false)
            var id = 2131361956
            val button: Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361956)
            if (button != null) {
                id = 2131362495
                if (androidx.viewbinding.ViewBindings.findChildViewById<CardView>(view, 2131362495) != null) {
                    id = 2131363985
                    val list: RecyclerView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363985)
                    if (list != null) {
                        id = 2131364792
                        if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364792) != null) {
                            id = 2131364923
                            val label: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364923)
                            if (label != null) {
                                return ActivityBinding(view as ConstraintLayout, button, list, label, 24)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Keeps two buttons and a message text under a LinearLayout root, type 25.
         */
        @JvmStatic
        fun inflateConfirmDialog(inflater: LayoutInflater): ActivityBinding {
            val view: View = inflater.inflate(2131558613, null, false)
            var id = 2131361940
            val firstButton: Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361940)
            if (firstButton != null) {
                id = 2131361965
                val secondButton: Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361965)
                if (secondButton != null) {
                    id = 2131365069
                    val message: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365069)
                    if (message != null) {
                        return ActivityBinding(view as LinearLayout, firstButton, secondButton, message, 25)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds an existing view instead of inflating one, and keeps two images and a label, type
         * 12.
         */
        @JvmStatic
        fun bindTwoImageHeader(view: View): ActivityBinding {
            var id = 2131363124
            val firstImage: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363124)
            if (firstImage != null) {
                id = 2131363140
                val secondImage: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363140)
                if (secondImage != null) {
                    id = 2131364380
                    val label: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364380)
                    if (label != null) {
                        return ActivityBinding(view as ConstraintLayout, firstImage, secondImage, label, 12)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun bindIconLabel(view: View): ActivityBinding {
            var id = 2131363254
            val icon: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363254)
            if (icon != null) {
                // The root also fills the second slot, so owner and cameraRegistry hold the same
                // layout.
                val layout: LinearLayout = view as LinearLayout
                id = 2131364886
                val label: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364886)
                if (label != null) {
                    return ActivityBinding(layout, icon, layout, label, 16)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Sorts the list in place with the comparator, then builds the tree from the end of the
         * list backwards. Chunk sizes are powers of two, chosen bit by bit from the BitCounter,
         * highest bit first. A clear bit adds one black chunk; a set bit adds a black chunk and
         * then a red chunk just before it. The first chunk appended, which ends at the last key,
         * becomes the root, and an empty result falls back to the empty tree.
         */
        @JvmStatic
        fun buildSortedTree(
            list: MutableList<Any?>,
            map: Map<Any?, Any?>,
            comparator: Comparator<Any?>,
        ): SortedTreeMap {
            // The builder holds the same list reference, so it sees the sort on the next line; the
            // caller's list is reordered too.
            val treeNodes = ActivityBinding(list, map)
            Collections.sort(list, comparator)
            val counter = BitCounter(list.size)
            var bit: Int = counter.length - 1
            var start: Int = list.size
            while (bit >= 0) {
                // Example for one step: bit 2 gives chunk size 4. From start 11, a clear bit adds
                // one black chunk over keys 7 to 10. A set bit adds a black chunk over keys 7 to
                // 10 and a red chunk over keys 3 to 6.
                val isZero: Boolean = (counter.bits and (1 shl bit).toLong()) == 0L
                val chunkSize: Int = Math.pow(2.0, bit.toDouble()).toInt()
                bit--
                start -= chunkSize
                if (isZero) {
                    treeNodes.appendTreeNode(2, chunkSize, start)
                    continue
                }
                treeNodes.appendTreeNode(2, chunkSize, start)
                start -= chunkSize
                treeNodes.appendTreeNode(1, chunkSize, start)
            }
            // The head of the chain is the root; it is null only when no chunk was appended.
            val root: TreeNode? = treeNodes.cameraRegistry as ValueTreeNode?
            return SortedTreeMap(root ?: EmptyTreeNode.INSTANCE, comparator)
        }
    }
}
