package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class RegisterTest {

    private Phone phone;

    @Before
    public void openRegisterForm() throws Exception {
        Phone.freshStore();
        phone = register(Phone.start());
    }

    private static Phone register(Phone phone) throws Exception {
        phone.await("Select");
        phone.choose("Register");
        phone.await("REGISTER");
        return phone;
    }

    @Test
    public void userCodeIsMadeOnceAndStored() throws Exception {
        // The user code is UA811 followed by four groups of five digits, and a second start over
        // the same store must show the same code.
        String code = phone.text("User Code");
        assertTrue(code, code.matches("UA811-\\d{5}-\\d{5}-\\d{5}-\\d{5}"));
        assertEquals(code, register(Phone.start()).text("User Code"));
    }

    @Test
    public void registerNowNeedsANameThenAsksForALicenceBySms() throws Exception {
        phone.press("Register Now");
        assertEquals("Name Is Required", phone.alert());
        phone.dismiss();
        phone.edit("Enter Name", "Asha");
        phone.edit("Enter Your 16 Digit Coupon Code", "1234");
        String code = phone.text("User Code");
        phone.press("Register Now");
        assertEquals("MARG ReqType.License,ClientName.Asha,CouponCode.1234,UserCode."
                + code + ",LicPrefixLen.2", phone.sms("sms://12345"));
        phone.alert();
        assertEquals("Success", phone.current().getTitle());
    }

    @Test
    public void reRegisterNowAsksForARelicenceBySms() throws Exception {
        phone.edit("Enter Name", "Asha");
        String code = phone.text("User Code");
        phone.press("Re-Register Now");
        assertEquals("MARG ReqType.ReLicense,ClientName.Asha,CouponCode.,UserCode."
                + code + ",LicPrefixLen.2", phone.sms("sms://55555"));
    }

    @Test
    public void anotherRegisterSendsTheDetailsToTheTypedNumber() throws Exception {
        String code = phone.text("User Code");
        phone.edit("Enter Name", "Asha");
        phone.press("Another Register");
        phone.await("Send Message");
        phone.edit("Enter Mobile No:", "9845012345");
        phone.press("OK");
        assertEquals("ClientName:Asha\\n CouponCode:-\\n UserCode:" + code, phone.sms("sms://9845012345"));
        phone.dismiss();
        phone.press("Back");
        phone.await("REGISTER");
    }

    @Test
    public void licenceRefusesAnEmptyOrWrongCode() throws Exception {
        // An empty code and a wrong code raise different alerts; the last start checks that the
        // MIDlet still comes up at Select afterwards.
        phone.press("License");
        assertEquals("Registration Code is Required", phone.alert());
        phone.dismiss();
        phone.edit("Registration Code", "12345");
        phone.press("License");
        assertEquals("Invalid Registration Code. Please try again...", phone.alert());
        Phone.start().await("Select");
    }

    @Test
    public void quitEndsTheMidlet() throws Exception {
        phone.press("QUIT");
        assertTrue(phone.ended());
    }
}
