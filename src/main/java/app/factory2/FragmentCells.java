package app.factory2;

/**
 * The cells of GarneMexInjector's web-view fragment layouts (InjectorCell, WalletInjectorCell): cell 0 the
 * fragment's web-view presenter, cell 1 the fragment as the bound view, and from cell 2 on the view models of
 * the view-model map (cell i is map entry i - 2, ViewModelCells).
 */
public final class FragmentCells {
  private FragmentCells() {
  }

  static Object cell(AppComponent component, GarneMexInjector injector, int index) {
    switch (index) {
      case 0:
        return webViewPresenter(component, injector.provider0.get());
      case 1:
        return injector.provider0.get();
      default:
        return ViewModelCells.viewModel(component, index - 2);
    }
  }

  /**
   * The seller-centre web-view presenter over the fragment, built from the singleton component; its session helper
   * as the login screen's injector builds one (app.account.ui.ActivityInjector), the deep-link data config as the
   * store the presenter reads the deep-link flag from.
   */
  static app.veltaza.presenter.VeltaZaWebViewPresenterImpl webViewPresenter(AppComponent component, Object fragment) {
    sellerview.SellerCenterWebView view = (sellerview.SellerCenterWebView) fragment;
    return new app.veltaza.presenter.VeltaZaWebViewPresenterImpl(view, component.getPartnersApiDefault(), component.getSessionManager(),
        component.getDeepLinkDataRemoteConfigRepository(), component.getConfigRepository(), new app.device.ApiClient(),
        accessPresenter(component, view));
  }

  /** The session helper over a screen, as the login screen's injector (app.account.ui.ActivityInjector) builds it. */
  public static app.session4.AccessPresenter accessPresenter(AppComponent component, baseview.BaseView view) {
    android.content.Context context = component.applicationContext();
    com.google.gson.Gson gson = component.gsonProvider.get();
    analytics.SessionPreferences sessionPreferences = component.getSessionManager();
    return new app.session4.AccessPresenter(component.getPartnersApiDefault(),
        new analytics.ConfigRepository(component.getProductServiceApi(), 1), new app.session4.AccessChangeNotifier(),
        new app.session4.StoreIdsRepository(context, gson), gson, view,
        new app.tracking.SessionTracker(context, sessionPreferences),
        component.accessMappingManagerProvider.get(), sessionPreferences);
  }
}
