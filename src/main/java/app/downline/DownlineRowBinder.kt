package app.downline

/** The row tap of the referral (downline) list: IgnoreResultAction.FIRST, which does nothing with the position. */
val DownlineRowBinder: IgnoreResultAction
    get() = IgnoreResultAction.FIRST
