// Stand-in for Kawa's gnu.kawa.reflect.Invoke (old API): calls a constructor, a method or a static
// method by name, choosing the one whose parameters take the arguments; numbers are narrowed to the
// parameter's type.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke {
    /** (make class args...): the class is a Class or its name. */
    public static final Procedure make = Procedure.of("make", args -> {
        Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        return call(type.getConstructors(), null, Arrays.copyOfRange(args, 1, args.length), type.getName());
    });
    /** (invoke object name args...) */
    public static final Procedure invoke = Procedure.of("invoke", args ->
            call(args[0].getClass().getMethods(), args[0], Arrays.copyOfRange(args, 2, args.length), args[1].toString()));
    /** (invoke-static class name args...) */
    public static final Procedure invokeStatic = Procedure.of("invoke-static", args ->
            call(((Class<?>) args[0]).getMethods(), null, Arrays.copyOfRange(args, 2, args.length), args[1].toString()));

    private static Object call(Executable[] candidates, Object target, Object[] args, String name) throws Throwable {
        // The first candidate whose parameters fit is taken, in reflection order, which Java
        // leaves unspecified; Kawa picks the most specific applicable one.
        for (Executable candidate : candidates) {
            boolean isMethod = candidate instanceof Method;
            if (isMethod && (!candidate.getName().equals(name) || (target == null) != Modifier.isStatic(candidate.getModifiers()))) continue;
            Object[] converted = convert(candidate.getParameterTypes(), args);
            if (converted == null) continue;
            try {
                return isMethod ? ((Method) candidate).invoke(target, converted) : ((Constructor<?>) candidate).newInstance(converted);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new NoSuchMethodException(name + " taking " + Arrays.toString(args));
    }

    /** The arguments as the parameter types take them, or null where one doesn't fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return null;
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            // Numbers convert only to int, long and double here; Kawa also converts to short, byte
            // and float parameters.
            if (arg instanceof Number && (type == int.class || type == Integer.class)) converted[i] = ((Number) arg).intValue();
            else if (arg instanceof Number && (type == long.class || type == Long.class)) converted[i] = ((Number) arg).longValue();
            else if (arg instanceof Number && (type == double.class || type == Double.class)) converted[i] = ((Number) arg).doubleValue();
            else if (arg instanceof Boolean && type == boolean.class) converted[i] = arg;
            else if (arg instanceof CharSequence && type == String.class) converted[i] = arg.toString();
            else if (!type.isPrimitive() && (arg == null || type.isInstance(arg))) converted[i] = arg;
            else return null;
        }
        return converted;
    }
}
