package app.ui2

import android.content.Context

/** The API base URL for this context (AmountFormatter.buildApiUrl), as the printer's view model names it. */
fun Context.da_baseURL(): String = AmountFormatter.buildApiUrl(this)
