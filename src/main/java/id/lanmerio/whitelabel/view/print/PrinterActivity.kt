/*
 * Shows a receipt loaded through PrintViewModel in an editable text field and sends it to a
 * Bluetooth printer. onCreate starts the load from intent extras. The loader observer drives a
 * bottom-sheet dialog. The dataPrint observer builds the receipt text, styles the serial number
 * through changeUI and keeps the serial from being edited away. When the base class reports a
 * connected device, onDeviceConnected splits the current field text around the serial, turns each
 * part into printer byte arrays and writes them to the printer socket on the IO dispatcher. The
 * isBold flag set by the switch controls both the on-screen styling and the printed serial
 * section.
 */
package id.lanmerio.whitelabel.view.print

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import encoder.ByteEncoder
import app.ui2.FontSpan as CustomTypeFaceSpan
import font.FontUtils
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.component.CpToolbar
import id.lanmerio.whitelabel.modelnetwork.Account
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import printer.BuyClickListener
import app.printer.PrintActivityBase
import printer.PrinterCommands
import app.listener.MessageDialog

class PrinterActivity : PrintActivityBase() {
    /**
     * Activity-scoped view model; its loader and dataPrint LiveData feed the observers set up in
     * onCreate, and dataPrint.value is read later by changeUI and onDeviceConnected.
     */
    private val viewModel by viewModels<PrintViewModel>()
    /**
     * Set to the receipt field in onCreate; while it is null, changeUI and onDeviceConnected skip
     * the text.
     */
    var printTextEdited: EditText? = null
    private var cpDfLoadResultSheet: MessageDialog? = null
    /**
     * Starts true, so the serial section is enlarged on screen and printed with the extra argument
     * until the switch is turned off.
     */
    private var isBold = true

