// The kinds of notification.NotificationActionCallback that live code builds (0: the notification sheet's
// mark-all-read, NotificationMenuClickListener; 1: NotificationGeneralViewModel's pages), copied unchanged from
// notification/NotificationActionCallback.java, which stays out whole: its default kind
// (ProductListViewModel's product counts) is built by nothing. Only this header and the dropped imports are new (kind 0's query chain and update
// statements are RxJava and Room calls).
package notification;

import kotlinx.coroutines.CoroutineStart;
import analytics.SessionPreferences;

import androidx.lifecycle.ViewModelKt;

import app.callback.DispatchingCallback;


import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;

import app.core.NotificationRepo;

import app.room.dao.NotificationDao;
import app.room.dao.NotificationQueryTask;




import io.reactivex.android.schedulers.AndroidSchedulers;

import app.measure.event.AnalyticsPlatform;

import app.network.observer.ViewModelErrorObserver;





import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.BuildersKt;

import io.reactivex.Flowable;

import java.util.List;



/** Response handler shared by several view models; {@code kind} selects which one it serves. */
public final class NotificationActionCallback extends ViewModelErrorObserver {
    /**
     * Chooses the branch in onComplete and onSuccess: 0 is the notification sheet's mark-all-read,
     * 1 is a page of NotificationGeneralViewModel; other kinds do nothing in either method.
     */
    public final int kind;
    public final BaseViewModel viewModel;

