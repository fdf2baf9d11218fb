package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of a layout whose root holds one button. [kind] tells the layouts that use it apart.
 */
class SimpleViewBinding(private val kind: Int, private val rootView: View, val button: View) : ViewBinding {

    override fun getRoot(): View = rootView
}
