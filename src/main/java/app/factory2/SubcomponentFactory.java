/*
 * Maps a fixed integer kind to one of the order, price-and-stock or product list types and builds
 * a members injector for an object of that type. Each create call casts its argument to the type
 * for the kind, checks it for null with getClass, and returns a new injector bound to the shared
 * AppComponent. OrderDetailWebViewFragment, OrderListWebViewFragment and
 * ProductDetailWebViewFragment are also passed to their injectors, while every other case passes
 * only the component and a constant.
 */
package app.factory2;

import app.product.ui.ActionDialogFragment;
import app.product.ui.BrandInfoBottomSheet;
import app.product.ui.BrandSuggestionSheet;
import app.product.ui.PreOrderAvailabilityBottomSheet;
import app.product.ui.ProductCategoryBottomSheet;
import app.product.ui.ProductImageGuidelineBottomSheetFragment;
import app.product.ui.PriceAndStockBasicInfoFragment;
import app.product.ui.PriceAndStockWholesaleFragment;
import app.product.ui.PriceAndStockInfoBottomSheet;
import app.product.ui.PriceAndStockOtherInfoFragment;
import app.product.ui.ProductAllBrandBottomSheetFragment;
import app.dialog.PriceAndStockCopyOptionsBottomSheet;
import app.order2.OrderListFragment;
import app.order.pickup.OrderListWebViewFragment;
import app.order.pickup.ProgressDialog2;
import app.selritor.SelriTorBottomSheetFragment;
import app.activity.OrderDetailWebViewFragment;
import seller.product.webview.ProductDetailWebViewFragment;
import product.list.bottomsheet.ProductActiveActionBottomSheetFragment;
import product.list.bottomsheet.ProductActiveTagInfoBottomSheetFragment;
import product.list.bottomsheet.ProductFilterOrDeleteOptionBottomSheetFragment;
import product.list.bottomsheet.ProductConsignmentFormEmptyStateBottomSheet;
import app.productlist.ProductActiveFragment;
import app.productlist.ProductTabsFragment;
import app.productlist.ProductFilterDialogFragment;
import app.productlist.ProductListFragment;
import app.productlist.ProductInactiveFragment;
import app.productlist.ProductInProcessFragment;

import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity;
import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity;

/**
 * Stateless apart from kind and the component, so one factory can serve every object of its type.
 */
public final class SubcomponentFactory implements injection.ComponentFactory {
   /**
    * 0 to 28 select explicit cases; any other value reaches the default case, which expects a
    * ProductInProcessFragment.
    */
   public final int kind;
   public final AppComponent component;

   public SubcomponentFactory(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final injection.MembersInjector create(Object instance) {
      // A mismatched object fails with ClassCastException at the cast and a null one with
      // NullPointerException at getClass, before an injector exists.
      switch(this.kind) {
      case 0: {
         OrderDetailWebViewFragment fragment = (OrderDetailWebViewFragment)instance;
         fragment.getClass();
         // This is the GarneMexInjector constructor that takes the fragment;
         // ActivitySubcomponentFactory calls the one that takes the constant 7.
         return new GarneMexInjector(this.component, fragment);
      }
      case 1:
         ((OrderListFragment)instance).getClass();
         // Two-argument ProductScreenInjector for 9 and 10. From 11 in case 8 through 21 in the
         // default case the three-argument form with false is used, and
         // SecondarySubcomponentFactory continues at 22.
         return new ProductScreenInjector(this.component, 9);
      case 2: {
         OrderListWebViewFragment fragment = (OrderListWebViewFragment)instance;
         fragment.getClass();
         // Same ViewMembersInjector constructor as case 23 and the web view cases of
         // ActivitySubcomponentFactory, with the fragment handed in.
         return new ViewMembersInjector(this.component, fragment);
      }
      case 3:
         ((ProgressDialog2)instance).getClass();
         // BottomSheetInjector gets 7 here and 9 in case 22; the other two factories use 10 to 13.
         return new BottomSheetInjector(this.component, 7);
      case 4:
         ((SelriTorBottomSheetFragment)instance).getClass();
         // MemberInjector, MembersInjectorSwitch, MembersInjector2 and SwitchMembersInjector take
         // 8 here and in cases 5, 7 and 10, then 9 in cases 12, 17, 18 and 19, so a constant only
         // names a target together with its class.
         return new MemberInjector(this.component, 8);
      case 5:
         ((PreOrderAvailabilityBottomSheet)instance).getClass();
         return new MembersInjectorSwitch(this.component, 8);
      case 6:
         ((PriceAndStockBasicInfoFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 10);
      case 7:
         ((PriceAndStockCopyOptionsBottomSheet)instance).getClass();
         return new MembersInjector2(this.component, 8);
      case 8:
         ((PriceAndStockWholesaleFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 11, false);
      case 9:
         ((PriceAndStockDiscountWholesaleSetupActivity)instance).getClass();
         return new ProductScreenInjector(this.component, 12, false);
      case 10:
         ((PriceAndStockInfoBottomSheet)instance).getClass();
         return new SwitchMembersInjector(this.component, 8);
      case 11:
         ((PriceAndStockOtherInfoFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 13, false);
      case 12:
         ((ProductActiveActionBottomSheetFragment)instance).getClass();
         return new MemberInjector(this.component, 9);
      case 13:
         ((ProductActiveFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 14, false);
      case 14:
         ((ProductTabsFragment)instance).getClass();
         // MembersInjector and ComponentMembersInjector2 get only 9 in this factory; their numbers
         // 10 to 14 belong to the other two factories.
         return new MembersInjector(this.component, 9);
      case 15:
         ((ProductActiveTagInfoBottomSheetFragment)instance).getClass();
         return new ComponentMembersInjector2(this.component, 9);
      case 16:
         ((ProductAllBrandBottomSheetFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 15, false);
      case 17:
         ((ProductFilterOrDeleteOptionBottomSheetFragment)instance).getClass();
         return new MembersInjectorSwitch(this.component, 9);
      case 18:
         ((ActionDialogFragment)instance).getClass();
         return new MembersInjector2(this.component, 9);
      case 19:
         ((BrandInfoBottomSheet)instance).getClass();
         return new SwitchMembersInjector(this.component, 9);
      case 20:
         ((BrandSuggestionSheet)instance).getClass();
         return new ProductScreenInjector(this.component, 16, false);
      case 21:
         ((ProductCategoryBottomSheet)instance).getClass();
         return new ProductScreenInjector(this.component, 17, false);
      case 22:
         ((ProductConsignmentFormEmptyStateBottomSheet)instance).getClass();
         return new BottomSheetInjector(this.component, 9);
      case 23: {
         ProductDetailWebViewFragment fragment = (ProductDetailWebViewFragment)instance;
         fragment.getClass();
         return new ViewMembersInjector(this.component, fragment);
      }
      case 24:
         ((ProductEditCommonPhotoActivity)instance).getClass();
         return new ProductScreenInjector(this.component, 18, false);
      case 25:
         ((ProductFilterDialogFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 19, false);
      case 26:
         ((ProductListFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 20, false);
      case 27:
         ((ProductImageGuidelineBottomSheetFragment)instance).getClass();
         // MembersInjector2 with 10 and, in case 28, SwitchMembersInjector with 10 complete the
         // numbers 8 to 10 that these classes use here.
         return new MembersInjector2(this.component, 10);
      case 28:
         ((ProductInactiveFragment)instance).getClass();
         return new SwitchMembersInjector(this.component, 10);
      // Fallback for kind 29 and every other value outside 0 to 28.
      default:
         ((ProductInProcessFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 21, false);
      }
   }
}
