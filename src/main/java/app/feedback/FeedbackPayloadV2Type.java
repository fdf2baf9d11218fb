/*
 * Gson TypeToken subclass that captures the FeedbackPayloadV2 type for Gson calls.
 */
package app.feedback;

import com.midarix.blibli.mta.root.module.sellerfeedback.controller.model.FeedbackPayloadV2;
import com.google.gson.reflect.TypeToken;

public final class FeedbackPayloadV2Type extends TypeToken<FeedbackPayloadV2> {
}
