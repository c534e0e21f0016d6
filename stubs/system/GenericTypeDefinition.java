// Stand-in for the converter's runtime: the type data of a generic class definition, with its generic parameters.
package system;

import java.util.HashMap;
import java.util.Map;

public class GenericTypeDefinition extends clr.compiler.TypeInfo {
    private Map<String, Integer> parameters;

    public void createGenericParamsData() {
    }

    public void addGenericParamData(String parameterName, int position, String[] constraints, String attributes) {
        parameters.put(parameterName, position);
    }

    public GenericInstanceType GenerateNewInstanceType() {
        return new GenericInstanceType();
    }

    // The type argument that instance gives for the generic parameter of that name, or null.
    public synchronized Type GetGenericArgument(String parameterName, Type instance) {
        if (parameters == null) {
            parameters = new HashMap<>();
            createGenericParamsData();
        }
        Integer position = parameters.get(parameterName);
        return position == null ? null : instance.genericArguments[position];
    }
}
