package service;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Config API of the app: the values stored under one config key (for example "cylaRia",
 * "configVersion", "deeplinkVersion", "deeplinkData"). The callers name only the key; its path is
 * written in the style of the other paths of its API (the app's main Retrofit: a service's name, then
 * its resource), the key as the last segment.
 */
public interface ConfigService {

	@GET("config/{key}")
	Observable<Response<GdnRestSingleResponse<Map<String, Object>>>> getConfig(@Path("key") String key);

}
