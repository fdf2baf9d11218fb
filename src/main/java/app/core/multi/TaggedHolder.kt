/*
 * Bundles many unrelated roles into one class: an integer type tag picks the role, and three
 * untyped slots, first, second and third, hold whatever that role needs, set by the matching
 * constructor. Each method casts the slots to the types its own role expects, so calling a method
 * on an instance built by another constructor fails with ClassCastException. Roles include
 * view-binding roots, cached subtitle cues, a metadata track reader, pointer hit-path bookkeeping,
 * database event and child lookups, future callbacks, trigger storage and preferences, and a
 * reflective device id lookup. Some roles keep state between calls, such as the last posted
 * runnable, the current track format, or the pointer-id map rebuilt on each sync.
 */
package app.core.multi

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.h0_2
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.D_2
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import androidx.recyclerview.widget.RecyclerView
import app.async.RegistryEventRunnable
import app.async.RequestProcessor
import app.async.SessionState
import app.async.TaggedComparator
import app.binding.ViewBinding
import app.callbacks.TaggedCallback
import app.capture.PendingRequest
import app.collections.scatter.LongObjectMap
import app.collections.scatter.ObjectList
import app.collections.scatter.ReadOnlyLongObjectMap
import app.collections.scatter.ScatterMaps
import app.collections.util.ArrayFills
import app.collections.util.EmptyList
import app.collections.vector.MutableVector
import app.concurrent.FutureHandle
import app.core.ref.TaggedRef
import app.database.cache.CacheNode
import app.database.core.CompoundWrite
import app.database.core.ExistingValueProvider
import app.database.core.Path
import app.database.core.Repo
import app.database.core.WriteTree
import app.database.snapshot.ChildKey
import app.database.snapshot.Index
import app.database.snapshot.IndexedNode
import app.database.snapshot.KeyIndex
import app.database.snapshot.NamedNode
import app.database.snapshot.Node
import app.database.source.CompleteChildSource
import app.database.view.ViewCache
import app.database.writes.WriteTreeRef
import app.datastore.DataStoreFactory
import app.device.OaidCallback
import app.device.OaidSource
import app.device.text.TextChecks
import app.executors.ExecutorProvider
import app.functions.BiConsumer
import app.functions.Mapper
import app.futures.FutureCallback
import app.futures.Futures
import app.futures.adapter.Completer
import app.graphics.Canvas
import app.graphics.draw.DrawScope
import app.graphics.layer.DrawLayer
import app.input.event.InternalPointerEvent
import app.input.hit.HitNode
import app.input.node.PointerInputNode
import app.instagram.InstagramSettings
import instagram.api.InstagramApi
import app.layout.Coordinates
import app.localdb.LocalDatabase
import app.log.Logger
import app.mapping.TaggedMapper
import app.media.extract.Subtitle
import app.media.extract.TrackIdGenerator
import app.media.format.Format
import app.media.format.FormatBuilder
import app.media.output.ExtractorOutput
import app.media.output.TrackOutput
import app.media.text.CueEntry
import app.media.ts.SectionPayloadReader
import app.media.util.Assertions
import app.media.util.ParsableByteArray
import app.media.util.TimestampAdjuster
import app.media.util.Util
import app.parser.ParsedElement
import app.parser.ParsedNumber
import app.parser.ParsedString
import app.parser.vars.GeneratedValue
import app.playcore.Provider
import io.reactivex.Observable
import app.rx.adapter.TaggedRxAdapter
import app.sdk.SdkInstance
import app.services.ContextHolder
import app.services.ServiceClient
import app.services.ServiceConnector
import app.services.ServiceInfo
import app.settings.SettingsHolder
import app.social.InstagramStore
import app.social.LoginSession
import app.social.auth.AuthClient
import app.state.MutableState
import app.state.StructuralPolicy
import app.state.factory.StateFactory
import app.storage.dao.BaseDao
import app.storage.helper.DatabaseHelper
import app.text.StringHelper
import app.triggers.access.DataAccessor
import app.triggers.contract.TriggerContract
import app.triggers.di.TriggerInstances
import app.triggers.mapper.TriggerMapper
import app.triggers.model.TriggerCampaign
import app.triggers.prefs.TriggerPreferences
import app.unit.Density
import app.unit.LayoutDirection
import app.util.Utils
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SpannableTextView
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader
import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse
import com.midarix.blibli.mta.shared.webview.view.impl.NodeParent
import java.math.BigDecimal
import java.util.Arrays
import java.util.Collections
import java.util.Currency
import java.util.concurrent.CancellationException
import retrofit2.Response

/**
 * Implements several interfaces at once; which overrides are meaningful depends on the constructor
 * used, and getRoot, onFailure, onSuccess and toString branch on type for the roles that share
 * them.
 */
