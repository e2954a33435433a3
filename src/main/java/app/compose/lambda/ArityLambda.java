package app.compose.lambda;

/** A lambda of a given arity under the name its callers use; see {@link BaseLambda}. */
public abstract class ArityLambda extends BaseLambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
