package app.factory2;

/**
 * The view models of the activity view-model map by their cell index, in the order every such map
 * puts them (AppComponent2.classProviderMap): 0 to 81 as the view-model switch (SwitchingProvider2)
 * builds them from the singleton component, 82 to 86 the developer menu's five, built as
 * AppComponent2 builds them. The injectors' cells (Cell2, CellBase, IndexedSlot) hand on to it.
 */
final class ViewModelCells {
  private ViewModelCells() {
  }

  static Object viewModel(AppComponent component, int index) {
    switch (index) {
      case 82:
        return new garnemex.viewmodel.TrunkToggleViewModel();
      case 83:
        return new garnemex.viewmodel.RemoteConfigViewModel(component.remoteConfigManagerProvider.get());
      case 84:
        return new garnemex.viewmodel.FeatureFlagViewModel(new app.config2.FeatureFlagConfig(), component.getFeatureFlagRepository());
      case 85:
        return new garnemex.viewmodel.DebugWebViewViewModel();
      case 86:
        return new garnemex.viewmodel.DebugInfoViewModel(component.getEnvironmentSettings(), component.sessionPreferences());
      default:
        // The switch's cases read only the singleton component (its activity component is not kept).
        return new SwitchingProvider2(component, null, index, 0).get();
    }
  }
}
