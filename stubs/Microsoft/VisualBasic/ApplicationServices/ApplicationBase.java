// Stand-in for the VB runtime's Microsoft.VisualBasic.ApplicationServices.ApplicationBase (My.Application),
// whose members (info, culture, log, ...) this back end does not use.
package Microsoft.VisualBasic.ApplicationServices;

public class ApplicationBase extends system.Object {
    public ApplicationBase() {
    }

    public ApplicationBase(clr.compiler.ITypeable typeable) {
    }
}
