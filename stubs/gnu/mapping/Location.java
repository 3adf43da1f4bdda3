// Stand-in for Kawa's gnu.mapping.Location (old API): a named place that holds a value.
package gnu.mapping;

public class Location {
    private final Symbol name;
    private Object value;

    protected Location(Symbol name) {
        this.name = name;
    }

    public static Location make(Symbol name) {
        return new Location(name);
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "#<location " + name + ">";
    }
}
