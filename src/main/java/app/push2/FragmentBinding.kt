/*
 * Packs several unrelated helpers into one class, and each constructor fills the untyped fields
 * for one role. The roles are a call dispatcher that moves queued calls from a ready deque into a
 * running deque and onto a lazily built thread pool, a view holder that returns its layout root,
 * and a depth-first topological sort over an edge map. The others are cached messaging permission
 * checks and a bridge that logs an analytics event and waits briefly for its callback. Each method
 * casts the fields to the types its own constructor stored, so a method called on an instance
 * built for another role throws ClassCastException or NullPointerException.
 */
package app.push2

import V.P_2
import Xm.C_2
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holder shared by several unrelated roles; [mode] tells which role an instance
 * plays and therefore what its untyped fields contain.
 */
class FragmentBinding : w4.a_2, zo.b_2, zo.a_2 {

    companion object {
        @JvmField
        var instance: FragmentBinding? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FragmentBinding {
            // Lazily creates one process-wide instance in mode 0. Its else branch leaves clLeft
            // and edtParam null, so the permission checks can fill them in.
            if (instance == null) {
                instance = FragmentBinding(0)
            }

            return instance!!
        }
    }

    @JvmField
    val mode: Int

    @JvmField
    var root: Any? = null

    @JvmField
    var clLeft: Any? = null

    @JvmField
    var edtParam: Any? = null

    @JvmField
    var tvResponse: Any? = null

    /**
     * flag is ignored: only mode is stored and every field stays null.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    /**
     * Mode 6: root holds the analytics logger, clLeft the time unit for the wait in t, and
     * edtParam a plain object used only as t's lock.
     */
    constructor(logger: vp.c_2, timeUnit: TimeUnit) {
        this.mode = 6
        this.edtParam = Any()
        this.root = logger
        this.clLeft = timeUnit
    }

    /**
     * Mode 2: the two buttons are accepted but not stored, so only the root, container, text field
     * and response view are kept.
     */
    constructor(
        root: ConstraintLayout,
        clLeft: FragmentContainerView,
        edtParam: Blue3TextField,
        btnSendRequest: Blue3Button,
        btnClearData: Blue3Button,
        tvResponse: TextView
    ) {
        this.mode = 2
        this.root = root
        this.clLeft = clLeft
        this.edtParam = edtParam
        this.tvResponse = tvResponse
    }

    constructor(mode: Int) {
        this.mode = mode
        // Mode 1 gets three deques for the dispatcher and mode 3 gets graph state for sortVisit.
        // Every other mode keeps only an empty deque in tvResponse.
        when (mode) {
            1 -> {
                // For the dispatcher, tvResponse holds ready async calls, clLeft running async
                // calls and edtParam running synchronous calls.
                tvResponse = ArrayDeque<Any?>()
                clLeft = ArrayDeque<Any?>()
                edtParam = ArrayDeque<Any?>()
            }

            3 -> {
                root = L1.d_2<Any?>(10)
                // clLeft maps each node to an ArrayList of the nodes that sortVisit must place
                // before it.
                clLeft = P_2<Any?, Any?>(0)
                edtParam = ArrayList<Any?>()
                tvResponse = HashSet<Any?>()
            }

            else -> {
                root = null
                clLeft = null
                edtParam = null
                tvResponse = ArrayDeque<Any?>()
            }
        }
    }

    @Synchronized
    fun cancelAll() {
        // Holding the monitor keeps finishCall and startReadyCalls from changing the deques during
        // the loops; async calls are cancelled through their wrapped b().
        for (call in tvResponse as ArrayDeque<Hu.g_2>) {
            call.b().cancel()
        }
        for (call in clLeft as ArrayDeque<Hu.g_2>) {
            call.b().cancel()
        }
        for (call in edtParam as ArrayDeque<Hu.j_2>) {
            call.cancel()
        }
    }

    override fun b(name: String?, bundle: Bundle?) {
        // tvResponse is a latch only while t is waiting, so a callback at any other time returns
        // early, and names other than "_ae" never release the latch.
        val latch = tvResponse as CountDownLatch? ?: return
        if ("_ae" == name) {
            latch.countDown()
        }
    }

