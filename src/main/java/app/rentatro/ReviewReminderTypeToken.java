/*
 * Empty TypeToken subclass that captures ReviewReminderBroadcastMessagePayloadModel as its generic
 * type so Gson can read it at runtime.
 */
package app.rentatro;

import com.midarix.blibli.mta.lib.model.ReviewReminderBroadcastMessagePayloadModel;
import com.google.gson.reflect.TypeToken;

public final class ReviewReminderTypeToken extends TypeToken<ReviewReminderBroadcastMessagePayloadModel> {
}
