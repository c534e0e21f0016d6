// Stand-in for the converter's runtime: the struct System.Collections.Generic.KeyValuePair(Of TKey, TValue).
package system.Collections.Generic;

import system.Type;

public class KeyValuePair_2 extends system.ValueType {
    private java.lang.Object key;
    private java.lang.Object value;

    // The default pair: Nothing as key and value.
    public KeyValuePair_2(Type type) {
    }

    KeyValuePair_2(java.lang.Object key, java.lang.Object value) {
        this.key = key;
        this.value = value;
    }

    // New KeyValuePair(Of TKey, TValue)(key, value), assigned to this variable.
    public void __Ctor__(java.lang.Object key, java.lang.Object value, Type type) {
        this.key = key;
        this.value = value;
    }

    public java.lang.Object get_Key() {
        return key;
    }

    public java.lang.Object get_Value() {
        return value;
    }

    public void __Copy__(java.lang.Object other) {
        key = ((KeyValuePair_2) other).key;
        value = ((KeyValuePair_2) other).value;
    }

    public java.lang.Object __Clone__() {
        return new KeyValuePair_2(key, value);
    }
}
