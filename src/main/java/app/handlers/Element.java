/*
 * Places the visible children one after another along x and then sizes the layout's padding to fit
 * them.
 */
package app.handlers;

import app.widgets.Body;

import app.runtime.Layout;

import app.client.chat.Insets;

import app.blockentity.ElementSpec;

import unnamed.__;

/**
 * Lays out the visible children side by side and sizes itself to fit them.
 */
public class Element extends Layout {
    @__
    public Element() { }

    @Override
    @__
    public void layout() {
        // With no children, padding is twice the spec width, and twice the spec height when
        // horizontal or the parent's height otherwise.
        if (this.getChildren().isEmpty()) {
            this.setPadding(Insets.of(getSpec().getWidth()*2, this.isHorizontal()?getSpec().getHeight()*2:this.getParent().getHeight(), 0.0));
            return;
        }

        ElementSpec rowSpec = ElementSpec.of(this.getSpecs(), 0.0, null, null);
        double anchor = this.spacing(this.getSpec().getHeight(), rowSpec.getHeight());
        double posX = 0.0;
        double maxHeight = 0.0;

        for (Body element : this.getChildren()) {
            if (!element.isVisible()) continue;

            // Each child's size comes from its parent's measure at its index.
            ElementSpec space = element.getParent().measure(element.getIndex());

            element.setSpec(Insets.of(posX + this.getSpec().getWidth(), anchor, 0.0));
            element.setParent(rowSpec);
            element.attach(rowSpec);

            double height = space.getHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }

            // Widths 10 and 20 with gap 4 give posX 14, then 38.
            posX += space.getWidth() + this.getGap();
        }

        // The trailing gap is removed: 38 - 4 = 34, plus twice the spec width.
        this.setPadding(Insets.of(posX - this.getGap() + this.getSpec().getWidth() * 2, this.isHorizontal() ? maxHeight + this.getSpec().getHeight() * 2 : this.getParent().getHeight(), 0.0));
    }
}
