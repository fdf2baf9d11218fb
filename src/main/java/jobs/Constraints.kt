package jobs

/**
 * The content-URI triggers of a [RequestSpec] (in the compiled form, WorkManager's trigger set). The enqueuer
 * adds none, so it holds nothing and the built request has no trigger.
 */
class Constraints
