package app.data

import app.player.PlayerGroup

/** The player's stats as the server last sent them. */
object StatsStore {
    val stats = Stats()

    class Stats {
        val levels = HashMap<PlayerGroup, Double>()

        fun levelOf(group: PlayerGroup): Double? = levels[group]
    }
}
