package notification

import adapter.FunctionAdapter

import androidx.lifecycle.C0_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.f0_2

import api.NotificationApi

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

import helper.NotificationHelper

import mapper.LiveDataMappers

import preferences.PreferenceStore
import analytics.SessionPreferences

import app.core.NotificationRepo

import app.util4.AppUtils2

class NotificationViewModel(
    @JvmField val repository: NotificationRepo,
    @JvmField val helper: NotificationHelper,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val sessionPreferences: SessionPreferences
) : BaseViewModel() {

    @JvmField
    val firstMapping: f0_2

    @JvmField
    val secondMapping: f0_2

    @JvmField
    val subscriptionResult: f0_2

    /**
     * Each mapping falls back to an empty f0_2 if wiring it to the repository throws, so
     * construction of the view model never fails here.
     */
    init {
        val source: a0_2 = repository.observeNotifications()
        val mapper = LiveDataMappers(27)
        var mapped: f0_2
        try {
            mapped = C0_2.k(source, FunctionAdapter(mapper, 1))
        } catch (e: Exception) {
            mapped = f0_2()
        }
        firstMapping = mapped
        // A second observeNotifications call gives this mapping its own source, separate from the
        // first.
        val secondSource: a0_2 = this.repository.observeNotifications()
        val secondMapper = LiveDataMappers(28)
        var secondMapped: f0_2
        try {
            secondMapped = C0_2.k(secondSource, FunctionAdapter(secondMapper, 1))
        } catch (e: Exception) {
            secondMapped = f0_2()
        }
        secondMapping = secondMapped
        subscriptionResult = f0_2()
    }

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.notification.viewmodel.NotificationViewModel"
    }

    /**
     * Requests the subscriptions validation once the stored next-validation time has passed
     * and the session allows it.
     */
    fun checkSubscriptionsValidation() {
        val store = this.preferenceStore
        // The key is scoped per account, so each account keeps its own next-validation time.
        val key = "nextSubscriptionsValidation:" + store.account.identifier()
        // A missing stored time reads as 0. The first check for an account therefore passes the
        // time condition.
        if (store.preferences.getLong(key, 0L) < System.currentTimeMillis() && sessionPreferences.isLoggedIn()) {
            val observer = SubscriptionsValidationObserver(this)
            val subscribed = AppUtils2.withProgress(
                (repository.api as NotificationApi).getSubscriptionsValidation(),
                this,
                ErrorDisplayMode.DIALOG
            ).subscribeWith(observer) as SubscriptionsValidationObserver
            // The subscription is registered with the view model instead of being held locally.
            addDisposable(subscribed)
        }
    }
}
