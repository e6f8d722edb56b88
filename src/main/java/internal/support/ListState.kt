package internal.support

import app.owner.PropertyOwner
import app.state.StateProvider

/** A list of providers; [state] makes each one's view, [provider] is the first. */
class ListState(
    val values: List<StateProvider>,
    ignore: (StateProvider) -> Unit,
    val state: (StateProvider) -> PropertyOwner
) {
    val provider: StateProvider get() = values.first()
}
