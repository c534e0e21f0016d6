// Stand-in for the converter's runtime: System.Security.Cryptography.TripleDESCryptoServiceProvider (3DES, 24-byte key, 8-byte IV).
package system.Security.Cryptography;

public class TripleDESCryptoServiceProvider extends SymmetricAlgorithm {
    public TripleDESCryptoServiceProvider() {
        super("DESede");
    }
}
