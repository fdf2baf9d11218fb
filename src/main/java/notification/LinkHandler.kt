package notification

import adapter.FunctionAdapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData

import api.NotificationApi

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

import app.util4.NotificationHelper

import app.callback.LambdaDispatcher as LiveDataMappers

import app.settings.PreferenceStore
import analytics.SessionPreferences

import app.core.NotificationRepo

import app.util.AppUtils
import app.config2.SplashScreenConfigPreferences
import androidx.lifecycle.map

class NotificationViewModel(
    @JvmField val repository: NotificationRepo,
    @JvmField val helper: NotificationHelper,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val sessionPreferences: SessionPreferences
) : BaseViewModel() {

    @JvmField
    val firstMapping: MediatorLiveData<Any?>

    @JvmField
    val secondMapping: MediatorLiveData<Any?>

    @JvmField
    val subscriptionResult: MediatorLiveData<Any?>

    /**
     * Each mapping falls back to an empty MediatorLiveData if wiring it to the repository throws, so
     * construction of the view model never fails here.
     */
    init {
        val source: MutableLiveData<Any?> = repository.observeNotifications()
        val mapper = LiveDataMappers(27)
        var mapped: MediatorLiveData<Any?>
        try {
            mapped = source.map(FunctionAdapter(mapper, 1)) as MediatorLiveData<Any?>
        } catch (e: Exception) {
            mapped = MediatorLiveData()
        }
        firstMapping = mapped
        // A second observeNotifications call gives this mapping its own source, separate from the
        // first.
        val secondSource: MutableLiveData<Any?> = this.repository.observeNotifications()
        val secondMapper = LiveDataMappers(28)
        var secondMapped: MediatorLiveData<Any?>
        try {
            secondMapped = secondSource.map(FunctionAdapter(secondMapper, 1)) as MediatorLiveData<Any?>
        } catch (e: Exception) {
            secondMapped = MediatorLiveData()
        }
        secondMapping = secondMapped
        subscriptionResult = MediatorLiveData()
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.notification.viewmodel.NotificationViewModel"
    }

    /**
     * Requests the subscriptions validation once the stored next-validation time has passed
     * and the session allows it.
     */
    fun checkSubscriptionsValidation() {
        val store = this.preferenceStore
        val key = subscriptionsValidationKey()
        // A missing stored time reads as 0. The first check for an account therefore passes the
        // time condition.
        if (store.holder.sharedPreferences.getLong(key, 0L) < System.currentTimeMillis() && sessionPreferences.isLoggedIn()) {
            val observer = SubscriptionsValidationObserver(this)
            val subscribed = AppUtils.withLoading(
                (repository.api as NotificationApi).getSubscriptionsValidation(),
                this,
                ErrorDisplayMode.DIALOG
            ).subscribeWith(observer) as SubscriptionsValidationObserver
            // The subscription is registered with the view model instead of being held locally.
            addDisposable(subscribed)
        }
    }

    /** The key is scoped per account (the signed-in user), so each account keeps its own next-validation time. */
    private fun subscriptionsValidationKey(): String = "nextSubscriptionsValidation:" + sessionPreferences.userId

    /**
     * Puts the next subscriptions validation off by the remote-config interval
     * (subscriptionsValidationIntervalDays), as the closed ticker asks.
     */
    fun postponeSubscriptionsValidation() {
        val intervalDays = SplashScreenConfigPreferences().subscriptionsValidationIntervalDays
        val next = System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(intervalDays.toLong())
        preferenceStore.holder.sharedPreferences.edit().putLong(subscriptionsValidationKey(), next).apply()
    }
}