    /**
     * Divider placed between the receipt sections in the text built from dataPrint.
     */
    private val garis = "--------------------------------"
    private var viewModelJob = Job()
    /**
     * Coroutines launched here start on the main thread; the print write switches to
     * Dispatchers.IO inside one.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data_user = intent.getStringExtra("userInfoString")
        // The parsed account is used only for the role check below.
        val account = Gson().fromJson(data_user, Account::class.java)
        setContentView(R.layout.activity_printer)
  cpDfLoadResultSheet = MessageDialog(this)

        printerDialog = BuyClickListener(this, this)

        val container = findViewById<LinearLayout>(R.id.lin_container)
        val toolbar = findViewById<CpToolbar>(R.id.toolbar)
        toolbar.setActivity(this)
        toolbar.findViewById<ImageButton>(R.id.ibShare)
            ?.setOnClickListener { generateImage(container) }
        val printDataEditText = findViewById<EditText>(R.id.tv_print_body)
        printTextEdited = printDataEditText
        printTextEdited?.typeface = FontUtils.getFont(printDataEditText.context, R.font.roboto_medium)
        // Only the Premium role may edit the receipt text; every other role gets a disabled field.
        printTextEdited?.isEnabled = account.role == "Premium"
        val generateImage = findViewById<SwitchCompat>(R.id.scbBold)
        generateImage.setOnCheckedChangeListener { _, isChecked ->
            isBold = isChecked
            changeUI()
        }
        val linearLayout = findViewById<LinearLayout>(R.id.lin_bold)
        // Tapping the whole row flips the switch, which in turn fires the listener above.
        linearLayout.setOnClickListener { generateImage.isChecked = !generateImage.isChecked }
        val cardViewBottom = findViewById<CardView>(R.id.ll_main)
        viewModel.loader.observe(this,
            Observer { loader ->

                if (loader.state) {
                    // While loading, the dialog is shown once and the observer returns; if it is
                    // already added, control falls through to the message check below, as it does
                    // once loading has ended.
                    if (cpDfLoadResultSheet != null) {
                        if (!cpDfLoadResultSheet!!.isAdded) {
                            cpDfLoadResultSheet?.showLoading()
                            cpDfLoadResultSheet?.dialog?.setCancelable(false)
                            cpDfLoadResultSheet?.show(supportFragmentManager, "sheet_loading")
                            return@Observer
                        }
                    }
                }

                // A non-null message turns the dialog into an error result; without one the load
                // succeeded, so the action card is revealed and the dialog closed.
                if (loader.message != null) {
                    cpDfLoadResultSheet?.showResult(
                        "Gagal",
                        loader.message,
                        "error"
                    )
                } else {
                    cardViewBottom.visibility = View.VISIBLE
                    cpDfLoadResultSheet?.dismiss()
                }

            }
        )
        viewModel.dataPrint.observe(this, Observer {
            // Each part goes on its own line in this order: head, divider, body, divider, serial
            // label, serial, divider, footer, footer response, with no newline after the last
            // part.
            val formatText: StringBuilder = StringBuilder()
            formatText.appendLine(it.printHead)
            formatText.appendLine(garis)
            formatText.appendLine(it.printBody)
            formatText.appendLine(garis)
            formatText.appendLine(it.snLabel)
            formatText.appendLine(it.sn)
            formatText.appendLine(garis)
            formatText.appendLine(it.footer)
            formatText.append(it.footerResponse)
            printTextEdited?.setText(formatText.toString())
            changeUI()
            // The watcher captures this emission's data and formatted text, which serve as the
            // restore point.
            printTextEdited?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                               after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    // The serial number must stay in the text; otherwise restore the original
                    if (s == null || !s.contains(it.sn)) {
                        Toast.makeText(this@PrinterActivity,"Data di reset!. Serial Number tidak boleh di ubah",
                            Toast.LENGTH_LONG).show()
                        // Resetting fires this watcher again, but the restored text contains the
                        // serial, so it stops after one pass; changeUI then reapplies the serial
                        // styling.
                        printTextEdited?.setText(formatText.toString())
                        changeUI()
                    }
                }
            })
        })
        findViewById<MaterialButton>(R.id.btnSubmit)?.setOnClickListener { printBluetooth() }


        // Loading starts only when extras exist; a missing token, type or id is passed as an empty
        // string.
        val bundle = intent.extras
        bundle?.let {
            val token = it.getString("token", "")
            val type = it.getString("type", "")
            val id = it.getString("id", "")
            viewModel.getDataPrint(
                this,
                token,
                type,
                id
            )
        }
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        // Nothing is printed until the print data has loaded.
        val dataPrint = viewModel.dataPrint.value?:return
        val printCommands = PrinterCommands()
        printCommands.setAlignCommand(byteArrayOf(0x1b, 0x61))
        printCommands.setSizeCommand(byteArrayOf(0x1D, 0x21))
        printCommands.setBoldCommand(byteArrayOf(0x1B, 0x45))
        printCommands.setUnderlineCommand(byteArrayOf(0x1B, 0x2D))
        printCommands.setCharsetCommand(byteArrayOf(0x1B, 0x74))
        printCommands.setLineSpacingCommand(byteArrayOf(0x1B, 0x33))
        printCommands.setEncoder(ByteEncoder(8))

        // One list of byte arrays per section, written in this order: head, serial section,
        // footer, blank lines.
        val byteArray = ArrayList<List<ByteArray>>()
        val text = printTextEdited

        var head = ""
        var body = ""
        var footer = ""
        text?.let {
            // Split the text into the part before the serial number, the serial number and the rest
            val changeTextFormat = SpannableString(it.text)
            val start = changeTextFormat.indexOf(dataPrint.sn, 0, false)
            val end = changeTextFormat.indexOf(dataPrint.sn, 0)+dataPrint.sn.length
            var currentIndex = 0
            for (index in 0 until changeTextFormat.length)
            {
                val char =changeTextFormat.get(index)
                // Positions from start up to and including end go to body, so the character right
                // after the serial is included. Example: text "AB\nX9\nCD" with serial "X9" gives
                // start 3 and end 5, so head is "AB\n", body is "X9\n" and footer is "CD".
                if (start <= currentIndex && currentIndex <= end) {
                    body += char
                } else if (body == ""){
                    head += char
                } else footer += char
                currentIndex+=1
            }

        }
        val headPrintData = getPrintableByteArray(
            head,
            printCommands

        )
        byteArray.add(headPrintData)

        // With bold on, the serial section gets an extra argument of 16; head and footer never do.
        val bodyPrintData =
            if (isBold) getPrintableByteArray(
                body,
                printCommands,
                16
            )
            else getPrintableByteArray(
                body,
                printCommands

            )

        byteArray.add(bodyPrintData)

        val footerPrintData = getPrintableByteArray(footer, printCommands)


        byteArray.add(footerPrintData)

        // Trailing blank lines are sent after the footer.
        val divPrintData = getPrintableByteArray("\n\n\n", printCommands)

        byteArray.add(divPrintData)

        uiScope.launch {
            // Socket writes run on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                var outputStream: OutputStream? = null
                try {
                    // The stream comes from the socket held by printerDialog; if either is null,
                    // the writes and the flush are skipped.
                    outputStream = printerDialog?.socket?.outputStream

                    for (printDataItem in byteArray) {
                        for (printItem in printDataItem) {
                            outputStream?.write(printItem)
                        }
                    }

                    outputStream?.flush()
                    // The printer dialog is dismissed only after a successful flush; an exception
                    // is printed and leaves it open.
                    printerDialog?.dismiss()
                } catch (e: Exception) {
                    val msg = e.message.toString()
                    println(msg)
                }
            }
        }
    }

    /**
     * Restyles the field from dataPrint. With bold on, spans are rebuilt over the serial; with
     * bold off, the text is reset to its plain characters, which drops the spans. Nothing happens
     * before data has loaded.
     */
    fun changeUI() {
        val dataPrint= viewModel.dataPrint.value
        dataPrint?.let {
        if (isBold) {
            try {
                printTextEdited?.let {
                    val changeTextFormat = SpannableString(it.text)
                    val start = changeTextFormat.indexOf(dataPrint.sn, 0, false)
                    // end reaches one character past the serial. Example: a serial at index 5 with
                    // length 4 gives the span 5 to 10, covering the serial and the next character.
                    val end = changeTextFormat.indexOf(dataPrint.sn, 0)+dataPrint.sn.length+1

                    changeTextFormat.setSpan(RelativeSizeSpan(1.1f), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    changeTextFormat.setSpan(
                        CustomTypeFaceSpan(
                            this,
                            R.font.roboto_bold
                        ),
                        start,end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // setText fires the watcher added in onCreate; the serial is still present, so
                    // the watcher does not reset the text.
                    it.setText(changeTextFormat)
                }
            } catch (e: Exception) {
                println(e.message)
            }
        } else {
            printTextEdited?.let {
                it.setText(it.text.toString())
            }
        }
        }
    }

    /**
     * Static entry points that take the activity and views as arguments; each runs the same logic
     * as a listener set in onCreate.
     */
    companion object {
        /** The share button: the receipt as an image (DispatchClickListener's last kind). */
        @JvmStatic
        fun onGenerateImageClick(activity: PrinterActivity, container: LinearLayout, view: View) {
            activity.generateImage(container)
        }

        /** The "Huruf tebal" row toggles its switch (ClickHandler kind 26). */
        @JvmStatic
        fun onSwitchClick(switch: SwitchCompat, view: View) {
            switch.isChecked = !switch.isChecked
        }

        /** The print button: choose a printer (ClickHandler's last kind). */
        @JvmStatic
        fun onNewPrinterClick(activity: PrinterActivity, view: View) {
            activity.printBluetooth()
        }

        /** The bold switch changed (CheckedChangeDispatcher kind 0). */
        @JvmStatic
        fun onBoldSwitchChanged(activity: PrinterActivity, button: CompoundButton, isChecked: Boolean) {
            activity.isBold = isChecked
            activity.changeUI()
        }
    }
}
