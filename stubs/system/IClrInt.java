// Stand-in for the converter's runtime: a boxed Int32 (or Int32 enum) whose value can be read and set.
package system;

public interface IClrInt {
    int getValue();

    void setValue(int value);
}
