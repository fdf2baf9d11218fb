/*
 * A ContentObserver whose reaction depends on mode, which is set by the constructor used. Mode 0
 * rereads the haptic setting into a HapticFeedbackHelper. Mode 1 sends Unit to a MutableEventFlow.
 * Mode 2 requeries a CursorHolder's cursor and also accepts self notifications. By default, the
 * Uri overload of onChange forwards to the one-argument form, which is how modes 0 and 2 are
 * reached from it.
 */
package haptics;

import events.MutableEventFlow;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import app.ui.binding6.CursorHolder;

import kotlin.Unit;

public final class ObserverDispatcher extends ContentObserver {
    // 0: haptic setting of a HapticFeedbackHelper, 1: event flow signal, 2: cursor requery
    public final int mode;
    public final Object target;

    public ObserverDispatcher(HapticFeedbackHelper helper) {
        // A null handler means onChange runs on whichever thread delivers the notification.
        super(null);
        this.mode = 0;
        this.target = helper;
    }

    public boolean deliverSelfNotifications() {
        switch(this.mode) {
            case 2: {
                return true;
            }
        }
        return super.deliverSelfNotifications();
    }

    public void onChange(boolean selfChange, Uri uri) {
        switch(this.mode) {
            case 1: {
                var unit = Unit.INSTANCE;
                ((MutableEventFlow)this.target).trySend(unit);
                return;
            }
        }
        super.onChange(selfChange, uri);
    }

    public ObserverDispatcher(MutableEventFlow eventFlow, Handler handler) {
        super(handler);
        this.mode = 1;
        this.target = eventFlow;
    }

    public void onChange(boolean z) {
        switch(this.mode) {
            case 0: {
                HapticFeedbackHelper helper = (HapticFeedbackHelper)this.target;
                helper.hapticEnabled = Settings.System.getInt(helper.activity.getContentResolver(), "haptic_feedback_enabled", 0) == 1;
                return;
            }
            case 2: {
                CursorHolder holder = (CursorHolder)this.target;
                // A requery happens only while the holder is active and its cursor exists and is
                // open; requery's boolean result is stored in holder.result.
                if(holder.active) {
                    Cursor cursor = holder.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        holder.result = holder.cursor.requery();
                    }
                }
                return;
            }
        }
        super.onChange(z);
    }

    public ObserverDispatcher(CursorHolder holder) {
        super(new Handler());
        this.mode = 2;
        this.target = holder;
    }
}
