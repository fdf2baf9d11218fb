/*
 * Maps a fixed integer kind to one screen, worker, service or receiver type and builds a members
 * injector for an object of that type. The kind and the shared AppComponent are set once in the
 * constructor. Every create call casts its argument to the type for that kind, checks it for null,
 * and returns a new injector tied to the same component. Most injectors receive only the component
 * and constants, while the web view fragments, the promo product detail fragment and the
 * store-selection sheet are also handed the object itself.
 */
package app.factory2;

import addproduct.ProductAddBottomSheetFragment;
import app.promo.bottomsheet.ProductPromoOnGoingAndUpcomingBottomSheet;
import app.promo.bottomsheet.ProductPromoUpcomingBottomSheet;
import app.promo2.ProductItemBottomSheet;
import app.promo2.PromoProductDetailFragment;
import ixsalia.IxsaLiaWebViewFragment;
import app.storeinfo.ui.BrandEditFragment;
import app.storeinfo.ui.SelectBankBottomSheetFragment;
import app.coroutines4.SelectPickupPointFragment;
import app.account.ui.SelectStoreBottomSheetFragment;
import app.onboarding.RegisterWebViewFragment;
import app.share.dialog.ShareBottomSheetDialogFragment;
import reminder.ReviewReminderPreviewBottomSheetFragment;
import reminder.ReviewReminderWebViewFragment;

import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity;
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity;
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity;
import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment;
import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity;
import com.midarix.blibli.mta.root.core.startup.config.PromoCalendarSyncConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ProductScoreRuleConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.PushNotificationConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigDirectReturnToSellerWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnRejectImageGuidelineConfigWorker;
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity;
import com.midarix.blibli.mta.root.module.promotion.webview.view.PromotionWebViewFragment;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService;
import com.midarix.blibli.mta.shared.product.worker.SaveProductDraftWorker;

/**
 * One instance serves one target type, chosen by kind, so a new type needs its own case number.
 */
public final class ActivitySubcomponentFactory implements injection.ComponentFactory {
   /**
    * Case selector read on every create call; 0 to 28 pick explicit cases, and any other value,
    * negative ones included, falls through to the store-selection sheet.
    */
   public final int kind;
   public final AppComponent component;

