package util.base64;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Defines which 64 characters are used to represent the base 64 digits as well as which
 * character is used for padding
 */
public final class Base64Alphabet implements Serializable {

    /**
     * Convenience byte array for fast mapping between base64 digits and their ASCII counterparts.
     */
    public final byte[] byteTable;

    /**
     * Convenience char array for fast mapping between base64 digits and their ASCII counterparts.
     */
    public final char[] alphabet;

    /**
     * Convenience int array for fast mapping from ASCII to base64 byte (0-63)
     */
    public final int[] indexByChar;

    /**
     * Fills the lookup arrays from the given 64 digits.
     */
    public Base64Alphabet(String name, String base64digits, boolean padding, char padChar,
                          int lineLength) {
        // indexByChar covers 7-bit ASCII only; each digit and the pad char must be below 128, or
        // indexing throws ArrayIndexOutOfBoundsException.
        indexByChar = new int[128];
        alphabet = new char[64];
        byteTable = new byte[64];
        this.name = name;
        usePadding = padding;
        paddingChar = padChar;
        this.lineLength = lineLength;
        int len = base64digits.length();
        // Fields are already assigned here, but the lookup tables are filled only after the length
        // passes.
        if (len != 64) {
            throw new IllegalArgumentException(
                    "Base64Alphabet length must be exactly 64 (was " + len + ")");
        }
        base64digits.getChars(0, len, alphabet, 0);
        // -1 marks characters that are not digits; -2 later marks the pad character.
        Arrays.fill(indexByChar, -1);
        for (int i = 0; i < len; i++) {
            char ch = alphabet[i];
            // The byte cast keeps the low 8 bits, which leaves any ASCII digit unchanged.
            byteTable[i] = (byte) ch;
            // A repeated digit overwrites the earlier index, so the later position wins.
            indexByChar[ch] = i;
        }
        if (padding) {
            // Set after the digit loop, so a pad char that is also a digit maps to -2.
            indexByChar[padChar] = -2;
        }
        // Example: padding true gives 2, padding false gives 1.
        padLength = padding ? 2 : 1;
    }

    /**
     * Alternative constructor that copies from a base alphabet but overrides other characteristics.
     * (Used for no lineFeeds case.)
     */
    public Base64Alphabet(Base64Alphabet base, boolean padding, char padChar) {
        // padLength and the -2 pad mark come from base, not from the padding and padChar
        // arguments.
        int padLen = base.padLength;
        indexByChar = new int[128];
        alphabet = new char[64];
        byteTable = new byte[64];
        name = "MIME-NO-LINEFEEDS";

        System.arraycopy(base.byteTable, 0, byteTable, 0, base.byteTable.length);
        System.arraycopy(base.alphabet, 0, alphabet, 0, base.alphabet.length);
        System.arraycopy(base.indexByChar, 0, indexByChar, 0, base.indexByChar.length);
        usePadding = padding;
        paddingChar = padChar;
        // Integer.MAX_VALUE line length means encoded output is never split into lines.
        lineLength = Integer.MAX_VALUE;

        padLength = padLen;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || o.getClass() != Base64Alphabet.class) {
            return false;
        }
        Base64Alphabet other = (Base64Alphabet) o;
        // The digit tables are not compared, so alphabets with equal name and settings are equal
        // even if their digits differ.
        return (other.paddingChar == paddingChar)
                && (other.lineLength == lineLength)
                && (other.usePadding == usePadding)
                && (other.padLength == padLength)
                && (other.name.equals(name));
    }

    @Override
    public int hashCode() {
        // Hashing only the name stays consistent with equals, since equal alphabets always share a
        // name.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Identifier
     */
    public final String name;

    /**
     * Is padding used with this alphabet
     */
    public final boolean usePadding;
    /**
     * The character expected for padding
     */
    public final char paddingChar;
    /**
     * 2 when padding is used, otherwise 1
     */
    public final int padLength;

    /**
     * The maximum length of a line for encoded output.
     */
    public final int lineLength;
}
