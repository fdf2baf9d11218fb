/*
 * Gson TypeToken subclass that captures the FeedbackPayload type for Gson calls.
 */
package app.feedback;

import com.midarix.blibli.mta.root.module.sellerfeedback.controller.model.FeedbackPayload;
import com.google.gson.reflect.TypeToken;

public final class FeedbackPayloadType extends TypeToken<FeedbackPayload> {
}
