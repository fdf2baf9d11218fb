package tracking

/**
 * The add/edit product screen's tracker helper field. The screen declares the field and calls no
 * member of it, so none is written.
 */
class TrackerHelper
