/*
 * Builds a full-screen modal dialog for subclasses. onCreateDialog calls setupDialogLayout, puts
 * createContentLayout under dialogTitle in a ModalFullScreenDialog whose close button dismisses
 * this fragment, and then calls onDialogCreated. Once the activity exists, the window is stretched
 * over the whole screen.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import modal.ModalFullScreenDialog
import androidx.core.view.WindowInsetsControllerCompat

abstract class BaseFullScreenDialogFragment : BaseFragment2() {

    lateinit var modalFullScreenDialog: ModalFullScreenDialog

    /**
     * modalFullScreenDialog is assigned only here, after setupDialogLayout returns, so reading it
     * from setupDialogLayout throws UninitializedPropertyAccessException. It is ready in
     * onDialogCreated.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupDialogLayout()
        modalFullScreenDialog = ModalFullScreenDialog(requireContext()).apply {
            setContent(createContentLayout(), dialogTitle)
            setCanceledOnTouchOutside(false)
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
        // When the fragment has no dialog or window, nothing is changed.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The dialog window fills the screen and the dimming behind it is removed.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Light navigation bar buttons, on every API level that supports them.
            WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = true
        }
    }
}
