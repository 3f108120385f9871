package com.alvotia.core;

// Static methods that each rebuild a string from a byte array filled by a helper object.
public class StringConstants {

    /**
     * Builds a new String on every call and caches nothing, so two calls give equal but distinct
     * objects. Compare results with equals, not ==.
     */
    public static String elevenByteString() {
        // The anonymous helper exists only for this one toString call and is dropped right after,
        // so each call gets its own array and concurrent calls share no buffer.
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // The array length must be one more than the highest index written below. A write
                // past the end throws ArrayIndexOutOfBoundsException only when the method runs,
                // not at compile time.
                byte[] buf = new byte[11];
                t = 1734645323;
                // The (byte) cast keeps only the low 8 bits of the int literal. For example,
                // (byte) 300 is 44 (300 - 256) and (byte) 200 is -56, so two literals that differ
                // only above bit 7 give the same byte.
                buf[0] = (byte) 103;
                t = -1951468244;
                buf[1] = (byte) 4469;
                t = 1836866525;
                buf[2] = (byte) 109;
                t = 1170040393;
                buf[3] = (byte) 557;
                t = 1857465906;
                buf[4] = (byte) 453482;
                t = 1095514515;
                buf[5] = (byte) 8558707;
                t = -1719048073;
                buf[6] = (byte) 1257773;
                t = -1310411059;
                buf[7] = (byte) 186534764;
                t = 1263386212;
                buf[8] = (byte) 1233775;
                t = 971044600;
                buf[9] = (byte) 60690287;
                t = 585133964;
                buf[10] = (byte) 4464;
                // new String(byte[]) decodes with the platform default charset. Where that is
                // UTF-8, a negative byte that does not start a valid sequence becomes a
                // replacement character, so the string length can differ from the array length.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme with 20 slots, each written exactly once in index order from 0 to 19.
     */
    public static String twentyByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // No slot may be skipped. An index never written keeps its default 0 and decodes
                // to a NUL character that still counts in the string length.
                byte[] buf = new byte[20];
                t = -700490840;
                // The same cast rule applies here: only the low 8 bits of each literal reach the
                // array.
                buf[0] = (byte) 14040923;
                t = -1386603331;
                buf[1] = (byte) 45443186;
                t = 1471011827;
                buf[2] = (byte) 22984559;
                t = 426902014;
                buf[3] = (byte) 814;
                t = -10174473;
                buf[4] = (byte) 65380;
                t = 849719981;
                buf[5] = (byte) 101;
                t = 1487178160;
                buf[6] = (byte) 354;
                t = 1572506462;
                buf[7] = (byte) 47989;
                t = -1930205309;
                buf[8] = (byte) 9237351;
                t = 2094650637;
                buf[9] = (byte) 127847;
                t = 1110633227;
                buf[10] = (byte) 138829153;
                t = 1659326166;
                buf[11] = (byte) 98;
                t = -154348972;
                buf[12] = (byte) 3948;
                t = -412800855;
                buf[13] = (byte) 59237;
                t = 896974045;
                buf[14] = (byte) 3421;
                t = 1984869693;
                buf[15] = (byte) 121146;
                t = 538016641;
                buf[16] = (byte) 32;
                t = 900876100;
                buf[17] = (byte) 859;
                t = -577883809;
                buf[18] = (byte) 14519857;
                t = 784133601;
                buf[19] = (byte) 93;
                // The charset depends on the runtime platform, not on this class, so the same
                // bytes can decode differently on another JVM default.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * The shortest buffer in this class, with 4 slots filled in order from 0 to 3.
     */
    public static String fourByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // If a slot is added, the size must grow to match, or the new write throws at run
                // time.
                byte[] buf = new byte[4];
                t = 230612370;
                buf[0] = (byte) 3603318;
                t = -1340754647;
                buf[1] = (byte) 2884973;
                t = 929267582;
                buf[2] = (byte) 453743;
                t = -1662972242;
                buf[3] = (byte) 627;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Uses a 5-slot buffer of its own. It shares no state with anotherFiveByteString, even though
     * both have the same length.
     */
    public static String fiveByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // The size matches the five writes below, indices 0 through 4.
                byte[] buf = new byte[5];
                t = 1431949984;
                buf[0] = (byte) 85;
                t = 1286197481;
                buf[1] = (byte) 9812;
                t = -296636334;
                buf[2] = (byte) 244038;
                t = -14799597;
                buf[3] = (byte) 16719405;
                t = 1575233294;
                buf[4] = (byte) 49226040;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * The longest buffer here, with 66 slots written once each from index 0 to 65.
     */
    public static String sixtySixByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Keep this size equal to the count of writes that follow. Removing a write leaves
                // a 0 byte in that slot instead of shortening the string.
                byte[] buf = new byte[66];
                t = -1071366980;
                // Large literals are still legal in this position because the explicit cast drops
                // every bit above the lowest 8.
                buf[0] = (byte) 1611800158;
                t = 639023124;
                buf[1] = (byte) 1248092;
                t = -973953274;
                buf[2] = (byte) 207563376;
                t = -293683733;
                buf[3] = (byte) 31260027;
                t = -934219067;
                buf[4] = (byte) 420093528;
                t = 1753664262;
                buf[5] = (byte) 836;
                t = 189636879;
                buf[6] = (byte) 361;
                t = 867694184;
                buf[7] = (byte) 103;
                t = 884279717;
                buf[8] = (byte) 105;
                t = 978540694;
                buf[9] = (byte) 116;
                t = 629013648;
                buf[10] = (byte) 9597;
                t = -1108171943;
                buf[11] = (byte) 379;
                t = 1604291984;
                buf[12] = (byte) 25067062;
                t = 27370945;
                buf[13] = (byte) 13364;
                t = 126095272;
                buf[14] = (byte) 3940477;
                t = 614260845;
                buf[15] = (byte) 36;
                t = -1837211870;
                buf[16] = (byte) 38402428;
                t = -2033398838;
                buf[17] = (byte) 70674014;
                t = 1975957552;
                buf[18] = (byte) 3859292;
                t = -858908648;
                buf[19] = (byte) 419440;
                t = -1212812205;
                buf[20] = (byte) 2939;
                t = -1961721868;
                buf[21] = (byte) 1112;
                t = -1768617440;
                buf[22] = (byte) 315793732;
                t = 1761879058;
                buf[23] = (byte) 105;
                t = 598742640;
                buf[24] = (byte) 37421415;
                t = -530518743;
                buf[25] = (byte) 117639017;
                t = -292220137;
                buf[26] = (byte) 1908;
                t = -467373830;
                buf[27] = (byte) 1913796733;
                t = -1350866393;
                buf[28] = (byte) 1403;
                t = -693101482;
                buf[29] = (byte) 28139576;
                t = -1552450578;
                buf[30] = (byte) 342814589;
                t = 1757754960;
                buf[31] = (byte) 878877480;
                t = -1063053585;
                buf[32] = (byte) 25249325;
                t = 850921580;
                buf[33] = (byte) 6492;
                t = -343908667;
                buf[34] = (byte) 7536;
                t = 2069804660;
                buf[35] = (byte) 123;
                t = 371238110;
                buf[36] = (byte) 88;
                t = 71589137;
                buf[37] = (byte) 17897284;
                t = 1974286062;
                buf[38] = (byte) 241001;
                t = 1619850140;
                buf[39] = (byte) 197735;
                t = 362439905;
                buf[40] = (byte) 22121;
                t = 425441101;
                buf[41] = (byte) 26590068;
                t = -1644693763;
                buf[42] = (byte) 10109;
                t = -891832287;
                buf[43] = (byte) 830843;
                t = -1555222201;
                buf[44] = (byte) 167220;
                t = -1175118642;
                buf[45] = (byte) 11901;
                t = -602633946;
                buf[46] = (byte) 112681;
                t = -78815533;
                buf[47] = (byte) 65877371;
                t = -1978263098;
                buf[48] = (byte) 18099251;
                t = -1594301702;
                buf[49] = (byte) 1350332797;
                t = 770138047;
                buf[50] = (byte) 45;
                t = 386868549;
                buf[51] = (byte) 92;
                t = 1728606837;
                buf[52] = (byte) 1648;
                t = -1971607659;
                buf[53] = (byte) 35451;
                t = 2093624385;
                buf[54] = (byte) 16356440;
                t = 1337869390;
                buf[55] = (byte) 5226052;
                t = -643428016;
                buf[56] = (byte) 13929;
                t = -1886990678;
                buf[57] = (byte) 4703079;
                t = 915873611;
                buf[58] = (byte) 873;
                t = -443309943;
                buf[59] = (byte) 1880692;
                t = -944365704;
                buf[60] = (byte) 52353149;
                t = 775814256;
                buf[61] = (byte) 23675;
                t = 1156782623;
                buf[62] = (byte) 282417;
                t = 217917012;
                buf[63] = (byte) 6809906;
                t = -2125634584;
                buf[64] = (byte) 271166589;
                t = 1620649113;
                buf[65] = (byte) 6330660;
                // The same default-charset decoding applies, so the character count is 66 only
                // when every byte maps to a single character.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * An independent 5-slot buffer with no link to fiveByteString. A change to one does not affect
     * the other.
     */
    public static String anotherFiveByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Each of indices 0 to 4 is written exactly once below.
                byte[] buf = new byte[5];
                t = -993276308;
                buf[0] = (byte) 201519;
                t = -892745922;
                buf[1] = (byte) 212638835;
                t = 1423907603;
                buf[2] = (byte) 177988450;
                t = -630510286;
                buf[3] = (byte) 114514281;
                t = -1215936792;
                buf[4] = (byte) 192439406;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * A 10-slot buffer filled in order from index 0 to 9.
     */
    public static String tenByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // The size must equal the highest index written plus one.
                byte[] buf = new byte[10];
                t = -1371904202;
                buf[0] = (byte) 11418215;
                t = -2021763341;
                buf[1] = (byte) 142075247;
                t = 1506963302;
                buf[2] = (byte) 5886575;
                t = 1509107990;
                buf[3] = (byte) 359;
                t = -1274159399;
                buf[4] = (byte) 1510403948;
                t = 1094479033;
                buf[5] = (byte) 34202469;
                t = 1464426398;
                buf[6] = (byte) 5720415;
                t = 1305247889;
                buf[7] = (byte) 4979;
                t = -1020864536;
                buf[8] = (byte) 6244;
                t = 758505935;
                buf[9] = (byte) 23147;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * A 34-slot buffer filled in order from index 0 to 33.
     */
    public static String thirtyFourByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Every slot from 0 to 33 is assigned, so no default zero byte reaches the decoded
                // string.
                byte[] buf = new byte[34];
                t = 100069069;
                buf[0] = (byte) 47;
                t = 36124163;
                buf[1] = (byte) 8819;
                t = 873572247;
                buf[2] = (byte) 54598265;
                t = 1703626189;
                buf[3] = (byte) 425906547;
                t = -301354073;
                buf[4] = (byte) 499201652;
                t = 224733937;
                buf[5] = (byte) 3429;
                t = -1565686056;
                buf[6] = (byte) 170580077;
                t = 1757239548;
                buf[7] = (byte) 6703;
                t = 198446285;
                buf[8] = (byte) 99223142;
                t = 1920436013;
                buf[9] = (byte) 114;
                t = 450572538;
                buf[10] = (byte) 3520097;
                t = 724879797;
                buf[11] = (byte) 181219949;
                t = -2015049136;
                buf[12] = (byte) 4452965;
                t = 733776253;
                buf[13] = (byte) 1399;
                t = 1539966631;
                buf[14] = (byte) 367;
                t = 211138941;
                buf[15] = (byte) 1649522;
                t = 297364274;
                buf[16] = (byte) 1161579;
                t = -1537247190;
                buf[17] = (byte) 21039;
                t = -385820320;
                buf[18] = (byte) 977286744;
                t = -601759032;
                buf[19] = (byte) 880;
                t = -1376192335;
                buf[20] = (byte) 1391;
                t = 1934192001;
                buf[21] = (byte) 115;
                t = -888261891;
                buf[22] = (byte) 26614885;
                t = 593802926;
                buf[23] = (byte) 9060;
                t = -1727708494;
                buf[24] = (byte) 10028354;
                t = -1143843948;
                buf[25] = (byte) 393890418;
                t = -2052703090;
                buf[26] = (byte) 8553;
                t = 1882339056;
                buf[27] = (byte) 57444;
                t = 276917501;
                buf[28] = (byte) 8653671;
                t = 53015671;
                buf[29] = (byte) 101;
                t = 333828283;
                buf[30] = (byte) 40750;
                t = -1039810859;
                buf[31] = (byte) 1627578218;
                t = -818384701;
                buf[32] = (byte) 1738291297;
                t = -1722256829;
                buf[33] = (byte) 10049650;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * A 21-slot buffer filled in order from index 0 to 20.
     */
    public static String twentyOneByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Adding or removing a write below requires changing this size to match.
                byte[] buf = new byte[21];
                t = 724757655;
                buf[0] = (byte) 22117;
                t = -341267168;
                buf[1] = (byte) 7541;
                t = -793207983;
                buf[2] = (byte) 13358;
                t = 937845608;
                buf[3] = (byte) 3663459;
                t = -1756567935;
                buf[4] = (byte) 158649960;
                t = 817211267;
                buf[5] = (byte) 97;
                t = 1978475551;
                buf[6] = (byte) 241513;
                t = -38152745;
                buf[7] = (byte) 16238;
                t = 214282745;
                buf[8] = (byte) 102;
                t = -1260093534;
                buf[9] = (byte) 361;
                t = 439963085;
                buf[10] = (byte) 13426;
                t = 907633526;
                buf[11] = (byte) 55397;
                t = -254756102;
                buf[12] = (byte) 3945518;
                t = -1093774109;
                buf[13] = (byte) 390770;
                t = -1233728588;
                buf[14] = (byte) 5978981;
                t = 238141813;
                buf[15] = (byte) 7267;
                t = 1030381975;
                buf[16] = (byte) 257595493;
                t = -1494347552;
                buf[17] = (byte) 2670;
                t = 1114441550;
                buf[18] = (byte) 69652596;
                t = -1529702991;
                buf[19] = (byte) 691316076;
                t = 1679225365;
                buf[20] = (byte) 3279737;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * A 23-slot buffer filled in order from index 0 to 22. It is separate from
     * anotherTwentyThreeByteString despite having the same length.
     */
    public static String twentyThreeByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // The size matches the 23 writes that follow.
                byte[] buf = new byte[23];
                t = 830956596;
                buf[0] = (byte) 99;
                t = 967486956;
                buf[1] = (byte) 30233967;
                t = 1835346984;
                buf[2] = (byte) 109;
                t = -1785163683;
                buf[3] = (byte) 1254901806;
                t = -268404219;
                buf[4] = (byte) 15728762;
                t = -1974361285;
                buf[5] = (byte) 2266216;
                t = -814930209;
                buf[6] = (byte) 424809;
                t = 957051359;
                buf[7] = (byte) 3738481;
                t = -1494603879;
                buf[8] = (byte) 21365;
                t = 1206322619;
                buf[9] = (byte) 294512;
                t = 986278756;
                buf[10] = (byte) 3852651;
                t = 771812164;
                buf[11] = (byte) 46;
                t = -1147872890;
                buf[12] = (byte) 6002;
                t = -740562750;
                buf[13] = (byte) 216943;
                t = 938520924;
                buf[14] = (byte) 111;
                t = 2113895888;
                buf[15] = (byte) 528473972;
                t = 1622776737;
                buf[16] = (byte) 6190;
                t = -696691762;
                buf[17] = (byte) 3431;
                t = 1545489808;
                buf[18] = (byte) 48296556;
                t = 1742707698;
                buf[19] = (byte) 27229807;
                t = -963038969;
                buf[20] = (byte) 26030690;
                t = 406883775;
                buf[21] = (byte) 97;
                t = 369845837;
                buf[22] = (byte) 180588;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * A 16-slot buffer filled in order from index 0 to 15.
     */
    public static String sixteenByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Each index is written once. Writing an index twice would keep only the later
                // value.
                byte[] buf = new byte[16];
                t = 1884723597;
                buf[0] = (byte) 471180899;
                t = 1453053991;
                buf[1] = (byte) 88687;
                t = 1071232862;
                buf[2] = (byte) 1046125;
                t = -2115834172;
                buf[3] = (byte) 532014;
                t = -655182851;
                buf[4] = (byte) 867;
                t = 915852228;
                buf[5] = (byte) 873;
                t = 378524111;
                buf[6] = (byte) 360;
                t = -1010399779;
                buf[7] = (byte) 102642734;
                t = -1583709796;
                buf[8] = (byte) 677814375;
                t = 818041258;
                buf[9] = (byte) 97;
                t = -1590258118;
                buf[10] = (byte) 82541;
                t = 2095723926;
                buf[11] = (byte) 523930981;
                t = 855308828;
                buf[12] = (byte) 417631;
                t = -956865640;
                buf[13] = (byte) 13039459;
                t = 1750290246;
                buf[14] = (byte) 854633;
                t = 437049960;
                buf[15] = (byte) 104;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * An independent 23-slot buffer with no state shared with twentyThreeByteString.
     */
    public static String anotherTwentyThreeByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Indices 0 to 22 are each written once below, so no slot keeps its zero default.
                byte[] buf = new byte[23];
                t = 1703683049;
                buf[0] = (byte) 6499;
                t = -244378421;
                buf[1] = (byte) 61807;
                t = 1563862015;
                buf[2] = (byte) 47725;
                t = -1602596490;
                buf[3] = (byte) 336546350;
                t = -347376906;
                buf[4] = (byte) 1927534;
                t = 1438119170;
                buf[5] = (byte) 43887;
                t = 1932609281;
                buf[6] = (byte) 115;
                t = -1999789664;
                buf[7] = (byte) 573794408;
                t = -681992143;
                buf[8] = (byte) 3445;
                t = 1711578542;
                buf[9] = (byte) 102;
                t = -873598234;
                buf[10] = (byte) 417647;
                t = -771170983;
                buf[11] = (byte) 55059317;
                t = -1024750205;
                buf[12] = (byte) 3118;
                t = -1936620378;
                buf[13] = (byte) 2303073;
                t = 694515128;
                buf[14] = (byte) 173628782;
                t = 1686158914;
                buf[15] = (byte) 100;
                t = 964679428;
                buf[16] = (byte) 114;
                t = -686199017;
                buf[17] = (byte) 14096751;
                t = -1466248301;
                buf[18] = (byte) 5524841;
                t = 321208736;
                buf[19] = (byte) 612;
                t = -329482875;
                buf[20] = (byte) 30254;
                t = -1550082049;
                buf[21] = (byte) 1340275;
                t = 150445524;
                buf[22] = (byte) 37611381;
                // Decoding follows the same default-charset rule as the other methods, so equal
                // byte arrays give equal strings only on the same platform default.
                return new String(buf);
            }
        }.toString();
    }
}
