// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (old API): (object:name) gives a procedure
// that calls the object's method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
    public static final Procedure getNamedPart = Procedure.of("get-named-part",
            part -> Procedure.of(part[1].toString(), args -> {
                Object[] call = new Object[args.length + 2];
                call[0] = part[0];
                call[1] = part[1];
                System.arraycopy(args, 0, call, 2, args.length);
                return Invoke.invoke.applyN(call);
            }));
}
