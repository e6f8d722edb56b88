package internal.support

import app.event.TypedKey

/**
 * A value under [key]. [release] hands a change on to [onChange]: when [distinct], only if the
 * value differs from the one last released.
 */
class ObservableValue<T : Any>(
    var value: T,
    private val onChange: (() -> Unit)?,
    private val distinct: Boolean,
    val key: TypedKey<T>,
) {
    private var released: T = value

    fun release() {
        if (distinct && value == released) return
        released = value
        onChange?.invoke()
    }
}
