/*
 * Runs the owner's two result use cases one after the other. If both return SuccessResult, it
 * emits a SuccessState holding an OrderSupportModel; otherwise it hands both results to
 * MessageFilter.
 */
package dashboard.flow

import com.midarix.blibli.mta.kmp.dashboard.model.OrderSupportModel
import app.flow2.MessageFilter
import kotlinx.coroutines.flow.FlowCollector
import app.failure.SuccessResult
import app.failure.SuccessState

class OrderSupportCollector(
    private val owner: Encoder
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val delegate = owner.firstResultFlow
        val kernelResult1 = delegate.value


        val result1 = kernelResult1.execute()

        val delegate2 = owner.secondResultFlow
        val kernelResult2 = delegate2.value


        val result2 = kernelResult2.execute()

        if ((result1 is SuccessResult) && (result2 is SuccessResult)) {
            val successResult1 = result1
            // Note the argument order: the second result's data comes first and the first result's
            // data second. Both are cast to nullable Long, so a null payload passes through.
            val result = SuccessState(
                OrderSupportModel(
                    result2.getData() as Long?,
                    successResult1.getData() as Long?
                )
            )

            collector.emit(result)
        } else {
            // Mixed outcomes also go here, so one success alone emits nothing on the success path.
            val resultList = yt.o.C(
                arrayOf(result1, result2)
            )

            MessageFilter.filterMessages(collector, resultList)
        }
    }
}
