package app.survey

import analytics.SessionPreferences
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import surveydata.SurveyRepository

/**
 * The dashboard's survey view model: the session and the survey repository the dashboard reads.
 */
class SurveyViewModel(
    val sessionPreferences: SessionPreferences,
    val surveyRepository: SurveyRepository
) : BaseViewModel()
