/*
 * Declares reading of typed values, each with a metaFlags argument. Int, long, double, boolean and
 * string values come from a ValueStream, while float, byte, short and char are read from a
 * ValueField. Nested values go through readNested, with an optional ValueDescriptor and builder,
 * or through readObjectValue with a MessageDescriptor. Both getAdapter and context are nullable.
 */
package app.render.value

import app.render.context.RenderContext
import app.render.descriptor.MessageDescriptor
import app.render.descriptor.ValueDescriptor
import app.render.field.ValueField
import app.render.field.ValueMessage
import app.render.stream.ValueStream

interface ValueReader {
    fun readInt(stream: ValueStream, metaFlags: Int): Int
    fun readLong(stream: ValueStream, metaFlags: Int): Long
    fun readFloat(field: ValueField, metaFlags: Int): Float
    fun readDouble(stream: ValueStream, metaFlags: Int): Double
    fun readBoolean(stream: ValueStream, metaFlags: Int): Boolean
    fun readString(stream: ValueStream, metaFlags: Int): String
    fun readSize(stream: ValueStream): Int
    fun readNested(
        stream: ValueStream,
        metaFlags: Int,
        fieldDescriptor: ValueDescriptor?,
        builder: Any?,
    ): Any?

    fun readObjectValue(
        message: ValueMessage,
        metaFlags: Int,
        fieldDescriptor: MessageDescriptor,
        value: Any?,
    ): Any?

    fun readByte(field: ValueField, metaFlags: Int): Byte
    fun readShort(field: ValueField, metaFlags: Int): Short
    fun readChar(field: ValueField, metaFlags: Int): Char
    fun beginNode(stream: ValueStream)
    fun getAdapter(field: ValueField, metaFlags: Int): ValueAdapter?
    val context: RenderContext?
    fun close()
}
