package app.instagram.auth;

import analytics.AppSessionInfo;

import app.binding.LayoutBinding;
import app.observer.SingleEventLiveData;

import com.midarix.blibli.mta.lib.model.ExternalErrorModel;

import instagram.viewmodel.InstagramViewModel;

/**
 * View model for the authorization web view; authorized fires once per result, true or false.
 */
public final class InstagramAuthViewModel extends InstagramViewModel {
    public final SingleEventLiveData authorized;
    public final LayoutBinding dataSource;
    public String username;

    public InstagramAuthViewModel(AppSessionInfo sessionInfo, LayoutBinding dataSource) {
        super(sessionInfo);
        this.dataSource = dataSource;

        authorized = new SingleEventLiveData();
        // Starts empty so readers never see null before a response arrives.
        username = "";
    }

    @Override
    public final String getClassName() {
        // Fixed name reported in place of the runtime class name.
        return "com.midarix.blibli.mta.imagepicker.instagramgallery.viewmodel.InstagramAuthorizationWebViewViewModel";
    }

    @Override
    public final void handleError(ExternalErrorModel errorModel) {
        // Base handling runs first, then observers are told authorization failed.
        super.handleError(errorModel);
        authorized.setValue(false);
    }
}
