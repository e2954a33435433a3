package app.compose.lambda;

import android.content.Context;
import android.view.View;

/** Finds the child views of an inflated layout. */
public class ViewLookup {
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    public static View findChildView(View root, int id) {
        return findView(root, id);
    }

    public static Context getContext(View view) {
        return view.getContext();
    }
}
