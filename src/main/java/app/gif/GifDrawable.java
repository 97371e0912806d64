package app.gif;

/** A GIF drawable; its state leads to the frame loader and the decoder holding the GIF bytes. */
public final class GifDrawable {
    public GifState state;

    public static final class GifState {
        public FrameLoader frameLoader;
    }

    public static final class FrameLoader {
        public Object decoder;
    }
}
