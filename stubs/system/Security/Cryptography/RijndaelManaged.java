// Stand-in for the converter's runtime: System.Security.Cryptography.RijndaelManaged with its default 128-bit block (= AES; 16/24/32-byte key, 16-byte IV).
package system.Security.Cryptography;

public class RijndaelManaged extends SymmetricAlgorithm {
    public RijndaelManaged() {
        super("AES");
    }
}
