/*
 * Multiplies each input by a fixed factor; with factor 2.5, get(4.0) returns 10.0.
 */
package app.mapper;

import app.annotations.Binding;
import app.math.DoubleFunction.DoubleTransform;

public class DoubleScaler implements DoubleTransform {

	public double factor;

	@Binding
	public DoubleScaler(double factor) {
		this.factor = factor;
	}

	@Binding
	public double getFactor() {
		return this.factor;
	}

	@Override
	@Binding
	public double get(double value) {
		return value * factor;
	}
}
