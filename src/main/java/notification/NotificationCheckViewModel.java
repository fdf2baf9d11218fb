package notification;

import analytics.AppPreferences;

import androidx.lifecycle.MutableLiveData;

import settingdata.NotificationSettingBinding;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.notification.model.NotificationState;

import app.core.LanguageRepository;
import app.core.NotificationRepo;

import kotlin.Lazy;

import kotlin.LazyKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import api.NotificationApi;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import app.product.ui.ProductDefaultsSupplier;

import app.telemetry.EnvironmentSettingsRepository;

import app.util4.NotificationHelper;

/**
 * View model holding notification-check state; its live data objects are created lazily on first
 * access.
 */
public final class NotificationCheckViewModel extends BaseViewModel {

    public final AppPreferences repository;
    public final EnvironmentSettingsRepository dispatcher;
    public final NotificationSettingBinding preferences;
    public final NotificationRepo localStore;
    public final LanguageRepository tracker;
    /**
     * Each live data is built once on first use by the supplier; the number picks which default it
     * creates.
     */
    private final Lazy stateLiveData = LazyKt.lazy(new ProductDefaultsSupplier(19));
    private final Lazy actionLiveData = LazyKt.lazy(new ProductDefaultsSupplier(20));
    public Disposable disposable;

    public NotificationCheckViewModel(AppPreferences gateKeeper,
                                      EnvironmentSettingsRepository schedulerFactory,
                                      NotificationSettingBinding localPreferences,
                                      NotificationRepo notificationRepo,
                                      LanguageRepository countDownCoordinator) {
        this.repository = gateKeeper;
        this.dispatcher = schedulerFactory;
        this.preferences = localPreferences;
        this.localStore = notificationRepo;
        this.tracker = countDownCoordinator;
    }

    @Override
    public final String getViewModelName() {
        // The name is an identifier string and must stay stable for whatever keys on it, even
        // though the class name differs.
        return "com.midarix.blibli.mta.notification.viewmodel.CheckNotificationViewModel";
    }

    /** The checks' results, as the screen observes them (built on first use). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<NotificationState> getStateLiveData() {
        return (MutableLiveData<NotificationState>) stateLiveData.getValue();
    }

    /** The screen's pending action, as it observes it (built on first use). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Object> getActionLiveData() {
        return (MutableLiveData<Object>) actionLiveData.getValue();
    }

    /**
     * When the notification check last ran (AppPreferences), as the screen shows it, in the selected
     * language; null when it never ran (as NotificationSettingPresenter.getLastUpdatedCheckText).
     */
    public final String getLastUpdatedTime() {
        long lastUpdatedCheck = repository.getLastUpdatedCheckNotification();
        if (lastUpdatedCheck == 0L) {
            return null;
        }
        return NotificationHelper.formatTimestamp(lastUpdatedCheck, "dd MMM yyyy, HH.mm ", tracker.getSelectedLanguage());
    }

    public final void setNotificationState(NotificationState state) {
        ((MutableLiveData) stateLiveData.getValue()).setValue(state);
    }

    /**
     * Asks for a test push of [notificationType] (NotificationApi.sendTestNotification); the push
     * itself reports back through the screen's ACTION_CHECK_NOTIFICATION receiver. A request that
     * fails marks that push check as failed.
     */
    public final void testNotification(String notificationType) {
        final NotificationState failed = "GENERAL".equals(notificationType)
                ? new NotificationState.PushNotificationGeneral(false)
                : new NotificationState.PushNotificationOrderReminder(false);
        disposable = ((NotificationApi) localStore.api).sendTestNotification(notificationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccessful()) {
                        setNotificationState(failed);
                    }
                }, error -> setNotificationState(failed));
        addDisposable(disposable);
    }

    /**
     * The seller-app check: whether the seller's notification subscriptions are valid
     * (NotificationApi.getSubscriptionsValidation); the answer, or false when the call fails, is
     * published as NotificationSellerApp.
     */
    public final void checkPushSellerApp() {
        disposable = ((NotificationApi) localStore.api).getSubscriptionsValidation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    GdnRestSingleResponse<Boolean> body = response.body();
                    boolean active = body != null && Boolean.TRUE.equals(body.getValue());
                    setNotificationState(new NotificationState.NotificationSellerApp(active, null));
                }, error -> setNotificationState(new NotificationState.NotificationSellerApp(false, null)));
        addDisposable(disposable);
    }
}
