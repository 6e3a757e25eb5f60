package premium;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

public class ULIPPLANS extends MIDlet implements CommandListener, ItemStateListener, Runnable {

    private String ename;
    String eage, emode, eterm, epptupto, epremium, esumassd, eaccsum, ecirsum,edint,enav,egrowth;
    public double eprem;
    double eNAV, eN_AV, eP_REM, eACC_UNITS, eAccUNITS, ePAC, eSTax, eDISCONT_CHRG, erate, eTOTALDED, eALL_UNITS, eDED_UNITS, eTOTAL_DED, eTOT_UNITS, eVALUE, eTOT_UNITS802, eLC, eLCval, eLC_val, eCIR, eCIR_val, eAB_val, ersknormal, erskacc;
    public String rs;
    String rs1, rs2;
    int k;    
    /**
     * Reads every input from the string fields and builds three reports: rs for fund values, rs1
     * for risk cover and rs2 for charges. Any parse failure stops the method, leaving the reports
     * partly built.
     */
    public void endowcalculate() {
        // Calculates the year wise fund value, risk cover and charges for Endowment Plus

        try {
            // Converts the instalment to an annual premium, e.g. 5000 Half Yearly gives 10000. Any
            // other mode, including Single, uses the entered amount as is.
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
            eLC = edexpense(Integer.parseInt(eage));
            eLCval = Double.parseDouble(esumassd);
            // The mortality charge is a rate per thousand of sum assured, kept to 3 decimals. For
            // example, a rate of 2.5 on 200000 gives 500.
            eLC_val = round((eLC * Double.parseDouble(esumassd)) / 1000, 3);
            if (eaccsum != "") {
                // The accident benefit charge is 0.5 per thousand of the accident sum, e.g. 100000
                // gives 50. It is zero when no accident sum was entered.
                eAB_val = round((0.5 * Double.parseDouble(eaccsum)) / 1000, 0);
            } else {
                eAB_val = 0;
            }
            eCIR = edexpense1(Integer.parseInt(eage));
            if (ecirsum != "") {
                eCIR_val = round((eCIR * Double.parseDouble(ecirsum)) / 1000, 3);
            } else {
                eCIR_val = 0;
            }
            rs = "";
            rs1 = "";
            rs2 = "";
            rs = "Dear " + ename + " , If you invest Rs." + epremium + "(" + emode + ") in ENDOWMENT PLUS your Yr wise fund value will be\n" + "Yr, Value" + "\n";
            rs1 = "Dear " + ename + " , If you invest Rs." + epremium + "(" + emode + ") in ENDOWMENT PLUS your Yr wise Risk cover will be\n" + "Yr, Risk Cover " + "\n";
            rs2 = "Dear " + ename + " , If you invest Rs." + epremium + "(" + emode + ") in ENDOWMENT PLUS your Yr wise charges deductions will be\n" + "Yr, PAC, STax, Discontinuation" + "\n";
            // k is the policy year counted from 0. The loop can end early through the breaks
            // below, so k afterwards labels the closing row.
            for (k = 0; k < Double.parseDouble(eterm); k++) {
                if (k == 0) {
                    // The NAV starts at enav and compounds by egrowth percent each later year,
                    // e.g. 10 at 8% becomes 10.8 in year 2.
                    eNAV = Double.parseDouble(enav);
                } else {
                    eNAV += (Double.parseDouble(egrowth) / 100) * eNAV;
                }
                eN_AV = round(eNAV, 4);
                // A premium counts while k is below the paying term. The first year always counts.
                if (emode != "Single" && k < Integer.parseInt(epptupto)) {
                    eP_REM = eprem;
                } else if (k == 0) {
                    eP_REM = eprem;
                } else {
                    eP_REM = 0;
                }
                // Units carried in from the previous year, stored in eAccUNITS at the end of each
                // pass.
                eACC_UNITS = (k == 0) ? 0 : eAccUNITS;

                // The policy charge is 360 in the first year. After that it is 30 a month
                // escalated 3% a year, e.g. year 2 is 30 * 1.03 * 12 = 370.8.
                ePAC = (k == 0) ? 360 : 30 * (math.pow(1.03, k) * 12);
                // The accident charge stops once age plus k passes 70. It is not restored, so it
                // stays zero for later years.
                if ((Integer.parseInt(eage) + k) > 70) {
                    eAB_val = 0;
                }
                // Service tax of 10.3% is charged on mortality, accident and policy charges only.
                // The critical illness charge is not taxed.
                eSTax = (0.10300000000000001) * (eLC_val + eAB_val + ePAC);
                erate = allocate802(k, emode);
                // The discontinuation charge applies only in the last paying year, and only when
                // premiums stop within 4 years. The rate falls with the year and is lower above
                // 25000, e.g. 20000 in year 2 gives 1400.
                if (emode != "Single" && Integer.parseInt(epptupto) <= 4 && k == Integer.parseInt(epptupto) - 1) {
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
                } else if (emode != "Single" && k > Integer.parseInt(epptupto) - 1) {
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
                eTOTALDED = eLC_val + eAB_val + eCIR_val + ePAC + eSTax + eDISCONT_CHRG;


                if (eP_REM != 0) {
                    // Allocated units are net premium times the allocation rate over NAV. For
                    // example, (10000 - 1000) * 0.9 / 10 gives 810.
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

                // Deductions are taken as units only in years with no premium. The first Single
                // year is excluded because its charges already came off the premium.
                if (emode == "Single") {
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
                eTOT_UNITS = round((eACC_UNITS + eALL_UNITS - eDED_UNITS), 3);
                // For paying terms of 4 years or less, from the end of premiums up to year 5 the
                // units grow by edint percent a year instead. They are seeded from the current
                // units the first time.
                if (emode != "Single" && Integer.parseInt(epptupto) <= 4 && k > Integer.parseInt(epptupto) - 1 && k < 5) {
                    if (eTOT_UNITS802 == 0) {
                        eTOT_UNITS802 = eTOT_UNITS;
                    }
                    eTOT_UNITS802 = round((eTOT_UNITS802 + ((Double.parseDouble(edint) / 100) * eTOT_UNITS802)), 3);
                }
                eAccUNITS = eTOT_UNITS;

                eVALUE = (long) round((eTOT_UNITS * round(eN_AV, 3)), 0);
                // The value uses the grown unit count when one exists. The NAV is rounded to 3
                // decimals, and the result is truncated to a whole number.
                if (eTOT_UNITS802 == 0) {
                    eVALUE = (long) round((eTOT_UNITS * round(eN_AV, 3)), 0);
                } else {
                    eVALUE = (long) round((eTOT_UNITS802 * round(eN_AV, 3)), 0);
                }
                // Fund value rows are written only from year 6, since k must be above 4. Risk
                // cover is the larger of sum assured and fund value, plus the accident charge for
                // the accident cover.
                if (emode != "Single" && Integer.parseInt(epptupto) <= 5) {
                    if (k <= (Integer.parseInt(epptupto) - 1)) {
                        if (k >(5 - 1)) {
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
                        if (k >(5 - 1)) {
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
                    // The loop stops after year 5. k is raised to 5 so the closing row is labelled
                    // year 6.
                    if (k == 4) {
                        k++;
                        break;
                    }
                } else if (emode != "Single" && Integer.parseInt(epptupto) > 5) {
                    // Rows are written up to the last paying year, then the loop stops with k
                    // equal to the paying term.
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
                        k++;
                        break;

                    }
                } else if (emode.equals("Single") && k < Integer.parseInt(eterm) - 1) {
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
                }
            }
            // Only for paying terms above 5, the NAV is advanced one more year for the closing
            // row.
            if (Integer.parseInt(epptupto) > 5) {
                eNAV += (Double.parseDouble(egrowth) / 100) * eNAV;
                eN_AV = round(eNAV,4);
            }
            // The closing row always uses eTOT_UNITS, never the grown unit count.
            eVALUE = (long) round((eTOT_UNITS * round(eN_AV, 3)), 0);
            rs += String.valueOf(k + 1);
            rs += "," + " " + String.valueOf(eVALUE) + "\n";
        } catch (Exception e) {
            // Errors are only printed, so callers get whatever parts of rs, rs1 and rs2 were built
            // before the failure.
            System.out.println(e.getMessage());
        }
    }

}
