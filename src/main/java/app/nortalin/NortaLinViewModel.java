package app.nortalin;

import androidx.lifecycle.MediatorLiveData;

import api.SellerFeedbackApi;
import app.core.RepoClassNameSupplier;
import app.util4.AppUtils2Kt;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;
import com.midarix.blibli.mta.lib.model.request.partners.SellerFeedbackRequest;

/**
 * Holds the survey service and a live value carrying the survey outcome.
 */
public final class NortaLinViewModel extends BaseViewModel {
    public final RepoClassNameSupplier surveyService;
    public final MediatorLiveData surveyResult;

    public NortaLinViewModel(RepoClassNameSupplier surveyService) {
        this.surveyService = surveyService;
        this.surveyResult = new MediatorLiveData();
    }

    /**
     * Sends the rating sheet's feedback (CloseIconClickListener's submit) through the seller feedback API held as the
     * survey service's secondary, as SellerFenviVoViewModel.submitFeedback does; NortaLinResponseHandler puts the
     * outcome in surveyResult, which the sheet observes.
     */
    public final void submitSellerFeedback(SellerFeedbackRequest request) {
        NortaLinResponseHandler observer = new NortaLinResponseHandler(this);
        AppUtils2Kt.withLoading(((SellerFeedbackApi) surveyService.secondary).submitSellerFeedback(request), this,
                ErrorDisplayMode.DIALOG).subscribe(observer);
        addDisposable(observer);
    }

    @Override
    public final String getViewModelName() {
        // The reported name is a fixed string and does not follow this class's package or name.
        return "com.midarix.blibli.mta.base.root.module.nortalin.viewmodel.SellerExperienceSurveyViewModel";
    }
}
