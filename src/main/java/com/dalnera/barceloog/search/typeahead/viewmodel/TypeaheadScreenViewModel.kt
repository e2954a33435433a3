/*
 * Keeps a typeahead session id and writes each typeahead action as one line under the Analytics
 * tag.
 */
package com.dalnera.barceloog.search.typeahead.viewmodel

import android.util.Log

/** The typeahead screen's model: its search session, which each logged action names. */
class TypeaheadScreenViewModel(@JvmField val typeaheadSession: String) {
    companion object {
        @JvmStatic
        fun logTypeaheadAction(
            unused: Any?, model: TypeaheadScreenViewModel, session: String, action: Int?, source: Int?, event: String,
            extra: Any?, query: String, position: Int,
        ) {
            // The line reads, for example, "tap session=s1 action=2 source=null query=an
            // position=0". A null action or source prints as null.
            Log.i("Analytics", "$event session=$session action=$action source=$source query=$query position=$position")
        }
    }
}
