package app.auth

import C4.AlertHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The sheet's dialog (AlertHelper.dialog), as the sign-in code names it when it sets its own content. */
internal val AlertHelper.sheet: BottomSheetDialog
    get() = dialog
