// Stand-in for the VB runtime's Microsoft.VisualBasic.ApplicationServices.User (My.User), whose members
// (name, roles) this back end does not use.
package Microsoft.VisualBasic.ApplicationServices;

public class User extends system.Object {
    public User() {
    }
}
