/*
 * Bundles an Int img, status text, a Detail list and a DataHistoryDeposit, all non-null.
 */
package id.lanmerio.whitelabel.model

import id.lanmerio.whitelabel.modelnetwork.DataHistoryDeposit

data class ResponseFactoryDeposit(
        val img: Int,
        val status: String,
        val data: ArrayList<Detail>,
        val deposit:DataHistoryDeposit
)
