/*
 * Holds a single shared Writer, created when the class initializes.
 */
package shared.holders;

import codec.Writer;

public abstract class WriterHolder {
	public static final Writer WRITER = new Writer();
}
