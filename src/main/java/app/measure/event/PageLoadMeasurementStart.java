/*
 * Final state value that pairs the Start case of PageLoadMeasurementState with one
 * AnalyticsPlatform, with value-style equality and text.
 */
package app.measure.event;

public final class PageLoadMeasurementStart extends PageLoadMeasurementState {
    public final AnalyticsPlatform performanceManagerType;

    public PageLoadMeasurementStart(AnalyticsPlatform analyticsPlatform) {
        this.performanceManagerType = analyticsPlatform;
    }

    /**
     * Equal only to another PageLoadMeasurementStart holding the same platform instance; an End or
     * Drop with that platform is not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLoadMeasurementStart)) {
            return false;
        }
        return this.performanceManagerType == ((PageLoadMeasurementStart) obj).performanceManagerType;
    }

    /**
     * Throws NullPointerException when the platform is null.
     */
    public final int hashCode() {
        return this.performanceManagerType.hashCode();
    }

    @Override
    public final String toString() {
        return "PageLoadMeasurementStart(performanceManagerType=" + this.performanceManagerType + ")";
    }
}
