// Stand-in for the converter's runtime: System.Collections.IEnumerator.
package system.Collections;

public interface IEnumerator {
    boolean MoveNext();

    java.lang.Object get_Current();
}
