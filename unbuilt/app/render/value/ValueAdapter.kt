/*
 * Declares a value adapter that creates values from a ValueDescriptor, reports presence and
 * resets. For a ValueStream it hands out readers, element adapters and sizes, and it supplies a
 * default for each primitive type and String.
 */
package app.render.value

import app.render.descriptor.ValueDescriptor
import app.render.stream.ValueStream

interface ValueAdapter {
    fun createValue(
        fieldSize: ValueDescriptor
    ): Any?

    val isPresent: Boolean
    fun reset()
    fun getReader(reader: ValueStream): ValueReader
    fun getElementAdapter(elementCount: ValueStream): ValueAdapter
    fun getSize(sizeType: ValueStream): Int

    fun getIntDefault(): Int
    fun getLongDefault(): Long
    fun getFloatDefault(): Float
    fun getDoubleDefault(): Double
    fun getBooleanDefault(): Boolean
    fun getByteDefault(): Byte
    fun getShortDefault(): Short
    fun getCharDefault(): Char
    fun getStringDefault(): String
}
