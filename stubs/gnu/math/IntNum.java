// Stand-in for Kawa's gnu.math.IntNum (old API): an exact integer of up to two 32-bit words.
package gnu.math;

public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** The words come least significant first, the last one carrying the sign. */
    public static IntNum make(int[] words) {
        // Words past the second are dropped; Kawa's IntNum keeps any number of words.
        return new IntNum(words.length == 1 ? words[0] : (words[0] & 0xFFFFFFFFL) | ((long) words[1] << 32));
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
