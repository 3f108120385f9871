package com.alvotia.core;

// Each method assembles its string from byte values at run time.
public class StringConstants {
    /**
     * Builds the string anew on every call by creating a throwaway anonymous object and calling
     * its toString once. Nothing is cached, and the result is never null.
     */
    public static String byteStringGamma() {
        // The subclass exists only to hold the assembly inside toString. The instance is discarded
        // as soon as this method returns.
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // The array size fixes how many bytes get decoded. Every index from 0 to 21 is
                // assigned exactly once below, so no slot is left at its default zero.
                byte[] buf = new byte[22];
                this.t = -564963126;
                // The cast keeps only the low 8 bits of the int literal, so the higher digits do
                // not affect the stored byte. For example, (byte) 300 is 44, and (byte) 200 is -56
                // because Java bytes are signed.
                buf[0] = (byte) 58281315;
                this.t = -1210117341;
                buf[1] = (byte) 367;
                this.t = -1538037001;
                buf[2] = (byte) 1346157;
                this.t = -5925062;
                buf[3] = (byte) 33508142;
                this.t = -1337550635;
                buf[4] = (byte) 46209635;
                this.t = -613309971;
                buf[5] = (byte) 3595368;
                this.t = 840676067;
                buf[6] = (byte) 6567781;
                this.t = -1251154994;
                buf[7] = (byte) 46444;
                this.t = -1374604037;
                buf[8] = (byte) 1392;
                this.t = 310307386;
                buf[9] = (byte) 606069;
                this.t = 60561407;
                buf[10] = (byte) 115;
                this.t = 1740543783;
                buf[11] = (byte) 13597998;
                this.t = 359192850;
                buf[12] = (byte) 701548;
                this.t = 1706066239;
                buf[13] = (byte) 52065;
                this.t = -484647158;
                buf[14] = (byte) 7267;
                this.t = 2083895986;
                buf[15] = (byte) 63595;
                this.t = 924740579;
                buf[16] = (byte) 56441;
                this.t = 1128587591;
                buf[17] = (byte) 2204272;
                this.t = 1841567862;
                buf[18] = (byte) 28774497;
                this.t = 1854394165;
                buf[19] = (byte) 884;
                this.t = -673655703;
                buf[20] = (byte) 221027;
                this.t = 1490691120;
                buf[21] = (byte) 90984;
                // new String(byte[]) decodes with the platform default charset. A byte stored as
                // negative may decode differently from one platform to another, and the resulting
                // length need not equal the 22 array bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme as byteStringGamma, with 29 bytes. Each call returns a new String, so compare
     * results with equals, not ==.
     */
    public static String byteStringBeta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Indices 0 to 28 are each written once. Statement order therefore does not change
                // the result, as long as no index is skipped or repeated.
                byte[] buf = new byte[29];
                this.t = -1676101433;
                // Only the low 8 bits of each literal survive the cast. Literals that differ by a
                // multiple of 256 store the same byte.
                buf[0] = (byte) 1309432931;
                this.t = 937943022;
                buf[1] = (byte) 111;
                this.t = -598690164;
                buf[2] = (byte) 28877165;
                this.t = -1857397302;
                buf[3] = (byte) 4760878;
                this.t = 935218633;
                buf[4] = (byte) 29225582;
                this.t = 1870246890;
                buf[5] = (byte) 111;
                this.t = 1709477502;
                buf[6] = (byte) 53421171;
                this.t = 1991717939;
                buf[7] = (byte) 15560296;
                this.t = 1970611536;
                buf[8] = (byte) 117;
                this.t = -1019882183;
                buf[9] = (byte) 6246;
                this.t = 1864033690;
                buf[10] = (byte) 111;
                this.t = -953721887;
                buf[11] = (byte) 815733;
                this.t = -1057167915;
                buf[12] = (byte) 101181230;
                this.t = 590040104;
                buf[13] = (byte) 18438753;
                this.t = 662852026;
                buf[14] = (byte) 165713006;
                this.t = 408260707;
                buf[15] = (byte) 398692;
                this.t = 1267757572;
                buf[16] = (byte) 2418;
                this.t = -1681806617;
                buf[17] = (byte) 623;
                this.t = -1285055878;
                buf[18] = (byte) 47029865;
                this.t = 638015787;
                buf[19] = (byte) 9968996;
                this.t = -139889621;
                buf[20] = (byte) 2028846;
                this.t = -1044079414;
                buf[21] = (byte) 50795123;
                this.t = 1256185067;
                buf[22] = (byte) 628092533;
                this.t = -645151282;
                buf[23] = (byte) 114056750;
                this.t = -1722615457;
                buf[24] = (byte) 613;
                this.t = -592048118;
                buf[25] = (byte) 113004;
                this.t = 1026401508;
                buf[26] = (byte) 1002345;
                this.t = 943342086;
                buf[27] = (byte) 28788;
                this.t = 248227061;
                buf[28] = (byte) 1893;
                // Decoded with the platform default charset, like every method in this class.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme with 34 bytes, the largest buffer here together with byteStringAlpha.
     */
    public static String byteStringDelta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // All 34 slots are assigned below. Shrinking this size without removing the higher
                // writes would throw ArrayIndexOutOfBoundsException.
                byte[] buf = new byte[34];
                this.t = -1505931989;
                // The cast truncates modulo 256, so the size of the literal carries no meaning
                // beyond its low byte.
                buf[0] = (byte) 2659;
                this.t = 501676155;
                buf[1] = (byte) 122479;
                this.t = -580045157;
                buf[2] = (byte) 56685;
                this.t = -271164024;
                buf[3] = (byte) 7858990;
                this.t = -1555847527;
                buf[4] = (byte) 1337460;
                this.t = -1557582681;
                buf[5] = (byte) 85543269;
                this.t = 1879464719;
                buf[6] = (byte) 234933089;
                this.t = 625063187;
                buf[7] = (byte) 610413;
                this.t = 777793219;
                buf[8] = (byte) 24306038;
                this.t = 1939948362;
                buf[9] = (byte) 242493545;
                this.t = -1935019468;
                buf[10] = (byte) 1125;
                this.t = -1988661440;
                buf[11] = (byte) 35191;
                this.t = -1047168926;
                buf[12] = (byte) 12389;
                this.t = 398011522;
                buf[13] = (byte) 12146;
                this.t = 1171403027;
                buf[14] = (byte) 558;
                this.t = -747089182;
                buf[15] = (byte) 1773939057;
                this.t = 975008884;
                buf[16] = (byte) 59509;
                this.t = 444026802;
                buf[17] = (byte) 105;
                this.t = -2049866978;
                buf[18] = (byte) 280637539;
                this.t = -939561629;
                buf[19] = (byte) 104856427;
                this.t = -690175750;
                buf[20] = (byte) 220019;
                this.t = -271165616;
                buf[21] = (byte) 251487605;
                this.t = -171768506;
                buf[22] = (byte) 15728;
                this.t = -850075610;
                buf[23] = (byte) 6728304;
                this.t = -12853827;
                buf[24] = (byte) 1070528367;
                this.t = -369456235;
                buf[25] = (byte) 490688882;
                this.t = 1608328835;
                buf[26] = (byte) 98164;
                this.t = 2066656995;
                buf[27] = (byte) 31534;
                this.t = 460095609;
                buf[28] = (byte) 877;
                this.t = -1864691840;
                buf[29] = (byte) 1186657;
                this.t = 777404689;
                buf[30] = (byte) 370;
                this.t = 322171095;
                buf[31] = (byte) 161085547;
                this.t = -563377367;
                buf[32] = (byte) 466448741;
                this.t = 1125189865;
                buf[33] = (byte) 562594932;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme with 20 bytes, rebuilt on each call.
     */
    public static String byteStringEpsilon() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Indices 0 to 19 are each assigned once before decoding.
                byte[] buf = new byte[20];
                this.t = -307126304;
                buf[0] = (byte) 121699;
                this.t = -419712962;
                buf[1] = (byte) 3695;
                this.t = 519681425;
                buf[2] = (byte) 507501;
                this.t = -447408367;
                buf[3] = (byte) 30059054;
                this.t = -779496714;
                buf[4] = (byte) 3433076;
                this.t = 2119855594;
                buf[5] = (byte) 66245487;
                this.t = 500960142;
                buf[6] = (byte) 30576;
                this.t = -1524552379;
                buf[7] = (byte) 86575466;
                this.t = 937432030;
                buf[8] = (byte) 111;
                this.t = 391775071;
                buf[9] = (byte) 23912;
                this.t = -1916041868;
                buf[10] = (byte) 1134;
                this.t = 1257179543;
                buf[11] = (byte) 9591;
                this.t = 1781390697;
                buf[12] = (byte) 27834229;
                this.t = -845558894;
                buf[13] = (byte) 53897006;
                this.t = 1211508439;
                buf[14] = (byte) 75719277;
                this.t = 294021760;
                buf[15] = (byte) 1121;
                this.t = 1503504427;
                buf[16] = (byte) 5735;
                this.t = -944396324;
                buf[17] = (byte) 3272041;
                this.t = -73751158;
                buf[18] = (byte) 8051;
                this.t = 1595890392;
                buf[19] = (byte) 24935787;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme with 10 bytes.
     */
    public static String byteStringZeta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // All 10 slots are filled below. A missing write would leave a zero byte in the
                // decoded text rather than shorten it.
                byte[] buf = new byte[10];
                this.t = -1635337408;
                buf[0] = (byte) 20778358;
                this.t = 412104337;
                buf[1] = (byte) 25756521;
                this.t = 1785439125;
                buf[2] = (byte) 223179890;
                this.t = 481535980;
                buf[3] = (byte) 235124;
                this.t = -1871366987;
                buf[4] = (byte) 36981;
                this.t = -426882015;
                buf[5] = (byte) 120877665;
                this.t = -211573815;
                buf[6] = (byte) 7788;
                this.t = 1644204318;
                buf[7] = (byte) 98;
                this.t = -825822905;
                buf[8] = (byte) 846959;
                this.t = -73372943;
                buf[9] = (byte) 2110797176;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme with 4 bytes, the smallest buffer in this class.
     */
    public static String byteStringEta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // All four slots are assigned. The decoded length still depends on the default
                // charset.
                byte[] buf = new byte[4];
                this.t = 269639367;
                buf[0] = (byte) 526639;
                this.t = -1297667317;
                buf[1] = (byte) 357;
                this.t = 1372807720;
                buf[2] = (byte) 5236;
                this.t = -1043564396;
                buf[3] = (byte) 396899;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme with 8 bytes.
     */
    public static String byteStringTheta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Indices 0 to 7 are each assigned once before decoding.
                byte[] buf = new byte[8];
                this.t = 1979230017;
                buf[0] = (byte) 123701876;
                this.t = 1035385428;
                buf[1] = (byte) 8088948;
                this.t = 1159576887;
                buf[2] = (byte) 70774;
                this.t = -1381164199;
                buf[3] = (byte) 1389;
                this.t = 699387875;
                buf[4] = (byte) 21343;
                this.t = 1008005278;
                buf[5] = (byte) 1968760;
                this.t = 2058585265;
                buf[6] = (byte) 502584;
                this.t = 147286450;
                buf[7] = (byte) 18410806;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same scheme with 34 bytes, rebuilt and decoded on every call.
     */
    public static String byteStringAlpha() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Every index from 0 to 33 is written. Adding a slot means growing this size and
                // adding its write together.
                byte[] buf = new byte[34];
                this.t = 830643170;
                // A literal already in the range -128 to 127 is stored unchanged. Larger ones keep
                // only their low 8 bits.
                buf[0] = (byte) 99;
                this.t = 1935241162;
                buf[1] = (byte) 7559535;
                this.t = 1840674956;
                buf[2] = (byte) 877;
                this.t = 486676279;
                buf[3] = (byte) 3802158;
                this.t = -564029588;
                buf[4] = (byte) 56929;
                this.t = -1043918976;
                buf[5] = (byte) 793712;
                this.t = 106206432;
                buf[6] = (byte) 53103216;
                this.t = 226893919;
                buf[7] = (byte) 108;
                this.t = -1281723245;
                buf[8] = (byte) 183913;
                this.t = -1229342733;
                buf[9] = (byte) 93555;
                this.t = -414930798;
                buf[10] = (byte) 3700;
                this.t = 1994357860;
                buf[11] = (byte) 15215;
                this.t = -1515009093;
                buf[12] = (byte) 43436846;
                this.t = -350386486;
                buf[13] = (byte) 3852129;
                this.t = 1882705359;
                buf[14] = (byte) 112;
                this.t = 654602191;
                buf[15] = (byte) 624;
                this.t = 1414106506;
                buf[16] = (byte) 1380963;
                this.t = -1704761710;
                buf[17] = (byte) 1264748;
                this.t = -1479084632;
                buf[18] = (byte) 687471;
                this.t = 1713871758;
                buf[19] = (byte) 26779246;
                this.t = 24453931;
                buf[20] = (byte) 3056741;
                this.t = -586099995;
                buf[21] = (byte) 1854433650;
                this.t = 1136690651;
                buf[22] = (byte) 35521582;
                this.t = -380049869;
                buf[23] = (byte) 244682339;
                this.t = -617396722;
                buf[24] = (byte) 876;
                this.t = -1092158823;
                buf[25] = (byte) 781935;
                this.t = -775197015;
                buf[26] = (byte) 13749102;
                this.t = 1560249942;
                buf[27] = (byte) 97515621;
                this.t = 1319561766;
                buf[28] = (byte) 78;
                this.t = 896889060;
                buf[29] = (byte) 13685;
                this.t = -1284797097;
                buf[30] = (byte) 5741;
                this.t = 743061679;
                buf[31] = (byte) 354;
                this.t = -1397458519;
                buf[32] = (byte) 1381;
                this.t = 1915284792;
                buf[33] = (byte) 114;
                // Decoded with the platform default charset, so output can vary between platforms
                // for bytes outside 0 to 127.
                return new String(buf);
            }
        }.toString();
    }
}
