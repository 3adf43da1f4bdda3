// Stand-in for Kawa's gnu.kawa.functions.Format (old API): Scheme's format, ~A directives only.
package gnu.kawa.functions;

import gnu.lists.FString;

public class Format {
    /** With false as the destination, returns the text with each ~A replaced by the next argument. */
    public static Object format(Object destination, String control, Object... args) {
        // Ignores the destination; Kawa's format prints when it is #t.
        String[] parts = control.split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) text.append(args[i - 1]).append(parts[i]);
        return new FString(text);
    }
}
