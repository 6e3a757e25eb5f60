/*
 * Counts trial starts against one record store: after the first Continue Trial, three more starts
 * still offer it, and on the start after those the Select list holds only Register.
 */
package premium;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class TrialTest {

    private static Phone continueTrial(Phone phone) throws Exception {
        List select = (List) phone.await("Select");
        // Continue Trial must still be the second entry on every start counted here.
        assertEquals("Continue Trial", select.getString(1));
        phone.choose("Continue Trial");
        phone.await("Terms & Conditions");
        return phone;
    }

    @Test
    public void firstTrialLeavesThreeStartsThenOnlyRegister() throws Exception {
        Phone.freshStore();
        continueTrial(Phone.start());
        for (int left = 3; left > 0; left--) {
            continueTrial(Phone.start());
        }
        List select = (List) Phone.start().await("Select");
        assertEquals(1, select.size());
        assertEquals("Register", select.getString(0));
    }
}
