/*
 * Maps a fixed integer kind to one of the product, promo and issue-report types and builds a
 * members injector for an object of that type. Every create call casts its argument to the type
 * for the kind, checks it for null with getClass, and returns a new injector bound to the shared
 * AppComponent and a constant. Unlike the other two factories, no case here hands the object
 * itself to the injector.
 */
package app.factory2;

import product.list.bottomsheet.ProductInfoBottomSheetFragment;
import product.list.bottomsheet.ProductLimitInformationBottomSheetFragment;
import product.list.bottomsheet.ProductLimitReachMaxBottomSheetFragment;
import product.list.bottomsheet.ProductNeedRevisionActionBottomSheetFragment;
import product.list.bottomsheet.ProductSortBottomSheetFragment;
import product.list.bottomsheet.ProductSubmitAppealBottomSheetFragment;
import product.list.bottomsheet.ProductSuspendedActionBottomSheetFragment;
import app.dialog.ProductKeywordRestrictionBottomSheet;
import app.product.ui.ProductNameRecommendationBottomSheet;
import app.product.ui.PredefinedAttributeOptionFragment;
import app.product.ui.ProductFormViewModel;
import app.product.ui.ProductSalesOptionInfoFragment;
import app.product.ui.ProductScoreCriteriaSheet;
import app.product.ui.ProductSizeExampleSheet;
import app.product.ui.VariantColorBottomSheet;
import app.product.ui.ProductVariantColorSelectionBottomSheet;
import app.product.ui.VariantDefiningAttributeSheet;
import app.product.ui.VariantInfoSheet;
import priceCalculator.PriceCalculatorDialogFragment;
import app.promotion.ui.ProductPromoItemListFragment;
import app.promotion.ui.BaseProductPromoListFragment;
import app.productlist.ProductRejectedFragment;
import app.productlist.ProductSuspendedFragment;
import app.productlist.ProductSuspiciousFragment;

import com.midarix.blibli.mta.product.list.view.ProductSearchActivity;
import com.midarix.blibli.mta.product.view.ProductPreviewActivity;
import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity;
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity;
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity;
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity;

/**
 * Holds no state beyond kind and the component, so one instance can be reused for every object of
 * its type.
 */
public final class SecondarySubcomponentFactory implements injection.ComponentFactory {
   /**
    * 0 to 28 select explicit cases; every other value, negatives included, reaches the default
    * case and expects a SearchProductPromoItemActivity.
    */
   public final int kind;
   public final AppComponent component;

   public SecondarySubcomponentFactory(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final injection.MembersInjector create(Object instance) {
      // A wrong type fails at the cast with ClassCastException and a null one at getClass with
      // NullPointerException, so no injector is built for either.
      switch(this.kind) {
      case 0:
         ((ProductInfoBottomSheetFragment)instance).getClass();
         // BottomSheetInjector gets 10 here; its other numbers, 7, 9 and 11 to 13, are used in the
         // other two factories.
         return new BottomSheetInjector(this.component, 10);
      case 1:
         ((ProductKeywordRestrictionBottomSheet)instance).getClass();
         // Cases 1 to 3 and 5 pass 11 to four different injector classes, and cases 17 to 20 pass
         // 12 to the same four, so a constant names a target only together with the class it goes
         // to.
         return new MemberInjector(this.component, 11);
      case 2:
         ((ProductLimitInformationBottomSheetFragment)instance).getClass();
         return new MembersInjector(this.component, 11);
      case 3:
         ((ProductLimitReachMaxBottomSheetFragment)instance).getClass();
         return new ComponentMembersInjector2(this.component, 11);
      case 4:
         ((ProductNameRecommendationBottomSheet)instance).getClass();
         // ProductScreenInjector gets 22 here and 23 to 28 in the cases below, always with 0 as
         // the third argument. These follow 9 to 21 in SubcomponentFactory and come before 29 in
         // ActivitySubcomponentFactory, and each number is used once.
         return new ProductScreenInjector(this.component, 22, 0);
      case 5:
         ((ProductNeedRevisionActionBottomSheetFragment)instance).getClass();
         return new MembersInjectorSwitch(this.component, 11);
      case 6:
         ((PredefinedAttributeOptionFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 23, 0);
      case 7:
         ((ProductPreviewActivity)instance).getClass();
         return new ProductScreenInjector(this.component, 24, 0);
      case 8:
         ((ProductPriceAndStockSearchActivity)instance).getClass();
         return new ProductScreenInjector(this.component, 25, 0);
      case 9:
         ((PriceCalculatorDialogFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 26, 0);
      case 10:
         ((ProductPromoItemListFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 27, 0);
      case 11:
         ((BaseProductPromoListFragment)instance).getClass();
         return new ProductScreenInjector(this.component, 28, 0);
      case 12:
         ((ProductFormViewModel)instance).getClass();
         // ProductListInjector numbers here are 1 to 8 and 10 with two arguments, then 12 and 13
         // with false. ActivitySubcomponentFactory holds 0, 9, 11, 14 and 15, so each of 0 to 15
         // appears once.
         return new ProductListInjector(this.component, 1);
      case 13:
         ((ProductRejectedFragment)instance).getClass();
         return new ProductListInjector(this.component, 2);
      case 14:
         ((ProductSalesOptionInfoFragment)instance).getClass();
         // MembersInjector2 gets 11 here and 12 for VariantInfoSheet in case 26;
         // SwitchMembersInjector gets 11 just below.
         return new MembersInjector2(this.component, 11);
      case 15:
         ((ProductScoreCriteriaSheet)instance).getClass();
         return new SwitchMembersInjector(this.component, 11);
      case 16:
         ((ProductSearchActivity)instance).getClass();
         return new ProductListInjector(this.component, 3);
      case 17:
         ((ProductSizeExampleSheet)instance).getClass();
         return new MemberInjector(this.component, 12);
      case 18:
         ((ProductSortBottomSheetFragment)instance).getClass();
         return new MembersInjector(this.component, 12);
      case 19:
         ((ProductSubmitAppealBottomSheetFragment)instance).getClass();
         return new ComponentMembersInjector2(this.component, 12);
      case 20:
         ((ProductSuspendedActionBottomSheetFragment)instance).getClass();
         return new MembersInjectorSwitch(this.component, 12);
      case 21:
         ((ProductSuspendedFragment)instance).getClass();
         return new ProductListInjector(this.component, 4);
      case 22:
         ((ProductSuspiciousFragment)instance).getClass();
         return new ProductListInjector(this.component, 5);
      case 23:
         ((VariantColorBottomSheet)instance).getClass();
         return new ProductListInjector(this.component, 6);
      case 24:
         ((ProductVariantColorSelectionBottomSheet)instance).getClass();
         return new ProductListInjector(this.component, 7);
      case 25:
         ((VariantDefiningAttributeSheet)instance).getClass();
         return new ProductListInjector(this.component, 8);
      case 26:
         ((VariantInfoSheet)instance).getClass();
         return new MembersInjector2(this.component, 12);
      case 27:
         ((ReportIssueActivity)instance).getClass();
         return new ProductListInjector(this.component, 10);
      case 28:
         ((SearchProductPromoActivity)instance).getClass();
         return new ProductListInjector(this.component, 12, false);
      // Default case: the fallback type for kind 29 or any value outside 0 to 28.
      default:
         ((SearchProductPromoItemActivity)instance).getClass();
         return new ProductListInjector(this.component, 13, false);
      }
   }
}
