package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation click of a screen (kind 4: the order sort screen's back arrow): goes back as
 * the back key does.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity owner;

    public ActionClickListener(int kind, Activity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
