package app.logging3;

import W4.c_2;

import ch.qos.logback.core.LayoutBase;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogLayout extends LayoutBase {
    /**
     * SimpleDateFormat is not thread-safe, so sharing one layout across threads needs outside
     * locking.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");

    @Override
    public final String doLayout(Object obj) {
        // Fails with ClassCastException if the appender hands in any other event type.
        c_2 eventObject = (c_2) obj;
        StringBuffer sbuf = new StringBuffer(128);
        long now = eventObject.i;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        sbuf.append(dateFormat.format(calendar.getTime())).append(" ").append(eventObject.c).append(" [");
        // The thread name is filled in lazily and written back, so later layouts of the same event
        // reuse it.
        if (eventObject.a == null) {
            eventObject.a = Thread.currentThread().getName();
        }
        // Produces "date level [thread] logger - message" with a trailing newline.
        sbuf.append(eventObject.a).append("] ").append(eventObject.b).append(" - ").append(eventObject.a()).append("\n");
        
        return sbuf.toString();
    }
}
