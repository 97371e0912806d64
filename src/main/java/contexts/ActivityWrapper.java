package contexts;

/** The empty context tasks are dispatched with; one shared instance. */
public final class ActivityWrapper {
    public static final ActivityWrapper instance = new ActivityWrapper();

    private ActivityWrapper() {
    }
}
