package numbers

/** A decimal number. */
data class DecimalValue(val value: Double)
