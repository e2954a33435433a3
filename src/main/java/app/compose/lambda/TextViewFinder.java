package app.compose.lambda;

import android.view.View;
import com.dalnera.common.ui.base.IgTextView;

/** The app's text view lookup under the name its callers use; see {@link IgViewFinder}. */
public final class TextViewFinder {
    public static IgTextView findTextView(View root, int id) {
        return IgViewFinder.findIgTextView(root, id);
    }
}
