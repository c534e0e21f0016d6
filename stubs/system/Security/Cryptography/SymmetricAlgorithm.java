// Stand-in for the converter's runtime: System.Security.Cryptography.SymmetricAlgorithm (CreateEncryptor/CreateDecryptor(key, iv): CBC, PKCS7 padding, .NET's defaults) over javax.crypto.
package system.Security.Cryptography;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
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

    // Failures carry Java's messages (lgxEncryption shows one as its "secondary error").
    private ICryptoTransform createTransform(int mode, ClrUInt8Array rgbKey, ClrUInt8Array rgbIV) {
        final Cipher cipher;
        try {
            // PKCS5Padding in the JCE is PKCS7 padding for any 8- or 16-byte block.
            cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(rgbKey.getArray(), algorithm), new IvParameterSpec(rgbIV.getArray()));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return new ICryptoTransform() {
            public ClrUInt8Array TransformFinalBlock(ClrUInt8Array inputBuffer, int inputOffset, int inputCount) {
                try {
                    return new ClrUInt8Array(cipher.doFinal(inputBuffer.getArray(), inputOffset, inputCount));
                } catch (GeneralSecurityException e) {
                    throw new RuntimeException(e.getMessage(), e);
                }
            }
        };
    }
}
