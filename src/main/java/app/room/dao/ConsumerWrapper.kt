/*
 * Holds two untyped slots, primary and secondary, and each method casts them to the types it
 * needs, so an instance only works with the methods that match how it was filled. The kind-12
 * constructor fills a list of ids and a map of lists for getOrCreateWorkList and
 * collectAssignable. acquireLock fills a file channel and its lock for release2. The name/default
 * constructor serves the property getter and setter. The other methods depend on the primary
 * constructor having been given the right pair, and a mismatch shows up as a ClassCastException at
 * the call.
 */
package app.room.dao

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import app.auth.TokenProvider
import app.callback2.EventListener
import app.config4.TypeBinding
import app.database.BasePresenterEntry
import app.database.DataPath
import app.database.ErrorCodeMapping
import app.database.MessageEnvelope
import app.delegate.SdkRegistry
import app.encoding.ActivityFinisher
import app.events.ChangeComparator
import app.events.ViewChange
import app.events.ViewQuery
import app.room.AppDatabase
import app.room.RoomStatement
import app.sdk.ConfigEntry
import app.sdk.SdkConfig
import app.snapshot.ChildName
import app.snapshot.KeyOrder
import app.snapshot.NamedChild
import app.snapshot.NodeWithIndex
import app.tasks.FailureCallback
import app.tasks.SuccessCallback
import app.async.ToStringHelper
import app.widget.ViewProvider
import app.wrapper.TaggedWrapper
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchTextField
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.android.gms.common.internal.Objects
import com.google.firebase.auth.FirebaseAuth
import java.io.CharConversionException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

/**
 * Both slots are public, mutable fields, and no method checks their types before casting.
 */
class ConsumerWrapper constructor(@JvmField var primary : Any?, @JvmField var secondary : Any?):ErrorCodeMapping,TokenProvider,ViewProvider{

    /**
     * The key name and the default map are kept for getMapValue and setMapValue.
     */
    constructor(name:String?, default: Map<Any?,Any?>): this(null,null){
        primary = name
        secondary = default
    }

    /**
     * Kind 12 gives an empty id list and an id-to-list map. Any other value stores two counters
     * that start at zero.
     */
    constructor(kind:Int):this(null,null){
        when(kind){12->{primary = ArrayList<String>(); secondary = HashMap<String,MutableList<TypeBinding>>()}
            else->{primary = AtomicInteger(); secondary = AtomicInteger()}
        }
    }

    constructor():this(null,null)

    /**
     * Expects secondary to be an AtomicReference holding a FirebaseAuth or null. When it is null
     * the listener fails at once with no cause; otherwise both outcomes of the token call are
     * routed to the same listener.
     */
    override fun fetchIdToken(forceRefresh:Boolean, listener: ConfigEntry){
        val firebaseAuth:FirebaseAuth? = (secondary as AtomicReference<*>).get() as FirebaseAuth?
        if(firebaseAuth!=null){
            firebaseAuth.b(forceRefresh).addOnSuccessListener(SuccessCallback(listener,1)).addOnFailureListener(FailureCallback(listener,1))
        } else listener.onFailure(null)
    }

