/*
 * Stand-in for the OCaml-Java runtime, written for this project:
 * no registry serves the real one.
 */
package org.ocamljava.runtime.values;

/**
 * A block of values, read and written by field.
 */
public abstract class BlockValue extends Value {

    protected BlockValue() {
        super(0L);
    }

    public abstract Value get0();

    public abstract Value get1();

    public abstract Value get2();

    public abstract void set2(Value v);

}
