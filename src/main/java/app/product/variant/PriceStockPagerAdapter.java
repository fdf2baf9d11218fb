/*
 * ViewPager2 adapter with three pages for the price and stock screen: basic info at position 0,
 * wholesale at 1 and other info at 2. Each fragment it creates gets a SEARCH_EDIT_PRODUCT argument
 * taken from the constructor flag. Each is also recorded in fragmentsByPosition under its
 * position, so the host can reach the live page fragments.
 */
package app.product.variant;

import app.product.edit.ProductEditBaseActivity;
import app.product.ui.PriceAndStockBasicInfoFragment;
import app.product.ui.PriceAndStockOtherInfoFragment;
import app.product.ui.PriceAndStockWholesaleFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PriceStockPagerAdapter extends FragmentStateAdapter {
   public final boolean searchEditProduct;
   /**
    * Maps each position to the fragment most recently created for it. A recreated page replaces
    * the earlier entry, and this class never clears the map.
    */
   public final LinkedHashMap fragmentsByPosition;

   public PriceStockPagerAdapter(AddEditProductPriceAndStockActivity activity) {
      // Passes false, so pages created through this constructor see SEARCH_EDIT_PRODUCT as false.
      // The activity is accepted where a ProductEditBaseActivity is expected.
      this(activity, false);
   }

   public PriceStockPagerAdapter(ProductEditBaseActivity activity, boolean searchEditProduct) {
      super(activity.getSupportFragmentManager(), activity.getLifecycle());
      this.searchEditProduct = searchEditProduct;
      this.fragmentsByPosition = new LinkedHashMap<>();
   }

   public final LinkedHashMap getFragmentsByPosition() {
      return this.fragmentsByPosition;
   }

   @Override
   public final int getItemCount() {
      return 3;
   }

   @Override
   public final Fragment createFragment(int position) {
      Map fragments = this.fragmentsByPosition;
      boolean searchEditProduct = this.searchEditProduct;
      Fragment fragment;
      if (position != 0) {
         if (position != 1) {
            // getItemCount never yields positions beyond 2. If one arrived, it would still get an
            // other-info fragment, but that fragment would not be stored in the map.
            if (position != 2) {
               fragment = new PriceAndStockOtherInfoFragment();
               Bundle arguments = new Bundle();
               arguments.putBoolean("SEARCH_EDIT_PRODUCT", searchEditProduct);
               fragment.setArguments(arguments);
            } else {
               fragment = new PriceAndStockOtherInfoFragment();
               Bundle arguments = new Bundle();
               arguments.putBoolean("SEARCH_EDIT_PRODUCT", searchEditProduct);
               fragment.setArguments(arguments);
               fragments.put(2, fragment);
            }
         } else {
            fragment = new PriceAndStockWholesaleFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("SEARCH_EDIT_PRODUCT", searchEditProduct);
            fragment.setArguments(arguments);
            fragments.put(1, fragment);
         }
      } else {
         fragment = new PriceAndStockBasicInfoFragment();
         Bundle arguments = new Bundle();
         arguments.putBoolean("SEARCH_EDIT_PRODUCT", searchEditProduct);
         fragment.setArguments(arguments);
         fragments.put(0, fragment);
      }

      return fragment;
   }
}
