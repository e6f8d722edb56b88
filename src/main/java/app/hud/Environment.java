package app.hud;

import app.runtime.Expression;

/** The surroundings a property writer is made in. */
public interface Environment {
    Expression.Frame getFrame();
}