   public ActivitySubcomponentFactory(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final injection.MembersInjector create(Object instance) {
      // The cast throws ClassCastException if the object does not match the kind, and the getClass
      // call after it throws NullPointerException on null, both before any injector exists.
      switch(this.kind) {
      case 0:
         ((ProductAddBottomSheetFragment)instance).getClass();
         // Cases 0 to 3 pass the same constant 10 to four different injector classes, so a
         // constant only identifies a target together with the class it is given to. Within each
         // injector class, the numbers used by the factories in this package do not repeat.
         return new MemberInjector(this.component, 10);
      case 1:
         ((SyviLiaDetailActivity)instance).getClass();
         return new MembersInjector(this.component, 10);
      case 2:
         ((SyviLiaFragment)instance).getClass();
         return new ComponentMembersInjector2(this.component, 10);
      case 3:
         ((SyviLiaSearchActivity)instance).getClass();
         return new MembersInjectorSwitch(this.component, 10);
      case 4:
         ((ProductPromoOnGoingAndUpcomingBottomSheet)instance).getClass();
         // Three-argument form with 29 and 0; 29 continues the ProductScreenInjector numbers 9 to
         // 28 used by the other two factories.
         return new ProductScreenInjector(this.component, 29, 0);
      case 5:
         ((ProductPromoUpcomingBottomSheet)instance).getClass();
         // In this factory ProductListInjector takes two arguments for 0 and 9, but three, ending
         // in false, for 11, 14 and 15.
         return new ProductListInjector(this.component, 0);
      case 6:
         ((ProductScoreRuleConfigWorker)instance).getClass();
         return new BottomSheetInjector(this.component, 11);
      case 7:
         ((PromoCalendarSyncActivity)instance).getClass();
         return new ProductListInjector(this.component, 9);
      case 8:
         ((PromoCalendarSyncConfigWorker)instance).getClass();
         return new SwitchMembersInjector(this.component, 12);
      case 9: {
         IxsaLiaWebViewFragment fragment = (IxsaLiaWebViewFragment)instance;
         fragment.getClass();
         // Here the injector receives the fragment itself, as do the other web view fragments in
         // cases 12, 15 and 23, which share this constructor.
         return new ViewMembersInjector(this.component, fragment);
      }
      case 10:
         ((ProductItemBottomSheet)instance).getClass();
         return new BottomSheetInjector(this.component, 12);
      case 11: {
         PromoProductDetailFragment fragment = (PromoProductDetailFragment)instance;
         fragment.getClass();
         // Only this case uses MultiViewMembersInjector, again with the fragment passed in.
         return new MultiViewMembersInjector(this.component, fragment);
      }
      case 12: {
         PromotionWebViewFragment fragment = (PromotionWebViewFragment)instance;
         fragment.getClass();
         return new ViewMembersInjector(this.component, fragment);
      }
      case 13:
         ((PushNotificationConfigWorker)instance).getClass();
         return new MemberInjector(this.component, 13);
      case 14:
         ((PushNotificationService)instance).getClass();
         return new MembersInjector(this.component, 13);
      case 15: {
         RegisterWebViewFragment fragment = (RegisterWebViewFragment)instance;
         fragment.getClass();
         return new ViewMembersInjector(this.component, fragment);
      }
      case 16:
         ((RemoteConfigActivity)instance).getClass();
         // GarneMexInjector appears here with a constant; SubcomponentFactory calls it with a
         // fragment instead.
         return new GarneMexInjector(this.component, 7);
      case 17:
         ((ReplyCylaRiaBroadcastReceiver)instance).getClass();
         return new ComponentMembersInjector2(this.component, 13);
      case 18:
         ((BrandEditFragment)instance).getClass();
         return new ProductListInjector(this.component, 11, false);
      case 19:
         ((ReturnConfigDirectReturnToSellerWorker)instance).getClass();
         return new MembersInjectorSwitch(this.component, 13);
      case 20:
         ((ReturnConfigWorker)instance).getClass();
         return new MembersInjector2(this.component, 13);
      case 21:
         ((ReturnRejectImageGuidelineConfigWorker)instance).getClass();
         return new SwitchMembersInjector(this.component, 13);
      case 22:
         ((ReviewReminderPreviewBottomSheetFragment)instance).getClass();
         return new BottomSheetInjector(this.component, 13);
      case 23: {
         ReviewReminderWebViewFragment fragment = (ReviewReminderWebViewFragment)instance;
         fragment.getClass();
         return new ViewMembersInjector(this.component, fragment);
      }
      case 24:
         ((SaveProductDraftWorker)instance).getClass();
         return new MemberInjector(this.component, 14);
      case 25:
         ((SearchOrderActivity)instance).getClass();
         return new MembersInjector(this.component, 14);
      case 26:
         ((ShareBottomSheetDialogFragment)instance).getClass();
         return new ComponentMembersInjector2(this.component, 14);
      case 27:
         ((SelectBankBottomSheetFragment)instance).getClass();
         return new ProductListInjector(this.component, 14, false);
      case 28:
         ((SelectPickupPointFragment)instance).getClass();
         return new ProductListInjector(this.component, 15, false);
      default: {
         SelectStoreBottomSheetFragment bottomSheet = (SelectStoreBottomSheetFragment)instance;
         bottomSheet.getClass();
         // Builds the MembersInjectorFactory whose constructor for this sheet records case 1 and
         // binds the sheet as its instance provider.
         return new MembersInjectorFactory(this.component, bottomSheet);
      }
      }
   }
}
