/*
 * Keeps the five top-level slots of the Camlp4prof module as plain Java fields and exposes them
 * through the GlobalValue and BlockValue accessor family. Every accessor reaches the same five
 * fields, whether it takes an int index, a long index or a fixed suffix, so a value written
 * through one view is what the others read. The double and raw-long views keep no storage of their
 * own. Their setters wrap the number with Value.createDouble or Value.createFromRawLong and store
 * that Value in the slot, and their getters read it back through asDouble or getRawValue. When an
 * indexed method gets a position whose int form lies outside 0 to 4, it takes its default branch
 * and does not throw: reads give null, 0d or 0L and writes are dropped.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.Global;
import org.ocamljava.runtime.values.BlockValue;
import org.ocamljava.runtime.values.GlobalValue;
import org.ocamljava.runtime.values.Value;

/**
 * Global block of the Camlp4prof module, holding five value fields.
 */
@Global
public final class Camlp4prof$Global extends GlobalValue {

    /**
     * Each field is null until something assigns it, so the double and raw-long readers need the
     * slot set first. The generic, double and raw-long accessors all share these five fields.
     */
    public Value field_0;
    public Value field_1;
    public Value field_2;
    public Value field_3;
    public Value field_4;

    public Camlp4prof$Global() {
        // Passes 0 and 5 to the GlobalValue constructor. The 5 agrees with the five fields and
        // with what sizeValues, sizeLongs, sizeDoubles and arrayLength return.
        super(0, 5L);
    }

    /**
     * Narrows pos with an int cast before switching, so only its low 32 bits count. For example,
     * 4294967297L becomes 1 and returns field_1, while -1 or 5 fall to the default branch and
     * yield null instead of throwing.
     */
    public Value get(long pos) {
        switch ((int) pos) {
            case 0:
                return field_0;
            case 1:
                return field_1;
            case 2:
                return field_2;
            case 3:
                return field_3;
            case 4:
                return field_4;
            default:
                return null;
        }
    }

    /**
     * Maps positions the same way as the long overload, without the narrowing. A field that was
     * never set also reads as null, so a null result alone does not tell an unset slot from an
     * out-of-range position.
     */
    @Override
    public Value get(int pos) {
        switch (pos) {
            case 0:
                return field_0;
            case 1:
                return field_1;
            case 2:
                return field_2;
            case 3:
                return field_3;
            case 4:
                return field_4;
            default:
                return null;
        }
    }

    /**
     * Returns the value of field 0.
     *
     * @return  value of field 0
     */
    @Override
    public Value get0() {
        return field_0;
    }

    /**
     * Returns the value of field 1.
     *
     * @return  value of field 1
     */
    @Override
    public Value get1() {
        return field_1;
    }

    /**
     * Returns the value of field 2.
     *
     * @return  value of field 2
     */
    @Override
    public Value get2() {
        return field_2;
    }

    /**
     * Returns the value of field 3.
     *
     * @return  value of field 3
     */
    public Value get3() {
        return field_3;
    }

    /**
     * Returns the value of field 4.
     *
     * @return  value of field 4
     */
    public Value get4() {
        return field_4;
    }

    /**
     * Field 5 does not exist in this block.
     *
     * @return  always <tt>null</tt>
     */
    public Value get5() {
        return null;
    }

    /**
     * Field 6 does not exist in this block.
     *
     * @return  always <tt>null</tt>
     */
    public Value get6() {
        return null;
    }

    /**
     * Field 7 does not exist in this block.
     *
     * @return  always <tt>null</tt>
     */
    public Value get7() {
        return null;
    }

    /**
     * Narrows pos the same way as get(long), so a write at 4294967296L lands in field_0. Positions
     * whose int form is outside 0 to 4 are dropped with no exception.
     */
    public void set(long pos, Value v) {
        switch ((int) pos) {
            case 0:
                field_0 = v;
                break;
            case 1:
                field_1 = v;
                break;
            case 2:
                field_2 = v;
                break;
            case 3:
                field_3 = v;
                break;
            case 4:
                field_4 = v;
                break;
            default:
        }
    }

    /**
     * Stores v as given, null included. A null stored here makes a later getDouble or getRawLong
     * on that slot throw NullPointerException.
     */
    public void set(int pos, Value v) {
        switch (pos) {
            case 0:
                field_0 = v;
                break;
            case 1:
                field_1 = v;
                break;
            case 2:
                field_2 = v;
                break;
            case 3:
                field_3 = v;
                break;
            case 4:
                field_4 = v;
                break;
            default:
        }
    }

