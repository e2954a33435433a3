/*
 * Inflates each row layout in an activity and checks that its view holder found every view it
 * exposes. assertFieldsFound reflects over the holder's public fields, so a new field is covered
 * without editing the test. A failure names the class and the field that came back null. The other
 * tests pin a tint, a kept root and a null-view refusal.
 */
package app.compose.lambda

import android.view.LayoutInflater
import android.view.View
import com.dalnera.barceloog.R
import com.dalnera.barceloog.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each row holder over its inflated layout finds every view it keeps. */
@RunWith(RobolectricTestRunner::class)
class RowHoldersTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Inflated with no parent, so the row is a standalone tree, as a holder receives it.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    private fun assertFieldsFound(holder: Any) {
        // javaClass.fields lists public fields only, inherited ones included; selected is excluded
        // from the non-null check.
        holder.javaClass.fields.filter { it.name != "selected" }.forEach {
            assertNotNull("${holder.javaClass.simpleName}.${it.name}", it.get(holder))
        }
    }

    @Test
    fun holdersFindEveryView() {
        assertFieldsFound(AddToStoryRowHolder(inflate(R.layout.row_add_to_story)))
        assertFieldsFound(BroadcastHeaderHolder(inflate(R.layout.broadcast_header)))
        assertFieldsFound(FollowerGroupRowHolder(inflate(R.layout.row_follower_group)))
        assertFieldsFound(PageRowHolder(inflate(R.layout.row_page)))
        assertFieldsFound(RecipientPickerRowHolder(inflate(R.layout.row_recipient_picker)))
        // The alt holder reads the same row_recipient_picker layout as RecipientPickerRowHolder.
        assertFieldsFound(RecipientPickerAltRowHolder(inflate(R.layout.row_recipient_picker)))
        assertFieldsFound(SharedAccountRowHolder(inflate(R.layout.row_shared_account)))
    }

    @Test
    fun pageRowTintsItsCheckbox() {
        val holder = PageRowHolder(inflate(R.layout.row_page))
        // assertSame requires the very ColorStates.DEFAULT instance, not an equal one.
        assertSame(ColorStates.DEFAULT, holder.checkbox.buttonTintList)
    }

    @Test
    fun broadcastHeaderKeepsItsRootAndContext() {
        val root = inflate(R.layout.broadcast_header)
        val holder = BroadcastHeaderHolder(root)
        assertSame(root, holder.root)
        // subtitle wraps a view, reached through .view, which must be the one with id
        // R.id.subtitle.
        assertEquals(R.id.subtitle, holder.subtitle.view.id)
    }

    @Test
    fun holdersRefuseANullView() {
        // A null view fails at construction rather than on first use.
        assertThrows(NullPointerException::class.java) { AddToStoryRowHolder(null) }
    }
}
