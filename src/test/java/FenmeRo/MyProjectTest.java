/*
 * Checks that each MyProject accessor returns an object of the expected kind and the same object
 * on every call. It also checks that MySettings.get_Default and MySettingsProperty.get_Settings
 * give the same object, and that the resource manager has the FenmeRo.Resources base name.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import FenmeRo.My.MyApplication;
import FenmeRo.My.MyComputer;
import FenmeRo.My.MyProject;
import FenmeRo.My.MySettings;
import FenmeRo.My.MySettingsProperty;
import FenmeRo.My.Resources.Resources;

class MyProjectTest {
    @Test
    void handsOutOneOfEachMyObject() {
        assertInstanceOf(MyComputer.class, MyProject.get_Computer());
        assertSame(MyProject.get_Computer(), MyProject.get_Computer());
        assertInstanceOf(MyApplication.class, MyProject.get_Application());
        assertSame(MyProject.get_Application(), MyProject.get_Application());
        assertNotNull(MyProject.get_User());
        assertSame(MyProject.get_User(), MyProject.get_User());
        assertNotNull(MyProject.get_WebServices());
        assertSame(MyProject.get_WebServices(), MyProject.get_WebServices());
        assertSame(MySettings.get_Default(), MySettingsProperty.get_Settings());
        assertSame(Resources.get_ResourceManager(), Resources.get_ResourceManager());
        assertEquals("FenmeRo.Resources", Resources.get_ResourceManager().get_BaseName());
    }
}
