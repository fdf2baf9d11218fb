/*
 * UI state saying a survey ticker is shown for a month string, with equality, hash and text taken
 * from that string alone.
 */
package app.state

class SurveyTickerShown(
    val surveyTickerMonth: String
) : UiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SurveyTickerShown || this.surveyTickerMonth != other.surveyTickerMonth) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.surveyTickerMonth.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder(
            "Shown(surveyTickerMonth="
        )
        sb.append(this.surveyTickerMonth)
        sb.append(')')
        return sb.toString()
    }
}
