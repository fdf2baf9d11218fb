/*
 * Wraps an image frame as either a Bitmap or a camera Image, recording its width, height, rotation
 * and format. The Bitmap constructor takes the size from the bitmap, with rotation 0 and format
 * -1. The Image constructor takes explicit dimensions, holds the image in a TaggedWrapper and sets
 * YUV_420_888. getPlanes2 yields planes only in the Image case.
 */
package app.image;

import app.util.wrapper.TaggedWrapper;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

public final class ImageProxy {

    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    public volatile Bitmap bitmap;

    public volatile TaggedWrapper planeHolder;

    public Image.Plane[] getPlanes2() {
        // A bitmap-backed proxy has no holder, so null is returned.
        if (planeHolder == null) {
            return null;
        } else {
            Image image = (Image) planeHolder.target;
            return image.getPlanes();
        }
    }


    public ImageProxy(Bitmap bitmap) {
        Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        checkRotation(0);
        rotation = 0;
        format = -1;
    }

    public ImageProxy(Image image, int width, int height, int rotation) {
        this.planeHolder = new TaggedWrapper(image, 17);

        this.width = width;
        this.height = height;
        checkRotation(rotation);
        this.rotation = rotation;
        format = ImageFormat.YUV_420_888;
    }

    /**
     * Throws IllegalArgumentException unless rotation is 0, 90, 180 or 270; both constructors call
     * it before assigning rotation.
     */
    public static void checkRotation(int rotation) {
        boolean valid = rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270;
        Preconditions.checkArgument(valid, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }
}
