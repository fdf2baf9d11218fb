// Stand-in for uCrop (com.github.yalantis:ucrop), which no registry here serves. The project uses the activity only as a
// Context; there is no crop screen here, so a started crop ends at once as cancelled.
// Written from the project's callers: only the members they use.
package com.yalantis.ucrop;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/** The crop screen: it has no cropper here and returns cancelled. */
public class UCropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
