/*
 * Holds one Boolean flag per add-on as a data class, so equality, hashing and copy() take all
 * thirteen flags into account together.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * Every flag is a non-nullable Boolean, so each one must be given a value when this is
 * constructed.
 */
data class ApplicationAddOn(
        val MIX_ADDON_MEMBER_PREMIUM: Boolean,
        val MIX_ADDON_DOWNLINE: Boolean,
        val MIX_ADDON_TRF_SALDO_MEMBER: Boolean,
        val MIX_ADDON_REPORT: Boolean,
        val MIX_ADDON_NOTIF: Boolean,
        val MIX_ADDON_VOUCHER_FISIK: Boolean,
        val MIX_ADDON_PRODUCT_MANUAL: Boolean,
        val MIX_ADDON_PRINT: Boolean,
        val MIX_ADDON_MULTI_VENDOR: Boolean,
        val MIX_ADDON_CUSTOM_GATEWAY_SENDER: Boolean,
        val MIX_ADDON_TRF_SALDO_BANK: Boolean,
        val MIX_ADDON_LIVE_CHAT: Boolean,
        val MIX_ADDON_CEKMUTASI: Boolean)
