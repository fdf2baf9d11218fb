/*
 * View model for a product recommendation detail screen. It holds the use case, a rendezvous event
 * channel read as a flow, a loading flag exposed read-only, the fetched edit model and the current
 * recommendation. ProductDetailCallback writes the edit model after a fetch.
 */
package app.product.creation;

import app.productedit.AddEditProductAddFlowTwoUseCase;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.product.model.ProductRecommendationUiModel;
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel;

public final class RecommendationDetailViewModel extends BaseViewModel {
    public final AddEditProductAddFlowTwoUseCase useCase;
    /**
     * A RENDEZVOUS channel has no buffer, so each send suspends until a collector of eventFlow
     * takes the value.
     */
    public final Channel eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
    public final Flow eventFlow;
    /**
     * Starts false and can only be written through this field. isLoading gives observers a
     * read-only view of the same value.
     */
    public final MutableStateFlow loadingState;
    public final StateFlow isLoading;
    public GetAddEditProductModel editModel;
    /**
     * Not set in the constructor, so it stays null until something assigns it.
     */
    public ProductRecommendationUiModel recommendation;
    /** The recommendation being viewed, as a flow (RecommendationUpdate emits each one after storing it); null at first. */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);

    public RecommendationDetailViewModel(AddEditProductAddFlowTwoUseCase addEditProductAddFlowTwoUseCase) {
        Boolean bool = Boolean.FALSE;
        this.useCase = addEditProductAddFlowTwoUseCase;
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.loadingState = StateFlowKt.MutableStateFlow(bool);
        this.isLoading = FlowKt.asStateFlow(this.loadingState);
        // The edit model starts as a default-built value and is never null, so reads before the
        // fetch finishes get defaults.
        this.editModel = new GetAddEditProductModel();
    }

    @Override
    public final String getViewModelName() {
        return "com.midarix.blibli.mta.product.viewmodel.ProductRecommendationDetailViewModel";
    }
}
