package app.draw

import app.owner.PropertyOwner

/** The control a setting creates: an owner its events are dispatched to. */
typealias DrawContext = PropertyOwner