    fun sortVisit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Post-order depth-first search: a node is appended only after every node in its edge
        // list, so edges A->[B] and B->[C] give [C, B, A] when visiting A.
        if (result.contains(node)) {
            return
        }
        // A node still on the current path has been reached again through its own descendants,
        // which means a cycle.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (clLeft as P_2<Any?, Any?>).get(node) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                sortVisit(edges[i], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    @Synchronized
    fun executorService(): ExecutorService {
        // Built once: no core threads, no upper limit, idle threads end after 60 seconds, and the
        // SynchronousQueue hands each task straight to a thread without buffering it.
        if (root == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = Eu.b_2.g + " Dispatcher"
            val threadFactory = Eu.a_2(name, false)
            root = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
        }
        return root as ThreadPoolExecutor
    }

    fun finishCall(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            // The call must be in the running deque, so finishing a call twice or finishing one
            // that never started throws.
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // Runs outside the lock so the freed slot can promote a waiting call.
        startReadyCalls()
    }

    override fun f(): View {
        return root as ConstraintLayout
    }

    fun onAsyncCallFinished(call: Hu.g_2) {
        // Gives back this call's share of the counter that startReadyCalls compares with 5, before
        // the call leaves the running deque.
        call.c().decrementAndGet()
        finishCall(clLeft as ArrayDeque<Any?>, call)
    }

    fun fcmConfig(): So.c_2? {
        return edtParam as So.c_2?
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        if (edtParam == null) {
            // Checked once and cached as a Boolean in edtParam; 0 is
            // PackageManager.PERMISSION_GRANTED.
            edtParam = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(edtParam as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return edtParam as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if (clLeft == null) {
            // Same caching in clLeft; level 3 is Log.DEBUG, so the message appears only when the
            // permission is missing and debug logging is enabled for the tag.
            clLeft = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(clLeft as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return clLeft as Boolean
    }

    fun startReadyCalls() {
        Eu.b_2.a
        // Calls are chosen under the lock but started after it is released, so executor work never
        // runs while the monitor is held.
        val executable = ArrayList<Hu.g_2>()
        synchronized(this) {
            val iterator = (tvResponse as ArrayDeque<*>).iterator()
            while (iterator.hasNext()) {
                val call = iterator.next() as Hu.g_2
                // Promotion stops once 64 calls are running, while a call whose counter has
                // reached 5 stays queued and later calls can still be taken.
                if ((clLeft as ArrayDeque<*>).size >= 64) {
                    break
                }
                if (call.c().get() < 5) {
                    iterator.remove()
                    call.c().incrementAndGet()
                    executable.add(call)
                    (clLeft as ArrayDeque<Any?>).add(call)
                }
            }
            synchronized(this) {
                (clLeft as ArrayDeque<*>).size
                (edtParam as ArrayDeque<*>).size
            }
        }
        val size = executable.size
        for (i in 0 until size) {
            executable[i].a(executorService())
        }
    }

    override fun t(bundle: Bundle?) {
        // Locking on edtParam serialises events, so only one latch exists at a time.
        synchronized(edtParam!!) {
            val logger = yo.c_2.a
            logger.f("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is installed before root.t, so a callback that arrives during that call
            // reaches b and is not missed.
            tvResponse = CountDownLatch(1)
            (root as vp.c_2).t(bundle)
            logger.f("Awaiting app exception callback from Analytics...")
            try {
                // Waits at most 500 units of clLeft's time unit; a timeout or an interrupt is only
                // logged, and the latch is cleared either way.
                if ((tvResponse as CountDownLatch).await(500, clLeft as TimeUnit)) {
                    logger.f("App exception callback received from Analytics listener.")
                } else {
                    logger.g("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            tvResponse = null
        }
    }

    override fun toString(): String {
        return when (mode) {
            // Only mode 5 prints its four fields; every other mode uses the default Object string.
            5 -> "(tokenRetryInterval=20, meta=" + (root as pq.c_2?) + ", miPush=" + (clLeft as C_2?) +
                ", fcm=" + (edtParam as So.c_2?) + ", pushKit=" + (tvResponse as Xm.x_2?) + ")"

            else -> super.toString()
        }
    }
}
