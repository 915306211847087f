package dialog

import C4.AlertHelper

/** Shows the message (title, text, type) in this sheet, as AlertHelper.showAlert(sheet, ...). */
fun AlertHelper.showAlert(title: String?, subtitle: String?, type: String?) =
    AlertHelper.showAlert(this, title, subtitle, type)
