package app.factory2;

/**
 * One cell of a members injector's layout, built afresh on every get() (the group number names the layout; it is
 * not read). The injector that owns it decides what its cells are:
 * - ViewMembersInjector (a web-view fragment): cell 0 its presenter (the register page, injector 23, the social
 *   sign-in presenter; the others the seller-centre web-view presenter, FragmentCells), cell 1 the fragment;
 * - ApplicationMembersInjector: the view models of the view-model map in its order (ViewModelCells), cell 82 the
 *   announcement view model;
 * - ComponentInjector: the same, with cells 1 and 79 the other way round and cells 82, 84, 85 the store-info
 *   editors' view models over the profile repository, cell 83 the app preferences.
 */
public final class ComponentFactory implements dagger.internal.Provider<Object> {
  public final AppComponent component;
  public final Object owner;
  public final int index;
  public final int group;

  public ComponentFactory(AppComponent component, Object owner, int index, int group) {
    this.component = component;
    this.owner = owner;
    this.index = index;
    this.group = group;
  }

  @Override
  public Object get() {
    if (owner instanceof ViewMembersInjector) {
      ViewMembersInjector injector = (ViewMembersInjector) owner;
      Object fragment = injector.instance.get();
      if (index == 1) {
        return fragment;
      }
      if (injector.injectorId == 23) {
        sellerview.SellerCenterWebView view = (sellerview.SellerCenterWebView) fragment;
        return new auth.SocialSignInPresenter(component.getPartnersApiDefault(), (app.events3.ConfigUpdateListener) fragment,
            component.getSessionManager(), component.getEnvironmentSettings(), component.getUrlConfigProvider(),
            FragmentCells.accessPresenter(component, view), component.getDeepLinkDataRemoteConfigRepository(),
            component.getConfigRepository(), new app.device.ApiClient());
      }
      return FragmentCells.webViewPresenter(component, fragment);
    }
    if (owner instanceof ComponentInjector) {
      switch (index) {
        case 1:
          return ViewModelCells.viewModel(component, 79);
        case 79:
          return ViewModelCells.viewModel(component, 1);
        case 82:
          return new app.storeinfo.EditPhoneNumberOtpViewModel(profileRepository());
        case 84:
          return new app.storeinfo.EditPhoneNumberViewModel(profileRepository());
        case 85:
          return new app.storeinfo.EditStoreNameViewModel(profileRepository());
        case 83:
          // The shared-preference local repository (read by nothing in the injector).
          return component.getAppPreferences();
        default:
          return ViewModelCells.viewModel(component, index);
      }
    }
    if (index == 82) {
      return new announcement2.AnnouncementViewModel(
          new repository.AnnouncementRepository(component.retrofitProvider.get().create(api.AnnouncementApi.class)));
    }
    return ViewModelCells.viewModel(component, index);
  }

  private storeinfo.ProfileRepositoryImpl profileRepository() {
    return new storeinfo.ProfileRepositoryImpl(component.getSessionManager(), component.getBusinessPartnerApi(),
        component.getPartnersApiDefault());
  }
}
