package theme;

// Stand-in for the private lock object of AndroidX core's ContextCompat, which the shrunk
// app.home.ScrollDimListener reads beside each ContextCompat.getColor call (the value is not used).
// Called members only.
public final class ThemeHolder {
    public static final Object palette = new Object();

    private ThemeHolder() {
    }
}
