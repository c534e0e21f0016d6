// Stand-in for the converter's runtime: the attribute System.Reflection.AssemblyCompanyAttribute, which keeps its arguments.
package system.Reflection;

public class AssemblyCompanyAttribute extends system.Object {
    public final String Company;

    public AssemblyCompanyAttribute(String company) {
        this.Company = company;
    }
}
