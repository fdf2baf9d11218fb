/*
 * Routes each rich-text toolbar button on the product description screen to its action, picked by
 * the action code given at construction. Inline and list styles send a script command to the
 * editor view, record the tap, invert the matching flag in the view model's richTextStyle and
 * retint the tapped icon from the new flag. Heading and alignment instead hide the keyboard and
 * open a bottom sheet whose selection listener handles the choice. Action 4 hands a
 * DescriptionCoroutine to the lifecycle scope.
 */
package app.product.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import listener.HeadingOptionChooseListener
import richtexteditor.StyleAlignmentBottomSheetDialogFragment
import richtexteditor.StyleHeadingBottomSheetDialogFragment

class DescriptionToolbarClickListener(
    @JvmField val activity: AddEditProductDescriptionActivity,
    @JvmField val action: Int,
) : View.OnClickListener {
    /**
     * Codes 0 to 9 map one to one to handlers. Any other value, including negatives, opens the
     * heading sheet, so 10 and 42 both land there.
     */
    override fun onClick(view: View?) { when (action) { 0 -> openItalicSection(view, activity); 1 -> openUnderlineSection(view, activity); 2 -> openStrikethroughSection(view, activity); 3 -> openOrderedListSection(view, activity); 4 -> setupViews(view, activity); 5 -> openSuperscriptSection(view, activity); 6 -> openSubscriptSection(view, activity); 7 -> openBoldSection(view, activity); 8 -> openAlignmentSection(view, activity); 9 -> openBulletedListSection(view, activity); else -> openHeadingSection(view, activity) } }

    /**
     * Every toggle handler runs the same four steps in this order. The script runs and the tap is
     * tracked before the ImageView cast, so a null or non-image view throws only after the editor
     * has changed.
     */
    private fun openBulletedListSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setBullets();")
            activity.trackButtonClick("Bullets")
            // The flag is inverted rather than read back from the editor, so a press while
            // isBullet is false stores true, and setIconTint receives true.
            activity.viewModel.richTextStyle.isBullet = !activity.viewModel.richTextStyle.isBullet
            AddEditProductDescriptionActivity.setIconTint(
                view as ImageView,
                activity.viewModel.richTextStyle.isBullet,
            )
    }

    private fun openSubscriptSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setSubscript();")
            activity.trackButtonClick("Subscript")
            activity.viewModel.richTextStyle.isSubscript =
                !activity.viewModel.richTextStyle.isSubscript
            AddEditProductDescriptionActivity.setIconTint(
                view as ImageView,
                activity.viewModel.richTextStyle.isSubscript,
            )
    }

    private fun openItalicSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setItalic();")
            activity.trackButtonClick("Italic")
            activity.viewModel.richTextStyle.isItalic = !activity.viewModel.richTextStyle.isItalic
            AddEditProductDescriptionActivity.setIconTint(
                view as ImageView,
                activity.viewModel.richTextStyle.isItalic,
            )
    }

    private fun openOrderedListSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setNumbers();")
            activity.trackButtonClick("Numbering")
            activity.viewModel.richTextStyle.isNumbering =
                !activity.viewModel.richTextStyle.isNumbering
            AddEditProductDescriptionActivity.setIconTint(
                view as ImageView,
                activity.viewModel.richTextStyle.isNumbering,
            )
    }

    private fun setupViews(view: View?, activity: AddEditProductDescriptionActivity) {
                // The clicked view is ignored, and b on the lifecycleScope receives a
                // DescriptionCoroutine for this activity.
                activity.lifecycleScope.b(DescriptionCoroutine(activity, null))
    }

    /**
     * Superscript (code 5) and subscript (code 6) toggle separate flags, and each handler touches
     * only its own.
     */
    private fun openSuperscriptSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setSuperscript();")
            activity.trackButtonClick("Superscript")
            activity.viewModel.richTextStyle.isSuperscript =
                !activity.viewModel.richTextStyle.isSuperscript
            AddEditProductDescriptionActivity.setIconTint(
                view as ImageView,
                activity.viewModel.richTextStyle.isSuperscript,
            )
    }

    /**
     * The keyboard is hidden before the sheet opens, and the tap is tracked only after show has
     * been called.
     */
    private fun openHeadingSection(view: View?, activity: AddEditProductDescriptionActivity) {
        activity.hideKeyboard()
        // pendingWidth seeds the selectedStyle argument. When it is null the bundle stays empty
        // and no key is sent; otherwise a value of 2 arrives as selectedStyle 2.
        val mPendingWidth = activity.pendingWidth
        val listener = HeadingOptionChooseListener(3, activity, view)
        val bundle = Bundle()
                mPendingWidth?.let {
                    bundle.putInt("selectedStyle", it.toInt())
                }
        // A new fragment is built for each tap, and its arguments are set before show, so Android
        // restores the bundle if the fragment is recreated.
        StyleHeadingBottomSheetDialogFragment()
            .apply {
                arguments = bundle
                onSelectListener = listener
            }
            .show(
                activity.supportFragmentManager,
                "Add Product Product Details Description Page")
        activity.trackButtonClick("Heading")
    }

    private fun openAlignmentSection(view: View?, activity: AddEditProductDescriptionActivity) {
        activity.hideKeyboard()
        // Follows the same steps as the heading sheet, but the preset value comes from
        // pendingHeight and the selection goes to a StateAction built with code 2.
        val mPendingHeight = activity.pendingHeight
        val listener = StateAction(activity, 2)
        val bundle = Bundle()
                mPendingHeight?.let {
                    bundle.putInt("selectedStyle", it.toInt())
                }
        StyleAlignmentBottomSheetDialogFragment()
            .apply {
                arguments = bundle
                onSelectListener = listener
            }
            .show(
                activity.supportFragmentManager,
                "Add Product Product Details Description Page")
        activity.trackButtonClick("Alignment")
    }

    private fun openUnderlineSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setUnderline();")
            activity.trackButtonClick("Underline")
            activity.viewModel.richTextStyle.isUnderline =
                !activity.viewModel.richTextStyle.isUnderline
            AddEditProductDescriptionActivity.setIconTint(
                view as ImageView,
                activity.viewModel.richTextStyle.isUnderline,
            )
    }

    private fun openBoldSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setBold();")
            activity.trackButtonClick("Bold")
            activity.viewModel.richTextStyle.isBold = !activity.viewModel.richTextStyle.isBold
            AddEditProductDescriptionActivity.setIconTint((view as ImageView), activity.viewModel.richTextStyle.isBold)
    }

    /**
     * Strikethrough (code 2) is tracked under the label Strikethrough, while its script call is
     * setStrikeThrough, so the label and the command differ in case.
     */
    private fun openStrikethroughSection(view: View?, activity: AddEditProductDescriptionActivity) {
        val binding = activity.viewBinding
            (binding.sixthView as RichTextEditorView).runScript("setStrikeThrough();")
            activity.trackButtonClick("Strikethrough")
            activity.viewModel.richTextStyle.isStrikeThrough =
                !activity.viewModel.richTextStyle.isStrikeThrough
            AddEditProductDescriptionActivity.setIconTint(
                view as ImageView,
                activity.viewModel.richTextStyle.isStrikeThrough,
            )
    }
}
