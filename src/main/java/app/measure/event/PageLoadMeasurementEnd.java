/*
 * Final state value that pairs the End case of PageLoadMeasurementState with one
 * AnalyticsPlatform, with value-style equality and text.
 */
package app.measure.event;

public final class PageLoadMeasurementEnd extends PageLoadMeasurementState {
    public final AnalyticsPlatform performanceManagerType;

    public PageLoadMeasurementEnd(AnalyticsPlatform analyticsPlatform) {
        this.performanceManagerType = analyticsPlatform;
    }

    /**
     * Equal only to another PageLoadMeasurementEnd holding the same platform instance; a Start or
     * Drop with that platform is not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLoadMeasurementEnd)) {
            return false;
        }
        return this.performanceManagerType == ((PageLoadMeasurementEnd) obj).performanceManagerType;
    }

    /**
     * Throws NullPointerException when the platform is null.
     */
    public final int hashCode() {
        return this.performanceManagerType.hashCode();
    }

    @Override
    public final String toString() {
        return "PageLoadMeasurementEnd(performanceManagerType=" + this.performanceManagerType + ")";
    }
}
