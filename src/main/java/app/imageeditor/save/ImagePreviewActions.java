/*
 * Groups five no-argument actions for the multiple-image preview activity, picked by kind: go
 * back, save in a coroutine, return the edited images as the activity result, inflate and bind the
 * layout, or build the image adapter. Each instance holds the activity it acts on. Kinds 0 to 2
 * return Unit, while kind 3 and the default return the created binding or adapter, so a caller
 * must know which kind it holds before using the result.
 */
package app.imageeditor.save;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.imageeditor.ImageEditorAdapter;
import app.ui.callback.FunctionReferenceAdapter;
import app.ui.layout2.RecyclerToolbarBinding;
import app.util4.AppUtils2;

import com.midarix.blibli.mta.imageeditor.model.ImageEditorUiModel;
import com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

import collections.CollectionUtils2;

public final class ImagePreviewActions implements Function0 {
    /**
     * Chooses the branch in invoke. Any value other than 0 to 3 builds the adapter.
     */
    public final int kind;
    public final ImageEditorMultipleImagePreviewActivity activity;

    public ImagePreviewActions(ImageEditorMultipleImagePreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ImageEditorMultipleImagePreviewActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ImageEditorMultipleImagePreviewActivity.DEFAULT_INDEX;
                // Delegates to the activity's own back handling, so whatever that override does
                // applies here as well.
                activity.onBackPressed();
                return unit;
            case 1:
                int i2 = ImageEditorMultipleImagePreviewActivity.DEFAULT_INDEX;
                activity.getClass();
                // The save runs in SaveResultCoroutine, started at once with
                // CoroutineStart.DEFAULT in a scope obtained from the activity. invoke returns
                // Unit without waiting for the save to finish.
                BuildersKt.launch(C0_2.h(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveResultCoroutine(activity, null));
                return unit;
            case 2:
                int i3 = ImageEditorMultipleImagePreviewActivity.DEFAULT_INDEX;
                activity.getClass();
                Intent intent = new Intent();
                Iterable imageList = activity.imageList;
                // Only presizes the list. The loop below still adds exactly one entry per model
                // whatever capacity is chosen.
                int capacity = CollectionUtils2.collectionSizeOrDefault(imageList, 10);
                ArrayList<String> arrayList = new ArrayList<>(capacity);
                // Each model adds its edited image in list order, so position n of the result
                // matches position n of imageList. For example, three models yield three strings.
                for (ImageEditorUiModel model : (Iterable<ImageEditorUiModel>) imageList) {
                    arrayList.add(model.getEditedImage());
                }
                // The caller that launched this activity reads the list back under the extra key
                // RESULT.
                intent.putExtra("RESULT", AppUtils2.copyList(arrayList));
                // The result is set before finish(), because Android delivers only a result that
                // is already set when the activity closes.
                activity.setResult(/* -1 */Activity.RESULT_OK, intent);
                activity.finish();
                return unit;
            case 3:
                int i4 = ImageEditorMultipleImagePreviewActivity.DEFAULT_INDEX;
                // Inflated with no parent and not attached. The root view is cast to
                // ConstraintLayout when the binding is built.
                View view = activity.getLayoutInflater().inflate(2131558456, null, false);
                // id always holds the view being looked up at that moment, so the exception below
                // names the first missing one. Each lookup runs only if the one before it
                // succeeded.
                int id = 2131362882;
                // The banner is only checked for presence. It is not stored in the returned
                // binding.
                if ((Blue3Banner) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362882) != null) {
                    id = 2131363129;
                    ImageView editPhotoButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363129);
                    if (editPhotoButton != null) {
                        id = 2131363162;
                        ImageView finishBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363162);
                        if (finishBtn != null) {
                            id = 2131363969;
                            RecyclerView rvMultipleImageContainer = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363969);
                            if (rvMultipleImageContainer != null) {
                                id = 2131364247;
                                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247);
                                if (toolbar != null) {
                                    id = 2131364937;
                                    TextView toolbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364937);
                                    if (toolbarTitle != null) {
                                        id = 2131365393;
                                        View vToolbarBorder = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365393);
                                        if (vToolbarBorder != null) {
                                            return new RecyclerToolbarBinding((ConstraintLayout) view, editPhotoButton, finishBtn, rvMultipleImageContainer, toolbar, toolbarTitle, vToolbarBorder);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returns null. For example, if the toolbar is missing,
                // id still holds the toolbar's ID, and its resource name appears in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            default:
                int i5 = ImageEditorMultipleImagePreviewActivity.DEFAULT_INDEX;
                // The adapter gets a function reference bound to this activity, so it can call
                // onEditImageClick with an int index.
                return new ImageEditorAdapter(activity, new FunctionReferenceAdapter(1, (Object) activity, (Class) ImageEditorMultipleImagePreviewActivity.class, "onEditImageClick", "onEditImageClick(I)V", 0, 28));
        }
    }
}
