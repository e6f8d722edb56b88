package descriptor

import app.ui.scissor.Reference
import internal.support.Group

/** What a spec node built: its groups, references and child descriptors. */
data class Descriptor(
    val name: String,
    val type: String,
    val tag: String?,
    val nodes: Set<Group>,
    val references: Set<Reference<*>>,
    val descriptors: Set<Descriptor>
)
