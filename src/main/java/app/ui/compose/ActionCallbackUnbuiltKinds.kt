// Stays out of the build: kind 0 of app.ui.compose.ActionCallback, moved unchanged. Nothing
// constructs it (only PackageListItem builds ActionCallback, kind 3), and it names members declared nowhere
// (BorderRadius.spacing(), BliListInput.variant).
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.dls.DlsAttributeStore

/*
            0 -> {
                val p0 = p1 as ConstrainScope
                val parent = p0.parent
                p0.top.linkTo(parent.top)
                p0.start.linkTo(parent.start)
                val textRef = value1 as ConstrainedLayoutReference
                p0.end.linkTo(
                    textRef.start,
                    DlsAttributeStore.getBannerStyle().spacing().dp,
                )
                // Only variant 1 pins the bottom to the parent; other variants leave the height
                // free.
                if ((value2 as BliListInput).variant == 1) {
                    p0.bottom.linkTo(parent.bottom)
                }
            }
*/
