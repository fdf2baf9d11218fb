/*
 * Wraps one untyped target, and each method casts it to the role that method needs: a view group
 * overlay, a shape source, a dropdown popup whose handler schedules submenus, an accumulator fed
 * by process, a component list walked for dispatch, pruning and release, an audio renderer, a DRM
 * session exception, an order API or a holder source. The role is set by the constructor used or
 * by setTarget. A method called while target holds another type fails with ClassCastException. The
 * two menu methods share the popup's handler and use the menu as the message token.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import adapter.FunctionAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import api.OrderExternalApi
import api.ReturnApi
import audio.AudioRenderer
import audio.ErrorEvent
import binder.LifecycleBinder
import binder.LifecycleHelper
import binder.LifecycleHolder
import androidx.viewbinding.ViewBinding
import app.mta.callbacks.MultiCallback
import collection.ComponentList
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalDownloadAwbLabelRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPrintLabelResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnAddressResponse
import constants.UUID2
import biometric.crypto.BiometricCryptoHelper
import biometric.crypto.TaskSuccessListener
import app.dialog2.ConfirmCallback
import dropdown.DropdownMenuItem
import dropdown.DropdownPopup
import dropdown.MenuBuilder
import dropdown.MenuPresenter
import event.Event
import functions.Accumulator
import functions.Processor
import androidx.compose.ui.graphics.Shape
import graphics.ShapeImpl
import graphics.ShapeResult
import graphics.ShapeSource
import holder.Holder
import holder.Source
import app.productlist.ProductListFragment
import input.Component
import label.LabelResponseMapper
import layout.Constraints
import layout.DensityScope
import logging.Logger2
import mapper.ResponseMapper
import mapping.MappingFunction
import owner.EditFieldOwner
import app.product.edit2.ProductEditRepository
import reactive.Emitter
import io.reactivex.Observable
import reader.ValueReader
import retrofit2.Response
import runnable.ShowMenuRunnable
import state.ViewState
import app.task.Task2
import app.util.wrapper.TaggedWrapper
import java.util.UUID
import kotlin.Function0
import com.midarix.blibli.mta.R

/**
 * The library copies that DelegateWrapper.kt held beside the program's roles, moved here unchanged
 * (one name for unrelated classes; nothing of the program builds these kinds): appcompat's cascading menu popup
 * (submenu hover callbacks), Compose's pointer-input node list, the view group overlay, a Compose
 * shape, the Rx processor, media3's audio sink error and DRM session exception, a source holder and
 * the kind constructor (biometric helper, bundle, node list). This file stays out of the build.
 */
class DelegateWrapperLibraryRoles internal constructor(target: Any?) : Processor, Shape, ProductListFragment {

    /**
     * Every method casts this. The kind and ViewGroup constructors fill it, and setTarget can
     * replace it later.
     */
    var target: Any?

    init {
        this.target = target
    }

    /**
     * Kind 2 leaves target null, 18 picks one of two objects by whether the API level is at least
     * 28, 12 sets an empty Bundle, and any other kind sets a component list backed by 16 null
     * slots.
     */
    internal constructor(kind: Int) : this(null) {
        when (kind) {
            2 -> {
            }
            18 -> {
                target = if (Build.VERSION.SDK_INT >= 28) BiometricCryptoHelper(0) else TaskSuccessListener(15)
            }
            12 -> {
                target = Bundle()
            }
            else -> {
                target = ComponentList(arrayOfNulls<Component>(16))
            }
        }
    }
    fun addOverlayView(view: View) {
        (target as ViewGroupOverlay).add(view)
    }

    override fun createShape(size: Long, layoutDirection: Constraints, density: DensityScope): ShapeResult {
        return ShapeImpl(target as ShapeSource)
    }

