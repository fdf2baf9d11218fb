/*
 * Adapts one untyped wrapped object to several unrelated roles: content-type matching, menu panel
 * callbacks, order fulfilment, bounds-checked reads from a byte buffer, and adding a token to a
 * Uri when a task completes. Which members work depends on what was wrapped, since a member whose
 * cast does not fit the wrapped object throws. The no-argument constructor leaves it null, so any
 * member that casts it then fails.
 */
package app.order

import android.net.Uri
import android.util.Log
import app.auth.AppCheckToken
import app.common.content.ContentType
import app.common.content.ResponseSink
import app.common.mapper.MapperFunction
import io.reactivex.Observable
import app.order.mapping.ResponseMapper
import app.product.edit2.ProductEditRepository
import app.ui.compose6.PanelState
import app.ui.compose6.WindowPanelDelegate
import androidx.appcompat.view.menu.MenuBuilder
import app.ui.menu.MenuCallback
import app.ui.util.ListFactory
import api.OrderExternalApi
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.RecaptchaActivity
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Each member casts [wrapped] to the type it works with.
class WrappedValueAdapter constructor(@JvmField var wrapped: Any?) : ContentTypeFilter, MenuCallback,
    ResponseSink, Continuation<Any?, Any?> {

    constructor(productRepository: ProductEditRepository) : this(wrapped = productRepository)

    /**
     * Position starts at zero, so remaining() equals limit; a limit above bytes.size makes
     * Buffer.limit throw IllegalArgumentException.
     */
    constructor(bytes: ByteArray, limit: Int) : this(
        wrapped = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
    )

    constructor() : this(wrapped = null)

    override fun matchesContentType(contentType: ContentType): Boolean {
        return contentType.matches(wrapped as ContentType)
    }

    override fun dismissPanel(menu: MenuBuilder, animated: Boolean) {
        val rootMenu: MenuBuilder = menu.rootMenu
        val submenu: Boolean = rootMenu !== menu
        // Panels are found by their root menu, so a submenu resolves to the panel that owns its
        // root.
        val menuToCheck: MenuBuilder = if (submenu) rootMenu else menu
        var panel: PanelState? = null
        val delegate = wrapped as WindowPanelDelegate
        val relevantPanels: Array<PanelState?>? = delegate.panels
        if (relevantPanels != null) {
            for (possiblePanel in relevantPanels) {
                if (possiblePanel != null && possiblePanel.menu === menuToCheck) {
                    panel = possiblePanel
                    break
                }
            }
        }

        // With no matching panel, or a null panels array, nothing is changed.
        if (panel != null) {
            if (submenu) {
                // A submenu reopens its panel with the root menu and forces it open, ignoring
                // animated.
                delegate.reopenPanel(panel.featureId, panel, rootMenu)
                delegate.setPanelOpen(panel, true)
            } else {
                delegate.setPanelOpen(panel, animated)
            }
        }
    }

    @JvmName("readShort")
    fun readShort(offset: Int): Short {
        // getShort takes an absolute index, while the check uses remaining minus offset: with 10
        // remaining, offset 8 reads and offset 9 gives 1 available and returns -1.
        val remaining = (wrapped as ByteBuffer).remaining()
        val available = remaining - offset
        return if ((if (available >= 2) 1 else 0) != 0) {
            (wrapped as ByteBuffer).getShort(offset)
        } else {
            -1
        }
    }

    @JvmName("readInt")
    fun readInt(offset: Int): Int {
        val remaining = (wrapped as ByteBuffer).remaining()
        val available = remaining - offset
        // As in readShort, four bytes must be available, else -1 is returned, a value that is
        // indistinguishable from a stored -1.
        return if ((if (available >= 4) 1 else 0) != 0) {
            (wrapped as ByteBuffer).getInt(offset)
        } else {
            -1
        }
    }

    fun markReadyToShip(orderExternalReadyToShipUiModel: OrderExternalReadyToShipUiModel): Observable<*> {
        val request = ListFactory.toFulfillOrderRequest(orderExternalReadyToShipUiModel)
        // The fulfilment response passes through two mapper stages in order, each applied to the
        // previous stage's output.
        val result = (wrapped as OrderExternalApi).fulfillOrder(request)
        return result.map(MapperFunction(ResponseMapper(5), 15)).map(
            MapperFunction(
                ResponseMapper(6),
                16
            )
        )
    }

    override fun notifyMenuOpened(menu: MenuBuilder): Boolean {
        val screen = menu
        // Only the root menu notifies the window callback, and only while a panel is open and
        // callbacks are not suppressed; the method returns true in every case.
        val isRoot = screen === screen.rootMenu as MenuBuilder

        if (isRoot) {
            val delegate = wrapped as WindowPanelDelegate
            if (delegate.isPanelOpen) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.suppressCallbacks) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }

        return true
    }

    fun remaining(): Int {
        return (wrapped as ByteBuffer).remaining()
    }

    fun setByteOrder(byteOrder: ByteOrder) {
        (wrapped as ByteBuffer).order(byteOrder)
    }

    override fun then(task: Task<Any?>): Any {
        var obj: Any
        val config = RecaptchaActivity.c
        val base = (wrapped as Uri).buildUpon()
        // A failed task still yields the wrapped Uri, rebuilt without the token fragment.
        if (task.isSuccessful) {

            val failure = task.result as AppCheckToken

            val error = failure.error
            if (error != null) {
                Log.w(
                    "RecaptchaActivity",
                    "Error getting App Check token; using placeholder token instead. Error: " + error
                )
            }
            // The token is used even when an error was logged, and setting the fragment replaces
            // any fragment already on the Uri.
            base.fragment("fac=" + failure.token)
            obj = base.build()
        } else {
            Log.e(
                "RecaptchaActivity",
                ("Unexpected error getting App Check token: " + task.exception!!.message)
            )
            obj = base.build()
        }
        return obj
    }
}
