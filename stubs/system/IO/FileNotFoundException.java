// Stand-in for the converter's runtime: System.IO.FileNotFoundException ("Could not find file '...'.").
package system.IO;

public class FileNotFoundException extends RuntimeException {
    public FileNotFoundException(String path) {
        super("Could not find file '" + path + "'.");
    }
}
