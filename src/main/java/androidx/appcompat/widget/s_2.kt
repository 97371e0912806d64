package androidx.appcompat.widget

import app.data.PackedScriptDecoder

/**
 * The packed-script unpacker's number reader: turns a word of the packed payload into its index in
 * the symbol table, reading the word as a number in the packer's radix.
 */
class s_2(private val decoder: PackedScriptDecoder, private val radix: Int) {

    /**
     * Radixes up to 36 are read as ordinary numbers; larger ones read each character's place in the
     * packer's alphabet (0-9, a-z, A-Z for up to 62, the printable ASCII characters for up to 95).
     */
    fun k(word: String): Int {
        if (radix <= 36) {
            return Integer.parseInt(word, radix)
        }
        val alphabet = if (radix <= 62) ALPHABET_62 else ALPHABET_95
        var value = 0
        for (c in word) {
            val digit = alphabet.indexOf(c)
            if (digit < 0 || digit >= radix) {
                throw NumberFormatException("Not a base-$radix word: $word")
            }
            value = value * radix + digit
        }
        return value
    }

    private companion object {
        const val ALPHABET_62 = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        const val ALPHABET_95 = " !\"#\$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~"
    }
}
