/*
 * Derives a size for constrainToLines from two text measurements taken on first use. It measures a
 * one-line and a two-line sample with resolvedStyle, keeps the first result as baseWidth and the
 * difference as widthStep, and later calls reuse both values.
 */
package app.text2;

import s1.I_2;

public final class LineWidthCalculator {
   public static LineWidthCalculator sharedInstance;
   public final E1.k_2 constraints;
   public final I_2 textStyle;
   public final E1.c_2 density;
   public final x1.m_2 fontFamilyResolver;
   public final I_2 resolvedStyle;
   public float widthStep;
   public float baseWidth;

   public LineWidthCalculator(E1.k_2 constraints, I_2 textStyle, E1.c_2 density, x1.m_2 fontFamilyResolver) {
      this.constraints = constraints;
      this.textStyle = textStyle;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      // Resolved once here from textStyle and constraints; the samples are always measured with
      // this value, never with textStyle itself.
      this.resolvedStyle = n2.n_2.r(textStyle, constraints);
      // NaN means not yet measured; if either field is NaN, both samples are measured again.
      this.widthStep = Float.NaN;
      this.baseWidth = Float.NaN;
   }

   public final long constrainToLines(int lines, long bounds) {
      float baseWidth = this.baseWidth;
      float widthStep = this.widthStep;
      boolean naN = Float.isNaN(baseWidth);
      int height = 0;
      if (naN || Float.isNaN(widthStep)) {
         // Measure one-line and two-line samples once and cache the derived line metrics.
         String sample = TextMeasureConstants.measureSample;
         long sampleConstraints = androidx.camera.core.c_2.e(0, 0, 15);
         E1.c_2 density = this.density;
         baseWidth = n1.i_2.c(sample, this.resolvedStyle, sampleConstraints, density, this.fontFamilyResolver, null, 1, 96).b();
         String multilineSample = TextMeasureConstants.measureSampleMultiline;
         long multilineConstraints = androidx.camera.core.c_2.e(0, 0, 15);
         widthStep = n1.i_2.c(multilineSample, this.resolvedStyle, multilineConstraints, density, this.fontFamilyResolver, null, 2, 96).b() - baseWidth;
         this.baseWidth = baseWidth;
         this.widthStep = widthStep;
      }

      if (lines != 1) {
         int round = Math.round(widthStep * (float)(lines - 1) + baseWidth);
         if (round >= 0) {
            height = round;
         }
         int maxHeight = E1.a_2.g(bounds);
         if (height > maxHeight) {
            height = maxHeight;
         }
      } else {
         // A single line ignores the cached metrics and takes its height from i(bounds) directly.
         height = E1.a_2.i(bounds);
      }

      int maxHeight = E1.a_2.g(bounds);
      return androidx.camera.core.c_2.d(E1.a_2.j(bounds), E1.a_2.h(bounds), height, maxHeight);
   }
}
