package app.ui.wrappers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import app.banner.DelayThenCall;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;

/**
 * One class serving three behaviours chosen by kind; which constructor ran decides how callback
 * and receiver are cast in invoke.
 */
public final class ThrottledAction implements Function0 {

    public final int kind;

    public final long threshold;
    public final Object callback;
    public final Object receiver;

    public ThrottledAction(long threshold, Function0 callback, MutableLongState receiver) {
        kind = 0; // throttle lambda
        this.threshold = threshold;
        this.callback = callback;
        this.receiver = receiver;
    }

    public ThrottledAction(long threshold, MutableLongState receiver, MutableState callbackHolder) {
        kind = 1; // throttle state callback
        this.threshold = threshold;
        this.receiver = receiver;
        this.callback = callbackHolder;
    }

    public ThrottledAction(CoroutineScope component, long threshold, ModalBottomSheetState receiver) {
        kind = 2; // launch delayed task
        this.callback = component;
        this.threshold = threshold;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                long now = System.currentTimeMillis();
                MutableLongState holder = (MutableLongState) receiver;
                // Strictly greater: a call exactly threshold milliseconds after the last one is
                // dropped here, unlike kind 1.
                if (now - holder.getLongValue() > threshold) {
                    // The timestamp is stored before the callback runs, so a re-entrant call from
                    // inside it is throttled.
                    holder.setLongValue(now);
                    ((Function0) callback).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long now = System.currentTimeMillis();
                MutableLongState holder = (MutableLongState) receiver;
                // Inclusive comparison, so a gap equal to threshold fires.
                if (now - holder.getLongValue() >= threshold) {
                    holder.setLongValue(now);
                    // The action is read from the holder at call time, so the latest value is
                    // used, not the one at construction.
                    Function0 action = (Function0) ((MutableState) callback).getValue();
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here threshold is the delay handed to the task rather than a throttle window.
                DelayThenCall task = new DelayThenCall(threshold, (ModalBottomSheetState) receiver, null);
                BuildersKt.launch((CoroutineScope) callback, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
        }
    }
}
