package app.threads

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Functions for managing Android threads.
 */
object MainThreads {

    const val NONE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any failure while building the main handler, including reflective errors, leaves mainHandler
     * null instead of failing initialization of this object.
     */
    private val mainHandler = kotlin.runCatching {
        MainHandler(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()


    /**
     * Returns a new async handler for [looper]: through `Handler.createAsync` on API 28+, otherwise
     * through the hidden async constructor found by reflection, falling back to a regular handler.
     */
    fun createAsyncHandler(looper: Looper): Handler =
        when {
            // This lookup is reflective and has no fallback here, so a failed lookup or invoke
            // throws to the caller.
            SDK_INT >= P -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler

            else -> {
                // Only a missing constructor falls back to a plain Handler; other reflective
                // exceptions propagate.
                try {
                    val handlerClass =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    handlerClass.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Could not find async handler constructor.
                    Handler(looper)
                }
            }
        }

}
