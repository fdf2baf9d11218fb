/*
 * Outcome hooks for a REST call: the response hooks get a GdnRestCommonResponse plus headers in a
 * key-sorted TreeMap, while onError gets only a Throwable.
 */
package app.network.observer;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

import java.util.TreeMap;

public interface RestCallback {

  void onSuccess(GdnRestCommonResponse response, TreeMap headers);

  void onFailure(GdnRestCommonResponse response, TreeMap headers, int errorCode, String errorMessage);

  void onError(Throwable throwable);

  void onResponse(GdnRestCommonResponse response, TreeMap headers, int responseStatus);
}
