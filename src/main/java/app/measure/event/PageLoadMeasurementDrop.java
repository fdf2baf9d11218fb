/*
 * Final state value that pairs the Drop case of PageLoadMeasurementState with one
 * AnalyticsPlatform, with value-style equality and text.
 */
package app.measure.event;

public final class PageLoadMeasurementDrop extends PageLoadMeasurementState {
    public final AnalyticsPlatform performanceManagerType;

    public PageLoadMeasurementDrop(AnalyticsPlatform analyticsPlatform) {
        this.performanceManagerType = analyticsPlatform;
    }

    /**
     * Equal only to another PageLoadMeasurementDrop holding the same platform instance; a Start or
     * End with that platform is not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLoadMeasurementDrop)) {
            return false;
        }
        return this.performanceManagerType == ((PageLoadMeasurementDrop) obj).performanceManagerType;
    }

    /**
     * Throws NullPointerException when the platform is null.
     */
    public final int hashCode() {
        return this.performanceManagerType.hashCode();
    }

    @Override
    public final String toString() {
        return "PageLoadMeasurementDrop(performanceManagerType=" + this.performanceManagerType + ")";
    }
}
