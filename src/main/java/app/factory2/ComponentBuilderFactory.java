/*
 * Picks, from an id fixed at construction, the members injector to return for one target object of
 * the app component. Each create call first casts the object to the class that id expects and
 * calls getClass on it. A wrong type therefore fails with ClassCastException, and null fails with
 * NullPointerException, before any injector is built. Most branches hand a shared injector class
 * the component plus a small selector number, which that class switches on. Web view fragment
 * branches instead give ViewMembersInjector the cast object itself.
 */
package app.factory2;

import app.product.ui.FilterPickupPointTypeBottomSheet;

import com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity;
import com.midarix.blibli.mta.garnemex.view.FeatureFlagSettingActivity;
import com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity;
import com.midarix.blibli.mta.order.list.view.FilterOrderActivity;
import com.midarix.blibli.mta.root.core.startup.config.GetNetworkConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.FbbConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.FeatureVersionCompatibilityConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.FileMimeTypesConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ImageConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ImageGuideLineConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.LogPullerConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.siva.GeneralSoundDownloaderWorker;
import com.midarix.blibli.mta.root.module.common.view.impl.GeneralFragmentPageActivity;
import com.midarix.blibli.mta.root.module.dralelix.view.DraleLixWebViewFragment;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.root.module.system.view.impl.GeneralErrorMessageActivity;
import com.midarix.blibli.mta.shared.notification.worker.GeneralNotificationChannelWorker;
import app.fbb.FbbWebViewFragment;
import app.errorpage.DashboardFragmentFactory;
import injection.ComponentFactory;
import injection.MembersInjector;
import dralelix.ui.DraleLixDetailWebViewFragment;
import app.onboarding.FillPickupPointWebViewFragment;
import app.onboarding.LegalAndPaymentWebViewFragment;
import app.torvivia.TorviViaWebViewFragment;

public final class ComponentBuilderFactory implements ComponentFactory {
  /**
   * Passed unchanged into every injector this factory builds.
   */
  public final AppComponent appGraph;

  /**
   * Final, so a given factory takes the same branch on every create call.
   */
  public final int id;

  public ComponentBuilderFactory(final AppComponent appComponent, final int id) {
    this.id = id;
    this.appGraph = appComponent;
  }

  /**
   * Builds a new injector object on each call; nothing is cached between calls, even for the same
   * id.
   */
  @Override
  public MembersInjector create(final Object derivedObject) {
    // Ids 0 to 28 each name one target class, and any other id lands in the default branch for
    // TorviViaWebViewFragment. Inserting a case shifts no numbering, but reusing an id
    // silently redirects injection.
    switch (this.id) {
      case 1: {
        ((FbbConfigWorker) derivedObject).getClass();
        // The number is MembersInjectorSwitch's own selector, not this factory's id: case 1 here
        // maps to selector 3 there and case 14 to selector 4, so the two numberings are separate.
        return new MembersInjectorSwitch(this.appGraph, 3);
      }
      case 2: {
        ((FbbWebViewFragment) derivedObject).getClass();
        // Unlike the selector-based branches, ViewMembersInjector receives the fragment instance
        // itself, so the returned injector is bound to that one object.
        return new ViewMembersInjector(this.appGraph, (FbbWebViewFragment) derivedObject);
      }
      case 3: {
        ((FeatureFlagActivity) derivedObject).getClass();
        return new GarneMexInjector(this.appGraph, 4);
      }
      case 4: {
        ((FeatureFlagSettingActivity) derivedObject).getClass();
        return new GarneMexInjector(this.appGraph, 5);
      }
      case 5: {
        ((FeatureVersionCompatibilityConfigWorker) derivedObject).getClass();
        return new WorkerMembersInjector(this.appGraph, 0);
      }
      case 6: {
        ((FileMimeTypesConfigWorker) derivedObject).getClass();
        return new MembersInjector2(this.appGraph, 3);
      }
      case 7: {
        ((LegalAndPaymentWebViewFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (LegalAndPaymentWebViewFragment) derivedObject);
      }
      case 8: {
        ((FillPickupPointWebViewFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (FillPickupPointWebViewFragment) derivedObject);
      }
      case 9: {
        ((FilterOrderActivity) derivedObject).getClass();
        return new SwitchMembersInjector(this.appGraph, 3);
      }
      case 10: {
        ((FilterPickupPointTypeBottomSheet) derivedObject).getClass();
        return new SwitchMembersInjector2(this.appGraph, 3);
      }
      case 11: {
        ((GeneralErrorMessageActivity) derivedObject).getClass();
        return new MemberInjector(this.appGraph, 4);
      }
      case 12: {
        ((DashboardFragmentFactory) derivedObject).getClass();
        // Fully qualified because the imported injection.MembersInjector interface has the same
        // simple name; this is the class in this package.
        return new app.factory2.MembersInjector(this.appGraph, 4);
      }
      case 13: {
        ((GeneralFragmentPageActivity) derivedObject).getClass();
        return new ComponentMembersInjector2(this.appGraph, 4);
      }
      case 14: {
        ((GeneralNotificationChannelWorker) derivedObject).getClass();
        return new MembersInjectorSwitch(this.appGraph, 4);
      }
      case 15: {
        ((GeneralSoundDownloaderWorker) derivedObject).getClass();
        return new MembersInjector2(this.appGraph, 4);
      }
      case 16: {
        ((GetNetworkConfigWorker) derivedObject).getClass();
        return new ConfigMembersInjector(this.appGraph, 1);
      }
      case 17: {
        ((ImageConfigWorker) derivedObject).getClass();
        return new SwitchMembersInjector(this.appGraph, 4);
      }
      // No case exists for ids 0, 18, 21, 24, 25 or 27. Those ids reach the default branch, whose
      // cast fails unless the object is a TorviViaWebViewFragment.
      case 19: {
        ((ImageEditorSingleImageActivity) derivedObject).getClass();
        return new MemberInjector(this.appGraph, 5);
      }
      case 20: {
        ((ImageGuideLineConfigWorker) derivedObject).getClass();
        return new ComponentMembersInjector2(this.appGraph, 5);
      }
      case 22: {
        ((DraleLixDetailWebViewFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (DraleLixDetailWebViewFragment) derivedObject);
      }
      case 23: {
        ((DraleLixWebViewFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (DraleLixWebViewFragment) derivedObject);
      }
      case 26: {
        ((LogPullerConfigWorker) derivedObject).getClass();
        return new MemberInjector(this.appGraph, 6);
      }
      case 28: {
        ((MainActivity) derivedObject).getClass();
        return new ActivityInjector(this.appGraph, 1);
      }
      // Catch-all: any id outside 0 to 28 is treated as TorviViaWebViewFragment.
      default: {
        ((TorviViaWebViewFragment) derivedObject).getClass();
        // Example: id 30 with a MainActivity object reaches this branch, and the cast throws
        // ClassCastException rather than returning the case 28 ActivityInjector.
        return new ViewMembersInjector(this.appGraph, (TorviViaWebViewFragment) derivedObject);
      }
    }
  }
}
