/*
 * Pairs a fixed label with a reassignable value string, typed as Anchored.
 */
package internal.support

import app.events.screen.Anchored

data class LabelValue(
    val label: String,
    var value: String
) : Anchored
