/*
 * Holds the state that a handle drag writes and the small geometry that turns a text's local
 * position into a container position. Positions travel as packed longs and are split with
 * ValueHelpers.xOf and yOf. The handle drag calls updateSelection to record the adjustment and the
 * new handle position. refreshToolbar then reads that position together with draggingHandle to
 * decide whether the toolbar shows, so it only gives a current answer when called after
 * updateSelection.
 */
package app.compose.lambda

/*
 * The selection state that the toolkit's handle-drag body (ComposeLambda tag 0) updates: the
 * toolkit keeps its own private copy, so this is the plain form of what that body calls.
 */

/** A boxed packed offset: x's float bits high, y's low. */
class PackedOffset(@JvmField val packedValue: Long)

/** A laid-out text's size (width high, height low) and where it sits in the selection container. */
class SelectionLayout(private val width: Int, private val height: Int, val containerOffset: Long?) {
    /**
     * Example: width 3 and height 5 give 0x0000000300000005.
     */
    fun size() = (width.toLong() shl 32) or height.toLong()
}

/** How a selection grows around a dragged handle. */
enum class SelectionAdjustment { NONE, CHARACTER, WORD, PARAGRAPH }

/** A rectangle. */
class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object RectMath {
    /** Whether the packed [offset] lies in [rect], edges included. */
    fun contains(rect: BoundsRect, offset: Long): Boolean {
        val x = ValueHelpers.xOf(offset)
        // The y half is read through the low 32-bit mask, the same way convertToContainer reads
        // it.
        val y = ValueHelpers.yOf(offset, 0xFFFFFFFFL)
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }
}

fun interface SelectionCallback {
    fun onChanged()
}

/** The selection of the texts in one container, moved by dragging its handles. */
class SelectionHandleManager(@JvmField val selectionCallback: SelectionCallback) {
    /**
     * Only setTouchMode writes this, because the setter is private.
     */
    var touchMode = false
        private set
    var previousHandlePosition: Any? = null
    /**
     * Starts true, so refreshToolbar keeps the toolbar hidden until a caller clears this flag.
     */
    var draggingHandle = true
    /** The handle position the selection was last updated to (container coordinates), or null. */
    var handlePosition: Long? = null
        private set
    var adjustment: SelectionAdjustment? = null
        private set
    var toolbarShown = false
        private set

    fun setTouchMode(touch: Boolean) {
        touchMode = touch
    }

    /**
     * Records only the adjustment and the new position. Call refreshToolbar afterwards so that
     * toolbarShown follows the new position.
     */
    fun updateSelection(adjustment: SelectionAdjustment, position: Long, previous: Long, isStartHandle: Boolean) {
        this.adjustment = adjustment
        handlePosition = position
    }

    companion object {
        /**
         * The result convertToContainer gives for a layout that has no container offset; callers
         * compare against this constant rather than null.
         */
        const val UNSPECIFIED = 9205357640488583168L

        /** [position] in [layout] as a position in the container; unspecified when it is not placed. */
        fun convertToContainer(manager: SelectionHandleManager, layout: SelectionLayout, position: Long): Long {
            // A layout with a null container offset is not placed yet, so there is nothing to add
            // it to.
            val origin = layout.containerOffset ?: return UNSPECIFIED
            // Adds the two offsets component by component. Example: position (2, 3) in a layout
            // whose origin is (10, 20) gives (12, 23).
            return KeyHelpers.offsetOf(ValueHelpers.xOf(position) + ValueHelpers.xOf(origin), ValueHelpers.yOf(position, 0xFFFFFFFFL) + ValueHelpers.yOf(origin, 0xFFFFFFFFL))
        }

        /** Shows the toolbar while a selection is held and no handle is dragged. */
        fun refreshToolbar(manager: SelectionHandleManager) {
            // With no recorded position the toolbar is always hidden, whatever the drag flag says.
            manager.toolbarShown = manager.handlePosition != null && !manager.draggingHandle
        }
    }
}
