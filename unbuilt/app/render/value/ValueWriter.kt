/*
 * Declares writing of typed values, each with metaFlags. Long, double, boolean and string values
 * go to a ValueStream, and float, byte, short and char go to a ValueField. Objects take a
 * FieldDescriptor and nested values a MessageDescriptor. writeHeader takes a field index and a
 * wire type, and getChildWriter returns a nullable ValueWriterBuilder.
 */
package app.render.value

import app.render.descriptor.FieldDescriptor
import app.render.descriptor.MessageDescriptor
import app.render.field.ValueField
import app.render.stream.ValueStream

interface ValueWriter {
    fun writeLong(stream: ValueStream, metaFlags: Int, value: Long)
    fun writeFloat(field: ValueField, metaFlags: Int, value: Float)
    fun writeDouble(stream: ValueStream, metaFlags: Int, value: Double)
    fun writeBoolean(stream: ValueStream, metaFlags: Int, value: Boolean)
    fun writeString(stream: ValueStream, metaFlags: Int, value: String)
    fun writeObjectValue(
        stream: ValueStream, metaFlags: Int, fieldDescriptor: FieldDescriptor, value: Any?,
    )

    fun writeByte(field: ValueField, metaFlags: Int, value: Byte)
    fun writeShort(field: ValueField, metaFlags: Int, value: Short)
    fun writeChar(field: ValueField, metaFlags: Int, value: Char)
    fun beginNode(stream: ValueStream)
    fun getChildWriter(field: ValueField, metaFlags: Int): ValueWriterBuilder?
    fun isEmpty(stream: ValueStream): Boolean
    fun writeNested(stream: ValueStream, metaFlags: Int, fieldDescriptor: MessageDescriptor, value: Any?)
    fun writeHeader(fieldIndex: Int, wireType: Int, stream: ValueStream)
}
