package app.instagram.auth;

import analytics.SessionPreferences;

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

    public InstagramAuthViewModel(SessionPreferences sessionInfo, LayoutBinding dataSource) {
        super(sessionInfo);
        this.dataSource = dataSource;

        authorized = new SingleEventLiveData();
        // Starts empty so readers never see null before a response arrives.
        username = "";
    }

    /** The same one-shot result as {@link #authorized}, under the name the authorization web view observes. */
    public final SingleEventLiveData getAuthorizationResult() {
        return authorized;
    }

    /**
     * Exchanges the authorization code that the web view caught for a token, then looks the user up (the data
     * source's chain runs when subscribed); InstagramAuthCallback reports the outcome on {@link #authorized}.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void requestAccessToken(String code) {
        InstagramAuthCallback callback = new InstagramAuthCallback(this);
        ((io.reactivex.Observable) dataSource.requestAccessToken(code)).subscribeWith(callback);
        addDisposable(callback);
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
