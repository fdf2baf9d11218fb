/*
 * A full-screen dialog that inflates a fixed modal layout with a visible header, a hidden footer
 * and a content frame. Closing runs through the header close icon, which calls a listener set by
 * the caller or else dismisses, and through the back key. Callers fill it with setContent and may
 * add a text action to the header.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dialog.ModalDialogBinding as BindingHolder
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader
import app.order.cnc.ActionCallback
import app.storeinfo.ui.ActionClickListener
import com.midarix.blibli.mta.R

class ModalDialog(context: Context) : Dialog(context, R.style.FullScreenDialogTheme) {

  /**
   * Built once in init from the inflated layout, so it is valid for the dialog's whole life.
   */
  val binding: BindingHolder
  private var closeListener: View.OnClickListener? = null
  init {
    val view = layoutInflater.inflate(2131558963, null, false)
    val container = ViewBindings.findChildViewById(view, 2131362768) as FrameLayout?
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131362768))
    val footer = ViewBindings.findChildViewById(view, 2131362769) as Blue3ModalFooter?
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131362769))
    val header = ViewBindings.findChildViewById(view, 2131362770) as Blue3ModalHeader?
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131362770))
    val root = view as ConstraintLayout
    binding = BindingHolder(root, container, footer, header)

    // The close icon falls back to dismiss only while no close listener has been set; once one is
    // set, the caller decides whether to dismiss.
    header.setOnCloseIconClickListener {
      if (closeListener != null) {
        closeListener?.onClick(header)
      } else {
        dismiss()
      }
    }
    setContentView(root)
    // Sized to fill the screen in both directions after the content is set.
    window?.setLayout(
        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
    )

    setCancelable(false)
    setCanceledOnTouchOutside(false)
    setCancelable(true)
    // Dismisses on release of an uncancelled back press and consumes it; every other key returns
    // false and keeps the default handling.
    setOnKeyListener { _, keyCode, event ->
      if (
          keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled
      ) {
        dismiss()
        return@setOnKeyListener true
      }
      false
    }

    header.visibility = View.VISIBLE
    footer.visibility = View.GONE
  }

  fun setTextActionVisible(visible: Boolean) {
    binding.header.setTextActionVisibility(visible)
  }

  fun setCloseListener(listener:View.OnClickListener){
      closeListener = listener
  }

  fun setHeaderAction(title: String, onTrigger: ActionCallback) {
    // If the header has no view with this id, the call does nothing.
    binding.header.findViewById<TextView>(R.id.tvTextAction)?.apply {
        text = title
        setOnClickListener(ActionClickListener(13, onTrigger))
    }
  }

  fun setContent(contentView: View, headerLabel: String) {
    // Each call appends another view to the container, so calling it twice stacks both contents.
    binding.container.addView(contentView)
    binding.footer.visibility = View.GONE
    binding.footer.setOrientation(LinearLayout.VERTICAL)
    binding.header.setLabel(headerLabel)
    binding.header.setIconGravity(1)
  }
}
