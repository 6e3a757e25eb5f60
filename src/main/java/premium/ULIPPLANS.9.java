package premium;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable {

    private Form frmregister;
    private Command exitCmd;
    private Command selectCmd;
    private Command registernow;
    private Command anotherregisternow;
    private Command license;
    private Command exitCommand;
    private Command reregister;
    Command settingCmd;
    private Alert alert;
    private TextField txtucode;
    private TextField txtnamereg;
    private TextField txtregcode;
    private TextBox endowresult;
    TextBox healthproplusresult;
    TextBox flexiplusresult;
    private TextField txtcoupon;
    private Image image;
    private Ticker ticker;
    private RecordStore modeStore;
    private RecordStore irecordstore;
    private RecordStore irecordstore1;
    String trialstatus = "";
    String usercode = "";
    String gregcode = "";
    String sregcode = "";
    String user_code = "UA811";
    public String rs;
    String rs1;
    String rs2;
    int flag;

    // Generation of RegCode Algorithm starts here
    private String GenerateRegCode(String ucode) {
        String strTmp = "";
        StringBuffer RegCode = new StringBuffer();

        //Remove dashes from the user code
        String UserCode = ucode;
        UserCode = replace(UserCode, "-", "");
        //remove any blanks
        UserCode = replace(UserCode, " ", "");

        // Password: Fixed string on left side and position 6-10 of usercode on right
        String Password = "ULIP193";
        Password = Password + UserCode.substring(5, 10);

        String dMachineId = "";
        //1 - Encrypt Usercode with Password
        String fMachineId = EncryptINI(UserCode, Password);
        //2. Take every 2nd character from Encripted code and form this string
        // Get odd position characters
        String tStr = fMachineId;
        fMachineId = "";
        for (int i = 1; i < tStr.length(); i = i + 2) {
            fMachineId += tStr.charAt(i);
        }

        //3. Repeat or truncate this string to form a string of 25 characters
        if (fMachineId.length() > 25) {
            //Take left 25 charachters
            fMachineId = fMachineId.substring(0, 25);
        } else {
            while (fMachineId.length() != 25) {
                fMachineId += fMachineId;
                //Truncate string to exact 25 characters
                fMachineId = fMachineId.substring(0, 25);
            }
        }

        //4. Insert "-" in Regcode after every 5th position
        for (int l = 0; l < fMachineId.length(); l = l + 1) {
            dMachineId = dMachineId + fMachineId.charAt(l);
            if ((l + 1) % 5 == 0) {
                if (l != 24) {
                    dMachineId = dMachineId + "-";
                }
            }
        }
        return dMachineId;
    }
    // Generation of RegCode Algorithm ends here

    // Generation of RegCode Algorithm with the alternate password starts here
    private String fGenerateRegCode(String ucode) {
        String strTmp = "";
        StringBuffer RegCode = new StringBuffer();

        //Remove dashes from the user code
        String UserCode = ucode;
        UserCode = replace(UserCode, "-", "");
        //remove any blanks
        UserCode = replace(UserCode, " ", "");

        // Password: Fixed string on left side and position 6-10 of usercode on right
        String Password = "MOBILE811";
        Password = Password + UserCode.substring(5, 10);

        String dMachineId = "";
        //1 - Encrypt Usercode with Password
        String fMachineId = EncryptINI(UserCode, Password);
        //2. Take every 2nd character from Encripted code and form this string
        // Get odd position characters
        String tStr = fMachineId;
        fMachineId = "";
        for (int i = 1; i < tStr.length(); i = i + 2) {
            fMachineId += tStr.charAt(i);
        }

        //3. Repeat or truncate this string to form a string of 25 characters
        if (fMachineId.length() > 25) {
            //Take left 25 charachters
            fMachineId = fMachineId.substring(0, 25);
        } else {
            while (fMachineId.length() != 25) {
                fMachineId += fMachineId;
                //Truncate string to exact 25 characters
                fMachineId = fMachineId.substring(0, 25);
            }
        }

        //4. Insert "-" in Regcode after every 5th position
        for (int l = 0; l < fMachineId.length(); l = l + 1) {
            dMachineId = dMachineId + fMachineId.charAt(l);
            if ((l + 1) % 5 == 0) {
                if (l != 24) {
                    dMachineId = dMachineId + "-";
                }
            }

        }
        return dMachineId;
    }
    // Generation of RegCode Algorithm ends here

    // Encryption Algorithm here
    private String EncryptINI(String Strg, String Password) {
        int i, xint;
        int kval, sval;
        String xstr, encrypted = "";

        // Key is the decimal character codes of the password, concatenated
        String keyDigits = "";
        for (i = 0; i < Password.length(); i++) {
            keyDigits += (int) Password.charAt(i);
        }

        int keyPos = 1;
        for (i = 0; i < Strg.length(); i++) {
            kval = keyDigits.charAt(keyPos - 1);
            keyPos++;
            if (keyPos > keyDigits.length()) {
                keyPos = 1;
            }
            sval = Strg.charAt(i);

            xint = kval ^ sval;

            xstr = decimal2hex(xint);
            //Padd preceding zero to hex value
            if (xstr.length() < 2) {
                xstr = "0" + xstr;
            }
            encrypted = encrypted + xstr;

        }

        return encrypted;
    }
// Encryption Algorithm Code ends here

    public static String decimal2hex(int d) {
        String digits = "0123456789ABCDEF";

        if (d == 0)
            return "0";
        String hex = "";
        while (d > 0) {
            int digit = d % 16;          //rightmost hex digit
            hex = digits.charAt(digit) + hex;  // string concat.
            d = d / 16;
        }
        return hex;
    }

    public String checkrecordstore() {
        String val = "";
        try {
            val = checktrial();
            if (val.equals("")) {
                //1st time app
                writemode("Trial", "3");
            } else if (val.equals("tc")) {
                updatemode();
            }

        } catch (Exception ex) {
        }
        return val;
    }

    /**
     * Returns an initiliazed instance of bullet component.
     *
     * @return the initialized component instance
     */
    public Image getImage() throws IOException {
        if (image == null) {
            try {
                image = Image.createImage("/images/bullet.png");
            } catch (java.io.IOException e) {
            }
        }
        return image;
    }

    public Ticker getTicker() {
        if (ticker == null) {
            ticker = new Ticker(" ULIP ADVISOR by SAMPLE VENTURES");
        }
        return ticker;
    }

    /**
     * Returns an initiliazed instance of exitCmd component.
     *
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCmd == null) {
            exitCmd = new Command("Exit", Command.EXIT, 0);
        }
        return exitCmd;
    }

    /**
     * Returns an initiliazed instance of selectCmd component.
     *
     * @return the initialized component instance
     */
    public Command getSelectCommand_inputform() {
        if (selectCmd == null) {
            selectCmd = new Command("Select", Command.ITEM, 0);
        }
        return selectCmd;
    }

    public void RegListAction() throws java.io.IOException, RecordStoreException {
        String selected;
        if ((selected = getReglist().getString(getReglist().getSelectedIndex())) != null) {

            if (selected.equals("Register")) {
                getusercode();
                this.switchDisplayable(null, getFrmregister());
            } else if (selected.equals("Continue Trial")) {
                trialstatus = checkrecordstore();
                this.switchDisplayable(null, geteulaform());
            }
        }
    }

    /**
     * Returns an initiliazed instance of frmregister component.
     *
     * @return the initialized component instance
     */
    public Form getFrmregister() {
        if (frmregister == null) {
            frmregister = new Form("REGISTER", new Item[]{getTxtnamereg(), getTxtucode(), getTxtcoupon(), getTxtregcode()});
            frmregister.setTicker(getTicker());
            frmregister.addCommand(getRegisternow());
            frmregister.addCommand(getReregister());
            frmregister.addCommand(getAnotherregisternow());
            frmregister.addCommand(getLicense());
            frmregister.addCommand(getExitCommand1());
            frmregister.setCommandListener(this);
        }
        return frmregister;
    }

    /**
     * Returns an initiliazed instance of txtnamereg component.
     *
     * @return the initialized component instance
     */
    public TextField getTxtnamereg() {
        if (txtnamereg == null) {
            txtnamereg = new TextField("Enter Name", "", 32, TextField.ANY);
        }
        return txtnamereg;
    }

    /**
     * Returns an initiliazed instance of txtucode component.
     *
     * @return the initialized component instance
     */
    public TextField getTxtucode() {
        if (txtucode == null) {
            txtucode = new TextField("User Code", usercode, 32, TextField.ANY);
        }
        return txtucode;
    }

    /**
     * Returns an initiliazed instance of txtregcode component.
     *
     * @return the initialized component instance
     */
    public TextField getTxtregcode() {
        if (txtregcode == null) {
            txtregcode = new TextField("Registration Code", "", 25, TextField.NUMERIC);
        }
        return txtregcode;
    }

    /**
     * Returns an initiliazed instance of txtcoupon component.
     *
     * @return the initialized component instance
     */
    public TextField getTxtcoupon() {
        if (txtcoupon == null) {
            txtcoupon = new TextField("Enter Your 16 Digit Coupon Code", "", 16, TextField.NUMERIC);
        }
        return txtcoupon;
    }

    /**
     * Returns an initiliazed instance of registernow component.
     *
     * @return the initialized component instance
     */
    public Command getRegisternow() {
        if (registernow == null) {
            registernow = new Command("Register Now", Command.OK, 0);
        }
        return registernow;
    }

    public Command getReregister() {
        if (reregister == null) {
            reregister = new Command("Re-Register Now", Command.OK, 0);
        }
        return reregister;
    }

    public Command getAnotherregisternow() {
        if (anotherregisternow == null) {
            anotherregisternow = new Command("Another Register", Command.OK, 0);
        }
        return anotherregisternow;
    }

    public Command getLicense() {
        if (license == null) {
            license = new Command("License", Command.OK, 0);
        }
        return license;
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     *
     * @return the initialized component instance
     */
    public Command getExitCommand1() {
        if (exitCommand == null) {
            exitCommand = new Command("QUIT", Command.EXIT, 0);
        }
        return exitCommand;
    }

    public Command getsetting() {
        if (settingCmd == null) {
            settingCmd = new Command("Setting", Command.OK, 0);
        }
        return settingCmd;
    }

    public TextBox getEndowresult() {

        if (endowresult == null) {
            endowresult = new TextBox("RESULT", "\n", 9999, TextField.ANY);
            endowresult.addCommand(getsendcommand());
            endowresult.addCommand(getBackCommand());
            endowresult.setCommandListener(this);

            if (flag == 1) {
                endowresult.setString(rs);
            } else if (flag == 2) {
                endowresult.setString(rs1);
            } else if (flag == 3) {
                endowresult.setString(rs2);
            }
        }
        return endowresult;
    }


    public TextBox getflexiresult() {

        if (flexiplusresult == null) {
            flexiplusresult = new TextBox("RESULT", "\n", 9999, TextField.ANY);
            flexiplusresult.addCommand(getsendcommand());
            flexiplusresult.addCommand(getBackCommand());
            flexiplusresult.setCommandListener(this);
            if (flag == 1) {
                flexiplusresult.setString(rs);
            } else if (flag == 2) {
                flexiplusresult.setString(rs1);
            } else if (flag == 3) {
                flexiplusresult.setString(rs2);
            }
        }
        return flexiplusresult;
    }

    public TextBox getHealthproplusresult() {

        if (healthproplusresult == null) {
            healthproplusresult = new TextBox("RESULT", "", 9999, TextField.ANY);
            healthproplusresult.addCommand(getBackCommand());
            healthproplusresult.addCommand(getsendcommand());
            healthproplusresult.setCommandListener(this);
            if (flag == 1) {
                healthproplusresult.setString(String.valueOf(rs));
            } else if (flag == 2) {
                healthproplusresult.setString(String.valueOf(rs2));
            } else if (flag == 3) {
                healthproplusresult.setString(String.valueOf(rs1));
            }
        }
        return healthproplusresult;
    }


    /**
     * Shows the message in an ERROR alert titled "Validation Error!" until it is dismissed.
     */
    public void showAlert(String message) {

        alert = new Alert("Validation Error!", message, null, AlertType.ERROR);
        alert.setTimeout(Alert.FOREVER);
        this.switchDisplayable(null, alert);

    }

    /**
     * Shows the message in an INFO alert with the specified title until it is dismissed.
     */
    public void showAlert(String title, String message) {

        alert = new Alert(title, message, null, AlertType.INFO);
        alert.setTimeout(Alert.FOREVER);
        this.switchDisplayable(null, alert);

    }

    public void getusercode() throws RecordStoreException {
        try {
            irecordstore = RecordStore.openRecordStore("BUlipUsercode", true);
            irecordstore1 = RecordStore.openRecordStore("BUlipRegcode", true);

            byte[] byteInputData = new byte[100];
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);

            if (irecordstore.getNumRecords() == 0) {
                generateusercode();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                DataOutputStream outputDataStream = new DataOutputStream(outputStream);
                outputDataStream.writeUTF(usercode);

                outputDataStream.flush();

                byte[] outputRecord = outputStream.toByteArray();

                irecordstore.addRecord(outputRecord, 0, outputRecord.length);
                outputStream.reset();
                outputStream.close();

                outputDataStream.close();

            } else {
                readusercode();
                usercode = user_code + usercode.substring(5, 29);
                gregcode = GenerateRegCode(usercode);
                gregcode = replace(gregcode, "-", "");
                gregcode = gregcode.replace('A', '1');
                gregcode = gregcode.replace('B', '2');
                gregcode = gregcode.replace('C', '3');
                gregcode = gregcode.replace('D', '4');
                gregcode = gregcode.replace('E', '5');
                gregcode = gregcode.replace('F', '6');

            }
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();

        } catch (Exception ex) {
        }

    }

    public void readregcode() {
        try {
            irecordstore1 = RecordStore.openRecordStore("BUlipRegcode", true);
            byte[] byteInputData = new byte[100];
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);

            if (irecordstore1.getNumRecords() == 0) {
                sregcode = "";
            } else {
                irecordstore1.getRecord(1, byteInputData, 0);
                sregcode = inputDataStream.readUTF();
                sregcode = replace(sregcode, "-", "");
                sregcode = sregcode.replace('A', '1');
                sregcode = sregcode.replace('B', '2');
                sregcode = sregcode.replace('C', '3');
                sregcode = sregcode.replace('D', '4');
                sregcode = sregcode.replace('E', '5');
                sregcode = sregcode.replace('F', '6');
            }

            inputStream.reset();
            inputStream.close();
            inputDataStream.close();

        } catch (Exception error) {
        }
    }

    public void readusercode() {
        try {
            irecordstore = RecordStore.openRecordStore("BUlipUsercode", true);
            byte[] byteInputData = new byte[100];
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);

            if (irecordstore.getNumRecords() == 0) {
                usercode = "";
            } else {

                irecordstore.getRecord(1, byteInputData, 0);
                usercode = inputDataStream.readUTF();

            }

            inputStream.reset();
            inputStream.close();
            inputDataStream.close();

        } catch (Exception error) {
        }
    }

    public boolean checkapplication() {
        try {

            readusercode();

            usercode = user_code + usercode.substring(5, 29);
            gregcode = GenerateRegCode(usercode);
            gregcode = replace(gregcode, "-", "");
            gregcode = gregcode.replace('A', '1');
            gregcode = gregcode.replace('B', '2');
            gregcode = gregcode.replace('C', '3');
            gregcode = gregcode.replace('D', '4');
            gregcode = gregcode.replace('E', '5');
            gregcode = gregcode.replace('F', '6');

            readregcode();

            if (!sregcode.equals(gregcode)) {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    public void writemode(String mode, String times) {

        try {

            modeStore = RecordStore.openRecordStore("uapplicationmode", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            outputDataStream.writeUTF(mode);
            outputDataStream.writeUTF(times);

            outputDataStream.flush();

            byte[] outputRecord = outputStream.toByteArray();

            modeStore.addRecord(outputRecord, 0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();

        } catch (Exception ex) {
        }
    }

    public void updatemode(String mode, String times) {

        try {

            modeStore = RecordStore.openRecordStore("uapplicationmode", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            outputDataStream.writeUTF(mode);
            outputDataStream.writeUTF(times);

            outputDataStream.flush();

            byte[] outputRecord = outputStream.toByteArray();

            modeStore.setRecord(1, outputRecord, 0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();

        } catch (Exception ex) {
        }
    }

    public String checktrial() throws java.io.IOException {
        String val1 = "";
        String val2 = "";
        byte[] byteInputData = null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
        try {
            modeStore = RecordStore.openRecordStore("uapplicationmode", true);
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            modeStore.getRecord(1, byteInputData, 0);
            val1 = inputDataStream.readUTF();
            val2 = inputDataStream.readUTF();

            inputStream.reset();
            inputStream.close();
            inputDataStream.close();

            if (val1.equals("Trial")) {
                if (val2.equals("0")) {
                    return "tx";
                } else {
                    return "tc";
                }
            } else if (val1.equals("Register")) {
                return "rc";
            } else {
                return "";
            }
        } catch (Exception ex) {
            return "";
        }
    }

    public String checkappstatus() throws java.io.IOException {
        String val1 = "";
        String val2 = "";
        byte[] byteInputData = null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
        try {
            modeStore = RecordStore.openRecordStore("uapplicationmode", false);
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            modeStore.getRecord(1, byteInputData, 0);
            val1 = inputDataStream.readUTF();
            val2 = inputDataStream.readUTF();

            inputStream.reset();
            inputStream.close();
            inputDataStream.close();

            if (val1.equals("Trial")) {
                return "tr";
            } else if (val1.equals("Register")) {
                return "rg";
            } else {
                return "";
            }
        } catch (Exception ex) {
            return "";
        }
    }

    // Decrements the remaining trial count in the mode store opened by checktrial()
    public void updatemode() throws java.io.IOException {
        String val1 = "";
        String val2 = "";
        byte[] byteInputData = null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
        try {
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            modeStore.getRecord(1, byteInputData, 0);
            val1 = inputDataStream.readUTF();
            val2 = inputDataStream.readUTF();
            int val = Integer.parseInt(val2);
            val--;
            val2 = String.valueOf(val);
            updatemode("Trial", val2);

            inputStream.reset();
            inputStream.close();
            inputDataStream.close();
        } catch (Exception ex) {
        } finally {
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();
        }
    }


    public class registersenderer implements Runnable {
        String data = "";

        /**
         * Builds the license request from the registration form fields and sends it as an SMS.
         */
        public void run() {
            MessageConnection conn = null;
            try {
                data = "MARG ";
                data = data + "ReqType.License,";
                data = data + "ClientName." + txtnamereg.getString().replace('.', ' ');
                if (txtcoupon.getString().equals("")) {
                    data = data + ",CouponCode.";
                } else {
                    data = data + ",CouponCode." + txtcoupon.getString();
                }
                data += ",UserCode." + txtucode.getString();
                data += ",LicPrefixLen.2";

                String addr = "sms://12345";
                conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
                msg.setPayloadText(data);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");
            }
        }
    }

}
