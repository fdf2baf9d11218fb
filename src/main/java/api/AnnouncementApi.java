package api;

import com.midarix.blibli.mta.lib.model.request.announcement.AnnouncementAcknowledgeRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.announcement.AnnouncementResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of the announcement pop-ups: the list of announcements waiting for the user
 * (agreements, general news, surveys), marking one as seen, and acknowledging one with the
 * answers given (agreement statements or survey options); on the main API, under the announcement
 * service (announcement/announcements, as notification/notifications).
 */
public interface AnnouncementApi {

  @GET("announcement/announcements")
  Observable<Response<GdnRestListResponse<AnnouncementResponse>>> getAnnouncements();

  /** Marks the announcement with this code as seen, so it is not shown again. */
  @PUT("announcement/announcements/{code}/read")
  Observable<GdnRestCommonResponse> fetch(@Path("code") String code);

  @POST("announcement/announcements/acknowledge")
  Observable<GdnRestCommonResponse> submit(@Body AnnouncementAcknowledgeRequest request);
}
