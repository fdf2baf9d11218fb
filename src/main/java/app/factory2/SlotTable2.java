package app.factory2;

/**
 * The members injector that the injector factories build as SlotTable2(component, id[, flag]) for
 * the voucher product list fragment. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class SlotTable2 implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public SlotTable2(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public SlotTable2(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public SlotTable2(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 27: {
        app.promotion.voucher.VoucherProductListFragment target = (app.promotion.voucher.VoucherProductListFragment) instance;
        target.appViewModelFactory = component.viewModelFactory();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
