// Stand-in for the converter's runtime: System.Collections.Generic.IEnumerator(Of T), which is also an IEnumerator and an IDisposable.
package system.Collections.Generic;

public interface IEnumerator_1 extends system.Collections.IEnumerator, system.IDisposable {
    java.lang.Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
}
