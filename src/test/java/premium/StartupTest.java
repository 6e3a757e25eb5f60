/*
 * On an empty store the splash is the first screen, and after it the Select list offers exactly
 * Register and Continue Trial, in that order.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class StartupTest {

    @Test
    public void emptyStoreShowsSplashThenRegistrationList() throws Exception {
        Phone.freshStore();
        Phone phone = Phone.start();
        assertTrue(phone.splashFirst);
        List select = (List) phone.await("Select");
        assertEquals(2, select.size());
        assertEquals("Register", select.getString(0));
        assertEquals("Continue Trial", select.getString(1));
    }
}
