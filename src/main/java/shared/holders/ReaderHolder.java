/*
 * Holds a single shared Reader, created when the class initializes.
 */
package shared.holders;

import codec.Reader;

public abstract class ReaderHolder {
	public static final Reader READER = new Reader();
}
