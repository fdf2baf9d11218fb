/*
 * Four shared BannerContent objects with no state of their own; each field holds its own new
 * instance, so == tells them apart.
 */
package config.defaults;

import app.banner.model.BannerContent;

public final class DefaultInstances implements BannerContent {
    public static final DefaultInstances instanceOne = new DefaultInstances();

    public static final DefaultInstances instanceTwo = new DefaultInstances();

    public static final DefaultInstances instanceThree = new DefaultInstances();

    public static final DefaultInstances instanceFour = new DefaultInstances();
}
