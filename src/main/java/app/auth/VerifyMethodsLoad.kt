/*
 * Base view model that owns the list of OTP methods.
 */
package app.auth

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod

/**
 * A view model that holds the ways an OTP can be sent (WhatsApp, SMS, ...), as verifyMethodsFetch
 * fills them in from the server.
 */
abstract class VerifyMethodsLoad : ViewModel() {
    /**
     * A val, so observers can attach before any fetch fills it.
     */
    @JvmField
    val verifyMethods: D_2<ArrayList<VerifyMethod>> = D_2()
}
