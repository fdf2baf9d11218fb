package api;

import com.midarix.blibli.mta.lib.model.request.setting.SettingSubscriptionRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.setting.SettingResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * The notification settings' API: the seller's notification settings (each with its event and user
 * channels) and the update of the push notification subscriptions. The code names no path for
 * either: these are written in the style of the app's other APIs (README).
 */
public interface NotificationSettingApi {

  /** The body itself: the settings screen's observer (ApiResponseCallback) reads answers, and HTTP failures as errors. */
  @GET("notification/settings")
  io.reactivex.Observable<GdnRestListResponse<SettingResponse>> getSettings();

  @PUT("notification/settings/subscription")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> updateSubscription(@Body SettingSubscriptionRequest request);
}
