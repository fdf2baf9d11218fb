package app.factory2;

/**
 * The presenter cell of the two MultiViewMembersInjector targets whose presenter ProviderSwitch does not build:
 * index 1 the settlement filter dialog's presenter over the settlement API (from the app's Retrofit, as ProviderSwitch
 * builds the settlement presenters' API), index 2 the voucher screen's presenter over the voucher activity (the
 * injector's target). A new presenter on every get().
 */
public final class DelegateProvider implements dagger.internal.Provider<Object> {
  public final MultiViewMembersInjector injector;
  public final int index;

  public DelegateProvider(MultiViewMembersInjector injector, int index) {
    this.injector = injector;
    this.index = index;
  }

  @Override
  public Object get() {
    if (index == 1) {
      return new settlement.SettlementSummaryFilterPresenter(
          new settlementdata.SettlementRepository(injector.component.retrofit().create(api.SettlementApi.class)));
    }
    return new app.voucher.VoucherMainPresenterImpl((listener.VoucherListListener) injector.targetProvider.get());
  }
}
