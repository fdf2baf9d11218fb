/*
 * Wraps one untyped target that each interface method casts to a different type. The confirm
 * callback treats it as the web view fragment, installFor as a Lifecycle, getRoot as a
 * LinearLayout and fetchAddresses as a TaggedWrapper holding a ReturnApi. Each method works only
 * when the matching constructor or bindViews set the target; any other target type throws
 * ClassCastException.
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
import androidx.compose.ui.platform.ViewCompositionStrategy as LifecycleBinder
import androidx.compose.ui.platform.AbstractComposeView as LifecycleHolder
import androidx.viewbinding.ViewBinding
import app.mta.callbacks.MultiCallback
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalDownloadAwbLabelRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPrintLabelResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnAddressResponse
import app.dialog2.ConfirmCallback
import androidx.compose.ui.graphics.Shape
import app.productlist.ProductListFragment
import logging.Logger2
import app.mapper.ResponseMapper
import app.product.edit2.ProductEditRepository
import io.reactivex.Observable
import retrofit2.Response
import app.task.Task2
import app.util.wrapper.TaggedWrapper
import java.util.UUID
import kotlin.Function0
import com.midarix.blibli.mta.R

class DelegateWrapper internal constructor(target: Any?) : ConfirmCallback,
    LifecycleBinder, ViewBinding {

    var target: Any?

    init {
        this.target = target
    }


    /**
     * Called after a connection timeout: reload the page, close the timeout dialog, then call
     * notifyAndClear on the presenter cast to Task2.
     */
    override fun onConfirm() {
        val fragment = target as BaseVeltaZaWebViewFragment
        fragment.reloadUrl()
        fragment.dismissConnectionTimeoutDialog()
        (fragment.veltaZaWebViewPresenter as Task2).notifyAndClear()
    }

    constructor() : this(null)

    override fun installFor(view: LifecycleHolder): () -> Unit {
        // Compose disposes the composition when the target lifecycle is destroyed; the returned
        // lambda removes that observer.
        return LifecycleBinder.DisposeOnLifecycleDestroyed(target as Lifecycle).installFor(view)
    }

    constructor(productRepository: ProductEditRepository) : this(productRepository as Any)

    override fun getRoot(): View {
        return target as LinearLayout
    }

    /**
     * Stores the owner's lifecycle rather than the owner, which is the type installFor casts to.
     */
    constructor(owner: LifecycleOwner) : this(owner.lifecycle as Any?)

    fun getItemCount(): Int = 1

    /**
     * Builds a chain that maps the return-address response through a ResponseMapper and then a
     * MultiCallback bound to this wrapper; the mapping runs only once the Observable is
     * subscribed.
     */
    fun fetchAddresses(): Observable<*> {
        val response: Observable<Response<PartnersRestListResponse<ReturnAddressResponse>>> =
            ((target as TaggedWrapper).api as ReturnApi).getReturnAddresses(true)
        val mapped = response.map(FunctionAdapter(ResponseMapper(0), 16))
        return mapped.map(FunctionAdapter(MultiCallback(this, 13), 17))
    }


    companion object {
        fun bindViews(currentView: View): DelegateWrapper {
            val id = R.id.tv_enterprise
            // A missing tv_enterprise throws NullPointerException naming the resource; the found
            // view is not kept.
            if (androidx.viewbinding.ViewBindings.findChildViewById(currentView, id) as TextView? == null) {
                throw NullPointerException(
                    "Missing required view with ID: "
                            + currentView.resources.getResourceName(id)
                )
            }
            val id2 = R.id.tv_term
            // The root is wrapped only when tv_term is also present, and currentView must be a
            // LinearLayout.
            if (androidx.viewbinding.ViewBindings.findChildViewById(currentView, id2) as TextView? != null) {
                return DelegateWrapper(currentView as LinearLayout as Any?)
            }
            throw NullPointerException(
                "Missing required view with ID: " + currentView.resources
                    .getResourceName(id2)
            )
        }
    }

}
