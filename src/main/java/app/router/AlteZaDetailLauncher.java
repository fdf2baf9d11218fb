/*
 * Starts AlteZaDetailActivity for the order item captured at construction when invoked, as a
 * launch that returns no result. Six strings and the handedOver flag travel to the activity as
 * intent extras under fixed keys.
 */
package app.router;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlteZaDetailLauncher implements Function0 {

    public final Context context;
    public final String orderNo;
    public final String orderItemNo;
    public final String settlementCode;
    public final String entryMethod;
    public final String packageId;
    public final String orderStatus;
    public final boolean handedOver;

    public AlteZaDetailLauncher(
            @NonNull Context context,
            @NonNull String orderNo,
            @NonNull String orderItemNo,
            @NonNull String settlementCode,
            @NonNull String entryMethod,
            @NonNull String packageId,
            @NonNull String orderStatus,
            boolean handedOver
    ) {
        // All fields are final, so each invoke sends the values given here, however late it runs.
        this.context = context;
        this.orderNo = orderNo;
        this.orderItemNo = orderItemNo;
        this.settlementCode = settlementCode;
        this.entryMethod = entryMethod;
        this.packageId = packageId;
        this.orderStatus = orderStatus;
        this.handedOver = handedOver;
    }

    @NonNull
    @Override
    public Object invoke() {
        Intent intent = new Intent(context, AlteZaDetailActivity.class);
        // Every extra is put unconditionally, and the receiver can read each one back only under
        // the same key string.
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderItemNo", orderItemNo);
        intent.putExtra("settlementCode", settlementCode);
        intent.putExtra("entryMethod", entryMethod);
        intent.putExtra("packageId", packageId);
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("handedOver", handedOver);
        // startActivity gives no result back to the caller, and invoke always returns Unit.
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
