/*
 * Draws up to two media thumbnails, an image and a video, each with its own preview dialog, when
 * called with a Composer and an int. A single MutableState holding a Boolean, stored in scale, is
 * shared by all four remembered callbacks and read as the open flag of both dialogs. Each X call
 * here is later followed by one q(false), bracketing each remembered value and the image section.
 * Unless the low two bits of the int equal 2 and E returns true, the content is emitted; otherwise
 * only R is called.
 */
package app.ui.compose4;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.ui.action.StateUpdateAction;
import app.ui.action.StateValueHandler;
import app.ui.common.ComposeHelpersKt;
import app.returns.ReturnComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import navigation.NotificationSettingsNavigator;
import java.util.ArrayList;
import java.util.List;

public final class MediaThumbnailsContent implements Function2 {
    public final Context context;
    public final List gap;
    public final float player;
    public final MutableState scale;
    /**
     * selectedColor holds the image Uri and textSize the video Uri; player is the float passed to
     * c_2.j for both thumbnails.
     */
    public final Uri selectedColor;
    public final Y4.k_2 textColor;
    public final Uri textSize;

    public MediaThumbnailsContent(Uri uri, Uri uri2, float f, MutableState mutableState, Context context,
                                  List list, Y4.k_2 videoPlayer) {
        this.selectedColor = uri;
        this.textSize = uri2;
        this.player = f;
        this.scale = mutableState;
        this.context = context;
        this.gap = list;
        this.textColor = videoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState uriWrapper = this.scale;
        Context composer = this.context;
        float float2 = this.player;
        Uri uri2 = this.textSize;
        Uri uri = this.selectedColor;
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((x0.o) composer2).E()) {
            ((x0.o) composer2).X(1203840553);
            x0.Q_2 composeEmptyHolder = x0.k_2.a;

            // Both thumbnails start from this same base modifier and add their own test tag.
            K0.l_2 modifier = K0.l_2.a;

            // With a null image Uri the whole image branch, bitmap loads included, is skipped, but
            // the outer group opened with X still closes after it.
            if (uri != null) {
                K0.o modifier2 = androidx.compose.foundation.layout.c_2.j(
                        ReturnComposeUtils.withTestTag(modifier, "view_image_thumbnail"),
                        float2);

                ((x0.o) composer2).X(15903605);
                boolean changed = ((x0.o) composer2).g(uriWrapper);
                Object rememberedValue = ((x0.o) composer2).N();
                // The StateUpdateAction is rebuilt and handed to h0 only when g reports a change
                // for the state object or N returns the x0.k_2.a holder; otherwise the object from
                // N is reused.
                if (changed || rememberedValue == composeEmptyHolder) {
                    rememberedValue = new StateUpdateAction(uriWrapper, 28);
                    ((x0.o) composer2).h0(rememberedValue);
                }

                Function0 function0 = (Function0) rememberedValue;
                ((x0.o) composer2).q(false);

                K0.o clickableModifier = androidx.compose.foundation.a_2.f(
                        modifier2, false, null, function0, 7);

                // The thumbnail and the dialog each get their own bitmap from a separate
                // loadBitmapFromUri call on the same Uri.
                Bitmap bitmap = ComposeHelpersKt.loadBitmapFromUri(composer, uri);
                Context uriToLoad = composer;

                R0.g_2 ImageRequest = new R0.g_2(
                        bitmap
                );
                h1.N crop = h1.i_2.a;

                a.a_2.f(ImageRequest, clickableModifier, crop,
                        composer2);

                Bitmap bitmap2 = ComposeHelpersKt.loadBitmapFromUri(uriToLoad, uri);
                R0.g_2 ImageRequest2 = new R0.g_2(bitmap2);

                ArrayList arrayList;
                // A null gap list stays null for the dialog; otherwise each Uri is loaded into its
                // own R0.g_2 in list order, so three Uris give three entries.
                if (this.gap != null) {
                    arrayList = new ArrayList<>(yt.p_2.H((Iterable) this.gap, 10));
                    for (Uri it : (Iterable<Uri>) this.gap) {
                        Bitmap imgBitmap = ComposeHelpersKt.loadBitmapFromUri(uriToLoad, it);
                        arrayList.add(new R0.g_2(imgBitmap));
                    }
                } else {
                    arrayList = null;
                }

                // The cast requires the shared state to hold a non-null Boolean.
                boolean booleanValue = (Boolean) uriWrapper.getValue();
                ((x0.o) composer2).X(15919835);
                boolean changed1 = ((x0.o) composer2).g(uriWrapper);
                Object rememberedValue2 = ((x0.o) composer2).N();
                if (changed1 || rememberedValue2 == composeEmptyHolder) {
                    rememberedValue2 = new StateValueHandler(uriWrapper, 16);
                    ((x0.o) composer2).h0(rememberedValue2);
                }
                ((x0.o) composer2).q(false);
                // The image dialog gets the image request, no video Uri and the gallery list; the
                // trailing 0 and 2 are passed as given.
                NotificationSettingsNavigator.previewDialog(ImageRequest2, null, arrayList, booleanValue,
                        (Function1) rememberedValue2, composer2, 0, 2);

            }
            ((x0.o) composer2).q(false);

            // Runs after the image branch and independently of it, so both thumbnails can appear
            // together.
            if (uri2 != null) {
                h1.N fit = h1.i_2.f;
                K0.o modifier2 = androidx.compose.foundation.layout.c_2.j(
                        ReturnComposeUtils.withTestTag(
                                modifier,
                                "view_video_thumbnail"),
                        float2);

                ((x0.o) composer2).X(15933397);
                boolean changed = ((x0.o) composer2).g(uriWrapper);
                Object rememberedValue = ((x0.o) composer2).N();
                if (changed || rememberedValue == composeEmptyHolder) {
                    rememberedValue = new StateUpdateAction(uriWrapper, 29);
                    ((x0.o) composer2).h0(rememberedValue);
                }
                ((x0.o) composer2).q(false);

                K0.o clickableModifier = androidx.compose.foundation.a_2.f(
                        modifier2, false, null, (Function0) rememberedValue, 7);

                // The video thumbnail gets the video Uri, textColor, the clickable modifier and
                // the h1.i_2.f value; the remaining integers are passed as given.
                Z4.p_2.b(uri2, this.textColor, clickableModifier, null, null,
                        null, fit, 0.0F, null, 0, false,
                        null, composer2, 12582960, 0, 8048);

                boolean booleanValue2 = (Boolean) uriWrapper.getValue();
                ((x0.o) composer2).X(15940635);
                boolean changed2 = ((x0.o) composer2).g(uriWrapper);
                Object rememberedValue3 = ((x0.o) composer2).N();
                if (changed2 || rememberedValue3 == composeEmptyHolder) {
                    rememberedValue3 = new StateValueHandler(uriWrapper, 17);
                    ((x0.o) composer2).h0(rememberedValue3);
                }
                ((x0.o) composer2).q(false);

                // The video dialog gets only the video Uri and the same Boolean state, with
                // StateValueHandler code 17 instead of 16.
                NotificationSettingsNavigator.previewDialog(null, uri2, null, booleanValue2,
                        (Function1) rememberedValue3, composer2, 0, 5);
            }
            return Unit.INSTANCE;
        }

        ((x0.o) composer2).R();
        return Unit.INSTANCE;
    }
}
