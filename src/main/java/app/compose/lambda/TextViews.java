/*
 * Lets Java callers draw an annotated text through the app's composer wrapper.
 */
package app.compose.lambda;

/** Draws annotated texts. */
public final class TextViews {
    /** An annotated text in {@code style}; the other arguments are the defaults' flags. */
    public static void styledText(Object first, ComposerApi composer, androidx.compose.ui.Modifier modifier, AnnotatedText text, TextStyleValue style,
            Object second, Object third, int a, int b, int c, int changed, int changed1, int defaults, boolean d) {
        // Only the composer, modifier, text and style are passed on; the other arguments are not
        // read.
        Lambda2UiKt.styledText(composer, modifier, text, style);
    }
}
