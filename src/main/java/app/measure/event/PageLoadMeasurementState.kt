package app.measure.event

/**
 * A step of a page load measurement on one analytics platform: its start, its end or its drop
 * (PageLoadMeasurementStart, PageLoadMeasurementEnd, PageLoadMeasurementDrop).
 */
abstract class PageLoadMeasurementState
