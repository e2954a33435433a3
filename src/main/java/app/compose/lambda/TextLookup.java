package app.compose.lambda;

import android.view.View;
import android.widget.TextView;

/** Finds a text view of an inflated layout. */
public class TextLookup {
    public static TextView findTextView(View root, int id) {
        return (TextView) ViewLookup.findView(root, id);
    }
}
