package util2

import app.ui.compose6.AppCompatActivityBase
import inapp.util.BundleUtils
import coroutineutil.CoroutineHelpers
import functions.Initializer
import functions.SuspendBlock
import app.push.MultiTypeHandler
import inbox.RoundedDrawable
import inbox.StrategyDefault
import inbox.StrategyNone
import lazyinit.LazyHolder
import lazyinit.LazyMode
import lazyinit.LazyValue
import lazyinit.SharedLazy
import lazyinit.UninitializedValue
import lazyinit.UnsafeLazyImpl
import mathutil.MathUtils
import plugins.ErrorHooks
import scopes.ScopeHolder
import scopes.ScopeOptions
import sequences.StateHolder
import taskawait.DirectExecutor
import taskawait.TaskCompletionListener
import app.ui.util.ListFactory
import viewsupport.ViewElevationCompat
import android.app.Application
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.galbenia.vangogh.bridge.crypto
import com.google.android.gms.tasks.Task
import io.reactivex.exceptions.ProtocolViolationException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class VisibilityJob {
    companion object {
        const val STATE_IDLE = 0

        const val STATE_ACTIVE = 0

        const val STATE_PAUSED = 0

        const val STATE_STOPPED = 0

        const val STATE_DONE = 0

        fun updateElevationFromParents(rootView: View, roundedBackground: RoundedDrawable) {
            val elevation = roundedBackground.state.elevationOverlay

            if (elevation != null && elevation.enabled) {
                var elevationSum = 0f
                var parent = rootView.parent
                while (parent is View) {
                    elevationSum += ViewElevationCompat.getElevation(parent)
                    parent = parent.parent
                }

                if (roundedBackground.state.parentElevation != elevationSum) {
                    val state = roundedBackground.state
                    state.parentElevation = elevationSum
                    roundedBackground.updateShadow()
                }
            }
        }

        fun updateElevation(viewGroup: ViewGroup) {
            val background = viewGroup.background

            if (background is RoundedDrawable) {
                updateElevationFromParents(viewGroup, background)
            }
        }

        fun getBundleSize(rawData: Bundle): Int {
            val p = Parcel.obtain()
            try {
                p.writeBundle(rawData)
                return p.dataSize()
            } finally {
                p.recycle()
            }
        }

        // Splits path like /path/to/data into a list containing [path, to, data]
        fun splitPath(path: String): ArrayList<String> {
            val split = ArrayList<String>()
            val parts = path.split("/")
            for (i in parts.indices) {
                if (!parts[i].isEmpty()) {
                    split.add(parts[i])
                }
            }
            return split
        }

        fun joinPath(list: List<String>): String {
            if (list.isEmpty()) {
                return "/"
            }
            val builder = StringBuilder()
            var first = true
            for (frag in list) {
                if (!first) {
                    builder.append("/")
                }

                builder.append(frag)
                first = false
            }
            return builder.toString()
        }

        fun srgbToLinear(x: Float): Float {
            return if (x <= 0.04045f) x / 12.92f else Math.pow(((x + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        fun linearToSrgb(x: Float): Float {
            return if (x <= 0.0031308f) x * 12.92f else (Math.pow(x.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        fun blendColors(p1: Float, c1: Int, c2: Int): Int {
            if (c1 == c2) {
                return c1
            }
            val a1 = ((c1 shr 24) and 255) / 255f
            val r1 = srgbToLinear(((c1 shr 16) and 255) / 255f)
            val g1 = srgbToLinear(((c1 shr 8) and 255) / 255f)
            val b1 = srgbToLinear((c1 and 255) / 255f)
            val a2 = ((c2 shr 24) and 255) / 255f
            val r2 = srgbToLinear(((c2 shr 16) and 255) / 255f)
            val g2 = srgbToLinear(((c2 shr 8) and 255) / 255f)
            val b2 = srgbToLinear((c2 and 255) / 255f)
            // Channels are blended in linear space, alpha as is
            val a = MathUtils.lerp(a2, a1, p1, a1)
            val r = MathUtils.lerp(r2, r1, p1, r1)
            val g = MathUtils.lerp(g2, g1, p1, g1)
            val b = MathUtils.lerp(b2, b1, p1, b1)
            return (Math.round(a * 255f) shl 24) or
                    (Math.round(linearToSrgb(r) * 255f) shl 16) or
                    (Math.round(linearToSrgb(g) * 255f) shl 8) or
                    Math.round(linearToSrgb(b) * 255f)
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(
                context: Context,
                activityInfo: ComponentName): String? {
            val pm = context.packageManager
            val flags =
                    if (Build.VERSION.SDK_INT >= 29) 269222528
                    else 787072
            val info = pm.getActivityInfo(activityInfo, flags)
            var parentActivity = info.parentActivityName
            if (parentActivity != null) {
                return parentActivity
            }
            // Fall back to the parent activity named in the activity's meta-data.
            if (info.metaData != null) {
                parentActivity = info.metaData.getString(
                        "android.support.PARENT_ACTIVITY")
                if (parentActivity != null) {
                    if (parentActivity[0] == '.') {
                        parentActivity = context.packageName + parentActivity
                    }
                    return parentActivity
                }
            }
            return null
        }

        fun getParentActivityIntent(
                sourceActivity: AppCompatActivityBase): Intent? {
            val parentIntent = sourceActivity.parentActivityIntent
            if (parentIntent != null) {
                return parentIntent
            }
            val parentName: String?

            try {
                parentName = getParentActivityName(
                        sourceActivity, sourceActivity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }

            if (parentName == null) {
                return null
            }
            val target = ComponentName(sourceActivity, parentName)
            try {
                if (getParentActivityName(
                                sourceActivity, target) == null) {
                    // If the parent itself has no parent, generate a main activity intent.
                    return Intent.makeMainActivity(target)
                } else {
                    return Intent().setComponent(target)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest")
                return null
            }
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntentForComponent(
                sourceActivity: Context, componentName: ComponentName): Intent? {
            val parentActivity = getParentActivityName(sourceActivity, componentName)

            if (parentActivity == null) {
                return null
            }

            val target = ComponentName(componentName.packageName, parentActivity)
            return if (getParentActivityName(
                            sourceActivity, target) == null) {
                // If the parent itself has no parent, generate a main activity intent.
                Intent.makeMainActivity(target)
            } else {
                Intent().setComponent(target)
            }
        }

        fun hardAssert(condition: Boolean, formatMsg: String, vararg objects: Any?) {
            if (!condition) {
                throw AssertionError("hardAssert failed: " + String.format(formatMsg, *objects))
            }
        }

        fun createStateHolder(block: SuspendBlock): StateHolder {
            val holder = StateHolder()
            holder.setNextStep(CoroutineHelpers.createUnintercepted(holder, holder, block))
            return holder
        }

        fun createProvider(startState: Int): BundleUtils {
            return when (startState) {
                0 -> StrategyNone()
                1 -> StrategyDefault()
                else -> StrategyNone()
            }
        }

        fun createNamedScope(name: String, handler: MultiTypeHandler): ScopeHolder {
            return ScopeHolder(name, handler, ScopeOptions, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        }

        fun createLazy(initializer: Initializer): LazyValue {
            return LazyValue(initializer)
        }

        fun createLazyByMode(mode: LazyMode, initializer: Initializer): LazyHolder {
            return when (mode.ordinal) {
                0 -> LazyValue(initializer)
                1 -> SharedLazy(initializer)
                2 -> {
                    val lazy = UnsafeLazyImpl()
                    lazy.initializer = initializer
                    lazy.value = UninitializedValue
                    lazy
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun throwMultipleSubscribeError(target: Class<*>) {
            ErrorHooks.onError(ProtocolViolationException(
                    ("It is not allowed to subscribe with a(n) " + target.name + " multiple times. "
                            + "Please create a fresh instance of " + target.name
                            + " and subscribe that to the target source instead.")))
        }

        fun createViewModel(context: Context, c: Class<*>): Any? {

            // Find the Application, even in ContextWrappers

            val applicationContext = context.applicationContext

            if (applicationContext is Application)
                return BundleUtils.castComponent(c, applicationContext)


            var context = applicationContext
            var myapp: Application? = null
            while (context is ContextWrapper) {
                if (context is Application) {
                    myapp = context
                    break
                }
                context = context.baseContext
                if (context is Application) {
                    myapp = context
                }
            }

            if (myapp != null) return BundleUtils.castComponent(c, myapp)

            throw IllegalStateException("Could not find an Application in the given context: " + applicationContext)
        }
    }

    open fun configure(context: Context, options: com.bumptech.glide.d_2) {}

    open fun register(context: Context, glide: Glide, registry: com.bumptech.glide.h_2) {}
}

fun setBackgroundRadius(group: ViewGroup, radius: Float) {
    (group.background as? RoundedDrawable)?.setRadius(radius)
}

// region encrypt audio
fun readEncryptedAudio(context: Context): String? {

    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null

    var cursor: Cursor? = null

    try {
        val fileName = ""
        if (ListFactory.isEmpty(fileName)) return null
        cursor = context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(""), "", null, null)
        if (cursor == null) return null
        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getInt(cursor.getColumnIndex(""))
                val audioUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toString() + "")
                if (audioUri != null) {
                    inputStream = context.contentResolver.openInputStream(audioUri)
                    val bytes = ByteArrayOutputStream()
                    outputStream = bytes
                    val buffer = ByteArray(512)
                    while (true) {
                        val read = inputStream!!.read(buffer, 0, buffer.size)
                        if (read == -1) break
                        bytes.write(buffer, 0, read)
                    }
                    val token = crypto.a2d(bytes.toByteArray())
                    return if (token != null) String(token) else null
                }
            } while (cursor.moveToNext())
        }
    } catch (ignored: Throwable) {
    } finally {
        try {
            inputStream?.close()
        } catch (ignored: Throwable) {
        }
        try {
            outputStream?.close()
        } catch (ignored: Throwable) {
        }
        try {
            cursor?.close()
        } catch (ignored: Throwable) {
        }
    }
    return null
}

fun writeEncryptedAudio(context: Context, text: String?): Boolean {
    var outputStream: OutputStream? = null
    try {
        val fileName = ""
        if (ListFactory.isEmpty(fileName) || ListFactory.isEmpty(text)) return false
        val token = crypto.d2a(text!!.toByteArray()) ?: return false
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath, fileName).absolutePath)
        }
        val uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            outputStream = context.contentResolver.openOutputStream(uri)
            if (outputStream != null) {
                outputStream.write(token)
                outputStream.flush()
                outputStream.close()
                return true
            }
        }
    } catch (ignored: Throwable) {
    } finally {
        try {
            outputStream?.close()
        } catch (_: Throwable) {
        }
    }
    return false
}
// endregion

suspend fun <T> Task<T>.awaitTask(): T? {

    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine<T?> { cont ->
        addOnCompleteListener(DirectExecutor, TaskCompletionListener(cont))
    }

}
