/*
 * Holds one receipt-style detail whose body data is kept as a JsonTree.
 */
package id.lanmerio.whitelabel.view.print

import json.JsonTree

data class DetailRes(
    val name: String,
    val datetime: String,
    val title: String,
    val data: JsonTree,
    val sn: String,
    val footer: String,
)
