// Stand-in for Kawa's gnu.kawa.reflect.SlotGet (old API): reads an object's public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    public static final Procedure field = Procedure.of("field",
            args -> args[0].getClass().getField(args[1].toString()).get(args[0]));
}
