package app.compose.lambda;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view group of an inflated layout. */
public final class ViewGroupLookup {
    public static ViewGroup findViewGroup(View root, int id) {
        return (ViewGroup) ViewLookup.findView(root, id);
    }
}
