// Stand-in for Kawa's kawa.lib.strings (old API): string-append, as a procedure and as a call.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnappend = Procedure.of("string-append", strings::stringAppend);

    public static FString stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append((CharSequence) part);
        return new FString(text);
    }
}
