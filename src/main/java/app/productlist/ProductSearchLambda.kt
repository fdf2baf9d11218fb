/*
 * Routes a one-argument callback from the search screen by kind. Kind 0 searches the given text
 * field's text, and kind 1 renders a search-history result on the activity's lifecycle scope. Any
 * other kind toggles the search-history group.
 */
package app.productlist

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import app.result.ResultList
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.list.view.ProductSearchActivity
import kotlinx.coroutines.launch

class ProductSearchLambda(
    private val activity: ProductSearchActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        val host=activity
        when(kind){
            0->
                   {val field = p1 as Blue3TextField
               host.search(field.text)}

            1->          { val h = p1 as ResultList<*>

                host.lifecycleScope.launch { renderSearchHistoryCoroutine(host,h) }}
else->{val hide=p1 as Boolean
    if (hide) {
        AppUtils2.setInvisible(host.viewBinding.gSearchHistory as Group)
    } else {
        AppUtils2.setVisible(host.viewBinding.gSearchHistory as Group)
    } }
        }
    }

}
