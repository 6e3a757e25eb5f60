/*
 * Runs the Flexi Plus form through the same steps as the Endowment Plus tests: fill the form, read
 * the three year-wise tables and check the alerts. Its expected lines differ: for the same inputs
 * the sum assured is 210000, and the risk cover stays at 200000 over the 10-year PPT. One test
 * reopens the form after Back and expects exactly the numbers of a first visit.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;

import org.junit.Before;
import org.junit.Test;

public class FlexiPlusTest {

    private static final String FORM = "FLEXI PLUS (811)";

    private Phone phone;

    @Before
    public void openForm() throws Exception {
        phone = Phone.planList();
        phone.choose("Flexi Plus (811)");
        phone.await(FORM);
    }

    private void fill(String name, String mode, String premium) {
        phone.edit("Enter Name", name);
        phone.edit("Select Age", "30");
        phone.edit("Select Mode", mode);
        phone.edit("Select Term", "15");
        // PPT is 10 against a term of 15, and the fund table then ends at year 11.
        phone.edit("Select PPT Upto", "10");
        phone.edit("Enter Premium", premium);
        phone.edit("Enter Initial NAV", "10");
        phone.edit(" Growth In NAV (%)", "8");
    }

    @Test
    public void quoteShowsYearWiseFundRiskAndCharges() throws Exception {
        fill("Asha", "Yearly", "20000");
        assertEquals(16, ((ChoiceGroup) phone.item("Select PPT Upto")).size());
        // For age 30 and a 20000 yearly premium the form fills 210000, ten and a half premiums.
        assertEquals("210000", phone.text("Enter Sum Assured"));

        String fund = phone.result("Yr Wise Fund value", FORM);
        assertTrue(fund, fund.startsWith("Dear Asha , If you invest Rs.20000(Yearly) in FLEXI PLUS"));
        assertTrue(fund, fund.contains("\n6, 132580.0\n") && fund.endsWith("\n11, 284923.0\n"));
        String risk = phone.result("Yr Wise Risk Cover", FORM);
        // Risk cover reads 200000 from year 1 to year 10, below the 210000 that was filled in.
        assertTrue(risk, risk.contains("\n1, 200000.0, 200000.0\n") && risk.endsWith("\n10, 200000.0, 200000.0\n"));
        String charges = phone.result("Yr Wise Charges", FORM);
        assertTrue(charges, charges.contains("\n1, 600.0, 91.0, 0.0\n") && charges.endsWith("\n10, 545.0, 85.0, 0.0\n"));

        phone.press("Back");
        phone.await("ULIP PLANS");
    }

    @Test
    public void formOpenedAgainAfterBackQuotesAsOnAFirstVisit() throws Exception {
        phone.press("Back");
        phone.await("ULIP PLANS");
        phone.choose("Flexi Plus (811)");
        phone.await(FORM);
        fill("Asha", "Yearly", "20000");
        assertEquals("210000", phone.text("Enter Sum Assured"));
        String fund = phone.result("Yr Wise Fund value", FORM);
        assertTrue(fund, fund.contains("\n6, 132580.0\n") && fund.endsWith("\n11, 284923.0\n"));
    }

    @Test
    public void shortPayingTermEndsWithTheGrownFundEveryTime() throws Exception {
        // With term 10 and PPT 3 the fund table's year 6 carries 71438, the year-5 risk value. A
        // second Risk Cover press must repeat the first text exactly.
        fill("Asha", "Yearly", "20000");
        phone.edit("Select Term", "10");
        phone.edit("Select PPT Upto", "3");
        String risk = phone.result("Yr Wise Risk Cover", FORM);
        assertTrue(risk, risk.endsWith("\n4, 63908.0, 63908.0\n5, 71438.0, 71438.0\n"));
        assertTrue(phone.result("Yr Wise Fund value", FORM).endsWith("\n6, 71438.0\n"));
        assertEquals(risk, phone.result("Yr Wise Risk Cover", FORM));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        fill("", "Yearly", "20000");
        phone.press("Yr Wise Fund value");
        assertEquals("Name is required.", phone.alert());
    }

    @Test
    public void sumAssuredAndPremiumRulesAreChecked() throws Exception {
        // 200000 is refused as invalid, while 212500 gets past that check and fails only the
        // multiple-of-5000 rule. Monthly mode with a 1500 premium then fails the 2000 minimum.
        fill("Asha", "Yearly", "20000");
        phone.edit("Enter Sum Assured", "200000");
        phone.press("Yr Wise Fund value");
        assertEquals("Invalid Sum Assured.", phone.alert());
        phone.dismiss();
        phone.edit("Enter Sum Assured", "212500");
        phone.press("Yr Wise Fund value");
        assertEquals("Sum Assured Should Be In Multiples Of 5000.", phone.alert());
        phone.dismiss();
        phone.edit("Select Mode", "Monthly");
        phone.edit("Enter Premium", "1500");
        phone.press("Yr Wise Fund value");
        assertEquals("Minimum Premium is Rs.2000", phone.alert());
    }
}
