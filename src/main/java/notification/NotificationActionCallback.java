/*
 * Handles successful API responses for three view models. kind picks the view model and the work,
 * and it must match the view model's concrete class or the casts throw ClassCastException. Kind 0
 * reads push notification ids from Room for the store's non-manual and the user's manual
 * notifications, streams them to SelectedChannelsCallback on the main thread, and then runs three
 * pooled write statements. Kind 1 hands a notification page to NotificationPageLoader in a
 * coroutine, and its onFinished resets the API load state while refreshing. Any other kind turns a
 * product count response into counter, ratio and level flows.
 */
package notification;

import analytics.SessionPreferences;

import androidx.lifecycle.ViewModelKt;

import app.callback.DispatchingCallback;

import checks.Preconditions;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.product.PrimaryFilterCountResponse;

import app.core.NotificationRepo;
import app.core.NotificationResultCallback;
import app.core.ValueSinkAdapter;

import app.room.dao.NotificationDao;
import app.room.dao.NotificationQueryTask;

import app.database.SqliteStatementWrapper;

import flow.ValueFlow;

import flowables.QueryFlowable;
import flowables.TransformFlowable;

import mainthread.HandlerScheduler;
import mainthread.MainSchedulers;

import app.measure.event.AnalyticsPlatform;

import app.network.observer.ViewModelErrorObserver;

import app.partner.ProductListViewModel;

import progress.ProgressLevel;

import publishers.BufferedPublisher;
import publishers.ConcatArrayPublisher;
import publishers.SchedulerPublisher;

import reactive.FlowableResult;
import reactive.FlowableSource;

import room.RoomDatabase;
import room.RoomFlowHelper;
import room.RoomStatement;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import statements.PermissionHandler;

import subscribers.CallbackSubscriber;

import app.util4.AppUtils2;

/** Response handler shared by several view models; {@code kind} selects which one it serves. */
public final class NotificationActionCallback extends ViewModelErrorObserver {
    /**
     * 0 selects NotificationActionViewModel, 1 selects NotificationGeneralViewModel, and any other
     * value selects ProductListViewModel.
     */
    public final int kind;
    /**
     * Also passed to the superclass; onSuccess and onFinished downcast it by kind.
     */
    public final BaseViewModel viewModel;

    public NotificationActionCallback(BaseViewModel viewModel, int key) {
        super(viewModel);
        this.kind = key;
        this.viewModel = viewModel;
    }

