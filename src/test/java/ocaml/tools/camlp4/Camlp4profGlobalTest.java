/*
 * Exercises Camlp4prof$Global through its public accessors: sizes, Value fields, double fields,
 * raw long fields, bulk copies into arrays, copy, duplicate, and positions outside the five
 * fields. Each test builds its own block, mostly through filled(), so the expected numbers can be
 * traced from known contents. The int and long position overloads and the numbered accessors are
 * mixed within one test, so a value written one way must be read back the other way from the same
 * field.
 */
package ocaml.tools.camlp4;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;
import org.ocamljava.runtime.values.Value;

/**
 * One test for each use of the global block, then its out-of-range positions.
 */
class Camlp4profGlobalTest {

    /**
     * Field i holds raw bits 10 + i, so field 0 holds 10 and field 4 holds 14; the copy, duplicate
     * and out-of-range tests rely on these exact numbers.
     */
    private static Camlp4prof$Global filled() {
        final Camlp4prof$Global g = new Camlp4prof$Global();
        for (int i = 0; i < 5; i++) {
            g.setRawLong(i, 10L + i);
        }
        return g;
    }

    @Test
    void createsBlockOfFiveFields() {
        final Camlp4prof$Global g = new Camlp4prof$Global();
        // All four size methods are expected to report the same count of five.
        assertEquals(5, g.sizeValues());
        assertEquals(5, g.sizeLongs());
        assertEquals(5, g.sizeDoubles());
        assertEquals(5, g.arrayLength());
    }

    @Test
    void valuesByPositionAndNumbered() {
        final Camlp4prof$Global g = new Camlp4prof$Global();
        final Value[] v = new Value[5];
        for (int i = 0; i < 5; i++) {
            // Each call yields its own Value object, so the assertSame checks below prove the
            // block keeps the very reference it was given.
            v[i] = Value.createFromRawLong(i);
        }
        g.set0(v[0]);
        g.set1(v[1]);
        g.set2(v[2]);
        g.set3(v[3]);
        g.set4(v[4]);
        for (int i = 0; i < 5; i++) {
            assertSame(v[i], g.get(i));
            assertSame(v[i], g.get((long) i));
        }
        for (int i = 0; i < 5; i++) {
            // Writes in reverse: position 0 gets v[4] and position 4 gets v[0], so get0 must then
            // return v[4].
            g.set(i, v[4 - i]);
        }
        assertArrayEquals(new Value[] {v[4], v[3], v[2], v[1], v[0]},
                          new Value[] {g.get0(), g.get1(), g.get2(), g.get3(), g.get4()});
        for (int i = 0; i < 5; i++) {
            g.set((long) i, v[i]);
        }
        assertArrayEquals(v, new Value[] {g.get0(), g.get1(), g.get2(), g.get3(), g.get4()});
    }

