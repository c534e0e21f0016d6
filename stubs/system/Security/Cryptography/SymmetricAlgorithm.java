// Stand-in for the converter's runtime: System.Security.Cryptography.SymmetricAlgorithm (CreateEncryptor/CreateDecryptor(key, iv): CBC, PKCS7 padding, .NET's defaults) over javax.crypto.
package system.Security.Cryptography;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import system.ClrUInt8Array;

public abstract class SymmetricAlgorithm {
    private final String algorithm;

    // algorithm: the JCE name ("DESede", "AES").
    protected SymmetricAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public ICryptoTransform CreateEncryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV) {
        return createTransform(Cipher.ENCRYPT_MODE, rgbKey, rgbIV);
    }

    public ICryptoTransform CreateDecryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV) {
        return createTransform(Cipher.DECRYPT_MODE, rgbKey, rgbIV);
    }

    private ICryptoTransform createTransform(int mode, ClrUInt8Array rgbKey, ClrUInt8Array rgbIV) {
        final Cipher cipher;
        try {
            // PKCS5Padding in the JCE is PKCS7 padding for any 8- or 16-byte block.
            cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(rgbKey.getArray(), algorithm), new IvParameterSpec(rgbIV.getArray()));
        } catch (InvalidKeyException e) {
            throw new CryptographicException("Specified key is not a valid size for this algorithm.", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptographicException("Specified initialization vector (IV) does not match the block size for this algorithm.", e);
        } catch (GeneralSecurityException e) {
            throw new CryptographicException(e.getMessage(), e);
        }
        return new ICryptoTransform() {
            public ClrUInt8Array TransformFinalBlock(ClrUInt8Array inputBuffer, int inputOffset, int inputCount) {
                try {
                    return new ClrUInt8Array(cipher.doFinal(inputBuffer.getArray(), inputOffset, inputCount));
                } catch (BadPaddingException e) {
                    throw new CryptographicException("Padding is invalid and cannot be removed.", e);
                } catch (IllegalBlockSizeException e) {
                    throw new CryptographicException("Length of the data to decrypt is invalid.", e);
                }
            }
        };
    }
}
