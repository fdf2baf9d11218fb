/*
 * Fills the injectable fields of thirty target types from one AppComponent, one injector object
 * per type. Each constructor fixes an injectorId from 0 to 29, wraps the target in cached
 * providers and creates two lazy ComponentFactory providers, one feeding presenterProvider.
 * injectMembers switches on the id, casts the argument to the matching type, and makes a common
 * run of 32 field stores. It then stores a presenter and, for some ids, extra fields. Ids 0 to 13
 * and 29 are filled inline and ids 14 to 28 through private methods. Because presenterProvider
 * caches, all injections through one injector share one presenter.
 */
package app.factory2;

import app.config2.SellerMobileSharedConfig;
import app.devicemanagement.DeviceManagementFragment;
import app.fbb.FbbWebViewFragment;
import app.inapp.CampaignMarshaller;
import app.inapp.WebViewUrlHelper;
import app.torvivia.TorviViaWebViewFragment;
import app.onboarding.AdditionalInfoWebViewFragment;
import app.onboarding.FillPickupPointWebViewFragment;
import app.onboarding.LegalAndPaymentWebViewFragment;
import app.onboarding.RegisterWebViewFragment;
import app.onboarding.RevisionWebViewFragment;
import app.order.pickup.OrderListWebViewFragment;
import app.product3.BlibliPromoListFragment;
import promo.PromoWebViewFragment;
import app.registration.dialog.OfficialStoreRegistrationWebFragment;
import app.rentatro.BroadcastChatHistoryFragment;
import app.tutorial.BliklanWebViewFragment;
import app.verifyphone.PhoneVerificationFragment;
import app.webview.screen.VeltaZaWebViewFragment;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3;
import com.midarix.blibli.mta.feature_seller_performance.view.VeltaZaPerformanceWebViewFragment;
import com.midarix.blibli.mta.promotion.view.impl.product.BliklanV2WebViewFragment;
import com.midarix.blibli.mta.root.module.closestore.view.CloseStoreWebViewFragment;
import com.midarix.blibli.mta.root.module.dralelix.view.DraleLixWebViewFragment;
import com.midarix.blibli.mta.root.module.merchantanalytics.view.impl.VeltaZaAnalyticsWebViewFragment;
import com.midarix.blibli.mta.root.module.promotion.webview.view.PromotionWebViewFragment;
import com.google.gson.Gson;
import prinevia.view.PrineViaWebViewFragment;
import injection.MembersInjector;
import dralelix.ui.DraleLixDetailWebViewFragment;
import payment.PaymentWebPageFragment;
import phonesetting.PhoneNumberSettingFragment;
import app.api.callback.VeltaZaWebViewPresenter;
import ixsalia.IxsaLiaWebViewFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import auth.SocialSignInPresenter;
import reminder.ReviewReminderWebViewFragment;
import filerepository.FileDownloadRepository;
import seller.product.webview.ProductDetailWebViewFragment;
import cylaria.GiftTarget;
import remoteconfig.StoreInfoConfigRepository;

// One injector class serves many web view fragments; injectorId selects which fragment type is injected.
public final class ViewMembersInjector implements MembersInjector {
  /**
   * Fixed by the constructor that built this injector, from 0 to 29, one value per target type.
   * injectMembers branches on it, so the instance passed in later must be of the type that
   * constructor took, or the branch's first cast throws ClassCastException.
   */
  public final int injectorId;
  /**
   * The graph every branch reads from, and the first argument to both ComponentFactory calls, so
   * the field stores and the helper and presenter products all come from the same component.
   */
  public final AppComponent component;
  /**
   * Holds the constructor's target through InstanceFactory.create, which throws
   * NullPointerException for a null target, so no injector can be built around null. injectMembers
   * does not read this field, because its parameter of the same name hides it.
   */
  public final dagger.internal.Factory instance;
  /**
   * Returns the constructor's target. InstanceFactory already yields one fixed object, so the
   * DoubleCheck cache around it does not change which object comes back.
   */
  public final Provider fragmentProvider;
  /**
   * Wraps the same factory as fragmentProvider, so both hand out one and the same target object.
   */
  public final Provider viewProvider;
  /**
   * Cached ComponentFactory product built with third argument 1, where presenterProvider uses 0.
   * Within a constructor both calls share the fourth argument, for example 3 and 3 for id 1. The
   * factory runs on the first get() only, and later calls return that result.
   */
  public final Provider helperProvider;
  /**
   * Every branch reads this and casts the result to a presenter type. For injectorId 23 the cast
   * is to SocialSignInPresenter (the register page's). For all others it is to VeltaZaWebViewPresenter.
   */
  public final Provider presenterProvider;

