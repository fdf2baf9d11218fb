@file:JvmName("OrderFilterContent")

package com.midarix.blibli.mta.order.list.view

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util.StringUtils
import com.midarix.blibli.mta.R

/**
 * The order filter page's content (FilterOrderActivity, through ScreenContentLambda kind 15), in its plainest form: the
 * pre-order switch, started from the "preOrder" extra the page is opened with (NavigationResultContract kind 3), and
 * the save action, which returns the extras it was opened with, the switch's value as "preOrder", with RESULT_OK (the
 * contract reads them back). The period and dates pass through unchanged: no period choices are stated in the tree.
 */
@Composable
fun OrderFilterContent(activity: Activity) {
    val opened = activity.intent
    var preOrder by remember {
        mutableStateOf(opened.getStringExtra("preOrder")?.let { StringUtils.getBooleanSafely(it) } ?: false)
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.filter), fontWeight = FontWeight.Bold)
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.pre_order), modifier = Modifier.weight(1f))
            Switch(checked = preOrder, onCheckedChange = { preOrder = it })
        }
        Button(
            onClick = {
                val result = Intent().putExtras(opened).putExtra("preOrder", preOrder.toString())
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.save))
        }
    }
}
