package settingdata

import api.NotificationSettingApi
import com.midarix.blibli.mta.lib.model.request.setting.SettingSubscriptionRequest
import io.reactivex.Observable
import provider.ObservableProvider

/**
 * The notification settings' data, through the settings API: [supplier] makes the settings request
 * (the presenter's load), [updateSubscription] saves the push notification subscriptions. The calls
 * are made inside the observables, so a refused call reaches the subscriber's error path.
 */
class NotificationSettingBinding(val api: NotificationSettingApi) {

    @Suppress("UNCHECKED_CAST")
    val supplier: ObservableProvider = ObservableProvider { Observable.defer { api.getSettings() } as Observable<Any> }

    @Suppress("UNCHECKED_CAST")
    fun updateSubscription(request: SettingSubscriptionRequest): Observable<Any> =
        Observable.defer { api.updateSubscription(request) } as Observable<Any>
}
