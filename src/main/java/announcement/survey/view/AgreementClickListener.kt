/*
 * Handles two kinds of click in the agreement dialog, picked by ordinal. Ordinal 0 clears the red
 * background and the error text on the statement list. Any other ordinal submits the agreement.
 * Submitting reads the dialog's presenter and its announcementAgreementUiModel, so that model must
 * be assigned before any click. When a required statement is unchecked, nothing is sent: the list
 * turns red and the error text appears, and the ordinal 0 path later hides them.
 */
package announcement.survey.view

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.promo.presenter.AgreementResponseCallback as VoucherResponseCallback
import app.util4.gone
import app.util4.visible
import app.util4.withViewLoading
import com.midarix.blibli.mta.lib.model.request.announcement.AnnouncementAcknowledgeRequest
import com.midarix.blibli.mta.lib.model.request.announcement.AnnouncementOptionRequest
import com.midarix.blibli.mta.R

class AgreementClickListener(
    fragment: AnnouncementAgreementDialog,
    private val ordinal: Int
) : View.OnClickListener {

    /**
     * The dialog whose logger, presenter, binding and UI model both click paths act on.
     */
    private val outer = fragment

    override fun onClick(view: View) {
        when (ordinal) {
            0 -> {
                outer.logger.log("Hide Agreement Error")

                (outer.viewBinding.listView as LinearLayout).setBackgroundColor(Color.TRANSPARENT)
                (outer.viewBinding.tvAgreementError as TextView).gone()
            }
            else -> {
                outer.logger.log("Submit Agreement")

                val presenter = outer.presenter
                val model = outer.announcementAgreementUiModel

                // Example: A (required, checked), B (required, unchecked) and C (optional,
                // checked) give required = [A, B], so the error branch runs. Once B is checked,
                // the request carries the codes of A, B and C.
                val required = model.statements.filter { it.required }
                // The loading indicator, the response callback and the error highlight all target
                // view3, the dialog held by the presenter.
                val dialog = presenter.view3
                // An empty required list passes, so a model with no required statements always
                // submits, even when nothing is checked.
                if (required.isEmpty() || required.all { it.checked }) {
                    // Submit announcement acknowledge
                    presenter.addDisposable2(
                        presenter.useCase.submit(
                            AnnouncementAcknowledgeRequest(
                                announcementCode = model.code,
                                options = model.statements.filter { it.checked }.map {
                                    // Only the code of each checked statement is sent; being in
                                    // the list is what marks it as checked.
                                    AnnouncementOptionRequest(it.code)
                                }
                            )
                        ).withViewLoading(dialog, presenter.loadingHandler(dialog))
                            .subscribeWith(VoucherResponseCallback(presenter, dialog, 4))
                    )
                } else {
                    // Highlight the statements while a required one is unchecked
                    dialog.context?.let {
                        (dialog.viewBinding.listView as LinearLayout).setBackgroundColor(
                            ContextCompat.getColor(it, R.color.bg__red_light)
                        )
                    }
                    (dialog.viewBinding.tvAgreementError as TextView).visible()
                }
            }
        } // END OF WHEN
    } //END OF METHOD
} //END OF CLASS
