// Stand-in for Glide's bitmap_recycle Poolable (obfuscated b6.k_2; package-private in the served
// glide 4.12.0): the key of app/extractors/ScraperHelper's grouped LRU map, handed back to its key
// pool when the map already holds an equal key.
package b6;

public interface k_2 {
    /** offer: gives the key back to its pool. */
    void a();
}
