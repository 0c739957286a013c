/*
 * Stand-in for the OCaml-Java runtime, written for this project:
 * no registry serves the real one.
 */
package org.ocamljava.runtime.values;

/**
 * The global block of a module, with its tag and size.
 */
public abstract class GlobalValue extends BlockValue {

    protected final int tag;

    protected final long size;

    protected GlobalValue(int tag, long size) {
        this.tag = tag;
        this.size = size;
    }

}
