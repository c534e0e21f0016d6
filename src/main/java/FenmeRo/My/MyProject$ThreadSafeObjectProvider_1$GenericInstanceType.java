/*
 * Declares an empty GenericInstanceType subclass that adds no members of its own.
 */
package FenmeRo.My;

import system.GenericInstanceType;

public class MyProject$ThreadSafeObjectProvider_1$GenericInstanceType extends
        GenericInstanceType implements Cloneable {

    public MyProject$ThreadSafeObjectProvider_1$GenericInstanceType() {
    }
}
