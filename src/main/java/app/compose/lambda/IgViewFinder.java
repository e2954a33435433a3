package app.compose.lambda;

import android.view.View;
import com.dalnera.common.ui.base.IgTextView;

/** Finds the app's text views in an inflated layout. */
public class IgViewFinder {
    public static android.view.ViewStub findViewStub(android.view.ViewGroup root, int id) {
        return (android.view.ViewStub) ViewLookup.findView(root, id);
    }

    public static IgTextView findIgTextView(View root, int id) {
        return (IgTextView) ViewLookup.findView(root, id);
    }
}