class TaggedHolder : Provider, OaidSource, FutureCallback, SectionPayloadReader, Subtitle, ViewBinding,
    CompleteChildSource, BiConsumer {

    /**
     * Role tag fixed at construction. getRoot, for example, casts the root to LinearLayout for 10,
     * 16, 17 and 20 and to ConstraintLayout for every other value.
     */
    @JvmField
    val type: Int

    /**
     * Untyped slot whose content depends on type: a view root for binding roles, a DataAccessor
     * for trigger storage, a Format for the metadata reader, or the cue list for subtitles.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null; callers fill them later through the public fields or setters
     * such as setListener.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * Same as the four-argument form but with third passed first; the trailing Boolean only
     * selects this overload.
     */
    constructor(type: Int, third: Any?, first: Any?, second: Any?, marker: Boolean) {
        this.type = type
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Type 0: three structural-equality states holding a String, an Int and a Boolean, starting at
     * "", 0 and false; setFlagEnabled later sets the Boolean state.
     */
    constructor() {
        type = 0
        val policy = StructuralPolicy.INSTANCE
        first = StateFactory.mutableStateOf("", policy)
        second = StateFactory.mutableStateOf(0, policy)
        third = StateFactory.mutableStateOf(false, policy)
    }

    /**
     * Type 2: looks up the id provider class by reflection. If loading or instantiation throws,
     * the error is swallowed and both second and third stay null, which makes isSupported return
     * false.
     */
    constructor(context: Context) {
        type = 2
        first = context
        try {
            val providerClass = Class.forName("com.android.id.impl.IdProviderImpl")
            second = providerClass
            third = providerClass.newInstance()
        } catch (e: Throwable) {
        }
    }

    /**
     * Type 25: the Handler is created with no Looper argument, so it binds to the constructing
     * thread's Looper, and postRunnable posts there.
     */
    constructor(owner: U_2) {
        type = 25
        first = T_2(owner)
        second = Handler()
    }

    /**
     * Type 7: keeps an immutable copy of the cue entries, an interleaved start/end array in second
     * and a sorted copy of every time in third. Example: entries (0,5) and (3,8) give second
     * [0,5,3,8] and third [0,3,5,8]; getCues reads second, the event-time methods read third.
     */
    constructor(list: ArrayList<*>) {
        type = 7
        first = Collections.unmodifiableList(ArrayList<Any?>(list))
        second = LongArray(list.size * 2)
        for (index in list.indices) {
            val entry = list[index] as CueEntry
            val slot = index * 2
            val times = second as LongArray
            times[slot] = entry.startTimeUs
            times[slot + 1] = entry.endTimeUs
        }
        val times = second as LongArray
        // Sorting a copy keeps second in per-entry pairs, which getCues depends on when it reads
        // index 2i and 2i+1.
        val sortedTimes = Arrays.copyOf(times, times.size)
        third = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * Type 28: root, footer and header sit in first, second and third; getRoot returns the root
     * through its ConstraintLayout branch.
     */
    constructor(root: ConstraintLayout, footer: Blue3ModalFooter, header: Blue3ModalHeader, view: RecyclerView) {
        type = 28
        first = root
        second = footer
        third = header
    }

    /**
     * Type 6: context and SDK instance go in second and third, and first gets the process-wide
     * DataAccessor, created once under a lock on TriggerInstances so that concurrent constructors
     * share one instance.
     */
    constructor(context: Context, sdkInstance: SdkInstance) {
        type = 6
        this.second = context
        this.third = sdkInstance
        var accessor = TriggerInstances.dataAccessor
        if (accessor == null) {
            // Re-checks inside the lock, because another thread may have created the accessor
            // between the unlocked read and taking the lock.
            synchronized(TriggerInstances::class.java) {
                accessor = TriggerInstances.dataAccessor
                if (accessor == null) {
                    accessor = DataAccessor(context)
                }
                TriggerInstances.dataAccessor = accessor
            }
        }
        first = accessor
    }

    /**
     * Type 26: a root NodeParent for the hit-node tree and a pointer-id map created with 10, both
     * reused across syncSlots and dispatchEventTo calls.
     */
    constructor(rootCoordinates: Coordinates) {
        type = 26
        first = rootCoordinates
        second = NodeParent(1)
        third = LongObjectMap(10)
    }

    /**
     * Type 21: root, button and divider; getRoot casts first to ConstraintLayout for this type.
     */
    constructor(root: ConstraintLayout, button: Button, toolbar: Toolbar, divider: View) {
        type = 21
        first = root
        second = button
        third = divider
    }

    /**
     * Type 9: builds the initial Format carrying only the sample MIME type; init emits it, and
     * consume replaces it when the subsample offset changes.
     */
    constructor(mimeType: String) {
        type = 9
        val builder = FormatBuilder()
        builder.sampleMimeType = mimeType
        first = Format(builder)
    }

    /**
     * Type 8: wraps a DrawScope in third; the draw accessors below all read and write its
     * drawParams.
     */
    constructor(drawScope: DrawScope) {
        type = 8
        third = drawScope
        first = TaggedRef(this, 13)
    }

    /**
     * Type 19: stores context, client and session in first, second and third.
     */
    constructor(session: LoginSession, client: AuthClient, context: Context) {
        type = 19
        first = context
        second = client
        third = session
    }

    val rootLinear: LinearLayout get() = first as LinearLayout
    val rootConstraint: ConstraintLayout get() = first as ConstraintLayout

    /**
     * Reads drawParams.size of the DrawScope in third; setTimestamp writes the same field.
     */
    val savedTimestamp: Long get() = (third as DrawScope).drawParams.size

    /**
     * Reads every row of DEVICE_TRIGGERS and maps the rows to campaigns. A query error is logged
     * and leaves the cursor null, and any other error is logged as well, so the result stays
     * EmptyList when the table is empty or reading fails. The cursor is closed in finally on every
     * path.
     */
    fun getStoredCampaigns2(): List<*> {
        var campaigns: List<*> = EmptyList.INSTANCE
        var cursor: Cursor? = null
        try {
            val accessor = first as DataAccessor
            val columns = TriggerContract.projection
            // limit is always -1, so null is passed as the query limit and no row cap applies.
            val limit = if (true) -1 else 0
            val dao = accessor.dao as BaseDao
            cursor = try {
                (dao.dbHelper as DatabaseHelper).readableDatabase
                    .query(
                        "DEVICE_TRIGGERS", columns, null, null, null, null, null,
                        if (limit != -1) limit.toString() else null
                    )
            } catch (e: Exception) {
                Logger.error("Core_BaseDao query() : ", e)
                null
            }
            if (cursor != null && cursor.moveToFirst())
                campaigns = TriggerMapper.campaignsFromCursor(cursor)
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl getStoredCampaigns() : ", e)
        } finally {
            cursor?.close()
        }
        return campaigns
    }

    /**
     * Collects event_name from rows whose status is active into a HashSet, so a name shared by
     * several rows appears once. Failures are logged, and the names gathered so far are returned,
     * possibly none.
     */
    fun getTriggerEvents2(): Set<*> {
        val set = HashSet<Any?>()
        var cursor: Cursor? = null
        try {
            val accessor = first as DataAccessor
            val columns = arrayOf("event_name")
            val selectionArgs = arrayOf("active")
            val limit = if (true) -1 else 0
            val dao = accessor.dao as BaseDao
            try {
                cursor = (dao.dbHelper as DatabaseHelper).readableDatabase
                    .query(
                        "DEVICE_TRIGGERS", columns, "status = ?", selectionArgs, null, null, null,
                        if (limit != -1) limit.toString() else null
                    )
            } catch (e: Exception) {
                Logger.error("Core_BaseDao query() : ", e)
            }
            // moveToFirst returns false when nothing matched; otherwise the do-while reads column
            // 0 of each row in turn.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    set.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl" + " getTriggerEvents() : ", e)
        } finally {
            cursor?.close()
        }
        return set
    }

    /**
     * Exchanges the stored short-lived token for a new one. The stored token (missing or null
     * becomes ""), the value of the second delegated setting and the grant type string go to the
     * API. The response is mapped through TaggedMapper(24), and each mapped value is handed to
     * TaggedCallback before reaching subscribers.
     */
    fun fetchInstagramToken(): Observable<*> {
        val storedToken = (third as InstagramStore).preferences.getString("instagramShortLivedToken", "")
        val token = storedToken ?: ""
        val settings = (second as SettingsHolder).settings as InstagramSettings
        val property = InstagramSettings.delegatedProperties[1]
        val value = settings.valueDelegate.getValue(settings, property)
        val response: Observable<Response<AccessTokenResponse>> =
            (first as InstagramApi).exchangeToken(token, value, "ig_exchange_token")
        val mapper = TaggedMapper(24)
        val mapped = response.map(TaggedRxAdapter(mapper, 25))
        val callback = TaggedCallback(this, 21)
        return mapped.doOnNext(TaggedRxAdapter(callback, 26))
    }

    /**
     * Runs the previously stored runnable synchronously first, so the earlier event is delivered
     * before the new one even if the Handler has not reached it yet. Then it stores the new
     * runnable and posts it at the front of the queue.
     */
    fun postRunnable(event: D_2) {
        (third as RegistryEventRunnable?)?.run()
        val runnable = RegistryEventRunnable(
            first as T_2, event
        )
        this.third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * These setters and getters all target the drawParams of the DrawScope in third, so they work
     * only on type 8 instances.
     */
    fun setSink(canvas: Canvas) {
        (third as DrawScope).drawParams.canvas = canvas
    }

    fun setSource(density: Density) {
        (third as DrawScope).drawParams.density = density
    }

    fun setTimestamp(size: Long) {
        (third as DrawScope).drawParams.size = size
    }

    /**
     * Writes the campaign's mapped values over the DEVICE_TRIGGERS row whose _id equals
     * campaign.id. If no row matches, nothing changes, and database errors are logged rather than
     * thrown.
     */
    fun updateTrigger(campaign: TriggerCampaign) {
        val values = TriggerMapper.contentValuesFor(campaign)
        val whereArgs = arrayOf(campaign.id.toString())
        val accessor = first as DataAccessor
        val dao = accessor.dao as BaseDao
        try {
            (dao.dbHelper as DatabaseHelper).writableDatabase.update("DEVICE_TRIGGERS", values, "_id = ? ", whereArgs)
        } catch (e: Exception) {
            Logger.error("Core_BaseDao update() : ", e)
        }
    }

    /**
     * Dispatches one pointer event through the hit tree built by syncSlots. If buildCache reports
     * nothing to deliver, it returns false without running any pass. Otherwise every top-level
     * child gets the main pass, then every child gets the final pass, and cleanUpHits runs last.
     * The result is true if any child reported dispatch in either pass.
     */
    fun dispatchEventTo(event: InternalPointerEvent, isInBounds: Boolean): Boolean {
        val root = second as NodeParent
        if (!root.buildCache(event.changes as ReadOnlyLongObjectMap, first as Coordinates, event, isInBounds))
            return false
        val children = root.children as MutableVector
        var mainDispatched = false
        val mainCount = children.size
        if (mainCount > 0) {
            val content = children.content
            var index = 0
            do {
                // The call comes before ||, so every child is dispatched even after an earlier one
                // has returned true.
                mainDispatched = (content[index] as HitNode).dispatchMainEventPass(event, isInBounds) || mainDispatched
            } while (++index < mainCount)
        }
        // The final pass begins only after every child has finished its main pass, and it reads
        // the child count again.
        var finalDispatched = false
        val finalCount = children.size
        if (finalCount > 0) {
            val content = children.content
            var index = 0
            do {
                finalDispatched = (content[index] as HitNode).dispatchFinalEventPass(event) || finalDispatched
            } while (++index < finalCount)
        }
        root.cleanUpHits(event)
        return finalDispatched || mainDispatched
    }

    /**
     * Applies a server overwrite at path. The complete event cache, with no write ids excluded, is
     * used to resolve deferred values in node against the server values in first. The resulting
     * events are appended to the list in second, and then transactions under path are aborted and
     * rerun from the path that abortTransactions returns.
     */
    fun dispatchEvent(path: Path, node: Node) {
        val repo = third as Repo
        val existing = repo.serverSyncTree.calcCompleteEventCache(path, ArrayList<Any?>())
        val serverValues = first as HashMap<*, *>
        val resolved = Utils.resolveDeferredValueSnapshot(node, ExistingValueProvider(existing), serverValues)
        val events = repo.serverSyncTree.applyServerOverwrite(path, resolved)
        (second as ArrayList<Any?>).addAll(events)
        val affectedPath = repo.abortTransactions(path)
        repo.rerunTransactions(affectedPath)
    }

    fun getSink(): Canvas = (third as DrawScope).drawParams.canvas

    /**
     * True only when the reflective lookup in the Context constructor both loaded the class and
     * created an instance.
     */
    override fun isSupported(): Boolean = (third != null) && ((second as Class<*>?) != null)

    /**
     * Grouping accumulator: third maps an item to its key, first creates the collection for a key
     * not yet in the map, and second maps the item to the stored value. Example: with key = length
     * and value = identity, items "ab" then "cd" both go into one collection under 2, created only
     * once.
     */
    override fun accept(container: Any?, item: Any?) {
        val map = container as MutableMap<Any?, Any?>
        val key = (third as Mapper).apply(item)
        var collection: MutableCollection<Any?>?
        collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = (first as Mapper).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((second as Mapper).apply(item))
    }

    /**
     * Finds the child immediately after post in index order, or immediately before it when reverse
     * is true. Server data comes from third, or else from the view cache's complete server
     * snapshot, and the visible writes at the tree path are layered on top. It returns null when
     * neither a complete write node nor a server node exists.
     */
    override fun getChildAfterChild(index: Index, post: NamedNode, reverse: Boolean): NamedNode? {
        var serverNode = third as Node?
        if (serverNode == null) {
            serverNode = (second as ViewCache).getCompleteServerSnap()
        }
        val writes = first as WriteTreeRef
        val merge = ((writes.writeTree as WriteTree).visibleWrites as CompoundWrite).childCompoundWrite(writes.treePath as Path)
        var toIterate: Iterable<*>? = merge.getCompleteNode(Path.EMPTY)
        var next: NamedNode? = null
        // Without a complete write node, the writes have to be merged onto the server node, and
        // that needs the server node to exist.
        if (toIterate == null) {
            if (serverNode == null) {
                return next
            }
            toIterate = merge.apply(serverNode)
        }
        // Keeps the candidate closest to post among those strictly past it. Example, forward with
        // keys a, c, d and post b: c and d pass the first test, and c wins because it compares
        // below d.
        for (candidate in toIterate as Iterable<NamedNode>) {
            if ((if (reverse) index.compare(post, candidate) else index.compare(candidate, post)) > 0
                && (next == null || (if (reverse) index.compare(next, candidate) else index.compare(candidate, next)) < 0)
            ) {
                next = candidate
            }
        }
        return next
    }

    /**
     * Must run before consume, which casts second to the adjuster and third to the track output
     * stored here; it also emits the initial format held in first.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        this.second = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        // Track type 5 is the metadata track.
        val output = extractorOutput.track(idGenerator.trackId, 5)
        this.third = output
        output.format(first as Format)
    }

    /**
     * Searches the sorted event times in third; an index equal to the array length means no event
     * lies after timeUs and is reported as -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val sortedTimes = third as LongArray
        val index = Util.binarySearchCeil(sortedTimes, timeUs, false)
        return if (index >= sortedTimes.size) -1 else index
    }

    /**
     * Rebuilds the pointer-id map for one pointer and merges the hit path, ordered from outermost
     * to innermost, into the tree under the root. While merging, each level reuses the child whose
     * modifierNode equals the input node; after the first miss, every remaining node becomes a new
     * HitNode nested under the previous one. Example: for path A, B, C where root child A has no
     * B, A is reused, B is created under A and C under B.
     */
    fun syncSlots(pointerId: Long, nodes: List<*>, prune: Boolean) {
        val root = second as NodeParent
        val map = third as LongObjectMap
        // Clear the map before collecting the pointer ids again.
        map.size = 0
        // Resets every metadata byte to empty, then writes an all-ones byte at slot index
        // capacity. With capacity 7 that is group 7 shr 3 = 0 with shift (7 and 7) shl 3 = 56, so
        // the top byte of group 0 is set.
        val metadata = map.metadata
        if (metadata !== ScatterMaps.EMPTY_GROUP) {
            ArrayFills.fillAllEmpty(metadata)
            val groups = map.metadata
            val capacity = map.capacity
            val groupIndex = capacity shr 3
            val group = groups[groupIndex]
            val sentinelMask = 255L shl ((capacity and 7) shl 3)
            groups[groupIndex] = group and sentinelMask.inv() or sentinelMask
        }
        // Values are nulled and growthLimit is recomputed from the loaded capacity minus the size,
        // which is now 0.
        ArrayFills.fill(map.values, null, 0, map.capacity)
        map.growthLimit = ScatterMaps.loadedCapacity(map.capacity) - map.size
        val count = nodes.size
        var parent: NodeParent = root
        var merging = true
        for (i in 0 until count) {
            val inputNode = nodes[i] as PointerInputNode
            var node: HitNode? = null
            // Once a level has no matching child, merging stays off, because deeper nodes cannot
            // already exist under a newly created parent.
            if (merging) {
                val children = parent.children as MutableVector
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var childIndex = 0
                    do {
                        val candidate = content[childIndex] as HitNode
                        if (candidate.modifierNode == inputNode) {
                            node = candidate
                            break
                        }
                        childIndex++
                    } while (childIndex < childCount)
                }
                if (node == null) {
                    merging = false
                }
            }
            val hitNode: HitNode
            if (node != null) {
                // Marks a reused node as part of the current hit and records this pointer on it.
                node.isIn = true
                node.pointerIds.add(pointerId)
                // A pointer id's list is created on first use by writing the key and value
                // straight into the slot at the insert index.
                var entries = map.get(pointerId)
                if (entries == null) {
                    entries = ObjectList()
                    val insertIndex = map.findInsertIndex(pointerId)
                    map.keys[insertIndex] = pointerId
                    map.values[insertIndex] = entries
                }
                (entries as ObjectList).add(node)
                hitNode = node
            } else {
                hitNode = HitNode(inputNode)
                hitNode.pointerIds.add(pointerId)
                var entries = map.get(pointerId)
                if (entries == null) {
                    entries = ObjectList()
                    val insertIndex = map.findInsertIndex(pointerId)
                    map.keys[insertIndex] = pointerId
                    map.values[insertIndex] = entries
                }
                (entries as ObjectList).add(hitNode)
                (parent.children as MutableVector).add(hitNode)
            }
            parent = hitNode
        }
        // With prune set, visits each occupied slot of the map and calls
        // removeInvalidPointerIdsAndChanges on every top-level hit node with that slot's key and
        // node list.
        if (prune) {
            val keys = map.keys
            val values = map.values
            val groups = map.metadata
            // lastGroup leaves out the trailing metadata long; with fewer than two longs there is
            // nothing to visit.
            val lastGroup = groups.size - 2
            if (lastGroup >= 0) {
                var groupIndex = 0
                while (true) {
                    var group = groups[groupIndex]
                    // Skip groups in which no slot is occupied.
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        // Full groups have 8 slots and the last has 7. Below lastGroup the
                        // difference is negative, its inverse is non-negative, and the shift gives
                        // 0; at lastGroup the inverse is -1, and the shift gives 1.
                        val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                        for (slotInGroup in 0 until slotCount) {
                            // A metadata byte below 128 marks an occupied slot; group is shifted
                            // right by 8 after each slot to bring the next byte down.
                            if ((group and 0xffL) < 128L) {
                                val slot = (groupIndex shl 3) + slotInGroup
                                val key = keys[slot]
                                val entries = values[slot] as ObjectList?
                                val children = root.children as MutableVector
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var childIndex = 0
                                    do {
                                        (content[childIndex] as HitNode).removeInvalidPointerIdsAndChanges(key, entries)
                                        childIndex++
                                    } while (childIndex < childCount)
                                }
                            }
                            group = group shr 8
                        }
                        // A group with fewer than 8 slots is the last one, so the walk ends there.
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return
                    }
                    groupIndex++
                }
            }
        }
    }

    /**
     * Returns the node for one child key. It reads the key directly from the event cache when that
     * cache is complete for it. Otherwise it goes through the write tree ref with a cache built on
     * the server node in third indexed by key, or on the view cache's server cache when third is
     * null.
     */
    fun resolveEntry(key: ChildKey): Node {
        val viewCache = second as ViewCache
        val eventCache = viewCache.eventCache as CacheNode
        if (eventCache.isCompleteForChild(key))
            return eventCache.indexedNode.node.getImmediateChild(key)
        val serverNode = third as Node?
        val cacheNode: CacheNode
        if (serverNode != null) {
            val keyIndex = KeyIndex.INSTANCE
            val indexedNode = IndexedNode(serverNode, keyIndex)
            cacheNode = CacheNode(indexedNode, true, false)
        } else {
            cacheNode = viewCache.serverCache as CacheNode
        }
        return (first as WriteTreeRef).calcCompleteChild(key, cacheNode)
    }

    /**
     * Only binding roles call this; any type not listed falls through to the ConstraintLayout
     * cast.
     */
    override fun getRoot(): View = when (type) {
        10 -> first as LinearLayout
        11 -> first as ConstraintLayout
        15 -> first as ConstraintLayout
        16 -> first as LinearLayout
        17 -> first as LinearLayout
        20 -> first as LinearLayout
        21 -> first as ConstraintLayout
        else -> first as ConstraintLayout
    }

    fun getAmount(): BigDecimal = first as BigDecimal

    fun getCurrency(): Currency = second as Currency

    /**
     * The index must lie in [0, event count); checkArgument rejects anything outside that range
     * before the array read.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val sortedTimes = third as LongArray
        Assertions.checkArgument(index < sortedTimes.size)
        return sortedTimes[index]
    }

    /**
     * Collects cues active at timeUs, meaning start <= timeUs < end in the interleaved array.
     * Positioned cues are added in entry order. Cues whose line equals -Float.MAX_VALUE are set
     * aside, sorted with TaggedComparator(5), and appended with lines -1, -2 and so on and
     * lineType 1. Example: with (0,5) and (3,8), both are active at 4, and only the second at 5.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val list = ArrayList<Any?>()
        val unpositioned = ArrayList<Any?>()
        var entryIndex = 0
        while (entryIndex < (first as List<*>).size) {
            var timeIndex = entryIndex * 2
            if ((second as LongArray)[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < (second as LongArray)[timeIndex]) {
                    val entry = (first as List<*>)[entryIndex] as CueEntry
                    val cue = entry.cue
                    if (cue.line == -3.4028235E38f)
                        unpositioned.add(entry)
                    else
                        list.add(cue)
                }
            }
            ++entryIndex
        }
        Collections.sort(unpositioned, TaggedComparator(5))
        for (index in unpositioned.indices) {
            val builder = (unpositioned[index] as CueEntry).cue.buildUpon()
            builder.line = (-1 - index).toFloat()
            builder.lineType = 1
            list.add(builder.build())
        }
        return list
    }

    /**
     * Type 4 clears the session's pending operation and aborts each pending request, then empties
     * the list. Other types complete the Completer: a CancellationException becomes an exception
     * whose message is third followed by " cancelled.", and any other failure completes it with
     * null.
     */
    override fun onFailure(error: Throwable?) {
        when (type) {
            4 -> {
                (third as SessionState).pendingOperation = null
                val pending = first as ArrayList<PendingRequest>
                if (!pending.isEmpty()) {
                    for (request in pending) {
                        (second as RequestProcessor).abort(request)
                    }
                    pending.clear()
                    return
                } else
                    return
            }
            else -> {
                val cancelled = error is CancellationException
                val completer = second as Completer
                if (cancelled) {
                    val string = StringBuilder()
                    Utils.checkState(
                        null,
                        completer.setException(h0_2(StringHelper.concat(string, third as String, " cancelled."), error))
                    )
                } else
                    completer.set(null)
                return
            }
        }
    }

    /**
     * Type 4 only clears the pending operation. Other types ignore the Surface result and
     * propagate the future in first into the Completer in second on a direct executor.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            4 -> {
                val ignored = result as Void?
                (third as SessionState).pendingOperation = null
            }
            else -> {
                val surface = result as Surface?
                Futures.propagate(true, first as FutureHandle, second as Completer, ExecutorProvider.directExecutor())
            }
        }
    }

    /**
     * Reflectively calls getOAID(Context) on the provider instance. A null or empty result, or any
     * thrown error, leaves the placeholder "empty". The callback runs exactly once on every path,
     * and any exception it throws is swallowed.
     */
    override fun requestOaid(callback: OaidCallback) {
        var oaid: String? = "empty"
        try {
            val value = (second as Class<*>)
                .getMethod("getOAID", Context::class.java)
                .invoke(third, first as Context) as String?
            oaid = if (TextChecks.isEmpty(value)) oaid else value
        } catch (e: Throwable) {
        }
        try {
            callback.onOaid(oaid)
        } catch (e: Throwable) {
        }
    }

    /**
     * Counts every start and end time, so n cues give 2n event times.
     */
    override fun getEventTimeCount(): Int {
        return (third as LongArray).size
    }

    /**
     * Fetches the components for the stored context and SDK instance, and asks their storage
     * factory for the database on each call.
     */
    fun getDatabase(): LocalDatabase {
        val sdkInstance = third as SdkInstance
        val components = TriggerInstances.getComponents(second as Context, sdkInstance)
        return (components.storage as DataStoreFactory).createDatabase()
    }

    /**
     * Creates the shared TriggerPreferences lazily with the same locked double check the
     * constructor uses for the accessor. This getter and the two after it differ only in the key
     * they read, and each returns 0 when that key was never stored.
     */
    fun getLastSyncTime(): Long {
        val context = second as Context
        val sdkInstance = third as SdkInstance
        var instance = TriggerInstances.preferences
        if (instance == null) {
            synchronized(TriggerInstances::class.java) {
                instance = TriggerInstances.preferences
                if (instance == null) {
                    instance = TriggerPreferences(context, sdkInstance)
                }
                TriggerInstances.preferences = instance
            }
        }
        return ((instance as TriggerPreferences).sharedPreferences as SharedPreferences).getLong("dt_last_sync_time", 0L)
    }

    /**
     * Same lookup as getLastSyncTime, for the last show time; 0 when never stored.
     */
    fun getLastShowTime(): Long {
        val context = second as Context
        val sdkInstance = third as SdkInstance
        var instance = TriggerInstances.preferences
        if (instance == null) {
            synchronized(TriggerInstances::class.java) {
                instance = TriggerInstances.preferences
                if (instance == null) {
                    instance = TriggerPreferences(context, sdkInstance)
                }
                TriggerInstances.preferences = instance
            }
        }
        return ((instance as TriggerPreferences).sharedPreferences as SharedPreferences).getLong("dt_last_show_time", 0L)
    }

    /**
     * Same lookup again, for the minimum delay; 0 when never stored.
     */
    fun getMinimumDelay(): Long {
        val context = second as Context
        val sdkInstance = third as SdkInstance
        var instance = TriggerInstances.preferences
        if (instance == null) {
            synchronized(TriggerInstances::class.java) {
                instance = TriggerInstances.preferences
                if (instance == null) {
                    instance = TriggerPreferences(context, sdkInstance)
                }
                TriggerInstances.preferences = instance
            }
        }
        return ((instance as TriggerPreferences).sharedPreferences as SharedPreferences).getLong("dt_minimum_delay", 0L)
    }

    /**
     * Stores the layer in second, replacing whatever the constructor put there.
     */
    fun setListener(layer: DrawLayer) {
        this.second = layer
    }

    fun getListener(): DrawLayer {
        return second as DrawLayer
    }

    fun getTarget(): LayoutDirection {
        return (third as DrawScope).drawParams.layoutDirection
    }

    fun setTarget(direction: LayoutDirection) {
        (third as DrawScope).drawParams.layoutDirection = direction
    }

    fun getSource(): Density {
        return (third as DrawScope).drawParams.density
    }

    /**
     * Works only for type 0, where third is the Boolean state; nothing here sets it back to false.
     */
    fun setFlagEnabled() {
        val enabled = java.lang.Boolean.TRUE
        (third as MutableState).value = enabled
    }

    /**
     * Builds a ServiceClient from the connector and info providers in first and second and the
     * context held by the ref in third; each call asks both providers again.
     */
    override fun get(): Any {
        val connector = (first as Provider).get()
        val info = (second as Provider).get() as ServiceInfo
        val context = ((third as TaggedRef).value as ContextHolder).context
        return ServiceClient(connector as ServiceConnector, info, context)
    }

    /**
     * Writes the whole remaining payload as one metadata sample. The sample time is the first
     * sample timestamp while the adjuster's last unadjusted timestamp is still Long.MIN_VALUE + 1;
     * otherwise it is that timestamp plus the offset. Both reads hold the adjuster's lock, and if
     * either value equals that sentinel, nothing is written.
     */
    override fun consume(data: ParsableByteArray) {
        Assertions.checkStateNotNull(second as TimestampAdjuster)
        Util.SDK_INT
        val adjuster = second as TimestampAdjuster
        val sampleTimeUs: Long = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjusted == -9223372036854775807L) {
                adjuster.getFirstSampleTimestampUs()
            } else {
                lastUnadjusted + adjuster.timestampOffsetUs
            }
        }
        val offsetAdjuster = second as TimestampAdjuster
        val offsetUs: Long = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            // Re-emits the format only when the offset has changed, so the track receives the
            // updated format before the first sample that uses it.
            if (offsetUs != (first as Format).subsampleOffsetUs) {
                val builder = (first as Format).buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val format = Format(builder)
                this.first = format
                (third as TrackOutput).format(format)
            }
            val sampleSize = data.bytesLeft()
            (third as TrackOutput).sampleData(sampleSize, data)
            (third as TrackOutput).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    fun getArgs(): Bundle? {
        return third as Bundle?
    }

    /**
     * Type 13 renders the uri, action and mime type, each only when non-null; a uri alone gives
     * "NavDeepLinkRequest{ uri=... }". Other types fall back to Object.toString.
     */
    override fun toString(): String {
        when (type) {
            13 -> {
                val stringBuilder = StringBuilder("NavDeepLinkRequest{")
                first?.let {
                    val uri = it as Uri
                    stringBuilder.append(" uri=")
                    stringBuilder.append(uri.toString())
                }
                (second as String?)?.let {
                    val str = it as String
                    stringBuilder.append(" action=")
                    stringBuilder.append(str)
                }
                (third as String?)?.let {
                    stringBuilder.append(" mimetype=")
                    stringBuilder.append(it as String)
                }
                return stringBuilder.append(" }").toString()
            }
        }
        return super.toString()
    }

    /**
     * Named values are looked up first among the generated values in second, then among the
     * integers in first; numbers return their own value. Unknown names and other element kinds
     * give 0f.
     */
    fun resolveFloat(element: ParsedElement): Float {
        if (element is ParsedString) {
            val name = element.content()
            if ((second as HashMap<String?, GeneratedValue>).containsKey(name))
                return (second as HashMap<String?, GeneratedValue>)[name]!!.value()
            if ((first as HashMap<String?, Int>).containsKey(name))
                return (first as HashMap<String?, Int>)[name]!!.toFloat()
        } else if (element is ParsedNumber)
            return element.getFloat()
        return 0.0f
    }

    /**
     * Each factory checks its required children in order and records the id being checked, so the
     * thrown NullPointerException names the first view that is missing.
     */
    companion object {
        @JvmStatic
        fun inflateCompose(inflater: LayoutInflater): TaggedHolder {
            // Inflated with no parent and without attaching, so the caller must add the returned
            // root to a hierarchy itself.
            val view = inflater.inflate(2131558627, null, false)
            var missingId = 2131362489
            val composingHost = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362489) as ComposeView?
            if (composingHost != null) {
                missingId = 2131362492
                val mainToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362492) as ComposeView?
                if (mainToolbar != null) {
                    missingId = 2131363710
                    // The scroll view must exist but is not kept; the result is a type 10 binding
                    // whose root is the LinearLayout.
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363710) as NestedScrollView? != null)
                        return TaggedHolder(view as LinearLayout, composingHost, mainToolbar, 10)
                }
            }
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateButtons(inflater: LayoutInflater): TaggedHolder {
            // Five children must exist; only the button and the spannable header are kept, in a
            // type 15 binding with a ConstraintLayout root.
            val view = inflater.inflate(2131558608, null, false)
            var missingId = 2131361932
            val ssoButton = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361932) as Blue3Button?
            if (ssoButton != null) {
                missingId = 2131363249
                val ic_warning_bold = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363249) as ImageView?
                if (ic_warning_bold != null) {
                    missingId = 2131364214
                    val header: Blue3SpannableTextView? =
                        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364214) as Blue3SpannableTextView?
                    if (header != null) {
                        missingId = 2131364835
                        val sso_description = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364835) as TextView?
                        if (sso_description != null) {
                            missingId = 2131364836
                            val headerground: TextView? =
                                androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364836) as TextView?
                            if (headerground != null)
                                return TaggedHolder(
                                    view as ConstraintLayout, ssoButton, header, 15
                                )
                        }
                    }
                }
            }
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflatePrimary(inflater: LayoutInflater): TaggedHolder {
            // Type 16 binding: LinearLayout root with the primary button and its header, both of
            // which must be present.
            val view = inflater.inflate(2131558679, null, false)
            var missingId = 2131361916
            val button_primary = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361916) as Blue3Button?
            if (button_primary != null) {
                missingId = 2131364491
                val header = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364491) as TextView?
                if (header != null)
                    return TaggedHolder(
                        view as LinearLayout, button_primary, header, 16
                    )
            }
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun bindCard(view: View): TaggedHolder {
            var missingId = 2131362493
            val card = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362493) as CardView?
            if (card != null) {
                missingId = 2131363164
                val ivPlaceHolder = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363164) as ImageView?
                if (ivPlaceHolder != null) {
                    missingId = 2131363193
                    val ivPlaceHolderContent =
                        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363193) as ImageView?
                    if (ivPlaceHolderContent != null) {
                        return TaggedHolder(
                            view as ConstraintLayout, card,
                            ivPlaceHolderContent, 11
                        )
                    }
                }
            }
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
