/*
 * Logback layout that turns each logging event into one line: timestamp, level, the thread name in
 * brackets, the logger name, a dash and the formatted message, ending with a newline.
 */
package app.logging3;

import ch.qos.logback.classic.spi.LoggingEvent;

import ch.qos.logback.core.LayoutBase;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogLayout extends LayoutBase {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");

    @Override
    public final String doLayout(Object obj) {
        LoggingEvent eventObject = (LoggingEvent) obj;
        StringBuffer sbuf = new StringBuffer(128);
        long now = eventObject.getTimeStamp();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        sbuf.append(dateFormat.format(calendar.getTime())).append(" ").append(eventObject.getLevel()).append(" [");
        // An event without a thread name gets the name of the thread running this layout; that
        // name is written into the event itself, so later readers of the event see it too.
        if (eventObject.getThreadName() == null) {
            eventObject.setThreadName(Thread.currentThread().getName());
        }
        sbuf.append(eventObject.getThreadName()).append("] ").append(eventObject.getLoggerName()).append(" - ").append(eventObject.getFormattedMessage()).append("\n");
        
        return sbuf.toString();
    }
}