    /**
     * Sets the value of field 0.
     *
     * @param v  new value of field 0
     */
    public void set0(Value v) {
        field_0 = v;
    }

    /**
     * Sets the value of field 1.
     *
     * @param v  new value of field 1
     */
    public void set1(Value v) {
        field_1 = v;
    }

    /**
     * Sets the value of field 2.
     *
     * @param v  new value of field 2
     */
    @Override
    public void set2(Value v) {
        field_2 = v;
    }

    /**
     * Sets the value of field 3.
     *
     * @param v  new value of field 3
     */
    public void set3(Value v) {
        field_3 = v;
    }

    /**
     * Sets the value of field 4.
     *
     * @param v  new value of field 4
     */
    public void set4(Value v) {
        field_4 = v;
    }

    /**
     * Does nothing, as field 5 does not exist in this block.
     *
     * @param v  ignored
     */
    public void set5(Value v) {
    }

    /**
     * Does nothing, as field 6 does not exist in this block.
     *
     * @param v  ignored
     */
    public void set6(Value v) {
    }

    /**
     * Does nothing, as field 7 does not exist in this block.
     *
     * @param v  ignored
     */
    public void set7(Value v) {
    }

    /**
     * Reads the stored Value and converts it through asDouble, so the slot must hold a non-null
     * Value or a NullPointerException follows. Out-of-range positions return 0d, which cannot be
     * told apart from a stored zero.
     */
    public double getDouble(long pos) {
        switch ((int) pos) {
            case 0:
                return field_0.asDouble();
            case 1:
                return field_1.asDouble();
            case 2:
                return field_2.asDouble();
            case 3:
                return field_3.asDouble();
            case 4:
                return field_4.asDouble();
            default:
                return 0d;
        }
    }

    public double getDouble(int pos) {
        switch (pos) {
            case 0:
                return field_0.asDouble();
            case 1:
                return field_1.asDouble();
            case 2:
                return field_2.asDouble();
            case 3:
                return field_3.asDouble();
            case 4:
                return field_4.asDouble();
            default:
                return 0d;
        }
    }

    /**
     * Has no default branch to fall back on and calls asDouble directly on field_0, so it throws
     * when field_0 is null.
     */
    public double getDouble0() {
        return field_0.asDouble();
    }

    public double getDouble1() {
        return field_1.asDouble();
    }

    public double getDouble2() {
        return field_2.asDouble();
    }

    public double getDouble3() {
        return field_3.asDouble();
    }

    public double getDouble4() {
        return field_4.asDouble();
    }

    /**
     * Suffixes 5 to 7 behave like out-of-range indexed reads and return 0d without touching any
     * field.
     */
    public double getDouble5() {
        return 0d;
    }

    public double getDouble6() {
        return 0d;
    }

    public double getDouble7() {
        return 0d;
    }

    /**
     * Replaces the whole slot with the Value that Value.createDouble builds, so this block no
     * longer refers to whatever the slot held before. The narrowing of pos matches get(long).
     */
    public void setDouble(long pos, double v) {
        switch ((int) pos) {
            case 0:
                field_0 = Value.createDouble(v);
                break;
            case 1:
                field_1 = Value.createDouble(v);
                break;
            case 2:
                field_2 = Value.createDouble(v);
                break;
            case 3:
                field_3 = Value.createDouble(v);
                break;
            case 4:
                field_4 = Value.createDouble(v);
                break;
            default:
        }
    }

    public void setDouble(int pos, double v) {
        switch (pos) {
            case 0:
                field_0 = Value.createDouble(v);
                break;
            case 1:
                field_1 = Value.createDouble(v);
                break;
            case 2:
                field_2 = Value.createDouble(v);
                break;
            case 3:
                field_3 = Value.createDouble(v);
                break;
            case 4:
                field_4 = Value.createDouble(v);
                break;
            default:
        }
    }

    /**
     * Assigns a fresh createDouble result to field_0, which has the same effect as setDouble(0,
     * v).
     */
    public void setDouble0(double v) {
        field_0 = Value.createDouble(v);
    }

    public void setDouble1(double v) {
        field_1 = Value.createDouble(v);
    }

    public void setDouble2(double v) {
        field_2 = Value.createDouble(v);
    }

    public void setDouble3(double v) {
        field_3 = Value.createDouble(v);
    }

    public void setDouble4(double v) {
        field_4 = Value.createDouble(v);
    }

    /**
     * Suffixes 5 to 7 discard v, just as setDouble does with an index past 4.
     */
    public void setDouble5(double v) {
    }

