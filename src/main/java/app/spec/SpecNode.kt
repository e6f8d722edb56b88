/*
 * Builds up named member groups, references and child descriptors in mutable sets, and
 * toDescriptor copies them into a Descriptor. Property-based calls resolve KProperty0 values
 * through PropertyRefs and then add Group records, while Reference members are also tracked on
 * their own. attach fills a child node through a Visitor and keeps only the child's snapshot.
 */
package app.spec

import app.mapper.LazyFactory
import app.ui.scissor.PropertyRefs
import app.ui.scissor.Reference
import hud.outline.Factory
import hud.outline.Member
import internal.support.Environment
import internal.support.Group
import binding.Visitor
import binding.bus
import app.owner.PropertyOwner
import app.state.PropertyEntry
import descriptor.Descriptor
import kotlin.reflect.KProperty0

open class SpecNode(
    val name: String,
    val type: String,
    val tag: String? = null
) {

    private val references = mutableSetOf<Reference<*>>()

    private val nodes = mutableSetOf<Group>()

    private val descriptors = mutableSetOf<Descriptor>()

    /**
     * Entries must go through addEntry; properties with no resolvable ref are silently dropped by
     * mapNotNull.
     */
    fun addProperties(name: String, type: String = "", vararg properties: KProperty0<*>) {
        // property entries are not accepted here
        if (properties.any { PropertyRefs.refOf(it) is PropertyEntry }) {
            throw RuntimeException()
        }
        addMembers(name, type, *properties.mapNotNull(PropertyRefs::refOf).toTypedArray())
    }

    fun addMembers(name: String, type: String = "", vararg members: Member) {
        // A group counts as a leaf only if some Reference member is a leaf, so a group without
        // references is never a leaf.
        val localReferences = members.filterIsInstance<Reference<*>>()
        nodes.add(
            Group(
                name = name,
                type = type,
                isLeaf = localReferences.any { it.isLeaf },
                members = members.toSet()
            )
        )

        references.addAll(localReferences)
    }

    fun declare(name: String, type: String = "", tag: String, callback: () -> Unit) {
        // The callback is not run here; it runs whenever the owner's bus delivers an Environment
        // event.
        addMembers(name, type, LazyFactory.create {
            Factory.create<PropertyOwner>(tag) { propertyOwner ->

                propertyOwner.bus
                    .subscribe(Environment::class) { _, _ ->
                        callback()
                    }
            }
        })
    }

    fun addEntry(entry: PropertyEntry) {
        nodes.add(
            Group(
                name = entry.name,
                type = "",
                isLeaf = entry.isLeaf,
                members = setOf(entry)
            )
        )
        // The entry is registered in both sets before its owner, if it is a Visitor, visits this
        // node.
        references.add(entry)
        (entry.owner as? Visitor)?.visit(this)
    }

    /**
     * Unlike the other adders, this records the reference without creating any group.
     */
    fun addReference(reference: Reference<*>) {
        references.add(reference)
    }

    fun addProperty(property: KProperty0<*>) {
        // Throws if the property has no ref or its ref is not a PropertyEntry.
        addEntry(PropertyRefs.refOf(property)!! as PropertyEntry)
    }

    fun attach(name: String, type: String, callback: Visitor) {
        // the child node is tagged with this node's name
        descriptors.add(SpecNode(name, type, this.name).also {
            // The child's snapshot is taken after visit returns, so later changes to the child are
            // not seen.
            callback.visit(it)
        }.toDescriptor())
    }

    /**
     * Each call copies the sets, so later additions do not change an already returned Descriptor.
     */
    internal fun toDescriptor() =
        Descriptor(
            name = name,
            type = type,
            tag = tag,
            nodes = nodes.toSet(),
            references = references.toSet(),
            descriptors = descriptors.toSet()
        )
}
