package holders;

/**
 * The screen a settings request answers to (ResponseHandler type 28 posts its result there).
 */
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
