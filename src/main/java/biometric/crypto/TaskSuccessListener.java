package biometric.crypto;

/**
 * The listener that the view-model switch (app.factory2.SwitchingProvider, the return search) hands
 * repository.ReturnSearchRequestBuilderV2 with kind 16; the builder keeps it and nothing reads it yet.
 */
public final class TaskSuccessListener {
    public final int kind;

    public TaskSuccessListener(int kind) {
        this.kind = kind;
    }
}
