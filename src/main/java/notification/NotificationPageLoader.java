/*
 * Coroutine body that applies one notification list response to a NotificationGeneralViewModel. It
 * first updates the view model's refresh, load and paging fields. Then, for each item, it starts
 * an IO-thread lookup whose outcome, through NotificationEntityHandler, chooses update or insert.
 * Finally it records the page metadata and sets isRefreshing. Nothing in it suspends: the lookups
 * are RxJava Singles that are started and left running, and their observers are registered through
 * the view model's addDisposable.
 */
package notification;

import kotlin.ResultKt;

import app.callback.DispatchingCallback;

import io.reactivex.internal.functions.ObjectHelper;

import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.PageMetaData;
import com.midarix.blibli.mta.lib.model.response.notification.NotificationResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.measure.event.AnalyticsPlatform;
import app.measure.event.PageLoadMeasurementDrop;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import kotlinx.coroutines.CoroutineScope;

import app.util4.AppUtils2;

/**
 * Processes a page of notifications: updates the paging state, builds a NotificationEntity per item,
 * looks it up with getNotificationById and then either updates or inserts it, tracking the subscriptions.
 */
public final class NotificationPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationGeneralViewModel viewModel;
    public final GdnRestListResponse response;

    public NotificationPageLoader(NotificationGeneralViewModel viewModel, GdnRestListResponse response, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final Continuation create(Object source, Continuation continuation) {
        // Creates a fresh instance for each run, carrying the same view model and response.
        return new NotificationPageLoader(viewModel, response, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotificationPageLoader loader = (NotificationPageLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to completion on the caller's thread and its return value is dropped,
        // so invoke always reports Unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        NotificationGeneralViewModel vm = viewModel;
        // While isRefreshing is set, the API refresh state and the INT and ALL load states are
        // updated before the page is read.
        if (vm.isRefreshing) {
            vm.setRefreshState(AnalyticsPlatform.API);
            vm.setLoadState(AnalyticsPlatform.INT);
            vm.setLoadState(AnalyticsPlatform.ALL);
        }
        // Set for every response, even an empty page.
        vm.hasMorePages = true;
        GdnRestListResponse page = response;
        List content = page.getContent();
        // A null content list skips the paging updates and the item loop; only the metadata step
        // below still runs.
        if (content != null) {
            int size = content.size();
            if (size != 0) {
                // Only a count of exactly 20 advances currentPage, from n to n + 1; a page of 7
                // items leaves it as it is.
                if (size == 20) {
                    ++vm.currentPage;
                }
            } else {
                // An empty list posts BG and FAIL PageLoadMeasurementDrop events and sets four
                // refresh states, and the loop below then has nothing to do.
                vm.navigationEvents.setValue(new PageLoadMeasurementDrop(AnalyticsPlatform.BG));
                vm.navigationEvents.setValue(new PageLoadMeasurementDrop(AnalyticsPlatform.FAIL));
                vm.setRefreshState(AnalyticsPlatform.API);
                vm.setRefreshState(AnalyticsPlatform.INT);
                vm.setRefreshState(AnalyticsPlatform.ALL);
                vm.setRefreshState(AnalyticsPlatform.PLT);
            }
            for (NotificationResponse item : (List<NotificationResponse>) content) {
                String id;
                String username;
                String storeCode;
                String eventCode;
                String type;
                String icon;
                Map<String, String> title;
                String titleEn;
                Map<String, String> titleLocal;
                String titleIn;
                Map<String, String> message;
                String messageEn;
                Map<String, String> messageLocal;
                String messageIn;
                String appLink;
                String fileDownloadUrl;
                // Null strings become empty, sentDate goes through longOrZero and read through
                // orFalse, and titles and messages take their "en" and "in" map entries. imageLink
                // is passed as it is and may stay null.
                NotificationEntity entity = new NotificationEntity((id = item.getId()) == null ? "" : id,
                        (username = item.getUsername()) == null ? "" : username,
                        (storeCode = item.getStoreCode()) == null ? "" : storeCode,
                        (eventCode = item.getEventCode()) == null ? "" : eventCode,
                        (type = item.getType()) == null ? "" : type, AppUtils2.longOrZero(item.getSentDate()),
                        (icon = item.getIcon()) == null ? "" : icon, item.getImageLink(),
                        (titleEn = (title = item.getTitle()) != null ? title.get("en") : null) == null ? "" : titleEn,
                        (titleIn = (titleLocal = item.getTitle()) != null ? titleLocal.get("in") : null) == null ? "" : titleIn,
                        (messageEn = (message = item.getMessage()) != null ? message.get("en") : null) == null ? "" : messageEn,
                        (messageIn = (messageLocal = item.getMessage()) != null ? messageLocal.get("in") : null) == null ? "" : messageIn,
                        (appLink = item.getAppLink()) == null ? "" : appLink, AppUtils2.orFalse(item.getRead()), null, null,
                        (fileDownloadUrl = item.getFileDownloadUrl()) == null ? "" : fileDownloadUrl, null);
                String entityId = entity.getId();
                // Each item gets its own lookup, and nothing here orders their completion.
                Single<NotificationEntity> lookup = vm.dataSource.getNotificationById(entityId);
                Scheduler io = Schedulers.io();
                ObjectHelper.requireNonNull(io, "scheduler is null");
                // The lookup is subscribed on an IO thread and its result is observed on one, so
                // NotificationEntityHandler also runs off the main thread.
                Single<NotificationEntity> scheduled = new SingleSubscribeOn<>(lookup, io).observeOn(io);
                NotificationEntityHandler onFound = new NotificationEntityHandler(vm, entity, 0);
                DispatchingCallback onSuccess = new DispatchingCallback(10, onFound);
                // Any lookup error leads to an insert through handler kind 1.
                NotificationEntityHandler onMissing = new NotificationEntityHandler(vm, entity, 1);
                DispatchingCallback onError = new DispatchingCallback(11, onMissing);
                ConsumerSingleObserver<NotificationEntity> observer = new ConsumerSingleObserver<>(onSuccess, onError);
                scheduled.subscribe(observer);
                // Registering the observer with the view model keeps a handle for disposing a
                // lookup that is still pending.
                vm.addDisposable(observer);
            }
        }

        PageMetaData pageMetaData = page.getPageMetaData();
        if (pageMetaData != null) {
            // Only present metadata overwrites lastUpdateTime; when it is missing, the previous
            // value stays.
            vm.lastUpdateTime = pageMetaData.getTotalRecords();
        }

        // Always left true at the end, so the next run of this loader and
        // NotificationActionCallback.onFinished both take their refreshing branches.
        vm.isRefreshing = true;
        return Unit.INSTANCE;
    }
}
