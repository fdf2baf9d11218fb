/*
 * Holds the NotificationRepo that NotificationActionCallback uses for its id queries and writes,
 * plus two LiveData outputs that start empty: an Integer action result and a Boolean failure flag.
 */
package notification;

import app.core.NotificationRepo;

import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

public final class NotificationActionViewModel extends BaseViewModel {
    public final NotificationRepo repository;

    public final MutableLiveData<Integer> actionResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> failureResult = new MutableLiveData<>();

    public NotificationActionViewModel(
            NotificationRepo repository
    ) {
        this.repository = repository;
    }

    @Override
    public final String getViewModelName() {
        return "com.midarix.blibli.mta.notification.viewmodel.NotificationActionBottomSheetViewModel";
    }
}
