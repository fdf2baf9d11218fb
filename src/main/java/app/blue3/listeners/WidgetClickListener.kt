/*
 * Routes a click by callback code: 0 forwards it to the Blue3Button's own click handler, and any
 * other code clears the Blue3TextField and then runs its reset listener, if one is set.
 */
package app.blue3.listeners

import android.view.View
import android.view.ViewGroup
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class WidgetClickListener(private val widget: ViewGroup, private val callback: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (callback) {
            0 -> {
                (widget as Blue3Button).buttonOnClickListener.invoke(view)
            }
            else -> {
                (widget as Blue3TextField).apply {
                    clearText()
                    resetListener?.invoke()
                }
            }
        }
    }
}
