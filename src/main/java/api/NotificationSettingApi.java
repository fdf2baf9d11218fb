package api;

import com.midarix.blibli.mta.lib.model.request.setting.SettingSubscriptionRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.setting.SettingResponse;

import retrofit2.Response;

/**
 * The notification settings' API: the seller's notification settings (each with its event and user
 * channels) and the update of the push notification subscriptions. The code names no path for
 * either (README: path-less endpoints): Retrofit refuses each call, and the settings screen, which
 * makes the calls inside its observables, takes its error path.
 */
public interface NotificationSettingApi {

  io.reactivex.Observable<Response<GdnRestListResponse<SettingResponse>>> getSettings();

  io.reactivex.Observable<Response<GdnRestCommonResponse>> updateSubscription(SettingSubscriptionRequest request);
}
