/*
 * Fills the fields of one of two remote config workers from the app component, chosen by an id
 * fixed at construction. Id 0 selects the deep link worker and any other value selects the splash
 * screen worker. The two inject helpers differ only in which config handler they fetch.
 */
package app.factory2;

import com.midarix.blibli.mta.root.core.startup.config.remote.DeepLinkDataConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.SplashScreenConfigWorker;
import injection.MembersInjector;
import remoteconfig.RemoteConfigSource;

public final class ConfigWorkerMembersInjector implements MembersInjector {
  public final AppComponent appGraph;

  public final int id;

  public ConfigWorkerMembersInjector(final AppComponent appComponent, final int id) {
    this.id = id;
    this.appGraph = appComponent;
  }

  private static void injectDeepLinkDataConfigWorker(final DeepLinkDataConfigWorker worker,
      final AppComponent appComponent) {
    worker.productServiceApi = appComponent.getProductServiceApi();
    worker.remoteConfigSource = (RemoteConfigSource) appComponent.remoteConfigSourceProvider.get();
    worker.configHandler = appComponent.getDeepLinkDataConfigHandler();
  }

  private static void injectSplashScreenConfigWorker(final SplashScreenConfigWorker worker,
      final AppComponent appComponent) {
    worker.productServiceApi = appComponent.getProductServiceApi();
    worker.remoteConfigSource = (RemoteConfigSource) appComponent.remoteConfigSourceProvider.get();
    worker.configHandler = appComponent.getSplashScreenConfigHandler();
  }

  @Override
  public void injectMembers(final Object derivedObject) {
    // The cast in each branch throws ClassCastException when the object does not match the id, for
    // example a SplashScreenConfigWorker passed with id 0.
    switch (this.id) {
      case 0: {
        injectDeepLinkDataConfigWorker((DeepLinkDataConfigWorker) derivedObject, this.appGraph);
        return;
      }
      default: {
        injectSplashScreenConfigWorker((SplashScreenConfigWorker) derivedObject, this.appGraph);
        return;
      }
    }
  }
}
