/*
 * Adds a shared set of default headers and query parameters to every outgoing request and logs
 * each call with its response. The constructor fills the headers and params maps, and addHeader
 * and addQueryParam change them for all later requests. intercept merges them into each request
 * without overriding non-blank values the request already carries. Subclasses supply only
 * getAuthorization, which intercept calls for each request that lacks an Authorization header.
 */
package app.network.interceptor;

import android.os.Build;
import app.util4.BaseUtilsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.logging3.Logger2;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseHeaderInterceptor implements Interceptor {
    /**
     * Default headers keyed by name; being a HashMap, the order in which they are appended to a
     * request is not fixed.
     */
    public final HashMap<String, String> headers = new HashMap<>();
    public final HashMap<String, String> params = new HashMap<>();
    public final Logger2 logger = new Logger2("com.midarix.blibli.mta.root.core.http.BaseMtaApiHttpInterceptor");

    public BaseHeaderInterceptor() {
        headers.clear();
        params.clear();

        // Initialize default headers
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        // This empty value is never sent: intercept asks getAuthorization for Authorization instead.
        headers.put("Authorization", "");
        headers.put("User-Agent", BaseUtilsKt.getUserAgent());

        // Initialize default params
        try {
            String appVersion = String.valueOf(931019);
            params.put("appVersion", appVersion);
            logger.debug("Current AppVersion: 931019");
        } catch (Exception e) {
            params.put("appVersion", "");
        }

        // Falls back to an empty string when the http.agent system property is unset, so the map
        // never holds null for it.
        String userAgent = "";
        if (System.getProperty("http.agent") != null) {
            userAgent = System.getProperty("http.agent");
        }

        // UA details
        params.put("ua_version_name", "9.31.0-19");
        params.put("ua_version_codebase", String.valueOf(931019));
        params.put("ua_device_id", BaseUtilsKt.getDeviceId());
        params.put("ua_brand_name", Build.BRAND);
        params.put("ua_build_model", Build.MODEL);
        params.put("http.agent", userAgent);
    }

    /**
     * Replaces any default with the same name; the value still only reaches requests that do not
     * already set that header.
     */
    public final void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public final void addQueryParam(String key, String value) {
        params.put(key, value);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Interceptor.Chain realChain = chain;
            Request originalRequest = realChain.request();

            Request.Builder requestBuilder = originalRequest.newBuilder();

            Headers.Builder headersBuilder = originalRequest.headers().newBuilder();
            // A default is added only when the request has no value or a blank one for that name,
            // so headers set by the caller take priority.
            Iterator<Map.Entry<String, String>> iterator = this.headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String headerValue = originalRequest.headers().get(entry.getKey());
                if (headerValue == null || StringsKt.isBlank(headerValue)) {
                    String value;
                    if (entry.getKey().equals("Authorization")) {
                        value = getAuthorization();
                        headersBuilder.add(entry.getKey(), value);
                    } else {
                        headersBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
            }

            // Query parameters follow the same rule: non-blank values already in the URL are kept,
            // and only missing or blank ones get the default.
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            Iterator<Map.Entry<String, String>> iterator2 = this.params.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, String> param = iterator2.next();
                String paramValue = originalRequest.url().queryParameter(param.getKey());

                if (paramValue == null || StringsKt.isBlank(paramValue)) {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            HttpUrl urlBuilder2 = urlBuilder.build();
            requestBuilder.headers(headersBuilder.build());
            requestBuilder.url(urlBuilder2);

            Request newRequest = requestBuilder.build();

            String url = newRequest.url().toString();

            logger.logRequest(url);
            Response response = realChain.proceed(newRequest);
            ResponseBody responseBody = response.body();

            // A response body can be consumed only once, so it is read into a string here and a
            // fresh body is built from that string below. Otherwise the caller would receive an
            // already drained response.
            String string = responseBody != null ? responseBody.string() : "";

            if (response.isSuccessful()) {
                // Bodies from token and config calls are logged as empty text instead of their
                // content.
                if (url.contains("oauth/token") || url.contains("/v2/config")) {
                    logger.logResponse(url, "");
                } else {
                    logger.logResponse(url, string);
                }
            } else {
                logger.logError(url, String.valueOf(response.code()), response.message());
            }
            Response.Builder builder = response.newBuilder();
            builder.body(ResponseBody.create(responseBody.contentType(), string));
            return builder.build();
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only lets the compiler see that the method
            // cannot end normally.
            throw rethrow(thrown);
        }
    }

    public abstract String getAuthorization();

    // Passes checked exceptions from the chain through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
