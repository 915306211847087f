/*
 * Routes a single view click to one of many actions, chosen by the integer `kind` that is fixed
 * when the listener is built. Each branch casts `target` and `payload` to the types it expects, so
 * a listener built with a mismatched kind, target and payload fails with a ClassCastException on
 * the first click. Some branches only forward the payload to an adapter callback. Others do the
 * work here: building confirmation dialogs, connecting or bonding a Bluetooth printer, printing a
 * WebView, validating forms, and launching coroutines for network calls. Any kind not listed falls
 * through to PrinterActivity.onGenerateImageClick.
 */
package app.banner.adapter

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.component.CpInputEditText
import id.lanmerio.whitelabel.component.CpToolbar
import id.lanmerio.whitelabel.component.CpTransferSelector
import id.lanmerio.whitelabel.model.Account
import id.lanmerio.whitelabel.model.Detail
import id.lanmerio.whitelabel.model.HomeProduct
import id.lanmerio.whitelabel.modelnetwork.DataBanner
import id.lanmerio.whitelabel.modelnetwork.Product
import id.lanmerio.whitelabel.view.WebViewFragment
import id.lanmerio.whitelabel.view.account.AccountDeleteFragment
import id.lanmerio.whitelabel.view.account.AccountOutletFragment
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment
import id.lanmerio.whitelabel.view.downline.DownlineActivity
import id.lanmerio.whitelabel.view.mainmenu.DownlineFragment
import id.lanmerio.whitelabel.view.mainmenu.HistoryFragment
import id.lanmerio.whitelabel.view.print.PrinterActivity
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment
import id.lanmerio.whitelabel.view.sign.SignUpFragment
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.account.jobs.DepositFormState
import app.account.jobs.sendVerifyRequest
import app.account.jobs.showMessage
import app.coroutines.UiCallbackAction
import app.coroutines.ObserverAdapter
import app.auth.SignUpStateHolder
import C4.ActionLambda
import app.downline.ReferralFragment
import app.helper.Dialogs
import app.helper.Fonts
import app.listener.TransactionSheet
import app.printer.DeviceItem
import app.printer.DeviceListAdapter
import app.printer.PrintActivityBase
import app.resource.ResourceHelper
import app.banner.adapter.BankListLambda
import app.sendmoney.loadBanks
import app.listener.ConfirmClickListener
import app.listener.SearchTextWatcher as TransactionSheetWatcher
import app.ui.ClickHandler
import app.mainmenu.actions.reloadHistory
import app.purchase.checkBill

