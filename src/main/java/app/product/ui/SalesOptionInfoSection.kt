package app.product.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.async.DesignTokens
import app.ui.util.toDp
import dls.Dls
import theme.AppTypography

/**
 * The sales option info sheet's content (ProductSalesOptionInfoFragment): the name of the sales option it is handed
 * (its SALES_OPTION_NAME argument, also its title). Nothing in the tree states more text for a sales option.
 */
@Composable
fun SalesOptionInfoSection(fragment: ProductSalesOptionInfoFragment) {
    Text(
        text = fragment.getTitle(),
        modifier = Modifier.fillMaxWidth().padding(Dls.spacing().medium().toDp()),
        color = DesignTokens.primaryTextColor(Dls.dlsAttribute),
        style = AppTypography.body
    )
}
