/*
 * Guards parameters: checkNotNull returns quietly for any non-null value and otherwise throws a
 * NullPointerException whose message gives the parameter's position.
 */
package app.compose.lambda;

/** Parameter checks of the view holders. */
public final class NullChecks {
    /** Throws when the parameter at {@code index} is null. */
    public static void checkNotNull(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " is null");
        }
    }
}
