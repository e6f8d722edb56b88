package app.blockentity;

import app.widgets.Body;

import java.util.ArrayList;
import java.util.List;

/** A widget that holds a list of bodies as its items. */
public class Component extends Body {
    private final List<Body> items = new ArrayList<>();

    public List<Body> items() { return items; }

    public <T extends Body> T addBody(T body) {
        items.add(body);
        return body;
    }
}
