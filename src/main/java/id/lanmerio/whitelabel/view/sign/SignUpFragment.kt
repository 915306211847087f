/*
 * Runs the sign-up step: E pre-fills three fields from the shared client and gives each a
 * SignUpTextWatcher, so the client always holds what is typed and the button listener reads it
 * from there. signUpState is resolved through the activity's ViewModelProvider on first use and
 * shared with the other sign screens. checkReferral and register are suspend wrappers over
 * top-level functions in app.auth, each passing this fragment first.
 */
package id.lanmerio.whitelabel.view.sign

import C4.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.auth.SignUpStateHolder
import app.auth.SignUpTextWatcher
import app.auth.signUpCheckCoroutine
import app.auth.signUpRegisterCoroutine
import app.banner.adapter.DispatchClickListener
import app.listener.MessageDialog
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.component.CpInputEditText
import id.lanmerio.whitelabel.component.CpToolbar
import id.lanmerio.whitelabel.model.ApplicationClient

/**
 * The sign-up screen: name, phone number and an optional referral code, each copied into the
 * client as it is typed (SignUpTextWatcher). The button (DispatchClickListener 16) checks the
 * fields and goes on to the PIN screen in "confirm" mode: through checkReferral with no referral
 * code, through register with one.
 */
class SignUpFragment : BaseFragment() {
    /** The sign flow state, shared with the other sign screens through the activity's store. */
    val signUpState: Lazy<SignUpStateHolder> = lazy {
        // The holder is keyed by class in the activity's store, so every fragment of the activity
        // gets one instance; requireActivity throws if the fragment is not attached.
        ViewModelProvider(requireActivity()).get(SignUpStateHolder::class.java)
    }

    /** The loading and message sheet. */
    @JvmField
    var dialogFactory: MessageDialog? = null

    /** The same sheet, as the sign-up button names it. */
    val loadingSheet: MessageDialog?
        get() = dialogFactory

    override fun s(savedInstanceState: Bundle?) {
        super.s(savedInstanceState)
        // The sheet needs a context, so it is made here and not in a field initializer.
        dialogFactory = MessageDialog(J())
    }

    override fun t(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_sign_up, container, false)

    override fun E(view: View) {
        // The toolbar lookup is null-safe, so a layout without cpToolbar still binds.
        view.findViewById<CpToolbar>(R.id.cpToolbar)?.setFragmentActivity(I())
        // userInfo is null until the shared client has a value; every field then starts empty and
        // only gets its watcher.
        val userInfo = sharedViewModel().clientData().d()?.userInfo
        // Each field shows what the client holds, then copies every edit into it: 0 the name,
        // 1 the phone number, 2 the referral code.
        bindField(view.findViewById(R.id.name), userInfo?.username, 0)
        bindField(view.findViewById(R.id.text_field_sign_up_phone), userInfo?.phoneNumber, 1)
        bindField(view.findViewById(R.id.text_field_sign_up_referral), userInfo?.referral, 2)
        view.findViewById<View>(R.id.button_sign_up)?.setOnClickListener(DispatchClickListener(this, 16, view))
    }

    private fun bindField(field: CpInputEditText?, value: String?, kind: Int) {
        // The text is set before the watcher is added, so a pre-filled value is not written back;
        // a missing field is skipped entirely.
        if (value != null) {
            field?.inputEditText?.setText(value)
        }
        field?.inputEditText?.addTextChangedListener(SignUpTextWatcher(this, kind))
    }

    fun getViewModel(): SignUpStateHolder = signUpState.value

    /** With no referral code: checks that the number is free, then the PIN screen. */
    suspend fun checkReferral(view: View, phone: String?) = signUpCheckCoroutine(this, view, phone)

    /** With a referral code: checks the number and validates the registration, then the PIN screen. */
    suspend fun register(client: ApplicationClient?, view: View, phone: String?, name: String?, referral: String?) =
        signUpRegisterCoroutine(this, client, view, phone, name, referral)
}
