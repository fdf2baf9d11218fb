package app.dialog4

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.ButtonsBaseBinding
import app.dialog2.BaseDialog
import app.util4.AppUtils2

/**
 * Two-button warning dialog; the negative callback defaults to a no-op so callers can supply only
 * the positive action.
 */
class WarningDialog(
    context: Context,
    title: String?,
    val messageDescription: String,
    val onPositiveClickListener: () -> Unit,
    val onNegativeClickListener: () -> Unit = {},
) : BaseDialog(context) {

    /** The caller's title, shown above the message (the base's [title] is the screen name). */
    private val warningTitle: String? = title

    val binding: ButtonsBaseBinding = DataBindingUtil.inflate(
        layoutInflater, 
        R.layout.dialog_simple_warning, 
        null, 
        false
    )

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.subtitleText.setText(warningTitle)
        binding.titleText.setText(messageDescription)
        // Listener kind 0 (positive) is bound to the primary button, which setPositiveText labels, and
        // kind 1 (negative) to the secondary one, which setNegativeText labels.
        binding.primaryButton.setOnClickListener(ConfirmClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ConfirmClickListener(this, 1))
        setContentView(binding.root)
    }

    // Returns a fixed name rather than this class's own name, keeping the identifier reported
    // through BaseDialog stable.
    override val dialogClassName: String
        get() = "com.midarix.blibli.mta.root.core.ui.dialog.SimpleWarningDialog"

    override val title: String
        get() = "Simple Warning Page"

    // Hides primaryButton (listener kind 0), leaving the secondary one as the only button.
    fun hideNegativeButton() {
        AppUtils2.setGone(binding.primaryButton)
    }

    fun setPositiveText(positiveText: String) {
        binding.primaryButton.setText(positiveText)
    }

    fun setNegativeText(negativeText: String) {
        binding.secondaryButton.setText(negativeText)
    }
}
