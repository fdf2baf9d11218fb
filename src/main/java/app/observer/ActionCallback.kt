/*
 * Wraps an action as a one-argument function, with the behaviour chosen by kind. For kind 0 it is
 * the gate a SingleEventLiveData puts in front of each observer. A value reaches the wrapped
 * Observer only while the live data's pending flag is set.
 */
package app.observer

import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.google.firebase.auth.AuthResult

import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherFilterWebRequest
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherListResponse
import com.midarix.blibli.mta.root.module.main.model.RootDeviceVerification
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity

import featureflag.FeatureFlagRepositoryImpl

import java.util.Locale

import numbers.NumberUtils



import api.PromoApi

import app.promo.PromoRepository


import io.reactivex.rxjava3.core.Observable
import app.product.catalog.RxFunctionAdapter

import app.rentatro.CylaRiaWebViewFragment





import webviewcontract.WebViewActivityListener

/**
 * For kind 0, target must be a SingleEventLiveData and extra an Observer, or invoke throws
 * ClassCastException.
 */
class ActionCallback(val kind: Int, val target: Any?, val extra: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 1-5 and else, which nothing constructs, are in ActionCallbackUnbuiltKinds.kt (stays out).
            0 -> {
                // compareAndSet turns true into false in one atomic step. So after one set, only
                // the first call here delivers, and later calls for that value see false and drop
                // it.
                if ((target as SingleEventLiveData).pending.compareAndSet(true, false)) {
                    (extra as Observer<Any?>).onChanged(value)
                }
            }
        }
        return Unit
    }
}
