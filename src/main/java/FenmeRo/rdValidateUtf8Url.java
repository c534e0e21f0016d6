/*
 * Checks whether a string's UTF-8 encoding consists entirely of well-formed byte sequences.
 * Validate encodes the string, then walks the bytes, calling CheckChars at each position.
 * CheckChars inspects the one sequence starting there and writes its length into the boxed nDelta
 * shared with the caller, which Validate adds to the position. The walk stops with false at the
 * first sequence CheckChars rejects; an empty string yields true because the loop never runs.
 * __Attrib records metadata for the two static methods.
 */
package FenmeRo;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.ClrUInt8Array;
import system.GenericParameterType;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Type;

public class rdValidateUtf8Url extends system.Object implements Cloneable, ITypeableImplementable
{
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        return ((cachedClass == null) ? (cachedClass = Class.forName("FenmeRo.rdValidateUtf8Url")) : cachedClass) == ((Object)this).getClass() ? __Attrib._INSTANCE : null;
    }
    
    public rdValidateUtf8Url() {
    }
    
    public static boolean Validate(final String sUrl) {
        ClrInt32 nDelta = null;
        int i = 0;
        boolean bRet = false;
        ClrUInt8Array arrBuf = null;
        int iPos = 0;
        // nDelta is boxed so CheckChars can hand back the length of each sequence through its
        // parameter.
        nDelta = Boxer.Box(i);
        arrBuf = Encoding.get_UTF8().GetBytes(sUrl);
        iPos = 0;
        ((IClrInt) nDelta).setValue(0);
        // For "aé" the bytes are 0x61, 0xC3, 0xA9: CheckChars reports 1 at position 0 and 2 at
        // position 1, so iPos goes 0, 1, 3 and the loop ends with true.
        while (iPos < arrBuf.getLength()) {
            if (!CheckChars(arrBuf, iPos, arrBuf.getLength(), nDelta)) {
                return false;
            }
            iPos = OverflowArithmetics.add(iPos, ((IClrInt) nDelta).getValue());
        }
        return true;
    }
    
    /**
     * Returns whether the sequence starting at iPos is well formed and stores its byte count (1 to
     * 4) in nDelta; on most rejections nDelta is set to 0, but the first check and the
     * unknown-lead branch leave it unchanged.
     */
    public static boolean CheckChars(final ClrUInt8Array arrBuf, final int iPos, final int iLength, ClrInt32 nDelta) {
        int i = 0;
        boolean bRet = false;
        int nOneUtfChar = 0;
        if (iLength > arrBuf.getLength()) {
            return false;
        }
        // At or past the end there is nothing to read, so the result is true with a length of 0;
        // Validate never reaches this because its loop already stops at the end.
        if (iPos > OverflowArithmetics.sub(iLength, 1)) {
            ((IClrInt) nDelta).setValue(0);
            return true;
        }
        // Masking turns a signed byte into 0–255, so a byte read as -61 becomes 195.
        nOneUtfChar = (arrBuf.getValue(iPos) & 0xFF);
        // For lead byte 0xF0 the second byte must be 144–191, since 128–143 would spell a code
        // point below U+10000 in four bytes.
        if (nOneUtfChar == 240) {
            // Requires that four bytes remain: with iLength 5 and iPos 2, 2 > 1, so the sequence
            // is cut short and rejected.
            if (iPos > OverflowArithmetics.sub(iLength, 4)) {
                ((IClrInt) nDelta).setValue(0);
                return false;
            }
            nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF);
            if (nOneUtfChar >= 144 && nOneUtfChar <= 191) {
                nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF);
                if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                    nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF);
                    if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                        ((IClrInt) nDelta).setValue(4);
                        return true;
                    }
                }
            }
            ((IClrInt) nDelta).setValue(0);
            return false;
        }
        // Leads 194–223 start two-byte sequences; 192 and 193 could only spell ASCII values in two
        // bytes and fall through to the final rejection.
        if (nOneUtfChar >= 194 && nOneUtfChar <= 223) {
            if (iPos > OverflowArithmetics.sub(iLength, 2)) {
                ((IClrInt) nDelta).setValue(0);
                return false;
            }
            nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF);
            if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                ((IClrInt) nDelta).setValue(2);
                return true;
            }
            ((IClrInt) nDelta).setValue(0);
            return false;
        }
        else if (nOneUtfChar <= 127) {
            ((IClrInt) nDelta).setValue(1);
            return true;
        }
        else if (nOneUtfChar >= 225 && nOneUtfChar <= 239) {
            if (iPos > OverflowArithmetics.sub(iLength, 3)) {
                ((IClrInt) nDelta).setValue(0);
                return false;
            }
            nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF);
            // after 0xED (237) a continuation of 0xA0 or more would encode a surrogate
            if (nOneUtfChar >= 128 && nOneUtfChar <= (((arrBuf.getValue(iPos) & 0xFF) == 237) ? 159 : 191)) {
                nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF);
                if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                    ((IClrInt) nDelta).setValue(3);
                    return true;
                }
            }
            ((IClrInt) nDelta).setValue(0);
            return false;
        }
        else if (nOneUtfChar == 224) {
            if (iPos > OverflowArithmetics.sub(iLength, 3)) {
                ((IClrInt) nDelta).setValue(0);
                return false;
            }
            nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF);
            if (nOneUtfChar >= 160 && nOneUtfChar <= 191) {
                nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF);
                if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                    ((IClrInt) nDelta).setValue(3);
                    return true;
                }
            }
            ((IClrInt) nDelta).setValue(0);
            return false;
        }
        else if (nOneUtfChar >= 241 && nOneUtfChar <= 243) {
            if (iPos > OverflowArithmetics.sub(iLength, 4)) {
                ((IClrInt) nDelta).setValue(0);
                return false;
            }
            nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF);
            if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF);
                if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                    nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF);
                    if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                        ((IClrInt) nDelta).setValue(4);
                        return true;
                    }
                }
            }
            ((IClrInt) nDelta).setValue(0);
            return false;
        }
        else {
            // The leads left here are 128–193 and 245–255, which can never begin a sequence, plus
            // 244, which is checked below.
            if (nOneUtfChar != 244) {
                return false;
            }
            if (iPos > OverflowArithmetics.sub(iLength, 4)) {
                ((IClrInt) nDelta).setValue(0);
                return false;
            }
            nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF);
            // After lead 244 the second byte is capped at 143, which keeps the code point at or
            // below U+10FFFF.
            if (nOneUtfChar >= 128 && nOneUtfChar <= 143) {
                nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF);
                if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                    nOneUtfChar = (arrBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF);
                    if (nOneUtfChar >= 128 && nOneUtfChar <= 191) {
                        ((IClrInt) nDelta).setValue(4);
                        return true;
                    }
                }
            }
            ((IClrInt) nDelta).setValue(0);
            return false;
        }
    }
    
    /**
     * Writes the default fields, then signals the end of serialization; any throwable, such as
     * ClassNotFoundException from Class.forName, is rethrown unchecked.
     */
    private void writeObject(final ObjectOutputStream objectOutput) {
        try {
            objectOutput.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectOutput, (cachedClass == null) ? (cachedClass = Class.forName("FenmeRo.rdValidateUtf8Url")) : cachedClass);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public rdValidateUtf8Url(final ITypeable i) {
        super(i);
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Describes the type for the runtime: its name, namespace and base type, one constructor
     * entry, and per-method data built on request for the two public static methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            super.addTypeData("FenmeRo.rdValidateUtf8Url", "FenmeRo", 1, null, null, null);
            super.addBaseType("System.Object");
        }
        
        public void createConstructorData() {
            final MethodData[] constr = null;
            super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "Validate", "CheckChars" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String methodName) {
            // Keys are matched in lowercase; the CheckChars entry records a Boolean result, then
            // the parameters charBuf, iPos, iLen and byts, the last with its own flag value.
            if (methodName.equals("checkchars")) {
                final MethodData[] methods = new MethodData[1];
                final GenericParameterType[] tp = null;
                methods[0] = TypeInfo.CreateMethodData("CheckChars", "CheckChars", 22, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, tp), super.createParameterInfo("charBuf", "System.Byte[]", 1, 0, tp), super.createParameterInfo("iPos", "System.Int32", 2, 0, tp), super.createParameterInfo("iLen", "System.Int32", 3, 0, tp), super.createParameterInfo("byts", "System.Int32", 4, 32768, tp) }, tp, 0, 0, 1);
                return methods;
            }
            // The Validate entry records a Boolean result and the single String parameter sUrl;
            // any key other than these two returns null.
            if (methodName.equals("validate")) {
                final MethodData[] methods = new MethodData[1];
                final GenericParameterType[] tp = null;
                methods[0] = TypeInfo.CreateMethodData("Validate", "Validate", 22, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, tp), super.createParameterInfo("sUrl", "System.String", 1, 0, tp) }, tp, 0, 0, 0);
                return methods;
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
