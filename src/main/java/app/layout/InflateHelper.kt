package app.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates adapter rows from the context of the parent they are created for. [name] names the
 * parent argument for the error thrown when it is missing.
 */
object InflateHelper {

    @JvmStatic
    fun inflate(parent: ViewGroup?, name: String, layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        requireNotNull(parent) { "Parameter specified as non-null is null: $name" }
        return LayoutInflater.from(parent.context).inflate(layoutRes, root, attachToRoot)
    }
}
