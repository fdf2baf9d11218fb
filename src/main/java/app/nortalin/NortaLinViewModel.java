package app.nortalin;

import androidx.lifecycle.MediatorLiveData;

import app.core.RepoClassNameSupplier;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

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

    @Override
    public final String getViewModelName() {
        // The reported name is a fixed string and does not follow this class's package or name.
        return "com.midarix.blibli.mta.base.root.module.nortalin.viewmodel.SellerExperienceSurveyViewModel";
    }
}