    public void setDouble6(double v) {
    }

    public void setDouble7(double v) {
    }

    /**
     * Behaves exactly like getDouble(long) in this block: the same asDouble conversion, and the
     * same 0d for positions whose int form is outside 0 to 4.
     */
    public double getGenericDouble(long pos) {
        switch ((int) pos) {
            case 0:
                return field_0.asDouble();
            case 1:
                return field_1.asDouble();
            case 2:
                return field_2.asDouble();
            case 3:
                return field_3.asDouble();
            case 4:
                return field_4.asDouble();
            default:
                return 0d;
        }
    }

    public double getGenericDouble(int pos) {
        switch (pos) {
            case 0:
                return field_0.asDouble();
            case 1:
                return field_1.asDouble();
            case 2:
                return field_2.asDouble();
            case 3:
                return field_3.asDouble();
            case 4:
                return field_4.asDouble();
            default:
                return 0d;
        }
    }

    public double getGenericDouble0() {
        return field_0.asDouble();
    }

    public double getGenericDouble1() {
        return field_1.asDouble();
    }

    public double getGenericDouble2() {
        return field_2.asDouble();
    }

    public double getGenericDouble3() {
        return field_3.asDouble();
    }

    public double getGenericDouble4() {
        return field_4.asDouble();
    }

    public double getGenericDouble5() {
        return 0d;
    }

    public double getGenericDouble6() {
        return 0d;
    }

    public double getGenericDouble7() {
        return 0d;
    }

    /**
     * Also stores through Value.createDouble, so a write through this method and a write through
     * setDouble end the same way for a given position and number.
     */
    public void setGenericDouble(long pos, double v) {
        switch ((int) pos) {
            case 0:
                field_0 = Value.createDouble(v);
                break;
            case 1:
                field_1 = Value.createDouble(v);
                break;
            case 2:
                field_2 = Value.createDouble(v);
                break;
            case 3:
                field_3 = Value.createDouble(v);
                break;
            case 4:
                field_4 = Value.createDouble(v);
                break;
            default:
        }
    }

    public void setGenericDouble(int pos, double v) {
        switch (pos) {
            case 0:
                field_0 = Value.createDouble(v);
                break;
            case 1:
                field_1 = Value.createDouble(v);
                break;
            case 2:
                field_2 = Value.createDouble(v);
                break;
            case 3:
                field_3 = Value.createDouble(v);
                break;
            case 4:
                field_4 = Value.createDouble(v);
                break;
            default:
        }
    }

    public void setGenericDouble0(double v) {
        field_0 = Value.createDouble(v);
    }

    public void setGenericDouble1(double v) {
        field_1 = Value.createDouble(v);
    }

    public void setGenericDouble2(double v) {
        field_2 = Value.createDouble(v);
    }

    public void setGenericDouble3(double v) {
        field_3 = Value.createDouble(v);
    }

    public void setGenericDouble4(double v) {
        field_4 = Value.createDouble(v);
    }

    public void setGenericDouble5(double v) {
    }

    public void setGenericDouble6(double v) {
    }

    public void setGenericDouble7(double v) {
    }

    /**
     * Returns getRawValue of the stored Value, or 0L for out-of-range positions. Like the double
     * readers, it needs a non-null slot.
     */
    public long getRawLong(long pos) {
        switch ((int) pos) {
            case 0:
                return field_0.getRawValue();
            case 1:
                return field_1.getRawValue();
            case 2:
                return field_2.getRawValue();
            case 3:
                return field_3.getRawValue();
            case 4:
                return field_4.getRawValue();
            default:
                return 0L;
        }
    }

    public long getRawLong(int pos) {
        switch (pos) {
            case 0:
                return field_0.getRawValue();
            case 1:
                return field_1.getRawValue();
            case 2:
                return field_2.getRawValue();
            case 3:
                return field_3.getRawValue();
            case 4:
                return field_4.getRawValue();
            default:
                return 0L;
        }
    }

    public long getRawLong0() {
        return field_0.getRawValue();
    }

    public long getRawLong1() {
        return field_1.getRawValue();
    }

    public long getRawLong2() {
        return field_2.getRawValue();
    }

    public long getRawLong3() {
        return field_3.getRawValue();
    }

    public long getRawLong4() {
        return field_4.getRawValue();
    }

    public long getRawLong5() {
        return 0L;
    }

    public long getRawLong6() {
        return 0L;
    }

    public long getRawLong7() {
        return 0L;
    }

