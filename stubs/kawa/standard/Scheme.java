// Stand-in for Kawa's kawa.standard.Scheme (old API): the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply proc arg... list): the last argument is a list of further arguments. */
    public static final Procedure apply = Procedure.of("apply", args -> {
        List<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
        spread.addAll(((LList) args[args.length - 1]).toList());
        return ((Procedure) args[0]).applyN(spread.toArray());
    });
    /** (proc arg...) */
    public static final Procedure applyToArgs = Procedure.of("apply-to-args",
            args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));

    public static Scheme getInstance() {
        return instance;
    }
}