// Shared click listener: `kind` selects which action runs for the given target/payload pair.
class DispatchClickListener(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // The cast types in each branch are the contract for that kind; the constructor keeps
        // `target` and `payload` as Any?, so nothing checks this pairing before the click.
        when (kind) {
            0 -> (target as ListItemAdapter).onItemClick.invoke(payload as Account)
            1 -> (target as ListItemAdapter).onItemClick.invoke(payload as HomeProduct)
            2 -> {
                val adapter = target as MultiTypeAdapter
                val detail = payload as Detail
                // The adapter's generic listener must be a DepositFormState for kind 2; the Detail
                // of the clicked row is handed to it unchanged.
                val listener = adapter.onItemClickListener as DepositFormState
                listener.onDetailClick(detail)
            }
            // For kind 3 the target is itself a (String) -> Unit callback, so the String payload
            // is passed straight through.
            3 -> (target as (String) -> Unit).invoke(payload as String)
            4 -> {
                val product = target as Product
                val adapter = payload as MultiTypeAdapter
                // Clicks on products whose status is not exactly "ACTIVE" do nothing.
                if (product.status == "ACTIVE") {
                    val clickHandler = adapter.source
                    val purchasePrabayarFragment = clickHandler as PurchasePrabayarFragment
                    val cpMessageDialog = purchasePrabayarFragment.purchaseSheet
                    // Continues only when the purchase sheet exists and m() returns false;
                    // otherwise the click is dropped.
                    if (cpMessageDialog != null && !cpMessageDialog.m()) {
                        // If either zona or syarat has text, a confirmation dialog is built first.
                        // Only when both are null or empty does showPurchase run directly. Either
                        // way, T is called on the sheet afterwards with the
                        // "sheet_prchase_prabayar" tag.
                        if (!product.zona.isNullOrEmpty() || !product.syarat.isNullOrEmpty()) {
                            val cpMessageDialog2 = purchasePrabayarFragment.purchaseSheet
                            if (cpMessageDialog2 != null) {
                                // Built before the layout so the "lanjut" button can carry the
                                // product to the fragment through UiCallbackAction kind 13.
                                val confirmAction = UiCallbackAction(purchasePrabayarFragment, 13, product)
                                val ad = cpMessageDialog2.sheetDialog
                                // Replaces the sheet's content with the confirmation layout.
                                // setCancelable(false) leaves the two buttons as the only way to
                                // close it.
                                ad.setContentView(R.layout.components_dialog_confirmation_product)
                                ad.setCancelable(false)
                                (ad.findViewById(R.id.dialog_confirmation_title) as TextView?)?.setText(product.product_name)
                                (ad.findViewById(R.id.dialog_confirmation_message) as TextView?)?.also {
                                    it.setText(product.syarat)

                                    val sp = product.syarat
                                    // An empty or null syarat hides both the terms title and its
                                    // text. For example, zona "A" with syarat null leaves only the
                                    // zona row visible.
                                    if (sp == null || sp.isEmpty()) {
                                        ad.findViewById<TextView?>(R.id.term_title)?.visibility = View.GONE
                                        ad.findViewById<TextView?>(R.id.dialog_confirmation_message)?.visibility = View.GONE
                                    }
                                }
                                (ad.findViewById(R.id.zona_data) as TextView?)?.also {
                                    it.setText(product.zona)
                                    val zn = product.zona
                                    // Same rule for zona: both its title and value are hidden when
                                    // it is null or empty.
                                    if (zn == null || zn.isEmpty()) {
                                        ad.findViewById<TextView?>(R.id.zona_title)?.visibility = View.GONE
                                        ad.findViewById<TextView?>(R.id.zona_data)?.visibility = View.GONE
                                    }
                                }
                                val cancel = ad.findViewById(R.id.dialog_confirmation_batal) as MaterialButton?
                                val cancelListener = ClickHandler(6, cpMessageDialog2)
                                cancel?.setOnClickListener(cancelListener)
                                val confirm = ad.findViewById(R.id.dialog_confirmation_lanjut) as MaterialButton?
                                val confirmListener = ConfirmClickListener(confirmAction, 0)
                                confirm?.setOnClickListener(confirmListener)
                            }
                        } else {
                            val cpMessageDialog3 = purchasePrabayarFragment.purchaseSheet
                            if (cpMessageDialog3 != null) {
                                // Without zona or syarat, showPurchase receives the fragment's
                                // userInfo and destination. The final argument is false.
                                cpMessageDialog3.showPurchase(purchasePrabayarFragment.userInfo, product, purchasePrabayarFragment.destination, false)
                            }
                        }
                        val cpMessageDialog4 = purchasePrabayarFragment.purchaseSheet
                        if (cpMessageDialog4 != null) {
                            cpMessageDialog4.T(purchasePrabayarFragment.I().supportFragmentManager, "sheet_prchase_prabayar")
                        }
                    }
                }
            }
            // Kind 5 forwards the tapped DataBanner to the BannerAdapter's onItemClick.
            5 -> (target as BannerAdapter).onItemClick.invoke(payload as DataBanner)
            6 -> {
                val deviceAdapter = target as DeviceListAdapter
                val item = payload as DeviceItem

                // Nothing happens when the device adapter has no listener. The listener must be a
                // PrinterManager, which holds the connection state.
                val listener = deviceAdapter.listener
                if (listener != null) {
                    // The row's position in its list (read, not used).
                    deviceAdapter.absoluteAdapterPosition
                    val printActivity = listener as app.printer.PrinterManager
                    val device = item.device
                    // selectedDevice is set before the checks below so that the "already
                    // connected" comparison uses the tapped device.
                    printActivity.selectedDevice = device
                    if (device != null) {
                        val bluetoothAdapter = printActivity.bluetoothAdapter
                        // Only devices with bond state 12 attempt a connection. Bond state 10
                        // starts pairing, and any other state does nothing.
                        if (device.getBondState() == 12) {
                            val socket = printActivity.socket
                            // Skips reconnecting when a socket is open and the connected device
                            // equals the tapped one; the printer listener is notified directly.
                            if (socket != null && socket.isConnected && printActivity.connectedDevice == printActivity.selectedDevice) {
                                printActivity.printerListener?.onDeviceConnected(device)
                            } else {
                                // A blocking, non-cancelable progress dialog shows the remote
                                // device's name and address. isConnecting is set before connect()
                                // is called.
                                val remoteDevice = bluetoothAdapter?.getRemoteDevice(device.getAddress())
                                printActivity.progressDialog =
                                    ProgressDialog.show(printActivity.context, "Connecting...", "${remoteDevice?.getName()} : ${remoteDevice?.getAddress()}", true, false)
                                printActivity.isConnecting = true
                                printActivity.connect()
                            }
                        } else if (device.getBondState() == 10) {
                            printActivity.selectedDevice = device
                            // The bond receiver is registered before createBond so that the
                            // bond-state broadcast triggered by pairing is delivered to it.
                            printActivity.context.registerReceiver(printActivity.bondReceiver, IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"))
                            // Any running discovery is cancelled before bonding starts.
                            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                                bluetoothAdapter.cancelDiscovery()
                            }
                            try {
                                // Exceptions from createBond are caught, so a pairing failure does
                                // not crash the click.
                                bluetoothAdapter?.getRemoteDevice(device.getAddress())?.createBond()
                            } catch (e: Exception) {
                                if (printActivity.errorListener != null) {
                                    e.message
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                val target1 = target as WebViewFragment
                val webView = (payload as WebView?)!!
                // Kind 7 prints the WebView's current content through the system print service,
                // using default print attributes.
                val printManager = target1.I().getSystemService(Context.PRINT_SERVICE) as PrintManager
                val printAdapter = webView.createPrintDocumentAdapter()
                // The print job name is j(R.string.app_name) followed by " Print Text".
                printManager.print(target1.j(R.string.app_name) + " Print Text", printAdapter, PrintAttributes.Builder().build())
            }
            8 -> {
                val accountDeleteFragment = payload as AccountDeleteFragment
                // A blank deletion reason only shows a toast. Otherwise the fragment's
                // confirmDialog is shown, if it has been created.
                if ((target as TextInputEditText).text.toString().length == 0) {
                    Toast.makeText(accountDeleteFragment.J(), "Silakan tulis alasan kamu terlebih dahulu", Toast.LENGTH_SHORT).show()
                } else {
                    accountDeleteFragment.confirmDialog?.show()
                }
            }
            9 -> {
                val fragment = payload as AccountOutletFragment
                val query = (target as TextInputEditText).text.toString()
                val icon = ResourceHelper.getDrawable(fragment.J(), R.drawable.ic_cony)
                // The typed outlet name travels inside UiCallbackAction kind 5, so the rename is
                // carried out only if the user confirms this dialog.
                val confirmDialog = Dialogs.createConfirmation(fragment.J(), "Konfirmasi", "Anda yakin akan merubah nama toko/outlet?", icon, "Ya", "Batal", UiCallbackAction(fragment, 5, query))
                // The dialog is stored on the fragment so the fragment keeps a reference to it
                // after this click.
                fragment.dialog = confirmDialog
                confirmDialog.show()
            }
            10 -> {
                val view = target as android.view.View
                val fragment = payload as VerifyRequestFragment
                // Both fields are looked up in the target view; a missing field ID would throw
                // here, before any validation.
                val nomorKtp = view.findViewById<TextInputEditText>(R.id.nomor_ktp)!!.text.toString()
                val namaIbu = view.findViewById<TextInputEditText>(R.id.nama_ibu)!!.text.toString()

                val loadingSheet = fragment.loadingSheet
                // Stops when there is no loading sheet or m() returns true, so nothing is
                // validated or sent in those cases.
                if (loadingSheet == null || loadingSheet.m()) return

                // The loading state is shown before validation, and validation errors are then
                // displayed in the same sheet through showMessage.
                fragment.loadingSheet?.showLoading()
                fragment.loadingSheet?.T(fragment.I().supportFragmentManager, "sheet_loading")

                // Fields are checked in a fixed order and only the first problem is reported. For
                // example, an empty KTP number hides a missing selfie until the number is filled
                // in.
                val errorMessage = when {
                    nomorKtp.isEmpty() -> "Nomor e-KTP tidak boleh kosong!"
                    namaIbu.isEmpty() -> "Nama Ibu tidak boleh kosong!"
                    fragment.viewModel.ktpFile == null -> "Foto KTP tidak boleh kosong!"
                    fragment.viewModel.selfieFile == null -> "Foto Selfie tidak boleh kosong!"
                    fragment.viewModel.documentFile == null -> "Foto Dokumen tidak boleh kosong!"
                    else -> null
                }

                // A null message means every check passed; any message stops the upload.
                if (!errorMessage.isNullOrEmpty()) {
                    fragment.loadingSheet?.let { alertModal ->
                        alertModal.showMessage("Gagal", errorMessage, "error")
                    }
                    return
                }

                val randomUUID = UUID.randomUUID().toString()
                // A fresh random UUID is used as the multipart boundary for each request.
                val multipartBody = MultipartBody.Builder(randomUUID).apply {
                    setType(MultipartBody.FORM)

                    addFormDataPart("foto_ektp", fragment.viewModel.ktpFile!!.name, fragment.viewModel.ktpFile!!.asRequestBody(
                        "image/*".toMediaTypeOrNull()))
                    addFormDataPart("foto_wajah", fragment.viewModel.selfieFile!!.name, fragment.viewModel.selfieFile!!.asRequestBody(
                        "image/*".toMediaTypeOrNull()))
                    addFormDataPart("foto_ektp_wajah", fragment.viewModel.documentFile!!.name, fragment.viewModel.documentFile!!.asRequestBody("image/*".toMediaTypeOrNull()))

                    addFormDataPart("nomor_ektp", nomorKtp)
                    addFormDataPart("nama_ibu_kandung", namaIbu)
                }.build()

                // The request is sent in the fragment's lifecycleScope, so it is tied to the
                // fragment's lifecycle.
                fragment.lifecycleScope.launch { fragment.sendVerifyRequest(multipartBody) }
            }
            11 -> {
                val fragment = target as ReferralFragment
                // Wraps the prepared share intent in a system chooser titled "Share Using".
                val shareIntent = Intent.createChooser(payload as Intent, "Share Using")
                fragment.startActivity(shareIntent)
            }
            12 -> {
                val fragment = payload as DownlineFragment
                val contextView = target as CpToolbar
                val context = contextView.context
                val newIntent = Intent(context, DownlineActivity::class.java)
                // The downline screen opens on the productByUpline page and receives the token and
                // serialized user info from the shared view model.
                newIntent.putExtra("page", R.id.productByUpline)
                newIntent.putExtra("token", fragment.sharedViewModel.token)
                newIntent.putExtra("userInfoString", fragment.sharedViewModel.userInfoString)
                // NEW_TASK is added because the intent is started from a View's context, which
                // need not be an Activity.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context2 = contextView.context

                context2?.startActivity(newIntent)
            }
            13 -> {
                val target1 = target as FragmentManager
                val dex = payload as HistoryFragment
                // The current page's fragment is used only when the fragment count equals the page
                // count. For example, 3 fragments with 3 pages and currentPage 1 picks
                // fragments[1]; 2 fragments with 3 pages picks fragments[0].
                val fragment = if (target1.fragments.size == dex.getViewModel().pages.size) {
                    target1.fragments[dex.getViewModel().currentPage]
                } else {
                    target1.fragments[0]
                }
                // History reloads only if the chosen fragment is attached. The reload runs in
                // GlobalScope, outside the fragment's lifecycle.
                if (fragment != null && fragment.isAdded) {
                    GlobalScope.launch {
                        dex.reloadHistory()
                    }
                }
            }
            14 -> {
                val purchasePascabayarFragment = target as PurchasePascabayarFragment
                val v = purchasePascabayarFragment.viewModel.inquiry
                val current = v?.no_pelanggan
                val inputEditText = payload as TextInputEditText

                // If the field still holds the customer number from the last inquiry, T is called
                // on the deposit sheet and no new bill check is made. With no inquiry, current is
                // null and never matches, so a check always runs.
                if (current == inputEditText.text.toString()) {
                    purchasePascabayarFragment.depositSheet?.T(purchasePascabayarFragment.I().supportFragmentManager, "sheet_deposit")
                    return
                }

                val loaderSheet = purchasePascabayarFragment.loadingSheet
                // Stops when there is no loading sheet or m() returns true.
                if (loaderSheet == null || loaderSheet.m()) {
                    return
                }

                purchasePascabayarFragment.loadingSheet?.showLoading()
                purchasePascabayarFragment.loadingSheet?.T(purchasePascabayarFragment.I().supportFragmentManager, "sheet_loading")
                // The authorization and the selected product are read before the coroutine starts,
                // so the bill check uses the values from the moment of the click.
                val authorization = purchasePascabayarFragment.sharedViewModel.authorization()

                val selectedProduct = purchasePascabayarFragment.viewModel.pascabayar.d()

                purchasePascabayarFragment.lifecycleScope.launch {
                    purchasePascabayarFragment.checkBill(authorization, inputEditText, selectedProduct)
                }
            }
            15 -> {
                val defaultAccount = target as TextInputEditText?
                val newAccount = payload as id.lanmerio.whitelabel.modelnetwork.Account
                // Copies the chosen account's phone into the target field; a null field makes this
                // a no-op.
                defaultAccount?.setText(newAccount.phone)
            }
            16 -> {
                val target2 = target as SignUpFragment
                val payload2 = payload as android.view.View

                // Name, phone and referral come from the shared application client. A null client
                // yields nulls, which never equal "" and therefore reach the register branch.
                val applicationClient = target2.sharedViewModel.applicationClient.d()
                val userName = applicationClient?.userInfo?.username
                val userPhone = applicationClient?.userInfo?.phoneNumber
                val userRefer = applicationClient?.userInfo?.referral

                when {
                    // The checks run in order: empty name, then empty phone, each showing an error
                    // on its own field and stopping there.
                    userName == "" -> {
                        payload2.findViewById<CpInputEditText>(R.id.name)?.showError("Nama tidak boleh kosong!")
                    }
                    userPhone == "" -> {
                        payload2.findViewById<CpInputEditText>(R.id.text_field_sign_up_phone)?.showError("Nomor tidak boleh kosong!")
                    }
                    // An empty referral marks the sign-up state "confirm" and stores the client
                    // before checkReferral runs. Any other referral value goes straight to
                    // register.
                    userRefer == "" -> {
                        (target2.signUpState.value as SignUpStateHolder).status = "confirm"
                        target2.sharedViewModel.updateApplicationClient(applicationClient)
                        val sheetLoader = target2.loadingSheet
                        // Both network paths require a loading sheet for which m() returns false;
                        // otherwise the click has no effect after validation.
                        if (sheetLoader != null && !sheetLoader.m()) {
                            val wm = target2.I().supportFragmentManager
                            sheetLoader.showLoading()
                            target2.loadingSheet?.T(wm, "sheet_loading")
                            target2.lifecycleScope.launch {
                                target2.checkReferral(payload2, userPhone)
                            }
                        }
                    }
                    else -> {
                        val sheetLoader = target2.loadingSheet
                        if (sheetLoader != null && !sheetLoader.m()) {
                            val wm = target2.I().supportFragmentManager
                            sheetLoader.showLoading()
                            sheetLoader.T(wm, "sheet_loading")
                            target2.lifecycleScope.launch {
                                target2.register(applicationClient, payload2, userPhone, userName, userRefer)
                            }
                        }
                    }
                }
            }
            17 -> {
                val target3 = target as SignVerifyMethodFragment
                val loader: View = target3.loader
                // The loader is shown and the confirm view hidden before the verification request
                // is made.
                loader.visibility = View.VISIBLE
                target3.signConfirm.visibility = View.GONE
                val verifyViewModel = target3.verifyViewModel
                val verifyApplication = target3.sharedViewModel
                verifyViewModel.requestVerification(verifyApplication)
                (payload as TextView).setOnClickListener(null)
                // Any running countdown is cancelled and cleared, so later code sees no timer.
                if (target3.verifyViewModel.countDownTimer != null) {
                    target3.verifyViewModel.countDownTimer?.cancel()
                    target3.verifyViewModel.countDownTimer = null
                }
            }
            18 -> {
                val fragment = payload as TransferBankFragment
                val transferView = target as CpTransferSelector
                val bankSheet = transferView.cpDfDepositSheet
                // Stops when the selector has no deposit sheet or m() returns true.
                if (bankSheet == null || bankSheet.m()) {
                    return
                }
                val depositSheet = transferView.cpDfDepositSheet
                if (depositSheet != null) {
                    val disp = transferView.context
                    val sheetDialog = depositSheet.sheetDialog
                    // The sheet is rebuilt on every click: new layout, title, a fresh
                    // ProductAdapter for banks, and a hidden code field with a text watcher.
                    sheetDialog.setContentView(R.layout.deposit_group_dialog)
                    (sheetDialog.findViewById(R.id.deposit_group_dialog_title) as TextView?)?.setText(disp.getString(R.string.cp_purchase_cart_bank_choose))
                    val action = ActionLambda(8, depositSheet)
                    // The bank adapter is stored on the sheet so the text watcher and the
                    // ActionLambda kind 8 built on the same sheet can share this instance.
                    depositSheet.bankAdapter = ProductAdapter(action)
                    (sheetDialog.findViewById(R.id.deposit_group_dialog_list) as RecyclerView?)?.adapter = depositSheet.bankAdapter
                    depositSheet.codeLayout = sheetDialog.findViewById(R.id.deposit_group_dialog_code) as TextInputLayout?
                    val codeInput = sheetDialog.findViewById(R.id.deposit_group_dialog_code_input) as TextInputEditText?
                    codeInput?.typeface = Fonts.getTypeface(disp)
                    depositSheet.codeLayout?.visibility = View.GONE
                    codeInput?.addTextChangedListener(TransactionSheetWatcher(2, depositSheet))
                }
                // T is called on the deposit sheet with fragment.e() and the "sheet_bank" tag.
                transferView.cpDfDepositSheet?.T(fragment.e(), "sheet_bank")
                val secureTransferViewModel = transferView.secureTransferViewModel
                if (secureTransferViewModel != null) {
                    // An ObserverAdapter is attached to products through f before loadBanks is
                    // launched. This order means the bank list produced by the load reaches the
                    // selector through ActionLambda kind 22.
                    secureTransferViewModel.products.f(ObserverAdapter(ActionLambda(22, transferView), 0))
                    val sharedViewModel = fragment.sharedViewModel
                    // Banks load in the view model's own scope, using the fragment's shared view
                    // model.
                    secureTransferViewModel.viewModelScope.launch { secureTransferViewModel.loadBanks(sharedViewModel) }
                }
            }
            else -> PrinterActivity.onGenerateImageClick(target as PrinterActivity, payload as LinearLayout, view)
        }
    }
}
