/*
 * Reads product-creation options from the given extras, or from the activity's own intent when
 * extras is null, waits 300 ms, then opens product creation. Official stores open it at once.
 * Otherwise it waits until the active ProductListFragment reports ready, and nothing happens if
 * another fragment is active.
 */
package app.main

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.productlist.ProductListFragment
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun MainActivity.loadProductExtras(extras: Intent?) {
  // With non-null extras only the extras are read, defaulting to false; the intent is read only
  // when extras is null.
  val showProductCreation = if (extras != null) {
    extras.getBooleanExtra("showProductCreation", false)
  } else {
    intent?.getBooleanExtra("showProductCreation", false).toBooleanOrFalse()
  }

  // The elvis falls back to the intent both when extras is null and when extras lacks productCode;
  // a value missing from both becomes an empty string.
  val productCode = extras
    ?.getStringExtra("productCode")
    ?: intent?.getStringExtra("productCode")
    .orEmpty()

  val productName = extras
    ?.getStringExtra("productName")
    ?: intent?.getStringExtra("productName")
    .orEmpty()

  val addSearchProduct = if (extras != null) {
    extras.getBooleanExtra("addSearchProduct", false)
  } else {
    intent?.getBooleanExtra("addSearchProduct", false).toBooleanOrFalse()
  }
  delay(300)

  if (loginSessionRepository.isOfficialStore()) {
    logger.info("isOfficialStore")
    openProductCreation(showProductCreation, addSearchProduct, productCode, productName)
  } else {
    (activeFragment as? ProductListFragment)?.let {
      val callback = {
        openProductCreation(showProductCreation, addSearchProduct, productCode, productName)
      }
      // The wait runs in the fragment's view lifecycle scope, so it is cancelled if that view is
      // destroyed.
      it.viewLifecycleOwner.lifecycleScope.launch {
        it.awaitProductListReady(callback)
      }
    }
  }
}
