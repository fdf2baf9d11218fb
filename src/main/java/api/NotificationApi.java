package api;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Retrofit endpoints of the seller's notifications.
 *
 * <p>getSubscriptionsValidation: whether the seller's notification subscriptions are valid
 * (NotificationViewModel asks it at most once per validation interval). The tree names no path
 * for it, so it carries no HTTP annotation: Retrofit refuses the call and the observer's error
 * path runs.
 */
public interface NotificationApi {

  Observable<Response<GdnRestSingleResponse<Boolean>>> getSubscriptionsValidation();
}
