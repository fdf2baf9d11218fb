/*
 * Steps through a list of onboarding messages, showing one focus panel at a time for the message
 * at index. show closes the current panel without resetting index, calls onTarget with the target
 * view, then builds a new panel from the message's title, description, position, target view and
 * optional image and records it in currentTour. dismiss closes that panel and can rewind index to
 * zero. The fields onNext, onPrevious and dismissListener are stored but not read here.
 */
package app.tour;

import app.binding3.OnboardingBinding;
import app.product.ui.AddEditActionHandler;
import app.product.ui.ProductFunctionAdapter;
import app.product.ui.ScreenActionRef;
import app.util.wrapper.TaggedWrapper;

import android.app.Activity;

import com.midarix.blibli.mta.lib.blue3.widget.blue3onboarding.model.Blue3OnboardingMessageUiModel;

import java.util.ArrayList;

import collections.ArrayContainsKt;

public final class OnboardingTour {
    
    public final Activity activity;

    public final ArrayList messages;

    public final String tourId;

    public final ScreenActionRef onNext;

    public final ScreenActionRef onPrevious;

    public final ProductFunctionAdapter onTarget;

    public final AddEditActionHandler dismissListener;

    /**
     * Panel built by the last show, and the one that dismiss closes.
     */
    public FocusPanelView currentTour;

    /**
     * Set to true in the constructor before any panel exists, cleared by dismiss and set again at
     * the end of show.
     */
    public boolean isShowing;

    /**
     * Zero-based position in messages, and the step that show displays.
     */
    public int index;

    public OnboardingTour(Activity activity, ArrayList messages, String tourId,
                          ScreenActionRef onNext, ScreenActionRef onPrevious,
                          ProductFunctionAdapter onTarget, AddEditActionHandler dismissListener) {
        this.activity = activity;
        this.messages = messages;
        this.tourId = tourId;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onTarget = onTarget;
        this.dismissListener = dismissListener;
        this.isShowing = true;
    }

    /**
     * Any exception thrown while dismissing is swallowed, so isShowing may already be false when
     * the panel fails to close.
     */
    public final void dismiss(final boolean resetIndex) {
        try {
            this.isShowing = false;

            final FocusPanelView currentTour = this.currentTour;

            if(currentTour != null) {
                currentTour.dismiss();
            }

            // Passing false keeps the current step, which is how show replaces the panel without
            // losing its place.
            if (resetIndex) {
                this.index = 0;
            }

        }
        catch (Throwable t) {
            // do nothing
        }
    }

    public final void show() {
        final ArrayList messageList = this.messages;

        // Closing the old panel first ensures that only one panel is on screen.
        dismiss(false);

        try {
            // A failure while targeting the view is ignored, so the panel is still built.
            this.onTarget.invoke(
                    ((Blue3OnboardingMessageUiModel)
                            messageList.get(this.index)).getTargetView());
        }
        catch (Throwable t) {
            // do nothing
        }

        final OnboardingBinding binding = new OnboardingBinding(this.activity);

        // Unlike the targeting call, this read is not guarded, so an index at or past
        // messages.size() throws IndexOutOfBoundsException here.
        binding.setTitle(((Blue3OnboardingMessageUiModel)
                messageList.get(this.index)).getTitle());
        binding.setContentText(((Blue3OnboardingMessageUiModel)
                messageList.get(this.index)).getDescription());

        binding.actionText = this.tourId;
        // The message's position is passed as a one-element array.
        binding.labels = ArrayContainsKt.asArray(new String[]{
                ((Blue3OnboardingMessageUiModel)
                        messageList.get(this.index)).getPosition()
        });

        binding.contentTag = "DONE_BUTTON";

        binding.setTarget(((Blue3OnboardingMessageUiModel)
                messageList.get(this.index)).getTargetView());

        final Number image = ((Blue3OnboardingMessageUiModel)
                messageList.get(this.index)).getImage();

        // The image is optional; bigImage keeps its default when the message has none.
        if(image != null) {
            binding.bigImage = image.intValue();
        }

        binding.listener = new TaggedWrapper(this, 4);

        int currentIndex = this.index;
        final int size = messageList.size();

        // With index 1 and three messages, the panel receives step 1 of a count of 3.
        binding.stepIndex = currentIndex;
        binding.stepCount = size;

        final FocusPanelView view = binding.buildTapTarget();

        // Stored even when it is null, which leaves dismiss nothing to close.
        this.currentTour = view;

        if(view != null) {
            view.show();
        }

        this.isShowing = true;
    }
}
