package premium;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable {
    private TextField anotherPhoneField;
    ChoiceGroup cmbhpmode;
    private TextField sig1Field;
    TextField sig2Field;
    Command settingOkCommand;
    Command settingBackCommand;
    private RecordStore sigStore;
    private TextField txtucode;
    private TextField txtnamereg;
    private TextField txtphone;
    private TextField txtcoupon;
    TextField txthphcb;
    TextField txthppremium;
    TextField txthpspousehcb;
    RecordStore frecstore;
    RecordStore frecstore1;
    RecordStore uverify;
    TextField[] hcbhpArray;
    String plan;
    String num1;
    private String fullsregcode;
    String sregcode = "";
    int hproval = 0;
    int childnum = 0;
    int hprem = 0;
    int s = 0;
    int val = 0;
    private int fullnumber;
    int fullnumber1;
    /**
     * 'Setting' screen
     */
    Form signatureForm;
    private String sig1;
    String sig2;
    Form frmmessage;
    private TextBox endowresult;
    TextBox healthproplusresult;
    /**
     * A single row. Columns 0–2 are chosen by policy year and column 3 by Single mode.
     */
    public double[][] allocation802 =
    {
        {0.925, 0.95, 0.97, 0.967}
    };
    Calendar c = Calendar.getInstance();

    /**
     * sends the current quote result with the signature to the entered phone number
     */
    public class senderer implements Runnable {

        String msgval = "";

        public void run() {
            try {
                String addr = "sms://" + txtphone.getString();
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                // When plan is neither "802" nor "902", msgval stays empty and that empty text is
                // still sent. sig1 and sig2 are appended with no separator between them.
                if (plan.equals("802")) {
                    msgval = endowresult.getString() + "-" + sig1 + sig2;
                } else if (plan.equals("902")) {
                    msgval = healthproplusresult.getString() + "-" + sig1 + sig2;
                }
                msg.setPayloadText(msgval);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent.");
                conn.close();
            } catch (Exception e) {
                System.out.println("Error in sending");
            }
        }
    }

    public class reregistersenderer implements Runnable {

        String data = "";

        public void run() {
            try {
                // Payload format is "MARG
                // ReqType.ReLicense,ClientName.<name>,CouponCode.<coupon>,UserCode.<code>,LicPrefixLen.2".
                // The coupon value is left empty when none is entered.
                data = "MARG ";
                data += "ReqType." + "ReLicense,";
                // Dots in the name become spaces because each field is written as Key.value.
                // Commas are not altered.
                data += "ClientName." + txtnamereg.getString().replace('.', ' ');
                if (txtcoupon.getString().equals("")) {
                    data += ",CouponCode.";
                } else {
                    data += ",CouponCode." + txtcoupon.getString();
                }
                data += ",UserCode." + txtucode.getString();
                data += ",LicPrefixLen." + "2";
                String addr = "sms://55555";
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg0 = (TextMessage) conn.newMessage("text");
                msg0.setPayloadText(data);
                msg0.setAddress(addr);
                conn.send(msg0);
                showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");
            }
        }
    }

    /**
     * Sends the registration details in a readable, newline-separated form to the number in
     * anotherPhoneField. An empty coupon is written as "-".
     */
    public class anothersenderer implements Runnable {

        public void run() {
            String data = "";
            try {
                data += "ClientName:" + txtnamereg.getString().replace('.', ' ');
                if (txtcoupon.getString().equals("")) {
                    data += "\n CouponCode:-";
                } else {
                    data += "\n CouponCode:" + txtcoupon.getString();
                }
                data += "\n UserCode:" + txtucode.getString();
                String addr = "sms://" + anotherPhoneField.getString();
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg0 = (TextMessage) conn.newMessage("text");
                msg0.setPayloadText(data);
                msg0.setAddress(addr);
                conn.send(msg0);
                showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");
            }
        }
    }

    public String msgnum(String rst) {
        int length = rst.length();
        // One more than the number of whole 160-character blocks: 350 characters gives "3".
        int msg = length / 160;
        int num = msg + 1;
        return String.valueOf(num);

    }

    public int mod(int x, int y) {
        // Equals x % y for ints. It truncates toward zero, so the result takes the sign of x, and
        // a y of 0 throws ArithmeticException.
        return x - ((x / y) * y);

    }

    public double round(double num, int dp) {
        double rNum;
        int rNum2;
        rNum = 0;
        rNum = num;
        int i = 0;
        for (i = 0; i < dp; i++) {
            rNum = rNum * 10.0;
        }
        // Adds 0.5 only when the scaled fraction is at least one half, then truncates. Example:
        // round(2.25, 1) scales to 22.5, becomes 23, and is rebuilt as "2.3", giving 2.3.
        if (((int) (rNum + 0.5)) > ((int) rNum)) {
            rNum = rNum + 0.5;
        }

        rNum2 = (int) rNum;      //converting double value to integer
        rNum = (double) rNum2;
        String srnum = "";
        String srnum2 = String.valueOf(rNum2);
        try {
            // The decimal point is reinserted dp digits from the right. With dp 0 the text is like
            // "23.", which parses as 23.0.
            srnum = srnum2.substring(0, srnum2.length() - dp);
            srnum = srnum + ".";
            srnum = srnum + srnum2.substring(srnum2.length() - dp, srnum2.length());
            rNum = Double.parseDouble(srnum);
        } catch (Exception e) {
            System.out.println(e);
        }
        return rNum;

    }

    public int round500(int s) {
        int x;
        if (s % 500 == 0) {
            x = s;
        } else {
            // Rounds up to the next multiple of 500: 5200 gives 5500, and exact multiples stay
            // unchanged.
            x = 500 - s % 500 + s;
        }
        return x;

    }

    /**
     * The annual premium is 6 × the insured's HCB, plus 3 × the spouse HCB, plus 3 × each child's
     * HCB. It is raised to a floor of 5000 for the insured alone, 7500 with spouse or children, or
     * 10000 with both, then rounded up to 500. The field shows the instalment by integer division:
     * 6500 yearly gives 3250 half yearly and 541 monthly. The return value is always the annual
     * figure. Non-numeric HCB text throws NumberFormatException out of this method, and childnum
     * must not exceed the length of hcbhpArray.
     */
    public int premcalculate() {

        if (txthpspousehcb.getString().equals("") || txthpspousehcb.getString().equals("0")) {
            hprem = Integer.parseInt(txthphcb.getString()) * 6;
            if (childnum == 0) {
                s = hprem >= 5000 ? hprem : 5000;
                val = round500(s);
                hproval = val;
                if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Yearly")) {
                    txthppremium.setString(String.valueOf(val));
                    hproval = Integer.parseInt(txthppremium.getString());
                } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Half Yearly")) {
                    txthppremium.setString(String.valueOf(val/2));
                    hproval = Integer.parseInt(txthppremium.getString());
                } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Monthly(ECS)")) {
                    txthppremium.setString(String.valueOf(val/12));
                    hproval = Integer.parseInt(txthppremium.getString());
                }
            } else {
                for (int c = 0; c < childnum; c++) {
                    hprem = hprem + Integer.parseInt(hcbhpArray[c].getString()) * 3;
                }
                s = hprem >= 7500 ? hprem : 7500;
                val = round500(s);
                hproval = val;
                if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Yearly")) {
                    txthppremium.setString(String.valueOf(val));
                    hproval = Integer.parseInt(txthppremium.getString());
                } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Half Yearly")) {
                    txthppremium.setString(String.valueOf(val/2));
                    hproval = Integer.parseInt(txthppremium.getString());
                } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Monthly(ECS)")) {
                    txthppremium.setString(String.valueOf(val/12));
                    hproval = Integer.parseInt(txthppremium.getString());
                }
            }
        } else if (!(txthpspousehcb.getString().equals(""))) {
            if (!(txthpspousehcb.getString().equals(""))) {
                hprem = Integer.parseInt(txthphcb.getString()) * 6;
                hprem = hprem + Integer.parseInt(txthpspousehcb.getString()) * 3;

                if (childnum == 0) {
                    s = hprem >= 7500 ? hprem : 7500;
                    val = round500(s);
                    hproval = val;
                    if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Yearly")) {
                        txthppremium.setString(String.valueOf(val));
                        hproval = Integer.parseInt(txthppremium.getString());
                    } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Half Yearly")) {
                        txthppremium.setString(String.valueOf(val/2));
                        hproval = Integer.parseInt(txthppremium.getString());
                    } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Monthly(ECS)")) {
                        txthppremium.setString(String.valueOf(val/12));
                        hproval = Integer.parseInt(txthppremium.getString());
                    }
                } else {
                    for (int c = 0; c < childnum; c++) {
                        hprem = hprem + Integer.parseInt(hcbhpArray[c].getString()) * 3;
                    }
                    s = hprem >= 10000 ? hprem : 10000;
                    val = round500(s);
                    if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Yearly")) {
                        txthppremium.setString(String.valueOf(val));
                        hproval = Integer.parseInt(txthppremium.getString());
                    } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Half Yearly")) {
                        txthppremium.setString(String.valueOf(val/2));
                        hproval = Integer.parseInt(txthppremium.getString());
                    } else if (cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Monthly(ECS)")) {
                        txthppremium.setString(String.valueOf(val/12));
                        hproval = Integer.parseInt(txthppremium.getString());
                    }
                }
            }
        }
        return val;


    }

    public int round5000(int s) {
        int x;
        if (s % 5000 == 0) {
            x = s;
        } else {
            // Rounds up to the next multiple of 5000: 12001 gives 15000.
            x = 5000 - s % 5000 + s;
        }
        return x;

    }
    
    public long round5000(long s) {
        long x = 0;
        // Remainders up to 2500 round down, larger ones round up: 12500 gives 10000 and 12501
        // gives 15000.
        if (s % 5000 == 0 || s % 5000 <= 2500) {
            x = s - s % 5000;
        } else {
            x = 5000 - s % 5000 + s;
        }
        return x;

    }
    
    public double edexpense(int age) {
        // Column 0 is matched exactly against age, and an age not listed returns 0.
        for (int i = 0; i < expense802.length; i++) {
            if (expense802[i][0] == age) {
                return expense802[i][1];
            }
        }
        return 0;
    }
    
    public double fdexpense(int age) {
        for (int i = 0; i < expense811.length; i++) {
            if (expense811[i][0] == age) {
                return expense811[i][1];
            }
        }
        return 0;
    }
    
    public double edexpense1(int age) {
        for (int i = 0; i < expense802.length; i++) {
            if (expense802[i][0] == age) {
                return expense802[i][2];
            }
        }
        return 0;
    }
    
    /**
     * Single mode always uses column 3. Otherwise policy year k 0 uses column 0, years 1–4 use
     * column 1, and later years use column 2. Example: k 3 with "Yearly" gives 0.95.
     */
    public double allocate802(int k, String mode) {
        if (mode.equals("Single")) {
            return allocation802[0][3];
        }
        if (k == 0) {
            return allocation802[0][0];
        } else if (k >= 1 && k <= 4) {
            return allocation802[0][1];
        } else {
            return allocation802[0][2];
        }
    }
    
    /**
     * Same year bands and table as allocate802, without a Single case.
     */
    public double allocate811(int k) {
        if (k == 0) {
            return allocation802[0][0];
        } else if (k >= 1 && k <= 4) {
            return allocation802[0][1];
        } else {
            return allocation802[0][2];
        }
    }

    public double hcballocation902(int age, String sex) {
        // Returns column 1 for "Male" and column 2 for "Female". Any other sex string or an
        // unlisted age returns 0.
        for (int i = 0; i < hcb902.length; i++) {
            if (hcb902[i][0] == age && sex.equals("Male")) {
                return hcb902[i][1];
            } else if (hcb902[i][0] == age && sex.equals("Female")) {
                return hcb902[i][2];
            }
        }
        return 0;
    }
    
    public double msballocation902(int age, String sex) {
        for (int i = 0; i < msb902.length; i++) {
            if (msb902[i][0] == age && sex.equals("Male")) {
                return msb902[i][1];
            } else if (msb902[i][0] == age && sex.equals("Female")) {
                return msb902[i][2];
            }
        }
        return 0;
    }

    public String convert(double num2) {

        // Amounts from 100000 show in lakhs to two decimals, and 1000 up to 100000 show in
        // thousands to one decimal. Smaller non-zero amounts show in thousands to two decimals.
        // Examples: 250000 gives "2.5L", 12500 gives "12.5k" and 500 gives "0.5k". The result is
        // also left in num1.
        if (num2 >= 100000) {
            num2 = round((num2 / 100000), 2);
            num1 = String.valueOf(num2) + "L";
            num1 = replace(num1, ".0L", "L");

        } else if (num2 >= 1000 && num2 < 100000) {

            num2 = round((num2 / 1000), 1);
            num1 = String.valueOf(num2) + "k";
            num1 = replace(num1, ".0k", "k");

        } else if (num2 == 0) {

            num1 = "0";

        } else {
            num2 = round((num2 / 1000), 2);
            num1 = String.valueOf(num2) + "k";
            num1 = replace(num1, ".0k", "k");

        }
        return num1;

    }
    
    public Form getFrmmessage() {
        if (frmmessage == null) {
            frmmessage = new Form("MESSAGE", new Item[]{ getTxtphone()});
            frmmessage.addCommand(getOkCommand1());
            frmmessage.addCommand(getBackCommand());
            frmmessage.setCommandListener(this);
        }
        return frmmessage;
    }

    public TextField getTxtphone() {
        if (txtphone == null) {
            txtphone = new TextField("Enter Phone Number", "", 32, TextField.PHONENUMBER);
        }
        return txtphone;
    }
    
    public Form getsignatureForm() {
        if (signatureForm == null) {
            signatureForm = new Form("Setting", new Item[]{getSig1(), getSig2()});
            signatureForm.addCommand(getsetBACK());
            signatureForm.addCommand(getsetting_Ok());
            signatureForm.setCommandListener(this);
            signatureForm.setItemStateListener(this);
        }
        return signatureForm;
    }

    public TextField getSig1() {
        if (sig1Field == null) {
            sig1Field = new TextField("Signature 1", "", 20, TextField.ANY);
        }
        return sig1Field;
    }

    public TextField getSig2() {
        if (sig2Field == null) {
            sig2Field = new TextField("Signature 2", "", 20, TextField.ANY);
        }
        return sig2Field;
    }

    public Command getsetting_Ok() {
        if (settingOkCommand == null) {
            settingOkCommand = new Command("OK", Command.OK, 0);
        }
        return settingOkCommand;
    }

    public Command getsetBACK() {
        if (settingBackCommand == null) {
            settingBackCommand = new Command("Back", Command.BACK, 0);
        }
        return settingBackCommand;
    }

    public void writesig() {
        try {
            sigStore = RecordStore.openRecordStore("Setting", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);

            outputDataStream.writeUTF(sig1Field.getString());
            outputDataStream.writeUTF(sig2Field.getString());

            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            // readsig only reads record 1, so an existing setting is overwritten in place
            if (sigStore.getNumRecords() == 0) {
                sigStore.addRecord(outputRecord, 0, outputRecord.length);
            } else {
                sigStore.setRecord(1, outputRecord, 0, outputRecord.length);
            }
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();
            showAlert("Setting Saved.");

        } catch (Exception error) {
        }
    }

    public void readsig() {
        try {
            sigStore = RecordStore.openRecordStore("Setting",true);
            byte[] byteInputData = new byte[100];

            // The stream wraps byteInputData before getRecord fills it. ByteArrayInputStream reads
            // the array without copying it, so readUTF sees the record bytes. The record must fit
            // in 100 bytes. Any failure, including a larger record, leaves both signatures empty.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);


            if (sigStore.getNumRecords() == 0) {
                sig1 = "";
                sig2 = "";
            } else {
                sigStore.getRecord(1, byteInputData, 0);
                sig1 = inputDataStream.readUTF();
                sig2 = inputDataStream.readUTF();
            }
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();


        } catch (Exception error) {
            sig1 = "";
            sig2 = "";
        }
    }

    public boolean chkfull() {
        try {
            // Opening with createIfNecessary false throws when either store does not exist, which
            // makes this return false.
            frecstore = RecordStore.openRecordStore("MAUsercode", false);
            frecstore1 = RecordStore.openRecordStore("MARegcode", false);

            if (readfull()) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean readfull() throws RecordStoreException, IOException {
        byte[] byteInputData = new byte[100];


        // Same shared-buffer pattern as readsig: both records pass through this one 100-byte array
        // and one stream.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        fullnumber = frecstore.getNumRecords();
        fullnumber1 = frecstore1.getNumRecords();

        // Both stores need at least one record, and only record 1 of each is read.
        if (fullnumber != 0) {
            if (fullnumber1 != 0) {
                frecstore.getRecord(1, byteInputData, 0);
                fullsregcode = inputDataStream.readUTF();
                // reset rewinds to the start of the buffer, which the next getRecord overwrites.
                // Without it the second readUTF would start after the first string.
                inputStream.reset();

                frecstore1.getRecord(1, byteInputData, 0);
                sregcode = inputDataStream.readUTF();

                inputStream.reset();
                inputStream.close();
                inputDataStream.close();

                return true;
            } else {

                return false;
            }
        } else {
            return false;
        }

    }

    private void writesub() {
        try {
            // Each call appends another record, while readsub checks only record 1.
            uverify = RecordStore.openRecordStore("umailsetting", true, RecordStore.AUTHMODE_PRIVATE, false);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);

            outputDataStream.writeUTF("uauthenticateme");
            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            uverify.addRecord(outputRecord, 0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();

        } catch (Exception error) {
        }
    }

    private boolean readsub() {
        String word = "";
        try {
            uverify = RecordStore.openRecordStore("umailsetting", "Vendor", "Ulip Advisor");
            byte[] byteInputData = new byte[100];

            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);


            if (uverify.getNumRecords() == 0) {
                word = "";
            } else {
                uverify.getRecord(1, byteInputData, 0);
                word = inputDataStream.readUTF();
            }
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();
            // Returns true only when record 1 holds the marker string. A missing store or any
            // other exception gives false.
            if (!word.equals("uauthenticateme")) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
    }
    /**
     * calculates sum assured
     * @param mode payment mode
     * @param prem premium value chosen by customer
     * @param ppt premium payer term of the policy chosen by customer
     * @return sum assured
     */
    private long getsumassured(String mode, double prem, int ppt) {
        // Sum assured is the larger of two figures, rounded to the nearest 5000. The first is ten
        // times the annualised premium and the second is 105% of prem × ppt. An unrecognised mode
        // leaves premval at 0, so the second figure wins. Any exception yields 0.
        double premval = 0, totprem = 0;
        try {
            if (mode.equals("Yearly")) {
                premval = prem * 10;
            } else if (mode.equals("Half Yearly")) {
                premval = (prem * 2) * 10;
            } else if (mode.equals("Quarterly")) {
                premval = (prem * 4) * 10;
            } else if (mode.equals("Monthly")) {
                premval = (prem * 12) * 10;
            } else if (mode.equals("Monthly (ECS)")) {
                premval = (prem * 12) * 10;
            }
            // Example: Yearly, prem 12345, ppt 15 gives premval 123450. totprem is 185175 × 1.05 =
            // 194433.75, rounded to 194434, so the result is 195000.
            totprem = prem * ppt;
            totprem = round((totprem * 1.05), 0);
            if (premval > totprem) {
                return round5000((long) premval);

            } else {
                // The cast selects the long overload of round5000. It rounds to the nearest 5000,
                // not up as the int version does.
                return round5000((long)totprem);

            }
        } catch (Exception ex) {
            return 0;
        }
    }
}
