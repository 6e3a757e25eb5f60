/*
 * Drives the Endowment Plus form of the MIDlet through the Phone helper, starting each test from a
 * fresh record store on the trial plan list. Values are typed with edit, which fires the form's
 * listener so that dependent fields such as the PPT list and sum assured are refilled. Results are
 * then read either from a RESULT screen through result or from the alert a key raises. The
 * expected lines are exact outputs for age 30, term 15 and a NAV of 10 growing 8%, so any change
 * to rounding or the yearly arithmetic shows up as a changed line.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;

import org.junit.Before;
import org.junit.Test;

public class EndowmentPlusTest {

    /**
     * The form's title must match the screen title exactly, because await and result compare it
     * with equals.
     */
    private static final String FORM = "ENDOWMENT PLUS (802)";

    private Phone phone;

    @Before
    public void openForm() throws Exception {
        phone = Phone.planList();
        phone.choose("Endowment Plus (802)");
        phone.await(FORM);
    }

    /**
     * Fields are set in screen order because each edit fires itemStateChanged, and later fields
     * depend on the age, mode and term set before them. The NAV growth label starts with a space
     * and must be passed exactly as it stands.
     */
    private void fill(String name, String mode, String premium) {
        phone.edit("Enter Name", name);
        phone.edit("Select Age", "30");
        phone.edit("Select Mode", mode);
        phone.edit("Select Term", "15");
        phone.edit("Select PPT Upto", "15");
        phone.edit("Enter Premium", premium);
        phone.edit("Enter Initial NAV", "10");
        phone.edit(" Growth In NAV (%)", "8");
    }

    @Test
    public void quoteShowsYearWiseFundRiskAndCharges() throws Exception {
        fill("Asha", "Yearly", "20000");
        // With a 15-year term the PPT list holds 16 entries, and entry 15 is "15". The filled-in
        // sum assured for a 20000 yearly premium is 320000, sixteen times the premium.
        ChoiceGroup ppt = (ChoiceGroup) phone.item("Select PPT Upto");
        assertEquals(16, ppt.size());
        assertEquals("15", ppt.getString(15));
        assertEquals("320000", phone.text("Enter Sum Assured"));

        String fund = phone.result("Yr Wise Fund value", FORM);
        assertTrue(fund, fund.startsWith("Dear Asha , If you invest Rs.20000(Yearly) in ENDOWMENT PLUS"));
        // The fund table runs one line past the 15-year term and ends at year 16, while the risk
        // table ends at year 15.
        assertTrue(fund, fund.contains("\n6, 132504.0\n") && fund.endsWith("\n16, 534079.0\n"));
        String risk = phone.result("Yr Wise Risk Cover", FORM);
        assertTrue(risk, risk.contains("\n1, 320000.0, 320000.0\n") && risk.endsWith("\n15, 494514.0, 494514.0\n"));
        String charges = phone.result("Yr Wise Charges", FORM);
        assertTrue(charges, charges.contains("\n1, 360.0, 85.0, 0.0\n") && charges.endsWith("\n15, 545.0, 104.0, 0.0\n"));

        // Back on the form returns to the plan list.
        phone.press("Back");
        phone.await("ULIP PLANS");
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        fill("", "Yearly", "20000");
        phone.press("Yr Wise Fund value");
        assertEquals("Name is required.", phone.alert());
    }

    @Test
    public void premiumAndSumAssuredFollowTheModeRules() throws Exception {
        // In Half Yearly mode a 9000 premium still gets a sum assured of 290000 filled in, yet a
        // result key refuses it against the 10000 minimum. Once the premium is fixed, a typed sum
        // assured of 700000 is refused with its own alert.
        fill("Asha", "Half Yearly", "9000");
        assertEquals("290000", phone.text("Enter Sum Assured"));
        phone.press("Yr Wise Fund value");
        assertEquals("Minimum Premium is Rs.10000", phone.alert());
        phone.dismiss();
        phone.edit("Enter Premium", "10000");
        phone.edit("Enter Sum Assured", "700000");
        phone.press("Yr Wise Fund value");
        assertEquals("Invalid Sum Assured Value !", phone.alert());
    }

    @Test
    public void singlePremiumPaysOnceWithCoverFromTheAge() {
        phone.edit("Select Age", "30");
        phone.edit("Select Mode", "Single");
        phone.edit("Select Term", "15");
        ChoiceGroup ppt = (ChoiceGroup) phone.item("Select PPT Upto");
        assertEquals(2, ppt.size());
        assertEquals("1", ppt.getString(1));
        phone.edit("Enter Premium", "40000");
        assertEquals("50000", phone.text("Enter Sum Assured"));
    }

    @Test
    public void singlePremiumAtAge45IsQuoted() throws Exception {
        phone.edit("Enter Name", "Asha");
        phone.edit("Select Age", "45");
        phone.edit("Select Mode", "Single");
        phone.edit("Select Term", "15");
        phone.edit("Select PPT Upto", "1");
        phone.edit("Enter Premium", "40000");
        phone.edit("Enter Initial NAV", "10");
        phone.edit(" Growth In NAV (%)", "8");
        // The same 40000 single premium fills 45000 at age 45, against 50000 at age 30, so the
        // single-premium cover depends on the age.
        assertEquals("45000", phone.text("Enter Sum Assured"));
        String fund = phone.result("Yr Wise Fund value", FORM);
        assertTrue(fund, fund.startsWith("Dear Asha , If you invest Rs.40000(Single) in ENDOWMENT PLUS"));
    }

    @Test
    public void criticalIllnessCoverIsCheckedOnItsOwn() throws Exception {
        fill("Asha", "Yearly", "20000");
        // A CIR amount of 20000 is refused on its own, even though every other field is valid;
        // 100000 is accepted.
        phone.edit("Enter Sum Assured (C.I.R Benefit)", "20000");
        phone.press("Yr Wise Fund value");
        assertEquals("Minimum CIR Sum Assured Is Rs.50,000", phone.alert());
        phone.dismiss();
        phone.edit("Enter Sum Assured (C.I.R Benefit)", "100000");
        assertTrue(phone.result("Yr Wise Fund value", FORM).startsWith("Dear Asha"));
    }

    @Test
    public void shortPayingTermEndsWithTheGrownFundEveryTime() throws Exception {
        fill("Asha", "Yearly", "20000");
        phone.edit("Select Term", "10");
        phone.edit("Select PPT Upto", "3");
        // With term 10 and PPT 3, years 4 and 5 of the risk table show fund and cover equal. The
        // fund table's last line, year 6, carries 72243, the year-5 value. The risk result is then
        // read a second time and must match, so one press may not change what the next press
        // shows.
        String risk = phone.result("Yr Wise Risk Cover", FORM);
        assertTrue(risk, risk.endsWith("\n4, 64628.0, 64628.0\n5, 72243.0, 72243.0\n"));
        assertTrue(phone.result("Yr Wise Fund value", FORM).endsWith("\n6, 72243.0\n"));
        assertEquals(risk, phone.result("Yr Wise Risk Cover", FORM));
    }

    @Test
    public void navThatIsNoNumberIsRefused() throws Exception {
        fill("Asha", "Yearly", "20000");
        // "-" cannot be read as a number; after the alert is dismissed, the form itself must be
        // back on screen.
        phone.edit("Enter Initial NAV", "-");
        phone.press("Yr Wise Fund value");
        assertEquals("Invalid Input.", phone.alert());
        phone.dismiss();
        assertEquals(FORM, phone.current().getTitle());
    }

    @Test
    public void formOpenedAgainAfterBackStillCalculates() throws Exception {
        phone.press("Back");
        phone.await("ULIP PLANS");
        phone.choose("Endowment Plus (802)");
        phone.await(FORM);
        fill("Ravi", "Yearly", "20000");
        assertTrue(phone.result("Yr Wise Fund value", FORM).startsWith("Dear Ravi"));
    }

    @Test
    public void sendInTrialIsRefused() throws Exception {
        fill("Asha", "Yearly", "20000");
        phone.press("Yr Wise Fund value");
        phone.await("RESULT");
        phone.press("SEND");
        assertEquals("This feature is available only after regisration", phone.alert());
        assertEquals("Unregistered", phone.current().getTitle());
    }
}
