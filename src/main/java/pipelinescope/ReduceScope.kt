package pipelinescope

/** The scope a reducer step runs in. */
interface ReduceScope
