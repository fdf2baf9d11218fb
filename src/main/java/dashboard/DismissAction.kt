/*
 * Click actions for the selfie sheet's buttons. Kind 0 opens the identity-verification URL from
 * remote config when a context exists. Every kind then dismisses the sheet.
 */
package dashboard

import navigation.Navigator

internal class DismissAction(private val sheet: TakeSelfieBottomSheetFragment, private val kind: Int) : Function0<Unit> {
   override operator fun invoke() {
      when (this.kind) {
         0 -> {
            val fragment = sheet;
            val context = fragment.getContext();
            if (context != null) {
               val repository = fragment.urlRemoteConfigRepository;
               Navigator.openUrl(context, repository.config.identity_verification_url);
            }

            // The sheet is dismissed even when no context was available and no URL was opened.
            fragment.dismiss();
         }
         else -> {
            sheet.dismiss();
         }
      }
   }
}
