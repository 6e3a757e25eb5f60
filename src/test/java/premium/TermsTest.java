/*
 * Checks both answers on the Terms & Conditions screen and the plan list Accept leads to. Accept
 * shows four entries in order. Reject ends the MIDlet, as does Exit on the plan list, and
 * Phone.ended detects this as the emulator's current MIDlet changing.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class TermsTest {

    @Test
    public void acceptOpensThePlanList() throws Exception {
        List plans = (List) Phone.planList().current();
        assertEquals(4, plans.size());
        assertEquals("Endowment Plus (802)", plans.getString(0));
        assertEquals("Flexi Plus (811)", plans.getString(1));
        assertEquals("Health Protection Plus (902)", plans.getString(2));
        assertEquals("Message Settings", plans.getString(3));
    }

    @Test
    public void rejectEndsTheMidlet() throws Exception {
        Phone.freshStore();
        Phone phone = Phone.start();
        phone.await("Select");
        phone.choose("Continue Trial");
        phone.await("Terms & Conditions");
        phone.press("Reject");
        assertTrue(phone.ended());
    }

    @Test
    public void exitOnThePlanListEndsTheMidlet() throws Exception {
        Phone phone = Phone.planList();
        phone.press("Exit");
        assertTrue(phone.ended());
    }
}
