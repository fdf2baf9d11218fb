/*
 * Declares no members, so subclasses get ScheduledJob's behaviour unchanged.
 */
package app.base.extension;

import job.ScheduledJob;

public abstract class AbstractBaseExtension extends ScheduledJob {
}
