/*
 * Draws a moving gradient over its bounds. onBoundsChange copies the size into a zero-origin rect,
 * rebuilds the shader from the ShimmerBuilder config, and then tries to start the animator. draw
 * rotates the shader by the config tilt and slides it along one of four directions by the
 * animator's fraction. config and animator are not assigned in this class. updateShader does
 * nothing while config is null, and draw does nothing without both a config and a shader. setAlpha
 * and setColorFilter ignore their arguments.
 */
package app.shimmer4;

import util.StringUtils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import listeners.ShimmerUpdateListener;

public final class ShimmerDrawable extends Drawable {

  public ValueAnimator animator;
  public ShimmerBuilder config;
  public final ShimmerUpdateListener updateListener = new ShimmerUpdateListener(this, 2);
  public final Paint paint = new Paint();
  /**
   * This holds a zero-origin copy of the bounds size, refreshed in onBoundsChange, and draw fills
   * it instead of getBounds.
   */
  public final Rect bounds = new Rect();
  public final Matrix matrix = new Matrix();

  public ShimmerDrawable() {
    paint.setAntiAlias(true);
  }

  /**
   * Ensures the drawable's animation is running if eligible.
   * Safely starts the {@link ValueAnimator} only if it exists, isn't already running,
   * configuration permits auto-start, and a valid view callback is attached.
   */
  public final void startAnimation() {
    ValueAnimator valueAnimator = this.animator;
    if (valueAnimator != null && !valueAnimator.isStarted()) {
      ShimmerBuilder shimmerBuilder = this.config;

      // Only proceed if auto-start is enabled in the config and the drawable
      // is actually attached to a view (has a callback).
      if (shimmerBuilder != null && shimmerBuilder.autoStart && getCallback() != null) {
        this.animator.start();
      }
    }
  }

  /**
   * Updates the {@link Shader} (LinearGradient or RadialGradient) based on
   * the current bounds and configuration.
   */
  public final void updateShader() {
    android.graphics.Rect rect = getBounds();
    int width = rect.width();
    int height = rect.height();
    // A zero-sized drawable keeps whatever shader it had before.
    if (width == 0 || height == 0) return;

    ShimmerBuilder shimmerBuilder = this.config;
    if (shimmerBuilder == null) return;

    // A positive fixed width wins; otherwise the width is widthRatio times the bounds width, so a
    // ratio of 0.5 on 300 px gives 150. Height follows the same rule.
    int shaderWidth = shimmerBuilder.fixedWidth;
    if (shaderWidth <= 0) {
      shaderWidth = Math.round(this.config.widthRatio * width);
    }

    int shaderHeight = this.config.fixedHeight;
    if (shaderHeight <= 0) {
      shaderHeight = Math.round(this.config.heightRatio * height);
    }

    Shader shader;

    float radius;
    boolean isVertical;
    if (this.config.shape == 1) {
      // Shape 1 uses a radial gradient centred in the shader box with radius max(w,h)/√2, so a
      // 100×60 box gives about 70.7.
      radius = (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0));

      Shader radialShader = new RadialGradient(
              shaderWidth / 2.0F, shaderHeight / 2.0F, radius,
              this.config.startColor, this.config.endColor, Shader.TileMode.CLAMP
      );
      shader = radialShader;
    } else {
      // Directions 1 and 3 sweep vertically, the others horizontally.
      int direction = this.config.direction;
      // Every shape other than 1 gets a linear gradient.
      isVertical = direction == 1 || direction == 3;

      // The gradient runs from the origin to the far edge of the shader box along one axis; for
      // example, a horizontal width of 150 ends at (150, 0).
      float endX = isVertical ? (float) 0 : (float) shaderWidth;
      float endY = isVertical ? (float) shaderHeight : (float) 0;

      Shader linearShader = new LinearGradient(
              0f, 0f, endX, endY,
              this.config.startColor, this.config.endColor,
              Shader.TileMode.CLAMP
      );
      shader = linearShader;
    }

    this.paint.setShader(shader);
  }

  @Override
  public final void draw(Canvas canvas) {
    if (this.config == null || this.paint.getShader() == null) {
      return;
    }

    // This is the travel distance widened by the tilt. At a tilt of 20° (tan ≈ 0.364) on 300×100,
    // max = 100 + 109.2 = 209.2 and max2 = 300 + 36.4 = 336.4.
    float tiltTan = (float) Math.tan(Math.toRadians(this.config.tilt));
    Rect bounds = this.bounds;
    float max = bounds.height() + (bounds.width() * tiltTan);
    float max2 = bounds.width() + (bounds.height() * tiltTan);
    // With no animator the fraction stays 0, so the shader sits at its starting offset.
    float animatedFraction = (this.animator != null) ? this.animator.getAnimatedFraction() : 0f;

    float finalTranslateX;
    float finalTranslateY;
    int direction = this.config.direction;

    // Direction 1 hands lerp the y range max to -max and direction 3 the range -max to max.
    // Direction 2 uses -max2 to max2 on x, and any other direction uses max2 to -max2.
    if (direction == 1) {
      finalTranslateY = StringUtils.lerp(max, -max, animatedFraction, -max);
      finalTranslateX = 0f;
    } else if (direction == 2) {
      finalTranslateX = StringUtils.lerp(-max2, max2, animatedFraction, max2);
      finalTranslateY = 0f;
    } else if (direction == 3) {
      finalTranslateY = StringUtils.lerp(-max, max, animatedFraction, max);
      finalTranslateX = 0f;
    } else {
      finalTranslateX = StringUtils.lerp(max2, -max2, animatedFraction, -max2);
      finalTranslateY = 0f;
    }

    Matrix matrix = this.matrix;
    matrix.reset();
    // Rotation about the centre is set first and the slide is applied after it, so the shift is in
    // screen axes rather than along the rotated gradient.
    matrix.setRotate(this.config.tilt, bounds.width() / 2f, bounds.height() / 2f);
    matrix.postTranslate(finalTranslateX, finalTranslateY);

    // Each frame moves the shader through its local matrix instead of rebuilding it.
    this.paint.getShader().setLocalMatrix(matrix);
    canvas.drawRect(this.bounds, this.paint);
  }

  @Override
  public final void setAlpha(int i) {
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public final int getOpacity() {
    ShimmerBuilder shimmerBuilder = this.config;
    // -3 and -1 are PixelFormat.TRANSLUCENT and PixelFormat.OPAQUE. A translucent or dark config
    // reports translucent, and every other case, including no config, reports opaque.
    if (shimmerBuilder != null && (shimmerBuilder.translucent || this.config.dark)) {
      return -3;
    }
    return -1;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    int width = bounds.width();
    int height = bounds.height();
    // Only the size is kept; the offset of the incoming bounds is dropped.
    this.bounds.set(0, 0, width, height);
    // The shader is rebuilt for the new size before the animation is asked to start, and
    // startAnimation still requires autoStart and an attached callback.
    updateShader();
    startAnimation();
  }
}
