package app.structure

/** The component structure a scissor is anchored to. */
interface ScissorTarget
