package com.midarix.blibli.mta.lib.model;

/**
 * A period given by its first and last moment, in epoch milliseconds.
 */
public class DateRange {

    private long dateStart;

    private long dateEnd;

    public long getDateStart() {
        return dateStart;
    }

    public void setDateStart(long dateStart) {
        this.dateStart = dateStart;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }
}
