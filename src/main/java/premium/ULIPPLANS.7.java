package premium;

import java.util.Calendar;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable {

    private TextField[] agehpArray;

    TextField[] hcbhpArray;

    private ChoiceGroup[] sexhpArray;

    public String rs;
    String rs1;
    String rs2;
    int childnum;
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
    double hproAccUNITS;
    double hproALL_UNITS;
    double hproICB;
    double hproHCBNONICU;
    double hproHCBICU;
    double hproICBS;
    double hproICBC;
    double hproHCBNON_ICU;
    double hproHCB_ICU;
    private double hproPAC;
    double hproSTax;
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
    Calendar c = Calendar.getInstance();

     public void healthprocalculate() {
	  // Any parse failure or other exception ends the calculation with no message, leaving the
	  // report strings only partly built.
	  try {
		hproAccUNITS = 0.0D;

		// Converts the entered premium to a yearly amount: 5000 Half Yearly gives 10000, and 1000
		// Monthly(ECS) gives 12000.
		if (hpropaymode.equals("Half Yearly"))
			hproprem = Integer.parseInt(hpropremium) * 2;
		else if (hpropaymode.equals("Monthly(ECS)"))
			hproprem = Integer.parseInt(hpropremium) * 12;
		else
			hproprem = Integer.parseInt(hpropremium);

		rs = ("Dear " + hproname + ", If you invest Rs." + hp_premium + "(" + hpropaymode + ") in HEALTH PROTECTION PLUS your Yr wise fund value will be\nYr, Value" + "\n");

		rs1 = ("Dear " + hproname + ", If you invest Rs." + hp_premium + "(" + hpropaymode + ") in HEALTH PROTECTION PLUS your Yr wise risk cover will be\nYr, HCB (Non-ICU), HCB(ICU), MSB, DTB" + "\n");

		rs2 = ("Dear " + hproname + ", If you invest Rs." + hp_premium + "(" + hpropaymode + ") in HEALTH PROTECTION PLUS your Yr wise charges deductions will be\nYr, HCB, MSB, AllCh, PAC, STax" + "\n");

		k = 0;
		// k is the zero-based policy year, running over term years; report rows print k + 1.
		while (k <= Integer.parseInt(hproterm) - 1) {

			if (k == 0)
				hproNAV = Double.parseDouble(hpronav);
			else {
				// NAV compounds yearly at the growth percentage: 10 at 8% gives 10.8 in year 2 and
				// 11.664 in year 3.
				hproNAV += Double.parseDouble(hprogrowth) / 100.0D * hproNAV;
			}
			hproN_AV = round(hproNAV, 4);

			// The comparison is inclusive, so premium is counted for years k = 0 through ppt.
			if (k <= Integer.parseInt(hproppt)) {
				hproP_REM = hproprem;

				// Allocation is 30% of the yearly premium in the first year and 6% after: 10000
				// gives 3000, then 600.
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

			hproHCB_DED = round(hproHCBDED * Integer.parseInt(hprohcb) / 100.0D, 0);

			// A spouse age of 0 means no spouse; the spouse is charged only while age + k is at
			// most 65.
			if(Integer.parseInt(hprospouseage)!=0)
			{
				if(Integer.parseInt(hprospouseage)+k <=65)
				{
					hproHCBDED = hcballocation902(Integer.parseInt(hprospouseage) + k, hprospousesex);
					hproHCB_DED += round(hproHCBDED * Integer.parseInt(hprospousehcb) / 100.0D, 0);
				}
			}

			// Indices 0 through childnum are visited. A child with age 0 is skipped, and cover
			// stops once age + k passes 25. A bad entry only drops that child's share.
			for(int c=0;c<=childnum;c++)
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

			hproMSB_DED = round(hproMSBDED * Integer.parseInt(hprosumassured) / 1000D, 0);

			if(Integer.parseInt(hprospouseage)!=0)
			{
				if(Integer.parseInt(hprospouseage)+k <=65)
				{
					hproMSBDED = msballocation902(Integer.parseInt(hprospouseage) + k, hprospousesex);
					hproMSB_DED += round(hproMSBDED * Integer.parseInt(hprospousesum) / 1000D, 0);
				}
			}

			for(int c=0;c<=childnum;c++)
			{
	      		try
			 	{
	      			if(Integer.parseInt(agehpArray[c].getString())!=0)
		 			{

						if(Integer.parseInt(agehpArray[c].getString())+k <=25)
						{
							hproMSBDED = msballocation902(Integer.parseInt(agehpArray[c].getString())+k, sexhpArray[c].getString(sexhpArray[c].getSelectedIndex()));
							// A child's surgical sum is 200 times that child's HCB, charged per
							// 1000.
							hproMSB_DED += round(hproMSBDED * Integer.parseInt(hcbhpArray[c].getString()) * 200D / 1000D, 0);

						}
					}

		 		}
	     		catch(Exception s) {
		       System.out.println(s);
	     		}
			}


			hproHEALTHDED = hproHCB_DED + hproMSB_DED;

			if (k == 0)
				hproPAC = 900D;
			else {
				hproPAC = 300D;
			}
			// Service tax applies only to the health deductions, not to allocation or PAC.
			hproSTax = 0.12359999999999999D * hproHEALTHDED;

			hproOTHERDED = round(hproPAC + hproSTax, 0);

			hproTOTALDED = hproALLDED + hproHEALTHDED + hproOTHERDED;

			hproTOTAL_DED = hproTOTAL_DED + hproTOTALDED;

			// After ppt, P_REM is 0, so this is negative and deductions cancel units.
			hproALL_UNITS = round((hproP_REM - hproTOTALDED) / hproN_AV, 6);

			hproAccUNITS = round(hproAccUNITS + hproALL_UNITS, 3);

			if (k == 0) {
				hproICB = Double.parseDouble(hprohcb);

				// The first year pays 18 non-ICU days. ICU pays ICB + 2 × ICB per day, which is
				// triple the rate.
				hproHCBNONICU = hproICB * 18D;

				hproHCBICU = hproICB * 9D + hproICB * 2D * 9D;
			} else {
				// Cash benefit rises by 5% of the original amount each year until it reaches 1.5
				// times the original: 1000 climbs by 50 a year to 1500 and then holds.
				hproICB += hproICB >= 1.5D * Double.parseDouble(hprohcb) ? 0

						: 0.05D * Double.parseDouble(hprohcb);

				// Later years use 60 non-ICU days and 30 ICU days.
				hproHCBNONICU = hproICB * 60D;

				hproHCBICU = hproICB * 30D + hproICB * 2D * 30D;
			}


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

			for(int c=0;c<=childnum;c++)
			{
	      		try
			 	{
	      			if(Integer.parseInt(agehpArray[c].getString())!=0)
		 			{
	      				if(Integer.parseInt(agehpArray[c].getString())+k <=25)
						{
							if (k == 0) {
								hproICBC = Double.parseDouble(hcbhpArray[c].getString());

								hproHCBNONICU = hproHCBNONICU + hproICBC * 18D;

								hproHCBICU = hproHCBICU + (hproICBC * 9D + hproICBC * 2D * 9D);
							} else {
								hproICBC += hproICBC >= 1.5D * Double.parseDouble(hcbhpArray[c].getString()) ? 0

										: 0.05D * Double.parseDouble(hcbhpArray[c].getString());

								hproHCBNONICU = hproHCBNONICU + hproICBC * 60D;

								hproHCBICU = hproHCBICU + (hproICBC * 30D + hproICBC * 2D * 30D);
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

			hproMSB = Double.parseDouble(hprosumassured);

			if(Integer.parseInt(hprospouseage)!=0)
			{
				if(Integer.parseInt(hprospouseage)+k <=65)
				{
					hproMSB = hproMSB + Double.parseDouble(hprospousesum);
				}
			}

	   		for(int c = 0; c<=childnum;c++)
		 	{
	      		try
			 	{
	      			if(Integer.parseInt(agehpArray[c].getString())!=0)
		 			{
						// Unlike the deductions, a child's surgical cover counts only between ages
						// 18 and 25.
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

			hproVALUE =(long)round(hproAccUNITS * round(hproN_AV, 4),0);

			// DTB starts in year 4 and is half the fund value. It is zero below 2500, and zero
			// unless the value exceeds the yearly premium by at least 2500. A value of 20000 with
			// a premium of 10000 gives 10000, while 12000 gives 0.
			if (k > 2) {

				hproDTB = 0.5D * hproVALUE;

				hproDTB = hproDTB < 2500D ? 0D : hproDTB;

				hproDTB = round(hproVALUE - 2500L >= hproprem ? hproDTB : 0.0D, 0);

			} else {
				hproDTB = 0.0D;
			}

		   // flag picks the report: 1 is fund value (from year 4), 2 is charges, and 3 is cover.
		   if (flag == 1 && k > 2) {
				rs = rs + String.valueOf(k + 1);
				rs += "," + " " + String.valueOf(hproVALUE) + "\n";

		   }

		   if (flag == 2) {
				rs2 = rs2 + String.valueOf(k + 1);
				rs2 += "," + " " + String.valueOf((long) hproHCB_DED);
				rs2 += "," + " " + String.valueOf((long) hproMSB_DED);
				rs2 += "," + " " + String.valueOf((long) hproALLDED);
				rs2 += "," + " " + String.valueOf((long) hproPAC);
				rs2 += "," + " " + String.valueOf((long) hproSTax) + "\n";
		   }

		   if (flag == 3) {
				rs1 = rs1 + String.valueOf(k + 1);
				rs1 += "," + " " + String.valueOf(convert(hproHCBNON_ICU));
				rs1 += "," + " " + String.valueOf(convert(hproHCB_ICU));
			    rs1 += "," + " " + String.valueOf(convert(hproM_SB));
			    rs1 += "," + " " + String.valueOf(convert(hproDTB))+ "\n";
		   }

		   k++;
		  }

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
	  }
	}
}
