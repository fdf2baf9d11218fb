/*
 * Runs one of three stored actions when called as a no-argument function, taking its inputs from
 * three untyped parameters that are cast only inside invoke. A mismatched argument therefore fails
 * with ClassCastException when invoke runs, not at construction.
 */
package ui.bottomsheet

import android.content.Context
import android.content.Intent
import app.order.search.OrderSearchViewModel
import app.productlist.ProductSuspiciousFragment
import app.router.LevelRouter
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import com.midarix.blibli.mta.lib.model.navigation.FulfilOrderNavModel
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity

// kind selects which of the three actions this instance runs
class ActionRunnable(
    val param1:Any,
    val param2:Any,
    val param3:Any,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Any kind other than 0 or 1, negative values included, falls to the else branch. That
        // branch stores param2 as the OrderSearchViewModel's order before building a
        // FulfilOrderNavModel, labelled "Complete Order" when orderStatusString is "BP" and
        // "Accept Order" for any other value, null included.
        when(kind){
            // For kind 0, param1 receives param2 as a DropDownItemUiModel, and only then does
            // param3 run.
            0-> { (param1 as Function1<DropDownItemUiModel, Unit>).invoke(param2 as DropDownItemUiModel)
                (param3 as Function0<Unit>).invoke()
            }

            1-> {
                // These three casts sit outside the try, so a wrong type escapes instead of being
                // logged.
                val resultLauncher = (param3 as ProductSuspiciousFragment).resultLauncher
                val context = param1 as Context
                val model = param2 as ProductSuspiciousUiModel
                try {
                    resultLauncher.a(
                        Intent(
                            context, SubmitEvidenceActivity::class.java
                        ).putExtra("ProductSuspiciousUiModel", model)
                    )
                } catch (e: Exception) {
                    LevelRouter.getLogger().logError(e.message, e)
                }
            }
            else->{
                (param1 as OrderSearchViewModel).order = param2 as OrderItemUiModel
                (param3 as f.i_2).a(FulfilOrderNavModel((param2 as OrderItemUiModel).orderPackageId,
                    if((param2 as OrderItemUiModel).orderStatusString == "BP") "Complete Order"  else "Accept Order"
                ))
            }
        }
    }
}
