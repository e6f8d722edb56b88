package app.ui.scissor

import app.events.screen.Anchored
import app.structure.ScissorTarget

/**
 * Holds the state for scissor anchoring in component visibility logic.
 *
 * Stores the scissored component structure instance.
 *
 * @property target the component structure for scissor anchoring.
 */
public data class ScissorHolderImpl(@JvmField var target: ScissorTarget) : Anchored {

    /**
     * Returns the current component structure for scissoring.
     *
     * @return the component structure.
     */
    override fun currentTarget(): ScissorTarget {
        return target
    }
}
