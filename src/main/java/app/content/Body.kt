package app.content

/** What a lazily made frame hands out. */
interface Body
