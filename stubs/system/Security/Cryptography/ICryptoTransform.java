// Stand-in for the converter's runtime: System.Security.Cryptography.ICryptoTransform (TransformFinalBlock, used by CryptoStream).
package system.Security.Cryptography;

import system.ClrUInt8Array;

public interface ICryptoTransform {
    // Transforms the bytes and finishes: adds the padding when encrypting, checks and removes it when decrypting.
    ClrUInt8Array TransformFinalBlock(ClrUInt8Array inputBuffer, int inputOffset, int inputCount);
}
