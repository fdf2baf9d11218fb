/*
 * Runnable that toggles the owner's bottom navigation by mode: 0 hides it and any other value
 * shows it.
 */
package app.rentatro;

import app.host.ActivityHost;

import com.midarix.blibli.mta.root.module.main.view.MainActivity;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final CylaRiaHostFragment owner;

    public MainActivityTask(CylaRiaHostFragment cylaRiaHostFragment, int n) {
        this.mode = n;
        this.owner = cylaRiaHostFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                ActivityHost activityHost = this.owner.listener;
                // A null listener makes the task do nothing; a non-null listener must be a
                // MainActivity or the cast throws.
                if (activityHost == null) break;
                ((MainActivity) activityHost).showBottomNavigation();
                break;
            }
            case 0: {
                ActivityHost activityHost = this.owner.listener;
                if (activityHost == null) break;
                ((MainActivity) activityHost).hideBottomNavigation();
            }
        }
    }
}
