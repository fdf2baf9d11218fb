package app.text2;

import Tt.w_2;

import Y.l0_2;

public abstract class TextMeasureConstants {
   public static final String measureSample = w_2.N("H", 10);
   /**
    * Used with measureSample so LineWidthCalculator can derive the per-line step.
    */
   public static final String measureSampleMultiline = l0_2.h(measureSample, '\n', measureSample);
}
