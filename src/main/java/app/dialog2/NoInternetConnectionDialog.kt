/*
 * Shows a cancelable dialog built from an inflated toolbar layout and tracks whether the device is
 * connected. Construction inflates the binding and wires the button, the toolbar navigation and
 * the key listener to listeners tagged 0, 1 and 2. It then sets the content view and sets up the
 * window. setConnected stores the flag and posts a kind-0 DispatchRunnable on the button, so the
 * button is updated later from the stored flag.
 */
package app.dialog2

import kotlin.lazy

import android.content.Context
import app.fraud.GalbeNiaClientInitializer
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import app.binding4.ToolbarLayoutBinding

class NoInternetConnectionDialog(context: Context) : BaseDialog2(context) {

    @JvmField
    var connected: Boolean
    var callback: DismissCallback? = null
    var retryAction: (() -> Unit)? = null
    /**
     * The initializer is only created when value is first read, as ConnectionStateCollector does.
     */
    val contentLazy = lazy { GalbeNiaClientInitializer(context) }
    val binding: ToolbarLayoutBinding

    init {
        this.connected = true
        val inflateToolbarLayout = ToolbarLayoutBinding.inflateToolbarLayout(this.layoutInflater)

        val container = inflateToolbarLayout.container as Button
        container.setOnClickListener(DialogClickListener2(this, 0))

        val secondary = inflateToolbarLayout.secondary as Toolbar
        secondary.setNavigationOnClickListener(DialogClickListener2(this, 1))

        this.binding = inflateToolbarLayout
        this.setContentView(this.binding.getRootConstraint())
        this.setupWindow()
        this.setCancelable(true)
        this.setOnKeyListener(DialogKeyListener(this, 2))
    }

    override val title: String
        get() = "No Internet Connection Page"

    override val dialogClassName: String
        get() = "com.midarix.blibli.mta.base.root.core.ui.dialog.NoInternetConnectionDialog"

    /**
     * Overridden as empty, so calls to this method on this dialog do nothing.
     */
    override fun showNoInternetConnectionDialog(dismissCallback: DismissCallback?, show: Boolean) {
        // no-op
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean {
        return false
    }

    fun setConnected(isConnected: Boolean) {
        connected = isConnected
        val container = binding.container as Button
        container.post(DispatchRunnable(0, container, this))
    }
}
