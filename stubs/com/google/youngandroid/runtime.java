// Stand-in for the YAIL runtime module: the locations and calls that compiled screens use. It
// reaches the running form, *this-form*, through the procedures and fields that the form exports.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;

import java.util.List;
import java.util.Objects;

public class runtime implements Runnable {
    /** True where a REPL drives the running form and a screen's definitions take effect at once. */
    public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
    public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
    public static final Location $Stthe$Mnnull$Mnvalue$St = Location.make(SimpleSymbol.valueOf("*the-null-value*"));
    public static final Procedure yail$Mnnot = Procedure.of("yail-not", args -> !(Boolean) args[0]);
    /** The markers of a REPL failure report, by the name of the location that holds each. */
    private static final String[][] REPORT_MARKERS = {
        {"*open-bracket*", "["}, {"*block-id-indicator*", " in block "}, {"*return-tag-ender*", ": "},
        {"*failure*", "FAILURE"}, {"*result-indicator*", " - "}, {"*close-bracket*", "]"}};
    private boolean started;

    static {
        $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }

    /** Binds each report marker, once, to a location that gives its text. */
    @Override
    public void run() {
        if (started) return;
        started = true;
        for (String[] marker : REPORT_MARKERS) {
            SimpleSymbol name = SimpleSymbol.valueOf(marker[0]);
            Location text = Location.make(name);
            text.set(marker[1]);
            ThreadLocation.getInstance(name, null).set(text);
        }
    }

    /** Calls the running form's procedure that is exported under that field name. */
    private static Object callForm(String procedure, Object... args) throws Throwable {
        return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St.get(), procedure)).applyN(args);
    }

    public static Object lookupAndVerifyComponent(Object name) throws Throwable {
        Object component = callForm("lookup$Mnin$Mnform$Mnenvironment", name);
        if (component == Boolean.FALSE) throw new YailRuntimeError("Component does not exist: " + name, "No such component");
        return component;
    }

    public static Object $PcSetAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(component, property, coerce(value, type));
    }

    /** The value as the type names it: text, number or boolean. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text": if (value != null) return value.toString(); break;
            // A string that reads as a number is refused here, whereas the YAIL runtime's number
            // coercion converts it to a number.
            case "number": if (value instanceof Number) return value; break;
            case "boolean": if (value instanceof Boolean) return value; break;
        }
        throw new YailRuntimeError("Can't convert " + value + " to " + type, "Type Error");
    }

    private static List<Object> coerceAll(LList values, LList types) {
        List<Object> coerced = values.toList();
        List<Object> typeNames = types.toList();
        for (int i = 0; i < coerced.size(); i++) coerced.set(i, coerce(coerced.get(i), typeNames.get(i)));
        return coerced;
    }

    /** A component's value as blocks see it: its text as a string. */
    public static Object sanitizeComponentData(Object data) {
        return data instanceof CharSequence ? data.toString() : data;
    }

    public static Object isYailEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(sanitizeComponentData(a), sanitizeComponentData(b));
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return callForm("add$Mnto$Mnglobal$Mnvar$Mnenvironment", name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St.get(), "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /** Applies the primitive to its arguments, each coerced to its type. */
    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String blockName) throws Throwable {
        return primitive.applyN(coerceAll(args, types).toArray());
    }

    /** Calls the thunks in order up to the first result that is not false: the or block. */
    public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            Object result = ((Procedure) thunk).apply0();
            if (result != Boolean.FALSE) return result;
        }
        return Boolean.FALSE;
    }

    public static Object callComponentMethod(Symbol componentName, Symbol method, LList args, LList types) throws Throwable {
        List<Object> call = coerceAll(args, types);
        call.add(0, method);
        call.add(0, lookupAndVerifyComponent(componentName));
        return Invoke.invoke.applyN(call.toArray());
    }

    /** Creates the component in the named container of the running form, binds it there and runs its init thunk. */
    public static Object addComponentWithinRepl(Symbol containerName, Object className, Symbol name, Procedure initThunk) throws Throwable {
        addToCurrentFormEnvironment(name, Invoke.make.apply2(className, lookupAndVerifyComponent(containerName)));
        return initThunk.apply0();
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        callForm("add$Mnto$Mnform$Mnenvironment", name, value);
    }

    /** Everything this runtime needs is set up when it runs, so a screen's definitions need nothing more. */
    public static void initRuntime(Object isRepl) {
    }
}
