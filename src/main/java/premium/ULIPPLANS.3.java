package premium;
import java.io.IOException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * One listener and command handler for every screen: the plan forms, the plan list, the
 * registration list and the message screen. Most fields are package-visible so other parts of the
 * program can reach them.
 */
public class ULIPPLANS extends MIDlet implements CommandListener,ItemStateListener, Runnable{
    private Form eulaForm;
    private Form frmendow;
     Form healthpro;
     Form settingForm;
    private Form frmflexi;
    private Form anotherForm;
    private Command acceptCommand;
    private Command rejectCommand;
    private Command backCommand6;
    private Command okCommand1;
    Command sendCommand;
    private List reglist;
    private List list;
    private TextField sigText1;
    TextField sigText2;
    TextField txthphcb;
    TextField txthpsumassured;
    TextField txthppremium;
    TextField txthpchild;
    TextField txthpage;
    private TextField anotherPhone;
    TextField txthpspousesex;
    TextField txthpspousehcb;
    TextField txthpspousesum;
    TextField txthpterm;
    TextField txthpppt;
    private TextField txtname;
    TextField txtpremium;
    TextField txtsumassd;
    TextField txtaccsum;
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
    private Display display;
    private boolean ishpro;
    private String sig1;
    String sig2;
    String trialstatus="";
    String plan;
    String fterm;
    int childnum;
    int hp_premium;
     /**
      * Shared by all three plan forms. Each branch matches the changed item by identity. Any
      * exception, such as parsing an empty field or a "Select One" entry, ends the whole handler,
      * so later branches do not run and their fields keep their old values.
      */
     public void itemStateChanged(Item item) {
        try{
        if(item==cmbterm)
        {
            // Rebuilt on every term change, with the placeholder always at index 0. For an
            // unselected term the parse throws after the placeholder is added, which leaves only
            // "Select One".
            cmbpptupto.deleteAll();
             cmbpptupto.append("Select One", null);
            // plan is set in listAction before any plan form is shown. For 811 the paying term can
            // be any year up to the term, for example 1..15 for a term of 15.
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

         // The sum assured is refreshed only when the premium or the mode changes, not when the
         // term changes.
         if(item==txtpremium||item ==cmbmode){

                     if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Yearly"))
                     {
                         // Sum assured is (term + 1) times the yearly premium, before round5000.
                         // For example, a term of 10 and a premium of 20000 give 11 × 20000 =
                         // 220000.
                         int term=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));

                         double fterm=term+1;
                         // The cast to long drops any fraction before rounding.
                         long s= (long)(fterm*(Double.parseDouble(txtpremium.getString())));
                         txtsumassd.setString(String.valueOf(round5000(s)));
                     }
                     else if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Half Yearly"))
                     {
                         int term=Integer.parseInt(cmbterm.getString(cmbterm.getSelectedIndex()));
                         double fterm=term+1;
                         // A half-yearly premium is doubled to a yearly amount. For example, term
                         // 10 and 10000 give 11 × 20000 = 220000 before rounding.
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
                         long s=(long)(fterm*(Double.parseDouble(txtpremium.getString())*12));
                         txtsumassd.setString(String.valueOf(round5000(s)));
                     }
                   else if(cmbmode.getString(cmbmode.getSelectedIndex()).equals("Single"))
                     {
                            // For single premium the multiplier depends on the selected age: 1.25
                            // below 45, otherwise 1.10. For example, 100000 becomes 125000 or
                            // 110000 before rounding.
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

                if(item==txtfpremium||item ==cmbfmode){
                    
              // A paying term must be selected; otherwise the parse of "Select One" throws and the
              // sum is left unchanged.
              txtsumassd.setString(String.valueOf(getsumassured(cmbfmode.getString(cmbfmode.getSelectedIndex()),Double.parseDouble(txtfpremium.getString()),Integer.parseInt(cmbpptupto.getString(cmbpptupto.getSelectedIndex())))));
                  
       
                }
          if(item==txthpchild){
              // the child fields are added only once; later edits restore the first count
              if(childnum==0)
              {
                     // If the count is empty or not a number the parse throws and childnum stays
                     // 0, so a later edit can still add the fields. Entering 0 also keeps it at 0.
                     childnum= Integer.parseInt(txthpchild.getString());
                     agehpArray=new TextField[childnum];
                     sexhpArray=new ChoiceGroup[childnum];
                     hcbhpArray=new TextField[childnum];
                     for(int i=0;i<childnum;i++)
                     {
                      // The per-child fields are appended after all fixed items, so their
                      // positions start right after txthpchild.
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
         if(item==cmbhpsex)
        {
            // The spouse's sex is set to the opposite of the selected one; "Select One" leaves it
            // as it was.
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
             
              // Term runs to age 75 and paying term to age 65. For example, age 30 gives 45 and
              // 35.
              txthpterm.setString(String.valueOf(75-age));
              txthpppt.setString(String.valueOf(65-age));

          }

            if(item==txthphcb)
           {
               // HCB from 250 to 2500 gives a sum assured of 200 times its value, for example 1000
               // → 200000. Below 250 the sum is cleared. Above 2500 neither the sum nor the
               // premium changes.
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
                 // An empty spouse HCB clears the spouse sum and recomputes. A value outside
                 // 250..2500 changes nothing.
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
                // The premium field is updated only when the mode changes, not when hp_premium is
                // recomputed elsewhere. Integer division truncates, so 12345 monthly shows 1028.
                // This literal has no space before "(ECS)".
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


           }
       for(int z=0;z<=childnum;z++)
       {
           // ishpro becomes true only once the health form exists, so child fields are never
           // looked at for the other plans.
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
                         * With an alert, MIDP shows it first and moves to nextDisplayable when it
                         * is dismissed.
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
         * Unlike the other getters, this builds a new form and new commands on every call.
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
         * Built once. "Continue Trial" is offered whenever trialstatus is not "tx", including the
         * empty default. A later change of trialstatus does not alter an already built list.
         */
        public List getReglist() throws IOException {
        try{

                // An exception during setup leaves the list as built up to that point, and that
                // list is still returned.
                if (reglist == null) {
                        reglist = new List("Select", Choice.IMPLICIT);
                        reglist.append("Register", null);
                     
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
        public List getList() throws IOException {
        if (list == null) {
            // listAction dispatches on these exact labels, so renaming an entry here needs the
            // same change there.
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
            // For an IMPLICIT list with no true flag, MIDP selects the first entry. The array has
            // one flag per entry.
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
      * Sets the plan code before switching. itemStateChanged reads plan to choose the paying-term
      * range.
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
              readsig();
              settingForm=getsignatureForm();
              settingForm.setTitle("SETTING");
              // The settings form must exist before the signature fields are filled, so it is
              // fetched first.
              sigText1.setString(sig1);
              sigText2.setString(sig2);
              switchDisplayable(null, settingForm);
         
                }
         }
    }
    public Form getFrmendow() {
        if (frmendow == null) {
            frmendow = new Form("ENDOWMENT PLUS (802)", new Item[] {  getTxtname(), getCmbage(), getCmbmode(),getCmbterm(),getCmbpptupto(),getTxtpremium(),getTxtsumassd(),getTxtaccsum(),getTxtcirsum(), getTxtdisc(), getTxtnav(), getTxtgrowth() });
            frmendow.setTicker(getTicker());
            frmendow.addCommand(getfundCommand());
            frmendow.addCommand(getriskCommand());
            frmendow.addCommand(getchargesCommand());
            frmendow.addCommand(getBackCommand());
            frmendow.setCommandListener(this);
            // Registers the shared listener; without it the derived fields are never filled.
            frmendow.setItemStateListener(this);
        }
        return frmendow;
    }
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
            // Set only after the form and its listener are in place; it enables the child HCB
            // branch in itemStateChanged.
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
     public ChoiceGroup getCmbage() {
        if (cmbage == null) {
            cmbage = new ChoiceGroup("Select Age",Choice.POPUP);
            cmbage.deleteAll();
            cmbage.append("Select One",null);
            // Index 0 is the placeholder, so index i holds age i + 6, ranging from 7 to 60.
            for(int i=7;i<=60;i++)
                {
                cmbage.append(String.valueOf(i), null);
                }
          
          
        }
        return cmbage;
    }
     public ChoiceGroup getCmbfage() {
        if (cmbfage == null) {
            cmbfage = new ChoiceGroup("Select Age",Choice.POPUP);
            cmbfage.deleteAll();
            cmbfage.append("Select One",null);
            // Ages 18..50; index i holds age i + 17.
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
     public ChoiceGroup getCmbmode() {
        if (cmbmode == null) {
            cmbmode = new ChoiceGroup("Select Mode", Choice.POPUP);
            cmbmode.append("Select one", null);
            cmbmode.append("Yearly", null);
            cmbmode.append("Half Yearly", null);
            cmbmode.append("Quarterly", null);
            cmbmode.append("Monthly (ECS)", null);
             cmbmode.append("Single", null);
             // With no true flag a POPUP selects its first entry, "Select one". There are six
             // flags for six entries.
             cmbmode.setSelectedFlags(new boolean[]{false, false, false, false, false,false});
             // A null font means the default font for each entry.
             cmbmode.setFont(0, null);
                   cmbmode.setFont(1, null);
                     cmbmode.setFont(2, null);
                       cmbmode.setFont(3, null);
                         cmbmode.setFont(4, null);
                           cmbmode.setFont(5, null);
        }
        return cmbmode;
    }
      public ChoiceGroup getCmbfmode() {
        if (cmbfmode == null) {
            cmbfmode = new ChoiceGroup("Select Mode", Choice.POPUP);
            cmbfmode.append("Select one", null);
            cmbfmode.append("Yearly", null);
            cmbfmode.append("Half Yearly", null);
            cmbfmode.append("Quarterly", null);
             // This list has both "Monthly" and "Monthly (ECS)" and no "Single", unlike cmbmode.
             cmbfmode.append("Monthly", null);
            cmbfmode.append("Monthly (ECS)", null);
             cmbfmode.setSelectedFlags(new boolean[]{false, false, false, false, false,false});
             cmbfmode.setFont(0, null);
                   cmbfmode.setFont(1, null);
                     cmbfmode.setFont(2, null);
                       cmbfmode.setFont(3, null);
                         cmbfmode.setFont(4, null);
                           cmbfmode.setFont(5, null);
        }
        return cmbfmode;
    }
    
    public ChoiceGroup getCmbterm() {
        if (cmbterm == null) {
            cmbterm = new ChoiceGroup("Select Term",Choice.POPUP);
            cmbterm.deleteAll();
            cmbterm.append("Select One",null);
            // Terms from 10 to 20. The same group feeds the paying-term list through
            // itemStateChanged.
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
            // Normally filled by itemStateChanged from the premium, but the user can still edit
            // it.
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
   }
