/*
 * Shows the details of one deposit. The data comes from JSON held in the activity-shared view
 * model and is read either as a Deposit or as a DataHistoryDeposit whose rows fill a
 * DetailAdapter. onCreate picks which object and adapter exist, and onCreateView attaches that
 * adapter. onViewCreated sets up the WebView, connects a DepositDetailBinder to messageLiveData
 * and calls loadDetail only if no message is stored yet. loadDetail shows a loading sheet that
 * cannot be cancelled and launches DepositDetailLoader with the chosen id and type.
 */
package id.lanmerio.whitelabel.view.deposit

import app.banner.adapter.DetailAdapter
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import C4.BaseFragment
import app.deposit.DepositDetailBinder
import app.deposit.DepositDetailLoader
import app.deposit.DepositViewModel
import app.listener.MessageDialog
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.component.CpToolbar
import id.lanmerio.whitelabel.modelnetwork.DataHistoryDeposit
import id.lanmerio.whitelabel.modelnetwork.Deposit
import json.JsonConverter
import kotlinx.coroutines.launch
import utils.AmountUtils

class DepositDetailFragment : BaseFragment() {
    var sheet: MessageDialog? = null
    val viewModel: DepositViewModel by activityViewModels()

    var historyDeposit: DataHistoryDeposit? = null
    var deposit: Deposit? = null
    var adapter: DetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }

        sheet = MessageDialog(requireContext())

        // viewModel.loading picks the shape of the JSON in viewModel.title. When it is true,
        // deposit is set and the adapter starts with no rows. Otherwise a history record is
        // parsed, and if that yields null the adapter stays null, so onCreateView attaches no
        // list.
        if (viewModel.loading) {
            this.deposit = JsonConverter().fromJson(Deposit::class.java, viewModel.title) as Deposit?
            this.adapter = DetailAdapter(arrayListOf<Any?>())
        } else {
            this.historyDeposit = JsonConverter().fromJson(DataHistoryDeposit::class.java, viewModel.title) as DataHistoryDeposit?
            if (historyDeposit != null) {
                // The history record is turned into a response by AmountUtils.toResponse, and its
                // data list becomes the adapter's rows.
                val res = AmountUtils.toResponse(historyDeposit!!)
                this.adapter = DetailAdapter(res.data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_deposit_detail, container, false)
        view?.let {
            // Both the loading view and the card start hidden when the view is inflated.
            it.findViewById<LinearLayout>(R.id.loading)?.visibility = View.GONE
            it.findViewById<CardView>(R.id.card)?.visibility = View.GONE

            it.findViewById<CpToolbar>(R.id.toolbar)?.let { tool ->
                tool.setActivity(requireActivity())
                tool.findViewById<ImageButton>(R.id.back_btn)?.setOnClickListener { _ ->
                    requireActivity().onBackPressed()
                }
            }

            adapter?.let { adapt ->
                it.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapt
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btnReload = view.findViewById<ImageButton>(R.id.btnReload)
        val btnCopy = view.findViewById<ImageButton>(R.id.btnCopy)
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The !! throws if the layout has no webVerif view.
        val webView = view.findViewById<WebView>(R.id.webVerif)!!
        webView.webChromeClient = WebChromeClient()
        webView.settings.apply {
            useWideViewPort = true
            allowContentAccess = true
            allowFileAccess = true
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }
        val binder = DepositDetailBinder(
            view, this, webView, btnReload, btnCopy, clipboard
        )
        // Observing with the view lifecycle as owner keeps updates flowing while this view lives.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { binder(it) }

        // LiveData gives a new observer the value it already holds, so a recreated view shows the
        // stored message without starting a second load.
        if (viewModel.messageLiveData.value == null) {
            loadDetail()
        }
    }

    fun loadDetail() {
        // Deposit takes priority over historyDeposit for both the id and the type. Only one of
        // them is normally set in onCreate.
        val param1: Number? = if (deposit != null) deposit?.id else historyDeposit?.id
        val param2 = if (deposit != null) deposit?.type else historyDeposit?.type
        // Nothing loads if the sheet is already added, which prevents a second loading sheet, or
        // if the id or type is missing.
        if (sheet == null || sheet?.isAdded!! || param1 == null || param2 == null) {
            return
        }
        // Any alert left on the sheet is dismissed before it is shown again as the loading sheet.
        sheet?.dismissAlert()
        sheet?.dialog?.setCancelable(false)
        sheet?.show(requireActivity().supportFragmentManager, "sheet_loading")
        //TIP Load Detail method has defined in DepositDetailLoader
        lifecycleScope.launch(block = DepositDetailLoader(this, param1, param2))
    }
}
