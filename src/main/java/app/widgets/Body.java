/*
 * Keeps a widget's children in insertion order, the values attached to it, its layout specs and
 * its colours. Adding a child records that child's position and a parent spec built from the
 * children's measured sizes. Every spec field except scale starts at the zero spec NONE, scale
 * starts at 1.0, and the colours start null.
 */
package app.widgets;

import app.blockentity.ElementSpec;
import app.owner.PropertyOwner;
import color.ArgbColor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A node of the widget tree: its children, what is attached to it, its sizes and its style. */
public class Body implements PropertyOwner, app.content.Body {
    /**
     * One zero spec is shared as the start value of the spec fields, so their getters give a spec
     * rather than null until a setter runs.
     */
    private static final ElementSpec NONE = new ElementSpec(0.0, 0.0, 0.0, List.of());

    /**
     * Insertion-ordered set: adding a Body that is already present keeps its place but still
     * overwrites its index and parent.
     */
    private final Set<Body> children = new LinkedHashSet<>();
    private final List<Object> attached = new ArrayList<>();
    private boolean visible;
    private int index;
    private ElementSpec parent = NONE, spec = NONE, padding = NONE, margin = NONE, size = NONE, offset = NONE, align = NONE;
    /**
     * Only scale starts at 1.0 in its numeric slots instead of at NONE.
     */
    private ElementSpec scale = new ElementSpec(1.0, 1.0, 1.0, List.of());
    private ArgbColor style, theme, background, color, textStyle, borderStyle, hover;
    private double weight, spacing;

    public Set<Body> getChildren() { return children; }
    public List<Object> getAttached() { return attached; }

    /** Adds a child; its parent becomes the measured sizes of the children so far. */
    public void addChild(Body child) {
        // The index is read before the add, so the first child gets 0 and the second gets 1. A
        // child added again gets the current count, e.g. 2 when two children exist.
        child.index = children.size();
        children.add(child);
        // This runs after the add, so getSpecs already includes the new child; the third child's
        // parent is built from three sizes.
        child.parent = ElementSpec.of(getSpecs(), 0.0, null, null);
    }

    public void setChildren(List<? extends Body> list) {
        // Clearing first restarts indices at 0. The removed children keep their old index and
        // parent.
        children.clear();
        list.forEach(this::addChild);
    }

    /** The measured sizes of the children, in order. */
    public List<ElementSpec> getSpecs() {
        // The order follows the set's insertion order, and Stream.toList returns an unmodifiable
        // list.
        return children.stream().map(Body::getSize).toList();
    }

    /**
     * Returns its argument so a value can be attached and used in one expression; attaching the
     * same value twice stores it twice.
     */
    public <T> T attach(T value) {
        attached.add(value);
        return value;
    }

    public ElementSpec bounds() { return size; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public int getIndex() { return index; }
    public ElementSpec getParent() { return parent; }
    public void setParent(ElementSpec parent) { this.parent = parent; }
    public ElementSpec getSpec() { return spec; }
    public void setSpec(ElementSpec spec) { this.spec = spec; }
    public ElementSpec getPadding() { return padding; }
    public void setPadding(ElementSpec padding) { this.padding = padding; }
    public void setMargin(ElementSpec margin) { this.margin = margin; }
    public ElementSpec getSize() { return size; }
    public void setSize(ElementSpec size) { this.size = size; }
    /**
     * Replaces the whole spec: the height is kept, while the third slot becomes 0.0 and the list
     * becomes empty.
     */
    public void setWidth(double width) { this.size = new ElementSpec(width, size.getHeight(), 0.0, List.of()); }
    public ElementSpec getScale() { return scale; }
    public ElementSpec getOffset() { return offset; }
    public void setOffset(ElementSpec offset) { this.offset = offset; }
    public ElementSpec getAlign() { return align; }
    public void setAlign(ElementSpec align) { this.align = align; }
    public void setWeight(double weight) { this.weight = weight; }
    public double getSpacing() { return spacing; }
    public void setSpacing(double spacing) { this.spacing = spacing; }
    public ArgbColor getColor() { return color; }
    public void setColor(ArgbColor color) { this.color = color; }
    public void setStyle(ArgbColor style) { this.style = style; }
    public void setTheme(ArgbColor theme) { this.theme = theme; }
    public void setBackground(ArgbColor background) { this.background = background; }
    public void setTextStyle(ArgbColor textStyle) { this.textStyle = textStyle; }
    public void setBorderStyle(ArgbColor borderStyle) { this.borderStyle = borderStyle; }
    public void setHover(ArgbColor hover) { this.hover = hover; }
}
