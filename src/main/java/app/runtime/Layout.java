package app.runtime;

import app.widgets.Body;

/** A widget that places its children in a row; the gap between them is its spacing. */
public abstract class Layout extends Body {
    public abstract void layout();

    public boolean isHorizontal() { return true; }

    public double getGap() { return getSpacing(); }

    /** Where children sit across the row: at the offset. */
    protected double spacing(double offset, double extent) {
        return offset;
    }
}
