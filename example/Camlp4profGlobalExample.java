/*
 * Reads five numbers from the command line, stores them as doubles in a new Camlp4prof$Global
 * block and prints each field three ways: as a Value, as a double and as raw bits. It then copies
 * the fields into arrays of each kind, fills a second block with copy, and makes a duplicate whose
 * field 0 it raises by one while the original's field 0 is printed beside it.
 */
import java.util.Arrays;

import ocaml.tools.camlp4.Camlp4prof$Global;
import org.ocamljava.runtime.values.Value;

/**
 * Fills the global block of Camlp4prof with five numbers, then reads it back.
 */
public class Camlp4profGlobalExample {

    public static void main(String[] args) {
        // Exits with status 2 before any parsing unless exactly five numbers are given.
        if (args.length != 5) {
            System.err.println("usage: java -cp target/classes example/Camlp4profGlobalExample.java N0 N1 N2 N3 N4");
            System.exit(2);
        }
        final Camlp4prof$Global block = new Camlp4prof$Global();
        for (int i = 0; i < 5; i++) {
            // Double.parseDouble throws NumberFormatException on an argument that is not a number,
            // ending the program.
            block.setDouble(i, Double.parseDouble(args[i]));
        }
        System.out.println("fields: " + block.sizeValues());
        for (int i = 0; i < 5; i++) {
            // %016x pads the raw bits to sixteen hex digits.
            System.out.printf("field %d: value %s, double %s, raw long 0x%016x%n",
                              i, block.get(i).asDouble(), block.getDouble(i), block.getRawLong(i));
        }
        final Value[] values = new Value[5];
        block.copyValuesIntoArray(values, 0);
        final double[] doubles = new double[5];
        block.copyDoublesIntoArray(doubles, 0);
        final long[] raws = new long[5];
        block.copyRawLongsIntoArray(raws, 0);
        System.out.println("values: " + Arrays.stream(values).map(v -> String.valueOf(v.asDouble())).toList());
        System.out.println("doubles: " + Arrays.toString(doubles));
        System.out.println("raw longs: " + Arrays.toString(raws));

        final Camlp4prof$Global copy = new Camlp4prof$Global();
        copy.copy(block);
        final Camlp4prof$Global duplicate = (Camlp4prof$Global) block.duplicate();
        // Only the duplicate is changed, so the original's printed field 0 shows whether the two
        // share storage.
        duplicate.setDouble0(duplicate.getDouble0() + 1);
        System.out.println("copy field 0: " + copy.getDouble0());
        System.out.println("duplicate field 0 plus one: " + duplicate.getDouble0()
                           + ", original still " + block.getDouble0());
    }

}
