package app.compose.lambda;

/** View lookups under the name their callers use; see {@link ViewLookup}. */
public final class ViewFinder extends ViewLookup {
}
