/*
 * Static helpers that edit the opening tag of an HTML fragment and rewrite URL query strings. The
 * attribute helpers receive the markup through an ObjectRefWrapper. They search a lower-cased copy
 * for " name=" and the first ">", then write the edited original text back into the wrapper, or
 * leave it alone when there is no ">". SetQueryStringParameter encodes the name and value with
 * rdUtility.UrlEncode4, and when a query already exists it first calls RemoveQueryStringParameter,
 * so the parameter appears once, at the end. The nested __Attrib describes the type and its six
 * public methods for reflection.
 */
package FenmeRo;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

public class HTMLUtility extends system.Object implements java.lang.Cloneable, ITypeableImplementable
{
    /**
     * A class cache used exactly as in the enum type: loaded on first use and then shared.
     */
    private static java.lang.Class htmlUtilityClass;
    public Type _GetType() throws ClassNotFoundException
    {
        return (((htmlUtilityClass == null) ? (htmlUtilityClass = java.lang.Class.forName("FenmeRo.HTMLUtility")) : htmlUtilityClass) == getClass()) ? HTMLUtility.__Attrib._INSTANCE : null;
    }
    private void writeObject(java.io.ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (htmlUtilityClass == null) ? (htmlUtilityClass = java.lang.Class.forName("FenmeRo.HTMLUtility")) : htmlUtilityClass);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        } 
    }
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    public HTMLUtility()
    {

    }
    public static void addAttribute(java.lang.String attributeName, java.lang.String attributeText, ObjectRefWrapper htmlElement)
    {
        int index = 0;
        int closingTagPosition = 0;
        java.lang.String[] parts = null;
        // Only the search copy is lower-cased, while slices are cut from the original value, so
        // the output keeps the caller's casing.
        java.lang.String htmlLower = StringStaticWrapper.ToLower((java.lang.String)htmlElement.getValue());
        // The pattern needs a leading space, so an attribute at the very start of the string, or
        // one preceded by a tab or newline, is not found.
        index = StringStaticWrapper.IndexOf(htmlLower, StringStaticWrapper.Concat(" ", attributeName, "="));
        closingTagPosition = StringStaticWrapper.IndexOf(htmlLower, ">");
        // Without any ">" the input is treated as not a tag, and the wrapper is left unchanged.
        if (closingTagPosition == -1)
        {
            return;
        }
        // A match after the first ">" belongs to later content and counts as absent, e.g. '<p>x
        // class=y</p>'. An attribute already on the tag is never overwritten.
        if (index == -1 || index > closingTagPosition)
        {
            parts = new java.lang.String[7];
            // The insertion goes directly before the first ">": "<div>" with class and "a" gives
            // '<div class="a">', and "<br/>" gives '<br/ class="a">'.
            parts[0] = StringStaticWrapper.Substring((java.lang.String)htmlElement.getValue(), 0, closingTagPosition);
            parts[1] = " ";
            parts[2] = attributeName;
            parts[3] = "=\"";
            parts[4] = attributeText;
            parts[5] = "\"";
            parts[6] = StringStaticWrapper.Substring((java.lang.String)htmlElement.getValue(), closingTagPosition);
            htmlElement.setValue(StringStaticWrapper.Concat(parts));
        }
    }
    public static void appendAttribute(java.lang.String attributeName, java.lang.String attributeText, java.lang.String separator, boolean createIfNotPresent, ObjectRefWrapper htmlElement)
    {
        int index = 0;
        int closingTagPosition = 0;
        java.lang.String[] parts = null;
        java.lang.String htmlLower = StringStaticWrapper.ToLower((java.lang.String)htmlElement.getValue());
        index = StringStaticWrapper.IndexOf(htmlLower, StringStaticWrapper.Concat(" ", attributeName, "="));
        closingTagPosition = StringStaticWrapper.IndexOf(htmlLower, ">");
        if (closingTagPosition == -1)
        {
            return;
        }
        // The offset index + name length + 3 skips the space, the name, "=" and the opening quote,
        // so it assumes a quoted value right after "=". For '<div class="b">', 4 + 5 + 3 = 12,
        // which is the position of 'b'; with text "a" and separator " " the result is '<div
        // class="a b">', so the text is prepended.
        if (index != -1 && index < closingTagPosition)
        {
            // Insert the text right after the opening quote of the existing value
            htmlElement.setValue(StringStaticWrapper.Concat(StringStaticWrapper.Substring((java.lang.String)htmlElement.getValue(), 0, index + StringStaticWrapper.get_Length(attributeName) + 3), attributeText, separator, StringStaticWrapper.Substring((java.lang.String)htmlElement.getValue(), index + StringStaticWrapper.get_Length(attributeName) + 3)));
        }
        else if (createIfNotPresent)
        {
            // This builds the same attribute as addAttribute; when createIfNotPresent is false and
            // the attribute is absent, nothing changes.
            parts = new java.lang.String[7];
            parts[0] = StringStaticWrapper.Substring((java.lang.String)htmlElement.getValue(), 0, closingTagPosition);
            parts[1] = " ";
            parts[2] = attributeName;
            parts[3] = "=\"";
            parts[4] = attributeText;
            parts[5] = "\"";
            parts[6] = StringStaticWrapper.Substring((java.lang.String)htmlElement.getValue(), closingTagPosition);
            htmlElement.setValue(StringStaticWrapper.Concat(parts));
        }
    }
    public static void addClass(java.lang.String classText, ObjectRefWrapper htmlElement)
    {
        // Does nothing if the first tag already has a class attribute.
        addAttribute("class", classText, htmlElement);
    }
    public static void appendClass(java.lang.String classText, ObjectRefWrapper htmlElement)
    {
        // Puts classText and a space in front of any existing class value, or adds a new class
        // attribute.
        appendAttribute("class", classText, " ", true, htmlElement);
    }
    /**
     * Remove the querystring parameter if it exists and return the updated URL.
     * 
     */
    public static java.lang.String RemoveQueryStringParameter(java.lang.String url, java.lang.String name)
    {
        java.lang.String baseUrl = null;
        int startPos = 0;
        java.lang.String query = null;
        java.lang.String[] existingQSPs = null;
        system.Text.StringBuilder newQS = null;
        java.lang.String encName = null;
        boolean bMatch = false;
        // Null, empty and one-character URLs come back unchanged.
        if (StringStaticWrapper.IsNullOrEmpty(url) || StringStaticWrapper.get_Length(url) < 2)
        {
            return url;
        }
        startPos = StringStaticWrapper.IndexOf(url, '?');
        if (startPos == -1)
        {
            return url;
        }
        // startPos cannot be negative here, so this branch only covers a URL that starts with "?",
        // giving an empty base.
        if (startPos <= 0)
        {
            baseUrl = StringStaticWrapper.Empty;
        }
        else
        {
            baseUrl = StringStaticWrapper.Substring(url, 0, startPos);
        }
        startPos++;
        // A URL ending in "?" returns its base without the "?", e.g. "page?" gives "page".
        if (startPos >= StringStaticWrapper.get_Length(url))
        {
            return baseUrl;
        }
        query = StringStaticWrapper.Substring(url, startPos);
        // Empty segments, as in "a=1&&b=2", become "" and are kept unless the encoded name is also
        // "".
        existingQSPs = StringStaticWrapper.Split(query, new char[]{ '&' });
        newQS = new system.Text.StringBuilder("?");
        // The name is encoded before comparing, so it is matched against keys in their encoded
        // form, exactly as they appear in the URL.
        encName = rdUtility.UrlEncode4(name, null);
        for (java.lang.String qsp : existingQSPs)
        {
            startPos = StringStaticWrapper.IndexOf(qsp, '=');
            // The key is the text before the first "="; a segment with no "=", or one starting
            // with "=", is compared whole.
            if (startPos > 0)
            {
                bMatch = StringStaticWrapper.Equals(StringStaticWrapper.Substring(qsp, 0, startPos), encName);
            }
            else
            {
                bMatch = StringStaticWrapper.Equals(qsp, encName);
            }
            if (!bMatch)
            {
                // Each kept segment is followed by "&", and the loop never adds anything else.
                newQS.AppendFormat("{0}&", qsp);
            }
            
        }
        // Drops the last character: the trailing "&", or the lone "?" if nothing was kept. For
        // "p?a=1&b=2" without "a", "?b=2&" becomes "?b=2" and the result is "p?b=2"; for "p?a=1"
        // the result is "p".
        newQS.set_Length(newQS.get_Length() - 1);
        return StringStaticWrapper.Format("{0}{1}", baseUrl, newQS);
    }
    /**
     * Add a querystring parameter to an existing url and return the updated url.
     * 
     */
    public static java.lang.String SetQueryStringParameter(java.lang.String url, java.lang.String name, java.lang.String value, java.lang.String[] aForcedTokens)
    {
        java.lang.String encValueWithEquals = null;
        int qIndex = 0;
        java.lang.String encName = null;
        encName = rdUtility.UrlEncode4(name, null);
        // A null value gives a bare name with no "=", while an empty value gives "name=".
        // aForcedTokens is applied only when encoding the value.
        if (value == null)
        {
            encValueWithEquals = "";
        }
        else
        {
            encValueWithEquals = StringStaticWrapper.Concat("=", rdUtility.UrlEncode4(value, aForcedTokens));
        }
        // A null or empty URL gives just the query, e.g. "?a=1".
        if (StringStaticWrapper.IsNullOrEmpty(url))
        {
            return StringStaticWrapper.Format("?{0}{1}", encName, encValueWithEquals);
        }
        qIndex = StringStaticWrapper.IndexOf(url, '?');
        if (qIndex < 0)
        {
            // With no "?", a new query is started after the URL.
            return StringStaticWrapper.Format("{0}?{1}{2}", url, encName, encValueWithEquals);
        }
        qIndex++;
        if (qIndex >= StringStaticWrapper.get_Length(url))
        {
			//Nothing after the querystring
        }
        else
        {
			// Append the new parameter after removing the old parameter, if it exists
            url = RemoveQueryStringParameter(url, name);
            // If the removed parameter was the only one, the "?" is gone and has to be added back.
            // "p?a=1" set to a=2 becomes "p", then "p?", then "p?a=2", while "p?b=1" becomes
            // "p?b=1&a=2".
            if (!StringStaticWrapper.Contains(url, "?"))
            {
                url = StringStaticWrapper.Concat(url, "?");
            }
            else
            {
                url = StringStaticWrapper.Concat(url, "&");
            }
            
        }
        return StringStaticWrapper.Format("{0}{1}{2}", url, encName, encValueWithEquals);
    }
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable ex) throws T
    {
        throw (T)ex;
    }
    /**
     * Passes the typeable straight to the base constructor; this class adds no state of its own.
     */
    public HTMLUtility(ITypeable typeable)
    {
        super(typeable);
    }
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        static
        {
            _INSTANCE = new __Attrib();
        }
        public void createTypeData()
        {
            addTypeData("FenmeRo.HTMLUtility", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{ null }, null);
        }
        /**
         * The order here defines the index given as the last argument of each CreateMethodData
         * call: addAttribute 0, appendAttribute 1, addClass 2, appendClass 3,
         * RemoveQueryStringParameter 4, SetQueryStringParameter 5.
         */
        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            return new java.lang.String[] {"addAttribute", "appendAttribute", "addClass", "appendClass", "RemoveQueryStringParameter", "SetQueryStringParameter"};
        }
        protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName)
        {
            clr.compiler.MethodData[] methodDataArray = null;
            // The keys are lower case, so a caller must lower-case methodName first; any other
            // name returns null, and a null name throws from equals.
            if (methodName.equals("addattribute"))
            {
                methodDataArray = new clr.compiler.MethodData[1];
                GenericParameterType[] typeParas = null;
                // For void methods the first ParameterInfo slot is null, while the two
                // string-returning methods describe their return in that slot with a null name.
                // htmlElement is described as System.String even though the Java method takes an
                // ObjectRefWrapper.
                methodDataArray[0] = CreateMethodData("addAttribute", "addAttribute", 22, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("attributeName", "System.String", 1, 0, typeParas), createParameterInfo("attributeText", "System.String", 2, 0, typeParas), createParameterInfo("htmlElement", "System.String", 3, 32768, typeParas) }, typeParas, 0, 0, 0);
            }
            else if (methodName.equals("addclass"))
            {
                methodDataArray = new clr.compiler.MethodData[1];
                GenericParameterType[] typeParas = null;
                methodDataArray[0] = CreateMethodData("addClass", "addClass", 22, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("classText", "System.String", 1, 0, typeParas), createParameterInfo("htmlElement", "System.String", 2, 32768, typeParas) }, typeParas, 0, 0, 2);
            }
            else if (methodName.equals("appendattribute"))
            {
                methodDataArray = new clr.compiler.MethodData[1];
                GenericParameterType[] typeParas = null;
                methodDataArray[0] = CreateMethodData("appendAttribute", "appendAttribute", 22, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("attributeName", "System.String", 1, 0, typeParas), createParameterInfo("attributeText", "System.String", 2, 0, typeParas), createParameterInfo("separator", "System.String", 3, 0, typeParas), createParameterInfo("createIfNotPresent", "System.Boolean", 4, 0, typeParas), createParameterInfo("htmlElement", "System.String", 5, 32768, typeParas) }, typeParas, 0, 0, 1);
            }
            else if (methodName.equals("appendclass"))
            {
                methodDataArray = new clr.compiler.MethodData[1];
                GenericParameterType[] typeParas = null;
                methodDataArray[0] = CreateMethodData("appendClass", "appendClass", 22, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("classText", "System.String", 1, 0, typeParas), createParameterInfo("htmlElement", "System.String", 2, 32768, typeParas) }, typeParas, 0, 0, 3);
            }
            else if (methodName.equals("removequerystringparameter"))
            {
                methodDataArray = new clr.compiler.MethodData[1];
                GenericParameterType[] typeParas = null;
                methodDataArray[0] = CreateMethodData("RemoveQueryStringParameter", "RemoveQueryStringParameter", 22, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, typeParas), createParameterInfo("url", "System.String", 1, 0, typeParas), createParameterInfo("name", "System.String", 2, 0, typeParas) }, typeParas, 0, 0, 4);
            }
            else if (methodName.equals("setquerystringparameter"))
            {
                methodDataArray = new clr.compiler.MethodData[1];
                GenericParameterType[] typeParas = null;
                methodDataArray[0] = CreateMethodData("SetQueryStringParameter", "SetQueryStringParameter", 22, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", 0, 0, typeParas), createParameterInfo("url", "System.String", 1, 0, typeParas), createParameterInfo("name", "System.String", 2, 0, typeParas), createParameterInfo("value", "System.String", 3, 0, typeParas), createParameterInfo("aForcedTokens", "System.String[]", 4, 4112, typeParas, null) }, typeParas, 0, 0, 5);
            }
            else
            {
                return null;
            }
            return methodDataArray;
        }
    }
}
