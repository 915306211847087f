package id.lanmerio.whitelabel.model

/**
 * One key/value row of a detail list. key_bold and value_bold set the bold font for the key or the
 * value; null leaves the regular font.
 */
data class Detail(
    val key: String?,
    val value: String?,
    val key_bold: Boolean?,
    val value_bold: Boolean?
) {
    /** A row in the regular font. */
    constructor(key: String?, value: String?) : this(key, value, null, null)

    /** A row whose value is bold, with the flag named isMasked. */
    constructor(key: String?, value: String?, isMasked: Boolean) : this(key, value, null, isMasked)

    /** A row whose value is bold, with the flag named expanded. */
    constructor(key: String?, value: String?, expanded: Boolean?) : this(key, value, null, expanded)

    /**
     * The form Java callers use, the one the Kotlin compiler gives a constructor with default
     * arguments: a set bit in defaults leaves that flag at its default, null (4 = key_bold,
     * 8 = value_bold); marker is always null.
     */
    constructor(
        key: String?,
        value: String?,
        key_bold: Boolean?,
        value_bold: Boolean?,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        key,
        value,
        if (defaults and 4 != 0) null else key_bold,
        if (defaults and 8 != 0) null else value_bold
    )
}
