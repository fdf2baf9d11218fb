/*
 * Presenter for the screen that lists a user's business partners, built on the shared session
 * presenter. loadBusinessPartners signs a store request with the saved partners signature and ties
 * progress and error handling to the fragment. It then subscribes with separate success and error
 * consumers and hands the subscription to the superclass through addDisposable2. The fields it
 * reads are public, set in the constructor and read at call time, so reassigning one changes what
 * the next load uses.
 */
package app.session;

import app.rx.ZipCombiner;

import app.telemetry.EnvironmentSettingsRepository;

import analytics.SessionPreferences;

import app.account.ui.MultipleBusinessPartnersFragment;

import app.partners.PartnersView;

import io.reactivex.Observable;

import app.util4.AppUtils2Kt;

import app.tracking.SessionTracker;

import chat.ChatOnlineStatusController;

import app.remoteconfig2.RemoteConfigStore;

import baseview.PageLifecycleListener;

import app.session.store.SessionPresenter;

import app.core.AnalyticsRepoClassNameSupplier;
import app.core.AppSessionRepository;
import app.core.RepoClassNameSupplier;

import app.nortalin.ConsumerWrapper;

import app.session4.AccessPresenter;

import app.worker.SessionWorkerController;

import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingTransformer;

import api.SessionApi;

import app.settings.PreferenceStore;

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;

import retrofit2.Response;

public final class BusinessPartnerPresenter extends SessionPresenter implements PageLifecycleListener {
    public MultipleBusinessPartnersFragment multipleBusinessPartnersFragment;
    public AppSessionRepository repository;
    public SessionApi serviceApi;
    public SessionPreferences sessionPreferences;

    public final void loadBusinessPartners() {
        String signature = this.sessionPreferences.getPartnersSignature();
        // The partners signature is read from preferences on every call. The other arguments, 0,
        // 10 and null, are fixed, so every call sends the same request apart from the signature.
        Observable<Response<PartnersRestListResponse<StoreResponse>>> storesCall = this.serviceApi.getUserStores(signature, 0, 10, null);
        MultipleBusinessPartnersFragment fragment = this.multipleBusinessPartnersFragment;
        // Under RxJava's two-argument subscribe, ConsumerWrapper receives each response and
        // ZipCombiner receives any error. The returned Disposable is registered through
        // addDisposable2 rather than kept here.
        addDisposable2(AppUtils2Kt.withViewProgress(storesCall, fragment, new ErrorHandlingTransformer(true, this, fragment)).subscribe(new ConsumerWrapper(this, 20), new ZipCombiner(12)));
    }

    @Override
    public final String getLogTag() {
        // The tag is a fixed fully qualified name, not derived from this class, so renaming the
        // class leaves log output unchanged.
        return "com.midarix.blibli.mta.root.module.login.presenter.impl.BusinessPartnerPresenterImpl";
    }

    /**
     * The dependencies go to the superclass in its order (as SelectStorePresenterImpl's); the fragment, the
     * preferences and the API are also kept in the fields that loadBusinessPartners reads.
     */
    public BusinessPartnerPresenter(MultipleBusinessPartnersFragment fragment, PreferenceStore settingsRepository, SessionPreferences sessionPreferences,
            SessionApi sessionApi, RepoClassNameSupplier repoSupplier, AnalyticsRepoClassNameSupplier analyticsSupplier,
            AccessPresenter accessPresenter, EnvironmentSettingsRepository environmentSettingsRepository,
            ChatOnlineStatusController chatOnlineStatusController, SessionWorkerController sessionWorkerController,
            SessionTracker eventTracker, RemoteConfigStore remoteConfigStore) {
        super(fragment, settingsRepository, sessionPreferences, sessionApi, repoSupplier, analyticsSupplier, accessPresenter,
                environmentSettingsRepository, chatOnlineStatusController, sessionWorkerController, eventTracker, remoteConfigStore);
        this.multipleBusinessPartnersFragment = fragment;
        this.sessionPreferences = sessionPreferences;
        this.serviceApi = sessionApi;
    }
}
