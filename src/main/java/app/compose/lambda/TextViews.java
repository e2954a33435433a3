package app.compose.lambda;

/** Text view lookups under the name their callers use; see {@link TextLookup}. */
public final class TextViews extends TextLookup {
}
