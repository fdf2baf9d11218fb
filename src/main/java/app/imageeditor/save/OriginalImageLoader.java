/*
 * Coroutine body that loads the original image of one ImageEditorUiModel for the preview activity
 * and returns whatever AboutUsNavigator.loadOriginalImage produces. It has no suspension point of
 * its own, so invokeSuspend runs straight through on its first resume. invoke builds a fresh
 * instance through create and starts it at once.
 */
package app.imageeditor.save;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.ResultKt;

import kotlin.jvm.functions.Function2;

import navigation.AboutUsNavigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.midarix.blibli.mta.imageeditor.model.ImageEditorUiModel;
import com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity;

import kotlin.Unit;

public final class OriginalImageLoader extends SuspendLambda implements Function2 {
    public final ImageEditorMultipleImagePreviewActivity activity;
    public final ImageEditorUiModel imageModel;

    public OriginalImageLoader(ImageEditorMultipleImagePreviewActivity activity, ImageEditorUiModel imageModel, Continuation2 continuation) {
        // Arity 2 matches invoke's shape: a CoroutineScope and a continuation.
        super(2, continuation);
        this.activity = activity;
        this.imageModel = imageModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start gets a new instance bound to the given continuation. The receiver obj is not
        // kept.
        return new OriginalImageLoader(this.activity, this.imageModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is the initial resume value. It passes the failure check and is otherwise unused.
        return ((OriginalImageLoader) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, that failure is rethrown before any
        // loading starts.
        ResultKt.throwOnFailure(obj);
        ImageEditorUiModel imageEditorUiModel = this.imageModel;
        return AboutUsNavigator.loadOriginalImage(this.activity, imageEditorUiModel.getOriginalImage());
    }
}
