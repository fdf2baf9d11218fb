package orderdata

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the package detail shown by the order detail screens; one instance is shared, so a change
 * made on one screen (a cancel, a payment detail) reaches the others. It starts as an empty
 * package detail until the first load emits the real one.
 */
@Singleton
class OrderDetailRepository @Inject constructor() {

    val packageDetail: MutableStateFlow<OrderExternalPackageDetailUiModel> =
        MutableStateFlow(OrderExternalPackageDetailUiModel())

    /** The same state as [packageDetail], under the name the loading code uses. */
    val packageDetailFlow: MutableStateFlow<OrderExternalPackageDetailUiModel>
        get() = packageDetail

    /** The same state as [packageDetail], under the name the cancel sync uses. */
    val state: MutableStateFlow<OrderExternalPackageDetailUiModel>
        get() = packageDetail
}
