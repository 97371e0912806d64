/*
 * Shares one string, packedSource, between two jobs. As an OkHttp DeferredSocketAdapter.Factory it
 * treats the string as a package prefix: it matches sockets whose class is in that package and
 * wraps their nearest OpenSSLSocketImpl ancestor in an AndroidSocketAdapter. In unpack() it treats
 * the string as a packed eval(function(p,a,c,k,e,d)...) script and rebuilds its text from the
 * script's symbol table. The constructor that is called decides which string is stored.
 */
package app.data

import android.os.Bundle
import androidx.appcompat.widget.s_2
import lookup.StringLookup
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import java.util.regex.Pattern
import javax.net.ssl.SSLSocket

class PackedScriptDecoder : DeferredSocketAdapter.Factory {

    @JvmField
    val packedSource: String

    constructor() {
        packedSource = "com.google.android.gms.org.conscrypt"
    }

    /**
     * The string stored here comes from StringLookup, not from script itself.
     */
    constructor(script: String) {
        packedSource = StringLookup.lookup("UnityScar", script)
    }

    /**
     * flag is never read. The script is kept exactly as given, which is how ServerCallback hands
     * packed scripts to unpack().
     */
    constructor(script: String, flag: Int) {
        packedSource = script
    }

    companion object {
        @JvmStatic
        fun createQueryBundle(): Bundle {
            return Bundle().apply {
                putString("query_info_type", "requester_type_5")
            }
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Appending "." keeps a sibling package that only shares the prefix from matching. For
        // example, a prefix of a.b does not match a class a.bc.X.
        return socket.javaClass.name.startsWith(this.packedSource + ".", false)
    }

    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = socket.javaClass
        var clazz: Class<*>? = socketClass

        // Walks up the superclass chain until a class whose simple name is OpenSSLSocketImpl is
        // found, and throws AssertionError if the chain runs out first.
        while (clazz?.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz?.superclass
            if (clazz == null) {
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass)
            }
        }
        return AndroidSocketAdapter(clazz as Class<in SSLSocket>)
    }

    fun getPackedSource(): String = packedSource

    fun unpack(): String? {

        val payload = packedSource

        try {
            // Groups: 1 is the quoted payload, 2 the radix, 3 the word count and 4 the '|'-joined
            // symbol table. DOTALL lets the payload span several lines.
            val headerPattern = Pattern.compile("""\}\s*\('(.*)',\s*(.*?),\s*(\d+),\s*'(.*?)'\.split\('\|'\)""", Pattern.DOTALL)
            val matcher = headerPattern.matcher(payload)

            if (matcher.find() && matcher.groupCount() == 4) {

                val payloadStr = matcher.group(1).replace("\\'", "'")
                val radixStr = matcher.group(2)
                val counterStr = matcher.group(3)
                val symtabStr = matcher.group(4).split("\\|".toRegex())

                // A radix that is not numeric falls back to 36.
                val radix = try { radixStr.toInt() } catch (e: Exception) { 36 }
                try { counterStr.toInt() } catch (e: Exception) { }

                val unbaser = s_2(this, radix)

                val wordPattern = Pattern.compile("\\b\\w+\\b")
                val wordMatcher = wordPattern.matcher(payloadStr)

                val result = StringBuilder(payloadStr)
                var offset = 0

                // Word positions come from the unmodified payloadStr, so offset adds up the length
                // changes made so far. For example, replacing "a" with "hello" adds 4, and a word
                // found at 10 is then edited at 14 in result.
                while (wordMatcher.find()) {

                    val key = wordMatcher.group(0)
                    val pos = unbaser.k(key)

                    // A word is left as it is when its index is past the table or its entry is
                    // empty.
                    val value = if (pos < symtabStr.size) symtabStr[pos] else null

                    if (value != null && value.isNotEmpty()) {
                        result.replace(wordMatcher.start() + offset, wordMatcher.end() + offset, value)
                        offset += value.length - key.length
                    }
                }

                return result.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

}
