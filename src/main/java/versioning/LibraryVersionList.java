/*
 * Formats a set of libraries once, at construction, as space-separated name/version pairs. Each
 * getFullVersionString call then appends the entries currently held in a shared registry, reading
 * that set under its lock.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Class storing current SDK version and version of all dependencies.
 */
public final class LibraryVersionList {
    public final String versionString;
    public final LibraryVersionRegistry versions;

    public LibraryVersionList(final Set<LibraryVersion> libraries,
                              LibraryVersionRegistry versions) {
        this.versionString = formatLibraries(libraries);
        this.versions = versions;
    }

    /**
     * For example, entries a/1 and b/2 give "a/1 b/2". A space goes only between entries, an empty
     * set gives an empty string, and the order follows the set's iterator.
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();

        for (Iterator<LibraryVersion> it = libraries.iterator(); it.hasNext(); ) {
            LibraryVersion libVersion = it.next();
            sb.append(libVersion.libraryName).append('/').append(libVersion.version);

            if (it.hasNext()) sb.append(' ');
        }
        return sb.toString();
    }

    public final String getFullVersionString() {

        LibraryVersionRegistry allVersions = versions;
        Set<LibraryVersion> set;
        synchronized (allVersions.libraries) {
            set = Collections.unmodifiableSet(allVersions.libraries);
        }

        // With no registered libraries, the base string is returned alone, without a trailing
        // space.
        if (set.isEmpty()) return versionString;
        else {
            StringBuilder append = new StringBuilder().append(versionString).append(' ');
            Set<LibraryVersion> libraryVersionSet;
            synchronized (allVersions.libraries) {
                libraryVersionSet = Collections.unmodifiableSet(allVersions.libraries);
                // Formatting stays inside the lock because an unmodifiable set is a view of the
                // live set, so iterating it must not overlap with writers.
                append.append(formatLibraries(libraryVersionSet));
            }
            return append.toString();
        }
    }
}
