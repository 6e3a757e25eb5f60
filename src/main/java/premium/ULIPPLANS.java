/*
 * Quotes three insurance plans on a MIDP phone, gated by a trial count or a registration code kept
 * in RMS record stores. The constructor reads the stored status, and run() then leaves the splash
 * screen for the terms form or the registration list; the plan list sets plan and opens a form
 * built from shared field references. A form command sets flag, and the plan's store method
 * validates and copies the inputs and calls its calculate method, which fills rs, rs1 and rs2 for
 * the result box to pick from by flag. itemStateChanged keeps derived fields in step, and SMS
 * sending runs on worker threads.
 */
package premium;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * MIDlet that shows a splash screen and then, from the status worked out in the constructor, moves
 * on to the EULA form or the registration list. It implements Runnable so the splash wait runs off
 * the thread that calls startApp.
 *
 * One listener and command handler for every screen: the plan forms, the plan list, the
 * registration list and the message screen. Most fields are package-visible so other parts of the
 * program can reach them.
 *
 * Lazily created form fields and commands, and the input validation that
 * builds an endowment quotation.
 *
 * A MIDlet holding the input fields and stored values for the health and Flexi Plus ULIP plans.
 * Each store method copies the form text into string fields before the matching calculation runs.
 */
public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable {

    private Form frmeula;
    private Form frmregister;
    private Form frmendow;
    Form frmpensionplus;
    Form frmsamridhi;
    Form frmbima1;
    Form frmbima2;
    Form healthpro;
    Form frmmessage;
    Form frmstatus;
    private Form frmflexi;
    private Form frmanother;
    private Command cmdfirst;
    private Command cmdsecond;
    private Command cmdlast;
    private Command cmdother;
    private Command registernow;
    private Command anotherregisternow;
    private Command license;
    private Command exitCommand;
    private StringItem st;
    private Command reregister;
    private Command cmdcancel;
    private Command cmddelete;
    Command sendCommand;
    Command sigCommand;
    private List jList;
    private Alert alert;
    private List list;
    private TextField txtucode;
    private TextField txtnamereg;
    private TextField txtregcode;
    private TextField txtphone;
    private TextField txts1;
    TextField txts2;
    private TextBox endowresult;
    TextBox healthproplusresult;
    TextBox flexiplusresult;
    private TextField txtcoupon;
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
    private TextField txtanother;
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
    ChoiceGroup cmbfmode;
    private TextField txtfpremium;
    private TextField[] agehpArray;
    TextField[] hcbhpArray;
    private ChoiceGroup[] sexhpArray;
    private Command fundcommand;
    private Command riskcommand;
    private Command chargescommand;
    private Command benefitcommand;
    private Command savecommand;
    private Command existingcommand;
    private Command backcommand;
    Command stCommand;
    Command sbCommand;
    private ChoiceGroup cmbppt;
    ChoiceGroup cmbpenopt;
    ChoiceGroup cmbpensionmode;
    private Image image;
    private Ticker ticker;
    private Display display;
    private RecordStore appRecordStore;
    private RecordStore sigRecordStore;
    private RecordStore irecordstore;
    private RecordStore irecordstore1;
    RecordStore frecstore;
    RecordStore frecstore1;
    RecordStore uverify;
    /**
     * Set once getHealthpro has built the health form and never cleared. itemStateChanged checks
     * it before scanning the child HCB fields, which exist only on that form.
     */
    private boolean ishpro;
    /**
     * Signature lines loaded by readsig from the Setting store. senderer appends both to every
     * result it sends, and listAction copies them into the settings fields before showing them.
     */
    private String sig1;
    String sig2;
    /**
     * Start-up mode: "rg" when a Register record or a matching full-version code was found, "tr"
     * for a Trial record, and "" when the mode store has no record yet. run() chooses the first
     * screen from it.
     */
    private String appstatus;
    /**
     * Trial state from checktrial: "tx" once the remaining count reads "0", "tc" while uses
     * remain, "rc" for a Register record and "" before any record exists. getReglist offers
     * Continue Trial unless it is "tx".
     */
    String trialstatus = "";
    String usercode = "";
    /**
     * Registration code expected for this user code, with dashes removed and the hex letters A to
     * F turned into the digits 1 to 6. That makes it all digits, so it can be compared with the
     * 25-character numeric license field.
     */
    String gregcode = "";
    /**
     * Stored registration code. readregcode fills it normalised like gregcode; the constructor
     * fills it raw from the full-version store before its own comparison.
     */
    String sregcode = "";
    /**
     * Fixed prefix of every user code. getusercode and checkapplication splice it onto the stored
     * code's tail, so the regenerated gregcode always uses the current prefix rather than whatever
     * was saved.
     */
    String user_code = "UA811";
    /**
     * Plan picked in listAction: "802", "811", "902" or "MST". itemStateChanged, the message
     * form's Back and senderer all branch on it, so it must be set before a plan form is shown.
     */
    String plan;
    private String ename;
    String eage;
    String emode;
    String eterm;
    String epptupto;
    String epremium;
    String esumassd;
    String eaccsum;
    String ecirsum;
    String edint;
    String enav;
    String egrowth;
    public double eprem;
    double eNAV;
    double eN_AV;
    double eP_REM;
    double eACC_UNITS;
    double eAccUNITS;
    double ePAC;
    double eSTax;
    double eDISCONT_CHRG;
    double erate;
    double eTOTALDED;
    double eALL_UNITS;
    double eDED_UNITS;
    double eTOTAL_DED;
    double eTOT_UNITS;
    double eVALUE;
    /**
     * Units grown at the discontinuance rate in the years after a paying term of four years or
     * less. While it is non-zero it replaces eTOT_UNITS in the fund value, and endowcalculate
     * resets it to 0 on each run.
     */
    double eTOT_UNITS802;
    double eLC;
    double eLCval;
    double eLC_val;
    double eCIR;
    double eCIR_val;
    double eAB_val;
    double ersknormal;
    double erskacc;
    private String fname;
    String fage;
    String fmode;
    String fterm;
    String fpptupto;
    String fpremium;
    String fsumassd;
    String fdint;
    String fnav;
    String fgrowth;
    public double fprem;
    double fNAV;
    double fN_AV;
    double fP_REM;
    double fACC_UNITS;
    double fAccUNITS;
    double fPAC;
    double fSTax;
    double fDISCONT_CHRG;
    double frate;
    double fTOTALDED;
    double fALL_UNITS;
    double fDED_UNITS;
    double fTOTAL_DED;
    double fTOT_UNITS;
    double fVALUE;
    double fTOT_UNITS802;
    double fLC;
    double fLCval;
    double fLC_val;
    double frsknormal;
    double frskacc;
    /**
     * Report text built by the calculate methods: rs holds fund values, rs1 risk cover (benefits
     * for plan 902) and rs2 charges. The result screens copy one of them, and Back on a result
     * clears all three.
     */
    public String rs;
    String rs1;
    String rs2;
    String num1;
    private int emage;
    /**
     * Minimum premium for the chosen health payment mode. premcalculate and a mode change in
     * itemStateChanged set it, and healthprostore refuses any lower premium.
     */
    int hproval = 0;
    /**
     * Number of child rows added to the health form. 0 means none were added, which is what lets
     * itemStateChanged add them exactly once; Back from that form resets it together with the
     * child arrays.
     */
    int childnum = 0;
    int hprem = 0;
    int s = 0;
    int val = 0;
    /**
     * Policy-year counter shared by the three calculate methods. It is read after their loops end
     * because the closing fund row is labelled k + 1, so a break that advances it changes that
     * label.
     */
    int k;
    /**
     * Yearly health premium last returned by premcalculate. A cmbhpmode change divides it for the
     * chosen mode, and healthprocalculate quotes it in the report headers.
     */
    int hp_premium;
    /**
     * Report selector set by a form command before the store method runs. For plans 802 and 811,
     * 1, 2 and 3 pick rs, rs1 and rs2; for plan 902, 2 picks rs2 (charges) and 3 picks rs1
     * (benefits).
     */
    int flag;
    public String hproname;
    String hpropresentage;
    String hprosex;
    String hprohcb;
    String hprosumassured;
    String hprospouseage;
    String hprospousesex;
    String hprospousehcb;
    String hprospousesum;
    String hproterm;
    String hproppt;
    String hpropaymode;
    String hpropremium;
    String hpronav;
    String hprogrowth;
    private double hproNAV;
    double hproN_AV;
    double hproP_REM;
    double hproP_REM2;
    double hproAccUNITS;
    double hproTOT_UNITS;
    double hproALL_UNITS;
    double hproDED_UNITS;
    double hproICB;
    double hproHCBNONICU;
    double hproHCBICU;
    double hproICBS;
    /**
     * One daily hospital-cash amount per child, seeded in year 0 and grown in later years by
     * healthprocalculate, which reallocates it with childnum entries on every run.
     */
    double[] hproICBC;
    double hproHCBNON_ICU;
    double hproHCB_ICU;
    private double hproPAC;
    double hproSTax;
    double hprorate;
    double hproTOTALDED;
    double hproTOTAL_DED;
    double hproHCBDED;
    double hproHCB_DED;
    double hproMSBDED;
    double hproMSB_DED;
    double hproHEALTHDED;
    double hproOTHERDED;
    double hproALLDED;
    double hproMSB;
    double hproM_SB;
    double hproDTB;
    private int hproprem;
    private long hproVALUE;
    /**
     * True only when the constructor's full-version check passes. It lets run() go to the terms
     * form without checkapplication and lets a result be sent without the trial test.
     */
    private boolean isfull = false;
    private int fullnumber;
    int fullnumber1;
    /**
     * Record 1 of the MAUsercode store, read by readfull. The constructor derives the expected
     * full-version code from it with fGenerateRegCode.
     */
    private String fullsregcode;
    private Form mainForm;
    Form sigForm;
    private Command menuListCommand;
    private Command menuExitCommand;
    private Command exitListCommand;
    private Command selectCommand;
    private Command confirmSendCommand;
    private List regList;
    private TextField sigText1;
    TextField  sigText2;
    Command saveSigCommand;
    Command cancelSigCommand;
    private Form eulaForm;
     Form settingForm;
    private Form anotherForm;
    private Command acceptCommand;
    private Command rejectCommand;
    private Command backCommand6;
    private Command okCommand1;
    private List reglist;
    private TextField anotherPhone;
    private Command exitCmd;
    private Command selectCmd;
    Command settingCmd;
    private RecordStore modeStore;
    private TextField anotherPhoneField;
    private TextField sig1Field;
    TextField sig2Field;
    Command settingOkCommand;
    Command settingBackCommand;
    private RecordStore sigStore;
    /**
     * 'Setting' screen
     */
    Form signatureForm;
    /**
     * One row per age from 7 to 69: the age, a rate per thousand of sum assured for the life
     * charge, and a rate per thousand of CIR sum. edexpense and edexpense1 find a row by exact
     * age; a CIR rate of 0.0 gives no CIR charge at that age.
     */
    public double expense802[][] = new double[][]{
            {7, 0.5, 0.0},
            {8, 0.5, 0.0},
            {9, 0.5, 0.0},
            {10, 0.48, 0.0},
            {11, 0.56, 0.0},
            {12, 0.66, 0.0},
            {13, 0.81, 0.0},
            {14, 0.89, 0.0},
            {15, 0.96, 0.0},
            {16, 1.03, 0.0},
            {17, 1.09, 0.0},
            {18, 1.15, 0.72},
            {19, 1.2, 0.72},
            {20, 1.25, 0.72},
            {21, 1.29, 0.75},
            {22, 1.33, 0.8},
            {23, 1.36, 0.84},
            {24, 1.39, 0.89},
            {25, 1.42, 0.91},
            {26, 1.43, 0.94},
            {27, 1.45, 0.97},
            {28, 1.46, 1.05},
            {29, 1.46, 1.09},
            {30, 1.46, 1.16},
            {31, 1.46, 1.27},
            {32, 1.5, 1.36},
            {33, 1.56, 1.48},
            {34, 1.64, 1.64},
            {35, 1.73, 1.8},
            {36, 1.85, 1.99},
            {37, 1.99, 2.23},
            {38, 2.15, 2.54},
            {39, 2.33, 2.88},
            {40, 2.57, 3.26},
            {41, 2.81, 3.59},
            {42, 3.02, 4.06},
            {43, 3.25, 4.4},
            {44, 3.54, 4.78},
            {45, 3.89, 5.31},
            {46, 4.30, 5.82},
            {47, 4.77, 6.33},
            {48, 5.30, 7.20},
            {49, 5.90, 8.12},
            {50, 6.56, 9.05},
            {51, 7.27, 9.90},
            {52, 8.05, 10.83},
            {53, 8.90, 12.07},
            {54, 9.80, 13.24},
            {55, 10.76, 14.44},
            {56, 11.79, 15.82},
            {57, 12.87, 17.18},
            {58, 13.78, 18.83},
            {59, 14.94, 20.51},
            {60, 16.34, 0.00},
            {61, 17.99, 0.00},
            {62, 19.88, 0.00},
            {63, 22.01, 0.00},
            {64, 24.39, 0.00},
            {65, 27.02, 0.00},
            {66, 28.4, 0.00},
            {67, 32.02, 0.00},
            {68, 36.03, 0.00},
            {69, 40.47, 0.00}
    };
    /**
     * Age and rate per thousand of sum assured for plan 811, ages 18 to 59, read by fdexpense. An
     * age outside the table gives a rate of 0.
     */
    public double expense811[][] = new double[][]{
            {18, 1.1},
            {19, 1.15},
            {20, 1.2},
            {21, 1.24},
            {22, 1.28},
            {23, 1.31},
            {24, 1.34},
            {25, 1.36},
            {26, 1.38},
            {27, 1.39},
            {28, 1.40},
            {29, 1.40},
            {30, 1.40},
            {31, 1.41},
            {32, 1.44},
            {33, 1.50},
            {34, 1.57},
            {35, 1.66},
            {36, 1.78},
            {37, 1.91},
            {38, 2.07},
            {39, 2.24},
            {40, 2.46},
            {41, 2.7},
            {42, 2.9},
            {43, 3.12},
            {44, 3.4},
            {45, 3.73},
            {46, 4.13},
            {47, 4.58},
            {48, 5.09},
            {49, 5.66},
            {50, 6.29},
            {51, 6.98},
            {52, 7.73},
            {53, 8.54},
            {54, 9.41},
            {55, 10.33},
            {56, 11.32},
            {57, 12.35},
            {58, 13.23},
            {59, 14.34}
    };
    /**
     * One row of four values; allocation811 has the same layout with three.
     * A single row. Columns 0–2 are chosen by policy year and column 3 by Single mode.
     */
    public double allocation802[][]
            = new double[][]{{0.925, 0.95, 0.97, 0.967}};
    public double allocation811[][]
            = new double[][]{{0.925, 0.95, 0.97}};
/**
 * Hospital cash charge rates for ages 0 to 74, male in column 1 and female in column 2.
 * healthprocalculate applies them per 100 of HCB through hcballocation902.
 */
public double hcb902[][] = new double[][]{
{	0	,	27.7	,	27.7	},
{	1	,	27.7	,	27.7	},
{	2	,	27.26	,	27.26	},
{	3	,	27.11	,	27.11	},
{	4	,	26.07	,	26.07	},
{	5	,	24.43	,	24.43	},
{	6	,	22.5	,	22.5	},
{	7	,	20.26	,	20.26	},
{	8	,	18.18	,	18.18	},
{	9	,	18.18	,	18.18	},
{	10	,	18.33	,	18.33	},
{	11	,	18.48	,	18.48	},
{	12	,	18.63	,	18.63	},
{	13	,	18.63	,	18.63	},
{	14	,	19.67	,	19.67	},
{	15	,	20.71	,	20.71	},
{	16	,	21.75	,	21.75	},
{	17	,	22.8	,	22.8	},
{	18	,	26.09	,	20.4	},
{	19	,	26.98	,	20.96	},
{	20	,	27.98	,	21.4	},
{	21	,	29.02	,	21.88	},
{	22	,	29.95	,	22.35	},
{	23	,	30.99	,	22.94	},
{	24	,	31.14	,	23.52	},
{	25	,	31.39	,	24.34	},
{	26	,	31.54	,	25.03	},
{	27	,	31.69	,	25.63	},
{	28	,	32.07	,	26.44	},
{	29	,	32.34	,	26.48	},
{	30	,	32.59	,	26.62	},
{	31	,	32.86	,	26.65	},
{	32	,	33.13	,	26.8	},
{	33	,	33.51	,	26.94	},
{	34	,	33.54	,	28.44	},
{	35	,	33.59	,	29.96	},
{	36	,	33.74	,	31.58	},
{	37	,	33.77	,	33.09	},
{	38	,	33.82	,	34.62	},
{	39	,	34.77	,	36.36	},
{	40	,	38.21	,	41.97	},
{	41	,	42.87	,	47.18	},
{	42	,	44.01	,	49.12	},
{	43	,	45.13	,	51.33	},
{	44	,	47.21	,	52.33	},
{	45	,	49.29	,	53.2	},
{	46	,	51.37	,	54.08	},
{	47	,	53.59	,	54.96	},
{	48	,	55.56	,	55.96	},
{	49	,	58.33	,	57.79	},
{	50	,	60.84	,	59.76	},
{	51	,	63.36	,	61.73	},
{	52	,	65.88	,	63.71	},
{	53	,	68.55	,	65.55	},
{	54	,	72.31	,	69.04	},
{	55	,	76.08	,	72.53	},
{	56	,	79.86	,	76.04	},
{	57	,	83.64	,	79.4	},
{	58	,	87.45	,	82.93	},
{	59	,	92.62	,	90.43	},
{	60	,	97.81	,	97.95	},
{	61	,	107.4	,	109.75	},
{	62	,	116.9	,	121.85	},
{	63	,	126.25	,	134.1	},
{	64	,	139.19	,	142.22	},
{	65	,	148.94	,	148.2	},
{	66	,	162.34	,	157.09	},
{	67	,	176.13	,	166.51	},
{	68	,	190.23	,	176.5	},
{	69	,	204.49	,	186.2	},
{	70	,	218.81	,	195.52	},
{	71	,	231.93	,	204.31	},
{	72	,	244.7	,	212.48	},
{	73	,	256.93	,	219.93	},
{	74	,	269.78	,	227.62	}};
/**
 * Surgical charge rates for ages 18 to 74, male then female, applied per 1000 of sum assured.
 * There are no rows below 18, so msballocation902 returns 0 for younger ages.
 */
public double msb902[][] = new double[][]{
{	18	,	0.8	,	0.77	},
{	19	,	0.84	,	0.88	},
{	20	,	0.88	,	0.99	},
{	21	,	0.91	,	1.08	},
{	22	,	0.94	,	1.16	},
{	23	,	0.96	,	1.24	},
{	24	,	0.99	,	1.3	},
{	25	,	1.02	,	1.38	},
{	26	,	1.05	,	1.4	},
{	27	,	1.08	,	1.45	},
{	28	,	1.12	,	1.48	},
{	29	,	1.17	,	1.53	},
{	30	,	1.19	,	1.55	},
{	31	,	1.27	,	1.6	},
{	32	,	1.34	,	1.63	},
{	33	,	1.42	,	1.67	},
{	34	,	1.5	,	1.7	},
{	35	,	1.58	,	1.75	},
{	36	,	1.71	,	1.78	},
{	37	,	1.83	,	1.83	},
{	38	,	1.97	,	1.88	},
{	39	,	2.13	,	1.94	},
{	40	,	2.24	,	1.98	},
{	41	,	2.5	,	2.09	},
{	42	,	2.73	,	2.21	},
{	43	,	2.99	,	2.35	},
{	44	,	3.27	,	2.51	},
{	45	,	3.54	,	2.64	},
{	46	,	3.9	,	2.89	},
{	47	,	4.24	,	3.11	},
{	48	,	4.61	,	3.35	},
{	49	,	5	,	3.61	},
{	50	,	5.35	,	3.87	},
{	51	,	5.6	,	4.02	},
{	52	,	6.01	,	4.3	},
{	53	,	6.43	,	4.59	},
{	54	,	6.87	,	4.88	},
{	55	,	7.28	,	5.16	},
{	56	,	7.76	,	5.5	},
{	57	,	8.21	,	5.84	},
{	58	,	8.68	,	6.19	},
{	59	,	9.15	,	6.54	},
{	60	,	9.62	,	6.9	},
{	61	,	10.09	,	7.32	},
{	62	,	10.71	,	7.79	},
{	63	,	11.3	,	8.3	},
{	64	,	11.92	,	8.83	},
{	65	,	12.58	,	9.41	},
{	66	,	13.27	,	10.02	},
{	67	,	14	,	10.67	},
{	68	,	14.77	,	11.37	},
{	69	,	15.57	,	12.11	},
{	70	,	16.44	,	12.89	},
{	71	,	17.34	,	13.74	},
{	72	,	18.29	,	14.63	},
{	73	,	19.21	,	15.36	},
{	74	,	19.98	,	15.97	}};
    /**
     * Calendar reused by generatenewusercode to read the current day, month and year.
     */
    Calendar c = Calendar.getInstance();

    private Date d;

    /**
     * Works out the start-up state before any screen is shown. A full-version store pair is tried
     * first; otherwise the trial/register mode store is opened, created if missing, and read.
     * Every exception is swallowed here.
     */
    public ULIPPLANS() {
        try {
            // A stored full-version code is accepted only if it matches the code generated from it
            if (chkfull()) {
                // The generated code is normalised the same way as gregcode elsewhere: dashes
                // removed and A to F mapped to 1 to 6, so a piece such as "1A-3F" ends as "1136".
                gregcode = fGenerateRegCode(fullsregcode);
                gregcode = replace(gregcode, "-", "");
                gregcode = gregcode.replace('A', '1');
                gregcode = gregcode.replace('B', '2');
                gregcode = gregcode.replace('C', '3');
                gregcode = gregcode.replace('D', '4');
                gregcode = gregcode.replace('E', '5');
                gregcode = gregcode.replace('F', '6');
                // sregcode here is the raw record read by readfull, compared with the normalised
                // generated code.
                if (sregcode.equals(gregcode)) {
                    appstatus = "rg";
                    isfull = true;
                } else {
                    isfull = false;
                    appRecordStore = null;
                    irecordstore = null;
                    irecordstore1 = null;
                    sigRecordStore = null;
                    uverify = null;
                    // Opened with create so the store exists for the later checks. With no record
                    // yet, checkappstatus returns "", the first-run state.
                    appRecordStore = RecordStore.openRecordStore("uapplicationmode", true);
                    appstatus = checkappstatus();
                    if (appstatus.equals("tr")) {
                        trialstatus = checktrial();
                    }
                }
            } else {
                isfull = false;
                appRecordStore = null;
                irecordstore = null;
                irecordstore1 = null;
                sigRecordStore = null;
                appRecordStore = RecordStore.openRecordStore("uapplicationmode", true);
                appstatus = checkappstatus();
                if (appstatus.equals("tr")) {
                    trialstatus = checktrial();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The splash goes up first, and run() on a new thread does the timed wait, so startApp returns
     * at once.
     */
    public void startApp() {
        switchDisplayable(null, new splashscreenu());
        new Thread(this).start();
    }

    public void run() {
        try {
            // Keeps the splash visible for three seconds before choosing the next screen.
            Thread.sleep(3000);

            if (isfull) {
                if (appstatus.equals("rg")) {
                    switchDisplayable(null, geteulaform());
                }
            } else {
                // A stored Register mode still has to pass checkapplication against the saved
                // registration code; if that check fails, no screen is switched here. Trial and
                // first-run states go to the registration list.
                if (appstatus.equals("rg")) {
                    if (checkapplication()) {
                        switchDisplayable(null, geteulaform());
                    }
                } else {
                    switchDisplayable(null, getReglist());
                }
            }
        } catch (Exception ex) {
        }
    }

    public void pauseApp() {

    }

    public void destroyApp(boolean unconditional) {

    }


    /**
     * Single handler for every screen: each block tests the displayable, then the command. The
     * blocks are plain ifs, so a block either returns or lets control reach the later blocks; the
     * last one handles a Back that no earlier block returned from.
     */
    public void commandAction(Command c, Displayable d) {
        try{
            if (d == mainForm) {
                if (c == menuListCommand) {
                    switchDisplayable(null, getList());
                }
                
                if (c == menuExitCommand) {
                    notifyDestroyed();
                }
            }
            
            // Register or Continue Trial was chosen. RegListAction's errors are swallowed, and the
            // handler returns so no later block runs for this list.
            if (d == reglist) {
                if (c == selectCmd) {
                    try {
                        RegListAction();
                    } catch (Exception ex) {
                    }
                    return;
                }
                
                if (c == exitCmd) {
                    notifyDestroyed();
                }
            }

            if (d == eulaForm) {
                if (c == acceptCommand) {
                    switchDisplayable(null, getList());
                }
                if (c == rejectCommand) {
                    notifyDestroyed();
                }
            }
            
            // Register Now and Re-Register send an SMS request on a new thread, Another Register
            // first asks for a phone number, and License checks the typed code against gregcode,
            // which getusercode set when Register was picked.
            if(d == frmregister)
            {
                if(c == exitCommand)
                {
                    notifyDestroyed();
                }
                if(c == registernow)
                {
                    if(txtnamereg.getString().equals(""))
                        showAlert("Name Is Required");
                    else
                    {
                        try {
                            
                            // Sending runs on its own thread because a message connection can
                            // block and may prompt the user, which must not happen on the event
                            // thread that calls commandAction.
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
                        if(gregcode.equals(txtregcode.getString()))
                        {
                            try {
                                
                                // irecordstore1 was opened by getusercode. It is closed and
                                // reopened without create, so a missing store, or a null field
                                // when getusercode never ran, lands in the catch and shows the
                                // generic error alert.
                                irecordstore1.closeRecordStore();
                                irecordstore1 = RecordStore.openRecordStore("BUlipRegcode", false);
                                
                                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                DataOutputStream outputDataStream = new DataOutputStream(outputStream);
                                outputDataStream.writeUTF(txtregcode.getString());
                                outputDataStream.flush();
                                byte[] outputRecord = outputStream.toByteArray();
                                // The accepted code is stored as one UTF record; readregcode later
                                // reads record 1 of this store.
                                irecordstore1.addRecord(outputRecord, 0, outputRecord.length);
                                outputStream.reset();
                                outputStream.close();
                                outputDataStream.close();
                                // writemode appends a Register record, which becomes record 1 only
                                // if the mode store is empty, and updatemode then overwrites
                                // record 1. Together they leave record 1 reading Register whether
                                // or not a Trial record was already there.
                                writemode("Register","0");
                                updatemode("Register","0");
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
            
            if (d == anotherForm) {
                if (c == okCommand1) {
                    try {
                        Thread th = new Thread(new anothersenderer());
                        th.start();
                    }
                    catch (Exception e) {
                        System.out.print("Error in start");
                    }
                }
                if (c == backCommand6) {
                    switchDisplayable(null, getFrmregister());
                }
            }
            
            if(d == list)
            {
                if (c == exitCmd) {
                    notifyDestroyed();
                }
                
                if (c == selectCmd) {
                    listAction();
                    
                }
            }
            if(d == frmendow)
            {
                
                // Each report command sets flag first, because the calculation and getEndowresult
                // both read it. A false return means endowplusstore has already shown an alert.
                // Nulling endowresult makes the getter build a fresh box holding the new report.
                if (c == fundcommand)
                {
                    flag=1;
                    if(!endowplusstore()) return;
                    endowresult=null;
                    switchDisplayable(null, getEndowresult());
                }
                if (c == riskcommand)
                {
                    flag=2;
                    if(!endowplusstore()) return;
                    endowresult=null;
                    switchDisplayable(null, getEndowresult());
                }
                if (c == chargescommand)
                {
                    flag=3;
                    if(!endowplusstore()) return;
                    endowresult=null;
                    switchDisplayable(null, getEndowresult());
                }
                if (c == backcommand) {
                    // Every plan form shares these input field references. Clearing them all here
                    // means nothing entered on this plan's form is still referenced when another
                    // form is opened.
                    // The form is dropped too, so opening it again builds it with new fields.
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
                    frmendow=null;
                    switchDisplayable(null, getList());
                    return;
                }
            }
            
            // Same flow as the endowment form, with flexiplusstore filling the reports and
            // getflexiresult showing one of them.
            if(d == frmflexi)
            {
                if (c == fundcommand)
                {
                    flag=1;
                    if(!flexiplusstore()) return;
                    flexiplusresult=null;
                    switchDisplayable(null, getflexiresult());
                }
                if (c == riskcommand)
                {
                    flag=2;
                    if(!flexiplusstore()) return;
                    flexiplusresult=null;
                    switchDisplayable(null, getflexiresult());
                }
                if (c == chargescommand)
                {
                    flag=3;
                    if(!flexiplusstore()) return;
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
                    cmbfmode=null;
                    frmflexi=null;
                    switchDisplayable(null, getList());
                    return;
                }
            }
            // The health form has no risk command. Charges set flag 2 and benefits set flag 3,
            // which healthprocalculate and getHealthproplusresult map to rs2 and rs1.
            if(d==healthpro)
            {
                if (c == fundcommand)
                {
                    flag=1;
                    if(!healthprostore()) return;
                    healthproplusresult=null;
                    switchDisplayable(null, getHealthproplusresult());
                }
                if (c == chargescommand)
                {
                    flag=2;
                    if(!healthprostore()) return;
                    healthproplusresult=null;
                    switchDisplayable(null, getHealthproplusresult());
                }
                if(c==benefitcommand)
                {
                    flag=3;
                    if(!healthprostore()) return;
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
                    childnum=0;
                    agehpArray=null;
                    sexhpArray=null;
                    hcbhpArray=null;
                    healthpro=null;
                    switchDisplayable(null, getList());
                    return;
                }
            }
            if(d==endowresult)
            {
                if(c==backcommand)
                {
                    // Back clears the three reports and drops the box. The form still holds its
                    // entries, so a new command recalculates from them.
                    rs="";
                    rs1="";
                    rs2="";
                    
                    endowresult=null;
                    switchDisplayable(null, getFrmendow());
                    return;
                }
                if(c==sendCommand) {
                    // An unregistered copy whose stored mode is still Trial gets an alert. Any
                    // other copy opens the message form with a line giving the SMS count.
                    if(!isfull) {
                        if(checkappstatus().equals("tr")) {
                            showAlert("Unregistered","This feature is available only after regisration");
                        } else {
                            switchDisplayable(null, getFrmmessage());
                            // msgnum counts started 160-character parts, so a 400-character report
                            // is shown as costing 3 messages.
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
                // Here only the stored mode is tested: a Trial mode gets the alert, and any other
                // mode opens the message form.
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
                if(c==okCommand1)
                {
                    try {
                        
                        // OK sends the current result on a worker thread, for the same reason as
                        // the registration requests.
                        Thread th = new Thread(new senderer());
                        th.start();
                    }
                    catch (Exception e) {
                        System.out.print("Error in start");
                    }
                }
                if(c==backcommand)
                {
                    // Index 0 is the phone field and index 1 the cost line added on Send. Removing
                    // it lets the next Send add a fresh line. Back then returns to the result box
                    // of the current plan.
                    frmmessage.delete(1);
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
            if (d == signatureForm) {
                if (c == settingBackCommand) {
                    signatureForm = null;
                    sig1Field = null;
                    sig2Field = null;
                    switchDisplayable(null, getList());
                    return;
                }
                
                // The field text is copied into sig1 and sig2 for this session, and writesig
                // stores the same text in the Setting record store.
                if (c== settingOkCommand) {
                    sig1 = sig1Field.getString();
                    sig2 = sig2Field.getString();
                    writesig();
                }
            }
            // Reached only when no earlier block returned for this Back. It clears the shared
            // input fields, though not the forms, and shows the plan list.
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
            // A calculate method that fails has already shown its alert before throwing. Here the
            // exception is only printed, and the switch to the result box is skipped.
            System.out.println(ex.getMessage());
        }
    }

     /**
      * Keeps derived form fields in step as the user edits. Each block matches one item; a blank
      * or unparsable value throws and the outer catch drops it, so a field is updated only when
      * all of its inputs parse.
      */
     public void itemStateChanged(Item item) {
        try{
        if(item==cmbterm)
        {
            // The PPT list is rebuilt from scratch on each term change. If the term is back at
            // "Select One", the parse fails after this reset and the list holds only "Select One".
            cmbpptupto.deleteAll();
             cmbpptupto.append("Select One", null);
            // Plan 811 and regular-premium 802 list 1 up to the term, so term 12 gives 1 to 12. A
            // Single 802 premium lists only 1.
            if(plan.equals("811"))
            {
                for(int i=1;i<=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));i++)
                {
                    cmbpptupto.append(String.valueOf(i), null);
                }
            }
            else if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Single"))
            {
                 cmbpptupto.append(String.valueOf(1), null);
            }
            else
            {
              for(int i=1;i<=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));i++)
                     {
                        cmbpptupto.append(String.valueOf(i), null);
                     }
            }
          
        }

         // The sum assured is refreshed when the premium, the mode or the endowment term changes.
         if(item==txtpremium||item ==cmbmode||(item==cmbterm&&plan.equals("802"))){

                     // Regular modes: the annual premium times (term + 1), passed to
                     // round5000(long) for the nearest 5000. Yearly 20000 over 10 years gives 11 ×
                     // 20000 = 220000, which is already a multiple.
                     if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Yearly"))
                     {
                         int term=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));

                         double fterm=term+1;
                         long s= (long)(fterm*(Double.parseDouble(txtpremium.getString())));
                         txtsumassd.setString(String.valueOf(round5000(s)));
                     }
                     else if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Half Yearly"))
                     {
                         int term=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));
                         double fterm=term+1;
                         long s=(long)(fterm*(Double.parseDouble(txtpremium.getString())*2));
                         
                         txtsumassd.setString(String.valueOf(round5000(s)));
                     }
                    else  if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Quarterly"))
                     {
                         int term=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));
                         double fterm=term+1;
                         long s= (long)(fterm*(Double.parseDouble(txtpremium.getString())*4));
                         txtsumassd.setString(String.valueOf(round5000(s)));
                     }
                    else  if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Monthly (ECS)"))
                     {
                         int term=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));
                         double fterm=term+1;
                         // Monthly 2000 over 10 years gives 11 × 24000 = 264000; the remainder
                         // 4000 is above 2500, so the sum assured shown is 265000.
                         long s=(long)(fterm*(Double.parseDouble(txtpremium.getString())*12));
                         txtsumassd.setString(String.valueOf(round5000(s)));
                     }
                   else if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Single"))
                     {
                            // Single premium: 1.25 times below age 45 and 1.10 from 45. 40000 at
                            // age 50 gives 44000, which rounds to 45000.
                            if(Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex()))<45){

                                   long s=(long)(Double.parseDouble(txtpremium.getString())*1.25);
                                    txtsumassd.setString(String.valueOf(round5000(s)));
                                 }
                              else   if(Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex()))>=45){

                                long s=(long) (Double.parseDouble(txtpremium.getString())*1.10);
                                    txtsumassd.setString(String.valueOf(round5000(s)));
                                 }
                                  
                     }

                }

                // Plan 811 takes its sum assured from getsumassured with the mode, the modal
                // premium and the chosen PPT. An unchosen PPT fails the parse and leaves the field
                // as it was.
                if(item==txtfpremium||item ==cmbfmode||(item==cmbpptupto&&plan.equals("811"))){
                    
              txtsumassd.setString(String.valueOf(getsumassured(cmbfmode.getString(cmbfmode.getSelectedIndex()),Double.parseDouble(txtfpremium.getString()),Integer.parseInt(cmbpptupto.getString(cmbpptupto.getSelectedIndex())))));
                  
       
                }
          if(item==txthpchild){
              // the child fields are added only once; later edits restore the first count
              if(childnum==0)
              {
                     childnum= Integer.parseInt(txthpchild.getString());
                     agehpArray=new TextField[childnum];
                     sexhpArray=new ChoiceGroup[childnum];
                     hcbhpArray=new TextField[childnum];
                     for(int i=0;i<childnum;i++)
                     {
                      agehpArray[i]= new TextField("Age ("+"child"+(i+1)+")","",32,TextField.NUMERIC);
                      healthpro.append(agehpArray[i]);

                      sexhpArray[i]=new ChoiceGroup("Sex (" +"child"+(i+1)+")",Choice.POPUP);
                      sexhpArray[i].append("Select One",null);
                      sexhpArray[i].append("Male",null);
                      sexhpArray[i].append("Female",null);
                      healthpro.append(sexhpArray[i]);
                      hcbhpArray[i]=new TextField("Hcb (" +"child"+(i+1)+")","",32,TextField.NUMERIC);
                      healthpro.append(hcbhpArray[i]);

                     }
              }
              else
              {
                txthpchild.setString(String.valueOf(childnum));
              }

          }
         // The spouse field is read-only and always set to the other sex; "Select One" leaves it
         // unchanged.
         if(item==cmbhpsex)
        {
            if(cmbhpsex.getString(cmbhpsex.getSelectedIndex()).equals("Male"))
            {
                 txthpspousesex.setString("Female");
            }
            else  if(cmbhpsex.getString(cmbhpsex.getSelectedIndex()).equals("Female"))
            {
                 txthpspousesex.setString("Male");
            }

        }

         if(item==txthpage)
           {
              int age=Integer.parseInt(txthpage.getString());
             
              // Term runs to age 75 and premium paying to age 65, so age 30 gives term 45 and PPT
              // 35.
              txthpterm.setString(String.valueOf(75-age));
              txthpppt.setString(String.valueOf(65-age));

          }

            if(item==txthphcb)
           {
               // HCB from 250 to 2500 sets the sum assured to 200 times HCB, so 1000 gives 200000,
               // and recomputes the premium. Below 250 the sum is cleared but the premium is still
               // recomputed; above 2500 nothing changes.
               if( Integer.parseInt(txthphcb.getString())>=250 &&Integer.parseInt(txthphcb.getString())<=2500 )
               {
                int sum=Integer.parseInt(txthphcb.getString())*200;
                txthpsumassured.setString(String.valueOf(sum));
                hp_premium=premcalculate();
                 
               }
               else if(Integer.parseInt(txthphcb.getString())<250)
               {
                    txthpsumassured.setString("");
                    hp_premium=premcalculate();
               }

          }
           if(item==txthpspousehcb)
           {
                 // Spouse HCB: blank clears the spouse sum and recomputes the premium; 250 to 2500
                 // sets the spouse sum to 200 times HCB; any other value leaves both fields as
                 // they were.
                 if(txthpspousehcb.getString().equals(""))
               {
                    txthpspousesum.setString("");
                hp_premium=premcalculate();
               }
               else if(Integer.parseInt(txthpspousehcb.getString())>=250 &&Integer.parseInt(txthpspousehcb.getString())<=2500 )
               {
                int sum=Integer.parseInt(txthpspousehcb.getString())*200;
                txthpspousesum.setString(String.valueOf(sum));
                
                hp_premium=premcalculate();
               }
           }

           if(item==cmbhpmode)
           {
                // Splits the yearly premium by mode with integer division, so 6000 shows 3000
                // half-yearly or 500 monthly. "Select One" leaves the premium field unchanged.
                if(cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Yearly"))
               {

                    txthppremium.setString(String.valueOf(hp_premium));
               }
               else if(cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Half Yearly"))
                {
                 txthppremium.setString(String.valueOf(hp_premium/2));
               }
                else if(cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Monthly(ECS)"))
                {
                 txthppremium.setString(String.valueOf(hp_premium/12));
               }
                // The minimum that healthprostore checks follows the premium shown for the mode.
                hproval = Integer.parseInt(txthppremium.getString());


           }
       // Editing a child's HCB within 250 to 2500 recomputes the premium. premcalculate reads
       // every child field, so while any is blank its parse fails and the premium waits.
       for(int z=0;z<childnum;z++)
       {
           if(ishpro)
             { 
             if(item==hcbhpArray[z])
               if( Integer.parseInt(hcbhpArray[z].getString())>=250 && Integer.parseInt(hcbhpArray[z].getString())<=2500)
               {
                  hp_premium=premcalculate();
               }
             }
           }
              
        }
           catch(Exception ex)
        {
        }

    }
                        /**
                         * With a null alert the given displayable is shown directly, which every
                         * call here does; showAlert passes the Alert itself as that displayable.
                         */
                        public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
                        display = getDisplay();
                        if (alert == null) {
                                display.setCurrent(nextDisplayable);
                        } else {
                                display.setCurrent(alert, nextDisplayable);
                        }
                }
        
                        public Display getDisplay () {
                        return Display.getDisplay(this);
                        }
        /**
         * A new form and commands are built on every call, so eulaForm always points at the latest
         * instance, the one commandAction compares against.
         */
        private Form geteulaform() {
                eulaForm = new Form("Terms & Conditions");
                acceptCommand = new Command("Accept", Command.OK, 0);
                rejectCommand = new Command("Reject", Command.EXIT, 0);

                StringItem accetTnc = new StringItem(null, "" +
                        "THE SOFTWARE IS PROVIDED 'AS IS'.\n" +
                        "NORTHWIND APPS INC. "
                        + "AND ITS AFFILIATES "
                        + "DO NOT WARRANT THAT: \n" +
                        "a) YOUR USE OF THE SOFTWARE WILL BE UNINTERRUPTED OR ERROR-FREE, \n" +
                        "b) THE SOFTWARE WILL MEET YOUR REQUIREMENTS,OR\n" +
                        "c) THE SOFTWARE WILL OPERATE WITH THE HARDWARE OR SOFTWARE CONFIGURATION YOU CHOOSE. "
                        + "NO REFUNDS ON THE PURCHASE OF THIS SOFTWARE SHALL BE ENTERTAINED UNDER ANY CIRCUMSTANCES. "
                        + "THE USE OF THIS APPLICATION IS ALSO SUBJECT TO YOUR ACCEPTANCE OF TERMS.");
                accetTnc.setLayout(Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER
                        | Item.LAYOUT_LEFT);
                accetTnc.setFont(Font.getFont(Font.FACE_PROPORTIONAL,
                        Font.STYLE_PLAIN, Font.SIZE_SMALL));

                eulaForm.append(accetTnc);
                eulaForm.addCommand(acceptCommand);
                eulaForm.addCommand(rejectCommand);
                eulaForm.setCommandListener(this);
                return eulaForm;
        }
        
        /**
         * Built once, so the Continue Trial entry reflects trialstatus at first build. Exceptions
         * are swallowed and leave the list as far as it got.
         */
        public List getReglist() throws IOException {
        try{

                if (reglist == null) {
                        reglist = new List("Select", Choice.IMPLICIT);
                        reglist.append("Register", null);
                     
                    // Shown for every trialstatus except "tx", including the first-run value "".
                    if(!trialstatus.equals("tx")||trialstatus.equals("")){

                        reglist.append("Continue Trial", null);
                    }

                        reglist.setTicker(getTicker());
                        reglist.addCommand(getExitCommand());
                        reglist.addCommand(getSelectCommand_inputform());
                        reglist.setCommandListener(this);
                        reglist.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
                        reglist.setSelectCommand(getSelectCommand_inputform());
                }
           }
catch(Exception ex)
{
}
        return reglist;
        }
        /**
         * Labels must match the strings listAction compares, since the selection is dispatched on
         * the label text.
         */
        public List getList() throws IOException {
        if (list == null) {
            list = new List("ULIP PLANS", Choice.IMPLICIT);
            list.append("Endowment Plus (802)",getImage());
            list.append("Flexi Plus (811)",getImage());
            list.append("Health Protection Plus (902)", getImage());
            list.append("Message Settings",getImage());

            list.setTicker(getTicker());
            list.addCommand(getExitCommand());
            list.addCommand(getSelectCommand_inputform());
            list.setCommandListener(this);
            list.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            list.setSelectCommand(getSelectCommand_inputform());
            // For an implicit list, all-false flags leave the first entry selected.
            list.setSelectedFlags(new boolean[]{false, false, false, false});
        }
        return list;
    }
         public Form getanotherFrmmsg() {
        if (anotherForm == null) {
            anotherForm = new Form("Send Message", new Item[] { getanotherTxtphone()});
            anotherForm.addCommand(getBackCommand6());
            anotherForm.addCommand(getOkCommand1());
            anotherForm.setCommandListener(this);
        }
        return anotherForm;
    }


    public TextField getanotherTxtphone()
     {
        if (anotherPhone == null) {
            anotherPhone = new TextField("Enter Mobile No:", "", 20, TextField.PHONENUMBER);
        }
        return anotherPhone;
    }
   
     public Command getBackCommand6() {
        if (backCommand6 == null) {
            backCommand6 = new Command("Back", Command.BACK, 0);
        }
        return backCommand6;
    }
    public Command getOkCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("OK", Command.OK, 0);
        }
        return okCommand1;
    }
    public Command getsendcommand() {
        if (sendCommand == null) {
            sendCommand = new Command("SEND", Command.OK, 0);
        }
        return sendCommand;
    }
     /**
      * Dispatches on the chosen label and sets plan before the form is shown, because item events,
      * the message form's Back and senderer all route on plan.
      */
     public void listAction() throws IOException{
          
        String label = getList().getString(getList().getSelectedIndex());
                 
         if(label != null){
             if(label.equals("Endowment Plus (802)")){
                         plan="802";
               switchDisplayable(null, getFrmendow());
               
                   }
             else if(label.equals("Flexi Plus (811)")){
                           plan="811";
              switchDisplayable(null, getFrmflexi());
                          
                 }
            else if(label.equals("Health Protection Plus (902)")){
                       plan="902";
              switchDisplayable(null, getHealthpro());
                }
            else if(label.equals("Message Settings")){
                 plan="MST";
              // readsig runs before the fields are filled, and getsignatureForm rebuilds the
              // fields when a Back had dropped them.
              readsig();
              settingForm=getsignatureForm();
              settingForm.setTitle("SETTING");
              sig1Field.setString(sig1);
              sig2Field.setString(sig2);
              switchDisplayable(null, settingForm);
         
                }
         }
    }
    /**
     * Built once per visit; Back nulls the form and its fields. Its items come from the same
     * getters as the flexi and health forms, so a field built here is the one those getters return
     * until it is nulled.
     */
    public Form getFrmendow() {
        if (frmendow == null) {
            frmendow = new Form("ENDOWMENT PLUS (802)", new Item[] {  getTxtname(), getCmbage(), getCmbmode(),getCmbterm(),getCmbpptupto(),getTxtpremium(),getTxtsumassd(),getTxtaccsum(),getTxtcirsum(), getTxtdisc(), getTxtnav(), getTxtgrowth() });
            frmendow.setTicker(getTicker());
            frmendow.addCommand(getfundCommand());
            frmendow.addCommand(getriskCommand());
            frmendow.addCommand(getchargesCommand());
            frmendow.addCommand(getBackCommand());
            frmendow.setCommandListener(this);
            frmendow.setItemStateListener(this);
        }
        return frmendow;
    }
     /**
      * An LCDUI Item may belong to only one Form, and the Form constructor throws
      * IllegalStateException for an item owned elsewhere. The shared getters work only because
      * every Back handler nulls the fields and the form, so this form gets fresh items.
      */
     public Form getFrmflexi() {
        if (frmflexi == null) {
            frmflexi = new Form("FLEXI PLUS (811)", new Item[] {  getTxtname(), getCmbfage(), getCmbfmode(),getCmbterm(),getCmbpptupto(),getTxtfpremium(),getTxtsumassd(),getTxtdisc(), getTxtnav(), getTxtgrowth() });
            frmflexi.setTicker(getTicker());
            frmflexi.addCommand(getfundCommand());
            frmflexi.addCommand(getriskCommand());
            frmflexi.addCommand(getchargesCommand());
            frmflexi.addCommand(getBackCommand());
            frmflexi.setCommandListener(this);
            frmflexi.setItemStateListener(this);
        }
        return frmflexi;
    }
      /**
       * Child fields are not listed here; itemStateChanged appends them once the number of
       * children is entered.
       */
      public Form getHealthpro() {
        if (healthpro == null) {
            healthpro = new Form("HEALTH PROTECTION PLUS(902)", new Item[] {  getTxtname(),
                                                                             getTxthpage(),
                                                                             getCmbhpsex(),
                                                                             getTxthphcb(),
                                                                             getTxthpsumassured(),
                                                                             getTxthpspouseage(),
                                                                             getTxthpspousesex(),
                                                                             getTxthpspousehcb(),
                                                                             getTxthpspousesum(),
                                                                             getTxthpterm(),
                                                                             getTxthpppt(),
                                                                             getCmbhpmode(),
                                                                             getTxthppremium(),
                                                                             getTxthpnav(),
                                                                             getTxthpgrowth(),
                                                                             getTxthpchild()
                                                                              });
            healthpro.setTicker(getTicker());
            healthpro.addCommand(getfundCommand());
           
            healthpro.addCommand(getchargesCommand());
            healthpro.addCommand(getbenfitCommand());
            healthpro.addCommand(getBackCommand());
            healthpro.setCommandListener(this);
            healthpro.setItemStateListener(this);
            // Marks the form as built so itemStateChanged may read the child HCB fields.
            ishpro=true;
        }
        return healthpro;
    }

    public TextField getTxtname()
     {
        if (txtname == null) {
            txtname = new TextField("Enter Name", "", 32,  TextField.ANY);
           
        }
        return txtname;
    }
     /**
      * Index 0 is "Select One" and ages 7 to 60 follow, so index i holds age i + 6. endowplusstore
      * treats index 0 as not chosen.
      */
     public ChoiceGroup getCmbage() {
        if (cmbage == null) {
            cmbage = new ChoiceGroup("Select Age",Choice.POPUP);
            cmbage.deleteAll();
            cmbage.append("Select One",null);
            for(int i=7;i<=60;i++)
                {
                cmbage.append(String.valueOf(i), null);
                }
          
          
        }
        return cmbage;
    }
     /**
      * Ages 18 to 50 after the "Select One" placeholder, all inside the 18 to 59 range of
      * expense811.
      */
     public ChoiceGroup getCmbfage() {
        if (cmbfage == null) {
            cmbfage = new ChoiceGroup("Select Age",Choice.POPUP);
            cmbfage.deleteAll();
            cmbfage.append("Select One",null);
            for(int i=18;i<=50;i++)
                {
                cmbfage.append(String.valueOf(i), null);
                }
            
        }
        return cmbfage;
    }
    public ChoiceGroup getCmbvage() {
        if (cmbvage == null) {
            cmbvage = new ChoiceGroup("Select Vesting Age",Choice.POPUP);
             
        }
        return cmbvage;
    }
     /**
      * Mode labels are compared as exact strings elsewhere. This list writes "Monthly (ECS)" with
      * a space, while the health list writes "Monthly(ECS)" without one.
      */
     public ChoiceGroup getCmbmode() {
        if (cmbmode == null) {
            cmbmode = new ChoiceGroup("Select Mode", Choice.POPUP);
            cmbmode.append("Select one", null);
            cmbmode.append("Yearly", null);
            cmbmode.append("Half Yearly", null);
            cmbmode.append("Quarterly", null);
            cmbmode.append("Monthly (ECS)", null);
             cmbmode.append("Single", null);
             // A popup needs one selected entry, so all-false flags select the first one, "Select
             // one".
             cmbmode.setSelectedFlags(new boolean[]{false, false, false, false, false,false});
             // Font.getDefaultFont() is the default font for each entry.
             cmbmode.setFont(0, Font.getDefaultFont());
                   cmbmode.setFont(1, Font.getDefaultFont());
                     cmbmode.setFont(2, Font.getDefaultFont());
                       cmbmode.setFont(3, Font.getDefaultFont());
                         cmbmode.setFont(4, Font.getDefaultFont());
                           cmbmode.setFont(5, Font.getDefaultFont());
        }
        return cmbmode;
    }
      /**
       * The 811 modes have no Single entry and offer both "Monthly" and "Monthly (ECS)", which
       * flexiplusstore and getsumassured treat alike.
       */
      public ChoiceGroup getCmbfmode() {
        if (cmbfmode == null) {
            cmbfmode = new ChoiceGroup("Select Mode", Choice.POPUP);
            cmbfmode.append("Select one", null);
            cmbfmode.append("Yearly", null);
            cmbfmode.append("Half Yearly", null);
            cmbfmode.append("Quarterly", null);
             cmbfmode.append("Monthly", null);
            cmbfmode.append("Monthly (ECS)", null);
             cmbfmode.setSelectedFlags(new boolean[]{false, false, false, false, false,false});
             cmbfmode.setFont(0, Font.getDefaultFont());
                   cmbfmode.setFont(1, Font.getDefaultFont());
                     cmbfmode.setFont(2, Font.getDefaultFont());
                       cmbfmode.setFont(3, Font.getDefaultFont());
                         cmbfmode.setFont(4, Font.getDefaultFont());
                           cmbfmode.setFont(5, Font.getDefaultFont());
        }
        return cmbfmode;
    }
    
    /**
     * Terms 10 to 20 after "Select One". itemStateChanged rebuilds the PPT list from the selected
     * term.
     */
    public ChoiceGroup getCmbterm() {
        if (cmbterm == null) {
            cmbterm = new ChoiceGroup("Select Term",Choice.POPUP);
            cmbterm.deleteAll();
            cmbterm.append("Select One",null);
            for(int i=10;i<=20;i++)
                {
                cmbterm.append(String.valueOf(i), null);
                }
          
        }
        return cmbterm;
    }
    public TextField getTxtpremium() {
        if (txtpremium == null) {
            txtpremium = new TextField("Enter Premium", "", 32, TextField.NUMERIC);
           
        }
        return txtpremium;
    }
    public TextField getTxtfpremium() {
        if (txtfpremium == null) {
            txtfpremium = new TextField("Enter Premium", "", 32, TextField.NUMERIC);
           
        }
        return txtfpremium;
    }
     public TextField getTxtsumassd() {
        if (txtsumassd == null) {
            txtsumassd = new TextField("Enter Sum Assured", "", 32, TextField.DECIMAL);
           
        }
        return txtsumassd;
    }
      public TextField getTxtaccsum() {
        if (txtaccsum == null) {
            txtaccsum = new TextField("Enter Sum Assured (Acc. Benefit)", "", 32, TextField.NUMERIC);
           
        }
        return txtaccsum;
    }

    /**
     * Returns an initiliazed instance of txtcirsum component.
     * @return the initiliazed component instance
     */
    public TextField getTxtcirsum() {
        if (txtcirsum == null) {
            // Constraint 2 is TextField.NUMERIC, and 5, used by the rate fields below, is
            // TextField.DECIMAL.
            txtcirsum = new TextField("Enter Sum Assured (C.I.R Benefit)", "", 32, 2);
        }
        return txtcirsum;
    }

    /**
     * Returns an initiliazed instance of cmbpptupto component.
     * @return the initiliazed component instance
     */
    public ChoiceGroup getCmbpptupto() {
        // Starts empty; itemStateChanged fills it, with "Select One" first, when a term is chosen.
        if (cmbpptupto == null) {
            cmbpptupto = new ChoiceGroup("Select PPT Upto", Choice.POPUP);
        }
        return cmbpptupto;
    }

    /**
     * Returns an initiliazed instance of txtdisc component.
     * @return the initiliazed component instance
     */
    public TextField getTxtdisc() {
        if (txtdisc == null) {
            txtdisc = new TextField("Enter Disc. Policy Min. Int. Rate", "", 32, 5);
            // Defaults to 3.5, the percent by which units grow each year in the discontinuance
            // years of the calculations.
            txtdisc.setString("3.5");
        }
        return txtdisc;
    }

    /**
     * Returns an initiliazed instance of txtnav component.
     * @return the initiliazed component instance
     */
    public TextField getTxtnav() {
        if (txtnav == null) {
            txtnav = new TextField("Enter Initial NAV", "", 32, 5);
        }
        return txtnav;
    }

    /**
     * Returns an initiliazed instance of txtgrowth component.
     * @return the initiliazed component instance
     */
    public TextField getTxtgrowth() {
        if (txtgrowth == null) {
            txtgrowth = new TextField(" Growth In NAV (%)", "", 32, 5);
        }
        return txtgrowth;
    }

    /**
     * Returns an initiliazed instance of cmbppt component.
     * @return the initiliazed component instance
     */
    public ChoiceGroup getCmbppt() {
        if (cmbppt == null) {
            cmbppt = new ChoiceGroup("Select PPT Upto", Choice.POPUP);
        }
        return cmbppt;
    }

    /**
     * Returns an initiliazed instance of txtsum component.
     * @return the initiliazed component instance
     */
    public TextField getTxtsum() {
        if (txtsum == null) {
            txtsum = new TextField("Enter Sum Assured", "", 32, 2);
        }
        return txtsum;
    }

    /**
     * Returns an initiliazed instance of txtminint component.
     * @return the initiliazed component instance
     */
    public TextField getTxtminint() {
        if (txtminint == null) {
            txtminint = new TextField("Enter Disc. Policy Min. Int. Rate", "3.5", 32, 5);
        }
        return txtminint;
    }

    /**
     * Returns an initiliazed instance of textField component.
     * @return the initiliazed component instance
     */
    public TextField getTextField() {
        if (textField == null) {
            textField = new TextField("Guaranteed Bonus", "6.0", 32, TextField.UNEDITABLE);
        }
        return textField;
    }

    /**
     * Returns an initiliazed instance of txtaddtbonus component.
     * @return the initiliazed component instance
     */
    public TextField getTxtaddtbonus() {
        if (txtaddtbonus == null) {
            txtaddtbonus = new TextField("Additional Bonus", "", 4, 5);
        }
        return txtaddtbonus;
    }

    /**
     * Returns an initiliazed instance of cmbhpsex component.
     * @return the initiliazed component instance
     */
    public ChoiceGroup getCmbhpsex() {
        if (cmbhpsex == null) {
            cmbhpsex = new ChoiceGroup("Sex", Choice.POPUP);
            cmbhpsex.append("Select One", null);
            cmbhpsex.append("Male", null);
            cmbhpsex.append("Female", null);
            cmbhpsex.setSelectedFlags(new boolean[] {
                        false,
                        false,
                        false
                    });
            // Font.getDefaultFont() is the device default font.
            cmbhpsex.setFont(0, Font.getDefaultFont());
            cmbhpsex.setFont(1, Font.getDefaultFont());
            cmbhpsex.setFont(2, Font.getDefaultFont());
        }
        return cmbhpsex;
    }

    /**
     * Returns an initiliazed instance of txthphcb component.
     * @return the initiliazed component instance
     */
    public TextField getTxthphcb() {
        if (txthphcb == null) {
            txthphcb = new TextField("Enter HCB", "", 32, 2);
        }
        return txthphcb;
    }

    /**
     * Returns an initiliazed instance of txthpsumassured component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpsumassured() {
        if (txthpsumassured == null) {
            txthpsumassured = new TextField("Enter Sum Assured", "", 32, 2);
        }
        return txthpsumassured;
    }

    /**
     * Returns an initiliazed instance of txthpspouseage component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpspouseage() {
        if (txthpspouseage == null) {
            txthpspouseage = new TextField("Spouse Age", "", 32, 2);
        }
        return txthpspouseage;
    }

    /**
     * Returns an initiliazed instance of txthpspousesex component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpspousesex() {
        if (txthpspousesex == null) {
            txthpspousesex = new TextField("Spouse Sex", "", 32, TextField.UNEDITABLE);
        }
        return txthpspousesex;
    }

    /**
     * Returns an initiliazed instance of txthpspousehcb component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpspousehcb() {
        if (txthpspousehcb == null) {
            txthpspousehcb = new TextField("Enter Spouse HCB", "", 32, 2);
        }
        return txthpspousehcb;
    }

    /**
     * Returns an initiliazed instance of txthpspousesum component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpspousesum() {
        if (txthpspousesum == null) {
            txthpspousesum = new TextField("Spouse Sum Assured", "", 32, 2);
        }
        return txthpspousesum;
    }

    /**
     * Returns an initiliazed instance of txthpterm component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpterm() {
        if (txthpterm == null) {
            // Filled from the entered age by itemStateChanged and not editable by the user.
            txthpterm = new TextField("Plan Term", "", 32, TextField.NUMERIC | TextField.UNEDITABLE);
        }
        return txthpterm;
    }

    /**
     * Returns an initiliazed instance of txthpppt component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpppt() {
        if (txthpppt == null) {
            txthpppt = new TextField("Plan PPT", "", 32, TextField.NUMERIC | TextField.UNEDITABLE);
        }
        return txthpppt;
    }

    /**
     * Returns an initiliazed instance of cmbhpmode component.
     * @return the initiliazed component instance
     */
    public ChoiceGroup getCmbhpmode() {
        // The health modes have no Quarterly, and "Monthly(ECS)" has no space; itemStateChanged,
        // premcalculate and healthprostore compare this exact text.
        if (cmbhpmode == null) {
            cmbhpmode = new ChoiceGroup("Select Mode", Choice.POPUP);
            cmbhpmode.append("Select One", null);
            cmbhpmode.append("Yearly", null);
            cmbhpmode.append("Half Yearly", null);
            cmbhpmode.append("Monthly(ECS)", null);
            cmbhpmode.setSelectedFlags(new boolean[] {
                        false,
                        false,
                        false,
                        false
                    });
        }
        return cmbhpmode;
    }

    /**
     * Returns an initiliazed instance of txthppremium component.
     * @return the initiliazed component instance
     */
    public TextField getTxthppremium() {
        if (txthppremium == null) {
            txthppremium = new TextField("Premium", "", 32, 2);
        }
        return txthppremium;
    }

    /**
     * Returns an initiliazed instance of txthpnav component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpnav() {
        if (txthpnav == null) {
            txthpnav = new TextField("NAV", "", 32, 5);
        }
        return txthpnav;
    }

    /**
     * Returns an initiliazed instance of txthpgrowth component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpgrowth() {
        if (txthpgrowth == null) {
            txthpgrowth = new TextField("Growth In NAV(%)", "", 32, 5);
        }
        return txthpgrowth;
    }

    /**
     * Returns an initiliazed instance of txthpchild component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpchild() {
        if (txthpchild == null) {
            // The first count entered fixes how many child rows exist on the form.
            txthpchild = new TextField("Enter Number Of Children", "", 32, 2);
        }
        return txthpchild;
    }

    /**
     * Returns an initiliazed instance of txthpage component.
     * @return the initiliazed component instance
     */
    public TextField getTxthpage() {
        if (txthpage == null) {
            txthpage = new TextField("Present Age", "", 32, 2);
        }
        return txthpage;
    }

    /**
     * Returns an initiliazed instance of fundCommand component.
     * @return the initiliazed component instance
     */
    public Command getfundCommand() {
        if (fundcommand == null) {
            fundcommand = new Command("Yr Wise Fund value", Command.OK, 0);
        }
        return fundcommand;
    }

    /**
     * Returns an initiliazed instance of riskCommand component.
     * @return the initiliazed component instance
     */
    public Command getriskCommand() {
        if (riskcommand == null) {
            riskcommand = new Command("Yr Wise Risk Cover", Command.OK, 0);
        }
        return riskcommand;
    }

    /**
     * Returns an initiliazed instance of chargesCommand component.
     * @return the initiliazed component instance
     */
    public Command getchargesCommand() {
        if (chargescommand == null) {
            chargescommand = new Command("Yr Wise Charges", Command.OK, 0);
        }
        return chargescommand;
    }

    /**
     * Returns an initiliazed instance of benfitCommand component.
     * @return the initiliazed component instance
     */
    public Command getbenfitCommand() {
        if (benefitcommand == null) {
            benefitcommand = new Command("Yr Wise Benefits", Command.OK, 0);
        }
        return benefitcommand;
    }

    /**
     * Returns an initiliazed instance of saveCommand component.
     * @return the initiliazed component instance
     */
    public Command getsaveCommand() {
        if (savecommand == null) {
            savecommand = new Command("Save Quotation", Command.OK, 0);
        }
        return savecommand;
    }

    /**
     * Returns an initiliazed instance of existingCommand component.
     * @return the initiliazed component instance
     */
    public Command getexistingCommand() {
        if (existingcommand == null) {
            existingcommand = new Command("Exisiting Quotation", Command.OK, 0);
        }
        return existingcommand;
    }

    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initiliazed component instance
     */
    public Command getBackCommand() {
        if (backcommand == null) {
            backcommand = new Command("Back", Command.BACK, 0);
        }
        return backcommand;
    }

    /**
     * Validates the quotation inputs, stores them and runs the calculation.
     * @return false if an input is missing or invalid
     */
    public boolean endowplusstore() {
        // Checks run top to bottom; each failure shows one alert and returns false, and each
        // accepted value is copied into its string field along the way. It reads the shared
        // fields, so frmendow must be the built form.
        if (txtname.getString().equals("")) {
            showAlert("Name is required.");
            return false;
        }
        ename = txtname.getString();

        // Index 0 of each popup is its "Select One" placeholder.
        if (cmbage.getSelectedIndex() == 0) {
            showAlert("Age is required.");
            return false;
        }
        eage = cmbage.getString(cmbage.getSelectedIndex());

        if (cmbmode.getSelectedIndex() == 0) {
            showAlert("Mode is required.");
            return false;
        }
        emode = cmbmode.getString(cmbmode.getSelectedIndex());
        if (cmbterm.getSelectedIndex() == 0) {
            showAlert("Term is required.");
            return false;
        }
        eterm = cmbterm.getString(cmbterm.getSelectedIndex());

        if (cmbpptupto.getSelectedIndex() == 0) {
            showAlert("PPT Upto is required.");
            return false;
        }
        epptupto = cmbpptupto.getString(cmbpptupto.getSelectedIndex());

        if (txtpremium.getString().equals("")) {
            showAlert("Premium is required.");
            return false;
        }

        // The per-mode limits all come to one yearly range: 20000 to 100000 yearly, 10000 to 50000
        // half-yearly and 5000 to 25000 quarterly each give 20000 to 100000 a year.
        if ((emode.equals("Yearly")) && (Double.parseDouble(txtpremium.getString()) < 20000)) {
            showAlert("Minimum Premium is Rs.20000");
            return false;
        }

        if ((emode.equals("Yearly")) && (Double.parseDouble(txtpremium.getString()) > 100000)) {
            showAlert("Maximum Premium is Rs. 100000");
            return false;
        }

        if ((emode.equals("Yearly")) && (mod(Integer.parseInt(txtpremium.getString()), 1000) != 0)) {
            showAlert("Premium should be in multiples of 5000");
            return false;
        }

        if ((emode.equals("Half Yearly")) && (Double.parseDouble(txtpremium.getString()) < 10000)) {
            showAlert("Minimum Premium is Rs.10000");
            return false;
        }

        if ((emode.equals("Half Yearly")) && (Double.parseDouble(txtpremium.getString()) > 50000)) {
            showAlert("Maximum Premium is Rs. 50000");
            return false;
        }

        if ((emode.equals("Half Yearly")) && (mod(Integer.parseInt(txtpremium.getString()), 1000) != 0)) {
            showAlert("Premium should be in multiples of 5000");
            return false;
        }

        if ((emode.equals("Quarterly")) && (Double.parseDouble(txtpremium.getString()) < 5000)) {
            showAlert("Minimum Premium is Rs.5000");
            return false;
        }

        if ((emode.equals("Quarterly")) && (Double.parseDouble(txtpremium.getString()) > 25000)) {
            showAlert("Maximum Premium is Rs. 25000");
            return false;
        }

        if ((emode.equals("Quarterly")) && (mod(Integer.parseInt(txtpremium.getString()), 1000) != 0)) {
            showAlert("Premium should be in multiples of 1000");
            return false;
        }

        // Monthly 1750 to 8333 comes to 21000 to 99996 a year.
        if ((emode.equals("Monthly (ECS)")) && (Double.parseDouble(txtpremium.getString()) < 1750)) {
            showAlert("Minimum Premium is Rs.1750");
            return false;
        }

        if ((emode.equals("Monthly (ECS)")) && (Double.parseDouble(txtpremium.getString()) > 8333)) {
            showAlert("Maximum Premium is Rs. 8333");
            return false;
        }

        if ((emode.equals("Monthly (ECS)")) && (mod(Integer.parseInt(txtpremium.getString()), 250) != 0)) {
            showAlert("Premium should be in multiples of 250");
            return false;
        }
        // A Single premium has a minimum but no maximum.
        if ((emode.equals("Single")) && (Double.parseDouble(txtpremium.getString()) < 30000)) {
            showAlert("Minimum Premium is Rs.30000");
            return false;
        }
        if ((emode.equals("Single")) && (mod(Integer.parseInt(txtpremium.getString()), 1000) != 0)) {
            showAlert("Premium should be in multiples of 1000");
            return false;
        }

        // The premium text is stored only after every mode rule passed.
        epremium = txtpremium.getString();

        if (txtsumassd.getString().equals("")) {
            showAlert("Sum Assured is required.");
            return false;
        }

        // Regular premium: sum assured must be at least (term + 1) times the annual premium, and
        // at most 30 times it up to age 45 or 25 times from 46 to 60. Yearly 20000, term 10, age
        // 30 allows 220000 to 600000.
        if (cmbmode.getString(cmbmode.getSelectedIndex()).equals("Yearly")) {
            double minprem = (Double.parseDouble(cmbterm.getString(cmbterm.getSelectedIndex())) + 1) * (Double.parseDouble(txtpremium.getString()));
            if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 45) && (Double.parseDouble(txtsumassd.getString()) > (30 * (Double.parseDouble(txtpremium.getString()))))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 45) && (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 60) && (Double.parseDouble(txtsumassd.getString()) > (25 * (Double.parseDouble(txtpremium.getString()))))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else {
                esumassd = txtsumassd.getString();
            }
        } else if (cmbmode.getString(cmbmode.getSelectedIndex()).equals("Half Yearly")) {
            double minprem = (Double.parseDouble(cmbterm.getString(cmbterm.getSelectedIndex())) + 1) * (Double.parseDouble(txtpremium.getString()) * 2);
            if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 45) && (Double.parseDouble(txtsumassd.getString()) > (30 * (Double.parseDouble(txtpremium.getString()) * 2)))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 45) && (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 60) && (Double.parseDouble(txtsumassd.getString()) > (25 * (Double.parseDouble(txtpremium.getString()) * 2)))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else {
                esumassd = txtsumassd.getString();
            }
        } else if (cmbmode.getString(cmbmode.getSelectedIndex()).equals("Quarterly")) {
            double minprem = (Double.parseDouble(cmbterm.getString(cmbterm.getSelectedIndex())) + 1) * (Double.parseDouble(txtpremium.getString()) * 4);
            if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 45) && (Double.parseDouble(txtsumassd.getString()) > (30 * (Double.parseDouble(txtpremium.getString()) * 4)))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 45) && (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 60) && (Double.parseDouble(txtsumassd.getString()) > (25 * (Double.parseDouble(txtpremium.getString()) * 4)))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else {
                esumassd = txtsumassd.getString();
            }
        } else if (cmbmode.getString(cmbmode.getSelectedIndex()).equals("Monthly (ECS)")) {
            double minprem = (Double.parseDouble(cmbterm.getString(cmbterm.getSelectedIndex())) + 1) * (Double.parseDouble(txtpremium.getString()) * 12);
            if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 45) && (Double.parseDouble(txtsumassd.getString()) > (30 * (Double.parseDouble(txtpremium.getString()) * 12)))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else if ((Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 45) && (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) <= 60) && (Double.parseDouble(txtsumassd.getString()) > (25 * (Double.parseDouble(txtpremium.getString()) * 12)))) {
                showAlert("Invalid Sum Assured Value !");
                return false;
            } else {
                esumassd = txtsumassd.getString();
            }
        } else if (cmbmode.getString(cmbmode.getSelectedIndex()).equals("Single")) {
            // Below age 45 the minimum is 1.25 times the single premium, so 40000 needs at least
            // 50000.
            if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) < 45) {
                double minprem = round((1.25 * Double.parseDouble(txtpremium.getString())), 0);
                if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                    showAlert("Invalid Sum Assured Value !");
                    return false;
                } else {
                    esumassd = txtsumassd.getString();
                }
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) >= 45) {
                // From age 45 the factor is 1.1, so a 30000 single premium needs 33000.
                double minprem = round((1.1 * Double.parseDouble(txtpremium.getString())), 0);
                if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                    showAlert("Invalid Sum Assured Value !");
                    return false;
                } else {
                    esumassd = txtsumassd.getString();
                }
            }
        }

        // The accident sum is optional; blank stores "", and endowcalculate then charges nothing
        // for it. When given it must be 25000 to 5000000, a multiple of 5000, at an age from 18 to
        // 60.
        if (txtaccsum.getString().equals("")) {
            eaccsum = "";
        } else {
            int matage = (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) + Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex())));
            if (Double.parseDouble(txtaccsum.getString()) < 25000) {
                showAlert("Minimum Acc. Sum Assured Is Rs.25,000");
                return false;
            } else if (Double.parseDouble(txtaccsum.getString()) > 5000000) {
                showAlert("Maximum Acc. Sum Assured Is Rs.50,00,000");
                return false;
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) < 18) {
                showAlert("Invalid Age For Accidental Benefit!");
                return false;
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 60) {
                showAlert("Invalid Age For Accidental Benefit!");
                return false;
            } else if (mod(Integer.parseInt(txtaccsum.getString()), 5000) != 0) {
                showAlert("Accidental Sum Assured Should Be In Multiples Of Rs.5,000!");
                return false;
            } else {
                eaccsum = txtaccsum.getString();
            }
        }


        // Without CIR, a Single premium caps sum assured by maturity age (entry age plus term): 5
        // times the premium up to 65, 3 times from 66 to 70, no cap after. Age 40, term 15,
        // premium 40000 caps it at 200000.
        if (txtcirsum.getString().equals("")) {
            ecirsum = "";
            emage = Integer.parseInt(eage) + Integer.parseInt(eterm);
            if (emode.equals("Single")) {
                if (emage <= 65) {
                    double minprem = (Double.parseDouble(txtpremium.getString()) * 5);
                    if (Double.parseDouble(txtsumassd.getString()) > minprem) {
                        showAlert("Invalid Sum Assured Value!");
                        return false;
                    }
                    ecirsum = "";
                } else if (emage >= 66 && emage <= 70) {
                    double minprem = (Double.parseDouble(txtpremium.getString()) * 3);
                    if (Double.parseDouble(txtsumassd.getString()) > minprem) {
                        showAlert("Invalid Sum Assured Value!");
                        return false;
                    }
                    ecirsum = "";
                }
            } else {
                ecirsum = "";
            }
        } else {
            // The CIR sum must be 50000 to 1000000 in steps of 10000, at an age from 18 to 50.
            // With a Single premium the cap on sum assured is 5 times the premium up to maturity
            // age 55 and 3 times from 56 to 60.
            emage = Integer.parseInt(eage) + Integer.parseInt(eterm);

            if (Double.parseDouble(txtcirsum.getString()) < 50000) {
                showAlert("Minimum CIR Sum Assured Is Rs.50,000");
                return false;
            } else if (Double.parseDouble(txtcirsum.getString()) > 1000000) {
                showAlert("Maximum CIR Sum Assured Is Rs.10,00,000");
                return false;
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) < 18) {
                showAlert("Invalid Age For CIR Benefit!");
                return false;
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 50) {
                showAlert("Invalid Age For CIR Benefit!");
                return false;
            } else if (mod(Integer.parseInt(txtcirsum.getString()), 10000) != 0) {
                showAlert("CIR Sum Assured Should Be In Multiples Of Rs.10,000!");
                return false;
            } else {
                if (emode.equals("Single")) {
                    if (emage <= 55) {
                        double minprem = (Double.parseDouble(txtpremium.getString()) * 5);
                        if (Double.parseDouble(txtsumassd.getString()) > minprem) {
                            showAlert("Invalid Sum Assured Value!");
                            return false;
                        }
                        ecirsum = txtcirsum.getString();
                    } else if (emage >= 56 && emage <= 60) {
                        double minprem = (Double.parseDouble(txtpremium.getString()) * 3);
                        if (Double.parseDouble(txtsumassd.getString()) > minprem) {
                            showAlert("Invalid Sum Assured Value!");
                            return false;
                        }
                        ecirsum = txtcirsum.getString();
                    } else {
                        ecirsum = txtcirsum.getString();
                    }
                } else {
                    ecirsum = txtcirsum.getString();
                }
            }
        }

        // These three are stored as text; a value that is not a number fails later in
        // endowcalculate, which shows "Invalid Input." there.
        if (txtdisc.getString().equals("")) {
            showAlert("Discontinuation Interest % is required.");
            return false;
        }
        edint = txtdisc.getString();
        if (txtnav.getString().equals("")) {
            showAlert("NAV is required.");
            return false;
        }
        enav = txtnav.getString();

        if (txtgrowth.getString().equals("")) {
            showAlert("Growth is required.");
            return false;
        }
        egrowth = txtgrowth.getString();

        // Runs only after every check passed, so endowcalculate can parse all the stored fields.
        endowcalculate();
        return true;
    }

    /**
     * Validates the health form, copies it into the hpro string fields and runs
     * healthprocalculate. Each failure shows one alert and returns false; spouse and children are
     * optional.
     */
    public boolean healthprostore()
    {
        if(txtname.getString().equals(""))
        {
            showAlert("Name is required.");
            return false;
        }
        else
        {
            hproname = txtname.getString();
        }
        // Age must be 18 to 64 and age plus term at most 75. The term is filled as 75 minus age,
        // so age 30 with term 45 passes.
        if(txthpage.getString().equals(""))
        {
            showAlert("Age is required.");
            return false;
        }
        else if((Integer.parseInt(txthpage.getString())>=18 && Integer.parseInt(txthpage.getString())<=64) && (Integer.parseInt(txthpage.getString())+Integer.parseInt(txthpterm.getString())<=75))
        {
            hpropresentage = txthpage.getString();
        }
        else
        {
            showAlert("Invalid Age.");
            return false;
        }
        if(cmbhpsex.getSelectedIndex() == 0)
        {
            showAlert("Sex is required.");
            return false;
        }
        else
        {
            hprosex = cmbhpsex.getString(cmbhpsex.getSelectedIndex());
        }
        if(txthphcb.getString().equals(""))
        {
            showAlert("HCB is required.");
            return false;
        }
        else
        {
            hprohcb = txthphcb.getString();
        }
        if(txthpsumassured.getString().equals(""))
        {
            showAlert("Invalid HCB Amount, Min. Amt.=250");
            return false;
        }
        else
        {
            hprosumassured = txthpsumassured.getString();
        }
        // A blank spouse age becomes "0", which healthprocalculate reads as no spouse.
        if(txthpspouseage.getString().equals(""))
        {
            hprospouseage = "0";
        }
        else
        {
            hprospouseage = txthpspouseage.getString();
        }
        if(txthpspousesex.getString().equals(""))
        {
            hprospousesex = "";
        }
        else
        {
            hprospousesex = txthpspousesex.getString();
        }
        if(txthpspousehcb.getString().equals(""))
        {
            hprospousehcb = "0";
        }
        else if((Integer.parseInt(txthpspousehcb.getString())>=250) && (Integer.parseInt(hprospouseage)<18) || (Integer.parseInt(hprospouseage)>55))
        {
            showAlert("Invalid Spouse Age.");
            return false;
        }
        else
        {
            hprospousehcb = txthpspousehcb.getString();
        }
        // Once a spouse age is given the spouse sum is required, and it is filled only from a
        // spouse HCB of 250 to 2500.
        if(!txthpspouseage.getString().equals(""))
        {
            if(txthpspousesum.getString().equals(""))
            {
                showAlert("Sum Assured Is Required");
                return false;
            }
            hprospousesum = txthpspousesum.getString();
        }
        if(txthpterm.getString().equals(""))
        {
            showAlert("Term is required.");
            return false;
        }
        else
        {
            hproterm = txthpterm.getString();
        }
        if(txthpppt.getString().equals(""))
        {
            showAlert("Term is required.");
            return false;
        }
        else
        {
            hproppt = txthpppt.getString();
        }
        if(cmbhpmode.getSelectedIndex() == 0)
        {
            showAlert("Payment Mode is required.");
            return false;
        }
        else
        {
            hpropaymode = cmbhpmode.getString(cmbhpmode.getSelectedIndex());
        }
        // Each mode needs at least hproval, the minimum shown for that mode; with a 6000 yearly
        // minimum, 5500 is refused.
        if(txthppremium.getString().equals(""))
        {
            showAlert("Premium is required.");
            return false;
        }
        else if(cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Yearly"))
        {
            if(Integer.parseInt(txthppremium.getString())<hproval)
            {
                showAlert("Invalid Premium, Min. Amt.="+hproval+"");
                return false;
            }

        }
        else if(cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Half Yearly"))
        {
            if(Integer.parseInt(txthppremium.getString())<hproval)
            {
                showAlert("Invalid Premium, Min. Amt.="+hproval+"");
                return false;
            }
        }
        else
        {
            if(cmbhpmode.getString(cmbhpmode.getSelectedIndex()).equals("Monthly(ECS)"))
            {
                if(Integer.parseInt(txthppremium.getString())<hproval)
                {
                    showAlert("Invalid Premium, Min. Amt.="+hproval+"");
                    return false;
                }
            }
        }
        // premium must already be a multiple of 500
         if(Integer.parseInt(txthppremium.getString())==round500(Integer.parseInt(txthppremium.getString())))
            {
            hpropremium = txthppremium.getString();
            }
            else
            {
               showAlert("Invalid Premium, Premium Value Should Be in Multiples Of Rs. 500");
                return false;
            }
        if(txthpnav.getString().equals(""))
        {
            showAlert("NAV is required.");
            return false;
        }
        else
        {
            hpronav = txthpnav.getString();
        }
        if(txthpgrowth.getString().equals(""))
        {
            showAlert("Growth is required.");
            return false;
        }
        else
        {
            hprogrowth = txthpgrowth.getString();
        }
        // Read again from the field, which itemStateChanged keeps equal to the number of child
        // rows already added.
        if(txthpchild.getString().equals(""))
        {
            childnum=0;
        }
        else
        {
            childnum = Integer.parseInt(txthpchild.getString());
        }
            // Reached only after every check passed.
            healthprocalculate();
            return true;
    }
   
    //Flexi Plus
    public boolean flexiplusstore()
    {
        // Validates the flexi form in order with one alert per failure, storing accepted text in
        // the f string fields before flexicalculate runs.
        if(txtname.getString().equals(""))
        {
            showAlert("Name is required.");
            return false;
        }
        else
        {
            fname = txtname.getString();
        }
        if(cmbfage.getSelectedIndex() == 0)
        {
            showAlert("Age is required.");
            return false;
        }
        else
        {
            fage = cmbfage.getString(cmbfage.getSelectedIndex());
        }
        if(cmbfmode.getSelectedIndex() == 0)
        {
            showAlert("Mode is required.");
            return false;
        }
        else
        {
            fmode = cmbfmode.getString(cmbfmode.getSelectedIndex());
        }
        if(cmbterm.getSelectedIndex() == 0)
        {
            showAlert("Term is required.");
            return false;
        }
        else
        {
            fterm = cmbterm.getString(cmbterm.getSelectedIndex());
        }
        if(cmbpptupto.getSelectedIndex() == 0)
        {
            showAlert("PPT Upto is required.");
            return false;
        }
        else
        {
            fpptupto = cmbpptupto.getString(cmbpptupto.getSelectedIndex());
        }
        if(txtfpremium.getString().equals(""))
        {
            showAlert("Premium is required.");
            return false;
        }
        
            // Yearly 15000 to 100000, half-yearly 10000 to 50000 and quarterly 5000 to 25000, each
            // in steps of 1000.
            if (fmode.equals("Yearly")){
                if (Double.parseDouble(txtfpremium.getString())<15000){
                    showAlert("Minimum Premium is Rs.15000");
                    return false;
                }
                if (Double.parseDouble(txtfpremium.getString())>100000){
                    showAlert("Maximum Premium is Rs. 100000");
                    return false;
                }
                if(mod(Integer.parseInt(txtfpremium.getString()),1000)!=0)
                {
                    showAlert("Premium should be in multiples of 1000");
                    return false;
                }
            }
            if (fmode.equals("Half Yearly")){
            if (Double.parseDouble(txtfpremium.getString())<10000){
                showAlert("Minimum Premium is Rs.10000");
                return false;
            }
            if (Double.parseDouble(txtfpremium.getString())>50000){
                showAlert("Maximum Premium is Rs. 50000");
                return false;
            }
            if(mod(Integer.parseInt(txtfpremium.getString()),1000)!=0)
            {
                showAlert("Premium should be in multiples of 1000");
                return false;
            }
            }
            if (fmode.equals("Quarterly")){
                if (Double.parseDouble(txtfpremium.getString())<5000){
                    showAlert("Minimum Premium is Rs.5000");
                    return false;
                }
                if(Double.parseDouble(txtfpremium.getString())>25000){
                    showAlert("Maximum Premium is Rs. 25000");
                    return false;
                }
                if(mod(Integer.parseInt(txtfpremium.getString()),1000)!=0)
                {
                    showAlert("Premium should be in multiples of 1000");
                    return false;
                }
            }
           // Both monthly labels share the same rules: 2000 to 8000 in steps of 250.
           if (fmode.equals("Monthly (ECS)")||fmode.equals("Monthly")){
                if (Double.parseDouble(txtfpremium.getString())<2000){
                    showAlert("Minimum Premium is Rs.2000");
                    return false;
                }
            }
			if (fmode.equals("Monthly (ECS)")||fmode.equals("Monthly")){
                            if (Double.parseDouble(txtfpremium.getString())>8000){
					showAlert("Maximum Premium is Rs. 8000");
					return false;
                            }
        }
			if ((fmode.equals("Monthly (ECS)")||fmode.equals("Monthly")) && mod(Integer.parseInt(txtfpremium.getString()),250)!=0)
			{
                            showAlert("Premium should be in multiples of 250");
                            return false;
			}

            fpremium = txtfpremium.getString();
        

        // Sum assured must reach getsumassured for the mode, premium and PPT and be a multiple of
        // 5000; yearly 20000 with PPT 10 needs at least 210000.
        if(txtsumassd.getString().equals(""))
        {
            showAlert("Sum Assured is required.");
            return false;
        }
        else if(Double.parseDouble(txtsumassd.getString())<getsumassured(fmode,Double.parseDouble(fpremium),Integer.parseInt(fpptupto)))
        {

            showAlert("Invalid Sum Assured.");
            return false;
        }
        else if(mod(Integer.parseInt(txtsumassd.getString()),5000)!=0)
        {
            showAlert("Sum Assured Should Be In Multiples Of 5000.");
            return false;
        }
        else
        {
            fsumassd = txtsumassd.getString();
        }
        if(txtdisc.getString().equals(""))
        {
            showAlert("Discontinuation Interest % is required.");
            return false;
        }
        else
        {
            fdint =txtdisc.getString();
        }
        if(txtnav.getString().equals(""))
        {
            showAlert("NAV is required.");
            return false;
        }
        else
        {
            fnav = txtnav.getString();
        }
        if(txtgrowth.getString().equals(""))
        {
            showAlert("Growth is required.");
            return false;
        }
        else
        {
            fgrowth = txtgrowth.getString();
        }
        flexicalculate();
        return true;
    }

    /**
     * Reads every input from the string fields and builds three reports: rs for fund values, rs1
     * for risk cover and rs2 for charges. Any parse failure shows an alert and is thrown on, so no
     * partly built report is shown.
     */
    public void endowcalculate() {
        // Calculates the year wise fund value, risk cover and charges for Endowment Plus

        try {
            // Turns the modal premium into a yearly one, so 5000 quarterly is 20000 a year. Single
            // and Yearly are used as entered.
            if (emode.equals("Half Yearly")) {
                eprem = Double.parseDouble(epremium) * 2;
            } else if (emode.equals("Quarterly")) {
                eprem = Double.parseDouble(epremium) * 4;
            } else if (emode.equals("Monthly")) {
                eprem = Double.parseDouble(epremium) * 12;
            } else if (emode.equals("Monthly (ECS)")) {
                eprem = Double.parseDouble(epremium) * 12;
            } else {
                eprem = Double.parseDouble(epremium);
            }
            // The life charge is the age's rate per thousand of sum assured: rate 1.46 at age 30
            // with 220000 assured gives 321.2. It is set once from the entry age and used for
            // every year.
            eLC = edexpense(Integer.parseInt(eage));
            eLCval = Double.parseDouble(esumassd);
            eLC_val = round((eLC * Double.parseDouble(esumassd)) / 1000, 3);
            if (eaccsum != "") {
                // The accident charge is 0.5 per thousand of the accident sum, so 100000 gives 50.
                eAB_val = round((0.5 * Double.parseDouble(eaccsum)) / 1000, 0);
            } else {
                eAB_val = 0;
            }
            // The CIR charge uses the table's second rate column; a rate of 0, or an age outside
            // the table, gives 0.
            eCIR = edexpense1(Integer.parseInt(eage));
            if (ecirsum != "") {
                eCIR_val = round((eCIR * Double.parseDouble(ecirsum)) / 1000, 3);
            } else {
                eCIR_val = 0;
            }
            rs = "";
            rs1 = "";
            rs2 = "";
            eTOT_UNITS802 = 0;
            rs = "Dear " + ename + " , If you invest Rs." + epremium + "(" + emode + ") in ENDOWMENT PLUS your Yr wise fund value will be\n" + "Yr, Value" + "\n";
            rs1 = "Dear " + ename + " , If you invest Rs." + epremium + "(" + emode + ") in ENDOWMENT PLUS your Yr wise Risk cover will be\n" + "Yr, Risk Cover " + "\n";
            rs2 = "Dear " + ename + " , If you invest Rs." + epremium + "(" + emode + ") in ENDOWMENT PLUS your Yr wise charges deductions will be\n" + "Yr, PAC, STax, Discontinuation" + "\n";
            // One pass per policy year k from 0. Branches below may stop early with break, which
            // leaves k for the closing row's label.
            for (k = 0; k < Double.parseDouble(eterm); k++) {
                if (k == 0) {
                    // NAV starts at the entered value and grows by the growth percent each year,
                    // so 10 at 10% gives 11, then 12.1.
                    eNAV = Double.parseDouble(enav);
                } else {
                    eNAV += (Double.parseDouble(egrowth) / 100) * eNAV;
                }
                eN_AV = round(eNAV, 4);
                // Premium is paid in the PPT years for regular modes and only in year 0 for
                // Single.
                if (!emode.equals("Single") && k < Integer.parseInt(epptupto)) {
                    eP_REM = eprem;
                } else if (k == 0) {
                    eP_REM = eprem;
                } else {
                    eP_REM = 0;
                }
                // Units brought forward from the previous year; none in year 0.
                eACC_UNITS = (k == 0) ? 0 : eAccUNITS;

                // The admin charge is 360 in year 0; later years use 30 × 12 × math.pow(1.03, k).
                ePAC = (k == 0) ? 360 : 30 * (math.pow(1.03, k) * 12);
                // The accident charge stops once age plus k passes 70 and, since it is set before
                // the loop, stays 0 for the rest of the run.
                if ((Integer.parseInt(eage) + k) > 70) {
                    eAB_val = 0;
                }
                // Tax is 10.3% of the life, accident and admin charges; the CIR charge is outside
                // it. 321.2 + 50 + 360 = 731.2 gives 75.31.
                eSTax = (0.10300000000000001) * (eLC_val + eAB_val + ePAC);
                // Allocation rate by year: 0.925 in year 0, 0.95 in years 1 to 4 and 0.97 after,
                // or 0.967 in every year for Single.
                erate = allocate802(k, emode);
                // With a paying term of four years or less, its last year carries a discontinuance
                // charge on the annual premium: 10, 7, 5, 3% by year up to 25000, else 6, 4, 3,
                // 2%. PPT 2 at 20000 a year gives 7%, or 1400, in year 1.
                if (!emode.equals("Single") && Integer.parseInt(epptupto) <= 4 && k == Integer.parseInt(epptupto) - 1) {
                    switch (k) {
                        case 0:
                            if (eprem <= 25000) {
                                eDISCONT_CHRG = 0.10 * eprem;
                            } else {
                                eDISCONT_CHRG = 0.06 * eprem;
                            }
                             break;
                        case 1:
                            if (eprem <= 25000) {
                                eDISCONT_CHRG = 0.07 * eprem;
                            } else {
                                eDISCONT_CHRG = 0.04 * eprem;
                            }
                             break;
                        case 2:
                            if (eprem <= 25000) {
                                eDISCONT_CHRG = 0.05 * eprem;
                            } else {
                                eDISCONT_CHRG = 0.03 * eprem;
                            }
                             break;
                        case 3:
                            if (eprem <= 25000) {
                                eDISCONT_CHRG = 0.03 * eprem;
                            } else {
                                eDISCONT_CHRG = 0.02 * eprem;
                            }
                             break;
                    }
                } else if (!emode.equals("Single") && k > Integer.parseInt(epptupto) - 1) {
                    // After the paying term every charge and the allocation rate are set to 0. The
                    // life, accident and CIR charges are set before the loop, so they stay 0 in
                    // every later year.
                    ePAC = 0;
                    eSTax = 0;
                    eDISCONT_CHRG = 0;
                    erate = 0;
                    eLC_val = 0;
                    eAB_val = 0;
                    eCIR_val = 0;

                } else {
                    eDISCONT_CHRG = 0;
                }
                // Year 0 example: 321.2 + 50 + 0 + 360 + 75.31 + 0 = 806.51.
                eTOTALDED = eLC_val + eAB_val + eCIR_val + ePAC + eSTax + eDISCONT_CHRG;


                if (eP_REM != 0) {
                    // Units bought in a paying year are premium less charges, times the rate, over
                    // NAV: (20000 − 806.51) × 0.925 / 10 gives 1775.398.
                    eALL_UNITS = round((eprem - eTOTALDED) * erate / eNAV, 3);
                } else {
                    eALL_UNITS = 0;
                }

                if (emode.equals("Single")) {
                    if (k == 0) {
                        eTOTAL_DED = round((eTOTALDED + (1 - erate) * (eprem - eTOTALDED)), 3);
                    } else {
                        eTOTAL_DED = round((eTOTALDED + (1 - erate) * 0), 3);
                    }
                } else if (k < Integer.parseInt(eterm)) {
                    if (k >= Integer.parseInt(epptupto)) {
                        eTOTAL_DED = round((eTOTALDED + (eP_REM - eTOTALDED) * (1 - erate)), 3);
                    } else {
                        eTOTAL_DED = round((eTOTALDED + (eP_REM + 0 - eTOTALDED) * (1 - erate)), 3);
                    }

                } else {
                    eTOTAL_DED = eTOTALDED + 0;
                }

                // In paying years the charges came out of the premium before units were bought, so
                // none are cancelled. After the paying term, or from year 1 for Single, charges
                // cancel units at the year's NAV.
                if (emode.equals("Single")) {
                    if (k == 0) {
                        eDED_UNITS = 0;
                    } else {
                        eDED_UNITS = round(eTOTALDED / eNAV, 3);
                    }
                } else {
                    if (k >= Integer.parseInt(epptupto)) {
                        eDED_UNITS = round(eTOTALDED / eNAV, 3);
                    } else {
                        eDED_UNITS = 0;
                    }
                }
                // Units held at year end: carried forward plus bought minus cancelled.
                eTOT_UNITS = round((eACC_UNITS + eALL_UNITS - eDED_UNITS), 3);
                // For a paying term of four years or less, the years after it up to index 4 grow
                // units at the discontinuance rate: 5000 units at 3.5% become 5175, then 5356.125.
                // The first such year seeds the count from eTOT_UNITS.
                if (!emode.equals("Single") && Integer.parseInt(epptupto) <= 4 && k > Integer.parseInt(epptupto) - 1 && k < 5) {
                    if (eTOT_UNITS802 == 0) {
                        eTOT_UNITS802 = eTOT_UNITS;
                    }
                    eTOT_UNITS802 = round((eTOT_UNITS802 + ((Double.parseDouble(edint) / 100) * eTOT_UNITS802)), 3);
                }
                eAccUNITS = eTOT_UNITS;

                // The value uses the grown unit count when one exists. The NAV is rounded to 3
                // decimals, and the result is rounded to a whole number.
                if (eTOT_UNITS802 == 0) {
                    eVALUE = round((eTOT_UNITS * round(eN_AV, 3)), 0);
                } else {
                    eVALUE = round((eTOT_UNITS802 * round(eN_AV, 3)), 0);
                }
                // PPT of 5 or less: a risk and charge row for each year up to index 4, where the
                // loop stops.
                if (!emode.equals("Single") && Integer.parseInt(epptupto) <= 5) {
                    if (k <= (Integer.parseInt(epptupto) - 1)) {
                        if (k >(5 - 1)) {
                            rs += String.valueOf(k + 1);
                            rs += "," + " " + String.valueOf(eVALUE) + "\n";
                        }
                        // During paying years risk is the larger of sum assured and fund value,
                        // and the second column adds eAB_val. 220000 assured against an 18000 fund
                        // with eAB_val 50 gives 220000 and 220050.
                        if (eLCval > eVALUE) {
                            ersknormal = eLCval;
                            erskacc = eAB_val + ersknormal;
                        } else {
                            ersknormal = eVALUE;
                            erskacc = eAB_val + ersknormal;
                        }
                        rs1 += String.valueOf(k + 1);
                        rs1 += "," + " " + String.valueOf(ersknormal);
                        rs1 += "," + " " + String.valueOf(erskacc) + "\n";
                        rs2 += String.valueOf(k + 1);
                        rs2 += "," + " " + String.valueOf(round(ePAC, 0));
                        rs2 += "," + " " + String.valueOf(round(eSTax, 0));
                        rs2 += "," + " " + String.valueOf(round(eDISCONT_CHRG, 0)) + "\n";


                    } else {
                        if (k >(5 - 1)) {
                            rs += String.valueOf(k + 1);
                            rs += "," + " " + String.valueOf(eVALUE) + "\n";
                        }


                        // After the paying term both risk columns show the fund value.
                        rs1 += String.valueOf(k + 1);
                        rs1 += "," + " " + String.valueOf(eVALUE);
                        rs1 += "," + " " + String.valueOf(eVALUE) + "\n";
                        rs2 += String.valueOf(k + 1);
                        rs2 += "," + " " + String.valueOf(round(ePAC, 0));
                        rs2 += "," + " " + String.valueOf(round(eSTax, 0));
                        rs2 += "," + " " + String.valueOf(round(eDISCONT_CHRG, 0)) + "\n";


                    }
                    // Stops after the fifth year; k is advanced first, so the closing row is
                    // labelled 6.
                    if (k == 4) {
                        k++;
                        break;
                    }
                } else if (!emode.equals("Single") && Integer.parseInt(epptupto) > 5) {
                    // PPT over 5: rows until the last paying year, with fund rows from the sixth
                    // year.
                    if (k < (Integer.parseInt(epptupto) - 1)) {
                        if (k > (5 - 1)) {
                            rs += String.valueOf(k + 1);
                            rs += "," + " " + String.valueOf(eVALUE) + "\n";
                        }

                        if (eLCval > eVALUE) {
                            ersknormal = eLCval;
                            erskacc = eAB_val + ersknormal;
                        } else {
                            ersknormal = eVALUE;
                            erskacc = eAB_val + ersknormal;
                        }
                        rs1 += String.valueOf(k + 1);
                        rs1 += "," + " " + String.valueOf(ersknormal);
                        rs1 += "," + " " + String.valueOf(erskacc) + "\n";
                        rs2 += String.valueOf(k + 1);
                        rs2 += "," + " " + String.valueOf(round(ePAC, 0));
                        rs2 += "," + " " + String.valueOf(round(eSTax, 0));
                        rs2 += "," + " " + String.valueOf(round(eDISCONT_CHRG, 0)) + "\n";



                    } else if (k == (Integer.parseInt(epptupto) - 1)) {
                        if (k <= (Integer.parseInt(epptupto) - 1)) {
                            if (k > 5 - 1) {
                                rs += String.valueOf(k + 1);
                                rs += "," + " " + String.valueOf(eVALUE) + "\n";
                            }
                            if (eLCval > eVALUE) {
                                ersknormal = eLCval;
                                erskacc = eAB_val + ersknormal;
                            } else {
                                ersknormal = eVALUE;
                                erskacc = eAB_val + ersknormal;
                            }
                            rs1 += String.valueOf(k + 1);
                            rs1 += "," + " " + String.valueOf(ersknormal);
                            rs1 += "," + " " + String.valueOf(erskacc) + "\n";
                            rs2 += String.valueOf(k + 1);
                            rs2 += "," + " " + String.valueOf(round(ePAC, 0));
                            rs2 += "," + " " + String.valueOf(round(eSTax, 0));
                            rs2 += "," + " " + String.valueOf(round(eDISCONT_CHRG, 0)) + "\n";
                        } else {
                            if (k > 5 - 1) {
                                rs += String.valueOf(k + 1);
                                rs += "," + " " + String.valueOf(eVALUE) + "\n";
                            }

                            rs1 += String.valueOf(k + 1);
                            rs1 += "," + " " + String.valueOf(eVALUE) + "\n";
                            rs1 += "," + " " + String.valueOf(eVALUE) + "\n";
                            rs2 += String.valueOf(k + 1);
                            rs2 += "," + " " + String.valueOf(round(ePAC, 0));
                            rs2 += "," + " " + String.valueOf(round(eSTax, 0));
                            rs2 += "," + " " + String.valueOf(round(eDISCONT_CHRG, 0)) + "\n";


                        }
                        // The loop ends at the last paying year even when the term is longer; with
                        // PPT 10 the rows stop at year 10 and the closing row is labelled 11.
                        k++;
                        break;

                    }
                } else if (emode.equals("Single") && k < Integer.parseInt(eterm) - 1) {
                    // A Single premium runs the whole term, and rows stop one year short of it;
                    // years past the PPT show the fund value as risk.
                    if (k <= (Integer.parseInt(epptupto) - 1)) {
                        if (k > 5 - 1) {

                            rs += String.valueOf(k + 1);
                            rs += "," + " " + String.valueOf(eVALUE) + "\n";
                        }

                        if (eLCval > eVALUE) {
                            ersknormal = eLCval;
                            erskacc = eAB_val + ersknormal;
                        } else {
                            ersknormal = eVALUE;
                            erskacc = eAB_val + ersknormal;
                        }
                        rs1 += String.valueOf(k + 1);
                        rs1 += "," + " " + String.valueOf(ersknormal);
                        rs1 += "," + " " + String.valueOf(erskacc) + "\n";
                        rs2 += String.valueOf(k + 1);
                        rs2 += "," + " " + String.valueOf(round(ePAC, 0));
                        rs2 += "," + " " + String.valueOf(round(eSTax, 0));
                        rs2 += "," + " " + String.valueOf(round(eDISCONT_CHRG, 0)) + "\n";

                    } else {
                        if (k > 5 - 1) {
                            rs += String.valueOf(k + 1);
                            rs += "," + " " + String.valueOf(eVALUE) + "\n";
                        }

                        rs1 += String.valueOf(k + 1);
                        rs1 += "," + " " + String.valueOf(eVALUE);
                        rs1 += "," + " " + String.valueOf(eVALUE) + "\n";
                        rs2 += String.valueOf(k + 1);
                        rs2 += "," + " " + String.valueOf(round(ePAC, 0));
                        rs2 += "," + " " + String.valueOf(round(eSTax, 0));
                        rs2 += "," + " " + String.valueOf(round(eDISCONT_CHRG, 0)) + "\n";


                    }
                }
            }
            // For PPT over 5 the NAV grows one more year before the closing fund row.
            if (Integer.parseInt(epptupto) > 5) {
                eNAV += (Double.parseDouble(egrowth) / 100) * eNAV;
                eN_AV = round(eNAV,4);
            }
            // The closing row uses the grown unit count when one exists, as the rows above do.
            eVALUE = round(((eTOT_UNITS802 == 0 ? eTOT_UNITS : eTOT_UNITS802) * round(eN_AV, 3)), 0);
            // The closing row is labelled k + 1 with whatever k the loop or a break left.
            rs += String.valueOf(k + 1);
            rs += "," + " " + String.valueOf(eVALUE) + "\n";
        } catch (Exception e) {
            // The failure is shown and thrown on, so the caller shows no partly built report.
            System.out.println(e.getMessage());
            showAlert("Invalid Input.");
            throw new IllegalArgumentException(e.getMessage());
        }
    }

     /**
      * Projects the health plan year by year over the term: units bought from premium less
      * allocation, health, admin and tax charges, plus hospital cash, surgical and domiciliary
      * cover. Only the report chosen by flag gets per-year rows.
      */
     public void healthprocalculate() {
	  // Any parse failure or other exception shows an alert and is thrown on, so no partly built
	  // report is shown.
	  try {
		// Units start at 0 and the child cash array is sized afresh, since both are fields that
		// outlive a run.
		hproAccUNITS = 0.0D;
		hproICBC = new double[childnum];

		// Turns the premium into a yearly one, so 3000 half-yearly is 6000; this plan offers no
		// Quarterly mode.
		if (hpropaymode.equals("Half Yearly"))
			hproprem = Integer.parseInt(hpropremium) * 2;
		else if (hpropaymode.equals("Monthly(ECS)"))
			hproprem = Integer.parseInt(hpropremium) * 12;
		else
			hproprem = Integer.parseInt(hpropremium);

		// Headers quote hp_premium, the yearly figure from premcalculate, next to the chosen mode
		// name.
		rs = ("Dear " + hproname + ", If you invest Rs." + hp_premium + "(" + hpropaymode + ") in HEALTH PROTECTION PLUS your Yr wise fund value will be\nYr, Value" + "\n");

		rs1 = ("Dear " + hproname + ", If you invest Rs." + hp_premium + "(" + hpropaymode + ") in HEALTH PROTECTION PLUS your Yr wise risk cover will be\nYr, HCB (Non-ICU), HCB(ICU), MSB, DTB" + "\n");

		rs2 = ("Dear " + hproname + ", If you invest Rs." + hp_premium + "(" + hpropaymode + ") in HEALTH PROTECTION PLUS your Yr wise charges deductions will be\nYr, HCB, MSB, AllCh, PAC, STax" + "\n");

		k = 0;
		// Runs for term years, k from 0 to term − 1.
		while (k <= Integer.parseInt(hproterm) - 1) {

			if (k == 0)
				hproNAV = Double.parseDouble(hpronav);
			else {
				hproNAV += Double.parseDouble(hprogrowth) / 100.0D * hproNAV;
			}
			hproN_AV = round(hproNAV, 4);

			// Premium is counted for the ppt years k = 0 through ppt - 1.
			if (k < Integer.parseInt(hproppt)) {
				hproP_REM = hproprem;

				// The allocation charge is 30% of the yearly premium in year 0 and 6% in later
				// paying years, 1800 then 360 for 6000; none after the PPT.
				if (k == 0)
					hproALLDED = hproprem * 0.3D;
				else
					hproALLDED = hproprem * 0.06D;
			} else {

				hproP_REM = 0.0D;
				hproALLDED = 0.0D;
			}

			int age = Integer.parseInt(hpropresentage);
			String sex = hprosex;

			hproHCBDED = hcballocation902(age + k, sex);

			// The hospital cash charge is the age's rate per 100 of HCB, rounded: male age 30 with
			// HCB 1000 gives 32.59 × 10 = 326.
			hproHCB_DED = round(hproHCBDED * Integer.parseInt(hprohcb) / 100.0D, 0);

			// A spouse age of 0 means no spouse; a spouse is charged while spouse age plus k is at
			// most 65.
			if(Integer.parseInt(hprospouseage)!=0)
			{
				if(Integer.parseInt(hprospouseage)+k <=65)
				{
					hproHCBDED = hcballocation902(Integer.parseInt(hprospouseage) + k, hprospousesex);
					hproHCB_DED += round(hproHCBDED * Integer.parseInt(hprospousehcb) / 100.0D, 0);
				}
			}

			// Indices 0 through childnum - 1 are visited. A child with age 0 is skipped, and cover
			// stops once age + k passes 25. A bad entry only drops that child's share.
			for(int c=0;c<childnum;c++)
			{
	      		try
			 	{
	      			if(Integer.parseInt(agehpArray[c].getString())!=0)
		 			{
						if(Integer.parseInt(agehpArray[c].getString())+k <=25)
						{
							hproHCBDED = hcballocation902(Integer.parseInt(agehpArray[c].getString())+k, sexhpArray[c].getString(sexhpArray[c].getSelectedIndex()));
							hproHCB_DED += round(hproHCBDED * Integer.parseInt(hcbhpArray[c].getString()) / 100.0D, 0);
						}
					}

		 		}
	     		catch(Exception s) {
		       System.out.println(s);
	     		}
			}

			hproMSBDED = msballocation902(age + k, sex);

			// The surgical charge is the rate per 1000 of sum assured: male age 30 with 200000
			// assured gives 1.19 × 200 = 238.
			hproMSB_DED = round(hproMSBDED * Integer.parseInt(hprosumassured) / 1000D, 0);

			if(Integer.parseInt(hprospouseage)!=0)
			{
				if(Integer.parseInt(hprospouseage)+k <=65)
				{
					hproMSBDED = msballocation902(Integer.parseInt(hprospouseage) + k, hprospousesex);
					hproMSB_DED += round(hproMSBDED * Integer.parseInt(hprospousesum) / 1000D, 0);
				}
			}

			for(int c=0;c<childnum;c++)
			{
	      		try
			 	{
	      			if(Integer.parseInt(agehpArray[c].getString())!=0)
		 			{

						if(Integer.parseInt(agehpArray[c].getString())+k <=25)
						{
							hproMSBDED = msballocation902(Integer.parseInt(agehpArray[c].getString())+k, sexhpArray[c].getString(sexhpArray[c].getSelectedIndex()));
							// A child's sum assured is taken as 200 times its HCB; the rate table
							// starts at 18, so younger children add 0.
							hproMSB_DED += round(hproMSBDED * Integer.parseInt(hcbhpArray[c].getString()) * 200D / 1000D, 0);

						}
					}

		 		}
	     		catch(Exception s) {
		       System.out.println(s);
	     		}
			}


			hproHEALTHDED = hproHCB_DED + hproMSB_DED;

			// The admin charge is 900 in year 0 and 300 in every later year, including those after
			// the PPT.
			if (k == 0)
				hproPAC = 900D;
			else {
				hproPAC = 300D;
			}
			// Tax is 12.36% of the health charges only: 326 + 238 = 564 gives 69.71.
			hproSTax = 0.12359999999999999D * hproHEALTHDED;

			// With the year 0 admin charge of 900, 969.71 rounds to 970.
			hproOTHERDED = round(hproPAC + hproSTax, 0);

			// Year 0 total: 1800 + 564 + 970 = 3334.
			hproTOTALDED = hproALLDED + hproHEALTHDED + hproOTHERDED;

			hproTOTAL_DED = hproTOTAL_DED + hproTOTALDED;

			// New units are premium less charges over NAV, (6000 − 3334) / 10 = 266.6. After the
			// PPT the premium and allocation charge are 0, so the result is negative and the
			// charges cancel units.
			hproALL_UNITS = round((hproP_REM - hproTOTALDED) / hproN_AV, 6);

			hproAccUNITS = round(hproAccUNITS + hproALL_UNITS, 3);

			// The hospital cash limit in year 0 is 18 days at HCB outside ICU and 27 times HCB in
			// ICU (9 days plus 2 times 9 days), so HCB 1000 gives 18000 and 27000. Later years use
			// 60 and 90 times the grown daily amount.
			if (k == 0) {
				hproICB = Double.parseDouble(hprohcb);

				hproHCBNONICU = hproICB * 18D;

				hproHCBICU = hproICB * 9D + hproICB * 2D * 9D;
			} else {
				// The daily amount grows by 5% of the original each year until it reaches 1.5
				// times: 1000 rises by 50 a year to 1500 after ten steps, then stays.
				hproICB += hproICB >= 1.5D * Double.parseDouble(hprohcb) ? 0

						: 0.05D * Double.parseDouble(hprohcb);

				hproHCBNONICU = hproICB * 60D;

				hproHCBICU = hproICB * 30D + hproICB * 2D * 30D;
			}


			// Spouse cover follows the same rules while spouse age plus k is at most 65, with
			// hproICBS grown from the spouse HCB.
			if(Integer.parseInt(hprospouseage)!=0)
			{
				if(Integer.parseInt(hprospouseage)+k <=65)
				{
					if (k == 0) {
						hproICBS = Double.parseDouble(hprospousehcb);

						hproHCBNONICU = hproHCBNONICU + hproICBS * 18D;

						hproHCBICU = hproHCBICU + (hproICBS * 9D + hproICBS * 2D * 9D);
					} else {
						hproICBS += hproICBS >= 1.5D * Double.parseDouble(hprospousehcb) ? 0

								: 0.05D * Double.parseDouble(hprospousehcb);

						hproHCBNONICU = hproHCBNONICU + hproICBS * 60D;

						hproHCBICU = hproHCBICU + (hproICBS * 30D + hproICBS * 2D * 30D);
					}
				}
			}

			for(int c=0;c<childnum;c++)
			{
	      		try
			 	{
	      			if(Integer.parseInt(agehpArray[c].getString())!=0)
		 			{
	      				if(Integer.parseInt(agehpArray[c].getString())+k <=25)
						{
							if (k == 0) {
								// Each child gets its own daily amount, seeded in year 0 and grown
								// the same way while age plus k is at most 25.
								hproICBC[c] = Double.parseDouble(hcbhpArray[c].getString());

								hproHCBNONICU = hproHCBNONICU + hproICBC[c] * 18D;

								hproHCBICU = hproHCBICU + (hproICBC[c] * 9D + hproICBC[c] * 2D * 9D);
							} else {
								hproICBC[c] += hproICBC[c] >= 1.5D * Double.parseDouble(hcbhpArray[c].getString()) ? 0

										: 0.05D * Double.parseDouble(hcbhpArray[c].getString());

								hproHCBNONICU = hproHCBNONICU + hproICBC[c] * 60D;

								hproHCBICU = hproHCBICU + (hproICBC[c] * 30D + hproICBC[c] * 2D * 30D);
							}
						}
					}

		 		}
	     		catch(Exception s) {
		       System.out.println(s);
	     		}
			}

			hproHCBNON_ICU = hproHCBNONICU;

			hproHCB_ICU = hproHCBICU;

			// Surgical cover is the sum assured, plus the spouse sum while the spouse is covered,
			// plus 200 times each child's HCB for ages 18 to 25.
			hproMSB = Double.parseDouble(hprosumassured);

			if(Integer.parseInt(hprospouseage)!=0)
			{
				if(Integer.parseInt(hprospouseage)+k <=65)
				{
					hproMSB = hproMSB + Double.parseDouble(hprospousesum);
				}
			}

	   		for(int c = 0; c<childnum;c++)
		 	{
	      		try
			 	{
	      			if(Integer.parseInt(agehpArray[c].getString())!=0)
		 			{
						if(Integer.parseInt(agehpArray[c].getString())+k >=18 && Integer.parseInt(agehpArray[c].getString())+k <=25)
						{
							hproMSB = hproMSB + Double.parseDouble(hcbhpArray[c].getString()) * 200D;

						}
					}

			 	}
	      		catch(Exception s) {
				   System.out.println(s);
	      		}
			}

			hproM_SB = hproMSB;

			// Fund value is units times NAV to 4 places, rounded to a whole number.
			hproVALUE =(long)round(hproAccUNITS * round(hproN_AV, 4),0);

			// The domiciliary benefit starts in the fourth year: half the fund value, 0 if that is
			// under 2500, and only when value minus 2500 covers a yearly premium. Value 20000 with
			// premium 6000 gives 10000; value 8000 gives 0.
			if (k > 2) {

				hproDTB = 0.5D * hproVALUE;

				hproDTB = hproDTB < 2500D ? 0D : hproDTB;

				hproDTB = round(hproVALUE - 2500L >= hproprem ? hproDTB : 0.0D, 0);

			} else {
				hproDTB = 0.0D;
			}

		   // Fund rows begin at the fourth year.
		   if (flag == 1 && k > 2) {
				rs = rs + String.valueOf(k + 1);
				rs += "," + " " + String.valueOf(hproVALUE) + "\n";

		   }

		   // A charge row for every year, with each amount truncated to a whole number.
		   if (flag == 2) {
				rs2 = rs2 + String.valueOf(k + 1);
				rs2 += "," + " " + String.valueOf((long) hproHCB_DED);
				rs2 += "," + " " + String.valueOf((long) hproMSB_DED);
				rs2 += "," + " " + String.valueOf((long) hproALLDED);
				rs2 += "," + " " + String.valueOf((long) hproPAC);
				rs2 += "," + " " + String.valueOf((long) hproSTax) + "\n";
		   }

		   // Benefit rows go through convert, so 63000 prints as 63k and 250000 as 2.5L.
		   if (flag == 3) {
				rs1 = rs1 + String.valueOf(k + 1);
				rs1 += "," + " " + convert(hproHCBNON_ICU);
				rs1 += "," + " " + convert(hproHCB_ICU);
			    rs1 += "," + " " + convert(hproM_SB);
			    rs1 += "," + " " + convert(hproDTB)+ "\n";
		   }

		   k++;
		  }

		  // The column legend is added only to the report being shown.
		  if (flag == 3) {
				rs1 = rs1 + "\n HCB- Hospital Cash Benefit";
				rs1 = rs1 + "\n MSB- Major Surgical Benefit";
				rs1 = rs1 + "\n DTB- Domiciliary Treatment Benefit";
		  }
		  else if (flag == 2) {
				rs2 = rs2 + "\n HCB- Hospital Cash Benefit";
				rs2 = rs2 + "\n MSB- Major Surgical Benefit";
				rs2 = rs2 + "\n AllCh- Allocation Charges";
				rs2 = rs2 + "\n PAC- Policy Admin. Charges";
				rs2 = rs2 + "\n STax- Service Tax";
		  }

	  } catch (Exception ex) {
		showAlert("Invalid Input.");
		throw new IllegalArgumentException(ex.getMessage());
	  }
	}

	/**
	 * Projects the flexi plan year by year. The premium buys units whole at the allocation rate,
	 * and every charge then cancels units; rows and the closing row follow the same rules as
	 * endowcalculate.
	 */
	public void flexicalculate()
	{
		try
		{
			//the modal premium is converted into an annual premium
			if (fmode.equals("Half Yearly"))
			{
				fprem = (Double.parseDouble(fpremium) * 2);
			} else if (fmode.equals("Quarterly"))
			{
				fprem = (Double.parseDouble(fpremium) * 4);
			} else if (fmode.equals("Monthly"))
			{
				fprem = (Double.parseDouble(fpremium) * 12);
			}
			else if (fmode.equals("Monthly (ECS)"))
			{
				fprem = (Double.parseDouble(fpremium) * 12);
			}
			
			else
			{
				fprem = Double.parseDouble(fpremium);
			}

			rs = "";
			rs1 = "";
			rs2 = "";
			fTOT_UNITS802 = 0;
			rs = "Dear " + fname + " , If you invest Rs." + fpremium + "(" + fmode + ")" + " in FLEXI PLUS your Yr wise fund value will be" + "\n" + "Yr, Value\n";
			rs1 = "Dear " + fname + " , If you invest Rs." + fpremium + "(" + fmode + ")" + " in FLEXI PLUS your Yr wise Risk cover will be" + "\n" + "Yr, Risk Cover \n";
			rs2 = "Dear " + fname + " , If you invest Rs." + fpremium + "(" + fmode + ")" + " in FLEXI PLUS your Yr wise charges deductions will be" + "\n" + "Yr, PAC, STax, Discontinuation" + "\n";
			// k is advanced at the end of the body, or just before a break.
			for (k = 0; k < Double.parseDouble(fterm);)
			{
				// The charge rate comes from the entry age and is the same in every year.
				fLC = fdexpense(Integer.parseInt(fage));	//age of the life insured
				// The year's sum assured comes from getsumassured with the yearly premium and k as
				// its PPT argument; in year 0 that product is 0, so the mode-based figure is used.
				fLCval = getsumassured(fmode, fprem, k);
				fLC_val = round((fLC * fLCval / 1000), 3);

				//NAV = GROWTH
				if (k == 0)
				{
					fNAV = Double.parseDouble(fnav); //initial value of NAV given by the user
				} else
				{
					fNAV = fNAV + Double.parseDouble(fgrowth) / 100 * fNAV;
				}
				fN_AV = round(fNAV, 4);
				// Premium is counted in the PPT years and in year 0.
				if ((fmode != "Single") && (k < (Integer.parseInt(fpptupto))))
				{
					fP_REM = fprem;
				} else
				{
					if (k == 0)
					{
	                                    fP_REM = fprem;
					} else
					{
						fP_REM = 0;
					}
				}
				//ACC_UNITS = AccUnits
				if (k == 0)
				{
					fACC_UNITS = 0;
				} else
				{
					fACC_UNITS = fAccUNITS;
				}
				//------------------------------------------------------------------

				if (k == 0)
				{
					// The admin charge is 600 in year 0, then fixed values that round to 494, 509,
					// 525, 540 and 417 for years 1 to 5.
					fPAC = 600;
				} else if (k == 1)
				{
					fPAC = round(494.40000000000003, 0);
				} else if (k == 2)
				{
					fPAC = round(509.28, 0);
				} else if (k == 3)
				{
					fPAC = round(524.52, 0);
				} else if (k == 4)
				{
					fPAC = round(540.24, 0);
				} else if (k == 5)
				{
					fPAC = round(417.36, 0);
				} else
				{
					// From year 6 it is 34.78 × 12 × 1.03^k, so year 6 comes to about 498.
					fPAC = round(34.78 * (Math.pow((1.03), k) * 12), 0);
				}

				// Tax is 10.3% of the life and admin charges.
				fSTax = .103 * (fLC_val + fPAC);

				// Allocation rate 0.925 in year 0, 0.95 in years 1 to 4, then 0.97.
				frate = allocate811(k);

				//discontinuation charge in the last premium paying year, by policy year
				if ((fmode != "Single") && (Integer.parseInt(fpptupto) <= 4) && (k == (Integer.parseInt(fpptupto) - 1)))
				{
					// Last paying year of a short paying term: 15, 7.5, 5 or 3% of the yearly
					// premium up to 25000, else 6, 4, 3 or 2%; PPT 1 at 15000 a year gives 2250.
					switch (k)
					{
						case 0:
							if (fprem <= 25000)
							{
								fDISCONT_CHRG = .15 * fprem;
							} else
							{
								fDISCONT_CHRG = .06 * (fprem);
							}

							break;
						case 1:

							if (fprem <= 25000)
							{
								fDISCONT_CHRG = .075 * (fprem);
							} else
							{
								fDISCONT_CHRG = .04 * (fprem);
							}

							break;
						case 2:
							if (fprem <= 25000)
							{
								fDISCONT_CHRG = .05 * (fprem);
							} else
							{
								fDISCONT_CHRG = .03 * (fprem);
							}

							break;
						case 3:
							if (fprem <= 25000)
							{
								fDISCONT_CHRG = .03 * (fprem);
							} else
							{
								fDISCONT_CHRG = .02 * (fprem);
							}

							break;
					}
				} else if ((fmode != "Single") && (k > (Integer.parseInt(fpptupto) - 1)))
				{
					// After the paying term no charge or allocation applies.
					fPAC = 0;
					fSTax = 0;
					fDISCONT_CHRG = 0;
					frate = 0;
					fLC_val = 0;
				} else
				{
					fDISCONT_CHRG = 0;
				}

				//------------------------------------------------------------------
				//TOTALDED = LC_VAL + PAC + STax + DISCONT_CHRG

				fTOTALDED = fLC_val + fPAC + fSTax + fDISCONT_CHRG;
				//------------------------------------------------------------------

				if (fP_REM != 0)
				{
					// Units bought are premium times rate over NAV, with no charges taken off:
					// 20000 × 0.925 / 10 = 1850.
					fALL_UNITS = round((fP_REM * frate) / fNAV, 3);
				} else if ((!fmode.equals("Single")) && (k >= Integer.parseInt(fpptupto)) && (k < (Integer.parseInt(fpptupto))))
				{
					fALL_UNITS = round((fprem * frate) / fNAV, 3);
				} else
				{
					fALL_UNITS = 0;
				}
				//------------------------------------------------------------------

				if (fmode.equals("Single"))
				{
					if (k == 0)
					{
						fTOTAL_DED = round(fTOTALDED + (fprem * ((1 - frate) * 1)), 3);
					} else
					{
						fTOTAL_DED = round(fTOTALDED + (0 * (1 - frate)), 3);
					}
				} else if ((k < Integer.parseInt(fterm)))
				{
					if (k >= Integer.parseInt(fpptupto))
					{
						fTOTAL_DED = round(fTOTALDED + (fP_REM * (1 - frate)), 3);
					} else
					{
						fTOTAL_DED = round(fTOTALDED + (fP_REM + 0) * (1 - frate), 3);
					}
				} else
				{
					fTOTAL_DED = fTOTALDED + 0;
				}
				
				if (fmode == "Single")
				{
					if (k == 0)
					{
						fDED_UNITS = 0;
					} else
					{
						fDED_UNITS = round(fTOTALDED / fNAV, 3);
					}
				} else
				{
					// For regular premium, charges cancel units in every year; after the paying
					// term they are zero.
					if (k >= Integer.parseInt(fpptupto))
					{
						fDED_UNITS = round(fTOTALDED / fNAV, 3);
					} else
					{
						fDED_UNITS = round(fTOTALDED / fNAV, 3);
					}
				}
				//TOT_UNITS=ACC_UNITS+ALL_UNITS-DED_UNITS
				fTOT_UNITS = round(fACC_UNITS + fALL_UNITS - fDED_UNITS, 3);

				// Same discontinuance growth as the endowment: units grow at the entered rate in
				// the years after a paying term of four or less, up to index 4.
				if ((fmode != "Single") && (Integer.parseInt(fpptupto) <= 4) && (k > (Integer.parseInt(fpptupto) - 1)) && (k < 5))
				{
					if (fTOT_UNITS802 == 0)
					{
						fTOT_UNITS802 = fTOT_UNITS;
					}
					fTOT_UNITS802 = round(fTOT_UNITS802 + Double.parseDouble(fdint) / 100 * fTOT_UNITS802, 3);
				}

				//------------------------------------------------------------------
				//AccUnits = TOT_UNITS
				fAccUNITS = fTOT_UNITS;
				// Value is units x NAV rounded to 3 places, then to a whole number, for example 900
				// x 10.8 = 9720.
				// Once fTOT_UNITS802 is nonzero, it replaces fTOT_UNITS in the value.
				if (fTOT_UNITS802 == 0)
				{
					fVALUE = round((fTOT_UNITS * round(fN_AV, 3)), 0);
				} else
				{
					fVALUE = round((fTOT_UNITS802 * round(fN_AV, 3)), 0);
				}

				if ((fmode != "Single") && (Integer.parseInt(fpptupto) <= 5))
				{

					if (k <= (Integer.parseInt(fpptupto) - 1))
					{
						if (k > 4)
						{
							rs = rs + (String.valueOf((k + 1)));
							rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");
						}

						if (fLCval > fVALUE)
						{
							frsknormal = fLCval;
							frskacc = frsknormal;
						} else
						{
							frsknormal = fLCval;
							frskacc = frsknormal;
						}

						// Risk rows repeat fLCval in both columns; this form takes no accident
						// benefit.
						rs1 = rs1 + (String.valueOf((k + 1)));
						rs1 = rs1 + (", " + String.valueOf((frsknormal)));
						rs1 = rs1 + (", " + String.valueOf((frskacc)) + "\n");

						//Display Details Expenses Deduction- PAC - STaX - Disc. Chrgs..
						rs2 = rs2 + (String.valueOf((k + 1)));
						rs2 = rs2 + (", " + String.valueOf((round(fPAC, 0))));
						rs2 = rs2 + (", " + String.valueOf((round(fSTax, 0))));
						rs2 = rs2 + (", " + String.valueOf((round(fDISCONT_CHRG, 0))) + "\n");

					} else
					{
						if (k > 4)
						{
							rs = rs + (String.valueOf((k + 1)));
							rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");
						}
						rs1 = rs1 + (String.valueOf((k + 1)));
						rs1 = rs1 + (", " + String.valueOf(fVALUE));
						rs1 = rs1 + (", " + String.valueOf(fVALUE) + "\n");
						//Display Details Expenses Deduction- PAC - STax - Disc. Chrgs..
						rs2 = rs2 + (String.valueOf((k + 1)));
						rs2 = rs2 + (", " + String.valueOf((round(fPAC, 0))));
						rs2 = rs2 + (", " + String.valueOf((round(fSTax, 0))));
						rs2 = rs2 + (", " + String.valueOf((round(fDISCONT_CHRG, 0))) + "\n");

					}
					// Stops after the fifth year, as in endowcalculate.
					if (k == 4)
					{
						k++;
						break;
					}
				}
				// PPT over 5: rows up to the last paying year.
				if ((fmode != "Single") && (Integer.parseInt(fpptupto) > 5)) // premium paying term above 5 years
				{
					if (k < (Integer.parseInt(fpptupto) - 1))
					{
						if (k > 4)
						{
							rs = rs + (String.valueOf((k + 1)));
							rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");
						}

						if (fLCval > fVALUE)
						{
							frsknormal = fLCval;
							frskacc = frsknormal;
						} else
						{
							frsknormal = fLCval;
							frskacc = frsknormal;
						}

						rs1 = rs1 + (String.valueOf((k + 1)));
						rs1 = rs1 + (", " + String.valueOf((frsknormal)));
						rs1 = rs1 + (", " + String.valueOf((frskacc)) + "\n");

						//Display Details Expenses Deduction- PAC - STax - Disc. Chrgs..
						rs2 = rs2 + (String.valueOf((k + 1)));
						rs2 = rs2 + (", " + String.valueOf((round(fPAC, 0))));
						rs2 = rs2 + (", " + String.valueOf((round(fSTax, 0))));
						rs2 = rs2 + (", " + String.valueOf((round(fDISCONT_CHRG, 0))) + "\n");

					}
					if (k == (Integer.parseInt(fpptupto) - 1)) //last premium paying year
					{
						if (k <= (Integer.parseInt(fpptupto) - 1))
						{
							if (k > 4)
							{
								rs = rs + (String.valueOf((k + 1)));
								rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");
							}

							if (fLC > fVALUE)
							{
								frsknormal = fLCval;
								frskacc = frsknormal;
							} else
							{
								frsknormal = fLCval;
								frskacc = frsknormal;
							}

							rs1 = rs1 + (String.valueOf((k + 1)));
							rs1 = rs1 + (", " + String.valueOf((frsknormal)));
							rs1 = rs1 + (", " + String.valueOf((frskacc)) + "\n");

							//Display Details Expenses Deduction- PAC - STax - Disc. Chrgs..
							rs2 = rs2 + (String.valueOf((k + 1)));
							rs2 = rs2 + (", " + String.valueOf((round(fPAC, 0))));
							rs2 = rs2 + (", " + String.valueOf((round(fSTax, 0))));
							rs2 = rs2 + (", " + String.valueOf((round(fDISCONT_CHRG, 0))) + "\n");
						} else
						{
							if (k > 4)
							{
								rs = rs + (String.valueOf((k + 1)));
								rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");
							}

							rs1 = rs1 + (String.valueOf((k + 1)));
							rs1 = rs1 + ("," + " " + String.valueOf(fVALUE) + "\n");
							rs1 = rs1 + ("," + " " + String.valueOf(fVALUE) + "\n");
							//Display Details Expenses Deduction- PAC - STax - Disc. Chrgs..
							rs2 = rs2 + (String.valueOf((k + 1)));
							rs2 = rs2 + (", " + String.valueOf((round(fPAC, 0))));
							rs2 = rs2 + (", " + String.valueOf((round(fSTax, 0))));
							rs2 = rs2 + (", " + String.valueOf((round(fDISCONT_CHRG, 0))) + "\n");
						}
						// Ends at the last paying year; the closing row follows with one more year
						// of NAV growth.
						k++;
						break;
					}

				}

				//this part of code is for single premium on  flexi plus
				if (fmode.equals("Single"))
				{
					if (k <= Integer.parseInt(fterm) - 1)
					{
						if (k <= Integer.parseInt(fpptupto) - 1)
						{
							if (k > 4)
							{
								rs = rs + (String.valueOf((k + 1)));
								rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");
							}

							if (fLCval > fVALUE)
							{
								frsknormal = fLCval;
								frskacc = frsknormal;
							} else
							{
								frsknormal = fLCval;
								frskacc = frsknormal;
							}

							rs1 = rs1 + (String.valueOf((k + 1)));
							rs1 = rs1 + (", " + String.valueOf((frsknormal)));
							rs1 = rs1 + (", " + String.valueOf((frskacc)) + "\n");

							//Display Details Expenses Deduction- PAC - STax - Disc. Chrgs..
							rs2 = rs2 + (String.valueOf((k + 1)));
							rs2 = rs2 + (", " + String.valueOf(round(fPAC, 0)));
							rs2 = rs2 + (", " + String.valueOf(round(fSTax, 0)));
							rs2 = rs2 + (", " + String.valueOf(round(fDISCONT_CHRG, 0)) + "\n");
						} else
						{
							if (k > 4)
							{
								rs = rs + (String.valueOf((k + 1)));
								rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");
							}
							rs1 = rs1 + (String.valueOf((k + 1)));
							rs1 = rs1 + ("," + " " + String.valueOf(fVALUE));
							rs1 = rs1 + ("," + " " + String.valueOf(fVALUE) + "\n");
							rs2 = rs2 + (String.valueOf((k + 1)));
							rs2 = rs2 + (", " + String.valueOf((round(fPAC, 0))));
							rs2 = rs2 + (", " + String.valueOf((round(fSTax, 0))));
							rs2 = rs2 + (", " + String.valueOf(round(fDISCONT_CHRG, 0)) + "\n");
						}
					}
				}
				//next policy year
				k++;
			}

			if (Integer.parseInt(fpptupto) > 5) // for 10yrs, or above : fund value
			{
				fNAV = fNAV + Double.parseDouble(fgrowth) / 100 * fNAV;
				fN_AV = round(fNAV, 4);
			}


			// The final row uses fTOT_UNITS802 when it is nonzero, as the rows above do.
			fVALUE = round(((fTOT_UNITS802 == 0 ? fTOT_UNITS : fTOT_UNITS802) * round(fN_AV, 3)), 0);
			// Closing fund row, labelled k + 1.
			rs = rs + (String.valueOf((k + 1)));
			rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");

		} catch (Exception e)
                {
			// Missing or non-numeric inputs end the method here with an alert, and the failure is
			// thrown on so that no partly built report is shown.
			System.out.println(e.getMessage());
			showAlert("Invalid Input.");
			throw new IllegalArgumentException(e.getMessage());
		}
	}


     //  This Method Is Use For Genrate the User Code
    public void generateusercode()
     {
         // Creates a new user code and the matching expected registration code; any error is
         // swallowed.
         int code=0;
         try
            {
           		// The code is the prefix, a dash and 23 grouped characters, 29 in all, as in
           		// "UA811-12345-12345-12345-12345".
           		usercode= user_code+"-"+generatenewusercode();
           		
     				 gregcode=GenerateRegCode(usercode);
     				 gregcode=replace(gregcode, "-", "");

     				 //hex letters of the registration code are mapped to digits
     				 gregcode=gregcode.replace('A','1');
     				 gregcode=gregcode.replace('B','2');
     				 gregcode=gregcode.replace('C','3');
     				 gregcode=gregcode.replace('D','4');
     				 gregcode=gregcode.replace('E','5');
     				 gregcode=gregcode.replace('F','6');
     				 
     				 sregcode="";
     				 
     				 
            }
        catch(Exception ex)
        {
        	
        }       
     }
     
     /*---------------------------------------------------------------
      *This Method Is Use For Genrate the New User Code which should be unique
     -----------------------------------------------------------------*/
     public String generatenewusercode()
     {
      
         // Builds a 20-character id from the date and the clock and groups it in fives; any error
         // gives "".
         String day="",month1="",year1="",time1 = "",Ucode="";
         char[] arr=null;
         try
         {
	         //Getting Time
	         d = new Date();
	     		c.setTime(d);
	     		day 		= String.valueOf(c.get(Calendar.DAY_OF_MONTH)) ;
	     		// Calendar.MONTH counts from 0, so January gives "00".
	     		month1 	= String.valueOf(c.get(Calendar.MONTH)) ;
	     		year1 	= String.valueOf(c.get(Calendar.YEAR)) ;
	     		if(day.length()==1)
	     			day = "0"+day;
	     		if(month1.length()==1)
	     			month1 = "0"+month1;
	     		time1=day+month1+year1;
	     		long time = System.currentTimeMillis();
	     		String id = time1 + Long.toString(time);
	     		// Only the last 20 characters are kept, the fast-changing end of the clock value.
	     		id=id.substring(id.length()-20,id.length());
	     		arr=id.toCharArray();
	     		//groups of 5 characters separated by "-"
	     		if(arr!=null)
	     		{
	     			// A dash follows the 5th, 10th and 15th characters, giving 23 characters.
	     			for(int i=0;i<arr.length;i++)
	     			{
	     				Ucode=Ucode+arr[i];
	     				if ((((i+1)%5)==0) && ((i+1)!=20)) Ucode=Ucode+"-";
	     			}
	     		}
	     		return Ucode;
         }
         catch(Exception ex)
         {
         	return "";
         }
     }
     
     
     //This routine takes a string and replaces every occurrence of a
  //specified substring with another substring.
  //_text - the string to be manipulated
  //_searchStr - the substring that will be replaced
  //_replacementStr - the string that will replace the substring
  public String replace(String _text, String _searchStr,
  String _replacementStr)
  {
    //String buffer to store str
    StringBuffer sb = new StringBuffer();

    //Search for search
    int searchStringPos = _text.indexOf(_searchStr);
    // Copies the text between matches, then the replacement for each match: replace("12-34", "-",
    // "") gives "1234".
    int startPos = 0;
    int searchStringLength = _searchStr.length();

    //Iterate to add string
    while (searchStringPos != -1) {
      sb.append(_text.substring(startPos, searchStringPos)).
      append(_replacementStr);

      startPos = searchStringPos + searchStringLength;
      searchStringPos = _text.indexOf(_searchStr, startPos);

    }

    //Create and store the substring
    sb.append(_text.substring(startPos, _text.length()));

    return sb.toString();
  }

    // Generation of RegCode Algorithm starts here
    private String GenerateRegCode(String ucode) {
        // Derives the expected registration code: strip dashes and spaces, encrypt with a key
        // built from a fixed prefix and characters 6 to 10, keep every second hex digit, fit to 25
        // and group in fives.
        String strTmp = "";
        StringBuffer RegCode = new StringBuffer();

        //Remove dashes from the user code
        String UserCode = ucode;
        UserCode = replace(UserCode, "-", "");
        //remove any blanks
        UserCode = replace(UserCode, " ", "");

        // Password: Fixed string on left side and position 6-10 of usercode on right
        String Password = "ULIP193";
        // For a 25-character dash-free code, substring(5, 10) takes the first five generated
        // characters after the prefix, so the key differs with the user code.
        Password = Password + UserCode.substring(5, 10);

        String dMachineId = "";
        //1 - Encrypt Usercode with Password
        String fMachineId = EncryptINI(UserCode, Password);
        //2. Take every 2nd character from Encripted code and form this string
        // Get odd position characters
        String tStr = fMachineId;
        fMachineId = "";
        // Each input character became two hex digits, so the odd positions keep the low digit of
        // each; 25 input characters give 25.
        for (int i = 1; i < tStr.length(); i = i + 2) {
            fMachineId += tStr.charAt(i);
        }

        //3. Repeat or truncate this string to form a string of 25 characters
        if (fMachineId.length() > 25) {
            //Take left 25 charachters
            fMachineId = fMachineId.substring(0, 25);
        } else {
            // With a 25-character dash-free user code this string already has exactly 25
            // characters, so neither branch changes it.
            while (fMachineId.length() != 25) {
                fMachineId += fMachineId;
                //Truncate string to exact 25 characters
                fMachineId = fMachineId.substring(0, 25);
            }
        }

        //4. Insert "-" in Regcode after every 5th position
        for (int l = 0; l < fMachineId.length(); l = l + 1) {
            // A dash follows every fifth character except the last, as in
            // "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX".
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
        // Same steps with another fixed key prefix; the constructor's full-version check is its
        // only caller.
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
        // XORs each character with the character code of a key digit, cycling through the key, and
        // writes each result as two hex digits.
        int i, xint;
        int kval, sval;
        String xstr, encrypted = "";

        // Key is the decimal character codes of the password, concatenated
        String keyDigits = "";
        for (i = 0; i < Password.length(); i++) {
            // The key is the decimal codes of the password's characters joined, so "AB" gives
            // "6566".
            keyDigits += (int) Password.charAt(i);
        }

        int keyPos = 1;
        for (i = 0; i < Strg.length(); i++) {
            // kval is the code of the digit character itself, so '6' gives 54, not 6; keyPos is
            // 1-based and wraps to 1.
            kval = keyDigits.charAt(keyPos - 1);
            keyPos++;
            if (keyPos > keyDigits.length()) {
                keyPos = 1;
            }
            sval = Strg.charAt(i);

            // '1' (49) XOR key '6' (54) gives 7, written as "07".
            xint = kval ^ sval;

            xstr = decimal2hex(xint);
            //Padd preceding zero to hex value
            if (xstr.length() < 2) {
                // Padding keeps every value at two hex digits, so the odd positions picked later
                // line up with the low digit of each.
                xstr = "0" + xstr;
            }
            encrypted = encrypted + xstr;

        }

        return encrypted;
    }
// Encryption Algorithm Code ends here

    public static String decimal2hex(int d) {
        // Builds hex by repeated division by 16: 26 gives "1A". Zero returns "0", and a negative
        // number returns "".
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

    /**
     * Records a trial launch. The first run writes Trial with count 3, and later runs lower the
     * count; Continue Trial is then offered on three more launches, after which the count reads 0
     * and checktrial gives "tx".
     */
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
                // A missing image is ignored, leaving null, so the list entries show no icon.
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
                // getusercode must run first: it sets usercode and gregcode, and the user code
                // field takes usercode only when it is first built.
                getusercode();
                this.switchDisplayable(null, getFrmregister());
            } else if (selected.equals("Continue Trial")) {
                // Counts the trial launch, then shows the terms form.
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
            // Filled once from usercode when the field is first built.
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
            // 25 digits, the length of the normalised registration code.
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

    /**
     * Built once per null; commandAction nulls it before each new report so the current flag is
     * applied.
     */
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

    /**
     * For this plan flag 2 shows rs2 (charges) and flag 3 shows rs1 (benefits).
     */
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

        // Display.setCurrent with an Alert returns to the previous screen once the alert is
        // dismissed, so validation errors come back to the form being edited.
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

    /**
     * Opens both registration stores, creating them if missing. First use generates and saves a
     * user code; later uses rebuild gregcode from the saved one. Errors are swallowed.
     */
    public void getusercode() throws RecordStoreException {
        try {
            irecordstore = RecordStore.openRecordStore("BUlipUsercode", true);
            irecordstore1 = RecordStore.openRecordStore("BUlipRegcode", true);

            byte[] byteInputData = new byte[100];
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);

            // generateusercode also sets gregcode in this branch.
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
                // substring(5, 29) keeps the dash and the 23 grouped characters after the
                // 5-character prefix, so the code is rebuilt with the current prefix.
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

    /**
     * Reads record 1 into sregcode with the same normalisation as gregcode, or "" when nothing is
     * stored.
     */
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

    /**
     * Reads record 1 into usercode, or "" when nothing is stored.
     */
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

    /**
     * True only when the regenerated code matches the stored one. An empty or short user code
     * makes substring throw, which gives false.
     */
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

    /**
     * Appends a record of two UTF strings, mode then count. On an empty store this becomes record
     * 1, the record every reader uses.
     */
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

    /**
     * Overwrites record 1; if that record does not exist, setRecord throws and nothing is written.
     */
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

    /**
     * Reads record 1: Trial with "0" gives "tx", Trial with another count "tc", Register "rc"; a
     * missing record or other text gives "".
     */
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

    /**
     * Opens without create, so a missing store gives "" just like a missing record; Trial gives
     * "tr" and Register "rg".
     */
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
            // Count "3" becomes "2", written back as a Trial record into record 1.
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


    /**
     * Sends the license request as key.value pairs separated by commas after a fixed header.
     */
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
                // Dots in the name become spaces, since each field is written as a key, a dot and
                // a value.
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

    /**
     * sends the current quote result with the signature to the entered phone number
     */
    public class senderer implements Runnable {

        String msgval = "";

        public void run() {
            try {
                // Sends to the number typed in the message form.
                String addr = "sms://" + txtphone.getString();
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                // Signatures are read again so ones saved since launch are included.
                readsig();
                // Each plan sends its own result. sig1 and sig2, as saved in Message Settings, are
                // appended with no separator between them.
                if (plan.equals("802")) {
                    msgval = endowresult.getString() + "-" + sig1 + sig2;
                } else if (plan.equals("811")) {
                    msgval = flexiplusresult.getString() + "-" + sig1 + sig2;
                } else if (plan.equals("902")) {
                    msgval = healthproplusresult.getString() + "-" + sig1 + sig2;
                }
                msg.setPayloadText(msgval);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");
            }
        }
    }

    /**
     * Same request with ReLicense as the type, sent to another destination.
     */
    public class reregistersenderer implements Runnable {

        String data = "";

        public void run() {
            try {
                data = "MARG ";
                data += "ReqType." + "ReLicense,";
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
     * anotherPhone. An empty coupon is written as "-".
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
                String addr = "sms://" + anotherPhone.getString();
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
     * One message per started 160 characters: 159 gives 1, 160 gives 2 and 400 gives 3.
     */
    public String msgnum(String rst) {
        int length = rst.length();
        int msg = length / 160;
        int num = msg + 1;
        return String.valueOf(num);

    }

    /**
     * Integer remainder, so mod(12500, 1000) is 500.
     */
    public int mod(int x, int y) {
        return x - ((x / y) * y);

    }

    /**
     * Rounds to dp places: scale by 10^dp, add 0.5 when that moves the integer part, truncate,
     * then put the decimal point back in the text. round(3.14159, 2) gives 3.14, and round(2.5, 0)
     * gives 3.
     */
    public double round(double num, int dp) {
        double rNum;
        int rNum2;
        rNum = num;
        int i = 0;
        for (i = 0; i < dp; i++) {
            rNum = rNum * 10.0;
        }
        if (((int) (rNum + 0.5)) > ((int) rNum)) {
            rNum = rNum + 0.5;
        }

        // The scaled value must fit in an int for this cast.
        rNum2 = (int) rNum;      //converting double value to integer
        rNum = rNum2;
        String srnum = "";
        String srnum2 = String.valueOf(rNum2);
        // Leading zeros keep an amount below one unit in place, e.g. 5 for round(0.05, 2).
        while (srnum2.length() < dp) srnum2 = "0" + srnum2;
        try {
            srnum = srnum2.substring(0, srnum2.length() - dp);
            srnum = srnum + ".";
            srnum = srnum + srnum2.substring(srnum2.length() - dp, srnum2.length());
            rNum = Double.parseDouble(srnum);
        } catch (Exception e) {
            System.out.println(e);
        }
        return rNum;

    }

    /**
     * Rounds up to a multiple of 500: 5100 gives 5500 and 5500 stays. healthprostore uses this to
     * test for multiples of 500.
     */
    public int round500(int s) {
        int x;
        if (s % 500 == 0) {
            x = s;
        } else {
            x = 500 - s % 500 + s;
        }
        return x;

    }

    /**
     * Health premium is 6 times own HCB plus 3 times the spouse's and each child's HCB, raised to
     * a minimum (5000 alone, 7500 with spouse or children, 10000 with both) and up to a multiple
     * of 500. HCB 1000 alone gives 6000.
     */
    public int premcalculate() {

        if (txthpspousehcb.getString().equals("") || txthpspousehcb.getString().equals("0")) {
            // A blank or "0" spouse HCB counts as no spouse.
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
                // HCB 1000 with one child at 500 gives 6000 + 1500 = 7500, which meets the 7500
                // minimum.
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
        // Returns the yearly amount; the premium field shows it split by mode.
        return val;


    }

    /**
     * Rounds up to a multiple of 5000, so 12000 gives 15000.
     */
    public int round5000(int s) {
        int x;
        if (s % 5000 == 0) {
            x = s;
        } else {
            x = 5000 - s % 5000 + s;
        }
        return x;

    }
    
    /**
     * Rounds to the nearest 5000, with a remainder of 2500 rounding down: 112500 gives 110000 and
     * 113000 gives 115000.
     */
    public long round5000(long s) {
        long x = 0;
        if (s % 5000 == 0 || s % 5000 <= 2500) {
            x = s - s % 5000;
        } else {
            x = 5000 - s % 5000 + s;
        }
        return x;

    }
    
    /**
     * Exact-age lookup of column 1; an age missing from the table gives 0.
     */
    public double edexpense(int age) {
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
    
    /**
     * Same lookup for column 2, the CIR rate.
     */
    public double edexpense1(int age) {
        for (int i = 0; i < expense802.length; i++) {
            if (expense802[i][0] == age) {
                return expense802[i][2];
            }
        }
        return 0;
    }
    
    /**
     * Single uses column 3 in every year; otherwise year 0 uses column 0, years 1 to 4 column 1
     * and later years column 2.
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
     * Year-based rate from the first three columns of allocation802: 0.925, then 0.95, then 0.97.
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

    /**
     * Exact age and sex: male age 30 gives 32.59 and female 26.62; any other sex text or age gives
     * 0.
     */
    public double hcballocation902(int age, String sex) {
        for (int i = 0; i < hcb902.length; i++) {
            if (hcb902[i][0] == age && sex.equals("Male")) {
                return hcb902[i][1];
            } else if (hcb902[i][0] == age && sex.equals("Female")) {
                return hcb902[i][2];
            }
        }
        return 0;
    }
    
    /**
     * Same lookup for surgical rates; male age 30 gives 1.19.
     */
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

    /**
     * Formats amounts: 100000 and over in L to 2 places, 1000 and over in k to 1 place, 0 as "0",
     * anything smaller in k to 2 places. 250000 gives 2.5L, 300000 gives 3L, 45000 gives 45k and
     * 500 gives 0.5k.
     */
    public String convert(double num2) {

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
    
    /**
     * Phone field at index 0; Send appends the cost line after it.
     */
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
    
    /**
     * Also registered as item listener, though itemStateChanged matches none of these items.
     */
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

    /**
     * Saves both fields as one record and closes the store.
     */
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
            sigStore.closeRecordStore();
            showAlert("Setting Saved.");

        } catch (Exception error) {
            showAlert("An error occured while accessing the application.");
        }
    }

    /**
     * Record 1 is read into a 100-byte buffer; a longer record makes getRecord throw, and both
     * signatures fall back to empty.
     */
    public void readsig() {
        try {
            sigStore = RecordStore.openRecordStore("Setting",true);
            byte[] byteInputData = new byte[100];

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
            sigStore.closeRecordStore();


        } catch (Exception error) {
            sig1 = "";
            sig2 = "";
        }
    }

    /**
     * Both full-version stores are opened without create, so if either is missing the open throws
     * and the check returns false.
     */
    public boolean chkfull() {
        try {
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

    /**
     * True only when both stores hold a record; record 1 of each is read into the same buffer.
     */
    public boolean readfull() throws RecordStoreException, IOException {
        byte[] byteInputData = new byte[100];


        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        fullnumber = frecstore.getNumRecords();
        fullnumber1 = frecstore1.getNumRecords();

        if (fullnumber != 0) {
            if (fullnumber1 != 0) {
                frecstore.getRecord(1, byteInputData, 0);
                fullsregcode = inputDataStream.readUTF();
                // reset rewinds the stream to the start of the reused buffer before the second
                // record is read into it.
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
            // The marker store is created private to this suite and not writable by others.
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

    /**
     * Opens the store by name, vendor and suite name and returns true only when record 1 holds the
     * marker; any failure gives false.
     */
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
        // Larger of ten times the yearly premium and premium × PPT × 1.05, rounded to the nearest
        // 5000. Yearly 20000 with PPT 10 gives 200000 against 210000, so 210000; with PPT 5,
        // 105000 loses and 200000 is returned. An unlisted mode gives 0 for the first figure.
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
            totprem = prem * ppt;
            totprem = round((totprem * 1.05), 0);
            if (premval > totprem) {
                return round5000((long) premval);

            } else {
                return round5000((long)totprem);

            }
        } catch (Exception ex) {
            return 0;
        }
    }
}
