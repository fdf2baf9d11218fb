package com.midarix.blibli.mta.base.root.core.base

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import modal.ModalFullScreenDialog
import app.accessibility.O0_2
import app.accessibility.P0_2
import app.accessibility.Q0_2

abstract class BaseFullScreenDialogFragment : BaseFragment2() {

    lateinit var modalFullScreenDialog: ModalFullScreenDialog

    /**
     * setupDialogLayout runs before the dialog is built; onDialogCreated runs after, once
     * modalFullScreenDialog is assigned.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupDialogLayout()
        modalFullScreenDialog = ModalFullScreenDialog(requireContext()).apply {
            setContent(createContentLayout(), dialogTitle)
            setCanceledOnTouchOutside(false)
            // Closing the dialog dismisses the fragment too, so the fragment does not outlive its
            // dialog.
            setOnCloseListener { this@BaseFullScreenDialogFragment.dismiss() }
        }
        onDialogCreated()
        return modalFullScreenDialog
    }

    abstract fun createContentLayout(): ConstraintLayout

    abstract fun setupDialogLayout()

    open val dialogTitle: String
        get() = ""

    open fun onDialogCreated() {}

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The host window fills the screen and the dimming behind it is removed.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val keyboardController = L4.f_2(decorView)
            // The helper class is picked by API level, 30 and up, 26 and up, or older, and
            // b0(true) is then applied to the window.
            val sdkInt = Build.VERSION.SDK_INT
            (if (sdkInt >= 30) Q0_2(this, keyboardController)
            else if (sdkInt >= 26) P0_2(this, keyboardController)
            else O0_2(this, keyboardController))
                .b0(true)
        }
    }
}
