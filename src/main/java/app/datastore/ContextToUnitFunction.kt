package app.datastore

import android.content.Context

/**
 * Singleton migrations producer that returns no migrations.
 */
class ContextToUnitFunction : (Context) -> List<Nothing> {
    /**
     * The store is built with no migrations to run.
     */
    override fun invoke(context: Context): List<Nothing> = emptyList()
    companion object {
        @JvmField
        val instance = ContextToUnitFunction()
    }
}
