package app.product.edit

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.product.model.ProductEditFlag
import app.product.mapper.buildDeleteDialog
import app.product.mapper.buildDiscardDialog
import app.product.mapper.buildReviewDialog
import app.product.mapper.buildRetryDialog

/**
 * Base activity that handles [ProductEditFlag] states before allowing edits.
 *
 * ## Purpose
 * Prevents users from editing products that are in a state that does not allow it
 * (suspended, not editable, rejected, archived).
 *
 * ## Product Edit Flag States
 * | State | Dialog |
 * |-------|--------|
 * | [ProductEditFlag.suspended] | [buildDeleteDialog] |
 * | ![ProductEditFlag.enableEdit] | [buildDiscardDialog] |
 * | [ProductEditFlag.rejected] | [buildRetryDialog] |
 * | [ProductEditFlag.archived] | [buildReviewDialog] |
 */
abstract class ProductEditFlagActivity : BaseMtaActivity() {

    /**
     * Handles [ProductEditFlag] state and shows appropriate dialogs.
     *
     * **Dialog Priority Order:**
     * 1. [ProductEditFlag.suspended] → [buildDeleteDialog]
     * 2. ![ProductEditFlag.enableEdit] → [buildDiscardDialog]
     * 3. [ProductEditFlag.rejected] → [buildRetryDialog]
     * 4. [ProductEditFlag.archived] → [buildReviewDialog]
     *
     * @param productEditFlag The product's current edit flag received from product information
     * @param defaultAction Invoked when no dialog is needed.
     */
    open fun handleProductEditFlag(
        productEditFlag: ProductEditFlag,
        defaultAction: (() -> Unit)?
    ) {
        // Only the first matching state shows a dialog, e.g. a suspended product that is also
        // archived gets only the delete dialog.
        when {
            // Every blocking dialog finishes the activity on its action, so no edit screen opens
            // for such a product.
            productEditFlag.suspended -> buildDeleteDialog { finish() }.showDialog(false)
            !productEditFlag.enableEdit -> buildDiscardDialog { finish() }.showDialog(false)
            productEditFlag.rejected -> buildRetryDialog { finish() }.showDialog(false)
            productEditFlag.archived -> buildReviewDialog { finish() }.showDialog(false)
            else -> defaultAction?.invoke()
        }
    }
}
