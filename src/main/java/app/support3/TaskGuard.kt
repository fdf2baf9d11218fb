/*
 * Serves several unrelated roles in one mutable object, chosen by the constructor: a serial task
 * queue, an editor for one disk-cache entry, a wrapper around a platform Spatializer, and, for
 * kinds 3 and 4, arrays, lists or a RotationQueue. The fields lock, data, holder and running mean
 * different things in each role. Each method casts them, so it works only on an instance built by
 * the matching constructor. In the queue role, enqueue dispatches the first task directly and
 * queues later ones while running is set, and runNext takes the next one or clears the flag. In
 * the editor role, getFile and commit lock the cache and refuse to run once running marks the
 * editor closed.
 */
package app.support3

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sqrt
import okio.FileSystem
import okio.Path
import app.video.RotationQueue
import app.media.PlaybackAttributes
import app.media.TrackFormat
import app.media.util.MediaUtil
import app.diskcache.CacheEntry
import app.diskcache.DiskCache
import app.io.IoUtils
import app.dispatch2.TaskRunnable

class TaskGuard {
    /**
     * In the queue role this is the monitor for enqueue and runNext. It holds the CacheEntry in
     * the editor role and the Spatializer in the spatializer role.
     */
    val lock: Any
    var data: Any? = null
    var holder: Any? = null
    /**
     * running means a task is in flight in the queue role and that the editor is closed in the
     * cache role. In the spatializer role it is true when the immersive audio level is nonzero.
     */
    var running: Boolean = false

    /**
     * Kinds 3 and 4 only store their objects here. Any other kind builds the queue role used by
     * enqueue, runNext and dispatch.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                lock = FloatArray(16)
                data = FloatArray(16)
                holder = RotationQueue()
            }
            4 -> {
                lock = Any()
                data = ArrayList<Any?>()
                holder = ArrayList<Any?>()
                running = true
            }
            else -> {
                lock = Any()
                data = ArrayDeque<QueuedTask>()
                holder = AtomicReference<Any?>()
            }
        }
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        this.holder = cache
        this.lock = entry
        // There is one flag per file index, set by getFile, so only indices 0 and 1 are valid.
        this.data = BooleanArray(2)
    }

    constructor(spatializer: Spatializer) {
        this.lock = spatializer
        this.running = spatializer.immersiveAudioLevel != 0
    }

    fun canSpatialize(attributes: PlaybackAttributes, format: TrackFormat): Boolean {
        val isJoc = "audio/eac3-joc" == format.sampleMimeType
        val channelCount = format.channelCount
        // A 16-channel stream of this JOC type is passed to channelMaskFor as 12. Every other
        // format passes its own channel count.
        val encoding: Int = if (isJoc && channelCount == 16)
            12
        else
            channelCount
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(
            MediaUtil.channelMaskFor(encoding)
        )
        val sampleRate = format.sampleRate
        // -1 means the rate is unknown, and the builder then keeps its default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (this.lock as Spatializer).canBeSpatialized(
            attributes.getPlatformHolder().audioAttributes as AudioAttributes,
            builder.build()
        )
    }

    @Throws(IOException::class)
    fun commit(success: Boolean) {
        // A second commit throws, because running is set at the end of the first. The edit is
        // completed only while this editor is still the entry's current one, but the editor is
        // closed either way.
        val d = this.holder as DiskCache
        synchronized(d) {
            if (this.running) {
                throw IllegalStateException("editor is closed")
            }
            if ((this.lock as CacheEntry).currentEditor == this) {
                DiskCache.completeEdit(d, this, success)
            }
            this.running = true
        }
    }

    @Throws(IOException::class)
    fun getFile(index: Int): Path {
        val d = this.holder as DiskCache
        synchronized(d) {
            if (this.running) {
                throw IllegalStateException("editor is closed")
            }
            (this.data as BooleanArray)[index] = true
            val backend = (this.lock as CacheEntry).dirtyFiles.get(index)
            val fileSystem: FileSystem = d.fileSystem
            val path = backend as Path
            // Opening and closing a sink creates an empty file, so the caller gets a path that
            // exists.
            if (!fileSystem.exists(path)) {
                IoUtils.closeQuietly(fileSystem.sink(path))
            }
            return path
        }
    }

    fun enqueue(command: Runnable, executor: Executor) {
        // Only the first command of a burst runs at once; while running is set, later commands
        // wait in the deque. dispatch is called outside the lock.
        synchronized(this.lock) {
            if (this.running) {
                @Suppress("UNCHECKED_CAST")
                (this.data as ArrayDeque<QueuedTask>).add(QueuedTask(command, executor))
                return
            }
            this.running = true
        }
        this.dispatch(command, executor)
    }

    fun runNext() {
        val poll: QueuedTask
        synchronized(this.lock) {
            // An empty queue clears running, so the next enqueue dispatches directly again.
            if ((this.data as ArrayDeque<*>).isEmpty()) {
                this.running = false
                return
            }
            poll = (this.data as ArrayDeque<*>).remove() as QueuedTask
        }
        val executor = poll.executor
        this.dispatch(poll.runnable, executor)
    }

    fun dispatch(
        command: Runnable,
        executor: Executor
    ) {
        // The command is wrapped in a TaskRunnable bound to this guard. If the executor rejects
        // it, the command is not retried and the next queued one is dispatched instead.
        val onTaskCompletedListener = TaskRunnable(14, this, command)
        try {
            executor.execute(onTaskCompletedListener)
        } catch (e: RejectedExecutionException) {
            this.runNext()
        }
    }

    companion object {
        // Builds a rotation about the Y axis from elements 8 and 10 of the sensor matrix.
        @JvmStatic
        fun computeRotationMatrix(matrix: FloatArray, sensorValues: FloatArray) {
            Matrix.setIdentityM(matrix, 0)
            val Sz = sensorValues[10]
            val Sy = sensorValues[8]
            // For sensor elements 8 = 0 and 10 = 1 the result is the identity. For 8 = 1 and 10 =
            // 0, element 0 becomes 0, element 2 becomes 1, element 8 becomes -1 and element 10
            // becomes 0.
            val sqrtFXfY = sqrt((Sy * Sy + Sz * Sz).toDouble()).toFloat()
            val cosValue = sensorValues[10] / sqrtFXfY
            matrix[0] = cosValue
            val sinValue = sensorValues[8]
            matrix[2] = sinValue / sqrtFXfY
            matrix[8] = -sinValue / sqrtFXfY
            matrix[10] = cosValue
        }
    }
}
