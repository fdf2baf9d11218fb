/*
 * Runs BannerController.showContentDelayed once with a captured controller and banner content,
 * packaged as a suspend lambda over a CoroutineScope. create() copies both captured values into a
 * new instance and ignores the scope. invoke() builds that instance and runs invokeSuspend()
 * directly, which has no suspension point of its own and returns Unit.
 */
package app.returns.screen;

import app.banner.BannerController;
import app.banner.content.BannerContent;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import analytics.ResultKt;
import kotlin.Unit;

public final class SaveAddressCoroutine extends SuspendLambda implements Function2 {
    public final BannerController $galleryComponent;
    public final BannerContent $eventComponent;

    public SaveAddressCoroutine(BannerController bannerController, BannerContent bannerContent, Continuation2 continuation2) {
        super(2, continuation2);
        this.$galleryComponent = bannerController;
        this.$eventComponent = bannerContent;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SaveAddressCoroutine(this.$galleryComponent, this.$eventComponent, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation2, or the casts
        // throw ClassCastException.
        SaveAddressCoroutine saveAddressCoroutine = (SaveAddressCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        saveAddressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before the banner call.
        ResultKt.throwOnFailure(obj);
        // Static call given both captured values; the controller is passed as an argument rather
        // than used as the receiver.
        BannerController.showContentDelayed(this.$galleryComponent, this.$eventComponent);
        return Unit.INSTANCE;
    }
}
