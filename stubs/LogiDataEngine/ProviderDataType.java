// Stand-in for the data engine: LogiDataEngine.ProviderDataType, one data type of a provider
// (DataTypeName, ProviderDbType, TypeName).
package LogiDataEngine;

public class ProviderDataType extends system.Object {
    private String dataTypeName;
    private String providerDbType;
    private String typeName;

    public ProviderDataType() {
    }

    public String get_DataTypeName() {
        return dataTypeName;
    }

    public void set_DataTypeName(String value) {
        dataTypeName = value;
    }

    public String get_ProviderDbType() {
        return providerDbType;
    }

    public void set_ProviderDbType(String value) {
        providerDbType = value;
    }

    public String get_TypeName() {
        return typeName;
    }

    public void set_TypeName(String value) {
        typeName = value;
    }
}
