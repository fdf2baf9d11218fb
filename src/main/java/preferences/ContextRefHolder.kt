package preferences

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Holds the application context weakly for the shared preference stores; set once at startup, and
 * empty until then.
 */
object ContextRefHolder {
    var weakContext: WeakReference<Context> = WeakReference(null)
}
