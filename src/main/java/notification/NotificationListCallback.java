/*
 * Handles a successful page of notifications. It marks the load states, maps each response entry
 * to a NotificationEntity and then reconciles each entity with local storage. For each entity it
 * looks up the stored row by id and subscribes StoredNotificationCallback in mode 0 for success
 * and mode 1 for error. Each subscription is registered with the view model. Paging and the
 * total-record value are kept in the view model's currentPage and lastUpdateTime fields.
 */
package notification;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import app.callback.DispatchingCallback;
import app.measure.event.AnalyticsPlatform;
import app.network.observer.ViewModelErrorObserver;
import app.util4.AppUtils2;

import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.PageMetaData;
import com.midarix.blibli.mta.lib.model.response.notification.NotificationResponse;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.ViewModelKt;

public final class NotificationListCallback extends ViewModelErrorObserver {

  public final NotificationNewsAndInfoViewModel viewModel;

  public NotificationListCallback(NotificationNewsAndInfoViewModel viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public final void onStart() {
    // The API state is dispatched when the request starts. onSuccess later dispatches INT and then
    // ALL.
    viewModel.dispatchState(AnalyticsPlatform.API);
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse commonResponse) {
    GdnRestListResponse listResponse = (GdnRestListResponse) commonResponse;
    // The refresh-state coroutine is launched on the view model's scope with the primary
    // dispatcher, so it runs apart from this method, and the scope ends when the view model is
    // cleared.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(viewModel),
        viewModel.dispatcherProvider.getPrimaryValue(),
        CoroutineStart.DEFAULT,
        new RefreshStateLambda(viewModel, AnalyticsPlatform.API, null));
    viewModel.dispatchState(AnalyticsPlatform.INT);
    viewModel.dispatchState(AnalyticsPlatform.ALL);
    viewModel.isRefreshing = true;
    List list = listResponse.getContent();
    // A null content list skips both paging and storage, but the page metadata below is still
    // read.
    if (list != null) {
      // A full page means another page may follow
      if (list.size() == 20) viewModel.currentPage++;
      // Exactly 20 entries advance currentPage by one. Any other count, for example 19 or 21,
      // leaves it unchanged.
      for (NotificationResponse entry : (List<NotificationResponse>) list) {
        String id = entry.getId();
        String username = entry.getUsername();
        String storeCode = entry.getStoreCode();
        String eventCode = entry.getEventCode();
        String type = entry.getType();
        String icon = entry.getIcon();
        Map<String, String> title = entry.getTitle();
        // Titles and messages are maps keyed by "en" and "in". A missing map or key becomes an
        // empty string in the entity.
        String englishTitle = title != null ? title.get("en") : null;
        String indonesianTitle = title != null ? title.get("in") : null;
        Map<String, String> message = entry.getMessage();
        String englishMessage = message != null ? message.get("en") : null;
        String indonesianMessage = message != null ? message.get("in") : null;
        String appLink = entry.getAppLink();
        String fileDownloadUrl = entry.getFileDownloadUrl();
        // Every string field except the image link is replaced by an empty string when null.
        // sentDate and read pass through AppUtils2 helpers, and three arguments are left null.
        NotificationEntity entity =
            new NotificationEntity(
                id == null ? "" : id,
                username == null ? "" : username,
                storeCode == null ? "" : storeCode,
                eventCode == null ? "" : eventCode,
                type == null ? "" : type,
                AppUtils2.longOrZero(entry.getSentDate()),
                icon == null ? "" : icon,
                entry.getImageLink(),
                englishTitle == null ? "" : englishTitle,
                indonesianTitle == null ? "" : indonesianTitle,
                englishMessage == null ? "" : englishMessage,
                indonesianMessage == null ? "" : indonesianMessage,
                appLink == null ? "" : appLink,
                AppUtils2.orFalse(entry.getRead()),
                null,
                null,
                fileDownloadUrl == null ? "" : fileDownloadUrl,
                null);

        // Look up the stored copy: mode 0 handles the result, mode 1 the error
        String entityId = entity.getId();
        Single<NotificationEntity> future = viewModel.dataSource.getNotificationById(entityId);
        StoredNotificationCallback calllback = new StoredNotificationCallback(viewModel, entity, 0);
        DispatchingCallback dispatchCallback = new DispatchingCallback(12, calllback);
        StoredNotificationCallback calllback2 =
            new StoredNotificationCallback(viewModel, entity, 1);
        DispatchingCallback dispatchCallback2 = new DispatchingCallback(13, calllback2);
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // so a found row reaches the mode 0 callback and a failed lookup reaches mode 1.
        ConsumerSingleObserver<NotificationEntity> pair = new ConsumerSingleObserver<>(dispatchCallback, dispatchCallback2);
        future.subscribe(pair);
        // Each entry adds one subscription to the view model, so a page of 20 entries adds 20.
        viewModel.addDisposable(pair);
      }
    }
    PageMetaData pageMetaData = listResponse.getPageMetaData();
    if (pageMetaData != null) {
      // lastUpdateTime takes the total record count from the page metadata and stays as it was
      // when the metadata is absent.
      viewModel.lastUpdateTime = pageMetaData.getTotalRecords();
    }
  }
}
