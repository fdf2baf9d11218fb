/*
 * Value object pairing a library name with a version; it is compared, hashed and printed by both
 * fields.
 */
package versioning;

/**
 * Class containing title of the library and corresponding version.
 */
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version fails at construction with NullPointerException, so equals, hashCode and
        // toString never see a null version.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes using XOR and the multiplier 1000003, consistent with equals, so
        // equal objects get equal hashes.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("LibraryVersion{libraryName=");
        s.append(libraryName);
        s.append(", version=");
        s.append(version);
        s.append("}");
        return s.toString();
    }
}
