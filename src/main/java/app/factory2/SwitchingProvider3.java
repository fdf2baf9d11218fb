package app.factory2;

/**
 * One cell of ActivityInjector's view-model maps (groups 1 and 2): the view model its map key names, a fresh one on
 * every get() (ViewModelCells, the order of AppComponent2's map, except that these maps key cell 41 with
 * PriceStockSearchViewModel and cell 48 with ProductPreviewViewModel, the other way round). NetworkComponent builds
 * three of group 0, which nothing reads.
 */
public final class SwitchingProvider3 implements dagger.internal.Provider<Object> {
  public final AppComponent component;
  public final int index;
  public final int group;

  public SwitchingProvider3(AppComponent component, int index, int group) {
    this.component = component;
    this.index = index;
    this.group = group;
  }

  @Override
  public Object get() {
    switch (index) {
      case 41:
        return ViewModelCells.viewModel(component, 48);
      case 48:
        return ViewModelCells.viewModel(component, 41);
      default:
        return ViewModelCells.viewModel(component, index);
    }
  }
}
