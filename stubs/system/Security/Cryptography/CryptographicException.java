// Stand-in for the converter's runtime: System.Security.Cryptography.CryptographicException.
package system.Security.Cryptography;

public class CryptographicException extends RuntimeException {
    public CryptographicException(String message, Throwable cause) {
        super(message, cause);
    }
}
