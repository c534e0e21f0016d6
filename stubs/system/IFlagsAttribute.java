// Stand-in for the converter's runtime: marks an enum declared with System.FlagsAttribute.
package system;

public interface IFlagsAttribute {
}
