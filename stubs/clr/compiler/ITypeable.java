// Stand-in for the converter's runtime: the marker handed to the (ITypeable) constructors.
package clr.compiler;

public interface ITypeable {
}
