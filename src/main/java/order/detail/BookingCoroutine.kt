/*
 * Sends the enabled flag to toggleChannel; a null flag throws.
 */
package order.detail

internal class BookingCoroutine(private val viewModel: OrderDetailViewModel, private val enabled: Boolean?) {
    public suspend operator fun invoke() {
        viewModel.toggleChannel.send(enabled!!)
    }
}