    @Override
    public void onFinished() {
        switch (kind) {
                    // Only kind 1 acts here: while the view model is refreshing, its API load
                    // state is set. Other kinds do nothing.
                    case 1: {
                        NotificationGeneralViewModel vm = (NotificationGeneralViewModel) viewModel;
                        if (vm.isRefreshing) {
                            vm.setLoadState(AnalyticsPlatform.API);
                        }
                        return;
                    }
            default: return;
        }
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse rawPayload) {
        BaseViewModel vm = viewModel;
        switch (kind) {
            case 0: {
                NotificationActionViewModel actionVM = (NotificationActionViewModel) vm;
                NotificationRepo repository = actionVM.repository;

                // Push notification ids of the store's non-manual notifications
                String storeCode = ((SessionPreferences) repository.sessionProvider).getBusinessPartnerCode();
                String empty = "";
                // A missing store code or username is bound as an empty string, so the query still
                // runs but can only match rows with an empty value.
                String storeCodeArg = storeCode == null ? "" : storeCode;
                NotificationDao storeDao = (NotificationDao) repository.database;
                RoomStatement storeQuery = RoomStatement.acquire(1,
                        "SELECT push_notification_id FROM notification WHERE store_code = ? AND type != 'MANUAL' AND push_notification_id IS NOT NULL");
                storeQuery.bindString(1, storeCodeArg);
                // Each id query becomes a flowable and passes through three transform stages, and
                // each stage wraps its own repository callback. The nesting fixes the stage order.
                QueryFlowable storeIds = RoomFlowHelper.createFlowable(new NotificationQueryTask(storeDao, storeQuery, 3));
                NotificationResultCallback storeCallback1 = new NotificationResultCallback(repository, 13);
                ValueSinkAdapter storeAdapter1 = new ValueSinkAdapter(storeCallback1, 8);
                TransformFlowable storeStep1 = new TransformFlowable(storeIds, storeAdapter1, 1);
                NotificationResultCallback storeCallback2 = new NotificationResultCallback(repository, 14);
                ValueSinkAdapter storeAdapter2 = new ValueSinkAdapter(storeCallback2, 9);
                TransformFlowable storeStep2 = new TransformFlowable(storeStep1, storeAdapter2, 2);
                NotificationResultCallback storeCallback3 = new NotificationResultCallback(repository, 16);
                ValueSinkAdapter storeAdapter3 = new ValueSinkAdapter(storeCallback3, 10);
                TransformFlowable storeStep3 = new TransformFlowable(storeStep2, storeAdapter3, 0);

                // Push notification ids of the user's manual notifications
                String username = ((SessionPreferences) repository.sessionProvider).getUserUsername();
                String usernameArg = username == null ? "" : username;
                NotificationDao userDao = (NotificationDao) repository.database;
                RoomStatement userQuery = RoomStatement.acquire(1,
                        "SELECT push_notification_id FROM notification WHERE username = ? AND type = 'MANUAL' AND push_notification_id IS NOT NULL");
                userQuery.bindString(1, usernameArg);
                QueryFlowable userIds = RoomFlowHelper.createFlowable(new NotificationQueryTask(userDao, userQuery, 4));
                NotificationResultCallback userCallback1 = new NotificationResultCallback(repository, 10);
                ValueSinkAdapter userAdapter1 = new ValueSinkAdapter(userCallback1, 5);
                TransformFlowable userStep1 = new TransformFlowable(userIds, userAdapter1, 1);
                NotificationResultCallback userCallback2 = new NotificationResultCallback(repository, 11);
                ValueSinkAdapter userAdapter2 = new ValueSinkAdapter(userCallback2, 6);
                TransformFlowable userStep2 = new TransformFlowable(userStep1, userAdapter2, 2);
                NotificationResultCallback userCallback3 = new NotificationResultCallback(repository, 12);
                ValueSinkAdapter userAdapter3 = new ValueSinkAdapter(userCallback3, 7);
                FlowableSource[] sources = {storeStep3, new TransformFlowable(userStep2, userAdapter3, 0)};

                ConcatArrayPublisher concat = new ConcatArrayPublisher(sources, 1);
                int bufferSize;
                // The buffer size is read once from FlowableResult.BUFFER_SIZE and used for both
                // the buffer stage and the scheduler stage. verifyPositive checks it only after
                // the buffer stage is built.
                BufferedPublisher buffered = new BufferedPublisher(concat, bufferSize = FlowableResult.BUFFER_SIZE);
                HandlerScheduler mainThread = MainSchedulers.mainThread();
                Preconditions.verifyPositive(bufferSize, "bufferSize");
                // The scheduler stage is given the main-thread scheduler, and the subscriber's
                // callbacks are delivered from it.
                FlowableResult flowable = new SchedulerPublisher(buffered, mainThread, bufferSize);
                // The same SelectedChannelsCallback class serves both paths: kind 0 for each
                // emitted value and kind 1 for an error.
                SelectedChannelsCallback onNext = new SelectedChannelsCallback(actionVM, 0);
                DispatchingCallback onNextCallback = new DispatchingCallback(8, onNext);
                SelectedChannelsCallback onError = new SelectedChannelsCallback(actionVM, 1);
                DispatchingCallback onErrorCallback = new DispatchingCallback(9, onError);
                // The three writes below are issued after subscribing, within this same call.
                flowable.subscribe(new CallbackSubscriber(onNextCallback, onErrorCallback));

                // The session values are read again for the writes instead of being reused from
                // the queries above.
                String storeCodeForUpdate = ((SessionPreferences) repository.sessionProvider).getBusinessPartnerCode();
                String storeCodeUpdateArg = storeCodeForUpdate == null ? "" : storeCodeForUpdate;
                // Each write follows one pattern: take a pooled statement, bind its argument, run
                // update in a transaction that is marked successful only if update returns, always
                // end the transaction, and release the statement in the outer finally even when
                // beginTransaction or update throws.
                NotificationDao storeUpdateDao = (NotificationDao) repository.database;
                RoomDatabase storeDb = storeUpdateDao.database;
                storeDb.assertNotMainThread();
                PermissionHandler storeStmtPool = storeUpdateDao.storeCodeStatement;
                SqliteStatementWrapper storeStmt = storeStmtPool.acquire();
                storeStmt.bindString(1, storeCodeUpdateArg);
                try {
                    storeDb.beginTransaction();
                    try {
                        storeStmt.update();
                        storeDb.setTransactionSuccessful();
                    } finally {
                        storeDb.endTransaction();
                    }
                } finally {
                    storeStmtPool.release(storeStmt);
                }

                String usernameForUpdate = ((SessionPreferences) repository.sessionProvider).getUserUsername();
                // The same null-to-empty rule as above, written with the shared empty variable.
                String usernameUpdateArg = usernameForUpdate != null ? usernameForUpdate : empty;
                NotificationDao userUpdateDao = (NotificationDao) repository.database;
                RoomDatabase userDb = userUpdateDao.database;
                userDb.assertNotMainThread();
                PermissionHandler userStmtPool = userUpdateDao.usernameStatement;
                SqliteStatementWrapper userStmt = userStmtPool.acquire();
                userStmt.bindString(1, usernameUpdateArg);
                try {
                    userDb.beginTransaction();
                    try {
                        userStmt.update();
                        userDb.setTransactionSuccessful();
                    } finally {
                        userDb.endTransaction();
                    }
                } finally {
                    userStmtPool.release(userStmt);
                }

                NotificationDao clearDao = (NotificationDao) repository.database;
                RoomDatabase clearDb = clearDao.database;
                clearDb.assertNotMainThread();
                PermissionHandler clearStmtPool = clearDao.clearStatement;
                // The third statement binds no argument.
                SqliteStatementWrapper clearStmt = clearStmtPool.acquire();
                try {
                    clearDb.beginTransaction();
                    try {
                        clearStmt.update();
                        clearDb.setTransactionSuccessful();
                    } finally {
                        clearDb.endTransaction();
                    }
                } finally {
                    clearStmtPool.release(clearStmt);
                }
                return;
            }
            case 1: {
                // Kind 1 expects a list response and the other kinds a single response; a
                // different payload type throws ClassCastException.
                GdnRestListResponse listResponse = (GdnRestListResponse) rawPayload;
                NotificationGeneralViewModel generalVM = (NotificationGeneralViewModel) vm;
                // The page is processed on the local store's IO dispatcher inside viewModelScope,
                // so the work is cancelled when the view model is cleared. This method returns at
                // once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(generalVM), generalVM.localStore.getIoDispatcher(), CoroutineStart.DEFAULT, new NotificationPageLoader(generalVM, listResponse, null));
                return;
            }
            default: {
                GdnRestSingleResponse singleResponse = (GdnRestSingleResponse) rawPayload;
                PrimaryFilterCountResponse stats = (PrimaryFilterCountResponse) singleResponse.getValue();
                // Example: all 70, inReview 10 and needCorrection null (counted as 0 by intOrZero)
                // give a total of 80.
                int totalCount = stats.getAll();
                totalCount += AppUtils2.intOrZero(stats.getInReview());
                totalCount += AppUtils2.intOrZero(stats.getNeedCorrection());
                // The other kinds use settings.getVersionCode of the ProductListViewModel as the
                // divisor for every ratio below.
                ProductListViewModel counterVM = (ProductListViewModel) vm;
                ValueFlow pageIndexFlow = counterVM.pageIndex;
                pageIndexFlow.updateState(null, Integer.valueOf(totalCount));
                // With a getVersionCode of 100 the ratio is 0.8. A divisor of 0 yields Infinity,
                // or NaN when the count is also 0.
                float ratio = (float) totalCount / (float) counterVM.settings.getVersionCode();
                ValueFlow zoomLevelFlow = counterVM.zoomLevel;
                zoomLevelFlow.updateState(null, Float.valueOf(ratio));
                // Compares the value just stored in zoomLevel, read back from the flow, against
                // 0.9: 0.8 gives false and 0.95 gives true.
                boolean isLoading = ((Number) counterVM.zoomLevel.getValue()).floatValue() >= 0.9;
                ValueFlow isLoadingFlow = counterVM.isLoading;
                isLoadingFlow.updateState(null, Boolean.valueOf(isLoading));
                // True once the count reaches the divisor: 80 of 100 gives false and 100 of 100
                // gives true. Any non-negative count with a zero divisor gives true.
                boolean isReached = totalCount >= counterVM.settings.getVersionCode();
                ValueFlow selectedCategoryFlow = counterVM.selectedCategory;
                selectedCategoryFlow.updateState(null, Boolean.valueOf(isReached));
                double pct = (double) ((float) totalCount / (float) counterVM.settings.getVersionCode());
                ProgressLevel level;
                // A ratio below 0.7 is LOW, from 0.7 up to but not including 0.9 is MEDIUM, and
                // anything else is HIGH, including Infinity and NaN. A ratio of 0.8 gives MEDIUM.
                if (pct >= 0.7 && pct < 0.9) {
                    level = ProgressLevel.MEDIUM;
                } else if (pct < 0.7) {
                    level = ProgressLevel.LOW;
                } else {
                    level = ProgressLevel.HIGH;
                }
                ValueFlow sortOptionFlow = counterVM.sortOption;
                sortOptionFlow.updateState(null, level);
               return;
            }
        }
    }
}
