package app.player

/** A group the player can hold a level in. */
enum class PlayerGroup {
    CLAN,
}
