// Stand-in for ExoPlayer's DataReader (a bundled media player's; not served here); it declares no
// method that the app calls.
package upstream;

public interface DataReader {
}
