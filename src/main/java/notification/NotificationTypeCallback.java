/*
 * Builds the list of notification-type choices for the general view model. The list always starts
 * with an "ALL" entry labelled by the constructor string, followed by one entry per response type
 * whose type is non-null. Each label is the wording for the current language, or the raw type when
 * that wording is missing. Each type's wording map is also stored in typeLabels. The list is
 * published through itemsLiveData after the refresh and load states are set.
 */
package notification;

import app.measure.event.AnalyticsPlatform;
import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.notification.NotificationTypeResponse;
import com.midarix.blibli.mta.notification.model.NotificationTypeUiModel;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class NotificationTypeCallback extends ViewModelErrorObserver {

  public final NotificationGeneralViewModel viewModel;
  /**
   * This is the label for the leading ALL entry, used whatever the response holds.
   */
  public final String allLabel;

  public NotificationTypeCallback(NotificationGeneralViewModel viewModel, String string) {
    super(viewModel);
    this.viewModel = viewModel;
    this.allLabel = string;
  }

  @Override
  public final void onStart() {
    viewModel.setLoadState(AnalyticsPlatform.API);
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse commonResponse) {
    GdnRestListResponse listResponse = (GdnRestListResponse) commonResponse;
    viewModel.setRefreshState(AnalyticsPlatform.API);
    viewModel.setLoadState(AnalyticsPlatform.INT);
    viewModel.setLoadState(AnalyticsPlatform.ALL);
    // The ALL entry is added before the response is read, so a null or empty content still
    // publishes a one-item list.
    List types =
        CollectionsKt.arrayListOf(new NotificationTypeUiModel[] {
              new NotificationTypeUiModel("ALL", allLabel),
            });
    List list = listResponse.getContent();
    if (list != null) {
      for (NotificationTypeResponse typeResponse : (List<NotificationTypeResponse>) list) {
        // Entries with a null type are skipped entirely: they are neither stored in typeLabels nor
        // listed.
        if (typeResponse.getType() != null) {
          String type = typeResponse.getType();
          String localizedLabel;
          // The wording map is stored even when it is null. A repeated type replaces its stored
          // map but still appears twice in the list.
          viewModel.typeLabels.put(type, typeResponse.getWording());
          // Falls back to the raw type when no wording exists for the current language
          if ((typeResponse.getWording() == null
              || (localizedLabel =
                      typeResponse.getWording()
                          .get(viewModel.localeProvider.isEnglish() ? "en" : "in"))
                  == null)) {
            localizedLabel = type;
          }
          // For example, with wording {en=Promo} under an Indonesian locale, the "in" lookup is
          // null, so the label is the type itself.
          types.add(new NotificationTypeUiModel(type, localizedLabel));
        }
      }
    }
    viewModel.itemsLiveData.setValue(types);
  }
}
