// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), which no registry
// here serves. Written from the project's callers: only the members they use.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
