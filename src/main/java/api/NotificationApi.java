package api;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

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
}
