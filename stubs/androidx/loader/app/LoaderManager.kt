// Stand-in for androidx.loader's LoaderManager, which nothing else needs: just the entry-owner lookup the files call.
package androidx.loader.app

import app.compose.lambda.BackStackEntry
import app.compose.lambda.EntryOwner

/**
 * Unlike androidx's abstract LoaderManager, this object manages no loaders and only wraps an
 * entry.
 */
object LoaderManager {
    /** The owner of [entry]'s view models and lifecycle. */
    @JvmStatic
    fun obtainHolder(entry: BackStackEntry) = EntryOwner(entry)
}
