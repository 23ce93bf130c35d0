package app.model

/** One intro page: its image drawable, title and description. */
data class IntroItem(val image: Int, val title: String, val description: String)
