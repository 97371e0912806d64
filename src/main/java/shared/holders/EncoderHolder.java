/*
 * Holds a single shared Encoder, created when the class initializes.
 */
package shared.holders;

import codec.Encoder;

public abstract class EncoderHolder {
	public static final Encoder ENCODER = new Encoder();
}