    @Test
    void doublesByPositionAndNumbered() {
        final Camlp4prof$Global g = new Camlp4prof$Global();
        g.setDouble0(0.5);
        g.setDouble1(1.5);
        g.setDouble2(2.5);
        g.setDouble3(3.5);
        g.setDouble4(4.5);
        for (int i = 0; i < 5; i++) {
            // Exact comparison works because 0.5, 1.5 and so on are exactly representable as
            // doubles.
            assertEquals(i + 0.5, g.getDouble(i));
            assertEquals(i + 0.5, g.getDouble((long) i));
            // The generic getters are expected to read the same field that setDouble0 and its
            // siblings wrote.
            assertEquals(i + 0.5, g.getGenericDouble(i));
            assertEquals(i + 0.5, g.getGenericDouble((long) i));
        }
        g.setGenericDouble0(-0.5);
        g.setGenericDouble1(-1.5);
        g.setGenericDouble2(-2.5);
        g.setGenericDouble3(-3.5);
        g.setGenericDouble4(-4.5);
        final double[] negative = {-0.5, -1.5, -2.5, -3.5, -4.5};
        assertArrayEquals(negative, new double[] {g.getDouble0(), g.getDouble1(), g.getDouble2(),
                                                  g.getDouble3(), g.getDouble4()});
        for (int i = 0; i < 5; i++) {
            g.setDouble(i, i);
            // Field i is first set to i, then read through the generic getter and doubled, so
            // field 3 ends at 3 * 2 = 6.
            g.setGenericDouble((long) i, g.getGenericDouble(i) * 2);
        }
        assertArrayEquals(new double[] {0, 2, 4, 6, 8},
                          new double[] {g.getGenericDouble0(), g.getGenericDouble1(), g.getGenericDouble2(),
                                        g.getGenericDouble3(), g.getGenericDouble4()});
        for (int i = 0; i < 5; i++) {
            g.setDouble((long) i, negative[i]);
            // Field i gets negative[i] and is then doubled, so -0.5 becomes -1 and -4.5 becomes
            // -9.
            g.setGenericDouble(i, g.getDouble(i) * 2);
        }
        assertArrayEquals(new double[] {-1, -3, -5, -7, -9},
                          new double[] {g.getDouble0(), g.getDouble1(), g.getDouble2(),
                                        g.getDouble3(), g.getDouble4()});
    }

    @Test
    void rawLongsByPositionAndNumbered() {
        final Camlp4prof$Global g = new Camlp4prof$Global();
        g.setRawLong0(-1L);
        // Long.MAX_VALUE and Long.MIN_VALUE check that all 64 bits survive a write and a read.
        g.setRawLong1(Long.MAX_VALUE);
        g.setRawLong2(2L);
        g.setRawLong3(3L);
        g.setRawLong4(Long.MIN_VALUE);
        final long[] first = {-1L, Long.MAX_VALUE, 2L, 3L, Long.MIN_VALUE};
        for (int i = 0; i < 5; i++) {
            assertEquals(first[i], g.getRawLong(i));
            assertEquals(first[i], g.getRawLong((long) i));
        }
        for (int i = 0; i < 5; i++) {
            g.setRawLong(i, 100L + i);
        }
        assertArrayEquals(new long[] {100, 101, 102, 103, 104},
                          new long[] {g.getRawLong0(), g.getRawLong1(), g.getRawLong2(),
                                      g.getRawLong3(), g.getRawLong4()});
        for (int i = 0; i < 5; i++) {
            g.setRawLong((long) i, first[i]);
        }
        assertArrayEquals(first, new long[] {g.getRawLong0(), g.getRawLong1(), g.getRawLong2(),
                                             g.getRawLong3(), g.getRawLong4()});
        g.setDouble0(1.0);
        // The raw long of a field set as a double equals Double.doubleToRawLongBits, so the double
        // and raw-long accessors share one storage per field.
        assertEquals(Double.doubleToRawLongBits(1.0), g.getRawLong0());
    }

    @Test
    void copiesFieldsIntoArraysFromOffset() {
        final Camlp4prof$Global g = filled();
        final Value[] values = new Value[7];
        // With offset 2 in a seven-slot array, slots 0 and 1 stay null and slots 2 to 6 receive
        // fields 0 to 4.
        g.copyValuesIntoArray(values, 2);
        assertArrayEquals(new Value[] {null, null, g.get0(), g.get1(), g.get2(), g.get3(), g.get4()}, values);
        final long[] raws = new long[6];
        g.copyRawLongsIntoArray(raws, 1);
        // Offset 1 leaves slot 0 at its default 0 and places 10 to 14 after it.
        assertArrayEquals(new long[] {0, 10, 11, 12, 13, 14}, raws);
        final double[] doubles = new double[6];
        g.copyDoublesIntoArray(doubles, 1);
        for (int i = 0; i < 5; i++) {
            // The expected values come from getDouble rather than literals, because raw bits 10 to
            // 14 read as doubles are not the numbers 10.0 to 14.0.
            assertEquals(g.getDouble(i), doubles[i + 1]);
        }
        assertEquals(0d, doubles[0]);
    }

