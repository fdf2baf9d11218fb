/*
 * Does three unrelated jobs chosen by kind, and the constructor slots hold different types in each
 * kind. Kind 0 adds four routes to a navigation graph builder; each route takes a package
 * identifier, and the detail route takes six order arguments. Kind 1 takes a file size and either
 * starts an upload or records the file's URI as rejected. Any other kind passes a ListState's item
 * count, along with the stored callbacks and content slots, to ListContent.items.
 */
package app.activity

import Kt.r_2
import Kt.s_2
import W3.D_2
import W3.F_2
import W3.f_2
import android.content.Context
import android.net.Uri
import arguments.StringDefaultArgument
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import listing.ListCallbacks
import listing.ListContent
import listing.ListState
import listing.ListStateAction
import navigation.AcceptOrderDestination
import navigation.OrderArgumentBuilder
import navigation.OrderDestination
import screens.NavControllerContent
import upload.FileUploadHandler
import uploadmodel.UploadedFileInput
import uploadmodel.UploaderInput
import yt.n_2

class AlteZaDetailLambda(
    private val navController: Any?,
    private val packageId: Any?,
    private val orderNo: Any?,
    private val orderItemNo: Any?,
    private val orderStatus: Any?,
    private val settlementCode: Any?,
    private val entryMethod: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val navGraphBuilder = argument as D_2
            // Each slot is cast to String? and null becomes an empty string; a non-null value of
            // another type throws ClassCastException here.
            val packageId = packageId as String? ?: ""
            val orderNo = orderNo as String? ?: ""
            val orderItemNo = orderItemNo as String? ?: ""
            val orderStatus = orderStatus as String? ?: ""
            val settlementCode = settlementCode as String? ?: ""
            val entryMethod = entryMethod as String? ?: ""
            // The six values are bundled into one model shared by the six OrderArgumentBuilder
            // instances, whose indexes 0 to 5 follow the order of the argument names below.
            val navigation = AlteZaDetailNavigationUiModel(
                orderNo = orderNo,
                orderItemNo = orderItemNo,
                packageId = packageId,
                orderStatus = orderStatus,
                settlementCode = settlementCode,
                entryMethod = entryMethod,
            )
            val navController = navController as F_2
            I.j_2.C(
                navGraphBuilder,
                "alteZaDetail",
                listOf(
                    f_2.d("packageId", OrderArgumentBuilder(navigation, 0)),
                    f_2.d("orderNo", OrderArgumentBuilder(navigation, 1)),
                    f_2.d("orderItemNo", OrderArgumentBuilder(navigation, 2)),
                    f_2.d("orderStatus", OrderArgumentBuilder(navigation, 3)),
                    f_2.d("settlementCode", OrderArgumentBuilder(navigation, 4)),
                    f_2.d("entryMethod", OrderArgumentBuilder(navigation, 5)),
                ),
                F0.e_2(OrderDestination(navController, 1), true, -169047691),
                4,
            )
            // The accept route gets true only when entryMethod is exactly "Scan QR"; a null entry
            // method became an empty string above, so it gives false.
            I.j_2.C(
                navGraphBuilder,
                "cncAcceptOrder",
                listOf(f_2.d("packageId", StringDefaultArgument(packageId, 2))),
                F0.e_2(AcceptOrderDestination(navController, entryMethod == "Scan QR"), true, -1202713259),
                4,
            )
            // The complete and cancel routes take only the package identifier; the complete
            // route's content also receives settlementCode.
            I.j_2.C(
                navGraphBuilder,
                "cncCompleteOrder",
                listOf(f_2.d("packageId", StringDefaultArgument(packageId, 4))),
                F0.e_2(NavControllerContent(6, navController, settlementCode), true, -53660135),
                4,
            )
            I.j_2.C(
                navGraphBuilder,
                "cncCancelOrder",
                listOf(f_2.d("packageId", StringDefaultArgument(packageId, 3))),
                F0.e_2(OrderDestination(navController, 0), true, 387561763),
                4,
            )
            Unit
        }
        1 -> {
            val size = argument as Long
            // -1 means the size could not be read, nothing is done then
            if (size != -1L) {
                // In this kind navController holds an UploaderInput, orderItemNo the file Uri,
                // orderNo a CoroutineScope, orderStatus a Context, packageId a FileUploadHandler,
                // settlementCode a BooleanRef and entryMethod an ObjectRef holding a collection.
                val uploaderInput = navController as UploaderInput
                val limit = uploaderInput.sizeLimit
                val uri = orderItemNo as Uri
                // A size equal to the limit is still uploaded: with a limit of 5000000, a size of
                // 5000000 uploads and 5000001 is rejected.
                if (size <= limit) {
                    val uriString = uri.toString()
                    val file = UploadedFileInput(uriString, "", 0L, 0, null)
                    val scope = orderNo as CoroutineScope
                    val context = orderStatus as Context
                    (packageId as FileUploadHandler).startUpload(scope, file, uploaderInput.target, context)
                } else {
                    (settlementCode as Ref.BooleanRef).element = true
                    // Rejection sets the shared flag and replaces the referenced collection with
                    // n_2.h0 applied to the URI string and the current collection; a null element
                    // fails the Collection cast.
                    @Suppress("UNCHECKED_CAST")
                    val rejected = entryMethod as Ref.ObjectRef<Any?>
                    val current = rejected.element as Collection<*>
                    rejected.element = n_2.h0(uri.toString(), current)
                }
            }
            Unit
        }
        else -> {
            val listScope = argument as f0.h_2
            // Here navController holds the ListState, and the count is read from its itemCount
            // value at call time, so that value must be a Number.
            val state = navController as ListState
            val count = (state.itemCount.value as Number).toInt()
            val action = ListStateAction(state, 0)
            val header = orderNo as F0.e_2
            val rowContent = settlementCode as r_2
            val rowSlot = entryMethod as s_2
            // Callbacks come from packageId; after the header, orderItemNo with orderStatus and
            // then settlementCode with entryMethod are passed as two pairs of r_2 and s_2 values.
            ListContent.items(
                listScope,
                count,
                action,
                packageId as ListCallbacks,
                header,
                orderItemNo as r_2,
                orderStatus as s_2,
                rowContent,
                rowSlot,
            )
            Unit
        }
    }
}
