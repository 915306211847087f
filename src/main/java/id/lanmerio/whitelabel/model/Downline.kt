package id.lanmerio.whitelabel.model

/**
 * One row of the downline lists: item_type "komisi" or "penarikan" picks how the row is drawn,
 * item_saldo_color is the color resource of the amount and item_penarikan_back the one of the
 * commission label's background.
 */
data class Downline(
    val item_date_time: String?,
    val item_name: String?,
    val item_saldo: String?,
    val item_penarikan: String?,
    val item_type: String?,
    val item_saldo_color: Int,
    val item_penarikan_back: Int
)
