/*
 * Reads, writes and checks files laid out as a 6-byte UTF-16 "lgx" marker, then the password
 * encrypted with Triple DES by EncryptString, then the file body encrypted with AES-CBC and
 * Base64-encoded. EncryptFile builds that layout in a side file and can move it to a target path,
 * while IsEncrypted checks only the marker. The two-argument DecryptFile decrypts the stored
 * password with DecryptByte and compares it with the given one. On a match it calls the
 * one-argument DecryptFile, which finds the password block's length, cuts out the body, hands it
 * to DecryptToMemoryStream, and the result overwrites the file as parsed XML. The nested __Attrib
 * class supplies type and method metadata for the runtime layer.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

import system.Buffer;
import system.ClrUInt8Array;
import system.GenericParameterType;
import system.IO.File;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Security.Cryptography.CryptoStream;
import system.Security.Cryptography.CryptoStreamMode;
import system.Security.Cryptography.ICryptoTransform;
import system.Security.Cryptography.RijndaelManaged;
import system.Security.Cryptography.TripleDESCryptoServiceProvider;
import system.Text.ASCIIEncoding;
import system.Text.Encoding;
import system.Text.UTF8Encoding;
import system.Text.UnicodeEncoding;
import system.Type;
import system.Xml.XmlDocument;

public final class lgxEncryption extends system.Object implements Cloneable, ITypeableImplementable {
	
//lgxEncryption - This specifies methods in relation to the encryption of LGX files which consist of an lgx marker, the encrypted password and then an encrypted xml file.
	static private Class lgxEncryptionClass;
	/**
	 * Resolves and caches the Class object on first call, then returns the shared __Attrib
	 * metadata only when this object's runtime class is exactly lgxEncryption; an instance of a
	 * subclass gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return ((lgxEncryptionClass == null? lgxEncryptionClass =
		Class.forName("FenmeRo.lgxEncryption") : lgxEncryptionClass) != this.getClass() ? 0 : 1) != 0 ? lgxEncryption.__Attrib._INSTANCE : null;
	}
	
	/**
	 * Metadata record the runtime layer reads for lgxEncryption: its custom attributes, its base
	 * type, and per-method parameter descriptions built on demand from a lowercase method name.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
	 
		/**
		 * Resolved lazily by typeCustomAttribs on first use; the lookup passes true, so an
		 * unresolvable name throws instead of leaving null cached.
		 */
		private static Type standardModuleAttributeType;
		public static final __Attrib _INSTANCE = new FenmeRo.lgxEncryption.__Attrib();
		public static final long versionSignature = 1355918497L;
	
		/**
		 * Always returns a one-element array. The element is a new StandardModuleAttribute when
		 * classT is assignable from that attribute type and allowMultiple is false, boxed true
		 * when allowMultiple is true and classT is not null, and null otherwise.
		 */
		public Object[] typeCustomAttribs(Type classT, boolean allowMultiple) {
			Object[] attributes = new Object[1];
			boolean isStdModule = classT.IsAssignableFrom(standardModuleAttributeType == null ? (standardModuleAttributeType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true)) : standardModuleAttributeType);
			if (isStdModule) {
				if (!allowMultiple) {
					attributes[0] = new StandardModuleAttribute();
				} else if (classT != null) {
					attributes[0] = Boxer.Box(true);
				}
			}
			return attributes;
		}
		public void createTypeData() {
			// Registers the full name and namespace and names typeCustomAttribs as the attribute
			// callback; the single base type is System.Object.
			this.addTypeData("FenmeRo.lgxEncryption", "FenmeRo", 256, "typeCustomAttribs", null, null);
			this.addBaseType("System.Object");
		}
		protected String[] GetPrivateMethodsNames() {
			// Kept in step with the one private static method below; a renamed or added method
			// needs its name in one of these lists and a matching branch in createMethodData.
			return new String[] 		{"DecryptToMemoryStream"};
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] 		{"IsEncrypted", "EncryptFile", "DecryptFileWithEncoding", "DecryptFileWithEncodingXml", "DecryptFile", "EncryptString", "DecryptByte"};
		}
		
		/**
		 * Matches the lowercase short name and builds that method's signature: the first
		 * ParameterInfo, with a null name, gives the return type and the rest give the parameters
		 * in order. "decryptfile" yields two entries, one per overload; an unknown name, or one in
		 * any other case, yields null because the comparison is exact.
		 */
		protected MethodData[] createMethodData(String methodShortName) {
			if (methodShortName.equals("decryptbyte")) {
				MethodData[] methods = new MethodData[1];
				// DecryptByte
				GenericParameterType[] gpts = null;
				methods[0] = TypeInfo.CreateMethodData("DecryptByte", "DecryptByte", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.String", 0, 0, gpts),
				this.createParameterInfo("inputInBytes", "System.Byte[]", 1, 0, gpts)}, gpts, 0, 0, 8);
				return methods;
			}
			if (methodShortName.equals("decryptfile")) {
				MethodData[] methods = new MethodData[2];
				// DecryptFile
				GenericParameterType[] gpts = null;
				methods[0] = TypeInfo.CreateMethodData("DecryptFile", "DecryptFile", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.IO.MemoryStream", 0, 0, gpts),
				this.createParameterInfo("FilePath", "System.String", 1, 0, gpts)}, gpts, 0, 0, 4);
				gpts = null;
				methods[1] = TypeInfo.CreateMethodData("DecryptFile", "DecryptFile", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.Boolean", 0, 0, gpts),
				this.createParameterInfo("FilePath", "System.String", 1, 0, gpts),
				this.createParameterInfo("Password", "System.String", 2, 0, gpts)}, gpts, 0, 0, 5);
				return methods;
			}
			if (methodShortName.equals("decryptfilewithencoding")) {
				MethodData[] methods = new MethodData[1];
				// DecryptFileWithEncoding
				GenericParameterType[] gpts = null;
				methods[0] = TypeInfo.CreateMethodData("DecryptFileWithEncoding", "DecryptFileWithEncoding", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.String", 0, 0, gpts),
				this.createParameterInfo("byts", "System.Byte[]", 1, 0, gpts)}, gpts, 0, 0, 2);
				return methods;
			}
			if (methodShortName.equals("decryptfilewithencodingxml")) {
				MethodData[] methods = new MethodData[1];
				// DecryptFileWithEncodingXml
				GenericParameterType[] gpts = null;
				methods[0] = TypeInfo.CreateMethodData("DecryptFileWithEncodingXml", "DecryptFileWithEncodingXml", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.String", 0, 0, gpts),
				this.createParameterInfo("xDoc", "System.Xml.XmlDocument", 1, 0, gpts)}, gpts, 0, 0, 3);
				return methods;
			}
			if (methodShortName.equals("decrypttomemorystream")) {
				MethodData[] methods = new MethodData[1];
				// DecryptToMemoryStream
				GenericParameterType[] gpts = null;
				methods[0] = TypeInfo.CreateMethodData("DecryptToMemoryStream", "DecryptToMemoryStream", 17, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.IO.Stream", 0, 0, gpts),
				this.createParameterInfo("bytArray", "System.Byte[]", 1, 0, gpts)}, gpts, 0, 0, 6);
				return methods;
			}
			if (methodShortName.equals("encryptfile")) {
				MethodData[] methods = new MethodData[1];
				// EncryptFile
				GenericParameterType[] gpts = null;
				// The last two entries carry default values, an empty path and false, which leave
				// the output at FilePath plus ".encrypted" and let errors be rethrown.
				methods[0] = TypeInfo.CreateMethodData("EncryptFile", "EncryptFile", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.Boolean", 0, 0, gpts),
				this.createParameterInfo("Password", "System.String", 1, 0, gpts),
				this.createParameterInfo("FilePath", "System.String", 2, 0, gpts),
				this.createParameterInfo("EncryptedFilePath", "System.String", 3, 4112, gpts, ""),
				this.createParameterInfo("SuppressErrors", "System.Boolean", 4, 4112, gpts, Boxer.Box(false))}, gpts, 0, 0, 1);
				return methods;
			}
			if (methodShortName.equals("encryptstring")) {
				MethodData[] methods = new MethodData[1];
				// EncryptString
				GenericParameterType[] gpts = null;
				methods[0] = TypeInfo.CreateMethodData("EncryptString", "EncryptString", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.Byte[]", 0, 0, gpts),
				this.createParameterInfo("plainText", "System.String", 1, 0, gpts)}, gpts, 0, 0, 7);
				return methods;
			}
			if (methodShortName.equals("isencrypted")) {
				MethodData[] methods = new MethodData[1];
				// IsEncrypted
				GenericParameterType[] gpts = null;
				methods[0] = TypeInfo.CreateMethodData("IsEncrypted", "IsEncrypted", 19, 0, null, null, "", new ParameterInfo[] {
				this.createParameterInfo(null, "System.Boolean", 0, 0, gpts),
				this.createParameterInfo("FilePath", "System.String", 1, 0, gpts)}, gpts, 0, 0, 0);
				return methods;
			}
			return null;
		}
		
	}
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Returns true only when the file exists and its first 6 bytes decode as UTF-16 to "lgx"; a
	 * missing file, an empty file or any exception during the read gives false.
	 */
	public static boolean IsEncrypted(String FilePath) {
	//Check if the LGX is encrypted
		Object objData = null;
		int intData = 0;
		String strLGX = null;
		Object objXMLDoc = null;
		int i = 0;
		int n = 0;
		ClrUInt8Array bytLGX = null, bytPassword = null;
		long lngLength = 0L;
		Throwable ex = null;//store the last exception 
		Object result = null;
	//used for reading the top of the file to check for the LGX marker
		FileStream objFileStream = null;
		boolean blnReturn;
		try {
				if (File.Exists(FilePath)) {
					objData = File.GetAttributes(FilePath);
					UnicodeEncoding objUnicodeEncoding = new UnicodeEncoding();
					objFileStream = new FileStream(FilePath, FileMode.Open, FileAccess.Read);
					// The buffer is the UTF-16 encoding of three spaces, 6 bytes, the marker's
					// size; a file shorter than 6 bytes leaves trailing space bytes in place, so a
					// 2-byte file holding "l" decodes to "l  " and cannot equal "lgx".
					bytLGX = objUnicodeEncoding.GetBytes("   ");
					intData = objFileStream.Read(bytLGX, 0, 6);
					// Closed before the comparison; the finally block closes it again, which also
					// covers a failure between opening and this line.
					objFileStream.Close();
					if (intData > 0) {
						strLGX = StringStaticWrapper.StringCtor(objUnicodeEncoding.GetChars(bytLGX));
						return StringStaticWrapper.Equals(strLGX, "lgx");
					} else {
						return false;
					}
				} else {
					return false;
				}
		  } catch (Throwable ex2) {
			ProjectData.SetProjectError(ex2);
			ex = ex2;
			blnReturn = false;
			ProjectData.ClearProjectError();
			return blnReturn;
		} finally {
			if (objFileStream != null)
				objFileStream.Close();
		}
		
	}
	/**
	 * Leaves the source file unchanged and returns true on success; on any failure it returns
	 * false when suppressErrors is set and otherwise rethrows the original exception unchanged.
	 */
	public static boolean EncryptFile(String Password, String FilePath, String EncryptedFilePath, boolean suppressErrors) {
		try {
			int tmpPath = 0;
			Object objData = null;
			Object objXMLDoc = null;
			Object strLGX = null;
			ClrUInt8Array bytLGX = null;
			ClrUInt8Array bytPassword = null;
			Object byts = null;
			FileStream objTempFileStream = null, objFileStream = null;
			String strEncryptedFileName = null;
			Object strPassword = null;
			String strKey = null;
			String strIV = null;
			UnicodeEncoding objUnicodeEncoding = null;
			ClrUInt8Array bytKey = null;
			ClrUInt8Array bytIV = null;
			MessageDigest md = null;
			byte[] key = null;
			byte[] value = null;
			byte[] initVector = null;
			SecretKeySpec skeySpec = null;
			SecretKeySpec secretKeySpec = null;
			IvParameterSpec ivParameterSpec = null;
			Cipher cipher = null;
			ClrUInt8Array bytFile = null;
			ClrUInt8Array bytEncFile = null;
			Object strPath = null, strTxt = null;
		//Define key and vector
			strKey = "12345678";
			strIV = "ABCDEFGH";
			objUnicodeEncoding = new UnicodeEncoding();
			objFileStream = new FileStream(FilePath, FileMode.Open);
		//Write the lgx marker to a temporary file
			strEncryptedFileName = StringStaticWrapper.Concat(FilePath, ".encrypted");
			objTempFileStream = new FileStream(strEncryptedFileName, FileMode.Create);
			// UTF-16 gives 6 bytes for the three letters, the length IsEncrypted reads and both
			// DecryptFile overloads skip.
			bytLGX = objUnicodeEncoding.GetBytes("lgx");
			objTempFileStream.Write(bytLGX, 0, bytLGX.getLength());
		//Convert key, vector and password to bytes
			bytKey = objUnicodeEncoding.GetBytes(strKey);
			bytIV = objUnicodeEncoding.GetBytes(strIV);
			bytPassword = objUnicodeEncoding.GetBytes(Password);
		//** gets key and iv
			md = MessageDigest.getInstance("SHA-1");
			// Length minus 1 plus 1 is just the length, so each of these arrays is an exact copy
			// of its source bytes.
			key = new byte[bytKey.getLength()-1+1];
			Buffer.BlockCopy(bytKey, 0, key, 0, bytKey.getLength());
			value = new byte[bytPassword.getLength()-1+1];
			Buffer.BlockCopy(bytPassword, 0, value, 0, bytPassword.getLength());
			initVector = new byte[bytIV.getLength()-1+1];
			Buffer.BlockCopy(bytIV, 0, initVector, 0, bytIV.getLength());
			// SHA-1 of the 16 UTF-16 key bytes gives 20 bytes and keeping the first 16 makes an
			// AES-128 key; the IV is the 16 UTF-16 bytes of strIV, matching AES's 16-byte block.
			key = md.digest(key);
			key = Arrays.copyOf(key, 16);
			skeySpec = new SecretKeySpec(key, "AES");
			ivParameterSpec = new IvParameterSpec(initVector);
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
		//Encrypt the password and write to file
			bytPassword = EncryptString(Password);
			objTempFileStream.Write(bytPassword, 0, bytPassword.getLength());
		//Now read in the file and encrypt
			bytFile = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(objFileStream.get_Length(), 1)), 1));
			objFileStream.Read(bytFile, 0, OverflowConvert.signed_to_i4(objFileStream.get_Length()));
		
			byte[] fileBytes = new byte[bytFile.getLength()-1+1];
			Buffer.BlockCopy(bytFile, 0, fileBytes, 0, bytFile.getLength());
			// PKCS5 padding takes the ciphertext to the next multiple of 16 above the input
			// length: a 100-byte file gives 112 bytes, which Base64 turns into 152 characters.
			fileBytes = cipher.doFinal(fileBytes);
			fileBytes = Base64.encodeBase64(fileBytes);
		
			// The array is one byte longer than the Base64 text, so a single zero byte follows it
			// at the end of the output file, and the body DecryptFile reads includes that byte.
			bytEncFile = ArraysOps.CreateByteArray(OverflowArithmetics.add(fileBytes.length, 1));
			Buffer.BlockCopy(fileBytes, 0, bytEncFile, 0, fileBytes.length);
		
			objTempFileStream.Write(bytEncFile, 0, bytEncFile.getLength());
		//Close the files
			objFileStream.Close();
			objTempFileStream.Close();
		//move the temp file to the correct filepath
			if (StringStaticWrapper.get_Length(EncryptedFilePath) == 0) {
				strPath = strEncryptedFileName;
			} else {
			//check it does not already exist
				if (File.Exists(EncryptedFilePath))
					File.Delete(EncryptedFilePath);
				File.Move(strEncryptedFileName, EncryptedFilePath);
				strPath = EncryptedFilePath;
			}
			return true;
		} catch (Throwable undeclared) {
			if (suppressErrors)
				return false;
			throw rethrow(undeclared);
		}
	}
	/**
	 * Turns raw XML bytes into text using the encoding named in the XML declaration. The first
	 * decoding is ASCII, which maps non-ASCII bytes to '?', so a UTF-16 little-endian byte order
	 * mark followed by '<' reads as "??<" and the bytes are decoded again as UTF-16.
	 */
	public static String DecryptFileWithEncoding(ClrUInt8Array byts) {
		Object xmlEncodeValue = null;
		int iQuoteEnd = 0;
		Object strReturn = null;
		Object objEncoder = null;
		Object strOutput = null;
		Object objUnicodeEncoder = null;
		int iQuoteStart = 0;
		int iEncoding = 0;
		Encoding somenc = null;
		String ret = "";
		objEncoder = new ASCIIEncoding();
		strOutput = ((Encoding)objEncoder).GetString(byts);
		if (StringStaticWrapper.StartsWith((String)strOutput, "??<")) {
			objUnicodeEncoder = new UnicodeEncoding();
			strOutput = ((Encoding)objUnicodeEncoder).GetString(byts);
		}
	
		// "ENCODING" is searched case-insensitively and counts only before the first "?>"; for
		// encoding="utf-8" the bytes are decoded again with that name, and without a name the
		// first decoding is returned.
		iEncoding = StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper((String)strOutput), "ENCODING");
		// If "?>" is missing, IndexOf returns -1 and the condition fails, so no encoding name is
		// taken.
		if (iEncoding > -1 && iEncoding < StringStaticWrapper.IndexOf((String)strOutput, "?>")) {
		//found encoding in the declaration check string in quotes, double or single
			iQuoteStart = StringStaticWrapper.IndexOfAny((String)strOutput, new char[] {'"', '\''}, OverflowArithmetics.add(iEncoding, 1));
			// The closing quote must be the same character as the opening one, so both
			// encoding='x' and encoding="x" are read.
			iQuoteEnd = StringStaticWrapper.IndexOf$I$String$LSystem_String$$I$((String)strOutput, StringStaticWrapper.Substring((String)strOutput, iQuoteStart, 1), OverflowArithmetics.add(iQuoteStart, 1));
			// The length is end minus start minus 1, the characters strictly between the quotes:
			// quotes at 30 and 36 give a 5-character name.
			ret = StringStaticWrapper.Substring((String)strOutput, OverflowArithmetics.add(iQuoteStart, 1), OverflowArithmetics.sub(OverflowArithmetics.sub(iQuoteEnd, iQuoteStart), 1));
		}
		if (StringStaticWrapper.get_Length(ret) > 0) {
			// Encoding.GetEncoding throws for a name it does not know, and that exception leaves
			// this method.
			somenc = Encoding.GetEncoding(ret);
			ret = somenc.GetString(byts);
		} else {
			ret = (String)strOutput;
		}
		return ret;
	}
	/**
	 * Encodes the document's outer XML as UTF-8 and decodes it back, then runs the same
	 * declaration scan as DecryptFileWithEncoding. Unless the text starts with "??<", both
	 * outcomes of the scan decode the same UTF-8 bytes, so the result is the UTF-8 round trip of
	 * the outer XML and the named encoding only chooses the branch.
	 */
	public static String DecryptFileWithEncodingXml(XmlDocument xDoc) {
		Object byts = null;
		Object strReturn = null;
		Object objEncoder = null;
		Object strOutput = null;
		Object objUnicodeEncoder = null;
		int iQuoteEnd = 0;
		int iQuoteStart = 0;
		int iEncoding = 0;
		Encoding somenc = null;
		String ret = "";
		objEncoder = new UTF8Encoding();
		byts = Encoding.get_UTF8().GetBytes(xDoc.get_OuterXml());
		strOutput = ((Encoding)objEncoder).GetString((ClrUInt8Array)byts);
		if (StringStaticWrapper.StartsWith((String)strOutput, "??<")) {
			objUnicodeEncoder = new UnicodeEncoding();
			strOutput = ((Encoding)objUnicodeEncoder).GetString((ClrUInt8Array)byts);
		}
	
		iEncoding = StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper((String)strOutput), "ENCODING");
		if (iEncoding > -1 && iEncoding < StringStaticWrapper.IndexOf((String)strOutput, "?>")) {
		//found encoding in the declaration check string in quotes, double or single
			iQuoteStart = StringStaticWrapper.IndexOfAny((String)strOutput, new char[] {'"', '\''}, OverflowArithmetics.add(iEncoding, 1));
			iQuoteEnd = StringStaticWrapper.IndexOf$I$String$LSystem_String$$I$((String)strOutput, StringStaticWrapper.Substring((String)strOutput, iQuoteStart, 1), OverflowArithmetics.add(iQuoteStart, 1));
			ret = StringStaticWrapper.Substring((String)strOutput, OverflowArithmetics.add(iQuoteStart, 1), OverflowArithmetics.sub(OverflowArithmetics.sub(iQuoteEnd, iQuoteStart), 1));
		}
		if (StringStaticWrapper.get_Length(ret) > 0) {
		//the bytes are the document's text in UTF-8, whatever encoding its declaration names
			somenc = Encoding.get_UTF8();
			ret = somenc.GetString((ClrUInt8Array)byts);
		} else {
			ret = (String)strOutput;
		}
		return ret;
	}
	/**
	 * Decrypts an LGX file body without checking any password and returns it as a stream
	 * positioned at 0. Throws if the file cannot be opened or the body fails both decryptions.
	 */
	public static MemoryStream DecryptFile(String FilePath) {
		Object strLGX = null;
		Object objInputMemoryStream = null;
		MemoryStream objDecryptedMemoryStream = null;
		FileStream objSourceStream = null;
		int intData = 0;
		Object objUnicodeEncoding = null;
		Object bytLGX = null, bytPassword = null;
		long lngLength = 0L;
		Object bytArray = null, bytPasswordFromFile = null;
		Object strPath = null, strTxt = null;
		objUnicodeEncoding = new UnicodeEncoding();
		objSourceStream = new FileStream(FilePath, FileMode.Open, FileAccess.Read);
	//get the length of the data part minus the LGX marker and the stored password
		bytLGX = ((UnicodeEncoding)objUnicodeEncoding).GetBytes("lgx");
	//a 15 character dummy password gives the length of the shortest stored encrypted password; a password of 16 bytes
	//or more stores a block 8 bytes longer for each 8 bytes more, the first length whose block decrypts
		bytPassword = EncryptString("123456789012345");
		// Everything after the 6-byte marker, the password block plus the body, is read once so
		// candidate block lengths can be tested without further file reads.
		ClrUInt8Array bytStored = ArraysOps.CreateByteArray(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(objSourceStream.get_Length(), ((ClrUInt8Array)bytLGX).getLength())));
		objSourceStream.set_Position(((ClrUInt8Array)bytLGX).getLength());
		objSourceStream.Read(bytStored, 0, bytStored.getLength());
		// Starts at 16 bytes and grows by 8 while the candidate is shorter than the stored data
		// and DecryptByte returns "Bad_Password" for the prefix of that length. For a 20-byte
		// UTF-8 password the stored block is 24 bytes, so 16 is tried first and, if that prefix
		// does not decrypt, 24.
		while (((ClrUInt8Array)bytPassword).getLength() < bytStored.getLength() && StringStaticWrapper.Equals(DecryptByte(new ClrUInt8Array(Arrays.copyOf(bytStored.getArray(), ((ClrUInt8Array)bytPassword).getLength()))), "Bad_Password"))
			bytPassword = ArraysOps.CreateByteArray(OverflowArithmetics.add(((ClrUInt8Array)bytPassword).getLength(), 8));
		// Body length is file length minus block length minus marker: a 1000-byte file with a
		// 24-byte block leaves 970 bytes.
		lngLength = OverflowArithmetics.sub(OverflowArithmetics.sub(objSourceStream.get_Length(), ((ClrUInt8Array)bytPassword).getLength()), ((ClrUInt8Array)bytLGX).getLength());
		bytArray = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(lngLength, 1)), 1));
		bytPasswordFromFile = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowArithmetics.sub(((ClrUInt8Array)bytPassword).getLength(), 1), 1));
		// Rewinds to just after the marker, since the earlier read left the position at the end of
		// the file; the password block and then the body are read in sequence from here.
		objSourceStream.set_Position(((ClrUInt8Array)bytLGX).getLength());
		objSourceStream.Read((ClrUInt8Array)bytPasswordFromFile, 0, ((ClrUInt8Array)bytPassword).getLength());
		objSourceStream.Read((ClrUInt8Array)bytArray, 0, OverflowConvert.signed_to_i4(lngLength));
		objSourceStream.Close();
		objDecryptedMemoryStream = (MemoryStream)DecryptToMemoryStream((ClrUInt8Array)bytArray);
		// DecryptToMemoryStream leaves the position at the end of what it wrote, so it is reset
		// for the caller to read from the start.
		objDecryptedMemoryStream.set_Position(0);
		return objDecryptedMemoryStream;
	}
	/**
	 * Checks Password against the one stored in the file and, when they match, replaces the file
	 * with its decrypted XML as written by XmlDocument.Save, then returns true. A mismatch throws
	 * an exception naming the file, and other failures from file access, decryption or XML parsing
	 * are rethrown unchanged.
	 */
	public static boolean DecryptFile(String FilePath, String Password) {
		try {
			Object strLGX = null;
			int intData = 0;
			Object strPath = null;
			Object strTxt = null;
			Object strTxt2 = null;
			XmlDocument xmlDecrypted = null;
			FileStream objSourceStream = null;
			Object objInputMemoryStream = null;
			Object objDecrypted = null;
			long lngLength = 0L;
			Object bytPassword = null;
		//check that the password entered matches
			String strPasswordFromFile = null;
			Object bytPasswordFromFile = null;
			Object objUnicodeEncoding = null;
			Object bytLGX = null;
			Object objStream = null;
			Object objMemoryStream = null;
			strPath = FilePath;
		//encrypt and compare
			objUnicodeEncoding = new UnicodeEncoding();
			bytLGX = ((UnicodeEncoding)objUnicodeEncoding).GetBytes("lgx");
			// Encrypting the supplied password gives the stored block's length if the passwords
			// match; that many bytes are then read from just after the marker.
			bytPassword = EncryptString(Password);
		//Open the file
			objSourceStream = new FileStream(FilePath, FileMode.Open, FileAccess.Read);
		//Get data length (length minus marker and password)
			lngLength = OverflowArithmetics.sub(OverflowArithmetics.sub(objSourceStream.get_Length(), ((ClrUInt8Array)bytPassword).getLength()), ((ClrUInt8Array)bytLGX).getLength());
		//create the arrays
			Object bytArray = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(lngLength, 1)), 1));
			bytPasswordFromFile = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowArithmetics.sub(((ClrUInt8Array)bytPassword).getLength(), 1), 1));
		//set file position (length of the lgx identifier)
			objSourceStream.set_Position(((ClrUInt8Array)bytLGX).getLength());
			objSourceStream.Read((ClrUInt8Array)bytPasswordFromFile, 0, ((ClrUInt8Array)bytPassword).getLength());
			objSourceStream.Close();
		//Decrypt the password from file
			strPasswordFromFile = DecryptByte((ClrUInt8Array)bytPasswordFromFile);
			// The comparison is exact and case-sensitive, on the text DecryptByte returns.
			if (StringStaticWrapper.Equals(strPasswordFromFile, Password)) {
			//call the decrypt routine above
				objMemoryStream = DecryptFile(FilePath);
				xmlDecrypted = new XmlDocument();
				xmlDecrypted.Load((Stream)objMemoryStream);
				// Saved over the source path after the source stream was closed above, so the
				// encrypted file is replaced by plain XML.
				xmlDecrypted.Save(FilePath);
			} else {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The password you entered does not match the encryption password stored with the file ", FilePath, ".")));
			}
			return true;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	/**
	 * Tries AES-CBC on the Base64-decoded input first, with the key and IV EncryptFile uses, and
	 * any failure there is caught with its message kept. It then falls back to Rijndael through a
	 * CryptoStream on the raw bytes; if that fails too, one exception carrying both messages is
	 * thrown. The returned stream is positioned at its end.
	 */
	private static Stream DecryptToMemoryStream(ClrUInt8Array bytArray) {
		try {
			long lngLength = bytArray.getLength();
			Object objInputMemoryStream = null;
			MemoryStream objDecryptedMemoryStream = null;
			int intData = 0;
			Object objCryptoStream = null;
			Object objRMCrypto = null;
			RijndaelManaged objRMCrypto2 = null;
			Object objUnicodeEncoding = null;
			ClrUInt8Array bytKey = null;
			ClrUInt8Array bytIV = null;
			Object bytReturn = null;
			boolean bDESStillWorking = false;
			String sErrorMessage = "";
			MessageDigest md = null;
			byte[] key = null;
			byte[] value = null;
			byte[] initVector = null;
			SecretKeySpec skeySpec = null;
			SecretKeySpec secretKeySpec = null;
			IvParameterSpec ivParameterSpec = null;
			Cipher cipher = null;
			Object bytFile = null;
			Object bytEncFile = null;
		//Set up the memory streams and initializing vectors etc
			objUnicodeEncoding = new UnicodeEncoding();
			objDecryptedMemoryStream = new MemoryStream();
			bytKey = ((UnicodeEncoding)objUnicodeEncoding).GetBytes("12345678");
			bytIV = ((UnicodeEncoding)objUnicodeEncoding).GetBytes("ABCDEFGH");
			// Stays true until the AES result has been written, so only a failure in that path
			// sends control to the fallback.
			bDESStillWorking = true;
		//Decrypt using AES method
			md = MessageDigest.getInstance("SHA-1");
			key = new byte[bytKey.getLength()-1+1];
			Buffer.BlockCopy(bytKey, 0, key, 0, bytKey.getLength());
			value = new byte[bytArray.getLength()-1+1];
			Buffer.BlockCopy(bytArray, 0, value, 0, bytArray.getLength());
			key = md.digest(key);
			key = Arrays.copyOf(key, 16);
			skeySpec = new SecretKeySpec(key, "AES");
			initVector = new byte[bytIV.getLength()-1+1];
			Buffer.BlockCopy(bytIV, 0, initVector, 0, bytIV.getLength());
			ivParameterSpec = new IvParameterSpec(initVector);
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
			try {
				value = Base64.decodeBase64(value);
				value = cipher.doFinal(value);
				// Written to the output only after doFinal succeeds, so a failed AES attempt
				// leaves the output stream empty for the fallback.
				bytEncFile = ArraysOps.CreateByteArray(value.length);
				Buffer.BlockCopy(value, 0, (ClrUInt8Array)bytEncFile, 0, value.length);
				objDecryptedMemoryStream.Write((ClrUInt8Array)bytEncFile, 0, ((ClrUInt8Array)bytEncFile).getLength());
				bDESStillWorking = false;
			 } catch (Throwable ex) {
				ProjectData.SetProjectError(ex);
				sErrorMessage = ExceptionStaticWrapper.getMessage(ex);
				ProjectData.ClearProjectError();
			}
			if (bDESStillWorking) {
			//Error so perhaps its rijndael
				MemoryStream objEncryptedMemoryStream = new MemoryStream(bytArray, 0, OverflowConvert.signed_to_i4(lngLength));
				objRMCrypto2 = new RijndaelManaged();
				try {
					// Here the 16-byte UTF-16 encoding of the key string is the key itself, with
					// no SHA-1 step and no Base64 decoding, unlike the AES path.
					objCryptoStream = new CryptoStream(objEncryptedMemoryStream, objRMCrypto2.CreateDecryptor(bytKey, bytIV), CryptoStreamMode.Read);
					intData = ((Stream)objCryptoStream).ReadByte();
					// Copies byte by byte until ReadByte returns -1 at the end of the decrypted
					// data; a padding error surfaces during these reads and lands in the catch
					// below.
					while (intData > -1) {
				
						objDecryptedMemoryStream.WriteByte((byte)OverflowConvert.to_u1(intData));
						intData = ((Stream)objCryptoStream).ReadByte();
					}
				 } catch (Throwable ex2) {
					ProjectData.SetProjectError(ex2);
					Throwable ex = ex2;
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("AES encryption error ", sErrorMessage, " secondary error ", ExceptionStaticWrapper.getMessage(ex))));
				}
		
				objEncryptedMemoryStream.Close();
				((Stream)objCryptoStream).Close();
			}
			return objDecryptedMemoryStream;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	/**
	 * Encrypts the UTF-8 bytes of plainText with Triple DES using a fixed 24-byte key and 8-byte
	 * IV; the provider's default CBC mode and PKCS7 padding give the next multiple of 8 above the
	 * input length. "secret" (6 bytes) gives 8 bytes, a 15-byte string 16 and a 16-byte string 24,
	 * the growth DecryptFile's length search relies on; an empty string gives 8.
	 */
	public static ClrUInt8Array EncryptString(String plainText) {
		UTF8Encoding utf8encoder = null;
		Object inputInBytes = null;
		TripleDESCryptoServiceProvider tdesProvider = null;
		Object bytKey = null;
		Object bytIV = null;
		Object cryptoTransform = null;
		MemoryStream encryptedStream = null;
		CryptoStream cryptStream = null;
		ClrUInt8Array result = null;
		utf8encoder = new UTF8Encoding();
		inputInBytes = utf8encoder.GetBytes(plainText);
		tdesProvider = new TripleDESCryptoServiceProvider();
		bytKey = utf8encoder.GetBytes("ABCDEFGHIJKLMNOPQRSTUVWX");
		bytIV = utf8encoder.GetBytes("12345678");
		cryptoTransform = tdesProvider.CreateEncryptor((ClrUInt8Array)bytKey, (ClrUInt8Array)bytIV);
		encryptedStream = new MemoryStream();
		cryptStream = new CryptoStream(encryptedStream, (ICryptoTransform)cryptoTransform, CryptoStreamMode.Write);
		cryptStream.Write((ClrUInt8Array)inputInBytes, 0, ((ClrUInt8Array)inputInBytes).getLength());
		// FlushFinalBlock writes the padded last block; without it the final bytes would never
		// reach encryptedStream.
		cryptStream.FlushFinalBlock();
		// Rewound so the Read below copies from the first encrypted byte into an array of exactly
		// the stream's length.
		encryptedStream.set_Position(0);
		result = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(encryptedStream.get_Length(), 1)), 1));
		encryptedStream.Read(result, 0, OverflowConvert.signed_to_i4(encryptedStream.get_Length()));
		cryptStream.Close();
	
		return result;
	}
	/**
	 * Inverse of EncryptString with the same key and IV, decoding the result as UTF-8. Any
	 * failure, such as invalid padding when the bytes are cut at the wrong length, returns the
	 * text "Bad_Password" instead of throwing; callers test for that text, so a stored password
	 * equal to it cannot be told apart from a failure.
	 */
	public static String DecryptByte(ClrUInt8Array inputInBytes) {
	//converts the byte array back to a string (unencrypted)
		UTF8Encoding utf8encoder = null;
		TripleDESCryptoServiceProvider tdesProvider = null;
		Object bytKey = null;
		Object bytIV = null;
		Object cryptoTransform = null;
		MemoryStream decryptedStream = null;
		CryptoStream cryptStream = null;
		ClrUInt8Array result = null;
		Object myutf = null;
		Throwable failure = null;
		String strReturn;
		try {
			utf8encoder = new UTF8Encoding();
			tdesProvider = new TripleDESCryptoServiceProvider();
			bytKey = utf8encoder.GetBytes("ABCDEFGHIJKLMNOPQRSTUVWX");
			bytIV = utf8encoder.GetBytes("12345678");
			cryptoTransform = tdesProvider.CreateDecryptor((ClrUInt8Array)bytKey, (ClrUInt8Array)bytIV);
			decryptedStream = new MemoryStream();
			cryptStream = new CryptoStream(decryptedStream, (ICryptoTransform)cryptoTransform, CryptoStreamMode.Write);
			cryptStream.Write(inputInBytes, 0, inputInBytes.getLength());
			// Padding is checked here, so bytes that do not end in a valid final block throw at
			// this call and reach the catch.
			cryptStream.FlushFinalBlock();
			decryptedStream.set_Position(0);
			result = ArraysOps.CreateByteArray(OverflowArithmetics.add(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(decryptedStream.get_Length(), 1)), 1));
			decryptedStream.Read(result, 0, OverflowConvert.signed_to_i4(decryptedStream.get_Length()));
			cryptStream.Close();
			myutf = new UTF8Encoding();
			return ((Encoding)myutf).GetString(result);
		} catch (Throwable ex) {
			ProjectData.SetProjectError(ex);
			failure = ex;
			strReturn = "Bad_Password";
			ProjectData.ClearProjectError();
			return strReturn;
		}
	}
	/**
	 * Runs the default field serialization, then notifies the runtime's serialization hooks with
	 * the class object, resolving and caching it on first use as _GetType does; any exception,
	 * checked ones included, leaves unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream serializationOutputStream) {
		try {
		// Call the default serialization mechanism first
			serializationOutputStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, serializationOutputStream, lgxEncryptionClass == null ? lgxEncryptionClass = Class.forName("FenmeRo.lgxEncryption") : lgxEncryptionClass );
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	/**
	 * Passes the runtime type argument on to the system.Object constructor.
	 */
	public lgxEncryption(ITypeable _thisnew) {
		super(_thisnew);
	}

	// Rethrows any exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
