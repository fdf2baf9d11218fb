/*
 * Builds an immutable image-analysis configuration once at class load, holding the default
 * resolution, occupancy priority and aspect ratio.
 */
package androidx.camera.core;

import android.util.Size;

import cameraconfig.ImmutableConfig;
import cameraconfig.MutableOptionsBundle;
import cameraconfig.Option;
import cameraconfig.OptionsBundle;
import cameraconfig.OutputConfig;
import cameraconfig.UseCaseConfig;

public final class DefaultConfigHolder {
    public static final ImmutableConfig DEFAULT_CONFIG;

    static {
        // Defaults: 640x480, occupancy priority 1, aspect ratio 0.
        Size size = new Size(640, 480);
        // Kind 0 also applies target defaults, so DEFAULT_CONFIG carries the ImageAnalysis target
        // class and a random target name fixed for the life of the process.
        ImageAnalysisConfigBuilder builder = new ImageAnalysisConfigBuilder(0);
        Option resolutionOption = OutputConfig.OPTION_DEFAULT_RESOLUTION;
        MutableOptionsBundle config = builder.mutableConfig;
        config.insertOption(resolutionOption, size);
        config.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 1);
        config.insertOption(OutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        DEFAULT_CONFIG = new ImmutableConfig(OptionsBundle.from(config));
    }
}
