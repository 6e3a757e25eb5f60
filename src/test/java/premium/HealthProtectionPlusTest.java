/*
 * Drives the Health Protection Plus form, where the form fills in the term, PPT, sums assured and
 * premium from the insured's age, sex, HCB and mode. A family adds a spouse and children, each
 * with their own HCB. The tests check these derived fields and the fund, charges and benefits
 * tables. They also check that child fields appear for the number of children chosen, and which
 * alert each bad HCB, premium or spouse entry raises.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class HealthProtectionPlusTest {

    private static final String FORM = "HEALTH PROTECTION PLUS(902)";

    private Phone phone;

    @Before
    public void openForm() throws Exception {
        phone = Phone.planList();
        phone.choose("Health Protection Plus (902)");
        phone.await(FORM);
    }

    /**
     * Labels must match the form exactly; the growth label here is "Growth In NAV(%)" with no
     * space, unlike the other plan forms.
     */
    private void fillInsured(String mode) {
        phone.edit("Enter Name", "Asha");
        phone.edit("Present Age", "30");
        phone.edit("Sex", "Female");
        phone.edit("Enter HCB", "1000");
        phone.edit("Select Mode", mode);
        phone.edit("NAV", "10");
        phone.edit("Growth In NAV(%)", "8");
    }

    /**
     * Child fields are edited only after the number of children is set, because Phone.item can
     * find only items already on the form.
     */
    private void fillFamily() {
        fillInsured("Yearly");
        phone.edit("Spouse Age", "32");
        phone.edit("Enter Spouse HCB", "500");
        phone.edit("Enter Number Of Children", "1");
        phone.edit("Age (child1)", "5");
        phone.edit("Sex (child1)", "Male");
        phone.edit("Hcb (child1)", "300");
    }

    @Test
    public void quoteWithSpouseAndChildShowsFundChargesAndBenefits() throws Exception {
        fillFamily();
        // For an insured aged 30 the form shows a 45-year term and a 35-year PPT, sets Spouse Sex
        // to Male, and fills 200000, 100000 and a 10000 premium.
        assertEquals("45", phone.text("Plan Term"));
        assertEquals("35", phone.text("Plan PPT"));
        assertEquals("Male", phone.text("Spouse Sex"));
        assertEquals("200000", phone.text("Enter Sum Assured"));
        assertEquals("100000", phone.text("Spouse Sum Assured"));
        assertEquals("10000", phone.text("Premium"));

        String fund = phone.result("Yr Wise Fund value", FORM);
        assertTrue(fund, fund.startsWith("Dear Asha, If you invest Rs.10000(Yearly) in HEALTH PROTECTION PLUS"));
        assertTrue(fund, fund.contains("\nYr, Value\n4, 32333\n") && fund.endsWith("\n45, 2564216\n"));
        String charges = phone.result("Yr Wise Charges", FORM);
        assertTrue(charges, charges.contains("\n1, 505, 444, 3000, 900, 117\n") && charges.endsWith("STax- Service Tax"));
        // The regex ties the charges to the PPT: year 35 still shows 600 in the fourth column and
        // year 36 shows 0, while the fifth column stays at 300.
        assertTrue(charges, charges.matches("(?s).*\n35, \\d+, \\d+, 600, 300, \\d+\n36, \\d+, \\d+, 0, 300, \\d+\n.*"));
        String benefits = phone.result("Yr Wise Benefits", FORM);
        // Benefit amounts are printed in k and L units, for example 32.4k and 3L.
        assertTrue(benefits, benefits.contains("\n1, 32.4k, 48.6k, 3L, 0\n") && benefits.endsWith("Domiciliary Treatment Benefit"));
    }

    @Test
    public void formOpenedAgainAfterBackStartsWithNoChildren() throws Exception {
        // Two children are set before leaving the form. After reopening, fillFamily sets one
        // child, and the premium and fund must equal the first test's, so the earlier count may
        // not linger.
        phone.edit("Enter Number Of Children", "2");
        phone.press("Back");
        phone.await("ULIP PLANS");
        phone.choose("Health Protection Plus (902)");
        phone.await(FORM);
        fillFamily();
        assertEquals("1", phone.text("Enter Number Of Children"));
        assertEquals("10000", phone.text("Premium"));
        String fund = phone.result("Yr Wise Fund value", FORM);
        assertTrue(fund, fund.contains("\nYr, Value\n4, 32333\n") && fund.endsWith("\n45, 2564216\n"));
    }

    @Test
    public void eachChildsCashBenefitGrowsFromItsOwnAmount() throws Exception {
        fillInsured("Yearly");
        phone.edit("Enter Number Of Children", "2");
        phone.edit("Age (child1)", "5");
        phone.edit("Sex (child1)", "Male");
        phone.edit("Hcb (child1)", "300");
        phone.edit("Age (child2)", "5");
        phone.edit("Sex (child2)", "Male");
        phone.edit("Hcb (child2)", "1000");
        String benefits = phone.result("Yr Wise Benefits", FORM);
        assertTrue(benefits, benefits.contains("\n1, 41.4k, 62.1k, 2L, 0\n2, 1.45L, 2.17L, 2L, 0\n"));
    }

    @Test
    public void halfYearlyMinimumIsTheHalfYearlyPremium() throws Exception {
        fillInsured("Half Yearly");
        assertEquals("3000", phone.text("Premium"));
        assertTrue(phone.result("Yr Wise Fund value", FORM).startsWith("Dear Asha, If you invest Rs.6000(Half Yearly)"));
    }

    @Test
    public void hcbAndPremiumRulesAreChecked() throws Exception {
        // Yearly mode with HCB 1000 fills 6000. 5500 falls below that, and 6100 clears the minimum
        // but is not a multiple of 500. An HCB of 200 empties Enter Sum Assured and is refused
        // below 250. With the HCB back at 1000, a spouse HCB with no spouse age raises the
        // spouse-age alert.
        fillInsured("Yearly");
        assertEquals("6000", phone.text("Premium"));
        phone.edit("Premium", "5500");
        phone.press("Yr Wise Fund value");
        assertEquals("Invalid Premium, Min. Amt.=6000", phone.alert());
        phone.dismiss();
        phone.edit("Premium", "6100");
        phone.press("Yr Wise Fund value");
        assertEquals("Invalid Premium, Premium Value Should Be in Multiples Of Rs. 500", phone.alert());
        phone.dismiss();
        phone.edit("Enter HCB", "200");
        assertEquals("", phone.text("Enter Sum Assured"));
        phone.press("Yr Wise Fund value");
        assertEquals("Invalid HCB Amount, Min. Amt.=250", phone.alert());
        phone.dismiss();
        phone.edit("Enter HCB", "1000");
        phone.edit("Enter Spouse HCB", "500");
        phone.press("Yr Wise Fund value");
        assertEquals("Invalid Spouse Age.", phone.alert());
    }
}
