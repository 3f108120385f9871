package com.alvotia.core;

// Static methods that each build a string from a byte array filled inside a
// small anonymous object.
public class StringConstants {
    /**
     * Builds the string anew on every call, allocating one anonymous object and one byte array
     * each time. Callers that use it often can keep the returned value.
     */
    public static String decodeLiteral1() {
// The anonymous object exists only so the bytes are filled inside its toString. The object is
// discarded as soon as that call returns.
return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  // Takes no input, so every call returns a non-null string with the same content on a given
  // platform.
  @Override
  public String toString() {
// The array length fixes the byte count, not the char count. new String decodes with the platform
// default charset, so multi-byte sequences or unmappable bytes make the result length differ from
// 21.
byte[] buf = new byte[21];
// Writes to state never affect buf. Dropping or reordering them leaves the result unchanged, but
// every buf index must still be assigned exactly as listed.
state = -763796725;
// The cast keeps only the low 8 bits of the int, read as signed, so only the value mod 256
// matters: (byte) 300 is 44 and (byte) 200 is -56.
buf[0] = (byte) 13793635;
state = -2079920046;
buf[1] = (byte) 540783;
state = -1179224909;
buf[2] = (byte) 11885;
state = -378511777;
buf[3] = (byte) 7470;
state = 1188441545;
buf[4] = (byte) 9067;
state = -632393862;
buf[5] = (byte) 873;
state = -72492972;
buf[6] = (byte) 515438;
state = -1121282658;
buf[7] = (byte) 793421159;
state = 2028377889;
buf[8] = (byte) 126773618;
state = 786409582;
buf[9] = (byte) 5999;
state = -1214832394;
buf[10] = (byte) 367;
state = 1953805145;
buf[11] = (byte) 29812;
state = -864053465;
buf[12] = (byte) 26804014;
state = 112458012;
buf[13] = (byte) 107;
state = 1065829075;
buf[14] = (byte) 532914537;
state = 115404272;
buf[15] = (byte) 110;
state = -2093298172;
buf[16] = (byte) 4300135;
state = -443165596;
buf[17] = (byte) 3761525;
state = 365826700;
buf[18] = (byte) 1395;
state = 643445652;
buf[19] = (byte) 613;
state = -309095758;
buf[20] = (byte) 1946226;
// Decoding depends on the default charset of the running platform. Any byte outside the ASCII
// range can turn into different text, or a replacement char, where that charset differs.
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 18 bytes.
 */
public static String decodeLiteral2() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// An index left unassigned stays zero and decodes to a NUL char. The number of assignments must
// therefore match the array length.
byte[] buf = new byte[18];
state = 1511154959;
buf[0] = (byte) 5902949;
state = -1818397298;
buf[1] = (byte) 151157;
state = -1943102275;
buf[2] = (byte) 35886;
state = 1819857738;
buf[3] = (byte) 867;
state = -1321974485;
buf[4] = (byte) 90728;
state = 1814563441;
buf[5] = (byte) 865;
state = 2127469386;
buf[6] = (byte) 265933673;
state = 1430336732;
buf[7] = (byte) 715168366;
state = -642917879;
buf[8] = (byte) 870;
state = 888946339;
buf[9] = (byte) 105;
state = -1185715034;
buf[10] = (byte) 370;
state = 425862108;
buf[11] = (byte) 101;
state = 1270213796;
buf[12] = (byte) 302;
state = 1176749668;
buf[13] = (byte) 73546854;
state = -1666262602;
buf[14] = (byte) 5134188;
state = -108661808;
buf[15] = (byte) 15969;
state = 938376507;
buf[16] = (byte) 114547;
state = 11343321;
buf[17] = (byte) 1384;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 14 bytes.
 */
public static String decodeLiteral3() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[14];
state = 1853836230;
buf[0] = (byte) 28966191;
state = -1941392769;
buf[1] = (byte) 18387300;
state = -963855668;
buf[2] = (byte) 406629;
state = 1332663463;
buf[3] = (byte) 162678;
state = -1324863573;
buf[4] = (byte) 11601967;
state = 1898909944;
buf[5] = (byte) 113;
state = 350085934;
buf[6] = (byte) 43760741;
state = -2022412868;
buf[7] = (byte) 71017325;
state = -1219205723;
buf[8] = (byte) 2933;
state = 1739568723;
buf[9] = (byte) 53087;
state = -373123915;
buf[10] = (byte) 14960;
state = 931908306;
buf[11] = (byte) 465954153;
state = 864324911;
buf[12] = (byte) 1648;
state = 120773406;
buf[13] = (byte) 3685;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 3 bytes.
 */
public static String decodeLiteral4() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[3];
state = 1841036232;
// Values already within -128..127 pass through the cast unchanged.
buf[0] = (byte) 109;
state = 884817113;
buf[1] = (byte) 105;
state = -341348336;
buf[2] = (byte) 7540;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 19 bytes.
 */
public static String decodeLiteral5() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[19];
state = -1315833866;
buf[0] = (byte) 355;
state = 6027555;
buf[1] = (byte) 367;
state = -154062888;
buf[2] = (byte) 3949;
state = -1280001606;
buf[3] = (byte) 2944302;
state = -1213141882;
buf[4] = (byte) 94049;
state = 681522912;
buf[5] = (byte) 42595182;
state = -1725781089;
buf[6] = (byte) 612;
state = -1317113232;
buf[7] = (byte) 11632242;
state = 465605035;
buf[8] = (byte) 111;
state = -963535338;
buf[9] = (byte) 3177;
state = 1691634236;
buf[10] = (byte) 100;
state = 892212209;
buf[11] = (byte) 13614;
state = 708527696;
buf[12] = (byte) 21622;
state = 40261033;
buf[13] = (byte) 9829;
state = 795802873;
buf[14] = (byte) 12142;
state = -1034352158;
buf[15] = (byte) 199012;
state = -1111090561;
buf[16] = (byte) 49748073;
state = -946100542;
buf[17] = (byte) 204398;
state = -691435107;
buf[18] = (byte) 900883047;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 10 bytes.
 */
public static String decodeLiteral6() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[10];
state = -1534938689;
buf[0] = (byte) 2632;
state = 1840831268;
buf[1] = (byte) 109;
state = 8151305;
buf[2] = (byte) 31841;
state = -614248373;
buf[3] = (byte) 56163;
state = -54573913;
buf[4] = (byte) 2120196691;
state = 747672417;
buf[5] = (byte) 5704;
state = 285575827;
buf[6] = (byte) 1089;
state = -885076810;
buf[7] = (byte) 53279538;
state = -1017189850;
buf[8] = (byte) 3125;
state = -1457626703;
buf[9] = (byte) 354667574;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 54 bytes, the longest array in this class.
 */
public static String decodeLiteral7() {
return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Indices 0..53 are each assigned once. Writing to index 54 or beyond would throw
// ArrayIndexOutOfBoundsException.
byte[] buf = new byte[54];
state = -902629584;
buf[0] = (byte) 1656414;
state = -1292328632;
buf[1] = (byte) 2932264;
state = 361342945;
buf[2] = (byte) 11291967;
state = -1902655422;
buf[3] = (byte) 37379873;
state = -1390076707;
buf[4] = (byte) 354600;
state = -859577982;
buf[5] = (byte) 13104;
state = -869369534;
buf[6] = (byte) 816;
state = 1560792257;
buf[7] = (byte) 390198064;
state = 433516436;
buf[8] = (byte) 13547388;
state = 1236494986;
buf[9] = (byte) 301878;
state = -714904444;
buf[10] = (byte) 874038;
state = 2046613572;
buf[11] = (byte) 1998646;
state = 653850708;
buf[12] = (byte) 4988;
state = 1193482549;
buf[13] = (byte) 569;
state = -1227116379;
buf[14] = (byte) 766962729;
state = -190147440;
buf[15] = (byte) 32068905;
state = -1374921374;
buf[16] = (byte) 348;
state = -488446386;
buf[17] = (byte) 237907556;
state = 1943919513;
buf[18] = (byte) 3707;
state = -1931550596;
buf[19] = (byte) 563;
state = 2109234953;
buf[20] = (byte) 125;
state = 1619187330;
buf[21] = (byte) 395309;
state = 4530144;
buf[22] = (byte) 35391;
state = 340218856;
buf[23] = (byte) 40;
state = -1966488961;
buf[24] = (byte) 1164239167;
state = -2109576187;
buf[25] = (byte) 16673;
state = -2061715189;
buf[26] = (byte) 1064;
state = 1093156033;
buf[27] = (byte) 273289008;
state = -585164713;
buf[28] = (byte) 28982832;
state = -148285972;
buf[29] = (byte) 63273;
state = -1255600065;
buf[30] = (byte) 46377;
state = -982474442;
buf[31] = (byte) 12636;
state = -94089884;
buf[32] = (byte) 64100;
state = 1022777665;
buf[33] = (byte) 7803;
state = 106005474;
buf[34] = (byte) 50;
state = 323971037;
buf[35] = (byte) 20248189;
state = 579563478;
buf[36] = (byte) 35373;
state = -1822535693;
buf[37] = (byte) 38631743;
state = -2069026784;
buf[38] = (byte) 8695080;
state = -2029005364;
buf[39] = (byte) 138303;
state = -654953959;
buf[40] = (byte) 227500833;
state = 21198994;
buf[41] = (byte) 40;
state = 186655495;
buf[42] = (byte) 11665968;
state = 409780616;
buf[43] = (byte) 400176;
state = 389037919;
buf[44] = (byte) 5936;
state = 465963095;
buf[45] = (byte) 56880;
state = -720853269;
buf[46] = (byte) 3490345;
state = 1554342329;
buf[47] = (byte) 5929;
state = 2104585213;
buf[48] = (byte) 8028;
state = -862205414;
buf[49] = (byte) 1636;
state = 1593578275;
buf[50] = (byte) 379;
state = 1906335356;
buf[51] = (byte) 3636;
state = -3791622;
buf[52] = (byte) 2145587837;
state = -1035309158;
buf[53] = (byte) 3108;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 29 bytes.
 */
public static String decodeLiteral8() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[29];
state = -40937783;
buf[0] = (byte) 16227;
state = 2015098823;
buf[1] = (byte) 122991;
state = -1686633744;
buf[2] = (byte) 621;
state = -2049943041;
buf[3] = (byte) 1070;
state = -1657205354;
buf[4] = (byte) 80498;
state = -703206717;
buf[5] = (byte) 1795880289;
state = -1095416978;
buf[6] = (byte) 399943789;
state = 1771158533;
buf[7] = (byte) 6756;
state = -603745620;
buf[8] = (byte) 1802354;
state = -420437584;
buf[9] = (byte) 3695;
state = -1503014197;
buf[10] = (byte) 42601;
state = -1512888881;
buf[11] = (byte) 1358436;
state = -2015076946;
buf[12] = (byte) 4452910;
state = -1060826748;
buf[13] = (byte) 808535137;
state = 1614283373;
buf[14] = (byte) 49264;
state = -687317775;
buf[15] = (byte) 3440;
state = -52259631;
buf[16] = (byte) 32369;
state = 909007317;
buf[17] = (byte) 227251829;
state = -579663062;
buf[18] = (byte) 1814113;
state = -842336011;
buf[19] = (byte) 13170;
state = 656774851;
buf[20] = (byte) 328387425;
state = 266432192;
buf[21] = (byte) 1040750;
state = 1506859333;
buf[22] = (byte) 5748;
state = -1766531625;
buf[23] = (byte) 77161;
state = 1164871732;
buf[24] = (byte) 17774;
state = 358996867;
buf[25] = (byte) 5477;
state = -478133800;
buf[26] = (byte) 7280;
state = -1227123065;
buf[27] = (byte) 1497970;
state = 568634852;
buf[28] = (byte) 17769839;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 7 bytes.
 */
public static String decodeLiteral9() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[7];
state = 436207095;
buf[0] = (byte) 103;
state = -517163354;
buf[1] = (byte) 461157;
state = 846651492;
buf[2] = (byte) 206702;
state = -1036872271;
buf[3] = (byte) 99429;
state = -2000614509;
buf[4] = (byte) 286794098;
state = -1788008187;
buf[5] = (byte) 306025;
state = 1295107088;
buf[6] = (byte) 39523;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 19 bytes.
 */
public static String decodeLiteral10() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[19];
state = 1674319763;
buf[0] = (byte) 99;
state = -1195924380;
buf[1] = (byte) 94575;
state = 1001090614;
buf[2] = (byte) 488813;
state = 683344957;
buf[3] = (byte) 2606;
state = 2039137567;
buf[4] = (byte) 3982690;
state = -1116781033;
buf[5] = (byte) 198636641;
state = -103392007;
buf[6] = (byte) 65493363;
state = 847563433;
buf[7] = (byte) 1655397;
state = -763043058;
buf[8] = (byte) 441490529;
state = 1886560804;
buf[9] = (byte) 112;
state = 2061766171;
buf[10] = (byte) 64430192;
state = -1290351014;
buf[11] = (byte) 358;
state = -199693625;
buf[12] = (byte) 7998581;
state = 1402394676;
buf[13] = (byte) 2739052;
state = -1579830918;
buf[14] = (byte) 2651500;
state = -1852372033;
buf[15] = (byte) 74542;
state = 816617860;
buf[16] = (byte) 12759654;
state = 2012474487;
buf[17] = (byte) 119;
state = -81732515;
buf[18] = (byte) 8036;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 5 bytes.
 */
public static String decodeLiteral11() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[5];
state = 389258015;
buf[0] = (byte) 3041078;
state = 126711224;
buf[1] = (byte) 7733;
state = -508969873;
buf[2] = (byte) 7221;
state = 416141585;
buf[3] = (byte) 1587;
state = -1651383074;
buf[4] = (byte) 660896055;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 15 bytes.
 */
public static String decodeLiteral12() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[15];
state = -1540859016;
buf[0] = (byte) 2626;
state = 1547287435;
buf[1] = (byte) 47219;
state = 1525582976;
buf[2] = (byte) 186228;
state = 860172572;
buf[3] = (byte) 210003;
state = -294537593;
buf[4] = (byte) 250026856;
state = 1355334233;
buf[5] = (byte) 2647137;
state = -2027304222;
buf[6] = (byte) 2214514;
state = 424472715;
buf[7] = (byte) 101;
state = 1303532552;
buf[8] = (byte) 39780;
state = -1622752970;
buf[9] = (byte) 40774;
state = -1894852898;
buf[10] = (byte) 1200057199;
state = -1361378435;
buf[11] = (byte) 179052;
state = 543449417;
buf[12] = (byte) 8292;
state = -1296807484;
buf[13] = (byte) 357;
state = 97020439;
buf[14] = (byte) 370;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 26 bytes.
 */
public static String decodeLiteral13() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[26];
state = -437995917;
buf[0] = (byte) 1839;
state = 844007091;
buf[1] = (byte) 100;
state = 1637295056;
buf[2] = (byte) 6245;
state = 14801567;
buf[3] = (byte) 14454;
state = 705416140;
buf[4] = (byte) 43055;
state = 2111617431;
buf[5] = (byte) 16497011;
state = 1201263037;
buf[6] = (byte) 300315759;
state = 459432926;
buf[7] = (byte) 1794659;
state = 1795234225;
buf[8] = (byte) 107;
state = -1691733323;
buf[9] = (byte) 20337765;
state = 488631675;
buf[10] = (byte) 116;
state = 324605842;
buf[11] = (byte) 2535983;
state = 1823105553;
buf[12] = (byte) 7121506;
state = 203998740;
buf[13] = (byte) 97;
state = 991619535;
buf[14] = (byte) 247904883;
state = -1856406224;
buf[15] = (byte) 148837;
state = -1508538065;
buf[16] = (byte) 2721122;
state = 1996538672;
buf[17] = (byte) 3899489;
state = 1113011940;
buf[18] = (byte) 69563246;
state = 1550593182;
buf[19] = (byte) 48456036;
state = 565150756;
buf[20] = (byte) 17247;
state = -1253970692;
buf[21] = (byte) 95031143;
state = 1127066790;
buf[22] = (byte) 35220837;
state = 285372150;
buf[23] = (byte) 1114734;
state = 453212508;
buf[24] = (byte) 1770361;
state = -651128230;
buf[25] = (byte) 868;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 3 bytes.
 */
public static String decodeLiteral14() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[3];
state = 740459253;
// However large the literal, it contributes exactly one byte, taken from its low 8 bits.
buf[0] = (byte) 1446209;
state = 1871215242;
buf[1] = (byte) 935607621;
state = 1553683344;
buf[2] = (byte) 6069075;
return new String(buf);
}
}.toString();
}
/**
 * Same steps as decodeLiteral1, over 30 bytes.
 */
public static String decodeLiteral15() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
byte[] buf = new byte[30];
state = 707467514;
buf[0] = (byte) 11054179;
state = -1210270251;
buf[1] = (byte) 367;
state = -1898231730;
buf[2] = (byte) 146285;
state = 510706033;
buf[3] = (byte) 63838254;
state = -1088968882;
buf[4] = (byte) 782714;
state = -1942999616;
buf[5] = (byte) 1121;
state = 1732903623;
buf[6] = (byte) 866451811;
state = -494558634;
buf[7] = (byte) 3711336;
state = -2045870736;
buf[8] = (byte) 274547;
state = 110477791;
buf[9] = (byte) 107888;
state = -1978796197;
buf[10] = (byte) 282735;
state = -788189733;
buf[11] = (byte) 109586798;
state = 866895947;
buf[12] = (byte) 103;
state = -687099893;
buf[13] = (byte) 220206;
state = -1549510370;
buf[14] = (byte) 5236;
state = 1706054036;
buf[15] = (byte) 426513509;
state = 1875930609;
buf[16] = (byte) 7327853;
state = 518188546;
buf[17] = (byte) 16193392;
state = 324974913;
buf[18] = (byte) 2538866;
state = 703079871;
buf[19] = (byte) 175769967;
state = 387018580;
buf[20] = (byte) 1511791;
state = 475483268;
buf[21] = (byte) 116084;
state = 1919949401;
buf[22] = (byte) 114;
state = -1509340000;
buf[23] = (byte) 87050853;
state = -1713972274;
buf[24] = (byte) 630125;
state = -1907507560;
buf[25] = (byte) 2331503;
state = -949320543;
buf[26] = (byte) 3190;
state = -647564906;
buf[27] = (byte) 911850597;
state = -1394958438;
buf[28] = (byte) 177002;
state = -1351775419;
buf[29] = (byte) 2874210;
// The last write fills index 29, so every slot of the 30-byte array is set before decoding.
return new String(buf);
}
}.toString();
}
}
