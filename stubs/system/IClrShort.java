// Stand-in for the converter's runtime: a boxed Int16 (or Int16 enum) whose value can be read and set.
package system;

public interface IClrShort {
    short getValue();

    void setValue(short value);
}
