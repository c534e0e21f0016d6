/*
 * Keeps, per file name, a pair of an XML string and a list of token strings inside a dictionary
 * held in the current HTTP request's items under "UnresolvedTokensList", and reports which listed
 * tokens occur in the XML. GetDictionaryByFileName fetches that dictionary and every public method
 * goes through it: SetXmlContent sets the XML for a file and keeps any token list already stored,
 * GetThisClassByFileName returns the stored pair, and GetMissedTokensString joins the listed
 * tokens found in the XML. The class only reads the dictionary from the request items and never
 * creates it, so without it reads give an empty pair or null and writes do nothing. The nested
 * __Attrib class describes the type and its methods to the runtime's reflection.
 */
package FenmeRo;

import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.KeyValuePair_2;
import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.Environment;
import system.GenericParameterType;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;

public class rdProbablyMissedTokens extends system.Object implements Cloneable, ITypeableImplementable
{
    public Type _GetType() throws ClassNotFoundException
    {
        // The shared __Attrib instance is returned only when the runtime class is exactly
        // rdProbablyMissedTokens; an instance of a subclass gets null. thisClass is loaded once
        // and cached for later calls.
        return ((thisClass == null?(thisClass = Class.forName("FenmeRo.rdProbablyMissedTokens")):thisClass) != getClass()?false:true)?__Attrib._INSTANCE:null;
    }
    // Static Functions
    public static KeyValuePair_2 GetThisClassByFileName(String fileName)
    {
        KeyValuePair_2 currentItem = null;
        currentItem = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// KeyValuePair(Of String, List(Of String))()
        // emptyCurrentItem is the default pair returned when no dictionary is available, so
        // callers get a pair rather than null.
        KeyValuePair_2 emptyCurrentItem = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// KeyValuePair(Of String, List(Of String))()
        KeyValuePair_2 cItem = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// KeyValuePair(Of String, List(Of String))()
        Dictionary_2 classDict = null;
        classDict = GetDictionaryByFileName(fileName);
        if (Information.IsNothing(classDict))
                    return (KeyValuePair_2)emptyCurrentItem.__Clone__();
        // A file with no entry gets one with an empty string and a new empty list, so this lookup
        // also writes to the request-wide dictionary. For example, a first call for "a.xml" stores
        // ("", []) and returns it.
        if (!classDict.ContainsKey((fileName)))
                    {
            cItem.__Ctor__("", new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1)), GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// List(Of String)()
            classDict.set_Item$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(fileName, (KeyValuePair_2)cItem.__Clone__());
                    }
        // After the check above the key is always present, so this read cannot miss.
        Object item = classDict.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(fileName);
        return (KeyValuePair_2)GenericHelper.CastClass(item, GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));
    }

    private static Dictionary_2 GetDictionaryByFileName(String fileName)
    {
        Object o = null;
        Dictionary_2 GetDictionaryByFileName = null;
        Dictionary_2 _classDict = null;
        {
            // The dictionary lives in the request's item bag, so its contents last only as long as
            // the current HTTP request and are shared by every caller within it.
            _classDict = (Dictionary_2)GenericHelper.CastClass(HttpContext.get_Current().get_Items().get_Item("UnresolvedTokensList"),
                    GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]]",
                    __Attrib._INSTANCE, 2));
        }

        // Null is returned when the dictionary is absent or fileName is null or empty. For
        // example, fileName "" gives null even if the dictionary exists, which makes both callers
        // skip their work.
        if (!(!Information.IsNothing(_classDict) && !StringStaticWrapper.IsNullOrEmpty(fileName))) return null;

        return _classDict;
    }

    public static String GetMissedTokensString(String fileName)
    {
        KeyValuePair_2 currentItem = null;
        currentItem = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// KeyValuePair(Of String, List(Of String))()
        String value = null;
        List_1$Enumerator en = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.String]", __Attrib._INSTANCE, 3));// List(Of String).Enumerator()
        // This call inserts an empty entry for an unknown file, so asking for the string has that
        // side effect.
        KeyValuePair_2 classObj = GetThisClassByFileName(fileName);
        // Null is returned when the pair, its list or the list's contents are missing, so an empty
        // string is never returned from here.
        if (Information.IsNothing((KeyValuePair_2)classObj.__Clone__()) || (Information.IsNothing((List_1)GenericHelper.CastClass(classObj.get_Value(), GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1))))
                        || (((List_1)GenericHelper.CastClass(classObj.get_Value(), GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1))).get_Count() == 0))
            return null;
        List_1 sMissedTokensList = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1));// List(Of String)()
                
        // The finally block disposes the enumerator even if the loop throws.
        try
                {
            en = ((List_1)GenericHelper.CastClass(classObj.get_Value(), GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1))).GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
            while (en.MoveNext())
            {
                Object current = en.get_Current$LSystem_Object$$$T$$Enumerator$$();
                value = StringStaticWrapper.StringCastClass(current);
                // A token is kept only if the pair's key contains it and it was not kept before,
                // so the order of first appearance is preserved. For example, key "<a>foo</a>"
                // with list ["foo","bar","foo","a"] yields ["foo","a"].
                if (!sMissedTokensList.Contains$Z$List_1$LSystem_Object$$$T$$(value) && StringStaticWrapper.Contains(StringStaticWrapper.StringCastClass(classObj.get_Key()), value))
                    sMissedTokensList.Add$V$List_1$LSystem_Object$$$T$$(value);
            }
                }
        finally
        {
            ((IDisposable)en).Dispose();
                }
        // When none of the tokens occur in the key, the result is null rather than an empty
        // string.
        if (sMissedTokensList.get_Count() == 0)
            return null;
        // Kept tokens are joined with the platform newline, so ["foo","a"] becomes "foo", a
        // newline, then "a".
        return StringStaticWrapper.Join(Environment.get_NewLine(), (String[])sMissedTokensList.ToArray());
    }

    /**
     * Replaces the XML part of a file's pair and leaves its token list as it is. If the file has
     * no entry yet, it creates one with an empty list.
     */
    public static void SetXmlContent(String fileName, String xml)
    {
        KeyValuePair_2 classObj = null;
        classObj = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// KeyValuePair(Of String, List(Of String))()
        KeyValuePair_2 cItem = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// KeyValuePair(Of String, List(Of String))()
        Dictionary_2 classDict = null;
        classDict = GetDictionaryByFileName(fileName);
        // If the dictionary is missing or fileName is null or empty, the call returns without
        // storing anything.
        if (Information.IsNothing(classDict))
                return;
        if (!classDict.ContainsKey((fileName)))
                {
            cItem.__Ctor__(xml, new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1)), GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));// List(Of String)()
            classDict.set_Item$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(fileName, (KeyValuePair_2)cItem.__Clone__());
                }
        else
                {
            // The pair cannot be changed in place, so a new pair is built from the new xml and the
            // existing list and written back under the same key.
            cItem = (KeyValuePair_2)GenericHelper.CastClass(classDict.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(fileName), GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));
            classObj.__Ctor__(xml, (List_1)GenericHelper.CastClass(cItem.get_Value(), GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1)), GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", __Attrib._INSTANCE, 0));
            classDict.set_Item$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(fileName, (KeyValuePair_2)classObj.__Clone__());
                }
    }
    // Constructors
    public rdProbablyMissedTokens()
    {
        super();

    }
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            // After the default fields are written, the serialization end event runs with the
            // cached class object, which is loaded here if _GetType has not loaded it yet.
            FormatterServices.EndSerializationEvent(this, out, thisClass == null?(thisClass = Class.forName("FenmeRo.rdProbablyMissedTokens")):thisClass);
        }
        catch (Throwable exception)
        {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause. Writing "throw" before the call tells the compiler the method ends
            // here.
            throw rethrow(exception);
        }
    }

    public static final long versionSignature = 1355918497;
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * This single instance is the type information returned by _GetType and passed to every
         * GetResolvableType call above.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        @Override
        public void createTypeData()
        {
            addTypeData("FenmeRo.rdProbablyMissedTokens", "FenmeRo", 0x1, null, null, null);
            addBaseType("System.Object");
        }

        @Override
        public void createConstructorData()
        {
            Type type = null;
            addConstructorData(".ctor", 0x1806, 0x0, null, null, new ParameterInfo[] { (ParameterInfo)null }, null);
        }
        public static final long versionSignature = 1355918497;

        @Override
        public void createReflectionCache()
        {
            // The first argument matches the four methods listed by the two name methods below.
            InitReflectionCache(4, 0);
        }

        @Override
        protected String[] GetPrivateMethodsNames()
        {
            return new String[] { "GetDictionaryByFileName" };
        }

        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "GetThisClassByFileName", "GetMissedTokensString", "SetXmlContent" };
        }

        @Override
        protected MethodData[] createMethodData(String name)
        {
            // The name is compared case-sensitively against lower-case forms, so callers must
            // lower-case the method name first; any other name yields null.
            if (name.equals("getdictionarybyfilename"))
            {
                // The parameter at position 0 with no name describes the return type, and the
                // named ones are the real parameters. The last argument numbers the methods 0 to 3
                // in the order they are declared in the class.
                return new MethodData[] { CreateMethodData("GetDictionaryByFileName", "GetDictionaryByFileName", 17, 0x0, null, null, "", new ParameterInfo[] { createParameterInfo((String)null, "System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]]", 0, 0x0, (GenericParameterType[])null), createParameterInfo("fileName", "System.String", 1, 0x0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 1) };
            }
            else if (name.equals("getmissedtokensstring"))
            {
                return new MethodData[] { CreateMethodData("GetMissedTokensString", "GetMissedTokensString", 19, 0x0, null, null, "", new ParameterInfo[] { createParameterInfo((String)null, "System.String", 0, 0x0, (GenericParameterType[])null), createParameterInfo("fileName", "System.String", 1, 0x0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 2) };
            }
            else if (name.equals("getthisclassbyfilename"))
            {
                return new MethodData[] { CreateMethodData("GetThisClassByFileName", "GetThisClassByFileName", 19, 0x0, null, null, "", new ParameterInfo[] { createParameterInfo((String)null, "System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]", 0, 0x0, (GenericParameterType[])null), createParameterInfo("fileName", "System.String", 1, 0x0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 0) };
            }
            else if (name.equals("setxmlcontent"))
            {
                // SetXmlContent returns nothing, so its position-0 entry is null instead of a
                // return-type description.
                return new MethodData[] { CreateMethodData("SetXmlContent", "SetXmlContent", 19, 0x0, null, null, "", new ParameterInfo[] { (ParameterInfo)null, createParameterInfo("fileName", "System.String", 1, 0x0, (GenericParameterType[])null), createParameterInfo("xml", "System.String", 2, 0x0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 3) };
            
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * This serialization identifier is separate from versionSignature; both are fixed constants.
     */
    public static final long serialVersionUID = 13303790;
    // Constructors
    public rdProbablyMissedTokens(ITypeable typeHack)
    {
        // Passes the ITypeable on to the system.Object base constructor. This overload sits beside
        // the public no-argument one.
        super(typeHack);
    }
    /**
     * Caches the Class object for this type. Both _GetType and writeObject fill it lazily with
     * Class.forName on first use.
     */
    static private Class thisClass;

    // Helper Functions
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to the type parameter is erased at runtime, so the original throwable
        // is thrown as it is and never wrapped.
        throw (T)thrown;
    }
}
