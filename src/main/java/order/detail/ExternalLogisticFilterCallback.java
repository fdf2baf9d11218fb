/*
 * Converts a successful logistic-filter response into code-and-name UI models and publishes them
 * through the order view model's logisticFilters. A null content list publishes nothing, so the
 * previous value stays.
 */
package order.detail;

import androidx.lifecycle.MutableLiveData;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalLogisticFilterResponse;
import com.midarix.blibli.mta.order.model.dto.OrderExternalLogisticFilterUiModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class ExternalLogisticFilterCallback extends ViewModelErrorObserver {

  public final OrderViewModel viewModel;

  public ExternalLogisticFilterCallback(OrderViewModel viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse commonResponse) {
    // The common response is cast to the partners-style list response, whose content holds
    // logistic filter items.
    PartnersRestListResponse listResponse = (PartnersRestListResponse) commonResponse;
    List list = listResponse.getContent();
    // An empty content list still publishes, as an empty list, which clears any earlier filters.
    if (list != null) {
      MutableLiveData data = viewModel.logisticFilters;

      ArrayList tgt = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
      for (Object item : list) {
        OrderExternalLogisticFilterResponse originalItem =
            (OrderExternalLogisticFilterResponse) item;

        // A missing code or name becomes an empty string, so no entry is dropped and output order
        // follows the input.
        String productCode = originalItem.getLogisticProductCode();
        if (productCode == null) {
          productCode = "";
        }
        String productName = originalItem.getLogisticProductName();
        if (productName == null) {
          productName = "";
        }

        tgt.add(new OrderExternalLogisticFilterUiModel(productCode, productName));
      }

      data.setValue(tgt);
    }
  }
}
