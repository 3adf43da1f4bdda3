// Stand-in for Kawa's gnu.mapping.ThreadLocation (old API): the one dynamic location of a symbol,
// holding its shared binding.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
    private static final ConcurrentHashMap<Symbol, ThreadLocation> locations = new ConcurrentHashMap<>();

    private ThreadLocation(Symbol name) {
        super(name);
    }

    public static ThreadLocation getInstance(Symbol name, Object property) {
        // Ignores property; Kawa keys locations on symbol and property.
        return locations.computeIfAbsent(name, ThreadLocation::new);
    }
}
