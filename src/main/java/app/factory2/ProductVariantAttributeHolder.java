package app.factory2;

/**
 * One cell of ComponentMembersInjector's web-view fragment layouts (as InjectorCell is GarneMexInjector's): cell 0 the
 * fragment's seller-centre web-view presenter, built over the fragment as FragmentCells.webViewPresenter builds it,
 * cell 1 the fragment itself. The group is the fragment type's layout number; both cells are the same for every group.
 */
public final class ProductVariantAttributeHolder implements dagger.internal.Provider<Object> {
  public final AppComponent component;
  public final ComponentMembersInjector injector;
  public final int index;
  public final int group;

  public ProductVariantAttributeHolder(AppComponent component, ComponentMembersInjector injector, int index, int group) {
    this.component = component;
    this.injector = injector;
    this.index = index;
    this.group = group;
  }

  @Override
  public Object get() {
    Object fragment = injector.factoryProvider.get();
    return index == 0 ? FragmentCells.webViewPresenter(component, fragment) : fragment;
  }
}
