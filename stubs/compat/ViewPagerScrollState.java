package compat;

// Stand-in for ViewPager's end-of-scroll steps (setScrollState and populate are package-private in
// the served library): called members only. androidx.activity.i_2 case 9 is ViewPager's
// end-scroll runnable; nothing in the app starts that case.

public abstract class ViewPagerScrollState {
    /** setScrollState. */
    public abstract void setScrollState(int newState);

    /** populate. */
    public abstract void p();
}
