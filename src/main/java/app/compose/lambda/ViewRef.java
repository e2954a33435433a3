/*
 * Holds one view in a final field, set once at construction and never replaced.
 */
package app.compose.lambda;

import android.view.View;

/** A reference to a child view that a holder keeps. */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
