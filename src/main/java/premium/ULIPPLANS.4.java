package premium;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/*
 * Lazily created form fields and commands, and the input validation that
 * builds an endowment quotation.
 */
public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable {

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


    private ChoiceGroup cmbage;

    ChoiceGroup cmbmode;

    ChoiceGroup cmbterm;

    ChoiceGroup cmbpptupto;

    ChoiceGroup cmbhpsex;

    ChoiceGroup cmbhpmode;

    private Command fundcommand;

    private Command riskcommand;

    private Command chargescommand;

    private Command benefitcommand;

    private Command savecommand;

    private Command existingcommand;

    private Command backcommand;

    private ChoiceGroup cmbppt;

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

    private int emage;

    /**
     * Returns an initiliazed instance of txtcirsum component.
     * @return the initiliazed component instance
     */
    public TextField getTxtcirsum() {
        // Constraint 2 is TextField.NUMERIC, so only whole numbers can be typed. Each getter
        // creates its item once and then returns the same instance, so typed text survives screen
        // changes.
        if (txtcirsum == null) {
            txtcirsum = new TextField("Enter Sum Assured (C.I.R Benefit)", "", 32, 2);
        }
        return txtcirsum;
    }

    /**
     * Returns an initiliazed instance of cmbpptupto component.
     * @return the initiliazed component instance
     */
    public ChoiceGroup getCmbpptupto() {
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
            // Constraint 5 is TextField.DECIMAL, so a fraction such as 3.5 is allowed. The default
            // 3.5 is set after construction.
            txtdisc = new TextField("Enter Disc. Policy Min. Int. Rate", "", 32, 5);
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
            // Passing 3.5 to the constructor gives the same starting text as txtdisc.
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
            // The field is read-only, so 6.0 stays unless code changes it.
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
            // Maximum size 4 allows values such as 12.5 and nothing longer.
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
            // A POPUP group must have exactly one item selected. With all flags false, MIDP
            // selects the first item, so "Select One" at index 0 starts as the selection.
            cmbhpsex.setSelectedFlags(new boolean[] {
                        false,
                        false,
                        false
                    });
            // A null font means the device default font.
            cmbhpsex.setFont(0, null);
            cmbhpsex.setFont(1, null);
            cmbhpsex.setFont(2, null);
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
            // Read-only, so the text can be set only from code.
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
            // NUMERIC together with UNEDITABLE shows a whole number that the user cannot edit.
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
        if (cmbhpmode == null) {
            cmbhpmode = new ChoiceGroup("Select Mode", Choice.POPUP);
            cmbhpmode.append("Select One", null);
            cmbhpmode.append("Yearly", null);
            cmbhpmode.append("Half Yearly", null);
            cmbhpmode.append("Monthly(ECS)", null);
            // All flags are false, so the first item, "Select One", becomes the selection and
            // index 0 reads as "no mode chosen".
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
            // All of these commands are type OK with priority 0, so the device chooses their menu
            // order.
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
            // BACK type lets the device put this command on its usual back key.
            backcommand = new Command("Back", Command.BACK, 0);
        }
        return backcommand;
    }

    /**
     * Validates the quotation inputs, stores them and runs the calculation.
     * @return false if an input is missing or invalid
     */
    public boolean endowplusstore() {
        // txtname, cmbage, cmbmode, cmbterm, cmbpptupto and every text field read below must
        // already be built. A null field throws NullPointerException.
        if (txtname.getString().equals("")) {
            showAlert("Name is required.");
            return false;
        }
        // Values are copied into the e fields one at a time as each check passes. After a false
        // return, the e fields can mix this attempt's values with older ones.
        ename = txtname.getString();

        // Index 0 is treated as "nothing chosen". An empty group returns -1, which passes this
        // test, and the getString call after it then throws.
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

        // cmbpptupto is created with no items, so items must be appended before this runs.
        if (cmbpptupto.getSelectedIndex() == 0) {
            showAlert("PPT Upto is required.");
            return false;
        }
        epptupto = cmbpptupto.getString(cmbpptupto.getSelectedIndex());

        if (txtpremium.getString().equals("")) {
            showAlert("Premium is required.");
            return false;
        }

        // Each premium check re-reads the text field and runs only for its own mode string. A mode
        // that matches none of the strings skips all of the premium limits.
        if ((emode.equals("Yearly")) && (Double.parseDouble(txtpremium.getString()) < 20000)) {
            showAlert("Minimum Premium is Rs.20000");
            return false;
        }

        if ((emode.equals("Yearly")) && (Double.parseDouble(txtpremium.getString()) > 100000)) {
            showAlert("Maximum Premium is Rs. 100000");
            return false;
        }

        // Integer.parseInt accepts only a whole-number string, so a premium with a decimal point
        // throws NumberFormatException here instead of showing an alert.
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
        if ((emode.equals("Single")) && (Double.parseDouble(txtpremium.getString()) < 30000)) {
            showAlert("Minimum Premium is Rs.30000");
            return false;
        }
        if ((emode.equals("Single")) && (mod(Integer.parseInt(txtpremium.getString()), 1000) != 0)) {
            showAlert("Premium should be in multiples of 1000");
            return false;
        }

        epremium = txtpremium.getString();

        if (txtsumassd.getString().equals("")) {
            showAlert("Sum Assured is required.");
            return false;
        }

        // The mode is read again from the combo box here; it gives the same string as emode.
        if (cmbmode.getString(cmbmode.getSelectedIndex()).equals("Yearly")) {
            // Annual premium times (term + 1) is the lowest sum assured allowed. Example: term 10,
            // yearly premium 20000 gives 11 × 20000 = 220000.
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
            // A half-yearly premium is doubled to get the annual figure. Example: 10000 with term
            // 15 gives 16 × 20000 = 320000 as the minimum.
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
            // A quarterly premium is multiplied by 4 to get the annual figure, and the same (term
            // + 1), 30× and 25× rules follow.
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
            // A monthly premium is multiplied by 12 to get the annual figure. Example: 2000 with
            // term 10 gives 11 × 24000 = 264000 as the minimum.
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
            if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) < 45) {
                // Under age 45, a single premium needs cover of at least 1.25 times it, rounded to
                // whole rupees. Example: 30000 needs 37500.
                double minprem = round((1.25 * Double.parseDouble(txtpremium.getString())), 0);
                if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                    showAlert("Invalid Sum Assured Value !");
                    return false;
                } else {
                    esumassd = txtsumassd.getString();
                }
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 45) {
                // Over age 45 the factor is 1.1, so a 30000 single premium needs 33000.
                double minprem = round((1.1 * Double.parseDouble(txtpremium.getString())), 0);
                if (Double.parseDouble(txtsumassd.getString()) < minprem) {
                    showAlert("Invalid Sum Assured Value !");
                    return false;
                } else {
                    esumassd = txtsumassd.getString();
                }
            }
        }

        // An empty accidental field is allowed and stored as an empty string. A filled one must
        // pass every check below.
        if (txtaccsum.getString().equals("")) {
            eaccsum = "";
        } else {
            int matage = (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) + Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex())));
            // Accidental cover applies only from 25000 to 5000000 and for entry ages 18 to 60,
            // checked in that order.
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


        // An empty CIR field still runs the single-premium caps, because they depend on the
        // maturity age.
        if (txtcirsum.getString().equals("")) {
            // Maturity age is entry age plus term, so age and term items must be whole-number
            // strings or parseInt throws.
            emage = Integer.parseInt(eage) + Integer.parseInt(eterm);
            if (emode.equals("Single")) {
                // Without CIR cover, a single premium caps the sum assured at 5 times the premium
                // up to maturity age 65, and at 3 times from 66 to 70.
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
            emage = Integer.parseInt(eage) + Integer.parseInt(eterm);

            if (Double.parseDouble(txtaccsum.getString()) < 50000) {
                showAlert("Minimum Acc. Sum Assured Is Rs.50,000");
                return false;
            } else if (Double.parseDouble(txtaccsum.getString()) > 1000000) {
                showAlert("Maximum Acc. Sum Assured Is Rs.10,00,000");
                return false;
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) < 18) {
                showAlert("Invalid Age For Accidental Benefit!");
                return false;
            } else if (Integer.parseInt(cmbage.getString(cmbage.getSelectedIndex())) > 50) {
                showAlert("Invalid Age For Accidental Benefit!");
                return false;
            } else if (mod(Integer.parseInt(txtcirsum.getString()), 10000) != 0) {
                showAlert("CIR Sum Assured Should Be In Multiples Of Rs.10,000!");
                return false;
            } else {
                if (emode.equals("Single")) {
                    // With CIR cover the single-premium caps tighten: 5 times up to maturity age
                    // 55, 3 times from 56 to 60, and no cap above 60.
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

        // These three fields are required but only their presence is checked. Their text is stored
        // as typed.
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

        // The calculation runs only after every check above has passed and the e fields for this
        // attempt are set.
        endowcalculate();
        return true;
    }

}
