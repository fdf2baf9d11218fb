package app.factory2;

/**
 * One cell of GarneMexInjector's activity view-model map: the view model of its index (ViewModelCells),
 * a fresh one on every get(). The group number tells which injector layout built it; it is not read.
 */
public final class Cell2 implements dagger.internal.Provider<Object> {
  public final AppComponent component;
  public final int index;
  public final int group;

  public Cell2(AppComponent component, int index, int group) {
    this.component = component;
    this.index = index;
    this.group = group;
  }

  @Override
  public Object get() {
    return ViewModelCells.viewModel(component, index);
  }
}
