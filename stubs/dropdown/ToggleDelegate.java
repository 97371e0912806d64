// Stand-in for an end-icon delegate of Material's text field (internal, not public); nothing in the app creates it.
package dropdown;

public class ToggleDelegate {
    public void toggle(boolean animate) {
    }
}
