/*
 * Data class wrapping a class_2586 instance so it can be passed as Anchored.
 */
package app.blockentity

import app.events.screen.Anchored

import net.minecraft.class_2586

data class BlockEntityHolder(val blockEntity: class_2586) : Anchored
