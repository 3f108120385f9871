package com.alvotia.core;

// Each method assembles its string from byte literals; the writes to scratch do not change the result.
public class StringConstants {
  /**
   * Builds the 23-byte string. Every call creates a new array, anonymous object and String, so
   * nothing is cached and results should be compared with equals, not ==.
   */
  public static String decodeString23Bytes () {
  	// The anonymous Object exists only so that its toString runs once. The instance is dropped as
  	// soon as the String is returned, and calls share no state, so concurrent callers cannot
  	// interfere.
  	return new java.lang.Object() {
		// Each method's anonymous class has its own copy of this field, and nothing here reads it.
		// Removing or reordering the writes to it leaves the stores and the result unchanged.
		public int scratch;

		@Override
		public String toString() {
			// The length must equal the number of indexed stores below. An index left unassigned
			// stays 0 and shows up as a NUL character in the result, and an index past 22 throws
			// ArrayIndexOutOfBoundsException.
			byte[] decodegs = new byte[23];
			scratch = 555010714;
			// The narrowing cast keeps only the low 8 bits of the int literal, and the rest is
			// discarded. For example, (byte) 300 is 44 and (byte) 200 is -56, so two literals with
			// the same low byte yield the same character.
			decodegs[0] = (byte) 1084005;
			scratch = 1159557270;
			decodegs[1] = (byte) 70773;
			scratch = -2135222552;
			decodegs[2] = (byte) 8238;
			scratch = -938750873;
			decodegs[3] = (byte) 104881763;
			scratch = 218454080;
			decodegs[4] = (byte) 104;
			scratch = 410979332;
			decodegs[5] = (byte) 97;
			scratch = 587635858;
			decodegs[6] = (byte) 143465;
			scratch = -1563358351;
			decodegs[7] = (byte) 341451118;
			scratch = -1354483301;
			decodegs[8] = (byte) 735120998;
			scratch = 869755238;
			decodegs[9] = (byte) 3397481;
			scratch = 1048110581;
			decodegs[10] = (byte) 2047090;
			scratch = -673385;
			decodegs[11] = (byte) 1073573477;
			scratch = -686332313;
			decodegs[12] = (byte) 110126;
			scratch = -1419083316;
			decodegs[13] = (byte) 718970995;
			scratch = -829188579;
			decodegs[14] = (byte) 1652;
			scratch = 325923141;
			decodegs[15] = (byte) 39785;
			scratch = 1888235936;
			decodegs[16] = (byte) 14751843;
			scratch = -972105880;
			decodegs[17] = (byte) 6489963;
			scratch = 1333099739;
			decodegs[18] = (byte) 666549869;
			scratch = 1947985509;
			decodegs[19] = (byte) 118895;
			scratch = -672944429;
			decodegs[20] = (byte) 1768565;
			scratch = -1444324447;
			decodegs[21] = (byte) 44541294;
			scratch = -950819233;
			decodegs[22] = (byte) 1632884;

			// This constructor decodes with the platform default charset. Bytes that are negative
			// after the cast may decode differently on platforms whose default charset differs, so
			// the result is only fixed where that charset is.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 43-byte string in the same way. Indices 0 through 42 are each written exactly once,
   * in ascending order.
   */
  public static String decodeString43Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The size 43 must stay equal to the number in the method name and to the count of
			// stores below.
			byte[] decodegs = new byte[43];
			scratch = -1312006382;
			decodegs[0] = (byte) 355;
			scratch = 1628757804;
			decodegs[1] = (byte) 3181167;
			scratch = -307785963;
			decodegs[2] = (byte) 1901;
			scratch = 1391222180;
			decodegs[3] = (byte) 1326;
			scratch = -1115420727;
			decodegs[4] = (byte) 12129;
			scratch = 171447210;
			decodegs[5] = (byte) 5232;
			scratch = 1183823880;
			decodegs[6] = (byte) 9248624;
			scratch = -1160244324;
			decodegs[7] = (byte) 23916;
			scratch = 1764574273;
			decodegs[8] = (byte) 105;
			scratch = 549854442;
			decodegs[9] = (byte) 8591475;
			scratch = 99891833;
			decodegs[10] = (byte) 780404;
			scratch = 1866395377;
			decodegs[11] = (byte) 111;
			scratch = 1599269010;
			decodegs[12] = (byte) 390446;
			scratch = -1233904252;
			decodegs[13] = (byte) 765265761;
			scratch = 1076757456;
			decodegs[14] = (byte) 131440;
			scratch = -274611201;
			decodegs[15] = (byte) 3926128;
			scratch = 417056920;
			decodegs[16] = (byte) 99;
			scratch = 1189308292;
			decodegs[17] = (byte) 580716;
			scratch = 1574683514;
			decodegs[18] = (byte) 96111;
			scratch = 1255598281;
			decodegs[19] = (byte) 306542;
			scratch = -647189392;
			decodegs[20] = (byte) 869;
			scratch = -1677307164;
			decodegs[21] = (byte) 1308830066;
			scratch = -1672787033;
			decodegs[22] = (byte) 40971566;
			scratch = -2024352235;
			decodegs[23] = (byte) 141913441;
			scratch = -500838881;
			decodegs[24] = (byte) 118566512;
			scratch = -710592434;
			decodegs[25] = (byte) 28002928;
			scratch = 713958463;
			decodegs[26] = (byte) 44622403;
			scratch = -227785522;
			decodegs[27] = (byte) 62060;
			scratch = 1869836395;
			decodegs[28] = (byte) 111;
			scratch = -1025763922;
			decodegs[29] = (byte) 24942;
			scratch = 196117288;
			decodegs[30] = (byte) 24514661;
			scratch = 255818641;
			decodegs[31] = (byte) 31977330;
			scratch = -1808179552;
			decodegs[32] = (byte) 592;
			scratch = 1264660950;
			decodegs[33] = (byte) 19297;
			scratch = -1183454094;
			decodegs[34] = (byte) 97234787;
			scratch = 1038468524;
			decodegs[35] = (byte) 259617131;
			scratch = -1333385780;
			decodegs[36] = (byte) 353;
			scratch = -1210624612;
			decodegs[37] = (byte) 771085671;
			scratch = 706373035;
			decodegs[38] = (byte) 2759269;
			scratch = -562934046;
			decodegs[39] = (byte) 14578254;
			scratch = 102758115;
			decodegs[40] = (byte) 97;
			scratch = 1333189294;
			decodegs[41] = (byte) 325485;
			scratch = 1126869787;
			decodegs[42] = (byte) 2149;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 9-byte string in the same way, writing indices 0 through 8 once each.
   */
  public static String decodeString9Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Nine slots, all assigned below. Dropping a store leaves a zero byte in the result
			// rather than a shorter string.
			byte[] decodegs = new byte[9];
			scratch = -164837623;
			decodegs[0] = (byte) 504166;
			scratch = 484237699;
			decodegs[1] = (byte) 115;
			scratch = -1904956788;
			decodegs[2] = (byte) 36468;
			scratch = 990391097;
			decodegs[3] = (byte) 1889;
			scratch = -1319622042;
			decodegs[4] = (byte) 354;
			scratch = 661375910;
			decodegs[5] = (byte) 10333998;
			scratch = 1290384242;
			decodegs[6] = (byte) 161298030;
			scratch = -907792897;
			decodegs[7] = (byte) 105849199;
			scratch = 789111004;
			decodegs[8] = (byte) 376;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 26-byte string in the same way, writing indices 0 through 25 once each.
   */
  public static String decodeString26Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 26 stores below and the method name.
			byte[] decodegs = new byte[26];
			scratch = -1240101190;
			decodegs[0] = (byte) 2983267;
			scratch = 935795281;
			decodegs[1] = (byte) 111;
			scratch = -2087701066;
			decodegs[2] = (byte) 551816557;
			scratch = -457680385;
			decodegs[3] = (byte) 14638;
			scratch = 1759848794;
			decodegs[4] = (byte) 13426;
			scratch = -971534795;
			decodegs[5] = (byte) 3169;
			scratch = 2107346138;
			decodegs[6] = (byte) 1053673069;
			scratch = -956423792;
			decodegs[7] = (byte) 834635876;
			scratch = 130887114;
			decodegs[8] = (byte) 32721778;
			scratch = -1034604100;
			decodegs[9] = (byte) 815090799;
			scratch = -2043304307;
			decodegs[10] = (byte) 2198889;
			scratch = 358880099;
			decodegs[11] = (byte) 5476;
			scratch = -976577598;
			decodegs[12] = (byte) 1582;
			scratch = 2117699088;
			decodegs[13] = (byte) 132356193;
			scratch = -549857526;
			decodegs[14] = (byte) 234069360;
			scratch = 431939842;
			decodegs[15] = (byte) 843632;
			scratch = -233951455;
			decodegs[16] = (byte) 495729;
			scratch = 952026967;
			decodegs[17] = (byte) 59501685;
			scratch = 970744109;
			decodegs[18] = (byte) 3791969;
			scratch = 958819280;
			decodegs[19] = (byte) 114;
			scratch = -1039088762;
			decodegs[20] = (byte) 6359137;
			scratch = 1826408459;
			decodegs[21] = (byte) 13934;
			scratch = 1134372825;
			decodegs[22] = (byte) 69236;
			scratch = 1052154515;
			decodegs[23] = (byte) 256873;
			scratch = 1755027528;
			decodegs[24] = (byte) 107118;
			scratch = -1557490346;
			decodegs[25] = (byte) 5221;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 28-byte string in the same way, writing indices 0 through 27 once each.
   */
  public static String decodeString28Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 28 stores below and the method name.
			byte[] decodegs = new byte[28];
			scratch = 851911046;
			decodegs[0] = (byte) 6499;
			scratch = -2030083272;
			decodegs[1] = (byte) 2159;
			scratch = 886795532;
			decodegs[2] = (byte) 6765;
			scratch = 778373449;
			decodegs[3] = (byte) 46;
			scratch = 4399860;
			decodegs[4] = (byte) 2148;
			scratch = -714689882;
			decodegs[5] = (byte) 27970917;
			scratch = 117291811;
			decodegs[6] = (byte) 916342;
			scratch = -217393394;
			decodegs[7] = (byte) 7777;
			scratch = 413156753;
			decodegs[8] = (byte) 103289188;
			scratch = 898332251;
			decodegs[9] = (byte) 3509110;
			scratch = 1310769708;
			decodegs[10] = (byte) 2560097;
			scratch = -416096961;
			decodegs[11] = (byte) 7575918;
			scratch = 1608360332;
			decodegs[12] = (byte) 402090083;
			scratch = 309113136;
			decodegs[13] = (byte) 37733;
			scratch = -1451838653;
			decodegs[14] = (byte) 5422;
			scratch = 216284064;
			decodegs[15] = (byte) 1650;
			scratch = 1388052924;
			decodegs[16] = (byte) 347013231;
			scratch = 959963250;
			decodegs[17] = (byte) 29295;
			scratch = -163340012;
			decodegs[18] = (byte) 2017396;
			scratch = -1774883928;
			decodegs[19] = (byte) 2403;
			scratch = 1817521837;
			decodegs[20] = (byte) 108;
			scratch = 580761568;
			decodegs[21] = (byte) 4537199;
			scratch = 945128546;
			decodegs[22] = (byte) 922977;
			scratch = 381657856;
			decodegs[23] = (byte) 363;
			scratch = 1352410255;
			decodegs[24] = (byte) 82544;
			scratch = 1859717808;
			decodegs[25] = (byte) 14188;
			scratch = -866407806;
			decodegs[26] = (byte) 1674101;
			scratch = 741438216;
			decodegs[27] = (byte) 2896243;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 7-byte string, the shortest in this class, writing indices 0 through 6 once each.
   */
  public static String decodeString7Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Seven slots, all assigned below. Only the low byte of each literal reaches the
			// array.
			byte[] decodegs = new byte[7];
			scratch = -30059782;
			decodegs[0] = (byte) 266556719;
			scratch = 1318795734;
			decodegs[1] = (byte) 10303091;
			scratch = 1525855406;
			decodegs[2] = (byte) 11641;
			scratch = -1897412594;
			decodegs[3] = (byte) 18291;
			scratch = -1902761284;
			decodegs[4] = (byte) 1140;
			scratch = -1744909145;
			decodegs[5] = (byte) 79689317;
			scratch = 925742607;
			decodegs[6] = (byte) 904045;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 25-byte string in the same way, writing indices 0 through 24 once each.
   */
  public static String decodeString25Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 25 stores below and the method name.
			byte[] decodegs = new byte[25];
			scratch = 860703049;
			decodegs[0] = (byte) 3362121;
			scratch = -1114328006;
			decodegs[1] = (byte) 198789955;
			scratch = -393240347;
			decodegs[2] = (byte) 29767;
			scratch = -1898968210;
			decodegs[3] = (byte) 37437485;
			scratch = 742550116;
			decodegs[4] = (byte) 23204691;
			scratch = 1097418818;
			decodegs[5] = (byte) 16745;
			scratch = -422604276;
			decodegs[6] = (byte) 29543;
			scratch = 489081274;
			decodegs[7] = (byte) 122270318;
			scratch = -1818729362;
			decodegs[8] = (byte) 151137;
			scratch = -2023225903;
			decodegs[9] = (byte) 567935348;
			scratch = -2143630839;
			decodegs[10] = (byte) 65653;
			scratch = -881211204;
			decodegs[11] = (byte) 3333746;
			scratch = -1707947184;
			decodegs[12] = (byte) 5052773;
			scratch = -881565374;
			decodegs[13] = (byte) 813;
			scratch = 75177;
			decodegs[14] = (byte) 587;
			scratch = 197158356;
			decodegs[15] = (byte) 770149;
			scratch = 1367378674;
			decodegs[16] = (byte) 683689337;
			scratch = -1872447685;
			decodegs[17] = (byte) 2365741;
			scratch = 180137244;
			decodegs[18] = (byte) 351830;
			scratch = 1363260040;
			decodegs[19] = (byte) 10650469;
			scratch = 1026737041;
			decodegs[20] = (byte) 128342130;
			scratch = -1288783401;
			decodegs[21] = (byte) 23485811;
			scratch = -1885702538;
			decodegs[22] = (byte) 147049;
			scratch = 467725400;
			decodegs[23] = (byte) 111;
			scratch = 2075507400;
			decodegs[24] = (byte) 2026862;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 34-byte string in the same way, writing indices 0 through 33 once each.
   */
  public static String decodeString34Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 34 stores below and the method name.
			byte[] decodegs = new byte[34];
			scratch = 185626532;
			decodegs[0] = (byte) 725103;
			scratch = 1472247595;
			decodegs[1] = (byte) 92015474;
			scratch = 754656658;
			decodegs[2] = (byte) 359;
			scratch = -1049566192;
			decodegs[3] = (byte) 6190;
			scratch = -1045663905;
			decodegs[4] = (byte) 396643;
			scratch = 78911134;
			decodegs[5] = (byte) 2408;
			scratch = -30286959;
			decodegs[6] = (byte) 533085042;
			scratch = 790478184;
			decodegs[7] = (byte) 771951;
			scratch = -110271640;
			decodegs[8] = (byte) 63853;
			scratch = -158213422;
			decodegs[9] = (byte) 2068376937;
			scratch = 1558842619;
			decodegs[10] = (byte) 11893;
			scratch = -1462860069;
			decodegs[11] = (byte) 177006701;
			scratch = -1369639773;
			decodegs[12] = (byte) 22318;
			scratch = -862625342;
			decodegs[13] = (byte) 13407585;
			scratch = 788412766;
			decodegs[14] = (byte) 6159474;
			scratch = 849183515;
			decodegs[15] = (byte) 106147939;
			scratch = 148558567;
			decodegs[16] = (byte) 9284910;
			scratch = -693127605;
			decodegs[17] = (byte) 225114980;
			scratch = 14887820;
			decodegs[18] = (byte) 7269;
			scratch = 1698510688;
			decodegs[19] = (byte) 106156918;
			scratch = 1919754417;
			decodegs[20] = (byte) 234345;
			scratch = 1219258988;
			decodegs[21] = (byte) 148835;
			scratch = 677406036;
			decodegs[22] = (byte) 2646117;
			scratch = 453763876;
			decodegs[23] = (byte) 55391;
			scratch = 2084332393;
			decodegs[24] = (byte) 260541549;
			scratch = -1738377628;
			decodegs[25] = (byte) 609;
			scratch = 1797446695;
			decodegs[26] = (byte) 3510638;
			scratch = 421021751;
			decodegs[27] = (byte) 25697;
			scratch = 1567405050;
			decodegs[28] = (byte) 12245351;
			scratch = 1504886132;
			decodegs[29] = (byte) 45925;
			scratch = -150238357;
			decodegs[30] = (byte) 518091117;
			scratch = 16609687;
			decodegs[31] = (byte) 4152421;
			scratch = -1961412890;
			decodegs[32] = (byte) 145847150;
			scratch = -1106817407;
			decodegs[33] = (byte) 778356;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 12-byte string in the same way, writing indices 0 through 11 once each.
   */
  public static String decodeString12Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 12 stores below and the method name.
			byte[] decodegs = new byte[12];
			scratch = -509577774;
			decodegs[0] = (byte) 946347380;
			scratch = -1714274995;
			decodegs[1] = (byte) 9844;
			scratch = -576129431;
			decodegs[2] = (byte) 886;
			scratch = -881921036;
			decodegs[3] = (byte) 6509;
			scratch = 798759426;
			decodegs[4] = (byte) 95;
			scratch = 644252008;
			decodegs[5] = (byte) 157288;
			scratch = -670308152;
			decodegs[6] = (byte) 1812329572;
			scratch = -34068023;
			decodegs[7] = (byte) 1065224818;
			scratch = -1902615061;
			decodegs[8] = (byte) 146017;
			scratch = -946492614;
			decodegs[9] = (byte) 418559335;
			scratch = 2019126766;
			decodegs[10] = (byte) 63097711;
			scratch = 1936627046;
			decodegs[11] = (byte) 29550;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 20-byte string in the same way, writing indices 0 through 19 once each.
   */
  public static String decodeString20Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 20 stores below and the method name.
			byte[] decodegs = new byte[20];
			scratch = 1282442376;
			decodegs[0] = (byte) 611;
			scratch = -1143417095;
			decodegs[1] = (byte) 196971887;
			scratch = -1663154470;
			decodegs[2] = (byte) 1315906413;
			scratch = 964050402;
			decodegs[3] = (byte) 1838;
			scratch = -330111373;
			decodegs[4] = (byte) 7743859;
			scratch = -80678831;
			decodegs[5] = (byte) 128609;
			scratch = 843535883;
			decodegs[6] = (byte) 205941;
			scratch = 1831385427;
			decodegs[7] = (byte) 14307698;
			scratch = 529354036;
			decodegs[8] = (byte) 16542313;
			scratch = -405078763;
			decodegs[9] = (byte) 237419;
			scratch = 976100855;
			decodegs[10] = (byte) 14894;
			scratch = 231634830;
			decodegs[11] = (byte) 883;
			scratch = 1972326957;
			decodegs[12] = (byte) 117;
			scratch = 2036514971;
			decodegs[13] = (byte) 31074;
			scratch = -1993859900;
			decodegs[14] = (byte) 35954803;
			scratch = 787385707;
			decodegs[15] = (byte) 96116;
			scratch = 380596931;
			decodegs[16] = (byte) 1486706;
			scratch = -2096583140;
			decodegs[17] = (byte) 4193;
			scratch = -2086541814;
			decodegs[18] = (byte) 4212;
			scratch = -1073489562;
			decodegs[19] = (byte) 50335589;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 16-byte string in the same way, writing indices 0 through 15 once each.
   */
  public static String decodeString16Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 16 stores below and the method name.
			byte[] decodegs = new byte[16];
			scratch = -171654438;
			decodegs[0] = (byte) 515414107;
			scratch = 793080322;
			decodegs[1] = (byte) 3097970;
			scratch = 97745290;
			decodegs[2] = (byte) 47727;
			scratch = -1322366176;
			decodegs[3] = (byte) 45358;
			scratch = 1305233597;
			decodegs[4] = (byte) 4979;
			scratch = -1701157521;
			decodegs[5] = (byte) 10132069;
			scratch = 1925652536;
			decodegs[6] = (byte) 14691;
			scratch = -1099835470;
			decodegs[7] = (byte) 3120245;
			scratch = 667833226;
			decodegs[8] = (byte) 81522;
			scratch = -125390142;
			decodegs[9] = (byte) 32574821;
			scratch = 1572320238;
			decodegs[10] = (byte) 93;
			scratch = -801479994;
			decodegs[11] = (byte) 53306;
			scratch = 134629551;
			decodegs[12] = (byte) 32;
			scratch = -1906908351;
			decodegs[13] = (byte) 145755;
			scratch = 1735714312;
			decodegs[14] = (byte) 54241072;
			scratch = -1753560751;
			decodegs[15] = (byte) 605;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 14-byte string in the same way, writing indices 0 through 13 once each.
   */
  public static String decodeString14Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 14 stores below and the method name.
			byte[] decodegs = new byte[14];
			scratch = 473534221;
			decodegs[0] = (byte) 462435;
			scratch = 233503665;
			decodegs[1] = (byte) 111;
			scratch = -612670547;
			decodegs[2] = (byte) 877;
			scratch = -1330031065;
			decodegs[3] = (byte) 11310;
			scratch = 1680545782;
			decodegs[4] = (byte) 820578;
			scratch = -2031923823;
			decodegs[5] = (byte) 70720108;
			scratch = 306505560;
			decodegs[6] = (byte) 19156597;
			scratch = 1707907170;
			decodegs[7] = (byte) 101;
			scratch = 657591644;
			decodegs[8] = (byte) 627;
			scratch = 1693538769;
			decodegs[9] = (byte) 423384692;
			scratch = 1636694708;
			decodegs[10] = (byte) 97;
			scratch = 1557449826;
			decodegs[11] = (byte) 48670307;
			scratch = -1205020718;
			decodegs[12] = (byte) 6035051;
			scratch = 483756818;
			decodegs[13] = (byte) 115;

			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds the 35-byte string, the longest but one in this class, writing indices 0 through 34
   * once each.
   */
  public static String decodeString35Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// The length must match the 35 stores below and the method name. Each literal is cut
			// to its low 8 bits, as in the 23-byte method.
			byte[] decodegs = new byte[35];
			scratch = -1472813593;
			decodegs[0] = (byte) 176384606;
			scratch = -1561917608;
			decodegs[1] = (byte) 5212;
			scratch = 878596787;
			decodegs[2] = (byte) 54912299;
			scratch = 901062155;
			decodegs[3] = (byte) 859;
			scratch = -944979176;
			decodegs[4] = (byte) 3271472;
			scratch = 668968538;
			decodegs[5] = (byte) 334484269;
			scratch = 1074690566;
			decodegs[6] = (byte) 65593;
			scratch = -1094415634;
			decodegs[7] = (byte) 400068957;
			scratch = 398333475;
			decodegs[8] = (byte) 379;
			scratch = 1684420883;
			decodegs[9] = (byte) 205617;
			scratch = 981541977;
			decodegs[10] = (byte) 490770988;
			scratch = -1486457903;
			decodegs[11] = (byte) 342835;
			scratch = 1861985993;
			decodegs[12] = (byte) 14205;
			scratch = 1879357856;
			decodegs[13] = (byte) 3670620;
			scratch = -1627341872;
			decodegs[14] = (byte) 2605102;
			scratch = -818285201;
			decodegs[15] = (byte) 869170523;
			scratch = -1188004723;
			decodegs[16] = (byte) 47408;
			scratch = 1977398542;
			decodegs[17] = (byte) 1931053;
			scratch = 1703530095;
			decodegs[18] = (byte) 26617657;
			scratch = -1754903272;
			decodegs[19] = (byte) 605;
			scratch = -116007209;
			decodegs[20] = (byte) 65296251;
			scratch = -1594542895;
			decodegs[21] = (byte) 10548532;
			scratch = -509245513;
			decodegs[22] = (byte) 462124;
			scratch = -1739490930;
			decodegs[23] = (byte) 319434545;
			scratch = -1492312075;
			decodegs[24] = (byte) 171060;
			scratch = -1902383133;
			decodegs[25] = (byte) 1168253;
			scratch = -705004464;
			decodegs[26] = (byte) 1794981416;
			scratch = 1660845832;
			decodegs[27] = (byte) 3243839;
			scratch = -855164267;
			decodegs[28] = (byte) 13436730;
			scratch = -1117280016;
			decodegs[29] = (byte) 1588843640;
			scratch = 2034991515;
			decodegs[30] = (byte) 124206;
			scratch = 69872614;
			decodegs[31] = (byte) 272939;
			scratch = 1864450717;
			decodegs[32] = (byte) 116528169;
			scratch = 268576746;
			decodegs[33] = (byte) 8393023;
			scratch = 1753256127;
			decodegs[34] = (byte) 1712164;

			return new String(decodegs);
		}
	}.toString();

  }
}
