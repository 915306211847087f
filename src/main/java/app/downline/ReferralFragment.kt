package app.downline

import app.banner.adapter.DispatchClickListener
import C4.BaseFragment
import app.coroutines.ObserverAdapter
import app.listener.ViewUpdateAction
import app.listener.CopyClickListener
import app.ui.ClickHandler
import app.banner.adapter.HistoryAdapter
import app.banner.adapter.HistoryListUpdater
import A.o_2 as ReferralDelayedAction
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import id.lanmerio.whitelabel.R

/**
 * Shows the user's referral code with copy and share actions and the downline list.
 */
class ReferralFragment : BaseFragment() {
    private var dialog: HistoryAdapter? = null

    /** The downline list's adapter (made in onCreate); the delayed view setup attaches it. */
    val downlineAdapter: HistoryAdapter?
        get() = dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_referral, container, false)
    }

    val viewModel: DownlineViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Get the referral string for sharing purpose
        var share = ""
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // When no application client is loaded yet, the referral text stays unset and the share
        // intent has no text, so copy and share use an empty string.
        sharedViewModel().applicationClient.value?.let { application ->
            view.findViewById<TextView?>(R.id.textView)?.text = application.userInfo?.referral
            share = application.userInfo?.referral ?: ""
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Download aplikasi ${getString(R.string.app_name)} lalu masukkan " +
                        "kode referral $share"
            )
        }

        // Runs a delayed action on the main thread 100 ms after the view is created rather than
        // right away.
        Handler(Looper.getMainLooper()).postDelayed(ReferralDelayedAction(view, 19, this), 100)

        // Loading components
        val shimmerView = view.findViewById<ShimmerFrameLayout?>(R.id.shimmerLayout)
        val emptyList = view.findViewById<MaterialButton?>(R.id.contactsBtn)
        val downlineTitle = view.findViewById<CardView?>(R.id.downlineTitle)

        // Downline listener
        view.findViewById<View>(R.id.listDownline)!!.apply { visibility = View.GONE }
        // The empty-list button gets the click handler; the list itself starts hidden until the
        // loading observer shows it.
        emptyList?.setOnClickListener(ClickHandler(15, this))

        // Tied to the view lifecycle, as is the observer below.
        viewModel.loadingDownline.observe(
            viewLifecycleOwner,
            ObserverAdapter(CardVisibilityToggle(downlineTitle, 0), 19)
        )
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.loadingFlag1.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                ViewUpdateAction(
                    view.findViewById(R.id.listDownline),
                    shimmerView,
                    this, 4
                ),
                19
            )
        )

        // Special button for additional functions
        // 1. To copy the referral code
        // 2. To share the referral code
        view.findViewById<ImageButton?>(R.id.copyBtn)?.setOnClickListener(
            CopyClickListener(
            share,
            clipboardManager,
            this@ReferralFragment, 2
        ))
        view.findViewById<ImageButton?>(R.id.shareBtn)?.setOnClickListener(DispatchClickListener(
            this@ReferralFragment,
            11,
            shareIntent
        ))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }

        // Configure recycler view
        val adapter = HistoryAdapter(
            requireContext(), DownlineRowBinder, 1
        )
        // Kept in a field so the adapter created in onCreate is reused when the view is recreated.
        dialog = adapter
        // Registered in onCreate against the fragment's lifecycle, before any view exists, so the
        // adapter gets list updates while the fragment is started.
        viewModel.downlineItems.observe(this, ObserverAdapter(HistoryListUpdater(adapter, 1), 7))

        // Load the first downline page from the server
        viewModel.loadDownline(sharedViewModel(), viewModel.downlinePage)

    }

}
