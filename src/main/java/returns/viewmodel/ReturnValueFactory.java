/*
 * Acts as a zero-argument supplier whose kind, fixed at construction, picks one of twenty-nine
 * numbered cases or a default. Most cases build a new object on every call, such as an empty
 * MutableStateFlow of a list, a Throwable, a failure result wrapped in xt.n_2, a Logger2, an empty
 * map or a Rect. Others return fixed values such as a path string, the number 401 or a theme
 * lambda. Callers must cast the Object result to the type their kind produces.
 */
package returns.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

import android.graphics.Rect;

import app.compose.util.ThemeLambdas;

import app.filter.FilterInfoItem;

import app.logging3.Logger2;

import app.order.pickup.CentralizedOrderFragment;

import app.order.search.OrderFilterState;

import kotlin.enums.EnumEntries;

import kotlin.ResultKt;

import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView;
import com.midarix.blibli.mta.lib.model.collection.TreeNode;
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity;
import com.midarix.blibli.mta.shared.sms.broadcastreceiver.SmsRetrieverBroadcastReceiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ReturnValueFactory implements Function0 {
    public final int kind;

    public ReturnValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new list and a new flow on every call, so two results never share state.
                return StateFlowKt.MutableStateFlow(new ArrayList());
            case 1:
                {
                    // Cases 1 and 3 are identical, and each call wraps a new message-less
                    // Throwable, so every result is a distinct failure object.
                    xt.m_2 failure = ResultKt.createFailure(new Throwable());
                    return new xt.n_2(failure);
                }
            case 2:
                return new Throwable();
            case 3:
                {
                    xt.m_2 failure = ResultKt.createFailure(new Throwable());
                    return new xt.n_2(failure);
                }
            case 4:
                return new Throwable();
            case 5:
                // Each Logger2 case builds a new instance from a fixed, fully qualified class-name
                // string; cases 5, 6, 10, 11, 15 to 18, 20, 21 and 23 differ only in that string.
                return new Logger2("com.midarix.blibli.mta.shared.notification.controller.impl.PushNotificationControllerImpl");
            case 6:
                int i = SmsRetrieverBroadcastReceiver.$r8$clinit;
                return new Logger2("com.midarix.blibli.mta.shared.sms.broadcastreceiver.SmsRetrieverBroadcastReceiver");
            case 7:
                return ThemeLambdas.TERTIARY_LAMBDA;
            case 8:
                EnumEntries entries = CentralizedOrderFragment.defaultConfig;
                return new OrderFilterState();
            case 9:
                int i2 = SearchOrderActivity.$r8$clinit;
                return "";
            case 10:
                return new Logger2("com.midarix.blibli.mta.shared.sms.controller.SmsRetrieverControllerImpl");
            case 11:
                return new Logger2("com.midarix.blibli.mta.lib.logpuller.worker.RefreshRemoteConfigHandler");
            case 12:
                // Returns the same constant string on every call; case 13 likewise returns a fixed
                // boxed Integer rather than building anything.
                return "gw/partners-engine/session/refresh";
            case 13:
                return 401;
            case 14:
                return TreeNode.createAppLogger();
            case 15:
                return new Logger2("com.midarix.blibli.mta.shared.notification.push.factory.impl.CommonNotificationFactory");
            case 16:
                return new Logger2("com.midarix.blibli.mta.shared.notification.push.factory.impl.MessagingStyleCylaRiaNotificationFactory");
            case 17:
                return new Logger2("com.midarix.blibli.mta.shared.notification.push.factory.impl.OrderTwoHoursDeliveryNotificationFactory");
            case 18:
                return new Logger2("com.midarix.blibli.mta.webview.strategy.impl.WebRedirectionWebViewStrategy");
            case 19:
                return " ";
            case 20:
                return new Logger2("com.midarix.blibli.mta.product.list.usecase.impl.SubmitEvidenceUseCaseImpl");
            case 21:
                return new Logger2("com.midarix.blibli.mta.shared.notification.push.handler.NotificationTroubleshootHandler");
            case 22:
                // Cases 22 and 26 to 28 each return a new empty LinkedHashMap, which keeps entries
                // in the order the caller inserts them.
                return new LinkedHashMap();
            case 23:
                return new Logger2("com.midarix.blibli.mta.lib.performance.PerformanceManager");
            case 24:
                int i3 = ChangePasswordView.$r8$clinit;
                // Cases 24 and 25 both return a new Rect whose four edges are zero.
                return new Rect();
            case 25:
                int i4 = ChangePasswordView.$r8$clinit;
                return new Rect();
            case 26:
                return new LinkedHashMap();
            case 27:
                return new LinkedHashMap();
            case 28:
                return new LinkedHashMap();
            default:
                // Reached for 29 and for every kind outside 0 to 28, including negative ones, so
                // an unexpected kind yields a FilterInfoItem instead of failing.
                return new FilterInfoItem(0, 29, null, null);
        }
    }
}
