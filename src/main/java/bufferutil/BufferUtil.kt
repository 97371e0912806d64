@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bufferutil

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Lowercase hex digits as ASCII bytes, indexed by nibble value: hexDigits[10] is 'a',
 * hexDigits[15] is 'f'.
 */
internal val hexDigits = "0123456789abcdef".toByteArray()

/**
 * Reads [byteCount] bytes as UTF-8, then consumes the line terminator: two bytes if the last of
 * those bytes is `\r` (which is then left out of the result), else one byte.
 */
internal fun Buffer.readUtf8Line(byteCount: Long): String {
    // byteCount is the offset of the '\n'. The byteCount > 0 guard avoids getByte(-1) when the
    // line is empty.
    return if (byteCount > 0 && this[byteCount - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result: String = readUtf8(byteCount - 1)
        // Consumes both the '\r' and the '\n' that follow the returned text.
        skip(2L)
        result
    } else {
        // Read everything until '\n'.
        val result: String = readUtf8(byteCount)
        skip(1L) // Skip '\n'.
        result
    }
}

/**
 * Matches the buffered bytes against the trie in [options] without consuming them. Returns the
 * index of the matched option, else the index of the longest matched prefix or -1, or -2 if the
 * buffer ran out and [selectTruncated] is set.
 */
internal fun Buffer.select(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer cannot match any option, so it reports the same as running out of bytes.
    val head = head ?: return if (selectTruncated) -2 else -1

    var pos = head.pos
    var limit = head.limit
    var data = head.data
    var s: Segment? = head
    var triePos = 0

    var result = -1

    navigateTrie@
    while (true) {
        // The node header is either a negative scan length or a positive count of alternative
        // bytes.
        val trieChar = options.trie[triePos++]

        // -1 means no option ends at this node. Otherwise the latest such index is kept as the
        // fallback result.
        val nextStep = options.trie[triePos++]
        if (nextStep != -1) {
            result = nextStep
        }

        // A result index when >= 0, else the negated position of the next trie node.
        val nextNode: Int
        when {
            // The buffer ran out before this node's byte could be read.
            s == null -> break@navigateTrie

            trieChar < 0 -> {
                // Scan: the next -trieChar bytes must each match in order.
                val end = triePos + -1 * trieChar

                while (true) {
                    // Masking compares the byte as unsigned 0..255, e.g. byte -1 becomes 255,
                    // matching how the directory stores bytes.
                    val byteChar = data[pos++].toInt() and 0xff
                    if (byteChar != options.trie[triePos++]) {
                        // No match: immediately return the selection from the most recent match.
                        return result
                    }
                    val scanComplete = triePos == end

                    // If we've exhausted this segment, move to the next.
                    if (pos == limit) {
                        // Segments form a circular list, so next is never null. Coming back to
                        // head means every byte was read.
                        s = s!!.next!!
                        pos = s.pos
                        limit = s.limit
                        data = s.data

                        if (s === head) {
                            // Running out partway through a scan means the input is a truncated
                            // option.
                            if (!scanComplete) break@navigateTrie
                            s = null // We were exhausted at the end of the scan.
                        }
                    }
                    if (scanComplete) {
                        // End of the scanned run: follow the entry stored after it.
                        nextNode = options.trie[triePos]
                        break
                    }
                }
            }

            else -> {
                // Linear search: check each byte's value within the 'trie' range to check for a match.
                val selectLimit = triePos + trieChar
                val byteChar = data[pos++].toInt() and 0xff
                while (true) {
                    if (triePos == selectLimit) {
                        // No match: immediately return the selection from the most recent match.
                        return result
                    }
                    // A match reads the entry trieChar slots ahead, which is parallel to the list
                    // of alternative bytes.
                    if (byteChar == options.trie[triePos]) {
                        // Matched: follow the entry for this byte.
                        nextNode = options.trie[triePos + trieChar]
                        // If we've exhausted this segment, move to the next.
                        if (pos == limit) {
                            s = s!!.next
                            pos = s!!.pos
                            limit = s.limit
                            data = s.data
                            if (s === head) {
                                s = null // We were exhausted at the end of the scan.
                            }
                        }
                        break
                    }
                    triePos++
                }
            }
        }

        // A non-negative entry is a finished option index. A negative one is a node to continue
        // from.
        if (nextNode >= 0) {
            return nextNode
        }
        // Continue this search byte-by-byte starting at the found trie position.
        triePos = -nextNode
    }

    // Only reached when bytes ran out, so a truncated request overrides any earlier prefix match.
    return if (selectTruncated) -2 else result
}
