/*
 * Saves two signatures on the SETTING form, then starts the MIDlet again without clearing the
 * record store and expects both signatures back, so they must survive a restart.
 */
package premium;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageSettingsTest {

    @Test
    public void signaturesAreSavedAndShownAfterRestart() throws Exception {
        Phone phone = Phone.planList();
        phone.choose("Message Settings");
        phone.await("SETTING");
        phone.edit("Signature 1", "Asha Rao");
        phone.edit("Signature 2", "98450 12345");
        phone.press("OK");
        assertEquals("Setting Saved.", phone.alert());
        phone.dismiss();
        phone.press("Back");
        phone.await("ULIP PLANS");

        // start, unlike planList, keeps the record store, so continueTrial alone brings back the
        // plan list.
        phone = Phone.start().continueTrial();
        phone.choose("Message Settings");
        phone.await("SETTING");
        assertEquals("Asha Rao", phone.text("Signature 1"));
        assertEquals("98450 12345", phone.text("Signature 2"));
    }
}
