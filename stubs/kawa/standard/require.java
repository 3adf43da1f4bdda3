// Stand-in for Kawa's kawa.standard.require (old API): finds a module instance by class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The instance registered for the class, else a new one, registered from then on. */
    public static Object find(String className) throws ReflectiveOperationException {
        Object module = ModuleInfo.find(className);
        if (module == null) ModuleInfo.register(module = Class.forName(className).getConstructor().newInstance());
        return module;
    }
}
