/*
 * Collects image-analysis options in a mutable bundle and hands them out as a Config or as an
 * immutable UseCaseConfig. Kind 0 builders fill in the target class and a unique target name when
 * created. Kind 1 builders start from an empty bundle with no defaults.
 */
package androidx.camera.core;

import android.hardware.camera2.CaptureRequest;

import cameraconfig.Config;
import cameraconfig.ConfigProvider;
import cameraconfig.ImmutableConfig;
import cameraconfig.MutableOptionsBundle;
import cameraconfig.Option;
import cameraconfig.OptionsBundle;
import cameraconfig.UseCaseConfig;

import captureoptions.CaptureRequestKeys;

import targetconfig.ImageAnalysisDefaults;

import java.util.UUID;

public final class ImageAnalysisConfigBuilder implements ConfigProvider, UseCaseConfigProvider {
   /**
    * Only 0 and 1 are stored, because the constructor maps every other value to 0.
    */
   public int kind;
   public final MutableOptionsBundle mutableConfig;

   public ImageAnalysisConfigBuilder(int kind) {
      if (kind == 1) {
         this.kind = 1;
         this.mutableConfig = MutableOptionsBundle.create();
      } else {
         // Any other kind behaves like a builder over a fresh bundle.
         this.kind = 0;
         this.mutableConfig = MutableOptionsBundle.create();
         applyTargetDefaults();
      }
   }

   /**
    * Wraps the caller's bundle, so options already in it are checked and kept, and later inserts
    * change the caller's bundle too.
    */
   public ImageAnalysisConfigBuilder(MutableOptionsBundle config) {
      this.kind = 0;
      this.mutableConfig = config;
      applyTargetDefaults();
   }

   /**
    * A target class other than ImageAnalysis throws IllegalArgumentException; an existing target
    * name is kept, otherwise the canonical class name plus "-" plus a random UUID is added.
    */
   private void applyTargetDefaults() {
      Option targetClassOption = ImageAnalysisDefaults.OPTION_TARGET_CLASS;
      Object targetName = null;
      Object targetClassValue = null;

      // An IllegalArgumentException from the lookup is treated as the option being unset.
      try {
         targetClassValue = this.mutableConfig.retrieveOption(targetClassOption);
      } catch (IllegalArgumentException e) {
         // option not set
      }

      Class targetClass = (Class) targetClassValue;
      if (targetClass != null && !targetClass.equals(ImageAnalysis.class)) {
         throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
      }

      Option classOption = ImageAnalysisDefaults.OPTION_TARGET_CLASS;
      MutableOptionsBundle config = this.mutableConfig;
      config.insertOption(classOption, ImageAnalysis.class);
      Option nameOption = ImageAnalysisDefaults.OPTION_TARGET_NAME;

      try {
         targetName = config.retrieveOption(nameOption);
      } catch (IllegalArgumentException e) {
         // option not set
      }

      if (targetName == null) {
         String name = ImageAnalysis.class.getCanonicalName() + "-" + UUID.randomUUID();
         config.insertOption(ImageAnalysisDefaults.OPTION_TARGET_NAME, name);
      }
   }

   public void setCaptureOption(CaptureRequest.Key key, Object value) {
      Option option = CaptureRequestKeys.toOption(key);
      this.mutableConfig.insertOption(option, value);
   }

   @Override
   public final Config getConfig() {
      switch (this.kind) {
         case 0:
            return this.mutableConfig;
         default:
            // throw null raises NullPointerException, so getConfig works only on kind 0 builders.
            throw null;
      }
   }

   @Override
   public UseCaseConfig getUseCaseConfig() {
      // Each call builds a new ImmutableConfig from the bundle's current options.
      return new ImmutableConfig(OptionsBundle.from(this.mutableConfig));
   }
}
