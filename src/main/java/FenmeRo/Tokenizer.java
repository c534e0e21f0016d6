/*
 * Finds @Type.Name~ placeholders in a text and parses each into a Token holding its type, any
 * !encodings, a subtype, a name, and whether quotes surround it. The constructor builds one
 * regular expression from the caller's type list or the built-in list, walks its matches up to
 * MaxTokens, and passes each match to subAddToken. subAddToken grows the Tokens array by one and
 * fills the new slot. When the name part is itself a placeholder, a second Tokenizer parses it,
 * and if that yields exactly one token, it replaces the outer one. The __Attrib classes describe
 * Tokenizer and Token to the clr TypeInfo system, and writeObject links Java serialization to its
 * serialization events.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Utils;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Strings;

import clr.System.ArrayStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Match;
import system.Text.RegularExpressions.MatchCollection;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.ValueType;

public class Tokenizer extends system.Object implements Cloneable, ITypeableImplementable {

    /**
     * Pipe-separated type names used as regex alternatives when the caller passes no list;
     * GetDefaultTokenList splits the same string.
     */
    private static final String sDefaultTokenList = "Application|Constant|ConstantJScript|ConstantJScriptLink" +
            "|Constants|ConstantsJScript|ConstantsJScriptLink" +
            "|Data|DataJScriptLink|DataJScriptParam" +
            "|DataJScript|DataJScriptXml|DataHrefLink|DataIndex|Date|Function|Functions|Session|SessionHtmlEncoded|SessionXmlEncoded|SessionJScript|SessionJScriptLink|SessionHrefLink|Cookie|CookieJScript|CookieJScriptLink|LinkParams" +
            "|Repeat" +
            "|Request|RequestHrefLink|RequestJScript|RequestJScriptLink|RequestJScriptFormLink|RequestJScriptProcessLink|RequestXmlEncoded|RequestJScriptXml|RequestJScriptAppDevLink" +
            "|SingleQuote|SingleQuoteXmlEncoded|CommaDelimitNumbers|CommaDelimitText|Task|Summary|Procedure|Local|LocalJScript|LocalJScriptLink|LocalJScriptButton|LocalHtmlEncoded|LocalXmlEncoded|LocalJScriptXml|LocalHrefLink";
    /**
     * Concatenation of every match text already accepted in unique mode; subAddToken searches it
     * as one string, so a match contained anywhere in it is skipped.
     */
    private String sUniqueTokenList;

    /**
     * Returns the shared metadata instance only when the object is exactly a Tokenizer; a subclass
     * gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return Tokenizer.class == getClass() ? __Attrib._INSTANCE : null;
    }

    public Tokenizer(String TokenString, int MaxTokens, boolean LookForBracketingQuotes, String[] TokenList, boolean bUniqueValuesOnly)
    {
        Match m = null;
        MatchCollection matches = null;
        int nTokens = 0;
        IEnumerator matchEnumerator = null;
        // The text is handed to subAddToken by reference
        ObjectRefWrapper tokenStringRef = Boxer.Box(TokenString);

        // Initialised before the early returns, so a null, empty or @-free text leaves an empty
        // Tokens array rather than null.
        this.Tokens = new Token[]{};
        this.sUniqueTokenList = "";
        if (Information.IsNothing(TokenString)) return;
        if (TokenString.length() == 0) return;
        // Every placeholder starts with "@", so text without it cannot match and the regex is
        // skipped.
        if (!TokenString.contains("@")) return;

        // A null or empty TokenList falls back to the default names; otherwise the caller's names
        // alone form the alternation.
        String sExpression = (Information.IsNothing(TokenList) || TokenList.length == 0) ?
                Tokenizer.sDefaultTokenList :
                Strings.Join(TokenList, "|");
        // Matches @Type[!Encoding...].Name~
        sExpression = "(@(" + sExpression + ")(\\!.+?\\.|\\.)[^~]+~)";

        // A single requested token only needs the first match
        if (MaxTokens == 1)
        {
            m = Regex.Match(TokenString, sExpression, 0);
            if (m.get_Success())
            {
                this.subAddToken(tokenStringRef, m.get_Value(), Conversions.ToString$LSystem_String$$$Conversions$I$(m.get_Index()), LookForBracketingQuotes, bUniqueValuesOnly);
            }
        }
        else
        {
            // Every match is computed up front, but the loop below stops adding once the count is
            // reached.
            matches = Regex.Matches(TokenString, sExpression, 0);
            try
            {
                matchEnumerator = matches.GetEnumerator();
                while (matchEnumerator.MoveNext())
                {
                    m = (Match) matchEnumerator.get_Current();
                    this.subAddToken(tokenStringRef, m.get_Value(), Conversions.ToString$LSystem_String$$$Conversions$I$(m.get_Index()), LookForBracketingQuotes, bUniqueValuesOnly);

                    nTokens = nTokens + 1;
                    // The count is checked only after adding, so a MaxTokens of zero or less still
                    // adds the first match.
                    if (nTokens >= MaxTokens)
                    {
                        break;
                    }
                }
            }
            finally
            {
                // The enumerator is disposed even if subAddToken throws.
                if (matchEnumerator != null)
                {
                    if (matchEnumerator instanceof IDisposable)
                    {
                        ((IDisposable) matchEnumerator).Dispose();
                    }
                }
            }
        }
    }

    // Returns the default token types as an array.
    public static String[] GetDefaultTokenList()
    {
        String[] result = null;

        // The -1 limit keeps every piece, so each default name becomes one element.
        result = Strings.Split(Tokenizer.sDefaultTokenList, "|", -1, 0);

        return result;
    }

    // Returns the given token types followed by the default ones.
    public static String[] AppendDefaultTokenList(String[] aTokens)
    {
        String[] result = null;

        String[] aDefaults = Tokenizer.GetDefaultTokenList();
        int nTokens = 0;
        if (aTokens != null)
        {
            nTokens = aTokens.length;
        }
        // A null or empty argument returns the defaults array itself.
        if (nTokens == 0)
        {
            result = aDefaults;
        }
        else
        {
            // Sized to hold both lists; the caller's names are copied first and the defaults after
            // them, with duplicates kept.
            String[] aNewTokens = new String[aDefaults.length + aTokens.length - 1 + 1];
            ArrayStaticWrapper.Copy(aTokens, aNewTokens, aTokens.length);
            ArrayStaticWrapper.Copy(aDefaults, 0, aNewTokens, aTokens.length, aDefaults.length);
            result = aNewTokens;
        }

        return result;
    }

    /**
     * Fills one new Token from a match. nMatchIndex is the match position as a string, and
     * TokenString is read only for the quote check.
     */
    private void subAddToken(ObjectRefWrapper TokenString, String sMatchValue, String nMatchIndex, boolean LookForBracketingQuotes, boolean bUniqueValuesOnly)
    {
        String[] sTypeSplit = null;
        String[] arrPart = null;
        int nMatchIndexStart = 0, nMatchIndexEnd = 0, nToken = 0, nLast = 0;
        int i = 0;

        // A match this long usually means a missing "~", so the regex ran to a later one; the
        // token is still added after the debug warning.
        if (sMatchValue.length() > 500)
        {
            rdDebug ntDebug = new rdDebug();
            ntDebug.AddDebugMessage("", "** WARNING **", "A Token variable is very long as is possibly an error. Ensure it has an ending \"~\". It is \"" + sMatchValue + "\".", null, null, false);
        }

        if (bUniqueValuesOnly)
        {
            // With uniqueness on, a match text seen before (or contained in an earlier one) is
            // dropped before the array grows.
            if (StringStaticWrapper.IndexOf(sUniqueTokenList, sMatchValue) != -1)
            {
                return;
            }
            sUniqueTokenList = sUniqueTokenList + sMatchValue;
        }

        // Grow the token array by one, keeping the existing tokens
        this.Tokens = (Token[]) Utils.CopyArray(ArrayStaticWrapper.ArrayCastClass(this.Tokens), newTokenArray(this.Tokens.length + 1));

        // Utils.CopyArray keeps the existing tokens, and newTokenArray made the last slot a fresh
        // Token, so its fields can be assigned directly.
        nToken = this.Tokens.length - 1;
        this.Tokens[nToken].Text = sMatchValue;
        // Splits on every dot. For "@Local!Xml.Form.Id~" this gives "@Local!Xml", "Form" and
        // "Id~".
        arrPart = StringStaticWrapper.Split(sMatchValue, new char[]{'.'});

        if (arrPart[0].contains("!"))
        {
            sTypeSplit = StringStaticWrapper.Split(arrPart[0], new char[]{'!'});
            // Sized to the pieces after the first. For example, "@Data!Html!Js" splits into three
            // pieces and gives Encodings {"Html","Js"} and Type "Data".
            this.Tokens[nToken].Encodings = new String[sTypeSplit.length - 2 + 1];
            for(i = 1, nLast = sTypeSplit.length - 1; i <= nLast; ++i)
            {
                this.Tokens[nToken].Encodings[i - 1] = sTypeSplit[i];
            }

            // Substring from 1 drops the leading "@".
            this.Tokens[nToken].Type = StringStaticWrapper.Substring(sTypeSplit[0], 1);
        }
        else
        {
            this.Tokens[nToken].Encodings = new String[]{};
            this.Tokens[nToken].Type = StringStaticWrapper.Substring(arrPart[0], 1);
        }

        // Every type beginning with "Data", such as DataIndex or DataJScriptLink, keeps the whole
        // remainder as its name.
        if (StringStaticWrapper.StartsWith(this.Tokens[nToken].Type, "Data"))
        {
            if (StringStaticWrapper.StartsWith(arrPart[1], "@"))
            {
                //---- The name is itself a token; it is parsed with a nested tokenizer.
                Tokenizer nt2 = newTokenizer(StringStaticWrapper.Substring(sMatchValue, 6), 999999, false, null, false);
                // With zero or several nested tokens, the slot keeps only Text, Type and
                // Encodings, and SubType and Name are not set here.
                if (nt2.Tokens.length == 1) // Only a single nested token is taken over
                {
                    // The nested token's Text, Type and Name overwrite the outer ones, and the
                    // return skips the quote check.
                    this.Tokens[nToken].__Copy__(nt2.Tokens[0].__Clone__());
                    this.Tokens[nToken].NestedToken = true;
                    return;
                }
            }
            else
            {
                this.Tokens[nToken].SubType = "";
                // Everything after the first dot is kept, dots included. For example,
                // "@Data.Orders.Total~" gives the name "Orders.Total~" before trimming.
                this.Tokens[nToken].Name = StringStaticWrapper.Substring(sMatchValue, StringStaticWrapper.IndexOf(sMatchValue, ".") + 1);
                // STRIP THE TRAILING ~
                this.Tokens[nToken].Name = StringStaticWrapper.Substring(this.Tokens[nToken].Name, 0, this.Tokens[nToken].Name.length() - 1);
            }
        }
        else // Names of the form [table].[field] are not split into SubType and Name
        {
            // Exactly three dot pieces mean Type.SubType.Name. For example, "@Request.Form.Id~"
            // gives SubType "Form" and Name "Id".
            if (arrPart.length == 3 && !sMatchValue.contains("].["))
            {
                this.Tokens[nToken].SubType = arrPart[1];
                this.Tokens[nToken].Name = StringStaticWrapper.Substring(arrPart[2], 0, arrPart[2].length() - 1);
                if (this.Tokens[nToken].SubType.contains("@"))
                {
                    Tokenizer nt2 = newTokenizer(this.Tokens[nToken].SubType + "." + this.Tokens[nToken].Name + "~", 999999, false, null, false);
                    if (nt2.Tokens.length == 1) // Only a single nested token is taken over
                    {
                        this.Tokens[nToken].__Copy__(nt2.Tokens[0].__Clone__());
                        this.Tokens[nToken].NestedToken = true;
                        return;
                    }
                }
            }
            else
            {
                // Two pieces, four or more, or a bracketed "[t].[f]" name give an empty SubType,
                // with the rest of the text after the first dot as the name.
                this.Tokens[nToken].SubType = "";
                this.Tokens[nToken].Name = StringStaticWrapper.Substring(sMatchValue, StringStaticWrapper.IndexOf(sMatchValue, ".") + 1);
                // STRIP THE TRAILING ~
                this.Tokens[nToken].Name = StringStaticWrapper.Substring(this.Tokens[nToken].Name, 0, this.Tokens[nToken].Name.length() - 1);
            }
        }

        // Index 0 is excluded because there is no character before the match.
        if (LookForBracketingQuotes && Conversions.ToDouble(nMatchIndex) > 0)
        {
            String sText = (String) TokenString.getValue();
            // The start and end positions are the characters just before and just after the match.
            // For example, in x="@Request.Id~" the match is at 3 and is 12 long, so the positions
            // are 2 and 15.
            nMatchIndexStart = (int) Math.round(Conversions.ToDouble(nMatchIndex) - 1);
            nMatchIndexEnd = (int) Math.round(Conversions.ToDouble(nMatchIndex) + sMatchValue.length());
            // A match ending at the last character has nothing after it, so it is never marked
            // quoted.
            if (nMatchIndexEnd < sText.length())
            {
                // Both sides must hold the same quote kind; mixed quotes leave both flags false.
                if (StringStaticWrapper.Substring(sText, nMatchIndexStart, 1).equals("\"") && StringStaticWrapper.Substring(sText, nMatchIndexEnd, 1).equals("\""))
                {
                    this.Tokens[this.Tokens.length - 1].DoubleQuoted = true;
                }
                else if (StringStaticWrapper.Substring(sText, nMatchIndexStart, 1).equals("'") && StringStaticWrapper.Substring(sText, nMatchIndexEnd, 1).equals("'"))
                {
                    this.Tokens[this.Tokens.length - 1].SingleQuoted = true;
                }
            }
        }
    }

    // Creates an array filled with empty tokens.
    public static Token[] newTokenArray(int count) {
        // Every slot gets its own new Token, so no element is null when subAddToken writes to the
        // last one.
        Token[] tokens = new Token[count];
        while (count > 0) {
            count--;
            tokens[count] = new Token();
        }
        return tokens;
    }

    /**
     * Static factory used for the nested parses; it takes the same arguments as the constructor.
     */
    public static Tokenizer newTokenizer(String TokenString, int MaxTokens, boolean LookForBracketingQuotes, String[] TokenList, boolean bUniqueValuesOnly) {
        return new Tokenizer(TokenString, MaxTokens, LookForBracketingQuotes, TokenList, bUniqueValuesOnly);
    }

    /**
     * Serialization hook that writes the default fields and then raises the end-of-serialization
     * event for this type; any failure is rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, Tokenizer.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Construction path used by the clr type system; Tokens and sUniqueTokenList are left unset.
     */
    public Tokenizer(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through undeclared. The
        // RuntimeException return type only lets callers write "throw rethrow(e)", because the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Parsed tokens in match order. The array is replaced, not resized in place, each time
     * subAddToken adds one.
     */
    public Token[] Tokens;

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Value-like record for one placeholder. Its copy and clone methods give value semantics over
     * a Java class.
     */
    public static final class Token extends ValueType implements Cloneable, ITypeableImplementable
    {

        public String Text;

        public String Type;

        public String SubType;

        public String Name;

        public boolean DoubleQuoted;

        public boolean SingleQuoted;

        public boolean NestedToken;

        public String[] Encodings;

        public static final long serialVersionUID = 13303790L;

        public static final long versionSignature = 1355918497L;

        public Type _GetType() throws ClassNotFoundException {
            return Tokenizer.Token.class == getClass() ? __Attrib._INSTANCE : null;
        }

        private void writeObject(ObjectOutputStream stream) {
            try {
                stream.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, stream, Tokenizer.Token.class);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * Resets each field to its null or false default.
         */
        public void __ZeroInit__() {
            this.Text = null;
            this.Type = null;
            this.SubType = null;
            this.Name = null;
            this.DoubleQuoted = false;
            this.SingleQuoted = false;
            this.NestedToken = false;
            this.Encodings = null;
        }

        /**
         * Compares all eight fields in declaration order and returns false at the first
         * difference, or for any object that is not a Token.
         */
        public boolean __Equals__(Object other) {
            Token token;
            if (other instanceof Token) {
                token = (Token) other;
                if (!ObjectStaticWrapper.Equals(this.Text, token.Text)) {
                    return false;
                } else if (!ObjectStaticWrapper.Equals(this.Type, token.Type)) {
                    return false;
                } else if (!ObjectStaticWrapper.Equals(this.SubType, token.SubType)) {
                    return false;
                } else if (!ObjectStaticWrapper.Equals(this.Name, token.Name)) {
                    return false;
                } else if (!Compare.cmp(this.DoubleQuoted, token.DoubleQuoted)) {
                    return false;
                } else if (!Compare.cmp(this.SingleQuoted, token.SingleQuoted)) {
                    return false;
                } else if (!Compare.cmp(this.NestedToken, token.NestedToken)) {
                    return false;
                } else if (!ObjectStaticWrapper.Equals(this.Encodings, token.Encodings)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Shallow copy: the Encodings array reference is shared, not duplicated.
         */
        public void __Copy__(Object other) {
            Token token = (Token) other;
            this.Text = token.Text;
            this.Type = token.Type;
            this.SubType = token.SubType;
            this.Name = token.Name;
            this.DoubleQuoted = token.DoubleQuoted;
            this.SingleQuoted = token.SingleQuoted;
            this.NestedToken = token.NestedToken;
            this.Encodings = token.Encodings;
        }

        /**
         * Builds a new Token and copies into it, so a clone shares its Encodings array with the
         * source.
         */
        public Object __Clone__() {
            Token copy = new Token();
            copy.__Copy__(this);
            return copy;
        }

        /**
         * Hashes the first non-null of Text, Type, SubType and Name, or DoubleQuoted when all are
         * null. Equal tokens therefore hash alike.
         */
        public int __GetHashCode__() {
            if (this.Text != null) {
                return ObjectStaticWrapper.hashCode(this.Text);
            } else if (this.Type != null) {
                return ObjectStaticWrapper.hashCode(this.Type);
            } else if (this.SubType != null) {
                return ObjectStaticWrapper.hashCode(this.SubType);
            } else {
                return this.Name != null ? ObjectStaticWrapper.hashCode(this.Name) : ObjectStaticWrapper.hashCode(Boxer.Box(this.DoubleQuoted));
            }
        }

        /**
         * Metadata describing Token to the clr TypeInfo system, including its name, its enclosing
         * type and its fields.
         */
        public static class __Attrib extends TypeInfo implements Cloneable {
            public static final __Attrib _INSTANCE = new __Attrib();

            public static final long versionSignature = 1355918497L;

            public void createTypeData() {
                this.addTypeData("FenmeRo.Tokenizer+Token", "FenmeRo", 269, null, "FenmeRo.Tokenizer", null);
                this.addBaseType("System.ValueType");
            }

            /**
             * Makes the type system treat Token as a value type.
             */
            protected boolean IsValueTypeImpl() {
                return true;
            }

            public void createFieldData() {
                this.addFieldData("Text", "Text", "System.String", 6, null);
                this.addFieldData("Type", "Type", "System.String", 6, null);
                this.addFieldData("SubType", "SubType", "System.String", 6, null);
                this.addFieldData("Name", "Name", "System.String", 6, null);
                this.addFieldData("DoubleQuoted", "DoubleQuoted", "System.Boolean", 6, null);
                this.addFieldData("SingleQuoted", "SingleQuoted", "System.Boolean", 6, null);
                this.addFieldData("NestedToken", "NestedToken", "System.Boolean", 6, null);
                this.addFieldData("Encodings", "Encodings", "System.String[]", 6, null);
            }
        }

    }

    /**
     * Metadata describing Tokenizer, including its nested Token type, its fields, its constructor
     * and its methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            this.addTypeData("FenmeRo.Tokenizer", "FenmeRo", 0, null, null, new String[]{"FenmeRo.Tokenizer+Token"});
            this.addBaseType("System.Object");
        }

        /**
         * Records the constructor's parameter defaults: MaxTokens 999999, LookForBracketingQuotes
         * false, TokenList null and bUniqueValuesOnly false.
         */
        public void createConstructorData() {
            GenericParameterType[] types = null;
            this.addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("TokenString", "System.String", 1, 0, types), this.createParameterInfo("MaxTokens", "System.Int32", 2, 4112, types, Boxer.Box(999999)), this.createParameterInfo("LookForBracketingQuotes", "System.Boolean", 3, 4112, types, Boxer.Box(false)), this.createParameterInfo("TokenList", "System.String[]", 4, 4112, types, null), this.createParameterInfo("bUniqueValuesOnly", "System.Boolean", 5, 4112, types, Boxer.Box(false))}, null);
        }

        public void createFieldData() {
            this.addFieldData("sDefaultTokenList", "sDefaultTokenList", "System.String", 32849, null);
            this.addFieldData("sUniqueTokenList", "sUniqueTokenList", "System.String", 1, null);
            this.addFieldData("Tokens", "Tokens", "FenmeRo.Tokenizer+Token[]", 6, null);
        }

        protected String[] GetPrivateMethodsNames() {
            String[] names = new String[]{"subAddToken"};
            return names;
        }

        protected String[] GetNonPrivateMethodsNames() {
            String[] names = new String[]{"GetDefaultTokenList", "AppendDefaultTokenList"};
            return names;
        }

        /**
         * Looks up a method by its lowercased name and returns null for any other name.
         */
        protected MethodData[] createMethodData(String methodName) {
            MethodData[] datas;
            GenericParameterType[] types = null;
            if (methodName.equals("appenddefaulttokenlist")) {
                datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("AppendDefaultTokenList", "AppendDefaultTokenList", 22, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo((String) null, "System.String[]", 0, 0, types), this.createParameterInfo("aTokens", "System.String[]", 1, 0, types)}, types, 0, 0, 1);
                return datas;
            } else if (methodName.equals("getdefaulttokenlist")) {
                datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("GetDefaultTokenList", "GetDefaultTokenList", 22, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo((String) null, "System.String[]", 0, 0, types)}, types, 0, 0, 0);
                return datas;
            } else if (methodName.equals("subaddtoken")) {
                datas = new MethodData[1];
                // Describes subAddToken with TokenString as its first parameter, matching the
                // ObjectRefWrapper the constructor passes.
                datas[0] = TypeInfo.CreateMethodData("subAddToken", "subAddToken", 1, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("TokenString", "System.String", 1, 32768, types), this.createParameterInfo("sMatchValue", "System.String", 2, 0, types), this.createParameterInfo("nMatchIndex", "System.String", 3, 0, types), this.createParameterInfo("LookForBracketingQuotes", "System.Boolean", 4, 0, types), this.createParameterInfo("bUniqueValuesOnly", "System.Boolean", 5, 0, types)}, types, 0, 0, 2);
                return datas;
            } else {
                return null;
            }
        }

    }

}
