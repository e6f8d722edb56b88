package app.hud

/** Particle settings that the particle hooks read. */
object ParticleOverrides {
    /** Hides the particles of blocks being broken and broken. */
    @JvmStatic
    @Volatile
    var isBreakParticlesDisabled: Boolean = false
}
