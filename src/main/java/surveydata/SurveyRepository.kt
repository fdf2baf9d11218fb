package surveydata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the seller survey the dashboard may offer; it stays empty (null) until a survey is set.
 */
class SurveyRepository {

    private val surveyData = MutableLiveData<Any?>()

    fun getSurveyData(): LiveData<Any?> = surveyData
}
