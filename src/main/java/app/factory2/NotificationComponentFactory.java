/*
 * Turns an id fixed at construction into the members injector for one target class. create casts
 * the object to the expected class and calls getClass, so a wrong type throws ClassCastException
 * and null throws NullPointerException before an injector exists. Most branches pass the app
 * component and a selector number to a shared injector class that switches on that number. Several
 * branches pass the cast object itself instead.
 */
package app.factory2;

import com.midarix.blibli.mta.notification.view.NotificationActivity;
import com.midarix.blibli.mta.order.list.view.widget.SelriTor;
import com.midarix.blibli.mta.order.list.view.widget.SelriTorRemoteViewsService;
import com.midarix.blibli.mta.root.core.startup.config.remote.MobileSfsConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.MoreMenuConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.OrderConfigWorker;
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenLocalNotificationBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.worker.NotificationSoundRepeaterWorker;
import com.midarix.blibli.mta.shared.order.broadcast.OrderAutoCancelReminderBroadcastReceiver;
import com.midarix.blibli.mta.shared.order.worker.OrderAutoCancelReminderWorker;
import app.account.ui.MultipleBusinessPartnersFragment;
import injection.ComponentFactory;
import injection.MembersInjector;
import app.main.BaseFragmentTarget;
import app.main.MoreFragment;
import app.main.MoreMenuTutorialSheet;
import app.storeinfo.ui.OfflineCityBottomSheet;
import app.storeinfo.ui.ReasonInputFragment;
import app.injection.NotificationSettingBottomSheetDialogFragment;
import app.registration.dialog.OfficialStoreRegistrationWebFragment;
import app.notification.ui.NotificationGeneralFragment;
import app.notification.ui.NotificationActionBottomSheet;
import app.notification.ui.NotificationNewsAndInfoFragment;
import payment.PaymentWebPageFragment;
import phonesetting.PhoneNumberSettingFragment;
import app.verifyphone.PhoneVerificationFragment;
import app.promotion.voucher.PickupPointBottomSheet;
import app.onboarding.RevisionWebViewFragment;

/**
 * Maps ids 0 to 9 and 11 to 28 to injectors for notification, order, menu and payment targets; any
 * other id throws AssertionError.
 */
public final class NotificationComponentFactory implements ComponentFactory {
  /**
   * Shared by every injector returned and never replaced after construction.
   */
  public final AppComponent appGraph;

  public final int id;

  public NotificationComponentFactory(final AppComponent appComponent, final int id) {
    this.id = id;
    this.appGraph = appComponent;
  }

