// Stand-in for Kawa's gnu.expr.Language (old API): holds the default language.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaultLanguage(Language language) {
        defaultLanguage = language;
    }
}
