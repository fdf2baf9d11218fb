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
public final class ObjectTriple implements binding.RootViewProvider, prf.PseudoRandomFunction, transcode.DrawableTranscoder {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ObjectTriple(Object first, Object second, Object third) {
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override
    public resource.ResourceHolder transformDrawable(resource.ResourceHolder resourceHolder, encoding.EncodeOptions encodeOptions) {
        // A BitmapDrawable has its bitmap wrapped with the recycler in primary, then passed to the
        // bitmap transcoder in secondary.
        Drawable drawable = (Drawable) resourceHolder.get();
        if (drawable instanceof BitmapDrawable) {
            bitmap.BitmapHolder bitmapHolder = bitmap.BitmapHolder.obtain(((BitmapDrawable) drawable).getBitmap(), (pool.BitmapRecycler) this.primary);
            return ((bitmaptranscode.BitmapTranscoder) this.secondary)
            .transcode(bitmapHolder, encodeOptions);
        }
        // Only bitmap and GIF drawables can be transcoded; any other drawable gives null.
        if (!(drawable instanceof GifDrawable)) {
            return null;
        }
        return ((transcode.GifTranscoder) this.tertiary).transcode(resourceHolder, encodeOptions);
    }

    /**
     * Each slot holds a lazily created value from its own startup factory, 11, 12 and 13.
     */
    public ObjectTriple() {
        this.primary = lazyutil.LazyFactory.create(new app.startup4.StartupFactory(11));
        this.secondary = lazyutil.LazyFactory.create(new app.startup4.StartupFactory(12));
        this.tertiary = lazyutil.LazyFactory.create(new app.startup4.StartupFactory(13));
    }

    // AES-CMAC of the input, cut to outputLength bytes.
    @Override
    public byte[] computeCmac(byte[] input, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The output is cut from a single 16-byte AES block, so no more than 16 bytes can be
        // returned.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = (Cipher) cryptoutil.CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKeySpec) this.primary);
        // Empty input still counts as one block, so it is padded rather than skipped.
        int blockCount = (int) Math.max(1.0d, Math.ceil(input.length / 16.0d));
        byte[] finalBlock;
        // A full last block is XORed with the first subkey; a partial or empty one is padded and
        // XORed with the second subkey.
        if (blockCount * 16 == input.length) {
            finalBlock = app.inapp.tasks.ContextUtils.xorRange(input, (blockCount - 1) * 16, (byte[]) this.secondary, 0, 16);
        } else {
            byte[] lastBlock = Arrays.copyOfRange(input, (blockCount - 1) * 16, input.length);
            if (lastBlock.length >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            byte[] padded = Arrays.copyOf(lastBlock, 16);
            // The padding starts with a single 0x80 byte and the rest of the block stays zero.
            padded[lastBlock.length] = -128;
            finalBlock = app.inapp.tasks.ContextUtils.xor(padded, (byte[]) this.tertiary);
        }
        byte[] state = new byte[16];
        // Every block but the last is chained through the cipher, starting from an all-zero state.
        for (int i = 0; i < blockCount - 1; i++) {
            state = cipher.doFinal(app.inapp.tasks.ContextUtils.xorRange(state, 0, input, i * 16, 16));
        }
        return Arrays.copyOf(cipher.doFinal(app.inapp.tasks.ContextUtils.xor(finalBlock, state)), outputLength);
    }

    /**
     * The subkeys come from encrypting a zero block and doubling it once for secondary and twice
     * for tertiary.
     */
    public ObjectTriple(byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        cryptoutil.KeySizeValidator.validate(key.length);
        this.primary = new SecretKeySpec(key, "AES");
        Cipher cipher = (Cipher) cryptoutil.CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKeySpec) this.primary);
        byte[] firstSubkey = cmac.SubkeyMath.doubleBlock(cipher.doFinal(new byte[16]));
        this.secondary = firstSubkey;
        this.tertiary = cmac.SubkeyMath.doubleBlock(firstSubkey);
    }

