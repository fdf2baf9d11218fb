package app.factory2;

/**
 * One cell of a GarneMexInjector web-view fragment layout (FragmentCells: 0 the presenter, 1 the fragment,
 * from 2 on the view models), built afresh on every get(). The group number names the layout; it is not read.
 */
public final class WalletInjectorCell implements dagger.internal.Provider<Object> {
  public final AppComponent component;
  public final GarneMexInjector injector;
  public final int index;
  public final int group;

  public WalletInjectorCell(AppComponent component, GarneMexInjector injector, int index, int group) {
    this.component = component;
    this.injector = injector;
    this.index = index;
    this.group = group;
  }

  @Override
  public Object get() {
    return FragmentCells.cell(component, injector, index);
  }
}
