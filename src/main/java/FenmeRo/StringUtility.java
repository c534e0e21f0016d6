/*
 * Provides static string helpers: a null-or-empty test, its negation, and replacement of the first
 * occurrence of a substring. It also carries the same __Attrib type-info registration and
 * serialization hook as StringListPair. isStringBlank gets its answer by delegating to
 * isStringNotBlank.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class StringUtility extends system.Object implements Cloneable,ITypeableImplementable { 
public StringUtility() {
super();
}

/**
 * Returns true only for a non-null string that differs from the empty string under
 * Operators.CompareString with text comparison off. A whitespace-only string such as "  " counts
 * as not blank, since only null and "" return false.
 */
public static boolean isStringNotBlank ( String testMe ) { boolean isStringNotBlank=false;
try { 
if (testMe != null) {
if ((Operators.CompareString( testMe,StringStaticWrapper.Empty,false) !=0)) {
return true;
}} 
return false;

} finally {
}
}

public static boolean isStringBlank ( String testMe ) { boolean isStringBlank=false;
try { 
// Maps the not-blank result to 1 or 0 and compares it with 0 through Compare.cmp, so the answer
// depends entirely on isStringNotBlank, for which null and "" are the false cases.
return Compare.cmp( isStringNotBlank( testMe) ? 1 : 0,0);

} finally {
}
}

public static String replaceFirst ( String text,String search,String replace ) { int pos=0; String replaceFirst=null;
try { 
// Only the first match is replaced. For text "a-b-c", search "-" and replace "+", IndexOf gives 1,
// so the prefix is "a" and the tail starts at 1 + 1 = 2, giving "b-c"; the result is "a+b-c". When
// search is absent, pos is negative and text comes back unchanged.
pos = StringStaticWrapper.IndexOf( text,search);
if ((pos < 0)) {
return text;
} 
return StringStaticWrapper.Concat( StringStaticWrapper.Substring( text,0,pos),replace,StringStaticWrapper.Substring( text,OverflowArithmetics.add( pos,StringStaticWrapper.get_Length( search))));

} finally {
}
}

private void writeObject( ObjectOutputStream stream ) {
try {
stream.defaultWriteObject();
FormatterServices.EndSerializationEvent( this,stream,(thisClass == null ? (thisClass = Class.forName("FenmeRo.StringUtility")) : thisClass));

}  catch (Throwable undeclared) {
throw sneakyThrow0(undeclared);
}

}
private static Class thisClass;
public Type _GetType() throws ClassNotFoundException{ 
// The shared type info is returned only for an exact StringUtility instance; a subclass instance
// gets null.
return ((!  ((thisClass == null ? (thisClass = Class.forName("FenmeRo.StringUtility")) : thisClass))  .equals(  this.getClass())) ? null : __Attrib._INSTANCE);
}

public final static long serialVersionUID = 13303790L;
public final static long versionSignature = 1355918497L;

public StringUtility( ITypeable  info ) { 
super ( info ); 
}

public static class __Attrib extends TypeInfo implements Cloneable {

public static final __Attrib _INSTANCE = new __Attrib();

public static final long versionSignature = 1355918497L;

public void createTypeData() {
 addTypeData("FenmeRo.StringUtility","FenmeRo",1,null,null,null);
addBaseType ("System.Object");
}
public void createConstructorData() {
addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null},null);
}
protected String[] GetNonPrivateMethodsNames() { return new String[] { "isStringNotBlank","isStringBlank","replaceFirst" };  }

/**
 * Lookup is by all-lowercase name, and unmatched names return null. The last argument is the
 * method's position in GetNonPrivateMethodsNames, and the first parameter entry describes the
 * return type.
 */
protected MethodData[] createMethodData( String methodName ) {
if (  methodName .equals(  "isstringblank" ) ) {
return new MethodData[]{CreateMethodData("isStringBlank","isStringBlank",22,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0,null),createParameterInfo("testMe","System.String",1,0,null)},null,0,0,1)};
}
if (  methodName .equals(  "isstringnotblank" ) ) {
return new MethodData[]{CreateMethodData("isStringNotBlank","isStringNotBlank",22,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0,null),createParameterInfo("testMe","System.String",1,0,null)},null,0,0,0)};
}
if (  methodName .equals(  "replacefirst" ) ) {
return new MethodData[]{CreateMethodData("replaceFirst","replaceFirst",22,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,null),createParameterInfo("text","System.String",1,0,null),createParameterInfo("search","System.String",2,0,null),createParameterInfo("replace","System.String",3,0,null)},null,0,0,2)};
}
return null;
}

} // end __Attrib inner class

private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
    throw (T) t;
}

}
