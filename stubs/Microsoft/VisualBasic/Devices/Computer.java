// Stand-in for the VB runtime's Microsoft.VisualBasic.Devices.Computer (My.Computer), whose members
// (clock, file system, network, ...) this back end does not use.
package Microsoft.VisualBasic.Devices;

public class Computer extends system.Object {
    public Computer() {
    }

    public Computer(clr.compiler.ITypeable typeable) {
    }
}
