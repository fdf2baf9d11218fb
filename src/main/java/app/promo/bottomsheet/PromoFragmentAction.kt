/*
 * Runs one of several actions for the promo bottom sheet, chosen by the kind fixed at
 * construction. Kind 0, kind 5 and any unmatched kind show an information sheet once the view
 * lifecycle is started. Kind 1 records an error with the tracker, then opens a two-button confirm
 * dialog whose buttons call back into PromoListHandler kinds 3 and 4. Kinds 2 and 3 build
 * PromoViewHolder objects that pair a PromoFragmentAction with a PromoListHandler. Kind 4 hands
 * out the fragment's view-model factory. The side-effect kinds return Unit, so callers must cast
 * the result according to the kind they built.
 */
package app.promo.bottomsheet

import android.content.res.Configuration
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ui.ConfirmDialog
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import navigation.AboutUsNavigator
import promo.PromoViewHolder
import java.util.Locale

internal class PromoFragmentAction(private val fragment: ProductPromoBottomSheet, private val kind: Int) : Function0<Any> {
   override operator fun invoke(): Any {
      when (this.kind) {
         0 -> {
            // Does nothing when the fragment has no context, so nothing is queued for a detached
            // fragment.
            if (fragment.getContext() != null) {
               val lifecycleOwner = fragment.getViewLifecycleOwner()
               // launchWhenStarted suspends the block until the view lifecycle reaches STARTED and
               // cancels it when that lifecycle is destroyed, so the sheet is only shown on a live
               // view.
               lifecycleOwner.lifecycleScope.launchWhenStarted {
                  val description = fragment.getString(2131954708)
                  val sheet = BasicTitleAndDescriptionBottomSheet()
                  // The title is passed empty; only the description carries text.
                  sheet.setArguments(bundleOf("TITLE_ARGUMENT" to "", "DESCRIPTION_ARGUMENT" to description))
                  // The tag names this sheet inside the fragment's child fragment manager.
                  sheet.show(fragment.getChildFragmentManager(), "BasicTitleAndDescriptionBottomSheetFragment")
               }
            }
            return Unit
         }
         1 -> {
            val context = fragment.getContext()
            if (context != null) {
               // Tracking reads the context again and checks it for null on its own; the dialog
               // below uses the context from the outer check.
               val trackingContext = fragment.getContext()
               if (trackingContext != null) {
                  val errorTrackerController = fragment.getErrorTrackerController()
                  // The tracked error message is always taken from the English resources.
                  val englishConfiguration = Configuration(trackingContext.getResources().getConfiguration())
                  englishConfiguration.setLocale(Locale("en"))
                  // The English context is used only for the tracked message; the dialog below
                  // reads the same resource in the fragment's own locale.
                  val englishMessage = trackingContext.createConfigurationContext(englishConfiguration).getString(2131952973, *arrayOf<Any>())
                  val screenName = fragment.getScreenName()
                  val trackerModel = AboutUsNavigator.createTrackerModel(errorTrackerController, null, null, englishMessage, "1", null, null, ErrorPageTypeEnum.DIALOG, screenName, null, null, null)
                  NotificationHelper.trackWithScreenFallback(trackingContext, trackerModel)
               }

               val title = fragment.getString(2131952972)
               val message = fragment.getString(2131952973)
               val dialog = ConfirmDialog(context, 4, title, message)
               // Positive runs PromoListHandler kind 3, which reloads the visibility summary and
               // then dismisses the dialog; negative runs kind 4, which dismisses the dialog and
               // then this bottom sheet.
               dialog.setPositiveButton(fragment.getString(2131955342), PromoListHandler(fragment, 3))
               dialog.setNegativeButton(fragment.getString(2131952032), PromoListHandler(fragment, 4))
               dialog.showCancelable(false)
            }

            return Unit
         }
         // Holder for the first list: its action is kind 0, which shows the information sheet, and
         // item clicks reach onPromoClicked through handler kind 0.
         2 -> return PromoViewHolder(PromoFragmentAction(fragment, 0), PromoListHandler(fragment, 0))
         // Kind 5 falls into the else branch, which shows the same sheet as kind 0; handler kind 2
         // also forwards clicks to onPromoClicked.
         3 -> return PromoViewHolder(PromoFragmentAction(fragment, 5), PromoListHandler(fragment, 2))
         4 -> return fragment.appViewModelFactory
         else -> {
            if (fragment.getContext() != null) {
               val lifecycleOwner = fragment.getViewLifecycleOwner()
               lifecycleOwner.lifecycleScope.launchWhenStarted {
                  val description = fragment.getString(2131954708)
                  val sheet = BasicTitleAndDescriptionBottomSheet()
                  sheet.setArguments(bundleOf("TITLE_ARGUMENT" to "", "DESCRIPTION_ARGUMENT" to description))
                  sheet.show(fragment.getChildFragmentManager(), "BasicTitleAndDescriptionBottomSheetFragment")
               }
            }
            return Unit
         }
      }
   }
}
