/*
 * Click handler for ErrorSystemDialog views: action 0 goes back without dismissing, 1 runs the
 * dialog's callback, and any other value dismisses and then goes back.
 */
package app.dialog2

import android.view.View
import app.router.LevelRouter

class DialogClickListener(
    private val dialog: ErrorSystemDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(dialog) {
                    LevelRouter.goBack(context)
                }
            }
            1 -> {
                dialog.callback?.onConfirm()
            }
            else -> {
                with(dialog) {
                    dismiss()
                    LevelRouter.goBack(context)
                }
            }
        }
    }

}
