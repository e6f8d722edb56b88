/*
 * Turns already-scanned decimal or hexadecimal number parts into raw IEEE double bits, returned as
 * long for the NumericBase hooks. Each parse first tries the fast NumericParser routine. When that
 * routine returns NaN, it re-parses the original character range with Double.parseDouble.
 * Infinities and NaN come back as the raw bits of the matching Double constants.
 */
package app.lookup;

import app.node.NumericBase;
import app.parse.NumericParser;

import unnamed.__;

public class DoubleParser extends NumericBase {

     @__ @Override public long positiveInfinity() {
          return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
     }

     @__ @Override public long parseDouble(
             char[] chars,
             int start,
             int end,
             boolean negative,
             long significand,
             int exponent,
             boolean truncated,
             int truncatedExponent) {
          // chars from start up to end, not including end, must hold the literal text, because the
          // fallback re-reads that range.
          double result =
                  NumericParser.readDouble(negative, significand, exponent, truncated, truncatedExponent);
          // Falls back to the slow path when the fast conversion gives up.
          return Double.doubleToRawLongBits(
                  Double.isNaN(result) ? 
                          Double.parseDouble(new String(chars, start,end-start))
                              : result);
     }

     @__ @Override public long negativeInfinity() {
          return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
     }

     @__ @Override public long nan() {
          return Double.doubleToRawLongBits(Double.NaN);
     }

     @__ @Override public long parseHexDouble(
             char[] chars,
             int start,
             int end,
             boolean negative,
             long significand,
             int exponent,
             boolean truncated,
             int truncatedExponent) {
          // Uses the same NaN fallback as parseDouble; Double.parseDouble also accepts hex
          // literals with a p exponent, such as 0x1p3.
          double result =
                  NumericParser.readHexDouble(negative, significand, exponent, truncated, truncatedExponent);
          return Double.doubleToRawLongBits(
                  Double.isNaN(result) ? 
                          Double.parseDouble(new String(chars, start,end-start))
                              : result);
     }

     @__ public DoubleParser() {}
}
