/*
 * Holds a single Context, set at construction and exposed as a final public field.
 */
package app.compose.lambda;

import android.content.Context;

/** Avatar drawing for a header, built from its context. */
public final class AvatarHelper {
    public final Context context;

    public AvatarHelper(Context context) {
        this.context = context;
    }
}
