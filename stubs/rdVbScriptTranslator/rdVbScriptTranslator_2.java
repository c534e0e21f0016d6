// Stand-in for the rdVbScriptTranslator library, which translates VBScript to JavaScript. The Java
// back end refuses .vbs scripts before any translation, so rdScript only constructs it.
package rdVbScriptTranslator;

public class rdVbScriptTranslator_2 {
    public rdVbScriptTranslator_2() {
    }
}