    /**
     * The view model goes to the superclass too, so errors reach its messages as
     * ViewModelErrorObserver posts them, whatever the kind.
     */
    public NotificationActionCallback(BaseViewModel viewModel, int key) {
        super(viewModel);
        this.kind = key;
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        switch (kind) {
                    // After a page has arrived (isRefreshing set), completion starts a new API
                    // page-load measurement; the first completion of a fresh load skips it because
                    // setSelectedType cleared the flag.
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
            // Kind 0 reads the push ids of the stored notifications, then runs three update
            // statements; the DAO's assertNotMainThread calls require this callback to run off the
            // main thread.
            case 0: {
                NotificationActionViewModel actionVM = (NotificationActionViewModel) vm;
                NotificationRepo repository = actionVM.repository;

                // Push notification ids of the store's non-manual notifications
                String storeCode = ((SessionPreferences) repository.sessionProvider).getBusinessPartnerCode();
                String empty = "";
                // A missing store code is bound as an empty string, not null, so the query still
                // runs and matches only rows stored with that value.
                String storeCodeArg = storeCode == null ? "" : storeCode;
                NotificationDao storeDao = (NotificationDao) repository.database;
                RoomSQLiteQuery storeQuery = RoomSQLiteQuery.acquire("SELECT push_notification_id FROM notification WHERE store_code = ? AND type != 'MANUAL' AND push_notification_id IS NOT NULL", 1);
                storeQuery.bindString(1, storeCodeArg);
                // Ids 3 and 4 pick which DAO query NotificationQueryTask runs; fromCallable defers
                // it until subscription.
                Flowable<List<Integer>> storeIds = Flowable.fromCallable(new NotificationQueryTask(storeDao, storeQuery, 3));

                // Push notification ids of the user's manual notifications
                String username = ((SessionPreferences) repository.sessionProvider).getUserUsername();
                String usernameArg = username == null ? "" : username;
                NotificationDao userDao = (NotificationDao) repository.database;
                RoomSQLiteQuery userQuery = RoomSQLiteQuery.acquire("SELECT push_notification_id FROM notification WHERE username = ? AND type = 'MANUAL' AND push_notification_id IS NOT NULL", 1);
                userQuery.bindString(1, usernameArg);
                Flowable<List<Integer>> userIds = Flowable.fromCallable(new NotificationQueryTask(userDao, userQuery, 4));

                // Concatenation keeps order: every store id is emitted before any user id. Each id
                // is delivered on the main thread so the view model can set live data directly.
                Flowable<Integer> flowable = Flowable.concat(storeIds, userIds).flatMapIterable(ids -> ids).observeOn(AndroidSchedulers.mainThread());
                // Building this callback posts false to failureResult at once, so the sheet learns
                // the request succeeded before any id arrives.
                SelectedChannelsCallback onNext = new SelectedChannelsCallback(actionVM, 0);
                DispatchingCallback onNextCallback = new DispatchingCallback(8, onNext);
                // Any query error sets failureResult to true through the kind 1 callback.
                SelectedChannelsCallback onError = new SelectedChannelsCallback(actionVM, 1);
                DispatchingCallback onErrorCallback = new DispatchingCallback(9, onError);
                flowable.subscribe(onNextCallback, onErrorCallback);

                // The store code is read again rather than reused, so the update binds whatever
                // the session holds at this point.
                String storeCodeForUpdate = ((SessionPreferences) repository.sessionProvider).getBusinessPartnerCode();
                String storeCodeUpdateArg = storeCodeForUpdate == null ? "" : storeCodeForUpdate;
                NotificationDao storeUpdateDao = (NotificationDao) repository.database;
                RoomDatabase storeDb = storeUpdateDao.database;
                storeDb.assertNotMainThread();
                SharedSQLiteStatement storeStmtPool = storeUpdateDao.storeCodeStatement;
                SupportSQLiteStatement storeStmt = storeStmtPool.acquire();
                storeStmt.bindString(1, storeCodeUpdateArg);
                // The outer finally returns the statement to its pool even if beginTransaction
                // throws; the inner finally ends the transaction, which rolls back unless
                // setTransactionSuccessful was reached.
                try {
                    storeDb.beginTransaction();
                    try {
                        storeStmt.executeUpdateDelete();
                        storeDb.setTransactionSuccessful();
                    } finally {
                        storeDb.endTransaction();
                    }
                } finally {
                    storeStmtPool.release(storeStmt);
                }

                // The same acquire, bind, transaction and release steps follow for the username
                // statement, with a missing username bound as an empty string.
                String usernameForUpdate = ((SessionPreferences) repository.sessionProvider).getUserUsername();
                String usernameUpdateArg = usernameForUpdate != null ? usernameForUpdate : empty;
                NotificationDao userUpdateDao = (NotificationDao) repository.database;
                RoomDatabase userDb = userUpdateDao.database;
                userDb.assertNotMainThread();
                SharedSQLiteStatement userStmtPool = userUpdateDao.usernameStatement;
                SupportSQLiteStatement userStmt = userStmtPool.acquire();
                userStmt.bindString(1, usernameUpdateArg);
                try {
                    userDb.beginTransaction();
                    try {
                        userStmt.executeUpdateDelete();
                        userDb.setTransactionSuccessful();
                    } finally {
                        userDb.endTransaction();
                    }
                } finally {
                    userStmtPool.release(userStmt);
                }

                // The clear statement takes no argument and is the last of the three; each
                // statement commits in its own transaction, so a failure here leaves the two
                // earlier updates in place.
                NotificationDao clearDao = (NotificationDao) repository.database;
                RoomDatabase clearDb = clearDao.database;
                clearDb.assertNotMainThread();
                SharedSQLiteStatement clearStmtPool = clearDao.clearStatement;
                SupportSQLiteStatement clearStmt = clearStmtPool.acquire();
                try {
                    clearDb.beginTransaction();
                    try {
                        clearStmt.executeUpdateDelete();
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
                // Kind 1 receives the page as a list response.
                GdnRestListResponse listResponse = (GdnRestListResponse) rawPayload;
                NotificationGeneralViewModel generalVM = (NotificationGeneralViewModel) vm;
                // Storing and handing the page runs in NotificationPageLoader, launched in the
                // view model's scope on the dispatcher the view model's localStore supplies, so
                // the work is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(generalVM), generalVM.localStore.getPrimaryValue(), CoroutineStart.DEFAULT, new NotificationPageLoader(generalVM, listResponse, null));
                return;
            }
        }
    }
}