    /**
     * Cancels only the callbacks and messages posted with this menu as the token, which is how
     * scheduleDelayed posts them.
     */
    override fun removeCallbacks(menu: MenuBuilder?, menuPresenter: MenuPresenter?) {
        val dropDownMenuPopup = target as DropdownPopup
        dropDownMenuPopup.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * The item goes to the accumulator together with the emitter and is returned unchanged.
     */
    override fun process(item: Any?, emitter: Any?): Any? {
        val itemEmitter = emitter as Emitter
        (target as Accumulator).accept(item, itemEmitter)
        return item
    }

    fun createHolder(): Holder {
        return Holder(target as Source)
    }

    /**
     * Every component gets the event, even after an earlier one returned true, because
     * dispatchEvent is called before found is tested. For results false, true, false, all three
     * run and the result is true. An empty list returns false without entering the loop.
     */
    fun dispatch(state: ViewState, reader: ValueReader, owner: EditFieldOwner, flag: Boolean): Boolean {
        val composeGroup = target as ComponentList
        var k: Component
        val i = composeGroup.size
        var found = false
        if (i > 0) {
            val componentList = composeGroup.content
            var i2 = 0
            do {
                k = componentList[i2] as Component
                if (k.dispatchEvent(state, reader, owner, flag) || found) {
                    found = true
                }
                i2++
            } while (i2 < i)
        }
        return found
    }

    /**
     * Walks from the end so that removeAt shifts only entries already visited. With three entries
     * and index 1 empty, index 0 is still checked after the removal.
     */
    fun pruneEmpty(owner: EditFieldOwner) {
        val list = target as ComponentList
        var i = list.size - 1
        while (i >= 0) {
            if ((list.content[i] as Component).pointerIds.size == 0) {
                list.removeAt(i)
            }
            i--
        }
    }

    /**
     * Stores the group's overlay, which addOverlayView and removeOverlayView cast back.
     */
    constructor(target: ViewGroup) : this(target.overlay as Any?)

    fun getDrmSessionException(): DrmSessionException {
        return target as DrmSessionException
    }

    fun getUuid(): UUID {
        return UUID2.NIL
    }

    override fun scheduleDelayed(
        menu: MenuBuilder?,
        menuPresenter: MenuPresenter?
    ) {
        val dropDownMenuPopup = target as DropdownPopup
        val count = dropDownMenuPopup.handler
        // A null token clears every pending callback and message on the handler before the new one
        // is scheduled.
        count.removeCallbacksAndMessages(null)
        val menuItems = dropDownMenuPopup.showingMenus

        // Matches the menu by identity. If no showing menu matches, nothing is posted.
        var index = -1
        for (i in 0 until menuItems.size) {
            if (menu === (menuItems[i] as DropdownMenuItem).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        var menuItem: DropdownMenuItem? = null
        // The runnable gets the following showing menu, or null when this menu is last. With two
        // menus and this one at index 1, nextIndex 2 is out of range.
        val nextIndex = index + 1
        if (nextIndex < menuItems.size) {
            menuItem = menuItems[nextIndex] as DropdownMenuItem
        }

        val runnable = ShowMenuRunnable(this, menuItem, menuPresenter, menu, 7)
        val uptimeMillis = SystemClock.uptimeMillis()
        val milliseconds = dropDownMenuPopup.handler
        // Runs 200 ms from now on the uptime clock, tokened with the menu so that removeCallbacks
        // can cancel it.
        val time = uptimeMillis + 200
        milliseconds.postAtTime(runnable, menu, time)
    }

    /**
     * The error is always logged. It is posted only when the dispatcher's handler is not null.
     */
    fun onAudioSinkError(e: Exception?) {
        Logger2.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (target as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        handler?.post(ErrorEvent(eventDispatcher, e, 2))
    }

    fun onDecoderInitialized(event: Event?) {
    }

    fun onDecoderReleased(event: Event?) {
    }

    fun removeOverlayView(view: View) {
        (target as ViewGroupOverlay).remove(view)
    }

    /**
     * Attached components stay and drop their detached nodes. A detached component is cancelled
     * and removed without advancing i, because the next entry moves into its slot. The size is
     * read again on each pass.
     */
    fun releaseAll() {
        var i = 0
        while (i < (target as ComponentList).size) {
            val component = (target as ComponentList)
                .content[i] as Component
            if (component.node.isAttached) {
                i++
                component.removeDetachedNodes()
                continue
            }
            component.dispatchCancel()
            (target as ComponentList).removeAt(i)
        }
    }

    /**
     * From here on the target is a Source, which createHolder expects.
     */
    fun setTarget(target: Source) {
        this.target = target
    }


    /**
     * Each response of the AWB label download is mapped through the label response mapper.
     */
    fun fetchPrintLabel(request: OrderExternalDownloadAwbLabelRequest): Observable<*> {
        val labelResponse: Observable<Response<GdnRestSingleResponse<OrderExternalPrintLabelResponse>>> =
            (target as OrderExternalApi).downloadAwbLabel(request)
        return labelResponse.map(MappingFunction(LabelResponseMapper(3), 13))
    }
}
