/*
 * Has two jobs. As a factory, it builds an Integer-to-InputStream loader that wraps Resources
 * around the request's Uri-to-InputStream loader. As a transcoder, it wraps a resource holder in a
 * ResourceWrapper bound to the same Resources.
 */
package app.fetcher;

import android.content.res.Resources;
import android.net.Uri;

import options.EncodeOptions;
import resource.ResourceHolder;
import wrapped.ResourceWrapper;
import transcode.ResourceTranscoder;

import java.io.InputStream;

public final class ResourceUriLoaderFactory
        implements ConnectionFactory<Integer, InputStream>, ResourceTranscoder {

    public final Resources resources;

    public ResourceUriLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public ResourceHolder transform(
            ResourceHolder resourceHolder, EncodeOptions options) {
        // A null holder passes through as null, without being wrapped.
        return resourceHolder == null
                ? null : new ResourceWrapper(resources, resourceHolder);
    }

    @Override
    public Connection<Integer, InputStream> build(ConnectionRequest request) {
        // getLoader throws NoModelLoaderAvailableException when no entry matches Uri and
        // InputStream and none was skipped.
        return new StreamModelLoader<>(
                resources,
                request.getLoader(Uri.class, InputStream.class));
    }
}
