/*
 * Holds an unbound reference to `recordValue`, so callers must supply the `Record` receiver.
 */
package host

import records.Record

val RecordValueRef = Record::recordValue
