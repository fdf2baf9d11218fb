/*
 * A Glide bitmap transformation that draws the source onto a pooled ARGB_8888 bitmap of the
 * source's own size, painting only a rounded rectangle filled by a clamped shader of the source.
 */
package app.text

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedCornersTransformation(cornerRadius: Int) : BitmapTransformation() {
  val cornerRadius = cornerRadius

  // Nothing is added to the cache key
  override fun updateDiskCacheKey(digest: MessageDigest) {
  }

  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int
  ): Bitmap {
    val copy = toTransform.width
    val bitmap1 = toTransform.height
    // outWidth and outHeight are not used; for example, a 200 by 100 source with radius 16 gives a
    // 200 by 100 bitmap with corners of radius 16 pixels.
    val bitmap = pool.get(copy, bitmap1, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(1)
    // CLAMP only matters past the edges, and since the rectangle matches the source size, each
    // painted pixel maps straight onto the source.
    paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    canvas.drawRoundRect(
      RectF(0.0F, 0.0F, copy.toFloat(), bitmap1.toFloat()),
      cornerRadius.toFloat(),
      cornerRadius.toFloat(),
      paint
    )
    return bitmap
  }
}
