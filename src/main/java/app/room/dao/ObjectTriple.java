/*
 * Packs three untyped slots whose roles depend on the constructor: a Room statement that deletes
 * matching cache rows, a Glide transcoder that routes bitmap and GIF drawables, an AES-CMAC
 * pseudorandom function, an object pool built from a factory and a resetter, a ConstraintLayout
 * measure helper, three lazily built coroutine dispatchers, and accessors for an executor, a view
 * root and a map. Each method casts the slots to the types its role needs, so it must be called on
 * an instance whose slots hold those types; a slot holding another type fails with
 * ClassCastException.
 */
package app.room.dao;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

// Holds three untyped slots whose meaning depends on the constructor used.
public final class ObjectTriple implements androidx.viewbinding.ViewBinding, com.google.crypto.tink.prf.Prf, com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    /**
     * Holds the database, the bitmap pool, the AES key spec, the pool factory, the
     * match-constraint child list, the executor, the view root, the map or a lazy dispatcher,
     * depending on the constructor.
     */
    public Object primary;
    /**
     * Holds the bitmap transcoder, the first CMAC subkey, the pool resetter, the reusable Measure
     * or a lazy dispatcher, depending on the constructor.
     */
    public Object secondary;
    /**
     * Holds the cache-delete statement, the GIF transcoder, the second CMAC subkey, the instance
     * pool, the root container or a lazy dispatcher, depending on the constructor.
     */
    public Object tertiary;

    public ObjectTriple(Object first, Object second, Object third) {
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * The tutorial DAO of the app database (AppDatabase_Impl.getTutorialDao): the database in primary and, in tertiary,
     * the statement that clearPerformanceData runs with its key pattern (new SQL: the cache rows whose key matches).
     */
    public ObjectTriple(final AppDatabase_Impl database) {
        // Secondary stays null here, because clearPerformanceData uses only primary and tertiary.
        this.primary = database;
        this.tertiary = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM app_cache WHERE `key` LIKE ?";
            }
        };
    }

    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resourceHolder, com.bumptech.glide.load.Options encodeOptions) {
        // A BitmapDrawable is rewrapped as a BitmapResource backed by the pool in primary and
        // handed to the transcoder in secondary. A GifDrawable goes unchanged to the transcoder in
        // tertiary, and any other drawable yields null.
        Drawable drawable = (Drawable) resourceHolder.get();
        if (drawable instanceof BitmapDrawable) {
            com.bumptech.glide.load.resource.bitmap.BitmapResource bitmapHolder = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.primary);
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.secondary)
            .transcode(bitmapHolder, encodeOptions);
        }
        if (!(drawable instanceof GifDrawable)) {
            return null;
        }
        return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.tertiary).transcode(resourceHolder, encodeOptions);
    }

    public ObjectTriple() {
        // Each lazy runs its factory on the first call to the matching get*Value and caches the
        // result, so the three dispatchers are built separately and only when first requested.
        this.primary = kotlin.LazyKt.lazy(new app.startup4.StartupFactory(11));
        this.secondary = kotlin.LazyKt.lazy(new app.startup4.StartupFactory(12));
        this.tertiary = kotlin.LazyKt.lazy(new app.startup4.StartupFactory(13));
    }

    // AES-CMAC of the input, cut to outputLength bytes.
    @Override
    public byte[] compute(byte[] input, int outputLength) throws java.security.GeneralSecurityException {
        // The CMAC tag is one AES block, so at most 16 bytes can be returned; outputLength 8, for
        // example, keeps the first 8 bytes of the tag.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = com.google.crypto.tink.subtle.EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKeySpec) this.primary);
        // Counts 16-byte blocks, with a minimum of one so that empty input still yields a tag: 0
        // bytes gives 1 block, 20 bytes gives 2, and 32 bytes gives 2.
        int blockCount = (int) Math.max(1.0d, Math.ceil(input.length / 16.0d));
        byte[] finalBlock;
        // A complete final block is XORed with the first subkey in secondary; with 32 bytes of
        // input, bytes 16 to 31 are XORed with it.
        if (blockCount * 16 == input.length) {
            finalBlock = com.google.crypto.tink.subtle.Bytes.xor(input, (blockCount - 1) * 16, (byte[]) this.secondary, 0, 16);
        } else {
            byte[] lastBlock = Arrays.copyOfRange(input, (blockCount - 1) * 16, input.length);
            if (lastBlock.length >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            // A short final block is padded to 16 bytes with a 0x80 marker byte followed by zeros,
            // then XORed with the second subkey. With 20 bytes, 4 remain and the marker lands at
            // index 4; empty input becomes the marker byte alone.
            byte[] padded = Arrays.copyOf(lastBlock, 16);
            padded[lastBlock.length] = -128;
            finalBlock = com.google.crypto.tink.subtle.Bytes.xor(padded, (byte[]) this.tertiary);
        }
        byte[] state = new byte[16];
        // CBC-chains every block but the last, starting from a zero state; the last block, already
        // XORed with its subkey, is folded into the state and encrypted once more to give the tag.
        for (int i = 0; i < blockCount - 1; i++) {
            state = cipher.doFinal(com.google.crypto.tink.subtle.Bytes.xor(state, 0, input, i * 16, 16));
        }
        return Arrays.copyOf(cipher.doFinal(com.google.crypto.tink.subtle.Bytes.xor(finalBlock, state)), outputLength);
    }

    public ObjectTriple(byte[] key) throws java.security.GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateAesKeySize(key.length);
        this.primary = new SecretKeySpec(key, "AES");
        Cipher cipher = com.google.crypto.tink.subtle.EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKeySpec) this.primary);
        // Derives the CMAC subkeys: the first by doubling the encryption of a zero block, the
        // second by doubling the first; compute picks between them by whether the final block is
        // full.
        byte[] firstSubkey = com.google.crypto.tink.mac.internal.AesUtil.dbl(cipher.doFinal(new byte[16]));
        this.secondary = firstSubkey;
        this.tertiary = com.google.crypto.tink.mac.internal.AesUtil.dbl(firstSubkey);
    }

    public Object acquire() {
        // Reuses a pooled instance when one is free; otherwise the factory in primary creates one,
        // which is logged at verbose level (2) when that tag is enabled.
        Object instance = ((androidx.core.util.Pools.Pool) this.tertiary).acquire();
        if (instance == null) {
            instance = ((com.bumptech.glide.util.pool.FactoryPools.Factory) this.primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }
        if (instance instanceof factorypool.PooledObject) {
            ((factorypool.PooledObject) instance).getResource().isReleased = false;
        }
        return instance;
    }

    public void clearPerformanceData() {
        androidx.room.RoomDatabase analytics_Impl = (AppDatabase_Impl) this.primary;
        // Room's check throws on the main thread unless main-thread queries were allowed, so this
        // must run on a background thread.
        analytics_Impl.assertNotMainThread();
        androidx.room.SharedSQLiteStatement statement = (androidx.room.SharedSQLiteStatement) this.tertiary;
        androidx.sqlite.db.SupportSQLiteStatement permissionHandler = statement.acquire();
        // The % wildcards on both sides make LIKE match every key that contains the marker text
        // anywhere.
        permissionHandler.bindString(1, "%PERFORMANCE_ANALYTICS%");
        try {
            analytics_Impl.beginTransaction();
            try {
                permissionHandler.executeUpdateDelete();
                analytics_Impl.setTransactionSuccessful();
            } finally {
                analytics_Impl.endTransaction();
            }
        } finally {
            statement.release(permissionHandler);
        }
    }

    public void execute(Runnable runnable) {
        ((java.util.concurrent.Executor) this.primary).execute(runnable);
    }

    @Override
    public View getRoot() {
        return (FrameLayout) this.primary;
    }

    public kotlinx.coroutines.CoroutineDispatcher getTertiaryValue() {
        return (kotlinx.coroutines.CoroutineDispatcher) ((kotlin.Lazy) this.tertiary).getValue();
    }

    public kotlinx.coroutines.CoroutineDispatcher getSecondaryValue() {
        return (kotlinx.coroutines.CoroutineDispatcher) ((kotlin.Lazy) this.secondary).getValue();
    }

    public kotlinx.coroutines.CoroutineDispatcher getPrimaryValue() {
        return (kotlinx.coroutines.CoroutineDispatcher) ((kotlin.Lazy) this.primary).getValue();
    }

    public List getCachedList(byte[] identifier) {
        // Wraps the identifier as a Tink Bytes value, which compares by content, so a different
        // array with equal bytes finds the same entry; a missing key returns an immutable empty
        // list rather than null.
        List list = (List) ((ConcurrentHashMap) this.primary).get(com.google.crypto.tink.util.Bytes.copyFrom(identifier));
        return list == null ? Collections.emptyList() : list;
    }

    public boolean measureChild(int strategy, androidx.constraintlayout.core.widgets.ConstraintWidget widget, androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer measurer) {
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour horizontal = behaviors[0];
        // The one Measure object in secondary is overwritten for every child, so its results must
        // be read before the next call.
        androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure measureResult = (androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure) this.secondary;
        measureResult.horizontalBehavior = horizontal;
        measureResult.verticalBehavior = behaviors[1];
        measureResult.horizontalDimension = widget.getWidth();
        measureResult.verticalDimension = widget.getHeight();
        measureResult.measuredNeedsSolverPass = false;
        measureResult.measureStrategy = strategy;
        boolean horizontalMatch = measureResult.horizontalBehavior == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measureResult.verticalBehavior == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A side uses the dimension ratio only when it is MATCH_CONSTRAINT and the widget's ratio
        // is positive; a ratio of 0 leaves the side's behaviour unchanged.
        boolean horizontalUsesRatio = horizontalMatch && widget.mDimensionRatio > 0.0f;
        boolean verticalUsesRatio = verticalMatch && widget.mDimensionRatio > 0.0f;
        int[] matchDefaults = widget.mResolvedMatchConstraintDefault;
        // A ratio-bound side is measured as wrap-content first.
        if (horizontalUsesRatio && matchDefaults[0] == 4) {
            measureResult.horizontalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUsesRatio && matchDefaults[1] == 4) {
            measureResult.verticalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }
        // The measurer fills the measured fields, which are copied back onto the widget. The
        // strategy is then reset to 0, and the return value tells whether the solver still needs a
        // pass.
        measurer.measure(widget, measureResult);
        widget.setWidth(measureResult.measuredWidth);
        widget.setHeight(measureResult.measuredHeight);
        widget.setHasBaseline(measureResult.measuredHasBaseline);
        widget.setBaselineDistance(measureResult.measuredBaseline);
        measureResult.measureStrategy = 0;
        return measureResult.measuredNeedsSolverPass;
    }

    /**
     * The order differs from the field names: the pool goes to tertiary, the factory to primary
     * and the resetter to secondary, as acquire and release expect.
     */
    public ObjectTriple(androidx.core.util.Pools.Pool instancePool, com.bumptech.glide.util.pool.FactoryPools.Factory factory, com.bumptech.glide.util.pool.FactoryPools.Resetter resetter) {
        this.tertiary = instancePool;
        this.primary = factory;
        this.secondary = resetter;
    }

    /**
     * Marks the object released and resets it before offering it to the pool; the result is the
     * pool's answer, false when the pool declines to keep it.
     */
    public boolean release(Object obj) {
        if (obj instanceof factorypool.PooledObject) {
            ((factorypool.PooledObject) obj).getResource().isReleased = true;
        }
        com.bumptech.glide.util.pool.FactoryPools.Resetter resetter = (com.bumptech.glide.util.pool.FactoryPools.Resetter) this.secondary;
        resetter.reset(obj);
        return ((androidx.core.util.Pools.Pool) this.tertiary).release(obj);
    }

    public void applyLayout(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container, int pass, int width, int height) {
        // Saves the minimums and zeroes them while the new width and height are set, so the old
        // minimums cannot raise the size. It then restores them clamped to at least 0; a saved
        // minimum of -5, for example, comes back as 0.
        int minWidth = container.getMinWidth();
        int minHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.setMinWidth(0);
        } else {
            container.setMinWidth(minWidth);
        }
        if (minHeight < 0) {
            container.setMinHeight(0);
        } else {
            container.setMinHeight(minHeight);
        }
        // The pass is set on the container in tertiary before it lays itself out; this container
        // can differ from the one just sized.
        androidx.constraintlayout.core.widgets.ConstraintWidgetContainer root = (androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) this.tertiary;
        root.setPass(pass);
        root.layout();
    }

    public void collectMatchChildren(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container) {
        ((ArrayList) this.primary).clear();
        int size = container.mChildren.size();
        for (int i = 0; i < size; i++) {
            androidx.constraintlayout.core.widgets.ConstraintWidget child = container.mChildren.get(i);
            androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour[] behaviors = child.mListDimensionBehaviors;
            if (behaviors[0] == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                ((ArrayList) this.primary).add(child);
            }
        }
        container.mDependencyGraph.invalidateGraph();
    }

    public ObjectTriple(int i) {
    }

    /**
     * Sets up measuring for one root container: an empty child list, a single reusable Measure,
     * and the container that applyLayout lays out.
     */
    public ObjectTriple(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container) {
        this.primary = new ArrayList();
        this.secondary = new androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure();
        this.tertiary = container;
    }
}