    /**
     * Keeps only the changes of eventType, sorts them, then adds one event per change for every
     * registration that handles the type. For example, 2 matching changes and 3 handling
     * registrations append 6 entries to result. The list must not be null.
     */
    fun addIndexedEntries(result: ArrayList<Any?>,eventType:Int,list: ArrayList<ViewChange>?, registrations: MutableList<MessageEnvelope>,nodeWithIndex: NodeWithIndex){
        val newList: ArrayList<ViewChange> = ArrayList()
        for(change in list!!){
            if (ToStringHelper.isSame((change.type),eventType)) newList.add(change)
        }
        // The sort happens before the registration loop, so every registration sees the changes in
        // the same order.
        Collections.sort(newList,ChangeComparator(this))
        for(change in newList){
            for(registration in registrations){
                if(registration.handles(eventType)){
                    // Changes of type 5 or 1 are passed on as they are; the others get their previous child name
                    val adjusted = if(ToStringHelper.isSame((change.type),5) || ToStringHelper.isSame((change.type),1)){
                        change
                    } else {
                        val childNode = change.snapshot.node
                        val order = nodeWithIndex.order
                        // The index may only be used when its order is key order or the order held
                        // in secondary, so secondary must hold this query's index here.
                        if(order != KeyOrder.INSTANCE && order != secondary){
                            throw  IllegalArgumentException("Index not available in IndexedNode!")
                        }
                        // The index is built before sortedChildren is read, because the check
                        // below compares sortedChildren against the unsorted marker.
                        nodeWithIndex.buildIndex()
                        val prevName: ChildName?
                        if(Objects.equal(nodeWithIndex.sortedChildren, NodeWithIndex.UNSORTED)){
                            prevName = nodeWithIndex.node.predecessorOf(change.childKey)
                        } else {
                            val named = nodeWithIndex.sortedChildren.backing.predecessor(NamedChild(change.childKey, childNode)) as NamedChild?
                            prevName = named?.childName()
                        }
                        // The copy changes only the previous child name and keeps every other
                        // field.
                        ViewChange((change.type), (change.snapshot),(change.childKey), prevName, (change.oldSnapshot))
                    }
                    // primary must be the ViewQuery the events belong to.
                    result.add(registration.toEvent(adjusted,(primary as ViewQuery)))
                }
            }
        }
    }

    /**
     * primary must be a Context and secondary an SdkConfig. The registry instance is created
     * lazily with a double check under the class lock, so two racing threads cannot both create
     * it. Once it exists, this call's context and config are not used.
     */
    fun getLastMessageSyncTime():Long{
        var result:Long = 0
        val context: Context = primary as Context
        val samplingConfig: SdkConfig? = (secondary as SdkConfig)
        if(SdkRegistry.instance == null)
            synchronized(SdkRegistry::class.java){
                if(SdkRegistry.instance == null) SdkRegistry.instance = TaggedWrapper (context, (samplingConfig as SdkConfig))
            }
        // Returns 0 when no sync time has been stored.
        result = (SdkRegistry.instance!!.preferences as SharedPreferences).getLong("last_message_sync",0)
        return result
    }

    /**
     * Synchronized on this, so the id list and the map change together. An id is recorded once, in
     * order of first use, and the live list from the map is returned, so later additions by the
     * caller land in the map. Calling twice with "a" leaves the list as ["a"] and returns the same
     * list both times.
     */
    @Synchronized
    fun getOrCreateWorkList(workSpecId:String): MutableList<Any?> {
        if (!(primary as ArrayList<String>).contains(workSpecId)) (primary as ArrayList<String>).add(workSpecId)
        var workSpecList = (secondary as HashMap<String,MutableList<Any?>> )[workSpecId]
        if(workSpecList==null){ workSpecList = ArrayList();(secondary as HashMap<String,MutableList<Any?>> )[workSpecId] = workSpecList }
        return workSpecList
    }

    override fun evaluate(fact: Any?): Boolean {
        val entry = fact as BasePresenterEntry
        val factKey = entry.id
        // Returns true only when the entry's id is not in the primary list and one of the two
        // paths includes the other, in either direction.
        return !(primary as MutableList<*>).contains(factKey) && ((entry.path.includes((secondary as DataPath)) || (secondary as DataPath).includes(entry.path)))
    }

    override fun getView() = (primary) as Blue3SearchTextField?

    @Synchronized
    fun collectAssignable(keyClass: Class<*>?, valueClass: Class<*>?): ArrayList<Class<*>?>? {
        var result : ArrayList<Class<*>?> = ArrayList()
        // Ids are walked in insertion order, and an id with no map entry is skipped.
        for(workSpecId in primary as java.util.ArrayList<String>){
            val bindings = (secondary as HashMap<String,List<TypeBinding>> )[workSpecId] ?: continue
            for(binding in bindings){
                // A binding qualifies when its key class accepts keyClass and valueClass accepts
                // its value class. Duplicates are dropped, so each value class appears once, in
                // first-seen order. valueClass must be non-null once any binding is checked.
                if (binding.keyClass.isAssignableFrom(keyClass) && valueClass!!.isAssignableFrom(binding.valueClass) && !(result.contains(binding.valueClass)))
                    result.add(binding.valueClass)
            }
        }
        return result
    }

