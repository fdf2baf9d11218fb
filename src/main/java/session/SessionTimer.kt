package session

/**
 * The add/edit product screen's session timer field (null until set; nothing sets it). The screen
 * calls no member of it, so none is written.
 */
class SessionTimer
