/*
 * Stand-in for the OCaml-Java runtime, written for this project:
 * no registry serves the real one.
 */
package org.ocamljava.runtime.values;

/**
 * An OCaml value: 64 raw bits, also read as a double.
 */
public class Value {

    private final long raw;

    protected Value(long raw) {
        this.raw = raw;
    }

    /**
     * Returns a value holding the bits of a double.
     *
     * @param d  double to hold
     * @return  a value whose <tt>asDouble()</tt> is <tt>d</tt>
     */
    public static Value createDouble(double d) {
        return new Value(Double.doubleToRawLongBits(d));
    }

    /**
     * Returns a value holding raw bits.
     *
     * @param n  bits to hold
     * @return  a value whose <tt>getRawValue()</tt> is <tt>n</tt>
     */
    public static Value createFromRawLong(long n) {
        return new Value(n);
    }

    /**
     * Returns the bits of this value read as a double.
     *
     * @return  this value as a double
     */
    public double asDouble() {
        return Double.longBitsToDouble(raw);
    }

    /**
     * Returns the bits of this value.
     *
     * @return  the raw bits of this value
     */
    public long getRawValue() {
        return raw;
    }

    /**
     * Returns a field of this value; only blocks have fields.
     *
     * @param idx  index of the field
     * @return  the field at <tt>idx</tt>
     */
    public Value get(int idx) {
        throw new UnsupportedOperationException("not a block");
    }

}
