/*
 * Handles callbacks from the product description screen, and actionType decides what the argument
 * means. Case 0 gives an image link to insert, case 1 a validation result code, case 2 a text
 * alignment code, and any other type ignores the argument and goes back. Every editor change is
 * sent as a JavaScript call through runScript on the RichTextEditorView in viewBinding.sixthView.
 * invoke always returns Unit, because Function1 has to return a value.
 */
package app.product.ui

import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.binding3.TroubleshootBinding
import androidx.core.view.SoftwareKeyboardControllerCompat as SoftKeyboardController
import app.util4.AppUtils2
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity

class ProductDialogCallback(
    private val activity: AddEditProductDescriptionActivity,
    private val actionType: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when(actionType) {
            0 -> {
                val url = it as String
                with (activity) {
                    // A blank description is reset first. Then focus and prepareInsert run, in
                    // that order, before insertImage.
                    if (AppUtils2.isBlankString(description)) {
                        val richTextEditorView = viewBinding.sixthView as RichTextEditorView
                        richTextEditorView.runScript("resetHTML();")
                    }
                    (viewBinding.sixthView as RichTextEditorView).runScript("focus();")
                    val editor = viewBinding.sixthView as RichTextEditorView
                    editor.runScript("prepareInsert();")
                    // The link is placed inside a quoted JavaScript string, so quotes and backslashes are escaped
                    val escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'")
                    // For example, the link a'b is sent as insertImage('a\'b');.
                    editor.runScript("insertImage('$escapedUrl');")
                }
            }

            1 -> {
                val type = it as String
                with (activity) {
                    // Only the "NONE" result enables the secondView button. Every other code
                    // disables it, including unknown ones.
                    val isNone = type == "NONE"
                    // Each case gives the information text and the helper text. The two named
                    // errors also call showError. Any other code, "NONE" included, gets the
                    // need-process text with an empty helper. The helper flag sent to the editor
                    // is true only when the helper text is non-empty, so only RESTRICTED_KEYWORD
                    // turns it on.
                    val (error, successor) = when (type) {
                        "EXCEED_MAX_DESCRIPTION" -> {
                            // The message is formatted with the maximum length read from the
                            // description store.
                            val text = getString(R.string.error_exceed_max_description_message, viewModel.descriptionStore.getDescriptionMaxLength())
                            showError(text)
                            text to ""
                        }
                        "RESTRICTED_KEYWORD" -> {
                            val text = getString(R.string.error_restricted_keyword)
                            val successorText = getString(R.string.hint_restricted_keyword)
                            showError(text)
                            text to successorText
                        }
                        else -> {
                            getString(R.string.need_process_information_text) to ""
                        }
                    }
                    (viewBinding.secondView as Blue3Button).setEnable(isNone)

                    (viewBinding.sixthView as RichTextEditorView).runScript("setInformation('$error');")
                    (viewBinding.sixthView as RichTextEditorView).runScript("setRestrictedKeywordHelper('$successor',${successor.isNotEmpty()});")
                }
            }

            2 -> {
                val type = it as Int
                with (activity) {
                    // pendingWidth keeps the raw code even when it falls outside 1 to 4. In that
                    // case no alignment script runs and the header icon stays as it was.
                    pendingWidth = type
                    // 1 = left, 2 = center, 3 = right, 4 = justify
                    when (type) {
                        1 -> {
                            (viewBinding.sixthView as RichTextEditorView).runScript("setJustifyLeft();")
                            ((viewBinding.fifthView as TroubleshootBinding).headerView as ImageView).let {
                                it.setImageResource(R.drawable.ic_text_align_left)
                                // Each branch sets the matching alignment icon on the header view
                                // and calls setIconTint with true.
                                setIconTint(it, true)
                            }
                        }
                        2 -> {
                            (viewBinding.sixthView as RichTextEditorView).runScript("setJustifyCenter();")
                            ((viewBinding.fifthView as TroubleshootBinding).headerView as ImageView).let {
                                it.setImageResource(R.drawable.ic_text_align_center)
                                setIconTint(it, true)
                            }
                        }
                        3 -> {
                            (viewBinding.sixthView as RichTextEditorView).runScript("setJustifyRight();")
                            ((viewBinding.fifthView as TroubleshootBinding).headerView as ImageView).let {
                                it.setImageResource(R.drawable.ic_text_align_right)
                                setIconTint(it, true)
                            }
                        }
                        4 -> {
                            (viewBinding.sixthView as RichTextEditorView).runScript("setJustifyFull();")
                            ((viewBinding.fifthView as TroubleshootBinding).headerView as ImageView).let {
                                it.setImageResource(R.drawable.ic_text_align_justify)
                                setIconTint(it, true)
                            }
                        }
                    }

                    (viewBinding.sixthView as RichTextEditorView).let {
                        // Whatever the code, the editor then takes focus, and the IME is shown
                        // through a WindowInsetsControllerCompat built from the activity window
                        // and the editor view. Every SDK branch builds the controller the same
                        // way.
                        it.requestFocus()
                        val currentWindow = window
                        val keyboardController = SoftKeyboardController(it)
                        val sdkInt = Build.VERSION.SDK_INT
                        val windowController = if (sdkInt >= Build.VERSION_CODES.R) {
                            WindowInsetsControllerCompat(currentWindow, it)
                        } else if (sdkInt >= Build.VERSION_CODES.O) {
                            WindowInsetsControllerCompat(currentWindow, it)
                        } else {
                            WindowInsetsControllerCompat(currentWindow, it)
                        }
                        windowController.show(WindowInsetsCompat.Type.ime())
                    }
                }
            }

            else -> {
                // Any other actionType ignores the argument and calls the activity's back
                // handling.
                activity.onBackPressed()
            }
        }
        return Unit
    }
}
