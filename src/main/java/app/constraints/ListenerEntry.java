/*
 * Tracks, for one kind of constraint, the ids of work items that need it, and reports whether
 * those items may run as the tracker's shared state changes. A subclass supplies hasConstraint to
 * pick items and isUnmetState to judge a state object. replaceWorkSpecs rebuilds the id list and
 * registers this entry with the tracker, or passes it to tracker.b. It then calls notifyCallback,
 * which sends either every id or only the ready ones to the callback's scheduler.
 */
package app.constraints;

import B4.r_2;

import K4.i_2;

import I4.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListenerEntry {
    /**
     * Shared with other entries; its lock c guards the entry collection d and the cached state e.
     */
    public final d_2 tracker;
    /**
     * Last state copied from tracker.e; null until this entry first registers.
     */
    public Object currentState;
    public G4.c_2 callback;
    /**
     * Holds each matching item's a value; notifyCallback casts these to String.
     */
    public final ArrayList matchingIds = new ArrayList();

    public ListenerEntry(d_2 tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(i_2 input);

    public abstract boolean isUnmetState(Object systemState);


    /**
     * Example: of three items where hasConstraint passes two, two ids are kept and the entry
     * registers with the tracker.
     */
    public final void replaceWorkSpecs(Collection collection) {
        this.matchingIds.clear();
        for (Object obj : collection) {
            final i_2 exposureEventTracker = (i_2) obj;
            if (hasConstraint(exposureEventTracker)) {
                this.matchingIds.add(exposureEventTracker.a);
            }
        }
        if (this.matchingIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            final d_2 tracker = this.tracker;
            synchronized (tracker.c) {
                // A false result from add means the entry was already present, so state is not
                // read again.
                if (tracker.d.add(this)) {
                    // The first entry reads the initial state with tracker.a(), logs it and calls
                    // tracker.d(); later entries reuse tracker.e.
                    if (tracker.d.size() == 1) {
                        tracker.e = tracker.a();
                        r_2.d().b(d_2.f, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.e));
                        tracker.d();
                    }
                    this.currentState = tracker.e;
                    notifyCallback(callback, currentState);
                }
            }
        }
        // Runs on every path; with no ids, notifyCallback returns at once.
        notifyCallback(callback, (this.currentState));
    }

    public final void notifyCallback(G4.c_2 constraintsTracker, Object obj) {
        ArrayList ids = this.matchingIds;
        // No ids or no callback leaves nothing to report.
        if (ids.isEmpty() || constraintsTracker == null) {
            return;
        }
        // A null state counts as unmet and is checked first, so isUnmetState is never given null
        // from here.
        if (obj == null || isUnmetState(obj)) {
            // Every id goes to scheduler.d under the callback's lock c; a null scheduler is
            // skipped.
            synchronized (constraintsTracker.c) {
                G4.b_2 scheduler = constraintsTracker.a;
                if (scheduler != null) {
                    scheduler.d(ids);
                }
            }
            return;
        }
        // Keeps only ids for which constraintsTracker.a returns true, logs each, and passes that
        // list, possibly empty, to scheduler.e.
        synchronized (constraintsTracker.c) {
            ArrayList arrayList = new ArrayList();
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (constraintsTracker.a(str)) {
                    r_2.d().b(G4.c_2.d, "Constraints met for " + str);
                    arrayList.add(str);
                }
            }
            G4.b_2 scheduler = constraintsTracker.a;
            if (scheduler != null) {
                scheduler.e(arrayList);
            }
        }
    }
}
