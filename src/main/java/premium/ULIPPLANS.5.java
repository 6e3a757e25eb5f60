package premium;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * A MIDlet holding the input fields and stored values for the health and Flexi Plus ULIP plans.
 * Each store method copies the form text into string fields before the matching calculation runs.
 */
public class ULIPPLANS extends MIDlet implements CommandListener,ItemStateListener,Runnable
{

	//Health

	TextField txthphcb,txthpsumassured,txthppremium,
	txthpnav,txthpgrowth,txthpchild,txthpage,
	txthpspouseage,txthpspousesex,txthpspousehcb,
	txthpspousesum,txthpterm,txthpppt;
        private TextField txtname;
        TextField txtsumassd,txtdisc,txtnav,txtgrowth;
        ChoiceGroup cmbterm,cmbpptupto,cmbhpsex,cmbhpmode;
        private ChoiceGroup cmbfage;
        ChoiceGroup cmbfmode;
        private TextField txtfpremium;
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

    //Health

    int hproval;
    int childnum;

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

    /**
     * Validates the health form top to bottom and stops at the first failure with an alert,
     * returning false. Fields checked before the failure keep their newly stored values. Only a
     * fully valid form reaches healthprocalculate.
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
        if(txthpage.getString().equals(""))
        {
            showAlert("Age is required.");
            return false;
        }
        else if((Integer.parseInt(txthpage.getString())>=18 && Integer.parseInt(txthpage.getString())<=64) && (Integer.parseInt(txthpage.getString())+Integer.parseInt(txthpterm.getString())<=75))
        {
            // Stored only when age is 18 to 64 and age plus term is at most 75, so age 50 with
            // term 25 passes and age 50 with term 26 is rejected.
            hpropresentage = txthpage.getString();
        }
        else
        {
            showAlert("Invalid Age.");
            return false;
        }
        // Index 0 of each choice group counts as no selection, so a real choice must sit at index
        // 1 or later.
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
        if(txthpspouseage.getString().equals(""))
        {
            // A blank spouse age is stored as "0" rather than left empty.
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
            // A blank spouse HCB is stored as "0".
            hprospousehcb = "0";
        }
        else if((Integer.parseInt(txthpspousehcb.getString())>=250) && (Integer.parseInt(txthpspouseage.getString())<18) || (Integer.parseInt(txthpspouseage.getString())>55))
        {
            showAlert("Invalid Spouse Age.");
            return false;
        }
        else
        {
            hprospousehcb = txthpspousehcb.getString();
        }
        // Spouse sum assured is required and stored only when a spouse age was typed. Otherwise
        // hprospousesum keeps whatever it held before.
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
        // The minimum premium hproval is checked only for the modes Yearly, Half Yearly and
        // Monthly(ECS); labels are compared exactly, so any other selected mode skips the minimum.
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
        if(txthpchild.getString().equals(""))
        {
            // A blank child count means no children.
            childnum=0;
        }
        else
        {
            childnum = Integer.parseInt(txthpchild.getString());
        }
            // Reached only when every check above has passed, so the calculation sees a complete
            // set of hpro values.
            healthprocalculate();
            return true;
    }
   
    //Flexi Plus
    public boolean flexiplusstore()
    {
        // Flexi Plus follows the same pattern: the first failing field shows an alert and returns
        // false. Values stored before that point stay stored.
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
        
            // Each mode has its own premium band. Yearly is 15000 to 100000, Half Yearly 10000 to
            // 50000 and Quarterly 5000 to 25000, all in multiples of 1000. Monthly is 2000 to 8000
            // in multiples of 250. A mode matching none of these labels gets no bound.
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
           // Both "Monthly (ECS)" and "Monthly" are treated as the monthly mode in all three
           // monthly checks.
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

            // Stored only after the premium has passed the band for its mode.
            fpremium = txtfpremium.getString();
        

        if(txtsumassd.getString().equals(""))
        {
            showAlert("Sum Assured is required.");
            return false;
        }
        else if(Double.parseDouble(txtsumassd.getString())<getsumassured(fmode,Double.parseDouble(fpremium),Integer.parseInt(fpptupto)))
        {

            // The lower bound comes from getsumassured using the stored mode, premium and PPT
            // upto, so fpptupto must be a plain integer label.
            showAlert("Invalid Sum Assured.");
            return false;
        }
        else if(mod(Integer.parseInt(txtsumassd.getString()),5000)!=0)
        {
            // Sum assured must divide evenly by 5000, so 105000 passes and 102500 is rejected.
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
        // Runs only after all Flexi Plus fields have been validated and stored.
        flexicalculate();
        return true;
    }
    
}
