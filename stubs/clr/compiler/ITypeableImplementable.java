// Stand-in for the converter's runtime: a converted class that reports its .NET type.
package clr.compiler;

public interface ITypeableImplementable {
    system.Type _GetType() throws ClassNotFoundException;
}
