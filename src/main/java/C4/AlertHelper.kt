/*
 * Wraps one BottomSheetDialog that is built eagerly and then reused. Every content swap calls
 * setContentView on it, so the loading layout and the message layout replace each other inside the
 * same window. As a DialogFragment, onCreateDialog returns that prebuilt dialog, so showing
 * through the fragment manager and showing the dialog directly both display it. The many
 * no-argument names all reload the loading layout, and the companion's four functions all end in
 * showResult. close() and showMessage() cover both ways the sheet can be up: as a bare dialog or
 * as an added fragment.
 */
package C4

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.p_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.lanmerio.whitelabel.R

/**
 * The app's bottom sheet. The BottomSheetDialog is made from the given context when the sheet is
 * constructed, so its content can be set before the sheet is shown; showing the sheet as a
 * DialogFragment (T/show(manager, tag)) shows that same dialog with whatever content it holds.
 *
 * A sheet shows either the loading content (a progress indicator) or a message: an icon chosen by
 * type ("success", "wait", "error"), a title, a text and a close button. Callers put the loading
 * content in first, show the sheet under the tag "sheet_loading", run their request, then replace
 * the content with the result message through show/showAlert/showMessage/setContent.
 */
open class AlertHelper(context: Context) : p_2() {

    /** The sheet's dialog; the subclasses set their own layouts on it. */
    @JvmField
    val dialog: BottomSheetDialog = BottomSheetDialog(context)

    /** The same dialog, under the other names screens use for it. */
    @JvmField
    val sheetDialog: BottomSheetDialog = dialog

    /**
     * A third alias of the same dialog object, so showing or dismissing through any of the three
     * fields acts on one window.
     */
    @JvmField
    val loadingDialog: BottomSheetDialog = dialog

    /** The root of the dialog's views, where the current content's views are looked up. */
    @JvmField
    val rootView: View = dialog.window!!.decorView

    /**
     * Returning the dialog built in the constructor, not a new one, is what lets content set
     * before the fragment is shown appear once it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = dialog

    /** Puts the loading content (progress indicator and waiting text) in the sheet. */
    fun showLoading() {
        // setContentView discards whatever layout was there, so a message shown earlier is gone
        // after this call.
        dialog.setContentView(R.layout.df_sheet_loading)
    }

    /** showLoading(), under the name most callers use before showing the sheet. */
    fun U() = showLoading()

    /**
     * From here down to show(), every name only reloads the loading layout into the dialog.
     */
    fun prepare() = showLoading()

    fun initSheet() = showLoading()

    fun reset() = showLoading()

    fun resetState() = showLoading()

    fun resetContent() = showLoading()

    fun setLoading() = showLoading()

    fun dismissLoading() = showLoading()

    fun dismissAlert() = showLoading()

    fun dismissAll() = showLoading()

    /**
     * Because it takes no arguments, it does not clash with DialogFragment.show(manager, tag),
     * which still shows the sheet.
     */
    fun show() = showLoading()

    /**
     * Replaces the content with a message: the icon for the type, the title, the text and a close
     * button that dismisses the sheet. The message can be closed by the user.
     */
    fun showResult(title: String?, subtitle: String?, type: String?) {
        // The layout is swapped first so that the findViewById calls below find the message
        // layout's views, not the loading ones.
        dialog.setContentView(R.layout.df_sheet_message)
        dialog.setCancelable(true)
        // Any other type, null included, gets ic_cony; for example "ok" matches none of the three
        // strings and falls to else.
        val icon = when (type) {
            "success" -> R.drawable.ic_circle_check
            "wait" -> R.drawable.ic_clock
            "error" -> R.drawable.ic_close
            else -> R.drawable.ic_cony
        }
        // Each lookup uses a safe call, so a layout lacking one of these ids skips that step
        // instead of throwing.
        dialog.findViewById<ImageView>(R.id.imgStatus)?.setImageResource(icon)
        dialog.findViewById<TextView>(R.id.txvTitle)?.text = title
        dialog.findViewById<TextView>(R.id.txvMessage)?.text = subtitle
        // The button calls close(), so it removes the dialog and, if the sheet was added as a
        // fragment, the fragment too.
        dialog.findViewById<Button>(R.id.btnConfirm)?.setOnClickListener { close() }
    }

    /**
     * Dismisses the sheet. The dialog goes first, so a dismiss listener a screen set on it runs
     * (DialogFragment.dismiss() drops the dialog's listener); then the fragment, when it was
     * shown as one.
     */
    fun close() {
        dialog.dismiss()
        // Skipped when the sheet was shown as a bare dialog, where there is no fragment to remove.
        if (isAdded) {
            dismiss()
        }
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss), as Q. */
    fun close(allowStateLoss: Boolean, fromOnDismiss: Boolean) = Q(allowStateLoss, fromOnDismiss)

    companion object {
        /** Shows the message (title, text, type) in the given sheet; see showResult. */
        @JvmStatic
        fun show(factory: AlertHelper, title: String?, subtitle: String?, type: String?) =
            factory.showResult(title, subtitle, type)

        @JvmStatic
        fun showAlert(factory: AlertHelper, title: String?, subtitle: String?, type: String?) =
            factory.showResult(title, subtitle, type)

        /**
         * Shows the message as show() does, and brings the sheet back when it was dismissed: the
         * report and downline forms dismiss their sheet on a failed send, then show an answer
         * without field errors in it (ReportFragment.showErrors, DownlineNewFragment.showError).
         */
        @JvmStatic
        fun showMessage(factory: AlertHelper, title: String?, subtitle: String?, type: String?) {
            // The content changes first, so the sheet comes back already holding the message
            // rather than the loading layout.
            factory.showResult(title, subtitle, type)
            // isShowing is true while the sheet is still up; in that case only the content is
            // replaced.
            if (!factory.dialog.isShowing) {
                // A dismissed fragment's removal is still pending, and it would hide the dialog.
                if (factory.isAdded) {
                    factory.parentFragmentManager.executePendingTransactions()
                }
                // The dialog is shown directly rather than through the fragment, so after a
                // dismissal the sheet returns as a bare dialog.
                factory.dialog.show()
            }
        }

        // The fourth companion name. Like show and showAlert, it never brings back a sheet that
        // was dismissed.
        @JvmStatic
        fun setContent(factory: AlertHelper, title: String?, subtitle: String?, type: String?) =
            factory.showResult(title, subtitle, type)
    }
}
