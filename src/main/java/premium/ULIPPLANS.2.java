package premium;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable{
    
    private Form mainForm;
    private Form frmregister;
    private Form frmendow;
    Form healthpro;
    Form frmmessage;
    Form sigForm;
    private Form frmflexi;
    private Command menuListCommand;
    private Command menuExitCommand;
    private Command exitListCommand;
    private Command selectCommand;
    private Command registernow;
    private Command anotherregisternow;
    private Command license;
    private Command exitCommand;
    private StringItem st;
    private Command reregister;
    private Command confirmSendCommand;
    Command sendCommand;
    private List regList;
    private List list;
    private TextField txtnamereg;
    private TextField txtregcode;
    private TextField sigText1;
    TextField  sigText2;
    private TextBox endowresult;
    TextBox healthproplusresult;
    TextBox flexiplusresult;
    TextField txtsum;
    TextField txtminint;
    TextField textField;
    TextField txtaddtbonus;
    TextField txthphcb;
    TextField txthpsumassured;
    TextField txthppremium;
    TextField txthpnav;
    TextField txthpgrowth;
    TextField txthpchild;
    TextField txthpage;
    TextField txthpspouseage;
    TextField txthpspousesex;
    TextField txthpspousehcb;
    TextField txthpspousesum;
    TextField txthpterm;
    TextField txthpppt;
    private TextField txtname;
    TextField txtpremium;
    TextField txtsumassd;
    TextField txtaccsum;
    TextField txtcirsum;
    TextField txtdisc;
    TextField txtnav;
    TextField txtgrowth;
    TextField txtpencommut;
    TextField txtpendintrate;
    TextField txtpengintrate;
    private ChoiceGroup cmbage;
    ChoiceGroup cmbmode;
    ChoiceGroup cmbterm;
    ChoiceGroup cmbpptupto;
    ChoiceGroup cmbvage;
    ChoiceGroup cmbhpsex;
    ChoiceGroup cmbhpmode;
    private ChoiceGroup cmbfage;
    private TextField txtfpremium;
    private Command fundcommand;
    private Command riskcommand;
    private Command chargescommand;
    private Command benefitcommand;
    private Command backcommand;
    Command saveSigCommand;
    Command cancelSigCommand;
    private ChoiceGroup cmbppt;
    ChoiceGroup cmbpenopt;
    ChoiceGroup cmbpensionmode;
    private RecordStore irecordstore1;
    private String sig1;
    String sig2;
    String gregcode= "";
    String plan;
    public String rs;
    String rs1;
    String rs2;
    int flag;
    private boolean isfull=false;

    
    /**
     * Single dispatcher for every screen. The branches are separate ifs rather than else-ifs, so a
     * command that no branch returns from can still reach the shared back handler at the end. Any
     * exception is caught by the outer catch and only its message is printed, so the screen stays
     * where it was.
     */
    public void commandAction(Command c, Displayable d) {
        try{
            if (d == mainForm) {
                if (c == menuListCommand) {
                    switchDisplayable(null, getList());
                }
                
                if (c == menuExitCommand) {
                    // notifyDestroyed is called directly, so destroyApp is not invoked by the
                    // platform for this exit.
                    notifyDestroyed();
                }
            }
            
            if (d == regList) {
                if (c == selectCommand) {
                    try {
                        // Errors from the list action are swallowed. The return keeps the select
                        // command from reaching the checks for later screens.
                        RegListAction();
                    } catch (Exception ex) {
                    }
                    return;
                }
                
                if (c == exitListCommand) {
                    notifyDestroyed();
                }
            }
            
            if(d == frmregister)
            {
                if(c == exitCommand)
                {
                    notifyDestroyed();
                }
                if(c == registernow)
                {
                    // Only an empty name is rejected; a name of spaces passes.
                    if(txtnamereg.getString().equals(""))
                        showAlert("Name Is Required");
                    else
                    {
                        try {
                            
                            // Sending runs on its own thread because commandAction is called on
                            // the UI event thread. Blocking I/O there would freeze the screen.
                            Thread th = new Thread(new registersenderer());
                            th.start();
                        }
                        catch (Exception e) {
                            System.out.print("Error in start");
                        }
                    }
                }
                if(c == anotherregisternow)
                {
                    if(txtnamereg.getString().equals(""))
                        showAlert("Name Is Required");
                    else
                    {
                        try {
                            
                            switchDisplayable(null, getanotherFrmmsg());
                        }
                        catch (Exception e) {
                            System.out.print("Error in start");
                        }
                    }
                }
                if(c == reregister)
                {
                    try {
                        
                        // Re-registration does not check the name field, unlike the two register
                        // commands.
                        Thread th = new Thread(new reregistersenderer());
                        th.start();
                    }
                    catch (Exception e) {
                        System.out.print("Error in start");
                    }
                }
                if(c == license)
                {
                    if(txtregcode.getString().equals(""))
                        showAlert("Registration Code is Required");
                    else
                    {
                        // The entered code must equal gregcode exactly; comparison is
                        // case-sensitive.
                        if(gregcode.equals(txtregcode.getString()))
                        {
                            try {
                                
                                // The store is closed and reopened with createIfNecessary false,
                                // so "BUlipRegcode" must already exist. If it does not, the open
                                // throws and the user sees the generic access-error alert.
                                irecordstore1.closeRecordStore();
                                irecordstore1 = RecordStore.openRecordStore("BUlipRegcode", false);
                                
                                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                DataOutputStream outputDataStream = new DataOutputStream(outputStream);
                                // The code is stored as a modified-UTF string in a new record; any
                                // records already in the store are kept.
                                outputDataStream.writeUTF(txtregcode.getString());
                                outputDataStream.flush();
                                byte[] outputRecord = outputStream.toByteArray();
                                irecordstore1.addRecord(outputRecord, 0, outputRecord.length);
                                outputStream.reset();
                                outputStream.close();
                                outputDataStream.close();
                                writemode("Register","0");
                                updatemode("Register","0");
                                // The plan list is shown only after the record write and both mode
                                // calls have returned without an exception.
                                switchDisplayable(null, getList());
                                
                            } catch (Exception error) {
                                showAlert("An error occured while accessing the application.");
                            }
                        }
                        else
                        {
                            showAlert("Invalid Registration Code. Please try again...");
                        }
                    }
                }
            }
            
            if(d == list)
            {
                if (c == exitListCommand) {
                    notifyDestroyed();
                }
                
                if (c == selectCommand) {
                    listAction();
                    
                }
            }
            if(d == frmendow)
            {
                
                if (c == fundcommand)
                {
                    // flag tells the result screen which view to build: 1 fund, 2 risk, 3 charges
                    // for this plan.
                    flag=1;
                    boolean v=endowplusstore();
                    // When storing the inputs fails, stay on the form so the user can correct
                    // them.
                    if(!v) return;
                    // Drop the previous result box before asking for the result screen, so an
                    // older box is not shown again.
                    endowresult=null;
                    switchDisplayable(null, getEndowresult());
                }
                if (c == riskcommand)
                {
                    flag=2;
                    boolean v=endowplusstore();
                    if(v==false) return;
                    endowresult=null;
                    switchDisplayable(null, getEndowresult());
                }
                if (c == chargescommand)
                {
                    flag=3;
                    boolean v=endowplusstore();
                    if(v==false) return;
                    endowresult=null;
                    switchDisplayable(null, getEndowresult());
                }
                if (c == backcommand) {
                    // Every plan form shares these input field references. Clearing them all here
                    // means nothing entered on this plan's form is still referenced when another
                    // form is opened.
                    txtsum=null;
                    txtminint=null;
                    textField=null;
                    txtaddtbonus=null;
                    txthphcb=null;
                    txthpsumassured=null;
                    txthppremium=null;
                    txthpnav=null;
                    txthpgrowth=null;
                    txthpchild=null;
                    txthpage=null;
                    txthpspouseage=null;
                    txthpspousesex=null;
                    txthpspousehcb=null;
                    txthpspousesum=null;
                    txthpterm=null;
                    txthpppt=null;
                    txtname=null;
                    txtpremium=null;
                    txtsumassd=null;
                    txtaccsum=null;
                    txtcirsum=null;
                    txtdisc=null;
                    txtnav=null;
                    txtgrowth=null;
                    txtpencommut=null;
                    txtpendintrate=null;
                    txtpengintrate=null;
                    cmbage=null;
                    cmbmode=null;
                    cmbterm=null;
                    cmbpptupto=null;
                    cmbvage=null;
                    cmbhpsex=null;
                    cmbhpmode=null;
                    cmbppt=null;
                    cmbpenopt=null;
                    cmbpensionmode=null;
                    cmbfage=null;
                    txtfpremium=null;
                    switchDisplayable(null, getList());
                    return;
                }
            }
            
            if(d == frmflexi)
            {
                if (c == fundcommand)
                {
                    flag=1;
                    boolean v=flexiplusstore();
                    if(v==false) return;
                    flexiplusresult=null;
                    switchDisplayable(null, getflexiresult());
                }
                if (c == riskcommand)
                {
                    flag=2;
                    boolean v=flexiplusstore();
                    if(!v) return;
                    flexiplusresult=null;
                    switchDisplayable(null, getflexiresult());
                }
                if (c == chargescommand)
                {
                    flag=3;
                    boolean v=flexiplusstore();
                    if(!v) return;
                    flexiplusresult=null;
                    switchDisplayable(null, getflexiresult());
                }
                if (c == backcommand) {
                    txtsum=null;
                    txtminint=null;
                    textField=null;
                    txtaddtbonus=null;
                    txthphcb=null;
                    txthpsumassured=null;
                    txthppremium=null;
                    txthpnav=null;
                    txthpgrowth=null;
                    txthpchild=null;
                    txthpage=null;
                    txthpspouseage=null;
                    txthpspousesex=null;
                    txthpspousehcb=null;
                    txthpspousesum=null;
                    txthpterm=null;
                    txthpppt=null;
                    txtname=null;
                    txtpremium=null;
                    txtsumassd=null;
                    txtaccsum=null;
                    txtcirsum=null;
                    txtdisc=null;
                    txtnav=null;
                    txtgrowth=null;
                    txtpencommut=null;
                    txtpendintrate=null;
                    txtpengintrate=null;
                    cmbage=null;
                    cmbmode=null;
                    cmbterm=null;
                    cmbpptupto=null;
                    cmbvage=null;
                    cmbhpsex=null;
                    cmbhpmode=null;
                    cmbppt=null;
                    cmbpenopt=null;
                    cmbpensionmode=null;
                    cmbfage=null;
                    txtfpremium=null;
                    switchDisplayable(null, getList());
                    return;
                }
            }
            if(d==healthpro)
            {
                if (c == fundcommand)
                {
                    flag=1;
                    boolean v=healthprostore();
                    if(v==false) return;
                    healthproplusresult=null;
                    switchDisplayable(null, getHealthproplusresult());
                }
                // In this form, charges sets flag 2 and benefits sets flag 3. The endowment and
                // flexi forms use 2 for risk and 3 for charges, so flag values mean different
                // things per plan.
                if (c == chargescommand)
                {
                    flag=2;
                    boolean v=healthprostore();
                    if(v==false) return;
                    healthproplusresult=null;
                    switchDisplayable(null, getHealthproplusresult());
                }
                if(c==benefitcommand)
                {
                    flag=3;
                    boolean v=healthprostore();
                    if(v==false) return;
                    healthproplusresult=null;
                    switchDisplayable(null, getHealthproplusresult());
                }
                if (c == backcommand) {
                    txtsum=null;
                    txtminint=null;
                    textField=null;
                    txtaddtbonus=null;
                    txthphcb=null;
                    txthpsumassured=null;
                    txthppremium=null;
                    txthpnav=null;
                    txthpgrowth=null;
                    txthpchild=null;
                    txthpage=null;
                    txthpspouseage=null;
                    txthpspousesex=null;
                    txthpspousehcb=null;
                    txthpspousesum=null;
                    txthpterm=null;
                    txthpppt=null;
                    txtname=null;
                    txtpremium=null;
                    txtsumassd=null;
                    txtaccsum=null;
                    txtcirsum=null;
                    txtdisc=null;
                    txtnav=null;
                    txtgrowth=null;
                    txtpencommut=null;
                    txtpendintrate=null;
                    txtpengintrate=null;
                    cmbage=null;
                    cmbmode=null;
                    cmbterm=null;
                    cmbpptupto=null;
                    cmbvage=null;
                    cmbhpsex=null;
                    cmbhpmode=null;
                    cmbppt=null;
                    cmbpenopt=null;
                    cmbpensionmode=null;
                    cmbfage=null;
                    txtfpremium=null;
                    switchDisplayable(null, getList());
                    return;
                }
            }
            if(d==endowresult)
            {
                if(c==backcommand)
                {
                    // The result strings are reset so the next calculation does not start from
                    // this one's text.
                    rs="";
                    rs1="";
                    rs2="";
                    
                    // Cleared so that returning to the form and calculating again does not reuse
                    // this box.
                    endowresult=null;
                    switchDisplayable(null, getFrmendow());
                    return;
                }
                if(c==sendCommand) {
                    // When isfull is true, the registration check is skipped and the message form
                    // opens straight away. Otherwise a status of "tr" blocks sending with an
                    // alert.
                    if(!isfull) {
                        if(checkappstatus().equals("tr")) {
                            showAlert("Unregistered","This feature is available only after regisration");
                        } else {
                            switchDisplayable(null, getFrmmessage());
                            // Appended after the switch, so the cost line is added to the form
                            // that is now showing. The back command on the message form relies on
                            // it being at index 1.
                            st = new StringItem("THIS MESSAGE WILL COST "+msgnum(endowresult.getString())+" MESSAGES", null);
                            frmmessage.append(st);
                        }
                    } else if(isfull) {
                        switchDisplayable(null, getFrmmessage());
                        st = new StringItem("THIS MESSAGE WILL COST "+msgnum(endowresult.getString())+" MESSAGES", null);
                        frmmessage.append(st);
                        return;
                    }
                }
            }
            if(d==flexiplusresult)
            {
                if(c==backcommand)
                {
                    rs="";
                    rs1="";
                    rs2="";
                    flexiplusresult=null;
                    switchDisplayable(null, getFrmflexi());
                    return;
                }
                if(c==sendCommand)
                {
                    if(!isfull)
                    {
                        if(checkappstatus().equals("tr"))
                        {
                            showAlert("Unregistered","This feature is available only after regisration");
                        }
                        else
                        {
                            switchDisplayable(null, getFrmmessage());
                            st = new StringItem("THIS MESSAGE WILL COST "+msgnum(flexiplusresult.getString())+" MESSAGES", null);
                            frmmessage.append(st);
                        }
                    }
                    else if(isfull)
                    {
                        switchDisplayable(null, getFrmmessage());
                        st = new StringItem("THIS MESSAGE WILL COST "+msgnum(flexiplusresult.getString())+" MESSAGES", null);
                        frmmessage.append(st);
                        return;
                    }
                }
            }
            if(d==healthproplusresult)
            {
                if(c==backcommand)
                {
                    rs="";
                    rs1="";
                    rs2="";
                    healthproplusresult=null;
                    switchDisplayable(null, getHealthpro());
                    return;
                }
                // Unlike the endowment and flexi results, this path ignores isfull and always
                // checks registration status before sending.
                if(c==sendCommand)
                {
                    if(checkappstatus().equals("tr"))
                    {
                        showAlert("Unregistered","This feature is available only after regisration");
                    }
                    else
                    {
                        switchDisplayable(null, getFrmmessage());
                        st = new StringItem("THIS MESSAGE WILL COST "+msgnum(healthproplusresult.getString())+" MESSAGES", null);
                        frmmessage.append(st);
                    }
                }
            }
            if(d==frmmessage)
            {
                if(c==confirmSendCommand)
                {
                    try {
                        
                        Thread th = new Thread(new senderer());
                        th.start();
                    }
                    catch (Exception e) {
                        System.out.print("Error in start");
                    }
                }
                if(c==backcommand)
                {
                    // Removes the cost line appended when send was chosen. This assumes that line
                    // sits at index 1, behind exactly one item already on the form. Without this
                    // delete, each send/back round trip would add another cost line. Confirming
                    // the send does not remove it.
                    frmmessage.delete(1);
                    // The plan code picks which result screen to return to. If plan is null,
                    // equals throws, the outer catch prints the error, and the display does not
                    // change.
                    if(plan.equals("802"))
                    {
                        switchDisplayable(null, getEndowresult());
                        return;
                    }
                    if(plan.equals("811"))
                    {
                        switchDisplayable(null, getflexiresult());
                        return;
                    }
                    if(plan.equals("902"))
                    {
                        switchDisplayable(null, getHealthproplusresult());
                        return;
                    }
                }
            }
            if (d == sigForm) {
                if (c == cancelSigCommand) {
                    // Cancelling drops the signature form and both fields entirely, not just their
                    // text.
                    sigForm = null;
                    sigText1 = null;
                    sigText2 = null;
                    switchDisplayable(null, getList());
                    return;
                }
                
                if (c== saveSigCommand) {
                    // Both fields are read before writesig runs. The form stays on screen after
                    // saving, because this branch does not switch displays.
                    sig1 = sigText1.getString();
                    sig2 = sigText2.getString();
                    writesig();
                }
            }
            // Catch-all back handler. It runs for any screen whose own branch did not return
            // first. That includes the message form when plan is none of 802, 811 or 902. Unlike
            // the per-plan back handlers, it leaves cmbfage and txtfpremium set.
            if (c == backcommand) {
                txtsum=null;
                txtminint=null;
                textField=null;
                txtaddtbonus=null;
                txthphcb=null;
                txthpsumassured=null;
                txthppremium=null;
                txthpnav=null;
                txthpgrowth=null;
                txthpchild=null;
                txthpage=null;
                txthpspouseage=null;
                txthpspousesex=null;
                txthpspousehcb=null;
                txthpspousesum=null;
                txthpterm=null;
                txthpppt=null;
                txtname=null;
                txtpremium=null;
                txtsumassd=null;
                txtaccsum=null;
                txtcirsum=null;
                txtdisc=null;
                txtnav=null;
                txtgrowth=null;
                txtpencommut=null;
                txtpendintrate=null;
                txtpengintrate=null;
                cmbage=null;
                cmbmode=null;
                cmbterm=null;
                cmbpptupto=null;
                cmbvage=null;
                cmbhpsex=null;
                cmbhpmode=null;
                cmbppt=null;
                cmbpenopt=null;
                cmbpensionmode=null;
                switchDisplayable(null, getList());
                return;
            }
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
}
