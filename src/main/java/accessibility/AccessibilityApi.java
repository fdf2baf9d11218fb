package accessibility;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import service.ConfigService;

/**
 * The accessibility config's API, as the session presenters hold it: the config service, which
 * ConfigRepository(api, 1).fetchConfig("accessibility") asks for the seller's accessibility codes.
 */
public final class AccessibilityApi implements ConfigService {
    private final ConfigService configService;

    public AccessibilityApi(ConfigService configService) {
        this.configService = configService;
    }

    @Override
    public Observable<Response<GdnRestSingleResponse<Map<String, Object>>>> getConfig(String key) {
        return configService.getConfig(key);
    }
}
