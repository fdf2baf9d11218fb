package app.base

/** Marks a presenter of an announcement dialog. */
interface BaseContract
