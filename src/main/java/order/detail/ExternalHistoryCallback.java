/*
 * Maps the external order history in a successful response to UI models and publishes them through
 * the order detail view model's dialogState. It then signals the end of the ALL page-load
 * measurement. Null strings in each item become empty strings, and a null history list publishes
 * an empty list.
 */
package order.detail;

import androidx.lifecycle.MutableLiveData;

import app.measure.event.AnalyticsPlatform;
import app.measure.event.PageLoadMeasurementEnd;
import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalHistoryItemResponse;
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ExternalHistoryCallback extends ViewModelErrorObserver {

  public final OrderDetailViewModel viewModel;

  public ExternalHistoryCallback(OrderDetailViewModel viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse commonResponse) {
    GdnRestSingleResponse singleResponse = (GdnRestSingleResponse) commonResponse;
    OrderDetailViewModel viewModel = this.viewModel;
    MutableLiveData data = viewModel.dialogState;
    List histories = (List) singleResponse.getValue();
    Object mappedHistories = null;
    // Each response item yields one UI model, in response order.
    if (histories != null) {
      // The initial capacity is the list size; collectionSizeOrDefault falls back to 10 only for
      // iterables that are not collections.
      List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(histories, 10));
      for (OrderExternalHistoryItemResponse historyItem :
          (List<OrderExternalHistoryItemResponse>) histories) {
        // The notes, date, description and status strings fall back to empty strings, so the model
        // never receives null for these four fields.
        String notes = historyItem.getNotes();
        if (notes == null) {
          notes = "";
        }
        // Each model starts from blank constructor values, and the setters below then fill five of
        // its fields; the other values stay as constructed.
        OrderExternalHistoryItemUiModel dto =
            new OrderExternalHistoryItemUiModel("", null, "", "", "", false, false);
        dto.setNotes(notes);

        String actionDate = historyItem.getActionDate();
        if (actionDate == null) {
          actionDate = "";
        }
        dto.setActionDate(actionDate);

        // The timestamp is copied as given, with no empty fallback, unlike the string fields.
        dto.setActionTimestamp(historyItem.getActionTimestamp());

        String description = historyItem.getDescription();
        if (description == null) {
          description = "";
        }
        dto.setDescription(description);

        String orderStatus = historyItem.getOrderStatus();
        if (orderStatus == null) {
          orderStatus = "";
        }
        dto.setOrderStatus(orderStatus);

        destination.add(dto);
      }
      mappedHistories = destination;
    }
    // A null value publishes the EmptyList.INSTANCE fallback instead of null.
    if (mappedHistories == null) {
      mappedHistories = EmptyList.INSTANCE;
    }
    // dialogState is set first and the page-load end second, on every success, including an empty
    // result.
    data.setValue(mappedHistories);
    viewModel.pageLoadEndLiveData.setValue(new PageLoadMeasurementEnd(AnalyticsPlatform.ALL));
  }
}
