// Stand-in for the converter's runtime: System.Collections.IComparer.
package system.Collections;

public interface IComparer {
    int Compare(java.lang.Object x, java.lang.Object y);
}
