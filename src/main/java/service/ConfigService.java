package service;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Config API of the app: the values stored under one config key (for example "cylaRia",
 * "configVersion", "deeplinkVersion", "deeplinkData"). The callers name only the key; the path
 * under which the key is asked for is not named by them.
 */
public interface ConfigService {

	@GET("config/{key}")
	Observable<Response<GdnRestSingleResponse<Map<String, Object>>>> getConfig(@Path("key") String key);

}
