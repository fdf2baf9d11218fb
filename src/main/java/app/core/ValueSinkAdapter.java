/*
 * Adapter around a single target whose role is fixed by a tag given at construction. As a Mapper2,
 * map forwards each value to the target's invoke, casting the target by tag range. As an
 * ImageProcessor, process stores the request on a shared state under that state's lock. The
 * target's runtime type must match what the tag or the called method expects, or the cast throws
 * ClassCastException at call time.
 */
package app.core;

import app.activity.MultiActionHandler;
import app.camera.ImageProcessorState;
import app.exception.ImageProcessor;
import app.exception.ImageRequest;
import app.image.ScaleSource;
import app.observer.UiCallbackLambda;
import app.task.Mapper2;

public final class ValueSinkAdapter implements Mapper2, ImageProcessor {
    public final int tag;
    public final Object target;

    /**
     * Reads the target's factor on every call and multiplies, e.g. factor 2.0 with f 1.5 gives
     * 3.0. It needs a ScaleSource target whatever the tag.
     */
    public float scaleByFactor(float f) {
        return ((ScaleSource) target).factor.get() * f;
    }

    public ValueSinkAdapter(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public void map(Object obj) {
        // Tags 0 to 12 go to a CompletionListener, 13 to 24 to an ErrorCoroutine and 25 to a
        // UiCallbackLambda. Tag 26 and all others go to a MultiActionHandler. The tag is not
        // passed on, so tags within one range behave identically.
        switch (this.tag) {
            case 0:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 1:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 2:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 3:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 4:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 5:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 6:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 7:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 8:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 9:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 10:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 11:
                ((CompletionListener) this.target).invoke(obj);
                return;
            case 12:
                ((CompletionListener) this.target).invoke(obj);
                return;
            // From tag 13 through 24 the target must be an ErrorCoroutine rather than a
            // CompletionListener.
            case 13:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 14:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 15:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 16:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 17:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 18:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 19:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 20:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 21:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 22:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 23:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 24:
                ((ErrorCoroutine) this.target).invoke(obj);
                return;
            case 25:
                ((UiCallbackLambda) this.target).invoke(obj);
                return;
            case 26:
                ((MultiActionHandler) this.target).invoke(obj);
                return;
            default:
                ((MultiActionHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object process(ImageRequest imageRequest) {
        ImageProcessorState imageProcessorState = (ImageProcessorState) this.target;
        // Holding the state's lock means code synchronizing on the same lock sees the new request.
        // Each call replaces any earlier one.
        synchronized (imageProcessorState.lock) {
            imageProcessorState.request = imageRequest;
        }
        // The return value is this fixed string, whatever the request held.
        return "YuvToJpegProcessor-close";
    }
}
