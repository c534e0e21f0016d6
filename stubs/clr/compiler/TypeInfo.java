// Stand-in for the converter's runtime: the type data of a converted class, kept in its nested
// __Attrib, which is the class's System.Type. The class fills it in the create... hooks; the name
// and the assembly are read from it, the member data is only declared.
package clr.compiler;

import system.GenericParameterType;
import system.Reflection.Assembly;
import system.Reflection.ParameterInfo;

public class TypeInfo extends system.Type {
    private String assemblyName;

    public TypeInfo() {
    }

    public Class<?> getJavaClass() {
        return getClass().getEnclosingClass();
    }

    public synchronized String get_FullName() {
        if (name == null) {
            createTypeData();
        }
        return name;
    }

    public Assembly get_Assembly() {
        get_FullName();
        return Assembly.Load(assemblyName);
    }

    public String toString() {
        return get_FullName();
    }

    public void createTypeData() {
    }

    public void createConstructorData() {
    }

    public void createFieldData() {
    }

    public void createPropertyData() {
    }

    public void createReflectionCache() {
    }

    protected String[] GetNonPrivateMethodsNames() {
        return new String[0];
    }

    protected String[] GetPrivateMethodsNames() {
        return new String[0];
    }

    protected MethodData[] createMethodData(String methodName) {
        return null;
    }

    protected boolean IsValueTypeImpl() {
        return false;
    }

    protected boolean IsEnumImpl() {
        return false;
    }

    public void addTypeData(String fullName, String assembly, int attributes, String customAttributes,
            String declaringType, String[] nestedTypes) {
        name = fullName;
        assemblyName = assembly;
    }

    public void addBaseType(String baseTypeName) {
    }

    public void addInterfaces(String[] interfaceNames) {
    }

    public void addConstructorData(String methodName, int attributes, int callingConvention, String customAttributes,
            String assembly, ParameterInfo[] parameters, GenericParameterType[] genericParameters) {
    }

    public void addFieldData(String fieldName, String javaName, String typeName, int attributes, String customAttributes) {
    }

    public void addPropertyData(String propertyName, String typeName, int attributes, String getter, String setter,
            ParameterInfo[] indexParameters, String customAttributes) {
    }

    public void InitReflectionCache(int methodCount, int genericMethodCount) {
    }

    public ParameterInfo createParameterInfo(String parameterName, String typeName, int position, int attributes,
            GenericParameterType[] genericParameters) {
        return new ParameterInfo(parameterName, typeName, position, null);
    }

    public ParameterInfo createParameterInfo(String parameterName, String typeName, int position, int attributes,
            GenericParameterType[] genericParameters, java.lang.Object defaultValue) {
        return new ParameterInfo(parameterName, typeName, position, defaultValue);
    }

    public static MethodData CreateMethodData(String methodName, String javaName, int attributes, int callingConvention,
            String assembly, String customAttributes, String genericParameterAttributes, ParameterInfo[] parameters,
            GenericParameterType[] genericParameters, int genericParameterCount, int genericKind, int index) {
        return new MethodData(methodName, javaName, parameters);
    }
}
