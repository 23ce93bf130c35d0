package rating

/** The rating dialog's two buttons: Not now and Rate. */
interface RatingListener {
    fun notNowClick()
    fun submitClick()
}
