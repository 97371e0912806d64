package androidx.appcompat.widget;

/**
 * Search-box listener of the search screens: startSearch gets the submitted query and
 * onSearchTextChanged every edit of the text. It is handed to SearchView as its query listener;
 * both answers are false, so on submit SearchView still closes the keyboard itself.
 */
public interface SearchQueryListener extends SearchView.OnQueryTextListener {
    void startSearch(String query);

    void onSearchTextChanged(String text);

    @Override
    default boolean onQueryTextSubmit(String query) {
        startSearch(query);
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        onSearchTextChanged(newText);
        return false;
    }
}
