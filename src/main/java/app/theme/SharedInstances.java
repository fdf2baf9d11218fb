/*
 * Provides two distinct shared BannerContent instances of the same class, which has no instance
 * fields.
 */
package app.theme;

import app.banner.model.BannerContent;

public final class SharedInstances implements BannerContent {

    public static final SharedInstances primary = new SharedInstances();

    public static final SharedInstances secondary = new SharedInstances();
}