  /**
   * Binds id 0 to AdditionalInfoWebViewFragment. Which constructor runs, and so which id is set,
   * follows from overload resolution on the compile-time type of target, not from its runtime
   * class. injectorId, component and instance are assigned before this is handed to
   * ComponentFactory. DoubleCheck.provider does not invoke the wrapped factory, so the shown code
   * first runs it through presenterProvider.get() in injectMembers, after construction.
   */
  public ViewMembersInjector(AppComponent component, AdditionalInfoWebViewFragment target) {
    // Case 0 of injectMembers casts to AdditionalInfoWebViewFragment, matching this constructor's
    // parameter.
    this.injectorId = 0;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    // The pair (1, 0) here and (0, 0) below recur in the id 22 constructor. The two sets of
    // ComponentFactory calls differ only in the injector passed as this, whose injectorId is 0
    // here and 22 there.
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 0));
    // Case 0 casts what this yields to VeltaZaWebViewPresenter, so the (0, 0) factory must produce
    // that type for id 0 and id 22 alike.
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 0));
  }

  /**
   * Binds id 1 with factory number 3. The numbers used by ids 0 to 21 skip 1, 2, 4, 10, 12, 13, 14
   * and 23, so a number cannot be computed from the id alone. Number 3 comes back for id 25.
   */
  public ViewMembersInjector(AppComponent component, BlibliPromoListFragment target) {
    this.injectorId = 1;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 3));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 3));
  }

  /**
   * Binds id 2 to PromoWebViewFragment from package promo. This is a different type from
   * PromotionWebViewFragment, which takes id 22. They get numbers 5 and 0, and 5 recurs for id 27.
   */
  public ViewMembersInjector(AppComponent component, PromoWebViewFragment target) {
    this.injectorId = 2;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 5));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 5));
  }

  /**
   * Binds id 3 to BliklanV2WebViewFragment with number 6, which id 28 also uses.
   * BliklanWebViewFragment is a separate overload with id 4, and only the id 4 branch stores
   * appTutorialRepository, so each type needs its own injector.
   */
  public ViewMembersInjector(AppComponent component, BliklanV2WebViewFragment target) {
    this.injectorId = 3;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 6));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 6));
  }

  /**
   * Binds id 4 with number 7, which id 29 also uses. For ids 2 to 6 the number is the id plus 3,
   * giving 5, 6, 7, 8 and 9.
   */
  public ViewMembersInjector(AppComponent component, BliklanWebViewFragment target) {
    this.injectorId = 4;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 7));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 7));
  }

  /**
   * Binds id 5 to CloseStoreWebViewFragment with number 8, which is 5 plus 3. Case 5 stores the
   * common fields and the presenter, with no extras.
   */
  public ViewMembersInjector(AppComponent component, CloseStoreWebViewFragment target) {
    this.injectorId = 5;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 8));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 8));
  }

  /**
   * Binds id 6 to PrineViaWebViewFragment with number 9, the last of the id-plus-3 stretch; id 7
   * jumps to 11.
   */
  public ViewMembersInjector(AppComponent component, PrineViaWebViewFragment target) {
    this.injectorId = 6;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 9));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 9));
  }

  /**
   * Binds id 7 to DeviceManagementFragment with number 11. Its branch casts the instance to
   * BaseFragment3 like all the others, so at runtime the cast succeeds only for a subtype of that
   * class.
   */
  public ViewMembersInjector(AppComponent component, DeviceManagementFragment target) {
    this.injectorId = 7;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 11));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 11));
  }

  /**
   * Binds id 8 to FbbWebViewFragment with number 15. From id 8 through id 15 the number is the id
   * plus 7, so 8 gives 15 and 15 gives 22.
   */
  public ViewMembersInjector(AppComponent component, FbbWebViewFragment target) {
    this.injectorId = 8;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 15));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 15));
  }

  /**
   * Binds id 9 to LegalAndPaymentWebViewFragment with number 16, which is 9 plus 7.
   */
  public ViewMembersInjector(AppComponent component, LegalAndPaymentWebViewFragment target) {
    this.injectorId = 9;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 16));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 16));
  }

  /**
   * Binds id 10 to FillPickupPointWebViewFragment with number 17. Case 10 has no fields beyond the
   * common run and the presenter.
   */
  public ViewMembersInjector(AppComponent component, FillPickupPointWebViewFragment target) {
    this.injectorId = 10;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 17));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 17));
  }

  /**
   * Binds id 11 to DraleLixDetailWebViewFragment with number 18. DraleLixWebViewFragment has its
   * own overload with id 12, so passing a detail fragment to an id 12 injector fails the cast in
   * case 12 unless the detail type extends the other.
   */
  public ViewMembersInjector(AppComponent component, DraleLixDetailWebViewFragment target) {
    this.injectorId = 11;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 18));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 18));
  }

  /**
   * Binds id 12 with number 19, which is 12 plus 7.
   */
  public ViewMembersInjector(AppComponent component, DraleLixWebViewFragment target) {
    this.injectorId = 12;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 19));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 19));
  }

  /**
   * Binds id 13 to TorviViaWebViewFragment with number 20. Id 13 is the highest id whose branch
   * sits inline in the switch.
   */
  public ViewMembersInjector(AppComponent component, TorviViaWebViewFragment target) {
    this.injectorId = 13;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 20));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 20));
  }

  /**
   * Binds id 14 with number 21. From 14 on, each id up to 28 is filled by its own private method,
   * here injectOfficialStoreRegistration.
   */
  public ViewMembersInjector(AppComponent component, OfficialStoreRegistrationWebFragment target) {
    this.injectorId = 14;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 21));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 21));
  }

  /**
   * Binds id 15 to RevisionWebViewFragment with number 22, the last one that follows the id-plus-7
   * rule.
   */
  public ViewMembersInjector(AppComponent component, RevisionWebViewFragment target) {
    this.injectorId = 15;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 22));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 22));
  }

  /**
   * Binds id 16 to OrderListWebViewFragment with number 24. Number 23 is skipped, so from id 16 to
   * id 21 the number is the id plus 8.
   */
  public ViewMembersInjector(AppComponent component, OrderListWebViewFragment target) {
    this.injectorId = 16;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 24));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 24));
  }

  /**
   * Binds id 17 to PaymentWebPageFragment with number 25, which is 17 plus 8.
   */
  public ViewMembersInjector(AppComponent component, PaymentWebPageFragment target) {
    this.injectorId = 17;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 25));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 25));
  }

  /**
   * Binds id 18 to PhoneNumberSettingFragment with number 26, which is 18 plus 8.
   */
  public ViewMembersInjector(AppComponent component, PhoneNumberSettingFragment target) {
    this.injectorId = 18;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 26));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 26));
  }

  /**
   * Binds id 19 to PhoneVerificationFragment with number 27, which is 19 plus 8.
   */
  public ViewMembersInjector(AppComponent component, PhoneVerificationFragment target) {
    this.injectorId = 19;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 27));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 27));
  }

  /**
   * Binds id 20 to ProductDetailWebViewFragment with number 28. Its method adds
   * appTutorialRepository after the presenter.
   */
  public ViewMembersInjector(AppComponent component, ProductDetailWebViewFragment target) {
    this.injectorId = 20;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 28));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 28));
  }

  /**
   * Binds id 21 to IxsaLiaWebViewFragment with number 29, the highest number any constructor
   * passes.
   */
  public ViewMembersInjector(AppComponent component, IxsaLiaWebViewFragment target) {
    this.injectorId = 21;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 29));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 29));
  }

  /**
   * Binds id 22 to PromotionWebViewFragment. For ids 22 to 29 the number is the id minus 22, so 22
   * gives 0 and 29 gives 7.
   */
  public ViewMembersInjector(AppComponent component, PromotionWebViewFragment target) {
    this.injectorId = 22;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    // From id 22 onward the group numbers restart at 0 (the cells that the compiled code names
    // SecondaryComponentFactory, a class no file declares); the cell is told by its injector's id, not by the group.
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 0));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 0));
  }

  /**
   * Binds id 23 to RegisterWebViewFragment with number 1. injectRegister casts the presenter to
   * SocialSignInPresenter, so the (0, 1) factory must yield that type, unlike the presenter pairs
   * of every other id.
   */
  public ViewMembersInjector(AppComponent component, RegisterWebViewFragment target) {
    this.injectorId = 23;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 1));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 1));
  }

  /**
   * Binds id 24 to ReviewReminderWebViewFragment with number 2, which is 24 minus 22.
   */
  public ViewMembersInjector(AppComponent component, ReviewReminderWebViewFragment target) {
    this.injectorId = 24;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 2));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 2));
  }

  /**
   * Binds id 25 to GiftTarget with number 3, the same number id 1 passes. Its branch also builds a
   * BillingPresenter for viewModel.
   */
  public ViewMembersInjector(AppComponent component, GiftTarget target) {
    this.injectorId = 25;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 3));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 3));
  }

  /**
   * Binds id 26 to VeltaZaAnalyticsWebViewFragment with number 4.
   */
  public ViewMembersInjector(AppComponent component, VeltaZaAnalyticsWebViewFragment target) {
    this.injectorId = 26;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 4));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 4));
  }

  /**
   * Binds id 27 to VeltaZaPerformanceWebViewFragment with number 5, matching id 2.
   */
  public ViewMembersInjector(AppComponent component, VeltaZaPerformanceWebViewFragment target) {
    this.injectorId = 27;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 5));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 5));
  }

  /**
   * Binds id 28 to VeltaZaWebViewFragment with number 6, matching id 3. Id 28 is the highest id
   * with an explicit case in the switch.
   */
  public ViewMembersInjector(AppComponent component, VeltaZaWebViewFragment target) {
    this.injectorId = 28;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 6));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 6));
  }

  /**
   * Binds id 29 to BroadcastChatHistoryFragment with number 7, matching id 4. The switch has no
   * case 29, so the default branch serves it.
   */
  public ViewMembersInjector(AppComponent component, BroadcastChatHistoryFragment target) {
    this.injectorId = 29;
    this.component = component;
    this.instance = InstanceFactory.create(target);
    this.fragmentProvider = DoubleCheck.provider(this.instance);
    this.viewProvider = DoubleCheck.provider(this.instance);
    this.helperProvider = DoubleCheck.provider(new ComponentFactory(component, this, 1, 7));
    this.presenterProvider = DoubleCheck.provider(new ComponentFactory(component, this, 0, 7));
  }

  /**
   * Fills an OfficialStoreRegistrationWebFragment for id 14 with the common run, then the
   * presenter, and nothing more. The parameter named instance hides the field of that name, so
   * here it is the argument.
   */
  private final void injectOfficialStoreRegistration(Object instance) {
    // The cast comes first, so an instance of another type throws ClassCastException before any
    // field is written. A null passes the cast and then fails with NullPointerException at the
    // first store.
    OfficialStoreRegistrationWebFragment target = (OfficialStoreRegistrationWebFragment) instance;
    // The two stores below that cast to BaseFragment3 rely on field access binding to the static
    // type, so they reach fields declared in BaseFragment3 or above it.
    // target.errorTrackerController and target.fileRepository further down bind as seen from the
    // fragment type. They land in other fields when that type redeclares those names; otherwise
    // the later store overwrites the earlier one.
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    // debugWebViewRepository, analyticsUtil, appSessionRepository, networkUtil and several later
    // fields come from static AppComponent helpers that take the component as an argument. Others
    // come from instance methods or provider fields, so trace each field to the form it uses.
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    // A new WebViewUrlHelper is built on each injection rather than drawn from the component, so
    // no two fragments share one.
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    // fileRepositoryV2 gets a fresh FileDownloadRepository on each injection, whereas
    // fileRepository above comes from the component.
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    // Two separate new calls mean commonConfigSharedPreference and this field hold different
    // SellerMobileSharedConfig objects, even on one fragment.
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    // errorTrackerControllerProvider.get() runs a second time for the fragment's own field.
    // Whether it returns the object given to the BaseFragment3 field depends on how AppComponent
    // builds that provider.
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // presenterProvider caches its first product, so every fragment injected through this id 14
    // injector receives one shared presenter.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Fills a RevisionWebViewFragment for id 15 with the same stores in the same order as id 14;
   * only the cast type differs.
   */
  private final void injectRevision(Object instance) {
    // If this injector is handed a fragment of another type, this cast is where it fails, before
    // anything is written.
    RevisionWebViewFragment target = (RevisionWebViewFragment) instance;
    // The component is read once into a local, and every accessor in the method then works on that
    // one object.
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    // The fragment-level errorTrackerController is set late, after networkUtil. Its value comes
    // from a separate get() call from the BaseFragment3 store at the top.
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The method never reads back a field it wrote, so each store depends only on the component
    // and presenterProvider.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Fills an OrderListWebViewFragment for id 16, the widest branch. After the common run it adds
   * orderConfigRepository and accessRepository before the presenter, and appTutorialRepository
   * after it.
   */
  private final void injectOrderList(Object instance) {
    // Because the cast comes first, a wrong type leaves the fragment untouched.
    OrderListWebViewFragment target = (OrderListWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    // The argument is the same literal 9 as in every branch, and the helper is a new object on
    // each injection.
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The value for orderConfigRepository comes from orderConfigPrefs(), so search for that
    // accessor rather than the field name when tracing it.
    target.orderConfigRepository = appComponent.orderConfigPrefs();
    // accessRepository is filled from accessRepositoryProvider here and again in the id 22 branch;
    // no other branch sets it.
    target.accessRepository = appComponent.accessRepositoryProvider.get();
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
    // Ids 4, 16 and 20 are the branches that set appTutorialRepository. Id 4 does it before the
    // presenter, and ids 16 and 20 after it.
    target.appTutorialRepository = AppComponent.appTutorialRepository(appComponent);
  }

  /**
   * Fills a PaymentWebPageFragment for id 17 with the common run and the presenter only.
   */
  private final void injectPaymentWebPage(Object instance) {
    // Casting before any store keeps a mismatched call from leaving a half-filled fragment behind.
    PaymentWebPageFragment target = (PaymentWebPageFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    // Each payment fragment gets its own FileDownloadRepository, built with no arguments.
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The (0, 25) ComponentFactory behind presenterProvider has to produce a
    // VeltaZaWebViewPresenter, or this cast throws ClassCastException.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Fills a PhoneNumberSettingFragment for id 18. The stores match id 17's exactly apart from the
   * cast.
   */
  private final void injectPhoneNumberSetting(Object instance) {
    // The parameter type is Object, so the compiler cannot check what is passed, and this cast
    // carries the whole type check.
    PhoneNumberSettingFragment target = (PhoneNumberSettingFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    // webViewUrlUtil is rebuilt on each injection, so injecting the same fragment again replaces
    // its helper with a new one.
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The presenter comes from the (0, 26) factory and is cached after the first injection through
    // this injector.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Fills a PhoneVerificationFragment for id 19 with the common run and the presenter.
   */
  private final void injectPhoneVerification(Object instance) {
    // A null argument gets through this cast, as any cast of null does, and then fails at the
    // first field store.
    PhoneVerificationFragment target = (PhoneVerificationFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The presenter comes from the (0, 27) factory.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
    AppComponent.smsRetrieverController(appComponent);
  }

  /**
   * Fills a ProductDetailWebViewFragment for id 20 with the common run, the presenter and then
   * appTutorialRepository.
   */
  private final void injectProductDetail(Object instance) {
    // This matches the ProductDetailWebViewFragment overload that set id 20.
    ProductDetailWebViewFragment target = (ProductDetailWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
    // appTutorialRepository comes from a static AppComponent helper that takes the component, the
    // same helper that ids 4 and 16 use.
    target.appTutorialRepository = AppComponent.appTutorialRepository(appComponent);
  }

  /**
   * Fills an IxsaLiaWebViewFragment for id 21 with the common run and the presenter. Id 21's
   * presenter factory is (0, 29).
   */
  private final void injectIxsaLia(Object instance) {
    IxsaLiaWebViewFragment target = (IxsaLiaWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // This is the last store; the method then returns to injectMembers, which returns at once.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Injection for id 22, the first one of the second numbering of ComponentFactory cells. It adds
   * accessRepository after the presenter.
   */
  private final void injectPromotionWebView(Object instance) {
    // The cast is to PromotionWebViewFragment, not to PromoWebViewFragment, which belongs to id 2.
    PromotionWebViewFragment target = (PromotionWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The id 0 injector passes the same numbers to its own (0, 0) factory. Each injector caches
    // its product in its own DoubleCheck, so ids 0 and 22 never share a presenter object.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
    target.accessRepository = appComponent.accessRepositoryProvider.get();
  }

  /**
   * Injection for id 23. It is the only target whose presenter is a SocialSignInPresenter.
   */
  private final void injectRegister(Object instance) {
    // Apart from the presenter type and smsRetrieverController, this branch stores the same fields
    // as the others.
    RegisterWebViewFragment target = (RegisterWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The presenterProvider for id 23 must yield a SocialSignInPresenter, or this cast fails.
    target.presenter = (SocialSignInPresenter) this.presenterProvider.get();
    // smsRetrieverController is set after the presenter, from a static helper called with the
    // component.
    target.smsRetrieverController = AppComponent.smsRetrieverController(appComponent);
  }

  /**
   * Injection for id 24. It adds cylaRiaRepository.
   */
  private final void injectReviewReminder(Object instance) {
    // Id 24's presenter comes from the (0, 2) factory, and this cast fixes the target type.
    ReviewReminderWebViewFragment target = (ReviewReminderWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
    // cylaRiaRepository() is an instance accessor on the component, read once per injection after
    // the presenter.
    target.cylaRiaRepository = appComponent.cylaRiaRepository();
  }

  /**
   * Fills a GiftTarget for id 25 with the common run, the presenter, and then a viewModel built on
   * the spot.
   */
  private final void injectGiftTarget(Object instance) {
    // GiftTarget is cast to BaseFragment3 just below, so it has to be a subtype of that class for
    // injection to work.
    GiftTarget target = (GiftTarget) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
    // viewModel gets a new BillingPresenter on each injection and is not cached like presenter. It
    // receives billingRepository() and a second call to the appSessionRepository helper already
    // used above. It also receives a new CampaignMarshaller built from the literal 16, and a
    // second call to loginSessionRepository().
    target.viewModel = new BillingPresenter(appComponent.billingRepository(), AppComponent.appSessionRepository(appComponent), new CampaignMarshaller(16), appComponent.loginSessionRepository());
  }

  /**
   * Fills a VeltaZaAnalyticsWebViewFragment for id 26 with the common run and the presenter.
   */
  private final void injectVeltaZaAnalytics(Object instance) {
    VeltaZaAnalyticsWebViewFragment target = (VeltaZaAnalyticsWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The presenter comes from the (0, 4) factory.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Fills a VeltaZaPerformanceWebViewFragment for id 27 with the same stores as id 26.
   */
  private final void injectVeltaZaPerformance(Object instance) {
    VeltaZaPerformanceWebViewFragment target = (VeltaZaPerformanceWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The presenter comes from the (0, 5) factory, the numbers that id 2's injector also passes.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Fills a VeltaZaWebViewFragment for id 28, the last id routed to a private method.
   */
  private final void injectVeltaZaWebView(Object instance) {
    VeltaZaWebViewFragment target = (VeltaZaWebViewFragment) instance;
    AppComponent appComponent = this.component;
    ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.authenticationController = appComponent.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
    target.pushNotificationRepository = appComponent.pushNotificationRepository();
    target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
    target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
    target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
    target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = appComponent.fileRepository();
    target.appRepository = appComponent.getAppPreferences();
    target.loginSessionRepository = appComponent.loginSessionRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = appComponent.gsonProvider.get();
    target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
    target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
    target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
    target.featureFlagRepository = appComponent.featureFlagRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = appComponent.moEngageUtilProvider.get();
    target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.networkUtil(appComponent);
    target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
    target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
    target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
    target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
    // The presenter comes from the (0, 6) factory, the numbers that id 3's injector also passes.
    target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
  }

  /**
   * Called with the object to fill; it runs exactly one branch, chosen by injectorId, and returns.
   * Calling it twice on one fragment rewrites every field it sets. Each call makes new
   * WebViewUrlHelper, FileDownloadRepository and SellerMobileSharedConfig objects, but the cached
   * presenter stays the same.
   */
  @Override
  public final void injectMembers(Object instance) {
    // There is no case 29. Any id that no case names, which from the shown constructors is only
    // 29, lands in default.
    switch (this.injectorId) {
      // Case 0 serves the AdditionalInfoWebViewFragment injector with the common run of 32 stores,
      // then the presenter, and no extra fields.
      case 0: {
        // The argument arrives as Object, so this cast carries the whole type check. A mismatch
        // throws ClassCastException before any store, and a null passes the cast only to fail with
        // NullPointerException at the first store.
        AdditionalInfoWebViewFragment target = (AdditionalInfoWebViewFragment) instance;
        // The local names this.component. The stored target behind fragmentProvider is never
        // consulted here, only the argument.
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        // The helper built from the literal 9 is new on each call, so each injected fragment owns
        // its own and nothing from an earlier injection is reused.
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        // Unlike fileRepository just above, which the component supplies, fileRepositoryV2 is
        // constructed here with no arguments.
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        // This is a second SellerMobileSharedConfig, distinct from the one in
        // commonConfigSharedPreference, since each new makes its own object.
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        // This is the second errorTrackerController store, made through the fragment's static
        // type. Together with the BaseFragment3 store at the top, the provider's get() runs twice
        // per injection.
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter is read after every other store in case 0. The (0, 0) factory runs on the
        // first injection only, and later ones reuse its result.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        // Each inline case ends with return. Without it, control would fall into the next case and
        // cast the same instance to a different type, throwing ClassCastException.
        return;
      }
      // Case 1 mirrors case 0 store for store; only the cast type and the factory pair behind
      // presenterProvider, (0, 3), differ.
      case 1: {
        BlibliPromoListFragment target = (BlibliPromoListFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        // debugWebViewRepository and analyticsUtil come from static AppComponent helpers that take
        // the component as an argument. This is a third way of reaching the graph, beside provider
        // fields and accessor methods.
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // Id 25's injector passes the same (0, 3) pair to its own ComponentFactory. Each keeps a
        // separate cache, so the two never share a presenter object.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 2 handles PromoWebViewFragment. PromotionWebViewFragment, a separate type, is handled
      // by case 22, which also stores accessRepository.
      case 2: {
        PromoWebViewFragment target = (PromoWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 5) factory and is cast, like every presenter except id
        // 23's, to VeltaZaWebViewPresenter.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 3 handles BliklanV2WebViewFragment with the plain common run. The
      // appTutorialRepository store appears in case 4, not here.
      case 3: {
        BliklanV2WebViewFragment target = (BliklanV2WebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        // gson comes from gsonProvider on each injection; the fragment does not build its own Gson
        // here.
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 6) factory, the same numbers that id 28 uses.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 4 handles BliklanWebViewFragment and is the one inline case with an extra field.
      case 4: {
        BliklanWebViewFragment target = (BliklanWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // appTutorialRepository is stored before the presenter here, whereas ids 16 and 20 store
        // it after. Neither store reads the other, so the order has no effect inside this branch.
        target.appTutorialRepository = AppComponent.appTutorialRepository(appComponent);
        // The presenter comes from the (0, 7) factory, the numbers that id 29 also uses.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 5 handles CloseStoreWebViewFragment with the common run and the presenter.
      case 5: {
        CloseStoreWebViewFragment target = (CloseStoreWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        // appSessionRepository uses the static helper form, while loginSessionRepository above is
        // an instance method; both read the same component.
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 8) factory.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 6 handles PrineViaWebViewFragment, with stores identical to case 5.
      case 6: {
        PrineViaWebViewFragment target = (PrineViaWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        // firebaseRemoteConfigRepositoryProvider.get() runs once per injection in this case; only
        // case 8 calls it a second time.
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 9) factory.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 7 handles DeviceManagementFragment through the same common run as the web view types.
      case 7: {
        DeviceManagementFragment target = (DeviceManagementFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 11) factory. Number 10 is used by no constructor.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 8 handles FbbWebViewFragment with the common run, the presenter, and then
      // fbbConfigRepository.
      case 8: {
        FbbWebViewFragment target = (FbbWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 15) factory and is stored before fbbConfigRepository.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        // fbbConfigRepository gets a new StoreInfoConfigRepository on each injection. It receives
        // a second get() from firebaseRemoteConfigRepositoryProvider and from gsonProvider, and a
        // new FbbPreferences from package app.config2.
        target.fbbConfigRepository = new StoreInfoConfigRepository(appComponent.firebaseRemoteConfigRepositoryProvider.get(), new app.config2.FbbPreferences(), appComponent.gsonProvider.get());
        return;
      }
      // Case 9 handles LegalAndPaymentWebViewFragment with no extra fields.
      case 9: {
        LegalAndPaymentWebViewFragment target = (LegalAndPaymentWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 16) factory.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 10 handles FillPickupPointWebViewFragment with no extra fields.
      case 10: {
        FillPickupPointWebViewFragment target = (FillPickupPointWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 17) factory.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 11 handles DraleLixDetailWebViewFragment. Case 12 handles the separate
      // DraleLixWebViewFragment with identical stores.
      case 11: {
        DraleLixDetailWebViewFragment target = (DraleLixDetailWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 18) factory.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 12 makes the common run and stores the presenter, with nothing else.
      case 12: {
        DraleLixWebViewFragment target = (DraleLixWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 19) factory.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
      // Case 13 handles TorviViaWebViewFragment, the last branch written inline before the
      // delegated ones.
      case 13: {
        TorviViaWebViewFragment target = (TorviViaWebViewFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 20) factory.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        // This is the last inline return. From here each case hands the argument to one private
        // method and returns.
        return;
      }
      // The private method performs the cast, so a mismatched instance for ids 14 to 28 throws
      // inside that method, before any store.
      case 14:
        injectOfficialStoreRegistration(instance);
        return;
      case 15:
        injectRevision(instance);
        return;
      case 16:
        injectOrderList(instance);
        return;
      case 17:
        injectPaymentWebPage(instance);
        return;
      case 18:
        injectPhoneNumberSetting(instance);
        return;
      case 19:
        injectPhoneVerification(instance);
        return;
      case 20:
        injectProductDetail(instance);
        return;
      case 21:
        injectIxsaLia(instance);
        return;
      // Ids 22 to 28 dispatch the same way as ids 14 to 21. The factory numbers their constructors
      // pass play no part in this switch, which keys only on injectorId.
      case 22:
        injectPromotionWebView(instance);
        return;
      case 23:
        injectRegister(instance);
        return;
      case 24:
        injectReviewReminder(instance);
        return;
      case 25:
        injectGiftTarget(instance);
        return;
      case 26:
        injectVeltaZaAnalytics(instance);
        return;
      case 27:
        injectVeltaZaPerformance(instance);
        return;
      case 28:
        injectVeltaZaWebView(instance);
        return;
      // Serves id 29: no case names it, so it arrives through default.
      default: {
        // As in every branch, the cast comes before any store.
        BroadcastChatHistoryFragment target = (BroadcastChatHistoryFragment) instance;
        AppComponent appComponent = this.component;
        ((BaseFragment3) target).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.authenticationController = appComponent.authenticationControllerProvider.get();
        ((BaseFragment3) target).fileRepository = appComponent.fileRepository();
        target.pushNotificationRepository = appComponent.pushNotificationRepository();
        target.environmentSettingsRepository = appComponent.environmentSettingsRepository();
        target.splashScreenRemoteConfigRepository = appComponent.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepository();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(appComponent);
        target.analyticsUtil = AppComponent.analyticsUtil(appComponent);
        target.webViewUrlUtil = new WebViewUrlHelper(9);
        target.fileRepository = appComponent.fileRepository();
        target.appRepository = appComponent.getAppPreferences();
        target.loginSessionRepository = appComponent.loginSessionRepository();
        target.fileRepositoryV2 = new FileDownloadRepository();
        target.commonConfigSharedPreference = new SellerMobileSharedConfig();
        target.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
        target.gson = appComponent.gsonProvider.get();
        target.languagePreferenceRepository = appComponent.languagePreferenceRepository();
        target.appSessionRepository = AppComponent.appSessionRepository(appComponent);
        target.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
        target.featureFlagRepository = appComponent.featureFlagRepository();
        target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        target.moEngageUtil = appComponent.moEngageUtilProvider.get();
        target.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
        target.sellerFenviVoSharedPreferences = appComponent.sellerFenviVoSharedPreferences();
        target.networkUtil = AppComponent.networkUtil(appComponent);
        target.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
        target.webViewPageLoadTrackerConfigRepository = AppComponent.webViewPageLoadTrackerConfigRepository(appComponent);
        target.webViewUrlConfigRepository = AppComponent.webViewUrlConfigRepository(appComponent);
        target.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        target.galbeNiaSettingsRepository = AppComponent.galbeNiaSettingsRepository(appComponent);
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent);
        // The presenter comes from the (0, 7) factory, the same numbers as id 4's, cached
        // separately in this injector's own DoubleCheck.
        target.presenter = (VeltaZaWebViewPresenter) this.presenterProvider.get();
        return;
      }
    }
  }
}
