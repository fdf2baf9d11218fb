// Stand-in for Firebase data transport runtime (com.google.android.datatransport:transport-runtime), which no registry here serves. A plain
// stand-in: nothing is queued for upload here, so a job has no work.
// Written from the project's callers: only the members they use.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** The job that uploads queued events; there are none here, so each job ends at once. */
public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