    fun getTagsForWorkSpec(workSpecId:String?): ArrayList<String?> {
        val statement:RoomStatement = RoomStatement.acquire(1,"SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as NULL, and under SQL comparison rules "= NULL" matches no row, so
        // the result is then empty.
        if(workSpecId == null){ statement.bindNull(1) } else { statement.bindString(1,workSpecId)}
        // primary must be the work database, and the query is checked as allowed before it runs.
        val wdatabase: AppDatabase = primary as WorkDatabase_Impl
        wdatabase.checkQueryAllowed()
        val cursor: Cursor = SdkRegistry.query(wdatabase,statement,false)
        val result: ArrayList<String?>
        try {
            result = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0))
            }
        } finally {
            // The cursor and the statement are freed even if reading a row throws.
            cursor.close();statement.release()
        }
        return result
    }

    fun getMapValue(thisRef: BaseSharedPreferences, property: KProperty<*>): Map<Any?, Any?> {
        // This is the property-delegate getter. The property itself is ignored, and the map is
        // read under the primary key with secondary as the default.
        val result:Map<Any?,Any?> = thisRef.getMapString(primary as String, secondary as Map<Any?, Any?>)
        return result
    }

    fun onAnalyticsEvent(id:Int,data: Bundle){
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + data
        // The message is written only when verbose logging is enabled for that tag.
        if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)){
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name:String? = data.getString("name")
        // A bundle without a name is dropped, and missing params become an empty bundle.
        if(name!==null){
            var params: Bundle? = data.getBundle("params")
            if(params == null) params = Bundle()
            // Params whose "_o" equals "clx" go to primary, and all others go to secondary. A null
            // listener drops the event.
            val receiver:EventListener? = if("clx".equals(params.getString("_o"))) primary as EventListener? else secondary as EventListener?
            receiver?.onEvent(name, params)
        }
    }

    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeyset(): ByteArray? {
        val keysetName = secondary as String
        val pref = (primary as SharedPreferences)
        try {
            // secondary is the preference key and primary the SharedPreferences. A missing value
            // becomes a FileNotFoundException.
            val pref_value: String = pref.getString(keysetName,null) ?: throw  FileNotFoundException("can't read keyset; the pref value " +
                    keysetName + " does not exist")
            return ActivityFinisher.hexToBytes(pref_value)
        } catch (e: ClassCastException) {
            // A stored value that is not a String, or hex that fails to decode, is reported as a
            // CharConversionException.
            throw CharConversionException("can't read keyset; the pref value " +
                            keysetName + " is not a valid hex string")
        } catch (e: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value " +
                            keysetName + " is not a valid hex string")
        }
    }


    /**
     * The lock is released before the channel is closed. An IOException from either step is logged
     * and not rethrown.
     */
    fun release2() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun setMapValue(thisRef: BaseSharedPreferences, property: KProperty<*>, value: Map<Any?, Any?>) {
        // This is the delegate setter. The property is ignored, and the value is written under the
        // primary key.
        thisRef.putMapString(primary as String,value)
    }

    companion object {

        /** Takes the cross-process lock on "generatefid.lock"; returns null when that fails. */
        @JvmStatic
        fun acquireLock(context: Context): ConsumerWrapper? {
            // These are declared outside the try so the cleanup below can reach whatever was
            // opened before a failure.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var failure: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // lock() blocks until the lock is granted. The wrapper stores the channel first
                // and the lock second, the order release2 expects.
                lock = channel.lock()
                return ConsumerWrapper(channel, lock)
            } catch (e: IOException) {
                failure = e
            } catch (e: Error) {
                // Errors are caught as well, so any of these failures returns null instead of
                // propagating.
                failure = e
            } catch (e: OverlappingFileLockException) {
                failure = e
            }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            // Cleanup releases a held lock and then closes the channel, ignoring any further
            // IOExceptions.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }


}
