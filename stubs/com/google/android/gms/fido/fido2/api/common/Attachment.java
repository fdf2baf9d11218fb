// Stand-in for FIDO2 (com.google.android.gms:play-services-fido), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.fido.fido2.api.common;

/** Where an authenticator is attached, by its name in the WebAuthn data. */
public enum Attachment {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    private final String value;

    Attachment(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static Attachment fromString(String value) throws UnsupportedAttachmentException {
        for (Attachment attachment : values()) {
            if (attachment.value.equals(value)) {
                return attachment;
            }
        }
        throw new UnsupportedAttachmentException(value);
    }

    /** Thrown for an attachment name that is not known. */
    public static class UnsupportedAttachmentException extends Exception {
        public UnsupportedAttachmentException(String attachment) {
            super(String.format("Attachment %s not supported", attachment));
        }
    }
}
