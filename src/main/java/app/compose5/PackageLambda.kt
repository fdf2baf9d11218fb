/*
 * Bundles many small one-argument functions into one class, with the branch picked by index. Most
 * indices set a test tag or the resource-id flag on a semantics receiver. The others read a
 * package ID, return a fixed overlay event, check a Retrofit response, unwrap a response value
 * with a cast, or map a list to pickup point models. Branches cast their argument to the type they
 * expect, so a wrong argument type throws a ClassCastException.
 */
package app.compose5

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditNameEditableResponse
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import retrofit2.Response
import app.util4.ApiResponses
import app.compose.SemanticsKeys
import app.product.mapper.toPickupPointUiModels

@OptIn(ExperimentalComposeUiApi::class)
class PackageLambda(val index: Int) : (Any?) -> Any? {
    /**
     * Any index above 28, or any negative one, falls to the else branch and is handled as a
     * response check that returns the response.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.n; Unit }
        // PackageListContent uses this branch as its lazy list key selector, so package IDs must
        // be unique within one list, because Compose rejects duplicate keys.
        1 -> (p1 as OrderExternalPackageUiModel).packageId
        2 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.o; Unit }
        3 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.p; Unit }
        4 -> OverlayClickEvent.None
        5 -> { p1 as SemanticsPropertyReceiver; p1.testTagsAsResourceId = true; Unit }
        6 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.a; Unit }
        7 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.b; Unit }
        8 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.e; Unit }
        9 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.f; Unit }
        10 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.l; Unit }
        11 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.c; Unit }
        12 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.d; Unit }
        13 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.d; Unit }
        14 -> { p1 as SemanticsPropertyReceiver; SemanticsKeys.a; Unit }
        15 -> { p1 as SemanticsPropertyReceiver; SemanticsKeys.a; Unit }
        16 -> { p1 as SemanticsPropertyReceiver; p1.testTag = SemanticsKeys.m; Unit }
        // Runs the check through ApiResponses and then returns the same Response object, so the
        // result can be chained.
        17 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        18 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        19 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        20 -> ApiResponses.unwrapValue(p1 as Response<*>, true) as ProductEditNameEditableResponse
        21 -> ApiResponses.unwrapValue(p1 as Response<*>, true) as ProductLevel3Response
        22 -> ApiResponses.unwrapValue(p1 as Response<*>, true) as Boolean
        23 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        // A null body and a body with null content both give an empty list instead of null.
        24 -> ((p1 as Response<*>).body() as PartnersRestListResponse?).let { it?.content } ?: emptyList<Any>()
        25 -> (p1 as List<*>).toPickupPointUiModels()
        26 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        27 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        28 -> ApiResponses.unwrapValue(p1 as Response<*>, true) as ProductLevel3Response
        else -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
    }
}
