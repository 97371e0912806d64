package resolvers;

import java.util.ArrayList;

/**
 * Receives the links a page gave, or the reason the lookup failed.
 */
public interface LinksListener {
    void onLinks(ArrayList links);
    void onError(String message);
}
