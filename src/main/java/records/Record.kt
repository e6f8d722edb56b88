package records

/** A record and the value it holds. */
open class Record {
    var recordValue: Any? = null
}
