package app.marker

/** Marks a host of the bank account change sheet. */
interface MarkerHost
