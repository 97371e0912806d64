// Stand-in for ExoPlayer's SimpleDecoder (a bundled media player's; not served here): the decode
// step its decoder thread (app.threading.WorkerThread kind 1) repeats; nothing in the app creates
// one.
package app.decoder;

public abstract class DecoderLoop {
    /** Decodes one input buffer; false once the decoder is released. */
    public abstract boolean decode() throws InterruptedException;
}
