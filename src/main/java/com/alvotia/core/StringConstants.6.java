package com.alvotia.core;

// Each method assembles its value from bytes at runtime, so the text is not stored as a literal.
public class StringConstants {

  /**
   * Returns a 20-byte text assembled on demand, never held as a literal.
   */
  public static String buildStringA() {
    // The anonymous object exists only so its toString can assemble the bytes. It is created and
    // dropped within this one call, and no reference to it escapes.
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // The length has to match the indices written below, 0 to 19. Writing a higher index
        // throws ArrayIndexOutOfBoundsException, and any slot left unwritten stays 0 and turns
        // into a NUL character in the result.
        byte[] buf = new byte[20];
        // Each cast keeps only the low 8 bits of its int literal, so every large value collapses
        // to a single byte; for instance (byte) 300 gives 44 (300 - 256) and (byte) 200 gives -56.
        // The values stored in t never feed into buf, so only the cast results decide the returned
        // text.
        t = -416049583;buf[0] = (byte) 242432357;t = 585779376;buf[1] = (byte) 4469;t = 586473843;buf[2] = (byte) 73309230;t = -1716217661;buf[3] = (byte) 40292963;t = -959436281;buf[4] = (byte) 25448;t = -1205718853;buf[5] = (byte) 24134753;t = -1033679904;buf[6] = (byte) 1592425;t = -1028427375;buf[7] = (byte) 1594990;t = 1943744994;buf[8] = (byte) 949094;t = 1751823540;buf[9] = (byte) 13686121;t = 1653493728;buf[10] = (byte) 201842;t = -913033317;buf[11] = (byte) 12901;t = -698017925;buf[12] = (byte) 28101166;t = -2117217383;buf[13] = (byte) 8307;t = -340802416;buf[14] = (byte) 7541;t = 1221848596;buf[15] = (byte) 38182768;t = 1513278450;buf[16] = (byte) 2955621;t = -1612523737;buf[17] = (byte) 167652722;t = 1918512760;buf[18] = (byte) 59953523;t = -650695209;buf[19] = (byte) 911068021;
        // Decoding uses the platform default charset. The same bytes give the same text on every
        // runtime only while each byte stays within 0 to 127. A negative byte can decode
        // differently from one runtime to another.
        return new String(buf);
      }
    };
    // Each call rebuilds the buffer and returns a new String. Nothing is cached between calls, so
    // repeated calls repeat the work.
    return stringObject.toString();
  }

  /**
   * Same construction as buildStringA, but with a 17-byte buffer. Indices 0 to 16 are each written
   * exactly once.
   */
  public static String buildStringB() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[17];
        t = 831912769;buf[0] = (byte) 99;t = -1504473630;buf[1] = (byte) 87202927;t = 331799543;buf[2] = (byte) 648045;t = -1517063076;buf[3] = (byte) 1388952110;t = 370245148;buf[4] = (byte) 353;t = -1181301538;buf[5] = (byte) 760172;t = 1025188788;buf[6] = (byte) 62572;t = 793010599;buf[7] = (byte) 198252649;t = 465060941;buf[8] = (byte) 110;t = 467331731;buf[9] = (byte) 111;t = -1304995688;buf[10] = (byte) 91246;t = 963006832;buf[11] = (byte) 235109;t = -756589766;buf[12] = (byte) 3374;t = 1542054705;buf[13] = (byte) 192756838;t = 379366116;buf[14] = (byte) 23154;t = -1114799413;buf[15] = (byte) 1590083941;t = 1166735562;buf[16] = (byte) 583367781;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 24 bytes written at indices 0 to 23.
   */
  public static String buildStringC() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[24];
        t = 1637271296;buf[0] = (byte) 3197795;t = -1701881730;buf[1] = (byte) 40516961;t = -597306775;buf[2] = (byte) 3610996;t = 209871841;buf[3] = (byte) 819811;t = 382769429;buf[4] = (byte) 2920;t = -1649254586;buf[5] = (byte) 10334815;t = 1220205724;buf[6] = (byte) 4654;t = -958640527;buf[7] = (byte) 3181;t = 1985740030;buf[8] = (byte) 1893;t = -1745703211;buf[9] = (byte) 607;t = -575610140;buf[10] = (byte) 232459822;t = -1500128487;buf[11] = (byte) 2665;t = 1037251428;buf[12] = (byte) 506470;t = -681151297;buf[13] = (byte) 1806907999;t = -554144675;buf[14] = (byte) 1870411310;t = 279916097;buf[15] = (byte) 34169;t = 116743635;buf[16] = (byte) 111;t = 1966619357;buf[17] = (byte) 117;t = 1969667643;buf[18] = (byte) 3847007;t = -1551132141;buf[19] = (byte) 167470;t = 1065720059;buf[20] = (byte) 16651875;t = 1649697229;buf[21] = (byte) 6444129;t = -943040804;buf[22] = (byte) 1675963246;t = 1371844607;buf[23] = (byte) 10717535;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  public static ByteBlob createByteSequence() {
    // A new array is built on every call, so changes a caller makes to one result never reach the
    // bytes of a later call. Each entry is cut to its low 8 bits, the same way as in the string
    // builders, which leaves 16 bytes.
    byte[] arr = new byte[] {
      (byte) 8538945,
      (byte) 267638,
      (byte) 7946349,
      (byte) 219566945,
      (byte) 462704,
      (byte) 1404855668,
      (byte) 69,
      (byte) 25930,
      (byte) 102,
      (byte) 312750184,
      (byte) 6448,
      (byte) 189709410,
      (byte) 17527,
      (byte) 3418,
      (byte) 3659568,
      (byte) 337188144,
    };
    // The bytes go to ByteBlob without any charset decoding, so entries outside 0 to 127 keep
    // their raw signed values.
    return new ByteBlob(arr);
  }

  /**
   * Same construction, with 27 bytes. The length and the last index written, 26, have to change
   * together.
   */
  public static String buildStringD() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[27];
        t = 1984531609;buf[0] = (byte) 1938019;t = 954180722;buf[1] = (byte) 7279;t = -1689988534;buf[2] = (byte) 621;t = -1153241292;buf[3] = (byte) 767022;t = 80543966;buf[4] = (byte) 614;t = 909634131;buf[5] = (byte) 27759;t = 1332918916;buf[6] = (byte) 20338;t = 691441484;buf[7] = (byte) 21101;t = -900272347;buf[8] = (byte) 106084217;t = -618043146;buf[9] = (byte) 14362984;t = -479366634;buf[10] = (byte) 58221;t = 854093561;buf[11] = (byte) 814;t = -14466835;buf[12] = (byte) 2090088;t = -223012288;buf[13] = (byte) 63624297;t = 1629041942;buf[14] = (byte) 99428;t = 517532845;buf[15] = (byte) 16172901;t = 246794022;buf[16] = (byte) 15424626;t = -1225696947;buf[17] = (byte) 2927;t = 1307938544;buf[18] = (byte) 623;t = -550494963;buf[19] = (byte) 58507380;t = -985642921;buf[20] = (byte) 12624;t = -1665495445;buf[21] = (byte) 626;t = -1573719836;buf[22] = (byte) 83045;t = -1380618064;buf[23] = (byte) 1389;t = -320375388;buf[24] = (byte) 993647977;t = 1974378780;buf[25] = (byte) 241013;t = 230004869;buf[26] = (byte) 877;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with a 6-byte buffer covering indices 0 to 5.
   */
  public static String buildStringE() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[6];
        t = 1982729019;buf[0] = (byte) 118;t = 1227034626;buf[1] = (byte) 599138;t = 2049145271;buf[2] = (byte) 1000559;t = -1923644420;buf[3] = (byte) 578936;t = -1272896399;buf[4] = (byte) 1511035448;t = 1191162724;buf[5] = (byte) 74447670;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 11 bytes written at indices 0 to 10.
   */
  public static String buildStringF() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[11];
        t = 1679396666;buf[0] = (byte) 102502;t = -1184891484;buf[1] = (byte) 370;t = -1361067310;buf[2] = (byte) 1466949993;t = 1495435679;buf[3] = (byte) 356;t = -971276090;buf[4] = (byte) 3169;t = -1181721696;buf[5] = (byte) 6080557;t = 555252060;buf[6] = (byte) 33889;t = 1457704835;buf[7] = (byte) 2847079;t = 632077858;buf[8] = (byte) 77157;t = -236233818;buf[9] = (byte) 63417710;t = 1946361130;buf[10] = (byte) 116;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 34 bytes, the longest buffer in this class. Indices 0 to 33 are each
   * written once.
   */
  public static String buildStringG() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[34];
        t = 2123954608;buf[0] = (byte) 129635;t = -1198653590;buf[1] = (byte) 377967;t = -959017943;buf[2] = (byte) 3181;t = -43655910;buf[3] = (byte) 518958;t = 12332069;buf[4] = (byte) 385377;t = -198779841;buf[5] = (byte) 64002928;t = 1636085264;buf[6] = (byte) 51127664;t = 2142077662;buf[7] = (byte) 261484;t = -690866273;buf[8] = (byte) 27497;t = -228123426;buf[9] = (byte) 63544435;t = -1965855000;buf[10] = (byte) 1164556148;t = -106038678;buf[11] = (byte) 511343;t = 633957855;buf[12] = (byte) 302;t = -2096274596;buf[13] = (byte) 4193;t = -2088287449;buf[14] = (byte) 4208;t = -37746857;buf[15] = (byte) 16240;t = 1691421466;buf[16] = (byte) 211427683;t = -1462029453;buf[17] = (byte) 172908;t = 1555549697;buf[18] = (byte) 47471;t = 1301460768;buf[19] = (byte) 10167662;t = -1742812504;buf[20] = (byte) 4984677;t = -378626941;buf[21] = (byte) 61192818;t = -1611243146;buf[22] = (byte) 335465518;t = -1763364187;buf[23] = (byte) 2414;t = 118823240;buf[24] = (byte) 1856613;t = 1757972957;buf[25] = (byte) 439493239;t = 620347707;buf[26] = (byte) 73;t = -1431477078;buf[27] = (byte) 11185508;t = -1998047654;buf[28] = (byte) 143557477;t = 532552631;buf[29] = (byte) 8321134;t = 146430493;buf[30] = (byte) 4468;t = -1268815527;buf[31] = (byte) 11820905;t = -1714481341;buf[32] = (byte) 161280372;t = -621562934;buf[33] = (byte) 28025;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 10 bytes written at indices 0 to 9.
   */
  public static String buildStringH() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[10];
        t = -206480919;buf[0] = (byte) 63882599;t = -938108990;buf[1] = (byte) 3278181;t = -1591592077;buf[2] = (byte) 337921902;t = -837827099;buf[3] = (byte) 864285049;t = 919748490;buf[4] = (byte) 877;t = -1282999613;buf[5] = (byte) 735343;t = -1955316499;buf[6] = (byte) 35700;t = -1262659333;buf[7] = (byte) 361;t = -535039400;buf[8] = (byte) 229487;t = -1183954484;buf[9] = (byte) 47470;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with a 6-byte buffer covering indices 0 to 5.
   */
  public static String buildStringI() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[6];
        t = -183945423;buf[0] = (byte) 501833;t = 1512042568;buf[1] = (byte) 2883;t = -1535864125;buf[2] = (byte) 2631;t = 1846634877;buf[3] = (byte) 901677;t = 346524464;buf[4] = (byte) 10575;t = 202688550;buf[5] = (byte) 12371;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 23 bytes written at indices 0 to 22.
   */
  public static String buildStringJ() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[23];
        t = 126823523;buf[0] = (byte) 3963235;t = -1150338515;buf[1] = (byte) 47983;t = 1968598400;buf[2] = (byte) 7689837;t = 912111207;buf[3] = (byte) 6958;t = 2033922286;buf[4] = (byte) 15890017;t = -127103639;buf[5] = (byte) 63596;t = 750226870;buf[6] = (byte) 357;t = -878961938;buf[7] = (byte) 208496;t = 1865699769;buf[8] = (byte) 56936;t = -995556886;buf[9] = (byte) 824852602;t = 629642865;buf[10] = (byte) 2401;t = -558572233;buf[11] = (byte) 114025;t = -1474894506;buf[12] = (byte) 688494;t = 160894405;buf[13] = (byte) 4910;t = 1664121986;buf[14] = (byte) 3174;t = -1753225439;buf[15] = (byte) 158858866;t = 1247309463;buf[16] = (byte) 76129;t = -803517726;buf[17] = (byte) 213101;t = 567827680;buf[18] = (byte) 34657;t = 154745744;buf[19] = (byte) 4722;t = 1490251702;buf[20] = (byte) 5821295;t = 2105620431;buf[21] = (byte) 16450159;t = 1612828964;buf[22] = (byte) 1575028;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 26 bytes written at indices 0 to 25.
   */
  public static String buildStringK() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[26];
        t = 1932092301;buf[0] = (byte) 7547235;t = -605485711;buf[1] = (byte) 879;t = -421818567;buf[2] = (byte) 29549;t = -339588936;buf[3] = (byte) 988844590;t = 225757531;buf[4] = (byte) 3444;t = 560306862;buf[5] = (byte) 8549;t = -2108574178;buf[6] = (byte) 136649569;t = 1461413982;buf[7] = (byte) 89197;t = 599082275;buf[8] = (byte) 1142;t = 308030781;buf[9] = (byte) 9625961;t = -323121711;buf[10] = (byte) 1893;t = 1052484814;buf[11] = (byte) 32119;t = -132559024;buf[12] = (byte) 254053;t = 1730260368;buf[13] = (byte) 1650;t = 387944560;buf[14] = (byte) 46;t = 1278147280;buf[15] = (byte) 639073640;t = -1226930800;buf[16] = (byte) 23407;t = -157488775;buf[17] = (byte) 252531;t = -327879396;buf[18] = (byte) 60532;t = -1973590627;buf[19] = (byte) 17710;t = -1090884265;buf[20] = (byte) 12515949;t = -703052750;buf[21] = (byte) 3425;t = 958297178;buf[22] = (byte) 114;t = 158058764;buf[23] = (byte) 2411;t = 1362265947;buf[24] = (byte) 41573;t = -417845610;buf[25] = (byte) 121160052;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 15 bytes written at indices 0 to 14.
   */
  public static String buildStringL() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[15];
        t = -979690725;buf[0] = (byte) 414409571;t = 628044161;buf[1] = (byte) 9583;t = -642378916;buf[2] = (byte) 13933;t = 781495035;buf[3] = (byte) 46;t = -869020660;buf[4] = (byte) 1672825;t = 358987300;buf[5] = (byte) 5477;t = 1094060244;buf[6] = (byte) 33388;t = -851012768;buf[7] = (byte) 430494316;t = 1345816747;buf[8] = (byte) 41071;t = -572912120;buf[9] = (byte) 887;t = -928621281;buf[10] = (byte) 821861;t = -1979561523;buf[11] = (byte) 578851443;t = -487606206;buf[12] = (byte) 3630;t = -415837911;buf[13] = (byte) 3699;t = 585852385;buf[14] = (byte) 4469;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 8 bytes written at indices 0 to 7.
   */
  public static String buildStringM() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[8];
        t = -1298744270;buf[0] = (byte) 357;t = -105583962;buf[1] = (byte) 15981;t = -1219200499;buf[2] = (byte) 2933;t = 113593737;buf[3] = (byte) 3549804;t = 171335966;buf[4] = (byte) 669281;t = 1227305193;buf[5] = (byte) 613652596;t = -1149577703;buf[6] = (byte) 5999;t = -398978154;buf[7] = (byte) 486998642;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 27 bytes. The length and the last index written, 26, have to change
   * together.
   */
  public static String buildStringN() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[27];
        t = -1839362075;buf[0] = (byte) 2398051;t = 1867601875;buf[1] = (byte) 111;t = 2005777360;buf[2] = (byte) 244845;t = -386071460;buf[3] = (byte) 1954447918;t = -746633649;buf[4] = (byte) 221770852;t = 888813415;buf[5] = (byte) 105;t = 458142273;buf[6] = (byte) 109;t = -1076044237;buf[7] = (byte) 6286959;t = -321152311;buf[8] = (byte) 242542;t = 1164087020;buf[9] = (byte) 582043510;t = -767195739;buf[10] = (byte) 881942889;t = 843497733;buf[11] = (byte) 100;t = 1959509215;buf[12] = (byte) 14949;t = -344251993;buf[13] = (byte) 7535;t = 682628282;buf[14] = (byte) 170657070;t = 510767788;buf[15] = (byte) 498796;t = -1160219823;buf[16] = (byte) 373;t = 1668615074;buf[17] = (byte) 99;t = 2048289580;buf[18] = (byte) 8001131;t = 932325203;buf[19] = (byte) 889;t = 923346500;buf[20] = (byte) 880;t = -1949076798;buf[21] = (byte) 1172945249;t = 816479697;buf[22] = (byte) 204119924;t = 1671790329;buf[23] = (byte) 99;t = 1512579537;buf[24] = (byte) 360;t = -1607259606;buf[25] = (byte) 1312357;t = 1130197632;buf[26] = (byte) 4414834;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with a 3-byte buffer, the shortest in this class.
   */
  public static String buildStringO() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[3];
        t = -491302685;buf[0] = (byte) 116078;t = -855934036;buf[1] = (byte) 1679215;t = 336247748;buf[2] = (byte) 42030968;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 12 bytes written at indices 0 to 11.
   */
  public static String buildStringP() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[12];
        t = -502146691;buf[0] = (byte) 474102575;t = 1451812666;buf[1] = (byte) 2835571;t = 484454177;buf[2] = (byte) 15139193;t = 1798009709;buf[3] = (byte) 7023475;t = -955824554;buf[4] = (byte) 815220;t = 424944840;buf[5] = (byte) 101;t = 233232996;buf[6] = (byte) 56941;t = -1513758528;buf[7] = (byte) 339503;t = -2098780377;buf[8] = (byte) 16755;t = -1994680800;buf[9] = (byte) 143767906;t = 440835079;buf[10] = (byte) 105;t = 1664454088;buf[11] = (byte) 52014190;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }

  /**
   * Same construction, with 10 bytes written at indices 0 to 9.
   */
  public static String buildStringQ() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        byte[] buf = new byte[10];
        t = -1549683622;buf[0] = (byte) 5236;t = -1501057735;buf[1] = (byte) 87309673;t = 2025524943;buf[2] = (byte) 989025;t = -1609096776;buf[3] = (byte) 671467630;t = 1991650537;buf[4] = (byte) 995825268;t = -1231163999;buf[5] = (byte) 2921;t = -1551692063;buf[6] = (byte) 1339489;t = -258243724;buf[7] = (byte) 504590446;t = 15466679;buf[8] = (byte) 118;t = 754554585;buf[9] = (byte) 47159661;
        return new String(buf);
      }
    };
    return stringObject.toString();
  }
}
