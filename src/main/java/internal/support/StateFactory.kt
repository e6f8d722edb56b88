package internal.support

import app.event.TypedKey
import internal.observed.ObservedProperties
import internal.scheduling.TaskScheduler
import java.lang.reflect.Type
import kotlin.reflect.KProperty0

/**
 * Creates an [ObservableValue] keyed by [key] and [valueType].
 *
 * @param key The key name.
 * @param value The initial value.
 * @param valueType The value's type; defaults to the class of [T].
 * @param distinct Passed to the [ObservableValue]; defaults to true.
 * @param onChange Optional callback passed to the [ObservableValue].
 */
inline fun <reified T> observable(
    key: String,
    value: Any,
    valueType: Type = T::class.java,
    distinct: Boolean = true,
    noinline onChange: (() -> Unit)? = null,
): ObservableValue<*> {
    return ObservableValue(value, onChange, distinct, TypedKey(keyName=key, type=valueType))
}

/**
 * Releases the [ObservableValue] behind [property], if there is one.
 */
fun release(property: KProperty0<*>) {
    ObservedProperties.getObservableValue(property)?.release()
}

/**
 * Submits a release of [property]'s [ObservableValue] to the [TaskScheduler] and
 * schedules further releases using [delayMs] as both delay and interval.
 *
 * @param property The property holding the ObservableValue.
 * @param delayMs Delay and interval for the scheduled release.
 */
fun scheduleRelease(property: KProperty0<*>, delayMs: Long) {
    TaskScheduler.submit { release(property) }
    TaskScheduler.scheduleRepeating(delayMs, delayMs) {
        release(property)
    }
}
