package app.model

/** A source of pages by key. */
class PageSource(val pages: Map<String, Any?>)
