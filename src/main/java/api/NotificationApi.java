package api;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.notification.NotificationResponse;
import com.midarix.blibli.mta.lib.model.response.notification.NotificationTypeResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Response;

/**
 * Retrofit endpoints of the seller's notifications.
 *
 * <p>getSubscriptionsValidation: whether the seller's notification subscriptions are valid
 * (NotificationViewModel asks it at most once per validation interval). The tree names no path
 * for it, so it carries no HTTP annotation: Retrofit refuses the call and the observer's error
 * path runs.
 *
 * <p>getUnreadCount: the seller's unread notification counts per tab (general, news and info),
 * which NotificationRepo stores in notification_unread_count. No path in the tree either: no HTTP
 * annotation, and the repository defers the call so Retrofit's refusal reaches the error path.
 */
public interface NotificationApi {

  Observable<Response<GdnRestSingleResponse<Boolean>>> getSubscriptionsValidation();

  Single<GdnRestSingleResponse<NotificationUnreadCountEntity>> getUnreadCount();

  /**
   * Asks for a test push of [notificationType] ("GENERAL") to this device (the notification check
   * screen). The tree names no path for it, so it carries no HTTP annotation: Retrofit refuses the
   * call and the check's error path runs.
   */
  Observable<Response<GdnRestCommonResponse>> sendTestNotification(String notificationType);

  /**
   * The notification types the General tab filters by, with their wording per language. The tree
   * names no path for it, so it carries no HTTP annotation: Retrofit refuses the call and the
   * observer's error path runs.
   */
  Observable<Response<GdnRestListResponse<NotificationTypeResponse>>> getNotificationTypes();

  /**
   * One page ([page], [size] a page) of the seller's notifications of [type] ("ALL" for every
   * type). No path in the tree: no HTTP annotation, as above.
   */
  Observable<Response<GdnRestListResponse<NotificationResponse>>> getNotifications(String type, int page, int size);

  /** One page of the seller's manual (news and info) notifications. No path in the tree: as above. */
  Observable<Response<GdnRestListResponse<NotificationResponse>>> getManualNotifications(int page, int size);

  /**
   * Marks all of the seller's notifications as read (the notification sheet's "Mark all as read"). No path in
   * the tree: no HTTP annotation, as above.
   */
  Observable<Response<GdnRestCommonResponse>> markAllAsRead();
}
