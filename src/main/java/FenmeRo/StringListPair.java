/*
 * Holds three strings (an ID, a value and an explanation) behind get_/set_ accessor pairs, and
 * describes itself to the clr runtime through the nested __Attrib type info. _GetType hands out
 * the single shared __Attrib instance. That instance registers the type, its base type, its
 * constructor, the three properties bound to their accessor names and the backing fields, and
 * builds method descriptions on request. Serialization writes the default field form and then
 * signals FormatterServices that serialization has ended.
 */
package FenmeRo;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class StringListPair extends system.Object implements Cloneable,ITypeableImplementable,Serializable { 
/**
 * The no-argument constructor leaves ID and Value null but sets Explanation to the empty string,
 * so get_Explanation returns a non-null value until set_Explanation stores something else.
 */
public StringListPair() {
super();
myID = null;
myValue = null;
myExp = null;
myExp = StringStaticWrapper.Empty;
}

public final String get_ID () { String ID=null;
return myID;
}

public final void set_ID ( String Value ) {
myID = Value;
}

public final String get_Value () { String Value=null;
return myValue;
}

public final void set_Value ( String Value ) {
myValue = Value;
}

public final String get_Explanation () { String Explanation=null;
return myExp;
}

public final void set_Explanation ( String Value ) {
myExp = Value;
}

private void writeObject( ObjectOutputStream stream ) {
try {
// Fields are written first so the end-of-serialization event fires only after the object's state
// is in the stream; any failure, checked or not, is rethrown unchanged through sneakyThrow0.
stream.defaultWriteObject();
FormatterServices.EndSerializationEvent( this,stream,(thisClass == null ? (thisClass = Class.forName("FenmeRo.StringListPair")) : thisClass));

}  catch (Throwable undeclared) {
throw sneakyThrow0(undeclared);
}

}
/**
 * Filled on first use by writeObject or _GetType through Class.forName, so later calls skip the
 * lookup.
 */
private static Class thisClass;
public Type _GetType() throws ClassNotFoundException{ 
// Returns the shared type info only when the runtime class is exactly StringListPair; an instance
// of a subclass gets null.
return ((!  ((thisClass == null ? (thisClass = Class.forName("FenmeRo.StringListPair")) : thisClass))  .equals(  this.getClass())) ? null : __Attrib._INSTANCE);
}

private String myID;
private String myValue;
private String myExp;

public final static long serialVersionUID = 13303790L;
public final static long versionSignature = 1355918497L;

/**
 * Unlike the no-argument constructor, this one leaves all three fields at the Java default of
 * null, so Explanation starts null here.
 */
public StringListPair( ITypeable  info ) { 
super ( info ); 
}

public static class __Attrib extends TypeInfo implements Cloneable {

public static final __Attrib _INSTANCE = new __Attrib();

public static final long versionSignature = 1355918497L;

public void createTypeData() {
 addTypeData("FenmeRo.StringListPair","FenmeRo",8193,null,null,null);
addBaseType ("System.Object");
}
public void createConstructorData() {
addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null},null);
}
public void createPropertyData() {
addPropertyData("ID","System.String",0,"get_ID","set_ID",null,null);
addPropertyData("Value","System.String",0,"get_Value","set_Value",null,null);
addPropertyData("Explanation","System.String",0,"get_Explanation","set_Explanation",null,null);
}
public void createFieldData() {
addFieldData("myID","myID","System.String",1,null); 
addFieldData("myValue","myValue","System.String",1,null); 
addFieldData("myExp","myExp","System.String",1,null); 
}
protected String[] GetNonPrivateMethodsNames() { return new String[] { "get_ID","set_ID","get_Value","set_Value","get_Explanation","set_Explanation" };  }

/**
 * Matches only the all-lowercase method name and returns a one-element array; any other string,
 * including the mixed-case name, yields null. The last argument of each entry is the method's
 * position in GetNonPrivateMethodsNames, e.g. set_Value is 3. Getters describe only the String
 * return slot, while setters leave that slot null and describe the Value parameter at position 1.
 */
protected MethodData[] createMethodData( String methodName ) {
if (  methodName .equals(  "get_explanation" ) ) {
return new MethodData[]{CreateMethodData("get_Explanation","get_Explanation",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,null)},null,0,0,4)};
}
if (  methodName .equals(  "get_id" ) ) {
return new MethodData[]{CreateMethodData("get_ID","get_ID",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,null)},null,0,0,0)};
}
if (  methodName .equals(  "get_value" ) ) {
return new MethodData[]{CreateMethodData("get_Value","get_Value",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,null)},null,0,0,2)};
}
if (  methodName .equals(  "set_explanation" ) ) {
return new MethodData[]{CreateMethodData("set_Explanation","set_Explanation",2054,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("Value","System.String",1,0,null)},null,0,0,5)};
}
if (  methodName .equals(  "set_id" ) ) {
return new MethodData[]{CreateMethodData("set_ID","set_ID",2054,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("Value","System.String",1,0,null)},null,0,0,1)};
}
if (  methodName .equals(  "set_value" ) ) {
return new MethodData[]{CreateMethodData("set_Value","set_Value",2054,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("Value","System.String",1,0,null)},null,0,0,3)};
}
return null;
}

} // end __Attrib inner class

private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
    throw (T) t;
}

}
