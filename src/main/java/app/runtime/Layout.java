package app.runtime;

import app.widgets.Body;

/** A widget that places its children; the gap between them is its spacing. */
public abstract class Layout extends Body {
    protected boolean horizontal = true;

    public abstract void layout();

    public boolean isHorizontal() { return horizontal; }

    public double getGap() { return getSpacing(); }

    /** Where children of the given extent sit: at the offset in a row, else centred in the parent. */
    protected double spacing(double offset, double extent) {
        return horizontal ? offset : (getParent().getHeight() - extent) / 2.0;
    }
}
