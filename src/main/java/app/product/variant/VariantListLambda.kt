package app.product.variant

import product.addedit.ReloadProductCoroutine as ProductDraftCoroutine
import product.addedit.ProductDraftPresenter
import app.product.ui.ProductActivityAction
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One function object bundling five unrelated callbacks; each public constructor fixes the case
 * index, and the constructor used decides how owner, extra and list must be cast in invoke.
 */
class VariantListLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    // Selects which of the bundled callbacks this instance runs.
    private val caseIndex: Int
    private val flag: Boolean
    private val owner: Any?
    private val extra: Any?
    private val list: Any?

    private constructor(caseIndex: Int, owner: Any?, extra: Any?, list: Any?, flag: Boolean) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.extra = extra
        this.list = list
        this.flag = flag
    }

    /**
     * Case 1: the action is stored in the list slot and the product in extra, so the argument
     * order here differs from the field order.
     */
    constructor(presenter: ProductDraftPresenter, product: AddEditProductUiModel, flag: Boolean, action: ProductActivityAction<*>) : this(1, presenter, product, action, flag)

    /**
     * Every case returns Unit; a wrong argument type for the chosen case fails with a
     * ClassCastException rather than being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = kotlin.Unit
        when (caseIndex) {
            1 ->  {
                val productCode = (extra as AddEditProductUiModel).productCode
                val productDraftPresenter = owner as ProductDraftPresenter
                // The draft deletion runs on a detached IO scope, so it is not cancelled by the close
                // below and may finish after it.
                if (flag) {
                    CoroutineScope(Dispatchers.IO).launch { ProductDraftCoroutine(productDraftPresenter, productCode).invoke() }
                }
                // Scrolling and closing happen whether or not a draft save was started.
                val onScrollToPosition = (list as ProductActivityAction<*>)
                onScrollToPosition.invoke()
                productDraftPresenter.finishActivity()
            }

            // Kinds 0, 2, 3 and 4 (nothing constructs them): VariantListLambdaUnbuiltKinds.
            else -> Unit
        }
        return unit
    }
}
