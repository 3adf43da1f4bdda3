// Stand-in for Kawa's gnu.expr.ModuleMethod (old API): a procedure of a ModuleBody, called through
// the body's match and then its apply for the method's selector. The body's match methods refuse
// the argument counts outside the method's arity, so the packed arity isn't kept.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final Map<String, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, context); break;
            case 1: code = module.match1(this, args[0], context); break;
            case 2: code = module.match2(this, args[0], args[1], context); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
            // Three arguments, or more than four, fail here as the wrong number, whereas Kawa's
            // ModuleMethod also reaches the body's match3 and matchN.
            default: code = ModuleBody.NO_MATCH;
        }
        if (code == ModuleBody.NO_MATCH) {
            throw new IllegalArgumentException("call to " + this + " has the wrong number of arguments (" + args.length + ")");
        }
        if (code != 0) {
            // The low bits of a refusal name the argument, counted from 1.
            throw new ClassCastException("argument " + (code & 0xffff) + " to " + this + " has the wrong type");
        }
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            default: return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }

    @Override
    public String toString() {
        return "'" + (name != null ? name : "#" + selector) + "'";
    }
}
