package com.alvotia.core;

// Each method rebuilds one string from its encoded bytes.
public class EncodedStrings {

	/**
	 * Each call builds a new byte array and a new String. Nothing is cached, so a caller that
	 * needs the value often should keep the returned string.
	 */
	public static String decodeString1(){
		
		// The bytes are assembled inside toString of an anonymous object. That object is created
		// and dropped in one expression, so the caller only ever gets the String.
		return new Object() {
	        public int t; 

	        @Override
	        public String toString() {       
	            // The array length must match the number of assignments below. Every index from 0
	            // to 61 is written once, so no slot is left at its default zero. A length change
	            // without a matching change to the assignments would add trailing zero bytes or
	            // throw ArrayIndexOutOfBoundsException.
	            byte[] buf = new byte[62];
	// The cast to byte keeps only the low 8 bits of each int literal, so a large literal still
	// becomes a single byte. For example, (byte) 0x1234 gives 0x34 and (byte) 0x1FF gives -1. Only
	// those low 8 bits of a literal affect the result.
	t = 305070559;buf[0] = (byte) 9310;
	t = -1374163621;buf[1] = (byte) 348;
	t = 681811673;buf[2] = (byte) 2600;
	t = -421005381;buf[3] = (byte) 472895;
	t = -904321665;buf[4] = (byte) 808;
	t = -1562714810;buf[5] = (byte) 1334107;
	t = 913623949;buf[6] = (byte) 892210;
	t = -1820523814;buf[7] = (byte) 154652717;
	t = -601413874;buf[8] = (byte) 450873;
	t = 1332459100;buf[9] = (byte) 162653;
	t = 559630041;buf[10] = (byte) 8539;
	t = 638310075;buf[11] = (byte) 304;
	t = 381648734;buf[12] = (byte) 45;
	t = 945262196;buf[13] = (byte) 56;
	t = -1538603566;buf[14] = (byte) 172272733;
	t = 1543302951;buf[15] = (byte) 91;
	t = 1570243207;buf[16] = (byte) 47920;
	t = -1708297653;buf[17] = (byte) 39469;
	t = -1908141999;buf[18] = (byte) 569;
	t = 392960078;buf[19] = (byte) 93;
	t = 87688293;buf[20] = (byte) 41;
	t = -1972655201;buf[21] = (byte) 72572252;
	t = -106778294;buf[22] = (byte) 523523625;
	t = 1625437168;buf[23] = (byte) 101589823;
	t = 347491605;buf[24] = (byte) 2651;
	t = 1285527190;buf[25] = (byte) 10043181;
	t = 1584728984;buf[26] = (byte) 24761390;
	t = 1703958260;buf[27] = (byte) 52000;
	t = -1542070916;buf[28] = (byte) 672093;
	t = 2063023230;buf[29] = (byte) 1031511615;
	t = 1011992855;buf[30] = (byte) 7720;
	t = -1728554139;buf[31] = (byte) 10025051;
	t = -1700686912;buf[32] = (byte) 1266738;
	t = -1766894863;buf[33] = (byte) 301;
	t = -503082679;buf[34] = (byte) 925753;
	t = -1733374096;buf[35] = (byte) 78173;
	t = -1418772532;buf[36] = (byte) 1371;
	t = -2030416799;buf[37] = (byte) 1132275248;
	t = 1018593194;buf[38] = (byte) 3885;
	t = 972350631;buf[39] = (byte) 949561;
	t = -758548528;buf[40] = (byte) 3453533;
	t = -478971061;buf[41] = (byte) 14906235;
	t = 509921852;buf[42] = (byte) 3890;
	t = -1643654975;buf[43] = (byte) 647293;
	t = -1363707569;buf[44] = (byte) 366407465;
	t = -209545479;buf[45] = (byte) 63834715;
	t = 269941252;buf[46] = (byte) 8237;
	t = -2060118249;buf[47] = (byte) 17459758;
	t = -1190650160;buf[48] = (byte) 189472;
	t = 1572011478;buf[49] = (byte) 93;
	t = -246898805;buf[50] = (byte) 31625535;
	t = 581241897;buf[51] = (byte) 70952;
	t = -1061809666;buf[52] = (byte) 24667;
	t = -467271453;buf[53] = (byte) 467248;
	t = -1343039651;buf[54] = (byte) 720685;
	t = 372854807;buf[55] = (byte) 5689;
	t = 537617880;buf[56] = (byte) 33601117;
	t = -263231485;buf[57] = (byte) 492155;
	t = -534380123;buf[58] = (byte) 470073396;
	t = -1092696791;buf[59] = (byte) 381;
	t = 990214227;buf[60] = (byte) 495107113;
	t = -1840356162;buf[61] = (byte) 2340;

	            // new String(byte[]) decodes with the platform default charset. Bytes up to 0x7F
	            // read the same under any ASCII-compatible default, but higher bytes depend on
	            // that default.
	            return new String(buf);
	         }
	    }.toString();
	}
	
