/*
 * Lays out support files in a temporary app folder and its parent. It then checks how
 * rdSupportFile maps a file name and type to a local path and to a web path relative to the app.
 * The app folder is passed with or without a trailing separator, as the first call of each group
 * shows.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import FenmeRo.rdSupportFile.SupportFileType;

class rdSupportFileTest {
    @TempDir
    Path root;

    @Test
    void findsSupportFilesInTheirFolders() throws Exception {
        Path app = Files.createDirectories(root.resolve("app"));
        for (Path file : new Path[] { app.resolve("_SupportFiles/shared.css"), app.resolve("_Scripts/app.js"),
                root.resolve("_Scripts/parent.js"), app.resolve("root.css") }) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, "");
        }
        String appDir = app + File.separator;
        char slash = File.separatorChar;

        // shared.css exists in _SupportFiles, so it is chosen over the _StyleSheets folder a style
        // sheet otherwise gets.
        assertEquals(appDir + "_SupportFiles" + slash + "shared.css", rdSupportFile.getLocalPath("shared.css", app.toString(), SupportFileType.StyleSheet, slash, "s1"));
        // site.css exists nowhere, yet a style sheet still gets its default folder instead of an
        // error.
        assertEquals(appDir + "_StyleSheets" + slash + "site.css", rdSupportFile.getLocalPath("site.css", appDir, SupportFileType.StyleSheet, slash, "s1"));
        assertEquals(appDir + "_Images" + slash + "logo.png", rdSupportFile.getLocalPath("logo.png", appDir, SupportFileType.Image, slash, "s1"));
        assertEquals(appDir + "_Scripts" + slash + "app.js", rdSupportFile.getLocalPath("app.js", appDir, SupportFileType.Script, slash, "s1"));
        // parent.js is found in the parent folder's _Scripts, and the path keeps the .. step.
        assertEquals(appDir + ".." + slash + "_Scripts" + slash + "parent.js", rdSupportFile.getLocalPath("parent.js", appDir, SupportFileType.Script, slash, "s1"));
        // A missing script throws, naming the Script ID passed as the last argument.
        Exception missing = assertThrows(Exception.class, () -> rdSupportFile.getLocalPath("none.js", appDir, SupportFileType.Script, slash, "s1"));
        assertEquals("The \"ScriptFile\" file was not found for Script s1.", missing.getMessage());

        // The ?v=2 query is dropped, and web paths use forward slashes.
        assertEquals("_SupportFiles/shared.css", rdSupportFile.getRelativeWebPath("shared.css?v=2", app.toString(), SupportFileType.StyleSheet));
        assertEquals("_StyleSheets/site.css", rdSupportFile.getRelativeWebPath("site.css", appDir, SupportFileType.StyleSheet));
        assertEquals("root.css", rdSupportFile.getRelativeWebPath("root.css", appDir, SupportFileType.StyleSheet));
        assertEquals("_Scripts/app.js", rdSupportFile.getRelativeWebPath("app.js", appDir, SupportFileType.Script));
        // An absolute URL comes back untouched, double slash included.
        assertEquals("http://cdn//x.css", rdSupportFile.getRelativeWebPath("http://cdn//x.css", appDir, SupportFileType.StyleSheet));
    }
}
