/*
 * Shared colour constants: a null default that keeps the system colour, and a two-entry list
 * chosen by checked state.
 */
package app.compose.lambda;

import android.content.res.ColorStateList;

/** The colour states of the app's controls: checked in the accent colour, else grey. */
public final class ColorStates {
    /** No colour of its own: the system's. */
    public static final Integer NONE = null;

    /**
     * States are matched in order, and the empty set matches anything, so it must stay last.
     */
    public static final ColorStateList DEFAULT = new ColorStateList(
            new int[][] {{android.R.attr.state_checked}, {}},
            new int[] {0xFF0095F6, 0xFF737373});
}
