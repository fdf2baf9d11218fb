/*
 * Declares one Retrofit GET call that returns the raw body of a file under siva/coreasset/ as an
 * RxJava Observable.
 */
package app.api;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AssetApi {
    /**
     * Retrofit substitutes filePath into the template and, by default, URL-encodes it, so a slash
     * inside it is escaped.
     */
    @GET("siva/coreasset/{filePath}")
    Observable<ResponseBody> fetchAsset(@Path("filePath") String filePath);
}
