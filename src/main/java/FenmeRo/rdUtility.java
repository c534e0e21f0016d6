/*
 * URL-encodes a value for a query string but leaves chosen tokens as they are, so that later token
 * replacement can still find them. A Tokenizer finds the tokens of the given types. The text
 * between tokens goes through URLEncoder in UTF-8, and each token's text is copied unchanged. A
 * cursor, nPos, moves left to right through the value, and whatever follows the last token is
 * encoded at the end.
 */
package FenmeRo;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// Utilities of the report engine.
public class rdUtility extends system.Object implements Cloneable, ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdUtility")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
    }

    public rdUtility()
    {
        super();
    }

    // URL-encodes the value for a query string; tokens of the forced token types stay as they are, to be replaced later.
    public static String UrlEncode4(String sValue, String[] aForcedTokens)
    {
        // A null value gives null before any encoding.
        if (sValue == null)
        {
            return null;
        }
        // Holds the encoded output for the part of the value before nPos.
        String sEncoded = "";
        int nPos = 0;
        // With a null or empty list of token types there is no tokenizing, and the whole value is
        // encoded at the end.
        if (aForcedTokens != null && aForcedTokens.length > 0)
        {
            for (Tokenizer.Token token : new Tokenizer(sValue, 999999, false, aForcedTokens, false).Tokens)
            {
                // The search starts at nPos, so each token is found after the previous one; this
                // relies on Tokens following the order of the text.
                int nStart = StringStaticWrapper.IndexOf$I$String$LSystem_String$$I$(sValue, token.Text, nPos);
                // Example: for "a b", a token, then " c", this appends "a+b" and the token
                // unchanged; "+c" is added at the end, because URLEncoder turns spaces into "+".
                sEncoded = StringStaticWrapper.Concat(sEncoded, URLEncoder.encode(StringStaticWrapper.Substring(sValue, nPos, nStart - nPos), StandardCharsets.UTF_8), token.Text);
                // Moving the cursor past the token makes the next search and the final remainder
                // start after it.
                nPos = nStart + StringStaticWrapper.get_Length(token.Text);
            }
        }
        // With no tokens nPos is still 0, so the whole value is encoded; an empty remainder adds
        // nothing.
        return StringStaticWrapper.Concat(sEncoded, URLEncoder.encode(StringStaticWrapper.Substring(sValue, nPos), StandardCharsets.UTF_8));
    }


    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdUtility")) : thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    public rdUtility(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenmeRo.rdUtility", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "UrlEncode4" };
        }
    }
}
