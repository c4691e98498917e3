/*
 * Declares a builder with one setter per primitive type plus String and object values. It can be
 * reset and finished, sets a size on a ValueStream, and hands out nullable writers, child builders
 * and a RenderContext.
 */
package app.render.value

import app.render.context.RenderContext
import app.render.descriptor.FieldDescriptor
import app.render.stream.ValueStream

interface ValueWriterBuilder {
    fun reset()
    fun setIntValue(value: Int)
    fun setLongValue(value: Long)
    fun setFloatValue(value: Float)
    fun setDoubleValue(value: Double)
    fun setBooleanValue(value: Boolean)
    fun setStringValue(value: String)
    fun setObjectValue(
        message: FieldDescriptor, GetValue: Any?,
    )
    fun setByteValue(value: Byte)
    fun setShortValue(value: Short)
    fun setCharValue(value: Char)
    fun writer(stream: ValueStream): ValueWriter?
    fun finish()
    fun setSize(stream: ValueStream, size: Int)
    fun getWriter(stream: ValueStream): ValueWriter?
    fun child(stream: ValueStream): ValueWriterBuilder?
    fun getContext(): RenderContext?
}
