/*
 * Checks the StreamUtilsKt helpers: reading a whole stream, copying through a small buffer,
 * reading a 32-bit big-endian version from a file header, and the index checks with their exact
 * messages.
 */
package app.view.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;

public class StreamUtilsTest {
    @Test
    public void copiesEveryByte() throws IOException {
        // 20000 bytes holding i mod 256 far exceed the 7-byte buffer passed to copy, so copy needs
        // about 2858 reads and its returned count must add up across all of them.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        assertArrayEquals(data, StreamUtilsKt.readAllBytes(new ByteArrayInputStream(data)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(20000L, StreamUtilsKt.copy(new ByteArrayInputStream(data), out, 7));
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    public void readsVersionAtOffsetSixtyOfTheHeader() throws IOException {
        File file = File.createTempFile("version", ".db");
        file.deleteOnExit();
        // ByteBuffer writes big-endian, so bytes 60 to 63 hold 01 02 03 04, and the 64-byte file
        // is the shortest that contains the whole field.
        Files.write(file.toPath(), ByteBuffer.allocate(64).putInt(60, 0x01020304).array());
        assertEquals(0x01020304, StreamUtilsKt.readVersion(file));
        // 63 bytes end one short of the field, so the read must fail with IOException rather than
        // return a partial value.
        Files.write(file.toPath(), new byte[63]);
        assertThrows(IOException.class, () -> StreamUtilsKt.readVersion(file));
    }

    @Test
    public void indexChecksNameTheFault() {
        // Edge cases that pass: an element index must stay below size, while a position index and
        // an end index may equal it.
        StreamUtilsKt.checkElementIndex(1, 2);
        StreamUtilsKt.checkPositionIndex(2, 2);
        StreamUtilsKt.checkPositionIndexes(1, 2, 2);
        assertMessage("index (2) must be less than size (2)", () -> StreamUtilsKt.checkElementIndex(2, 2));
        assertMessage("index (-1) must not be negative", () -> StreamUtilsKt.checkElementIndex(-1, 2));
        assertThrows(IllegalArgumentException.class, () -> StreamUtilsKt.checkElementIndex(0, -1));
        assertMessage("index (3) must not be greater than size (2)", () -> StreamUtilsKt.checkPositionIndex(3, 2));
        assertMessage("end index (1) must not be less than start index (2)", () -> StreamUtilsKt.checkPositionIndexes(2, 1, 5));
        assertMessage("start index (-1) must not be negative", () -> StreamUtilsKt.checkPositionIndexes(-1, 1, 5));
        assertMessage("end index (6) must not be greater than size (5)", () -> StreamUtilsKt.checkPositionIndexes(0, 6, 5));
    }

    private static void assertMessage(String message, org.junit.function.ThrowingRunnable check) {
        assertEquals(message, assertThrows(IndexOutOfBoundsException.class, check).getMessage());
    }
}
