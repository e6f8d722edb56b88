/*
 * Adds two DoubleTransform functions pointwise: get(x) evaluates both at the same x and sums the
 * results, so outputs of 2.0 and 3.5 give 5.5.
 */
package app.util

import app.math.DoubleFunction.DoubleTransform

class SumFunction(val first:DoubleTransform,
                  val second:DoubleTransform
)
    :DoubleTransform{

    override fun get(x: Double): Double {
        return first.get(x)+second.get(x)
    }
}
