/*
 * Looks a child up by id under a root and wraps it, even when findViewById returns null.
 */
package app.compose.lambda;

import android.view.View;

/** Finds a child view and keeps it as a {@link ViewRef}. */
public final class ViewRefLookup {
    public static ViewRef find(View root, int id) {
        return new ViewRef(root.findViewById(id));
    }
}
