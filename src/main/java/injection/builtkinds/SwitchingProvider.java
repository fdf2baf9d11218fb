package injection;

import app.session4.AccessPresenter;
import app.account.ui.MultipleBusinessPartnersFragment;
import app.account.ui.SelectStoreBottomSheetFragment;
import app.factory2.AppComponent;
import app.factory2.FragmentCells;
import analytics.SessionPreferences;
import app.core.AnalyticsRepoClassNameSupplier;
import sellerview.SellerCenterWebView;
import app.device.ApiClient;
import dagger.internal.Provider;
import app.session.BusinessPartnerPresenter;
import app.session.SelectStorePresenterImpl;
import com.midarix.blibli.mta.base.root.core.base.BasePresenter;
import app.veltaza.presenter.VeltaZaWebViewPresenterImpl;
import baseview.BaseView;

/**
 * Provider shared by several components: {@code kind} selects the component that
 * {@code component} belongs to, {@code id} selects the binding to create.
 *
 * <p>The presenter kinds 1, 2, 3 and the default, the ones the screens'
 * members injector (app.factory2.MembersInjectorFactory) builds, copied from injection/SwitchingProvider.java,
 * which stays out with its view-model kind 0 (built by nothing); the presenter cases call the real
 * constructors.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Selects which component family this provider serves: 0 builds view models from the app
     * component alone, 1 to 3 and any other value build presenters for an activity component. The
     * outer switch has no case that rejects kind, so any value other than 0, 1, 2 or 3 falls into
     * the last branch.
     */
    public final int kind;
    /**
     * Source of every app-wide dependency, used by all kinds.
     */
    public final AppComponent appComponent;
    /**
     * Owning component, cast on use: to ViewModelComponent for view model id 15, and to
     * ActivityComponent for every presenter kind. Passing a component of the wrong type for the
     * chosen kind fails with ClassCastException inside get(), not at construction.
     */
    public final Object component;
    /**
     * Binding key inside the chosen kind. Kind 0 accepts 0 to 81; the presenter kinds accept only
     * 0 and 1. Any other value throws AssertionError carrying the id when get() runs.
     */
    public final int id;

    /**
     * Stores the four selectors without checking them; an unknown kind or id is only detected on
     * the first call to get(). Note the parameter order differs from the field order: id comes
     * before kind.
     */
    public SwitchingProvider(AppComponent appComponent, Object component, int id, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.component = component;
        this.id = id;
    }

    /**
     * Builds a new instance on every call. Shared objects come from the component's own providers,
     * so scoping is decided there, while everything created with new here (dispatchers, handlers,
     * sources, bridges, storage wrappers) is fresh per call and never shared between two results.
     */
    @Override
    public final Object get() {
        // Only this switch chooses the component family; cases 1, 2 and 3 and the default then
        // each switch again on id.
        switch (kind) {
            case 1:
                {
                    // Every presenter kind needs an activity component; the cast fails if
                    // component is a different type.
                    // id 1 builds AccessPresenter and id 0 builds the screen presenter; every
                    // other id throws. The id 1 branch is the same in all presenter kinds.
                    // The host is cast to this kind's screen type: SelectStoreBottomSheetFragment
                    // here, MultipleBusinessPartnersFragment for kind 2, the seller-centre web
                    // view for kinds 3 and above. A mismatched host fails at this cast.
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    BasePresenter presenter;
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        // The screen's session helper, as the other screens' injectors build it
                        // (app.factory2.FragmentCells.accessPresenter).
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        presenter = FragmentCells.accessPresenter(appComponent, baseView);
                    } else {
                        SelectStoreBottomSheetFragment view = (SelectStoreBottomSheetFragment) activityComponent.hostProvider.get();
                        // Obtained from the activity component's provider, which on this same
                        // provider class maps to id 1. Whether the screen presenter shares its
                        // AccessPresenter with others depends on that provider's scope.
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        SessionPreferences sessionPreferences = appComponent.getSessionManager();
                        // The session presenter's dependencies in the order the login screen's
                        // injector passes them to its twin LoginPresenterImpl (app.account.ui.ActivityInjector).
                        // The cache repository's DAO (kind 1) is the app database's, which the switch's clean-up runs on.
                        presenter = new SelectStorePresenterImpl(view, appComponent.preferenceStore(), sessionPreferences,
                                appComponent.getPartnersApiDefault(), appComponent.getRepoClassNameSupplier(),
                                new AnalyticsRepoClassNameSupplier(appComponent.databaseProvider.get().getTutorialDao(), 1), accessPresenter,
                                appComponent.getEnvironmentSettings(), appComponent.chatOnlineStatusControllerProvider.get(),
                                appComponent.sessionWorkerControllerProvider.get(),
                                new app.tracking.SessionTracker(appComponent.applicationContext(), sessionPreferences),
                                appComponent.sellerFenviVoRemoteConfigRepositoryProvider.get());
                    }
                    return presenter;
                }
            case 2:
                {
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    BasePresenter presenter;
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        // The screen's session helper, as the other screens' injectors build it
                        // (app.factory2.FragmentCells.accessPresenter).
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        presenter = FragmentCells.accessPresenter(appComponent, baseView);
                    } else {
                        MultipleBusinessPartnersFragment fragment = (MultipleBusinessPartnersFragment) activityComponent.hostProvider.get();
                        // Obtained from the activity component's provider, which on this same
                        // provider class maps to id 1. Whether the screen presenter shares its
                        // AccessPresenter with others depends on that provider's scope.
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        SessionPreferences sessionPreferences = appComponent.getSessionManager();
                        // The session presenter's dependencies in the order the login screen's
                        // injector passes them to its twin LoginPresenterImpl (app.account.ui.ActivityInjector).
                        // The cache repository's DAO (kind 1) is the app database's, which the switch's clean-up runs on.
                        presenter = new BusinessPartnerPresenter(fragment, appComponent.preferenceStore(), sessionPreferences,
                                appComponent.getPartnersApiDefault(), appComponent.getRepoClassNameSupplier(),
                                new AnalyticsRepoClassNameSupplier(appComponent.databaseProvider.get().getTutorialDao(), 1), accessPresenter,
                                appComponent.getEnvironmentSettings(), appComponent.chatOnlineStatusControllerProvider.get(),
                                appComponent.sessionWorkerControllerProvider.get(),
                                new app.tracking.SessionTracker(appComponent.applicationContext(), sessionPreferences),
                                appComponent.sellerFenviVoRemoteConfigRepositoryProvider.get());
                    }
                    return presenter;
                }
            case 3:
                {
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    BasePresenter presenter;
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        // The screen's session helper, as the other screens' injectors build it
                        // (app.factory2.FragmentCells.accessPresenter).
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        presenter = FragmentCells.accessPresenter(appComponent, baseView);
                    } else {
                        SellerCenterWebView fragment = (SellerCenterWebView) activityComponent.hostProvider.get();
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        // As app.factory2.FragmentCells builds the seller-centre web-view presenter.
                        presenter = new VeltaZaWebViewPresenterImpl(fragment, appComponent.getPartnersApiDefault(),
                                appComponent.getSessionManager(), appComponent.getDeepLinkDataRemoteConfigRepository(),
                                appComponent.getConfigRepository(), new ApiClient(), accessPresenter);
                    }
                    return presenter;
                }
            // Kind 3 and any unlisted kind share this code, which is identical to case 3; so an
            // unknown kind builds seller-center presenters instead of failing.
            default:
                {
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    BasePresenter presenter;
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        // The screen's session helper, as the other screens' injectors build it
                        // (app.factory2.FragmentCells.accessPresenter).
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        presenter = FragmentCells.accessPresenter(appComponent, baseView);
                    } else {
                        SellerCenterWebView fragment = (SellerCenterWebView) activityComponent.hostProvider.get();
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        // As app.factory2.FragmentCells builds the seller-centre web-view presenter.
                        presenter = new VeltaZaWebViewPresenterImpl(fragment, appComponent.getPartnersApiDefault(),
                                appComponent.getSessionManager(), appComponent.getDeepLinkDataRemoteConfigRepository(),
                                appComponent.getConfigRepository(), new ApiClient(), accessPresenter);
                    }
                    return presenter;
                }
        }
    }
}
