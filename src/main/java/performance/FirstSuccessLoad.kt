package performance

import app.di2.ErrorView
import metrics.PageLoadMetrics

/** The first-load mark that ends a screen's page-load trace: 1 while its first load has not failed, else 0. */
fun ErrorView.getFirstSuccessLoadHistory(): Int = PageLoadMetrics.measure(this)
