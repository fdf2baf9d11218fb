/*
 * Handles a successful partners-list response for ReturnListViewModel. It passes the response
 * content, with null replaced by an empty list, to E_2.z inside a MarkFinishedContinuation along
 * with the view model's scope.
 */
package returns.viewmodel;

import androidx.lifecycle.ViewModelKt;

import Wt.E_2;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PartnersListLoader extends ViewModelErrorObserver {
    public final ReturnListViewModel viewModel;

    public PartnersListLoader(ReturnListViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        List content = ((PartnersRestListResponse) response).getContent();
        if (content == null) {
            content = EmptyList.INSTANCE;
        }
        ReturnListViewModel returnListViewModel = this.viewModel;
        returnListViewModel.getClass();
        // Once hasFinished is true, later successful responses stop here and their content is
        // ignored.
        if (!returnListViewModel.hasFinished) {
            E_2.z(ViewModelKt.getViewModelScope(returnListViewModel), null, null, new MarkFinishedContinuation(content, returnListViewModel, null), 3);
        }
    }
}