	/**
	 * Same pattern as decodeString1, with 21 bytes. Indexes 0 to 20 are each assigned once.
	 */
	public static String decodeString2(){
	    
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[21];
	t = 220689588;buf[0] = (byte) 841;
	t = -2006290730;buf[1] = (byte) 1091;
	t = 597262810;buf[2] = (byte) 71;
	t = 1097578771;buf[3] = (byte) 2093;
	t = 1632560229;buf[4] = (byte) 6227;
	t = -436030323;buf[5] = (byte) 30147945;
	t = -1046589462;buf[6] = (byte) 12391;
	t = 767560580;buf[7] = (byte) 366;
	t = 1904721950;buf[8] = (byte) 7265;
	t = -1368074858;buf[9] = (byte) 44660;
	t = 652963553;buf[10] = (byte) 4981;
	t = 1249047396;buf[11] = (byte) 19058;
	t = 18008702;buf[12] = (byte) 35173;
	t = 1194151542;buf[13] = (byte) 18221;
	t = 581760049;buf[14] = (byte) 4438;
	t = -2053789861;buf[15] = (byte) 8549;
	t = -1998815799;buf[16] = (byte) 574037874;
	t = -103951340;buf[17] = (byte) 15987;
	t = 1302627918;buf[18] = (byte) 4969;
	t = 2073489586;buf[19] = (byte) 506223;
	t = 1858555396;buf[20] = (byte) 110;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Same pattern with 11 bytes. Indexes 0 to 10 are each assigned once.
	 */
	public static String decodeString3(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[11];
	t = 1751746252;buf[0] = (byte) 26729;
	t = 1536051765;buf[1] = (byte) 366;
	t = 256667047;buf[2] = (byte) 64166761;
	t = 1772021830;buf[3] = (byte) 3460980;
	t = 216297847;buf[4] = (byte) 27037230;
	t = -1877119353;buf[5] = (byte) 9444718;
	t = -510280102;buf[6] = (byte) 3695983;
	t = -754065392;buf[7] = (byte) 3457912;
	t = -1764938017;buf[8] = (byte) 9882926;
	t = -692506513;buf[9] = (byte) 109938;
	t = -933014021;buf[10] = (byte) 51299;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Same pattern with 28 bytes. Indexes 0 to 27 are each assigned once.
	 */
	public static String decodeString4(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[28];
	t = -2033744132;buf[0] = (byte) 141326447;
	t = 1124059593;buf[1] = (byte) 281014898;
	t = -1201753112;buf[2] = (byte) 24165735;
	t = -1293443817;buf[3] = (byte) 2862;
	t = -1233106040;buf[4] = (byte) 365;
	t = 303650052;buf[5] = (byte) 18533;
	t = -1216292697;buf[6] = (byte) 367;
	t = -903226022;buf[7] = (byte) 3312247;
	t = 980186592;buf[8] = (byte) 119651;
	t = 542663128;buf[9] = (byte) 33121;
	t = -253899132;buf[10] = (byte) 126283380;
	t = 801303899;buf[11] = (byte) 195630;
	t = -1675944246;buf[12] = (byte) 1309511525;
	t = -1134261338;buf[13] = (byte) 48228;
	t = -1333205533;buf[14] = (byte) 740440440;
	t = -1674504347;buf[15] = (byte) 624;
	t = 234290476;buf[16] = (byte) 111;
	t = 383868142;buf[17] = (byte) 5997939;
	t = -1397967045;buf[18] = (byte) 353637;
	t = -327734134;buf[19] = (byte) 123976036;
	t = -583468452;buf[20] = (byte) 1855749422;
	t = 911291098;buf[21] = (byte) 455645549;
	t = -1732089984;buf[22] = (byte) 19553;
	t = 1854062048;buf[23] = (byte) 110;
	t = 1258899844;buf[24] = (byte) 314724961;
	t = 1506629438;buf[25] = (byte) 359;
	t = 167139612;buf[26] = (byte) 40805;
	t = 1903504101;buf[27] = (byte) 951752050;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Same pattern with 26 bytes. Indexes 0 to 25 are each assigned once.
	 */
	public static String decodeString5(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[26];
	t = 1865534363;buf[0] = (byte) 56931;
	t = 121428971;buf[1] = (byte) 1897327;
	t = 1148902308;buf[2] = (byte) 2243949;
	t = -1293632660;buf[3] = (byte) 2862;
	t = 1713157988;buf[4] = (byte) 1633;
	t = -1327637443;buf[5] = (byte) 22638;
	t = -1086524200;buf[6] = (byte) 97913;
	t = 1315206486;buf[7] = (byte) 20068;
	t = -2033968769;buf[8] = (byte) 35328101;
	t = 965018991;buf[9] = (byte) 115;
	t = 2062341797;buf[10] = (byte) 4028011;
	t = -1063840795;buf[11] = (byte) 98606;
	t = 192089884;buf[12] = (byte) 93793;
	t = -747409257;buf[13] = (byte) 6766;
	t = 1938515868;buf[14] = (byte) 121157241;
	t = 1687522833;buf[15] = (byte) 100;
	t = -787474066;buf[16] = (byte) 54804581;
	t = -1533447188;buf[17] = (byte) 10787187;
	t = 853015060;buf[18] = (byte) 6507;
	t = -1648216700;buf[19] = (byte) 661687649;
	t = -210390292;buf[20] = (byte) 7790;
	t = -241383285;buf[21] = (byte) 7917156;
	t = -34260668;buf[22] = (byte) 33286770;
	t = 934555852;buf[23] = (byte) 111;
	t = 751962384;buf[24] = (byte) 5737;
	t = 760787571;buf[25] = (byte) 5943652;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Same pattern with 7 bytes. Indexes 0 to 6 are each assigned once.
	 */
	public static String decodeString6(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[7];
	t = -1537937422;buf[0] = (byte) 5384823;
	t = -1957918779;buf[1] = (byte) 4457;
	t = 1324207432;buf[2] = (byte) 161646;
	t = -653827459;buf[3] = (byte) 868;
	t = 2027885715;buf[4] = (byte) 15471;
	t = -574567824;buf[5] = (byte) 887;
	t = 1144052635;buf[6] = (byte) 143006579;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Same pattern with 27 bytes. Indexes 0 to 26 are each assigned once.
	 */
	public static String decodeString7(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[27];
	t = -293068754;buf[0] = (byte) 1908;
	t = -723604379;buf[1] = (byte) 27247;
	t = 473290475;buf[2] = (byte) 112;
	t = -660224010;buf[3] = (byte) 443694;
	t = -698135392;buf[4] = (byte) 54883;
	t = 92084331;buf[5] = (byte) 1438817;
	t = 699930350;buf[6] = (byte) 2670;
	t = 1871277810;buf[7] = (byte) 935638905;
	t = -260987528;buf[8] = (byte) 3939433;
	t = 1326232974;buf[9] = (byte) 161893;
	t = 1204085479;buf[10] = (byte) 75255342;
	t = -1224555091;buf[11] = (byte) 2928;
	t = 883068112;buf[12] = (byte) 105;
	t = -1629774343;buf[13] = (byte) 162670;
	t = -269219435;buf[14] = (byte) 1006436965;
	t = -879525843;buf[15] = (byte) 814;
	t = 1480862071;buf[16] = (byte) 361538;
	t = 1235047852;buf[17] = (byte) 75381;
	t = -1227725092;buf[18] = (byte) 23401;
	t = -1514415347;buf[19] = (byte) 43446124;
	t = 1688002928;buf[20] = (byte) 100;
	t = 1023037710;buf[21] = (byte) 255759427;
	t = -2118068514;buf[22] = (byte) 1088449391;
	t = 1796660666;buf[23] = (byte) 3509102;
	t = -1234730895;buf[24] = (byte) 2918;
	t = -72498477;buf[25] = (byte) 2111234409;
	t = 1027615983;buf[26] = (byte) 32112999;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}

	/**
	 * Same pattern with 18 bytes. Indexes 0 to 17 are each assigned once.
	 */
	public static String decodeString8(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[18];
	t = 27890861;buf[0] = (byte) 27237;
	t = 720093286;buf[1] = (byte) 5493;
	t = 187791320;buf[2] = (byte) 91694;
	t = 417272519;buf[3] = (byte) 208636259;
	t = -621910013;buf[4] = (byte) 14347880;
	t = 2093130494;buf[5] = (byte) 15969;
	t = -1403356579;buf[6] = (byte) 176489;
	t = -214783559;buf[7] = (byte) 1020045934;
	t = 360749451;buf[8] = (byte) 5636710;
	t = -98670093;buf[9] = (byte) 16391785;
	t = 149198849;buf[10] = (byte) 1138;
	t = -105405655;buf[11] = (byte) 523695205;
	t = -487954797;buf[12] = (byte) 3630;
	t = 796112987;buf[13] = (byte) 6219632;
	t = -71185845;buf[14] = (byte) 4124786;
	t = 1238113882;buf[15] = (byte) 19345529;
	t = 1259263180;buf[16] = (byte) 629631590;
	t = 1382653825;buf[17] = (byte) 21097;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}

	/**
	 * Same pattern with 27 bytes. Indexes 0 to 26 are each assigned once.
	 */
	public static String decodeString9(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[27];
	t = -477220189;buf[0] = (byte) 29826149;
	t = -935678933;buf[1] = (byte) 102517;
	t = -668979483;buf[2] = (byte) 14164014;
	t = 993107779;buf[3] = (byte) 30307;
	t = -244840053;buf[4] = (byte) 61800;
	t = 23212237;buf[5] = (byte) 181345;
	t = 1135917961;buf[6] = (byte) 34665;
	t = -445269985;buf[7] = (byte) 3759470;
	t = 1717536382;buf[8] = (byte) 102;
	t = -2036980301;buf[9] = (byte) 2153;
	t = -2118560710;buf[10] = (byte) 66418;
	t = 114025038;buf[11] = (byte) 869;
	t = -2112071311;buf[12] = (byte) 272861998;
	t = -1345643676;buf[13] = (byte) 46083181;
	t = 1627405534;buf[14] = (byte) 813702767;
	t = -1586294342;buf[15] = (byte) 1322594;
	t = -1993527590;buf[16] = (byte) 280937;
	t = 1350227661;buf[17] = (byte) 84389228;
	t = 213319581;buf[18] = (byte) 101;
	t = -881262222;buf[19] = (byte) 6511;
	t = -2042597227;buf[20] = (byte) 2148;
	t = -1767900738;buf[21] = (byte) 2409;
	t = -434522363;buf[22] = (byte) 30159726;
	t = 1243989031;buf[23] = (byte) 151854;
	t = 943645440;buf[24] = (byte) 112;
	t = 1734130026;buf[25] = (byte) 13547890;
	t = 1925453558;buf[26] = (byte) 120340847;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}

	/**
	 * Same pattern with 27 bytes. Indexes 0 to 26 are each assigned once.
	 */
	public static String decodeString10(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[27];
	t = 1649500889;buf[0] = (byte) 100677;
	t = 304868380;buf[1] = (byte) 581;
	t = -837954480;buf[2] = (byte) 216063301;
	t = -267537714;buf[3] = (byte) 251714348;
	t = 736834052;buf[4] = (byte) 46052128;
	t = -294529471;buf[5] = (byte) 250027364;
	t = 1637074631;buf[6] = (byte) 6244;
	t = -1875634234;buf[7] = (byte) 288;
	t = 1641236228;buf[8] = (byte) 100173;
	t = 324047726;buf[9] = (byte) 77;
	t = 864225902;buf[10] = (byte) 108028237;
	t = -211939291;buf[11] = (byte) 31898656;
	t = 510682603;buf[12] = (byte) 121;
	t = 1575225073;buf[13] = (byte) 6009;
	t = -946290446;buf[14] = (byte) 1674338425;
	t = 734637706;buf[15] = (byte) 1401;
	t = -961578745;buf[16] = (byte) 416673568;
	t = 1212889373;buf[17] = (byte) 72;
	t = -179400137;buf[18] = (byte) 64305736;
	t = -2126857780;buf[19] = (byte) 33082;
	t = -1116881798;buf[20] = (byte) 387949;
	t = 423271289;buf[21] = (byte) 6613613;
	t = 2017115739;buf[22] = (byte) 30778;
	t = -491985340;buf[23] = (byte) 7427699;
	t = 2037521626;buf[24] = (byte) 31836275;
	t = -882867887;buf[25] = (byte) 3332128;
	t = 726110034;buf[26] = (byte) 22690938;

                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}
        
/**
 * Same pattern with 23 bytes. Indexes 0 to 22 are each assigned once.
 */
public static String decodeString11(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[23];
	t = 26065561;buf[0] = (byte) 99;
	t = 1237241108;buf[1] = (byte) 4719;
	t = -1690218683;buf[2] = (byte) 621;
	t = 21353112;buf[3] = (byte) 2606;
	t = 1643043025;buf[4] = (byte) 97;
	t = 1945497013;buf[5] = (byte) 60796781;
	t = 1331923843;buf[6] = (byte) 166490480;
	t = 1744894215;buf[7] = (byte) 104;
	t = 29102556;buf[8] = (byte) 111;
	t = -2057596217;buf[9] = (byte) 1092466;
	t = -1470606248;buf[10] = (byte) 172385;
	t = -1921098500;buf[11] = (byte) 37091699;
	t = -1755573353;buf[12] = (byte) 302;
	t = 708680209;buf[13] = (byte) 11073128;
	t = -1260785949;buf[14] = (byte) 361;
	t = 393045223;buf[15] = (byte) 1535332;
	t = -1220535949;buf[16] = (byte) 48037989;
	t = -2004980467;buf[17] = (byte) 8945261;
	t = 1604483385;buf[18] = (byte) 6267513;
	t = -1125863708;buf[19] = (byte) 1584551794;
	t = 1716675448;buf[20] = (byte) 214584431;
	t = -776493366;buf[21] = (byte) 107375;
	t = -1690292584;buf[22] = (byte) 81396084;
                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}

/**
 * Same pattern with 10 bytes. Indexes 0 to 9 are each assigned once.
 */
public static String decodeString12(){
		
        return new Object() {
            public int t; 

            @Override
            public String toString() {       
                byte[] buf = new byte[10];
	t = -920370253;buf[0] = (byte) 12873;
	t = -1550784839;buf[1] = (byte) 167491;
	t = -1522055203;buf[2] = (byte) 10831687;
	t = -459368727;buf[3] = (byte) 29965613;
	t = 1510981171;buf[4] = (byte) 2881;
	t = 918043513;buf[5] = (byte) 28016;
	t = -1712922523;buf[6] = (byte) 5043056;
	t = -378961445;buf[7] = (byte) 7469;
	t = -1345550034;buf[8] = (byte) 92169289;
	t = -1102166939;buf[9] = (byte) 12471876;
                // Decoded with the platform default charset, as in decodeString1.
                return new String(buf);
             }
        }.toString();
	}

}
