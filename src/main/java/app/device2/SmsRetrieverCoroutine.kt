/*
 * Collects the SMS repository's event flow through an ItemFilterCollector that wraps a variant 1
 * DeviceEventCollector. The cast requires the controller's repository to be an SmsRepositoryImpl.
 */
package app.device2

import com.midarix.blibli.mta.device.view.DeviceActivity
import app.account2.ItemFilterCollector

suspend fun DeviceActivity.collectSmsEvents() {
    val controller = smsRetrieverController
    val smsRepository = controller.repository as app.coroutine3.SmsRepositoryImpl
    val flow = smsRepository.smsEventFlow
    flow.collect(ItemFilterCollector(app.device2.DeviceEventCollector(
                1,
                this), 6))
}
