@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package okio.internal

import okio.Buffer
import okio.Options
import okio.Segment
import kotlin.text.Charsets

val HEX_DIGITS: ByteArray =
    "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Returns a string containing the UTF-8 encoded text decoded from `this`, excluding the
 * last two characters if they are the windows-style line ending `\r\n`, or the last character
 * if it's the Unix-style line ending `\n`.
 *
 * @param byteCount the index of the `\n` that ends the line.
 */
fun Buffer.readUtf8Line(byteCount: Long): String = when {
    // The `byteCount > 0` check keeps an empty line (`\n` at index 0) from reading index -1. For
    // "ab\r\n" with byteCount 3, this reads 2 bytes and skips 2.
    byteCount > 0 && this[byteCount - 1] == '\r'.code.toByte() -> {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readString(byteCount - 1L, Charsets.UTF_8)
        // Consumes both the `\r` and the `\n`, so the next read starts on the following line.
        skip(2L)
        result
    }
    else -> {
        // Read everything until '\n', then skip the '\n'.
        val result = readString(byteCount, Charsets.UTF_8)
        skip(1L)
        result
    }
}

/**
 * Walks the trie of [options] over the bytes of this buffer. Returns the index of the option
 * that matched, or on a mismatch the index of the longest option seen as a prefix (-1 if none).
 * If the buffer ends before the walk is decided, returns -2 when [selectTruncated] is true and
 * the longest prefix index otherwise.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer can't match anything. It counts as truncated only when the caller asked for
    // that.
    val head = this.head ?: return if (!selectTruncated) -1 else -2

    var pos = head.pos
    var limit = head.limit
    val trie = options.trie
    var data = head.data
    var segment: Segment? = head
    var prefixIndex = -1
    var triePos = 0

    navigateTrie@ while (true) {
        // Every trie node starts with two ints: a scan length (negative) or branch count (zero or
        // more), then the option index that ends here (-1 if none).
        val scanOrSelect = trie[triePos]
        val possiblePrefixIndex = trie[triePos + 1]
        triePos += 2
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }
        // A null segment means every byte was consumed. The prefix index for this node was
        // recorded above before stopping.
        if (segment == null) {
            break
        }

        var nextStep = 0
        var nextPos = 0
        if (scanOrSelect < 0) {
            // Scan: the next -scanOrSelect bytes must all match the trie.
            val trieLimit = -scanOrSelect + triePos
            while (true) {
                nextPos = pos + 1
                // The mask makes bytes 0..255, matching the trie's unsigned values. Without it,
                // 0xff would read as -1 and never match.
                val byte = data[pos].toInt() and 0xff
                val nextTriePos = triePos + 1
                if (byte != trie[triePos]) {
                    return prefixIndex
                }
                val scanComplete = nextTriePos == trieLimit
                // Segments form a circular list, so wrapping back to head means the buffer has run
                // out.
                if (nextPos == limit) {
                    segment = segment!!.next!!
                    nextPos = segment.pos
                    limit = segment.limit
                    data = segment.data
                    if (segment === head) {
                        // The input ended partway through a scan, so the result is undecided
                        // (truncated).
                        if (!scanComplete) {
                            break@navigateTrie
                        }
                        // The scan ended exactly at the buffer's end. The next pass picks up this
                        // node's prefix index and then stops.
                        segment = null
                    }
                }
                if (scanComplete) {
                    nextStep = trie[nextTriePos]
                    break
                }
                pos = nextPos
                triePos = nextTriePos
            }
        } else {
            // Select: the next byte picks one of scanOrSelect branches.
            nextPos = pos + 1
            val byte = data[pos].toInt() and 0xff
            // A select node lists scanOrSelect candidate bytes, followed by the same number of
            // next steps. Each step sits scanOrSelect slots after its byte.
            val selectLimit = triePos + scanOrSelect
            while (true) {
                if (triePos == selectLimit) {
                    return prefixIndex
                }
                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + scanOrSelect]
                    if (nextPos == limit) {
                        segment = segment.next!!
                        nextPos = segment.pos
                        limit = segment.limit
                        data = segment.data
                        if (segment === head) {
                            segment = null
                        }
                    }
                    break
                }
                triePos++
            }
        }

        // A step of zero or more is a matched option index. A negative step is the negated trie
        // position of the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        triePos = -nextStep
        pos = nextPos
    }
    return if (selectTruncated) -2 else prefixIndex
}
