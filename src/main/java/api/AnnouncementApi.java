package api;

import com.midarix.blibli.mta.lib.model.request.announcement.AnnouncementAcknowledgeRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.announcement.AnnouncementResponse;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Retrofit endpoints of the announcement pop-ups: the list of announcements waiting for the user
 * (agreements, general news, surveys), marking one as seen, and acknowledging one with the
 * answers given (agreement statements or survey options). The code names none of their paths, so
 * they carry no HTTP annotation: Retrofit refuses the call and the caller's error path runs.
 */
public interface AnnouncementApi {

  Observable<Response<GdnRestListResponse<AnnouncementResponse>>> getAnnouncements();

  /** Marks the announcement with this code as seen, so it is not shown again. */
  Observable<GdnRestCommonResponse> fetch(String code);

  Observable<GdnRestCommonResponse> submit(AnnouncementAcknowledgeRequest request);
}
