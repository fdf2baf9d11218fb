package app.marker

/** Marks a host of the additional store info sheet. */
interface AdditionalInfoListener
