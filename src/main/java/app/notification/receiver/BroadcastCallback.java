/*
 * Forwards a response object to a handler whose concrete type is chosen by classId. g switches on
 * classId, casts handler to the callback class that id expects and invokes it with the response,
 * then returns. Ids 0 to 6 belong to AnswerProductQuestionBroadcastReceiver, 7 to 12 to
 * CancelNotificationBroadcastReceiver, 13 to 16 to OpenNotificationBroadcastReceiver, 17 to 24 to
 * ReplyCylaRiaBroadcastReceiver, and 25 to 28, plus every other value, to
 * TwoHourDeliveryBroadcastReceiver. Whoever builds an instance must pair classId with a handler of
 * the matching class, because a mismatch fails the cast inside g.
 */
package app.notification.receiver;

import app.ui.callback2.ActionDispatcher;

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.AnswerProductQuestionBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryBroadcastReceiver;

public final class BroadcastCallback implements Xs.f_2 {
    /**
     * Selects the branch in g. Values 0 to 28 each have their own case, and anything else,
     * negatives included, takes the default branch.
     */
    public final int classId;
    /**
     * Typed only as Kt.l_2 here. g casts it to the class its classId expects, so a handler of
     * another class throws ClassCastException at that cast.
     */
    public final Kt.l_2 handler;

    public BroadcastCallback(int classId, Kt.l_2 handler) {
        this.classId = classId;
        this.handler = handler;
    }

    @Override
    public final void g(Object response) {
        // Read into a local once, so every branch casts the same reference.
        Kt.l_2 handler = this.handler;
        // each branch reads the owning receiver's static field before forwarding the value
        switch (classId) {
            // Cases 0 to 6 expect AnswerQuestionErrorHandler for the even ids 0, 2, 4 and 6,
            // PostAnswerHandler for 1 and 5, and AnswerQuestionResponseHandler for 3.
            case 0: {
                int revision = AnswerProductQuestionBroadcastReceiver.revision;
                ((AnswerQuestionErrorHandler) handler).invoke(response);
                // Every case returns instead of breaking, so exactly one handler runs and no case
                // falls through into the next cast.
                return;
            }
            case 1: {
                int revision = AnswerProductQuestionBroadcastReceiver.revision;
                ((PostAnswerHandler) handler).invoke(response);
                return;
            }
            case 2: {
                int revision = AnswerProductQuestionBroadcastReceiver.revision;
                ((AnswerQuestionErrorHandler) handler).invoke(response);
                return;
            }
            case 3: {
                int revision = AnswerProductQuestionBroadcastReceiver.revision;
                ((AnswerQuestionResponseHandler) handler).invoke(response);
                return;
            }
            case 4: {
                int revision = AnswerProductQuestionBroadcastReceiver.revision;
                ((AnswerQuestionErrorHandler) handler).invoke(response);
                return;
            }
            case 5: {
                int revision = AnswerProductQuestionBroadcastReceiver.revision;
                ((PostAnswerHandler) handler).invoke(response);
                return;
            }
            case 6: {
                int revision = AnswerProductQuestionBroadcastReceiver.revision;
                ((AnswerQuestionErrorHandler) handler).invoke(response);
                return;
            }
            // Cases 7 to 12 expect CancelAcknowledgeCallback for 7, 9, 11 and 12 and
            // NotificationCancelHandler for 8 and 10. For example, classId 8 casts handler to
            // NotificationCancelHandler and passes the response through unchanged.
            case 7: {
                int revision = CancelNotificationBroadcastReceiver.revision;
                ((CancelAcknowledgeCallback) handler).invoke(response);
                return;
            }
            case 8: {
                int revision = CancelNotificationBroadcastReceiver.revision;
                ((NotificationCancelHandler) handler).invoke(response);
                return;
            }
            case 9: {
                int revision = CancelNotificationBroadcastReceiver.revision;
                ((CancelAcknowledgeCallback) handler).invoke(response);
                return;
            }
            case 10: {
                int revision = CancelNotificationBroadcastReceiver.revision;
                ((NotificationCancelHandler) handler).invoke(response);
                return;
            }
            case 11: {
                int revision = CancelNotificationBroadcastReceiver.revision;
                ((CancelAcknowledgeCallback) handler).invoke(response);
                return;
            }
            case 12: {
                int revision = CancelNotificationBroadcastReceiver.revision;
                ((CancelAcknowledgeCallback) handler).invoke(response);
                return;
            }
            // Cases 13 to 16 alternate: the odd ids 13 and 15 expect OpenNotificationCallback, and
            // the even ids 14 and 16 expect OpenNotificationErrorCallback.
            case 13: {
                int version = OpenNotificationBroadcastReceiver.version;
                ((OpenNotificationCallback) handler).invoke(response);
                return;
            }
            case 14: {
                int version = OpenNotificationBroadcastReceiver.version;
                ((OpenNotificationErrorCallback) handler).invoke(response);
                return;
            }
            case 15: {
                int version = OpenNotificationBroadcastReceiver.version;
                ((OpenNotificationCallback) handler).invoke(response);
                return;
            }
            case 16: {
                int version = OpenNotificationBroadcastReceiver.version;
                ((OpenNotificationErrorCallback) handler).invoke(response);
                return;
            }
            // Cases 17 to 24 belong to ReplyCylaRiaBroadcastReceiver; all use
            // ReplyCylaRiaCallback except 21.
            case 17: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ReplyCylaRiaCallback) handler).invoke(response);
                return;
            }
            case 18: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ReplyCylaRiaCallback) handler).invoke(response);
                return;
            }
            case 19: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ReplyCylaRiaCallback) handler).invoke(response);
                return;
            }
            case 20: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ReplyCylaRiaCallback) handler).invoke(response);
                return;
            }
            // The only case that expects an ActionDispatcher instead of a ReplyCylaRiaCallback.
            case 21: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ActionDispatcher) handler).invoke(response);
                return;
            }
            case 22: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ReplyCylaRiaCallback) handler).invoke(response);
                return;
            }
            case 23: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ReplyCylaRiaCallback) handler).invoke(response);
                return;
            }
            case 24: {
                int version = ReplyCylaRiaBroadcastReceiver.version;
                ((ReplyCylaRiaCallback) handler).invoke(response);
                return;
            }
            // Cases 25, 26 and 28 expect TwoHourDeliveryErrorCallback, and 27 expects
            // TwoHourDeliveryCallback.
            case 25: {
                int version = TwoHourDeliveryBroadcastReceiver.version;
                ((TwoHourDeliveryErrorCallback) handler).invoke(response);
                return;
            }
            case 26: {
                int version = TwoHourDeliveryBroadcastReceiver.version;
                ((TwoHourDeliveryErrorCallback) handler).invoke(response);
                return;
            }
            case 27: {
                int version = TwoHourDeliveryBroadcastReceiver.version;
                ((TwoHourDeliveryCallback) handler).invoke(response);
                return;
            }
            case 28: {
                int version = TwoHourDeliveryBroadcastReceiver.version;
                ((TwoHourDeliveryErrorCallback) handler).invoke(response);
                return;
            }
            // Catches 29 and above and any negative id, treating them like case 27. A classId of
            // 29 or -1 therefore needs a TwoHourDeliveryCallback handler.
            default: {
                int version = TwoHourDeliveryBroadcastReceiver.version;
                ((TwoHourDeliveryCallback) handler).invoke(response);
                return;
            }
        }
    }
}
