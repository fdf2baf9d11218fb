/*
 * Applies a successful store save to the cached StoreInfoUIModel in storeLiveData. The mode fixed
 * at construction picks which field the stored string updates. Both branches log, change the
 * current model in place, and set it again so observers are notified. Only the description branch
 * also launches StoreDescriptionResetSuspend in the view model scope.
 */
package app.storeinfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel;

import retrofit2.Response;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class StoreInfoSaveCallback implements kotlin.jvm.functions.Function1 {
    public final StoreInfoProfileViewModel viewModel;
    // 0 stores the value as the description, anything else as the logo path
    public final int mode;
    public final String description;

    public StoreInfoSaveCallback(StoreInfoProfileViewModel storeInfoProfileViewModel, String str, int i) {
        this.mode = i;
        this.viewModel = storeInfoProfileViewModel;
        this.description = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The response itself is cast but not read.
        Response response = (Response) obj;
        switch (i) {
            case 0:
                StoreInfoProfileViewModel storeInfoProfileViewModel = this.viewModel;
                storeInfoProfileViewModel.getLogger().log("Success save store description");
                MutableLiveData storeLiveData = storeInfoProfileViewModel.storeLiveData;
                StoreInfoUIModel viewDataStoreInfo = (StoreInfoUIModel) storeLiveData.getValue();
                if (viewDataStoreInfo != null) {
                    viewDataStoreInfo.setStoreDescription(this.description);
                }
                // Setting the same instance again still notifies observers. A null model is set
                // back as null.
                storeLiveData.setValue(viewDataStoreInfo);
                // Launched after the new description is published, with default start in
                // viewModelScope, so it is cancelled if the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(storeInfoProfileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreDescriptionResetSuspend(storeInfoProfileViewModel, null));
                return Unit.INSTANCE;
            default:
                StoreInfoProfileViewModel storeInfoProfileViewModel2 = this.viewModel;
                storeInfoProfileViewModel2.getLogger().log("Success edit store");
                MutableLiveData storeLiveData2 = storeInfoProfileViewModel2.storeLiveData;
                StoreInfoUIModel viewDataStoreInfo2 = (StoreInfoUIModel) storeLiveData2.getValue();
                if (viewDataStoreInfo2 != null) {
                    // In this branch the string is a logo path.
                    viewDataStoreInfo2.setStoreLogoPath(this.description);
                }
                if (viewDataStoreInfo2 != null) {
                    // Saving a logo also marks it as removable. This step is skipped when there is
                    // no model.
                    viewDataStoreInfo2.setCanRemoveStoreLogo(Boolean.TRUE);
                }
                storeLiveData2.setValue(viewDataStoreInfo2);
                return Unit.INSTANCE;
        }
    }
}
