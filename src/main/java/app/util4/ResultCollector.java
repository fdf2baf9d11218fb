/*
 * Flow collector that turns each emitted content wrapper into view-model callbacks. It first posts
 * a non-loading Loading status to the view model's messages. It then hands the content to
 * onSuccess for a flagged wrapper or to onError for a plain one, and finally calls onComplete. It
 * never suspends and returns Unit for each handled value.
 */
package app.util4;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

import app.model.status.Loading;
import app.wrapper2.BaseContentWrapper;
import app.wrapper2.ContentWrapper;
import app.wrapper2.FlaggedContentWrapper;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;

public final class ResultCollector implements FlowCollector {

    public final BaseViewModel viewModel;
    public final ErrorDisplayMode state;
    public final Function1 onSuccess;
    public final Function0 onComplete;
    public final Function1 onError;

    public ResultCollector(BaseViewModel viewModel, ErrorDisplayMode state, Function1 onSuccess, Function0 onComplete,
            Function1 onError) {
        this.viewModel = viewModel;
        this.state = state;
        this.onSuccess = onSuccess;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Every emitted value must be a BaseContentWrapper; anything else fails this cast with
        // ClassCastException.
        BaseContentWrapper wrapper = (BaseContentWrapper) value;
        boolean isFlagged = wrapper instanceof FlaggedContentWrapper;
        Function0 onComplete = this.onComplete;
        ErrorDisplayMode state = this.state;
        BaseViewModel viewModel = this.viewModel;

        // The flagged type is tested first, so a value that is both kinds goes to onSuccess.
        if (isFlagged) {
            viewModel.messages.setValue(new Loading(false, state));
            Object content = ((FlaggedContentWrapper) wrapper).getContent();
            this.onSuccess.invoke(content);
            onComplete.invoke();
        } else {
            if (!(wrapper instanceof ContentWrapper)) {
                // Any other BaseContentWrapper subtype throws here, before any status is posted or
                // any callback runs.
                throw new NoWhenBranchMatchedException();
            }
            viewModel.messages.setValue(new Loading(false, state));
            Object content = ((ContentWrapper) wrapper).getContent();
            this.onError.invoke(content);
            onComplete.invoke();
        }

        return Unit.INSTANCE;
    }

}
