/*
 * Holds a single shared Decoder, created when the class initializes.
 */
package shared.holders;

import codec.Decoder;

public abstract class DecoderHolder {
	public static final Decoder DECODER = new Decoder();
}
