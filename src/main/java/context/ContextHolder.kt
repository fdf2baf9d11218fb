package context

import android.content.Context
import java.lang.ref.WeakReference

/**
 * A context held weakly, so holding it does not keep its screen alive (the screen capture observer's context, as the
 * activity lifecycle callbacks hand it over on each resume).
 */
class ContextHolder(val contextReference: WeakReference<Context?>)
