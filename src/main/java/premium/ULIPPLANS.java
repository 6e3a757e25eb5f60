package premium;
import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * MIDlet that shows a splash screen and then, from the status worked out in the constructor, moves
 * on to the EULA form or the registration list. It implements Runnable so the splash wait runs off
 * the thread that calls startApp.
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
    private boolean ishpro;
    private String sig1;
    String sig2;
    /**
     * Set to "rg" only when the stored full-version code matches; otherwise it comes from
     * checkappstatus() and decides the screen run() shows.
     */
    private String appstatus;
    /**
     * Filled only when appstatus is "tr"; in every other case it keeps the empty default.
     */
    String trialstatus = "";
    String usercode = "";
    String gregcode = "";
    String sregcode = "";
    String user_code = "UA811";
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
    public String rs;
    String rs1;
    String rs2;
    String num1;
    private int emage;
    int hproval;
    int childnum;
    int hprem;
    int s;
    int val;
    int k;
    int hp_premium;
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
    double hproICBC;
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
     * True only after the constructor's code comparison succeeds; run() relies on it to skip
     * checkapplication().
     */
    private boolean isfull = false;
    private int fullnumber;
    int fullnumber1;
    private String fullsregcode;
    /**
     * Rows run by age from 7 to 69 in steps of one, so the row for an age is at index age - 7 (age
     * 30 is index 23). The third column is 0.0 below 18 and from 60 up.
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
     * Rows run by age from 18 to 59, so the index is age - 18 (age 40 is index 22). Ages outside
     * that range have no row.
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
     */
    public double allocation802[][]
            = new double[][]{{0.925, 0.95, 0.97, 0.967}};
    public double allocation811[][]
            = new double[][]{{0.925, 0.95, 0.97}};
/**
 * Rows run by age from 0 to 74, so the row index equals the age itself. The two value columns are
 * equal up to age 17 and differ from 18 on.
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
 * Rows run by age from 18 to 74, so the index is age - 18 (age 60 is index 42).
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
     * Captures the current time once, when the MIDlet instance is created.
     */
    Calendar c = Calendar.getInstance();

    private Date d;

    /**
     * Any exception here is swallowed, so startup goes ahead with whatever fields were set before
     * the failure.
     */
    public ULIPPLANS() {
        try {
            // A stored full-version code is accepted only if it matches the code generated from it
            if (chkfull()) {
                gregcode = fGenerateRegCode(fullsregcode);
                // Hyphens are removed and the letters A to F are mapped to the digits 1 to 6, so
                // the generated code is compared in the same form as the stored one. For example,
                // "A1-F9" becomes "A1F9" and then "1169". Other letters pass through unchanged.
                gregcode = replace(gregcode, "-", "");
                gregcode = gregcode.replace('A', '1');
                gregcode = gregcode.replace('B', '2');
                gregcode = gregcode.replace('C', '3');
                gregcode = gregcode.replace('D', '4');
                gregcode = gregcode.replace('E', '5');
                gregcode = gregcode.replace('F', '6');
                // The comparison is exact and case-sensitive. A lowercase a to f is not mapped to
                // a digit, so it would not match.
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
                    // Passing true creates the store if it does not exist, so a first run opens an
                    // empty store instead of throwing.
                    appRecordStore = RecordStore.openRecordStore("uapplicationmode", true);
                    appstatus = checkappstatus();
                    // Only the "tr" status needs the trial check; any other status leaves
                    // trialstatus empty.
                    if (appstatus.equals("tr")) {
                        trialstatus = checktrial();
                    }
                }
            } else {
                // This path is the same as the mismatch path above, except that uverify is not
                // reset here.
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
     * The splash is shown first and the decision is left to run() on a new thread, so startApp
     * returns at once instead of blocking for the delay.
     */
    public void startApp() {
        switchDisplayable(null, new splashscreenu());
        new Thread(this).start();
    }

    public void run() {
        try {
            // Keeps the splash visible for three seconds before any other screen replaces it.
            Thread.sleep(3000);

            // In full mode only the "rg" status leads anywhere; any other value leaves the splash
            // on screen.
            if (isfull) {
                if (appstatus.equals("rg")) {
                    switchDisplayable(null, geteulaform());
                }
            } else {
                if (appstatus.equals("rg")) {
                    // A status of "rg" that did not come from the full-code match must also pass
                    // checkapplication(). If that returns false, the splash stays.
                    if (checkapplication()) {
                        switchDisplayable(null, geteulaform());
                    }
                } else {
                    // Every status other than "rg" goes to the registration list, including "tr"
                    // and any value checkappstatus() returns.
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

}
