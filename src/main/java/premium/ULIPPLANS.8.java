package premium;

import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable
{
	String usercode = "",gregcode="",sregcode="";
	String user_code="UA811";
	private String fname;
	String fage, fmode, fterm, fpptupto, fpremium, fdint, fnav, fgrowth;

	public double fprem;
	double fNAV, fN_AV, fP_REM, fACC_UNITS, fAccUNITS, fPAC, fSTax, fDISCONT_CHRG, frate, fTOTALDED, fALL_UNITS, fDED_UNITS, fTOTAL_DED, fTOT_UNITS, fVALUE, fTOT_UNITS802, fLC , fLCval, fLC_val;
	double frsknormal, frskacc;
	public String rs;
	String rs1, rs2;
	int k;
	Calendar c = Calendar.getInstance();
	private Date d;
	
	public void flexicalculate()
	{
		try
		{
			//the modal premium is converted into an annual premium
			if (fmode.equals("Half Yearly"))
			{
				// The modal premium is annualised here, for example 5000 Half Yearly gives 10000,
				// and 1000 Monthly or Monthly (ECS) gives 12000. Any other mode, including Single,
				// is taken as already annual.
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
			// These are the three reports built by this method: fund value (rs), risk cover (rs1)
			// and charges (rs2). They are reset on every call.
			rs = "Dear " + fname + " , If you invest Rs." + fpremium + "(" + fmode + ")" + " in FLEXI PLUS your Yr wise fund value will be" + "\n" + "Yr, Value\n";
			rs1 = "Dear " + fname + " , If you invest Rs." + fpremium + "(" + fmode + ")" + " in FLEXI PLUS your Yr wise Risk cover will be" + "\n" + "Yr, Risk Cover \n";
			rs2 = "Dear " + fname + " , If you invest Rs." + fpremium + "(" + fmode + ")" + " in FLEXI PLUS your Yr wise charges deductions will be" + "\n" + "Yr, PAC, STax, Discontinuation" + "\n";
			// k is the zero-based policy year, and k + 1 is the year printed. The early exits
			// below increment k before they break, so the row after the loop is labelled with the
			// following year.
			for (k = 0; k < Double.parseDouble(fterm);)
			{
				fLC = fdexpense(Integer.parseInt(fage));	//age of the life insured
				fLCval = getsumassured(fmode, fprem, k);
				// This is a per-thousand charge, for example fLC 2.5 on fLCval 100000 gives
				// 250.000.
				fLC_val = round((fLC * fLCval / 1000), 3);

				//NAV = GROWTH
				if (k == 0)
				{
					fNAV = Double.parseDouble(fnav); //initial value of NAV given by the user
				} else
				{
					// NAV compounds yearly by fgrowth percent, for example 10 at 8 gives 10.8 and
					// then 11.664.
					fNAV = fNAV + Double.parseDouble(fgrowth) / 100 * fNAV;
				}
				fN_AV = round(fNAV, 4);
				// In paying years the full annual premium is credited. Otherwise it is credited
				// only in year 0, which is the single premium.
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
					// Accumulated units start at zero and then carry the previous year's closing
					// total.
					fACC_UNITS = 0;
				} else
				{
					fACC_UNITS = fAccUNITS;
				}
				//------------------------------------------------------------------

				if (k == 0)
				{
					// Years 0 to 5 use fixed amounts. From year 6 the amount is 417.36 x 1.03^k,
					// for example k = 6 gives about 498.35, which rounds to 498.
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
					fPAC = round(34.78 * (Math.pow((1.03), k) * 12), 0);
				}

				// Tax is 10.3% of the mortality charge plus PAC, for example (250 + 600) x .103 =
				// 87.55.
				fSTax = .103 * (fLC_val + fPAC);

				frate = allocate811(k);

				//discontinuation charge in the last premium paying year, by policy year
				if ((fmode != "Single") && (Integer.parseInt(fpptupto) <= 4) && (k == (Integer.parseInt(fpptupto) - 1)))
				{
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
					// After the paying term, every charge and the allocation rate are zero.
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
					// Units are bought at the current NAV, for example 10000 x 0.9 / 10 = 900.000
					// units.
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
						// The unallocated share of the single premium counts as a deduction in
						// year 0 only.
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
						// For single premium, charges cancel units from year 1 onward.
						fDED_UNITS = round(fTOTALDED / fNAV, 3);
					}
				} else
				{
					if (k >= Integer.parseInt(fpptupto))
					{
						// For regular premium, charges cancel units only after the paying term.
						// During paying years no units are cancelled.
						fDED_UNITS = round(fTOTALDED / fNAV, 3);
					} else
					{
						fDED_UNITS = 0;
					}
				}
				//TOT_UNITS=ACC_UNITS+ALL_UNITS-DED_UNITS
				fTOT_UNITS = round(fACC_UNITS + fALL_UNITS - fDED_UNITS, 3);

				// For a paying term of 4 years or less, the years after it up to index 4 grow the
				// units by fdint percent, for example 1000 units at 4 give 1040.000. The first
				// such year seeds fTOT_UNITS802 from the current total.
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
				// Value is units x NAV rounded to 3 places, then cast to long, for example 900 x
				// 10.8 = 9720.
				fVALUE = (long) round((fTOT_UNITS * round(fN_AV, 3)), 0);
				// Once fTOT_UNITS802 is nonzero, it replaces fTOT_UNITS in the value.
				if (fTOT_UNITS802 == 0)
				{
					fVALUE = (long) round((fTOT_UNITS * round(fN_AV, 3)), 0);
				} else
				{
					fVALUE = (long) round((fTOT_UNITS802 * round(fN_AV, 3)), 0);
				}

				// For a paying term of 5 years or less, rows for years 1 to 5 are never added to
				// rs because of the k > 4 guard. The loop stops after index 4.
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
					if (k == 4)
					{
						k++;
						break;
					}
				}
				// For a paying term above 5 years, the loop stops at the last paying year.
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
						k++;
						break;
					}

				}

				//this part of code is for single premium on  flexi plus
				if (fmode.equals("Single"))
				{
					// The single premium path has no early exit, so it runs for the full fTERM
					// years.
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
							rs1 = rs1 + ("," + " " + String.valueOf(fVALUE) + "\n");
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

			// For the loop that broke at the last paying year, one more year of growth is applied
			// before the final row.
			if (Integer.parseInt(fpptupto) > 5) // for 10yrs, or above : fund value
			{
				fNAV = fNAV + Double.parseDouble(fgrowth) / 100 * fNAV;
				fN_AV = round(fNAV, 4);
			}


			// The final row always uses fTOT_UNITS, not fTOT_UNITS802.
			fVALUE = (long) round((fTOT_UNITS * round(fN_AV, 3)), 0);
			rs = rs + (String.valueOf((k + 1)));
			rs = rs + ("," + " " + String.valueOf(fVALUE) + "\n");

		} catch (Exception e)
                {
			// Missing or non-numeric inputs end the method here. The reports keep whatever was
			// appended so far.
			System.out.println(e.getMessage());
		}
	}


     //  This Method Is Use For Genrate the User Code
    public void generateusercode()
     {
         int code=0;
         try
            {
           		// The result is user_code, a dash, then the 23-character code. If generation
           		// fails, the code is empty and usercode ends with a dash.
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
     				 
     				 // sregcode is cleared on every generation.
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
      
         String day="",month1="",year1="",time1 = "",Ucode="";
         char[] arr=null;
         try
         {
	         //Getting Time
	         d = new Date();
	     		c.setTime(d);
	     		day 		= String.valueOf(c.get(Calendar.DAY_OF_MONTH)) ;
	     		// Calendar.MONTH is zero-based, so it runs from 00 to 11 after padding.
	     		month1 	= String.valueOf(c.get(Calendar.MONTH)) ;
	     		year1 	= String.valueOf(c.get(Calendar.YEAR)) ;
	     		if(day.length()==1)
	     			day = "0"+day;
	     		if(month1.length()==1)
	     			month1 = "0"+month1;
	     		time1=day+month1+year1;
	     		long time = System.currentTimeMillis();
	     		String id = time1 + Long.toString(time);
	     		// The 8-character date plus the millisecond count (13 digits) is 21 characters, so
	     		// keeping the last 20 drops the day's first digit. A shorter id makes substring
	     		// throw, and the method returns "".
	     		id=id.substring(id.length()-20,id.length());
	     		arr=id.toCharArray();
	     		//groups of 5 characters separated by "-"
	     		if(arr!=null)
	     		{
	     			for(int i=0;i<arr.length;i++)
	     			{
	     				Ucode=Ucode+arr[i];
	     				// The dash goes after characters 5, 10 and 15 but not after 20. This gives
	     				// four groups of 5 and a 23-character result.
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
    int startPos = 0;
    // _searchStr must be non-empty. With length 0 the position never advances.
    int searchStringLength = _searchStr.length();

    //Iterate to add string
    while (searchStringPos != -1) {
      sb.append(_text.substring(startPos, searchStringPos)).
      append(_replacementStr);

      // The search resumes after the match, so matches never overlap and inserted text is not
      // rescanned.
      startPos = searchStringPos + searchStringLength;
      searchStringPos = _text.indexOf(_searchStr, startPos);

    }

    //Create and store the substring
    sb.append(_text.substring(startPos, _text.length()));

    // With no match, the result equals _text.
    return sb.toString();
  }
}