  /**
   * Creates a new injector object on each call, even when called twice with the same id.
   */
  @Override
  public MembersInjector create(final Object derivedObject) {
    switch (this.id) {
      case 0: {
        ((MobileSfsConfigWorker) derivedObject).getClass();
        return new ComponentMembersInjector2(this.appGraph, 6);
      }
      case 1: {
        ((MoreMenuConfigWorker) derivedObject).getClass();
        return new MembersInjectorSwitch(this.appGraph, 6);
      }
      case 2: {
        ((MoreFragment) derivedObject).getClass();
        // SlotTable3 takes two numbers: MoreFragment uses 28 and BaseFragmentTarget uses 29, each
        // with 0 as the second.
        return new SlotTable3(this.appGraph, 28, 0);
      }
      case 3: {
        ((MoreMenuTutorialSheet) derivedObject).getClass();
        return new MembersInjector2(this.appGraph, 6);
      }
      case 4: {
        ((BaseFragmentTarget) derivedObject).getClass();
        return new SlotTable3(this.appGraph, 29, 0);
      }
      case 5: {
        ((MultipleBusinessPartnersFragment) derivedObject).getClass();
        return new MembersInjectorFactory(this.appGraph, (MultipleBusinessPartnersFragment) derivedObject);
      }
      case 6: {
        ((ReasonInputFragment) derivedObject).getClass();
        // SlotTable selectors run 1, 3, 4, 5, 6 and 7 across cases 6, 7, 8, 9, 11 and 16. They are
        // SlotTable's own numbering, not this factory's ids.
        return new SlotTable(this.appGraph, 1);
      }
      case 7: {
        ((NotificationActionBottomSheet) derivedObject).getClass();
        return new SlotTable(this.appGraph, 3);
      }
      case 8: {
        ((NotificationActivity) derivedObject).getClass();
        return new SlotTable(this.appGraph, 4);
      }
      case 9: {
        ((NotificationGeneralFragment) derivedObject).getClass();
        return new SlotTable(this.appGraph, 5);
      }
      case 11: {
        ((NotificationNewsAndInfoFragment) derivedObject).getClass();
        return new SlotTable(this.appGraph, 6);
      }
      case 12: {
        ((NotificationSettingActivity) derivedObject).getClass();
        // Receives the activity instance itself rather than a selector.
        return new MultiViewMembersInjector(this.appGraph, (NotificationSettingActivity) derivedObject);
      }
      case 13: {
        ((NotificationSettingBottomSheetDialogFragment) derivedObject).getClass();
        return new SwitchMembersInjector2(this.appGraph, 6);
      }
      case 14: {
        ((NotificationSoundRepeaterWorker) derivedObject).getClass();
        return new MemberInjector(this.appGraph, 7);
      }
      case 15: {
        ((OfficialStoreRegistrationWebFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (OfficialStoreRegistrationWebFragment) derivedObject);
      }
      case 16: {
        ((OfflineCityBottomSheet) derivedObject).getClass();
        return new SlotTable(this.appGraph, 7);
      }
      case 17: {
        ((RevisionWebViewFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (RevisionWebViewFragment) derivedObject);
      }
      case 18: {
        ((OpenLocalNotificationBroadcastReceiver) derivedObject).getClass();
        // Fully qualified because the simple name MembersInjector refers to the imported injection
        // interface. Selectors 7 and 8 here belong to this package's class.
        return new app.factory2.MembersInjector(this.appGraph, 7);
      }
      case 19: {
        ((OpenNotificationBroadcastReceiver) derivedObject).getClass();
        return new ComponentMembersInjector2(this.appGraph, 7);
      }
      case 20: {
        ((OrderAutoCancelReminderBroadcastReceiver) derivedObject).getClass();
        return new MembersInjectorSwitch(this.appGraph, 7);
      }
      case 21: {
        ((OrderAutoCancelReminderWorker) derivedObject).getClass();
        return new MembersInjector2(this.appGraph, 7);
      }
      case 22: {
        ((OrderConfigWorker) derivedObject).getClass();
        return new SwitchMembersInjector(this.appGraph, 7);
      }
      case 23: {
        ((SelriTorRemoteViewsService) derivedObject).getClass();
        return new app.factory2.MembersInjector(this.appGraph, 8);
      }
      case 24: {
        ((SelriTor) derivedObject).getClass();
        // The widget class uses WidgetMembersInjector with selector 1, while its remote views
        // service (case 23) goes through the package MembersInjector with selector 8.
        return new WidgetMembersInjector(this.appGraph, 1);
      }
      case 25: {
        ((PaymentWebPageFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (PaymentWebPageFragment) derivedObject);
      }
      case 26: {
        ((PhoneNumberSettingFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (PhoneNumberSettingFragment) derivedObject);
      }
      case 27: {
        ((PhoneVerificationFragment) derivedObject).getClass();
        return new ViewMembersInjector(this.appGraph, (PhoneVerificationFragment) derivedObject);
      }
      case 28: {
        ((PickupPointBottomSheet) derivedObject).getClass();
        return new ComponentMembersInjector2(this.appGraph, 8);
      }
      // Catch-all for id 10 and ids outside 0 to 28 (the branches of the notification launcher and the
      // pin input fragment, classes declared nowhere, are in FactoryGlueUnbuilt.java).
      default:
        // The AssertionError carries the id as its detail value, so the message shows which id had
        // no branch.
        throw new AssertionError(this.id);
    }
  }
}
