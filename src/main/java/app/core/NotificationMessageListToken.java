/*
 * Gson type token that keeps the NotificationMessage list element type past erasure for parsing.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.NotificationMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NotificationMessageListToken extends TypeToken<List<? extends NotificationMessage>> {
}
