package app.parcel

/** Text checks of the forms. */
object StringsUtils {
    /** Null, empty or only whitespace. */
    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()
}
