package app.startup3

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.midarix.blibli.mta.R

/**
 * The network error alert of the start-up (the guest-token call failed too often): a title, a
 * description and, with [BUTTON_TRY_AGAIN], one button that hands the tap to the try-again listener.
 * It can't be dismissed otherwise.
 */
class NetworkErrorAlertDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    /** Told when the try-again button is tapped (the dialog closes first). */
    interface TryAgainListener {
        fun onClickTryAgain()
    }

    class Builder(private val activity: Activity?) {
        private var title: String? = null
        private var description: String? = null
        private var typeButton = 0
        private var tryAgainListener: TryAgainListener? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setDescription(description: String) = apply { this.description = description }

        fun setTypeButton(typeButton: Int) = apply { this.typeButton = typeButton }

        fun setTryAgainListener(listener: TryAgainListener) = apply { tryAgainListener = listener }

        fun build(): NetworkErrorAlertDialog {
            val builder = AlertDialog.Builder(requireNotNull(activity))
                .setTitle(title)
                .setMessage(description)
                .setCancelable(false)
            if (typeButton == BUTTON_TRY_AGAIN) {
                builder.setPositiveButton(R.string.try_again) { _, _ -> tryAgainListener?.onClickTryAgain() }
            }
            return NetworkErrorAlertDialog(builder.create())
        }
    }

    companion object {
        /** The button type with a single "try again" button. */
        const val BUTTON_TRY_AGAIN = 1
    }
}
