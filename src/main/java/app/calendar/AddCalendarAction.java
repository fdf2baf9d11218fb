/*
 * Creates a device calendar through the Android calendar content provider and yields its new row
 * id, or null. The coroutine body copies the fields of an AddCalendarModel into ContentValues,
 * inserts them at the Calendars URI through the repository's content resolver, and parses the id
 * from the returned URI. It never suspends, so invokeSuspend returns the id directly.
 */
package app.calendar;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import com.midarix.blibli.mta.lib.model.calendar.AddCalendarModel;

import kotlin.Unit;

public final class AddCalendarAction extends SuspendLambda implements Function2 {
    public final AddCalendarModel model;
    public final CalendarRepository source;
    public AddCalendarAction(AddCalendarModel model, CalendarRepository source, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.source = source;
    }
    public final Continuation create(Object value, Continuation completion) {
        return new AddCalendarAction(model, source, completion);
    }
    /**
     * invoke makes a fresh copy bound to the caller's continuation and runs its body with Unit, so
     * each call inserts one calendar.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((AddCalendarAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    public final Object invokeSuspend(Object result) {
        CalendarProviderBase provider = source;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        android.content.ContentValues values = new android.content.ContentValues();
        AddCalendarModel calendar = model;
        values.put("name", calendar.getName());
        values.put("calendar_displayName", calendar.getName());
        values.put("account_name", calendar.getAccountName());
        values.put("account_type", calendar.getAccountType());
        values.put("ownerAccount", calendar.getOwnerAccount());
        // sync_events is fixed at 1; only the visibility and access level vary with the model.
        values.put("sync_events", new Integer(1));
        int visible = calendar.getVisible() ? 1 : 0;
        values.put("visible", new Integer(visible));
        int accessLevel = calendar.getAccessLevel();
        values.put("calendar_access_level", new Integer(accessLevel));
        values.put("calendar_timezone", calendar.getTimeZone());
        android.net.Uri calendarsUri = android.provider.CalendarContract.Calendars.CONTENT_URI;
        // The calendar provider accepts calendar inserts only from a sync adapter, so the URI
        // carries caller_is_syncadapter=true plus the same account name and type as the row.
        Uri insertUri = calendarsUri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", calendar.getAccountName()).appendQueryParameter("account_type", calendar.getAccountType()).build();

        Long calendarId;
        try {
            Uri inserted = provider.contentResolver().insert(insertUri, values);
            if (inserted != null) {
                String lastSegment = inserted.getLastPathSegment();
                if (lastSegment != null) {
                    // A returned URI ending in /42 gives 42; a non-numeric segment throws
                    // NumberFormatException, which the catch below turns into null.
                    calendarId = new Long(Long.parseLong(lastSegment));
                    return calendarId;
                }
            }

            calendarId = null;
        }catch (Throwable error) {
            provider.logger().error("Error inserting calendar", error);
            calendarId = null;
        }

        return calendarId;
    }
}
