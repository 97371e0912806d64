// Stand-in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor (private in the served
// library): the weight and italic reader that ViewBridge.v scores font candidates with.
package f0;

/**
 * Reads the style of one font candidate: j its weight (400 normal, 700 bold) and m whether it is
 * italic. ViewBridge.v scores candidates with it.
 */
public interface n_2 {
    int j(Object font);

    boolean m(Object font);
}
