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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the seller's notifications. The code names no path for them: these are
 * written in the style of the app's other APIs (README).
 *
 * <p>getSubscriptionsValidation: whether the seller's notification subscriptions are valid
 * (NotificationViewModel asks it at most once per validation interval).
 *
 * <p>getUnreadCount: the seller's unread notification counts per tab (general, news and info),
 * which NotificationRepo stores in notification_unread_count.
 */
public interface NotificationApi {

  @GET("notification/subscriptions/validate")
  Observable<Response<GdnRestSingleResponse<Boolean>>> getSubscriptionsValidation();

  @GET("notification/notifications/unread-count")
  Single<GdnRestSingleResponse<NotificationUnreadCountEntity>> getUnreadCount();

  /** Asks for a test push of [notificationType] ("GENERAL") to this device (the notification check screen). */
  @POST("notification/notifications/test")
  Observable<Response<GdnRestCommonResponse>> sendTestNotification(@Query("notificationType") String notificationType);

  /** The notification types the General tab filters by, with their wording per language. */
  @GET("notification/notification-types")
  Observable<Response<GdnRestListResponse<NotificationTypeResponse>>> getNotificationTypes();

  /** One page ([page], [size] a page) of the seller's notifications of [type] ("ALL" for every type). */
  @GET("notification/notifications")
  Observable<Response<GdnRestListResponse<NotificationResponse>>> getNotifications(
      @Query("type") String type, @Query("page") int page, @Query("size") int size);

  /** One page of the seller's manual (news and info) notifications. */
  @GET("notification/notifications/manual")
  Observable<Response<GdnRestListResponse<NotificationResponse>>> getManualNotifications(
      @Query("page") int page, @Query("size") int size);

  /** Marks all of the seller's notifications as read (the notification sheet's "Mark all as read"). */
  @PUT("notification/notifications/read-all")
  Observable<Response<GdnRestCommonResponse>> markAllAsRead();
}
