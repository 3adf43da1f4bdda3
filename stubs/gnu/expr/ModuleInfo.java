// Stand-in for Kawa's gnu.expr.ModuleInfo (old API): the registry of module instances by class name.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
    private static final Map<String, Object> instances = new HashMap<>();

    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    /** The registered instance of that class, or null. */
    public static Object find(String className) {
        return instances.get(className);
    }
}
