/*
 * Posts reminders for orders the system will auto-cancel. It runs only when the user is logged in,
 * is not flagged by isAmphibianUser, and holds the fulfil-order access. It fetches items keyed by
 * "autoCancelTimestamp", maps them with OrderMapper and passes them to OrderNotifier. The worker
 * thread waits on a latch until the Rx chain ends.
 */
package com.midarix.blibli.mta.shared.order.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import mapper.OrderMapper
import order.alarm.OrderAutoCancelAlarm as CancelReminderSender
import order.OrderNotifier
import app.core.NotificationRepo as OrderRepo
import analytics.AccessMappingManager as AccessRepository
import analytics.SessionPreferences as LoginSessionRepository
import rx.applySchedulers

class OrderAutoCancelReminderWorker(
    context: Context, workerParameters: WorkerParameters
) : BaseWorker(context, workerParameters) {
    /**
     * Returns success once the request has finished and reminders are sent; WorkManager
     * never retries this work.
     */
    override fun doWork(): Result {
        // This fills the lateinit fields below, so it must run before any of them is read.
        injectDependencies()
        logger.log("start fetching order auto cancel items")

        if (loginSessionRepository.isLoggedIn() && !loginSessionRepository.isAmphibianUser) {
            if (accessRepository.hasAccess("ACCESS_FUNCTION_FULFILL_ORDER")) {
                // doFinally counts this down once the chain succeeds, fails or is disposed.
                val latch = CountDownLatch(1)
                // A null body or content gives an empty list, and null entries are dropped before
                // mapping.
                orderRepo.orderService.getOrderItemsCount("autoCancelTimestamp")
                    .map { response -> response.body()?.content.orEmpty() }
                    // A failed request is treated as having no items
                    .onErrorReturn { emptyList() }.map { items -> items.filterNotNull() }
                    .map(orderMapper::map).applySchedulers()
                    .doFinally { latch.countDown() }
                    .subscribe({ reminders ->
                        orderNotifier.notifyOrderCancelBySystemReminder(reminders)
                    }, { }).let { disposables.add(it) }
                // This blocks until doFinally fires; without it, doWork could return before the
                // reminders are posted.
                latch.await()
            }
        }
        // The logged-out and no-access paths also end here with success.
        return Result.success()
    }

    @Inject
    lateinit var orderMapper: OrderMapper

    @Inject
    lateinit var loginSessionRepository: LoginSessionRepository

    @Inject
    lateinit var accessRepository: AccessRepository

    @Inject
    lateinit var orderNotifier: OrderNotifier

    @Inject
    lateinit var cancelReminderSender: CancelReminderSender

    @Inject
    lateinit var orderRepo: OrderRepo

    override val logTag: String get() {
        return OrderAutoCancelReminderWorker::class.java.name
    }
}
