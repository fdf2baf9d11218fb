package service;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Config API of the app: the values stored under one config key (for example "cylaRia",
 * "configVersion", "deeplinkVersion", "deeplinkData"). The callers name only the key; the path
 * under which the key is asked for is not named by them, so getConfig carries no HTTP annotation:
 * Retrofit refuses the call and the caller's error path runs.
 */
public interface ConfigService {

	Observable<Response<GdnRestSingleResponse<Map<String, Object>>>> getConfig(String key);

}
