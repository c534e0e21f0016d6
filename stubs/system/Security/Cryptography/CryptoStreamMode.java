// Stand-in for the converter's runtime: System.Security.Cryptography.CryptoStreamMode (the .NET enum values as int constants).
package system.Security.Cryptography;

public final class CryptoStreamMode {
    private CryptoStreamMode() {
    }

    public static final int Read = 0;
    public static final int Write = 1;
}
