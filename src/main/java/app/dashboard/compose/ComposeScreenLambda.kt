/*
 * Renders one of several Compose layouts chosen by the integer kind fixed at construction, wiring
 * firstAction and secondAction into whichever controls that layout shows. Because the class
 * implements a composable () -> Unit, an instance can be passed wherever composable content is
 * expected and is invoked like a function. Kinds 0 to 3 each draw their own content. Any other
 * kind wraps the kind 3 column in a padded, coloured Surface by building a second instance with
 * kind 3 and invoking it.
 */
package app.dashboard.compose

import analytics.toDp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.button.PrimaryButton
import app.ui.button.SecondaryButton
import app.ui.compose.BliButtonInput
import app.dls.DlsAttributeStore
import app.ui.theme.LocalAppTypography
import app.ui.toolbar.ToolbarStyle
import app.ui.toolbar.ToolbarTitle
import app.ui.util.ListFactory
import app.ui.util.UiHelpers

// Shared composable body for several screens; [kind] selects which content is shown.
class ComposeScreenLambda(
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val kind: Int
) : @Composable () -> Unit {

    /**
     * Branches on kind at every composition; since kind is a constructor val, a given instance
     * renders the same layout each time.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        when (kind) {
            // The row fills the width, and its top padding comes from the design system's medium
            // spacing value converted with toDp.
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = toDp(DlsAttributeStore.spacing.medium))
            ) {
                // Both buttons get weight(1f), so they split the row width equally; the left one
                // is input type 2 and calls firstAction.
                ListFactory.buttonRow(
                    Modifier.weight(1f),
                    BliButtonInput(text = stringResource(2131952167), type = 2),
                    firstAction
                )
                // The right button is input type 0 and calls secondAction.
                ListFactory.buttonRow(
                    Modifier.weight(1f),
                    BliButtonInput(text = stringResource(2131954741), type = 0),
                    secondAction
                )
            }
            // firstAction is the handler of the toolbar's single icon entry in the list, and
            // secondAction is passed as the last argument.
            1 -> ListFactory.toolbar(
                null,
                ToolbarTitle(stringResource(2131954654)),
                ToolbarStyle.DEFAULT,
                painterResource(2131232503),
                listOf(Pair(painterResource(2131233062), firstAction)),
                secondAction
            )
            // Passes both callbacks to UiHelpers.noAccessPage in the same order they were
            // captured.
            2 -> UiHelpers.noAccessPage(firstAction, secondAction)
            // Every child is centred horizontally; the spacers put 8dp above the image and 16dp
            // between the image and the title.
            3 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(8.dp))
                Image(
                    painterResource(2131233129),
                    null,
                    contentScale = ContentScale.Fit
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    stringResource(2131953735),
                    Modifier.padding(4.dp),
                    style = LocalAppTypography.current.title
                )
                Text(
                    stringResource(2131953734),
                    Modifier.padding(4.dp),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body
                )
                // remember keyed on firstAction keeps the same onClick lambda across
                // recompositions and builds a new one only when a different firstAction is passed.
                PrimaryButton(
                    onClick = remember(firstAction) { { firstAction() } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    content = NoAccessButtonContent.primary
                )
                // Same keyed remember as the primary button, for secondAction; only 2dp separates
                // this button from the one above.
                SecondaryButton(
                    onClick = remember(secondAction) { { secondAction() } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    content = NoAccessButtonContent.secondary
                )
            }
            else -> Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(28.dp)
                    .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                color = colorResource(2131100820)
            ) {
                // The surface content is the column layout of kind 3.
                ComposeScreenLambda(firstAction, secondAction, 3)()
            }
        }
    }
}