    /**
     * Wraps v with Value.createFromRawLong before storing it. After the same int narrowing, it
     * drops positions outside 0 to 4.
     */
    public void setRawLong(long pos, long v) {
        switch ((int) pos) {
            case 0:
                field_0 = Value.createFromRawLong(v);
                break;
            case 1:
                field_1 = Value.createFromRawLong(v);
                break;
            case 2:
                field_2 = Value.createFromRawLong(v);
                break;
            case 3:
                field_3 = Value.createFromRawLong(v);
                break;
            case 4:
                field_4 = Value.createFromRawLong(v);
                break;
            default:
        }
    }

    public void setRawLong(int pos, long v) {
        switch (pos) {
            case 0:
                field_0 = Value.createFromRawLong(v);
                break;
            case 1:
                field_1 = Value.createFromRawLong(v);
                break;
            case 2:
                field_2 = Value.createFromRawLong(v);
                break;
            case 3:
                field_3 = Value.createFromRawLong(v);
                break;
            case 4:
                field_4 = Value.createFromRawLong(v);
                break;
            default:
        }
    }

    public void setRawLong0(long v) {
        field_0 = Value.createFromRawLong(v);
    }

    public void setRawLong1(long v) {
        field_1 = Value.createFromRawLong(v);
    }

    public void setRawLong2(long v) {
        field_2 = Value.createFromRawLong(v);
    }

    public void setRawLong3(long v) {
        field_3 = Value.createFromRawLong(v);
    }

    public void setRawLong4(long v) {
        field_4 = Value.createFromRawLong(v);
    }

    public void setRawLong5(long v) {
    }

    public void setRawLong6(long v) {
    }

    public void setRawLong7(long v) {
    }

    /**
     * All four size methods report 5, matching the five fields. The count never changes, because
     * truncateInstance does nothing.
     */
    public long sizeValues() {
        return 5;
    }

    public long sizeLongs() {
        return 5;
    }

    public long sizeDoubles() {
        return 5;
    }

    public long arrayLength() {
        return 5;
    }

    /**
     * Leaves every field in place for any delta, so the block keeps its five slots.
     */
    protected void truncateInstance(long delta) {
    }

    /**
     * Writes target[offset] through target[offset + 4] in order, with no bounds check up front, so
     * target needs at least offset + 5 elements. With a length of 7 and an offset of 3, the first
     * four writes succeed and the fifth throws ArrayIndexOutOfBoundsException.
     */
    public void copyValuesIntoArray(Value[] target, int offset) {
        target[offset + 0] = field_0;
        target[offset + 1] = field_1;
        target[offset + 2] = field_2;
        target[offset + 3] = field_3;
        target[offset + 4] = field_4;
    }

    /**
     * Converts each field with asDouble as it goes, so a null field throws only after the earlier
     * elements of target have already been written.
     */
    public void copyDoublesIntoArray(double[] target, int offset) {
        target[offset + 0] = field_0.asDouble();
        target[offset + 1] = field_1.asDouble();
        target[offset + 2] = field_2.asDouble();
        target[offset + 3] = field_3.asDouble();
        target[offset + 4] = field_4.asDouble();
    }

    /**
     * Uses the same layout as copyValuesIntoArray, writing five raw longs from getRawValue
     * starting at offset.
     */
    public void copyRawLongsIntoArray(long[] target, int offset) {
        target[offset + 0] = field_0.getRawValue();
        target[offset + 1] = field_1.getRawValue();
        target[offset + 2] = field_2.getRawValue();
        target[offset + 3] = field_3.getRawValue();
        target[offset + 4] = field_4.getRawValue();
    }

    /**
     * Overwrites all five fields from src positions 0 to 4, in that order, through src.get(int).
     * The Value references are stored as returned, not copied.
     */
    public void copy(BlockValue src) {
        field_0 = src.get(0);
        field_1 = src.get(1);
        field_2 = src.get(2);
        field_3 = src.get(3);
        field_4 = src.get(4);
    }

    /**
     * Builds a new block through the constructor and gives it the same five Value references.
     * Later set calls on one block do not affect the other, but both point at the same Value
     * objects until a slot is reassigned.
     */
    public Value duplicate() {
        final Camlp4prof$Global duplicate = new Camlp4prof$Global();
        duplicate.field_0 = field_0;
        duplicate.field_1 = field_1;
        duplicate.field_2 = field_2;
        duplicate.field_3 = field_3;
        duplicate.field_4 = field_4;
        return duplicate;
    }

}
