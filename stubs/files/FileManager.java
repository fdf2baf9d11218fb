// Stand-in: the marketing SDK's file manager (MoEngage, not served) that AppRepository's copied in-app cleanup calls.
// Without the SDK no campaign assets are ever written, so there is no folder to delete.
package files;

import android.content.Context;

public class FileManager {
    public FileManager(Context context, int mode) {
    }

    public void deleteFolder(String folder) {
    }
}
