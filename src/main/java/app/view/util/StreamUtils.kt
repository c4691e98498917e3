/*
 * Stream, file, input-event and index-check helpers that share no state. readAllBytes drains a
 * stream through copy, readVersion opens its own channel and closes it in finally, and the index
 * checks throw IndexOutOfBoundsException with messages built by Strings.lenientFormat, partly
 * through badPositionIndex.
 */
package app.view.util

import android.content.Context
import android.view.MotionEvent
import com.google.common.base.Strings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

/**
 * The initial capacity is the larger of 8192 and available(), and the input stream is left open.
 */
fun readAllBytes(input: InputStream): ByteArray {
    val size = maxOf(DEFAULT_BUFFER_SIZE, input.available())
    val output = ByteArrayOutputStream(size)
    input.copy(output)
    return output.toByteArray()
}

/**
 * Returns the total number of bytes written. Only a negative read (end of stream) stops the loop,
 * and neither stream is closed.
 */
fun InputStream.copy(output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val buffer = ByteArray(bufferSize)
    var bytesRead: Int
    var sum = 0L
    while (read(buffer).also { bytesRead = it } >= 0) {
        output.write(buffer, 0, bytesRead)
        sum += bytesRead
    }
    return sum
}

fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")

/**
 * Every bit of source must be set in the event's source, so source 0b0110 matches an event source
 * of 0b0111 but not 0b0100.
 */
fun isFromSource(source: Int, event: MotionEvent): Boolean =
    (event.source and source) == source

/**
 * Reads the 4-byte big-endian value stored at offset 60 of a database file header.
 */
@Throws(IOException::class)
fun readVersion(file: File): Int {
    var channel: FileChannel? = null
    try {
        val buffer = ByteBuffer.allocate(4)
        channel = FileInputStream(file).channel
        channel.tryLock(60L, 4L, true)
        channel.position(60L)
        // A file shorter than 64 bytes fails here with an IOException.
        if (channel.read(buffer) != 4) {
            throw IOException("Bad database header, unable to read 4 bytes at offset 60")
        }
        (buffer as Buffer).rewind()
        return buffer.int
    } finally {
        channel?.close()
    }
}

/**
 * Index 3 with size 3 gives "index (3) must be less than size (3)". A non-negative index with a
 * negative size throws IllegalArgumentException instead.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        Strings.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Start 2, end 1 and size 5 give "end index (1) must not be less than start index (2)". An
 * out-of-range start is reported before end.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

private fun badPositionIndex(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return Strings.lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}