    public Object acquire() {
        // An instance is reused from the pool when one is free; otherwise the factory creates one.
        Object instance = ((pooling.InstancePool) this.tertiary).acquire();
        if (instance == null) {
            instance = ((factorypool.ObjectFactory) this.primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }
        // A pooled object is marked as not released each time it is handed out.
        if (instance instanceof factorypool.PooledObject) {
            ((factorypool.PooledObject) instance).getResource().isReleased = false;
        }
        return instance;
    }

    public void clearPerformanceData() {
        dbcore.BaseDatabase analytics_Impl = (AppDatabase_Impl) this.primary;
        // Database work must not run on the main thread.
        analytics_Impl.assertNotMainThread();
        shared.SharedStatement statement = (analytics.AnalyticsStatement) this.tertiary;
        app.database.SqliteStatementWrapper permissionHandler = statement.acquire();
        permissionHandler.bindString(1, "%PERFORMANCE_ANALYTICS%");
        // The statement is released even if the update or the transaction fails.
        try {
            analytics_Impl.beginTransaction();
            try {
                permissionHandler.update();
                analytics_Impl.setTransactionSuccessful();
            } finally {
                analytics_Impl.endTransaction();
            }
        } finally {
            statement.release(permissionHandler);
        }
    }

    public void execute(Runnable runnable) {
        ((executors.TaskExecutor) this.primary).execute(runnable);
    }

    @Override
    public View getView() {
        return (FrameLayout) this.primary;
    }

    public components.LazyComponent getTertiaryValue() {
        return (components.LazyComponent) ((lazy.LazyValue) this.tertiary).getValue();
    }

    public components.LazyComponent getSecondaryValue() {
        return (components.LazyComponent) ((lazy.LazyValue) this.secondary).getValue();
    }

    public components.LazyComponent getPrimaryValue() {
        return (components.LazyComponent) ((lazy.LazyValue) this.primary).getValue();
    }

    public List getCachedList(byte[] identifier) {
        List list = (List) ((ConcurrentHashMap) this.primary).get(new shared.ByteKey(identifier));
        // An identifier with no entry gives an empty list, never null.
        return list == null ? Collections.emptyList() : list;
    }

    public boolean measureChild(int strategy, widgets.Widget widget, measure.ChildMeasurer measurer) {
        int[] behaviors = widget.dimensionBehaviors;
        int horizontal = behaviors[0];
        measure.MeasureResult measureResult = (measure.MeasureResult) this.secondary;
        measureResult.horizontalBehavior = horizontal;
        measureResult.verticalBehavior = behaviors[1];
        measureResult.horizontalDimension = widget.getWidth();
        measureResult.verticalDimension = widget.getHeight();
        measureResult.measuredNeedsSolverPass = false;
        measureResult.measureStrategy = strategy;
        // Behaviour 3 counts as match-constraint; a ratio applies only to such a side when the
        // ratio is positive.
        boolean horizontalMatch = measureResult.horizontalBehavior == 3;
        boolean verticalMatch = measureResult.verticalBehavior == 3;
        boolean horizontalUsesRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalUsesRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] matchDefaults = widget.resolvedMatchConstraintDefaults;
        // A ratio-bound side is measured as wrap-content first.
        if (horizontalUsesRatio && matchDefaults[0] == 4) {
            measureResult.horizontalBehavior = 1;
        }
        if (verticalUsesRatio && matchDefaults[1] == 4) {
            measureResult.verticalBehavior = 1;
        }
        measurer.measure(widget, measureResult);
        widget.setWidth(measureResult.measuredWidth);
        widget.setHeight(measureResult.measuredHeight);
        widget.hasBaseline = measureResult.measuredHasBaseline;
        widget.setBaselineDistance(measureResult.measuredBaseline);
        // The strategy is reset after measuring, so an earlier pass does not carry over into the
        // next.
        measureResult.measureStrategy = 0;
        return measureResult.measuredNeedsSolverPass;
    }

    public ObjectTriple(pooling.InstancePool instancePool, factorypool.ObjectFactory factory, factorypool.ObjectResetter resetter) {
        this.tertiary = instancePool;
        this.primary = factory;
        this.secondary = resetter;
    }

    /**
     * The object is marked released and reset before it goes back to the pool, and the pool's
     * answer is returned.
     */
    public boolean release(Object obj) {
        if (obj instanceof factorypool.PooledObject) {
            ((factorypool.PooledObject) obj).getResource().isReleased = true;
        }
        factorypool.ObjectResetter resetter = (factorypool.ObjectResetter) this.secondary;
        resetter.accept(obj);
        return ((pooling.InstancePool) this.tertiary).release(obj);
    }

    public void applyLayout(widgets.WidgetContainer container, int pass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        // Minimum sizes are zeroed while the size is set so they cannot limit it, then restored
        // with negatives clamped to 0.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        widgets.WidgetContainer root = (widgets.WidgetContainer) this.tertiary;
        root.pass = pass;
        root.layout();
    }

    public void collectMatchChildren(widgets.WidgetContainer container) {
        ((ArrayList) this.primary).clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            widgets.Widget child = (widgets.Widget) container.children.get(i);
            int[] behaviors = child.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                ((ArrayList) this.primary).add(child);
            }
        }
        // Changing the set of match-constraint children means the dependency graph has to be
        // rebuilt.
        container.dependencyGraph.needsRebuild = true;
    }

    /**
     * This constructor leaves all three slots null.
     */
    public ObjectTriple(int i) {
    }

    public ObjectTriple(widgets.WidgetContainer container) {
        this.primary = new ArrayList();
        this.secondary = new measure.MeasureResult();
        this.tertiary = container;
    }
}
