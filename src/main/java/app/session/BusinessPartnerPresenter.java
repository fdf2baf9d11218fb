package app.session;

import app.rx.ZipCombiner;

import app.telemetry.EnvironmentSettingsRepository;

import analytics.SessionPreferences;

import app.account.ui.MultipleBusinessPartnersFragment;

import app.partners.PartnersView;

import io.reactivex.Observable;

import network.CallTarget;

import tracking.EventTracker;

import chat.ChatOnlineStatusController;

import app.remoteconfig2.RemoteConfigStore;

import baseview.PageLifecycleListener;

import app.session.store.SessionPresenter;

import app.core.AnalyticsRepoClassNameSupplier;
import app.core.AppSessionRepository;
import app.core.RepoClassNameSupplier;

import app.nortalin.ConsumerWrapper;

import app.session4.AccessPresenter;

import announcement.AnnouncementTracker;

import api.SessionApi;

import settings.SettingsRepository;

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;

import retrofit2.Response;

/**
 * Loads the stores the signed-in user may act for and shows them in the multiple business partners
 * fragment.
 */
public final class BusinessPartnerPresenter extends SessionPresenter implements PageLifecycleListener {
    public MultipleBusinessPartnersFragment multipleBusinessPartnersFragment;
    public AppSessionRepository repository;
    public SessionApi serviceApi;
    public SessionPreferences sessionPreferences;

    /**
     * Requests only the first page of ten stores, page index 0, using the saved partners
     * signature.
     */
    public final void loadBusinessPartners() {
        String signature = this.sessionPreferences.getPartnersSignature();
        Observable<Response<PartnersRestListResponse<StoreResponse>>> storesCall = this.serviceApi.getUserStores(signature, 0, 10, null);
        MultipleBusinessPartnersFragment fragment = this.multipleBusinessPartnersFragment;
        // The call is bound to the fragment's lifecycle and kept as a disposable so it is
        // cancelled with the presenter.
        addDisposable2(CallTarget.bind(storesCall, fragment, callOptions(fragment)).subscribe(new ConsumerWrapper(this, 20), new ZipCombiner(12)));
    }

    @Override
    public final String getLogTag() {
        // Returns a fixed log tag that is independent of this class name, so renaming the class
        // leaves log output the same.
        return "com.midarix.blibli.mta.root.module.login.presenter.impl.BusinessPartnerPresenterImpl";
    }

    /**
     * All dependencies go straight to the superclass; the fields used here must be set before
     * loadBusinessPartners runs.
     */
    public BusinessPartnerPresenter(PartnersView partnersView, SettingsRepository settingsRepository, SessionPreferences sessionPreferences,
            SessionApi sessionApi, AnalyticsRepoClassNameSupplier analyticsSupplier, RepoClassNameSupplier repoSupplier,
            AnnouncementTracker announcementTracker, EnvironmentSettingsRepository environmentSettingsRepository,
            ChatOnlineStatusController chatOnlineStatusController, AccessPresenter accessPresenter, EventTracker eventTracker,
            RemoteConfigStore remoteConfigStore, int flags) {
        super(partnersView, settingsRepository, sessionPreferences, sessionApi, analyticsSupplier, repoSupplier, announcementTracker,
                environmentSettingsRepository, chatOnlineStatusController, accessPresenter, eventTracker, remoteConfigStore, flags);
    }
}
