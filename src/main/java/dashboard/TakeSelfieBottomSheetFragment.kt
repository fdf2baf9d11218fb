/*
 * Shows a bottom-sheet dialog with a dated description and two buttons. onCreateDialog expects the
 * base class to produce a BottomSheetDialog and attaches a show listener to it. createContentView
 * inflates the view binding and returns its root as the content. onViewCreated then relies on that
 * binding. It wires both buttons to DismissAction and fills the description with a deadline read
 * from the login session preferences. The injected repositories are lateinit, so they must be set
 * before onViewCreated reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.product.ui.ContextShowListener
import app.util4.AppUtils2 as AppUtils
import app.util4.LanguageManager
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ActivityBinding
import java.util.Date
import javax.inject.Inject
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import analytics.SessionPreferences as LoginSessionRepository
class TakeSelfieBottomSheetFragment : BaseDialogFragment() {
   @Inject
   open lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository

   /**
    * Set in createContentView; onViewCreated dereferences it with !!, so content creation must
    * come first.
    */
   private var binding: ActivityBinding? = null

   @Inject
   open lateinit var loginSessionRepository: LoginSessionRepository

   override fun getLogName(): String {
         return "com.midarix.blibli.mta.root.module.dashboard.view.impl.TakeSelfieBottomSheetFragment"
      }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      // The cast throws ClassCastException if the base class returns any other dialog type.
      val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
      dialog.setOnShowListener(ContextShowListener(this, dialog, 16))
      return dialog
   }

   override fun createContentView(): View {
      binding = ActivityBinding.inflate(this.getLayoutInflater());
      val root: LinearLayout = binding!!.root;
      return root;
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val binding = binding!!
      // Both buttons are throttled with a 1000 ms window; the first opens the URL and dismisses,
      // the second only dismisses.
      AppUtils.onThrottledClick(binding.firstButton, 1000L, DismissAction(this, 0))
      AppUtils.onThrottledClick(binding.secondButton, 1000L, DismissAction(this, 1))
      // A missing key yields 0, which Date turns into the start of the epoch rather than failing.
      val deadline = loginSessionRepository.preferences.getLong("identityPhotoVerificationDeadline", 0L)
      val date = Date(deadline)
      val language = LanguageManager.getLanguage()
      // The deadline is formatted as "dd MMM yyyy" in the current app language, inserted into the
      // string resource, and the result is rendered as HTML.
      binding.descriptionView.text = ViewUtils.formatHtml(getString(2131955280, NotificationHelper.formatTimestamp(date.time, "dd MMM yyyy", language)))
   }
}
