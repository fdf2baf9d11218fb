/*
 * Three groups of static helpers: two put an int on a fresh builder and hand the builder's product
 * to a LogSink before building the sink; three add two ints to the result of one static call;
 * three swap a value in an AtomicReferenceArray slot or through an AtomicReferenceFieldUpdater,
 * retrying only while the current value still matches the expected one.
 */
package app.enums;

import app.coroutines.scope.ProductListLoadCoroutine;
import app.room.dao.LogSink;
import app.telemetry.BasePresenter;
import values.FieldValue;
import logging.Logger2;
import sink.SinkResult;
import owners.FieldOwner;
import android.os.Parcel;
import com.google.android.gms.internal.gtm.zzuq;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.recaptcha.internal.zzhh;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Members of ApiHelpers that name classes declared nowhere (library internals and app types), moved unchanged; read by nothing (stays out).
 */
public abstract class ApiHelpersUnbuilt {

    /**
     * The builder's product is added as a property before build() runs, so the sink's result is
     * built with it in place.
     */
    public static SinkResult buildAndDeliver(int ci, LogSink out) {
        LogSink logSink = out;
        zzay builder = new zzay();
        builder.zza(ci);
        logSink.addProperty(builder.zzb());
        return logSink.build();
    }

    /**
     * This is plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number
     * instead of throwing.
     */
    public static int gtmSizeSum(int value, int first, int second) {
        return zzuq.zzD(value) + first + second;
    }

    public static SinkResult buildAndDeliverFormat(int ci, LogSink out) {
        LogSink logSink = out;
        zzfa builder = new zzfa();
        builder.zza(ci);
        logSink.addProperty(builder.zzb());
        return logSink.build();
    }

    public static int barcodeSizeSum(int value, int first, int second) {
        return zzdn.zzA(value) + first + second;
    }

    public static int recaptchaSizeSum(int value, int first, int second) {
        return zzhh.zzy(value) + first + second;
    }

    /**
     * Both compareAndSet and the != test compare references, so expect must be the very object in
     * the slot. The loop repeats only while the slot still holds it, and returns false without
     * writing once the slot holds anything else.
     */
    public static boolean compareAndSetArrayElement(AtomicReferenceArray atomicReferenceArray, int index, BasePresenter expect, BasePresenter update) {
        while (!atomicReferenceArray.compareAndSet(index, expect, update)) {
            if (atomicReferenceArray.get(index) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * For example, if slot 2 holds null it takes update and true comes back; if slot 2 already
     * holds any object it is left alone and false comes back.
     */
    public static boolean setArrayElementIfNull(AtomicReferenceArray atomicReferenceArray, int index, ProductListLoadCoroutine update) {
        while (!atomicReferenceArray.compareAndSet(index, null, update)) {
            if (atomicReferenceArray.get(index) != null) {
                return false;
            }
        }
        return true;
    }

    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, FieldOwner owner, FieldValue expected, FieldValue update) {
        while (!updater.compareAndSet(owner, expected, update)) {
            if (updater.get(owner) != expected) {
                return false;
            }
        }
        return true;
    }
}