    @Test
    void copiesFieldsOfAnotherBlock() {
        final Camlp4prof$Global src = filled();
        final Camlp4prof$Global g = new Camlp4prof$Global();
        g.copy(src);
        for (int i = 0; i < 5; i++) {
            // assertSame shows that copy takes over the Value objects of src rather than building
            // new ones.
            assertSame(src.get(i), g.get(i));
        }
    }

    @Test
    void duplicateHoldsSameValuesThenChangesApart() {
        final Camlp4prof$Global g = filled();
        // duplicate's declared return type is wider, hence the cast.
        final Camlp4prof$Global d = (Camlp4prof$Global) g.duplicate();
        assertNotSame(g, d);
        for (int i = 0; i < 5; i++) {
            assertSame(g.get(i), d.get(i));
        }
        // Each block is written after duplication; g's field 4 staying 14 and d's field 0 staying
        // 10 show that changes to one do not reach the other.
        d.setRawLong4(99L);
        g.setRawLong0(-7L);
        assertEquals(14L, g.getRawLong4());
        assertEquals(10L, d.getRawLong0());
        assertEquals(99L, d.getRawLong4());
    }

    @Test
    void positionsOutsideTheBlockReadEmptyAndIgnoreWrites() {
        final Camlp4prof$Global g = filled();
        final Value v = Value.createFromRawLong(1L);
        // 5 is one past the last field and -1 is below the first.
        for (int pos : new int[] {5, -1}) {
            g.set(pos, v);
            g.set((long) pos, v);
            g.setDouble(pos, 1.0);
            g.setDouble((long) pos, 1.0);
            g.setGenericDouble(pos, 1.0);
            g.setGenericDouble((long) pos, 1.0);
            g.setRawLong(pos, 1L);
            g.setRawLong((long) pos, 1L);
            // After writes that must not throw, reads at these positions are expected to give null
            // for Values and zero for doubles and raw longs.
            assertNull(g.get(pos));
            assertNull(g.get((long) pos));
            assertEquals(0d, g.getDouble(pos));
            assertEquals(0d, g.getDouble((long) pos));
            assertEquals(0d, g.getGenericDouble(pos));
            assertEquals(0d, g.getGenericDouble((long) pos));
            assertEquals(0L, g.getRawLong(pos));
            assertEquals(0L, g.getRawLong((long) pos));
        }
        // Numbered accessors 5 to 7 exist beyond the five fields and are expected to behave like
        // the out-of-range positions above.
        g.set5(v);
        g.set6(v);
        g.set7(v);
        g.setDouble5(1.0);
        g.setDouble6(1.0);
        g.setDouble7(1.0);
        g.setGenericDouble5(1.0);
        g.setGenericDouble6(1.0);
        g.setGenericDouble7(1.0);
        g.setRawLong5(1L);
        g.setRawLong6(1L);
        g.setRawLong7(1L);
        assertArrayEquals(new Value[3], new Value[] {g.get5(), g.get6(), g.get7()});
        assertArrayEquals(new double[6], new double[] {g.getDouble5(), g.getDouble6(), g.getDouble7(),
                                                       g.getGenericDouble5(), g.getGenericDouble6(),
                                                       g.getGenericDouble7()});
        assertArrayEquals(new long[3], new long[] {g.getRawLong5(), g.getRawLong6(), g.getRawLong7()});
        // The in-range fields must still hold 10 to 14, so none of the ignored writes landed in
        // them.
        assertArrayEquals(new long[] {10, 11, 12, 13, 14},
                          new long[] {g.getRawLong0(), g.getRawLong1(), g.getRawLong2(),
                                      g.getRawLong3(), g.getRawLong4()});
    }

}
