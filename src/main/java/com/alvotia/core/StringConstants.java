/*
 * Supplies fixed text and fixed byte sequences to the rest of the program through static methods
 * that take no parameters, building each value at call time instead of holding it in a literal.
 * Most string methods create a single-use anonymous Object subclass whose toString fills a
 * fixed-size byte array one element at a time from int literals narrowed with a (byte) cast, then
 * turns the array into a String using the platform's default charset. The enclosing method calls
 * that toString once and returns its result. The int field each such object writes before every
 * element is never read, so it plays no part in any result. A handful of methods instead pass a
 * fixed byte array to a ByteBlob constructor, or in buildByteTable return the array itself.
 * Nothing is shared between methods or between calls, so they need no particular call order and
 * concurrent calls do not interfere.
 */
package com.alvotia.core;

// Each method assembles its string from byte values at run time.
public class StringConstants {
    /**
     * Takes no input and keeps no cache, so every call repeats the whole construction below. Each
     * call returns a distinct String object whose content stays the same while the default charset
     * does not change, so results should be compared with equals rather than ==.
     */
    public static String byteStringGamma() {
        // The anonymous subclass exists only for this expression. It is created, its toString is
        // invoked once, and it becomes unreachable as soon as the value is returned.
        return new Object() {
            // Public, but the object is never stored, so nothing outside toString can reach it. It
            // is assigned before each byte and read nowhere.
            public int t;

            // Without this annotation a misspelled or mis-typed method would silently fail to
            // override, and the call above would fall back to Object.toString, returning the class
            // name and hash code instead of the decoded bytes. With it, that mistake becomes a
            // compile error.
            @Override // java.lang.Object
            public String toString() {
                // Sized for indexes 0 through 21, and every slot is assigned below. The size must
                // stay one more than the highest index written; otherwise the matching assignment
                // throws ArrayIndexOutOfBoundsException when toString runs, not when the code
                // compiles.
                byte[] buf = new byte[22];
                this.t = -564963126;
                // The cast keeps only the low eight bits of the int as a two's-complement byte, so
                // each large literal matters only modulo 256. For example, a literal of 300 would
                // store 44 (300 − 256), and a literal whose low byte falls in 128–255 stores a
                // negative value.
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
                // A literal already inside 0–127, as here, passes through the cast unchanged. The
                // larger literals on the other lines reduce to a byte in the same range.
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
                // Index 21 is the last slot of the 22-byte array, so the array is fully written
                // before the String is made.
                buf[21] = (byte) 90984;
                // new String(byte[]) decodes with the platform default charset. Bytes in 0–127
                // read the same under ASCII-compatible charsets, while other bytes depend on that
                // charset and can be combined or replaced, so the String's length need not equal
                // 22.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Same construction as byteStringGamma, with a 29-slot array. With no parameters there is no
     * null, empty or out-of-range input to handle, and the only thing that can vary between runs
     * is the default charset used for decoding.
     */
    public static String byteStringBeta() {
        // The anonymous object's toString does all the work; this outer expression exists only to
        // invoke it at once.
        return new Object() {
            // Receives a throwaway int before every element. Whatever value it holds when toString
            // returns is discarded along with the object.
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Holds indexes 0 to 28. An index left unassigned would stay 0 and put a NUL byte
                // into the output rather than cause an error.
                byte[] buf = new byte[29];
                this.t = -1676101433;
                // Two literals that differ by a multiple of 256 store the same byte, so only the
                // low byte of each literal in this method decides the output.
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
                // Writes the final index, 28. Adding an element means raising the array size to
                // match.
                buf[28] = (byte) 1893;
                // The String holds its own decoded characters, so changing the array afterwards
                // would not affect the returned value; here the array simply goes out of scope.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 34-byte sequence by the same steps as the methods above and returns it as a new
     * String on each call. Every call allocates an object, an array and a String, so callers that
     * use it repeatedly pay that cost each time.
     */
    public static String byteStringDelta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Thirty-four slots, indexes 0–33, written in ascending order. Because each slot
                // is set exactly once, reordering the assignments would not change the result.
                byte[] buf = new byte[34];
                // The field writes placed between the array writes have no effect on buf; deleting
                // all of them leaves the returned text unchanged.
                this.t = -1505931989;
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
                // Last of the 34 writes. As on every other line, the cast drops the literal's
                // upper bits.
                buf[33] = (byte) 562594932;
                // Decoding follows the default charset, so these 34 bytes can yield different text
                // on JVMs with different default charsets if any byte lies outside 0–127.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Returns a String decoded from 20 fixed bytes and rebuilt on every call. There is no input,
     * no shared state and no required call order.
     */
    public static String byteStringEpsilon() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Twenty slots, indexes 0–19. An assignment to buf[20] would compile but throw
                // ArrayIndexOutOfBoundsException when toString runs.
                byte[] buf = new byte[20];
                this.t = -307126304;
                // Each literal is narrowed to its low eight bits, so the larger the literal, the
                // more bits the cast discards; the stored value is a byte in −128 to 127.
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
                // Index 19 completes the array. Nothing after this line reads the field or changes
                // buf.
                buf[19] = (byte) 24935787;
                // The 20 bytes become text through the default charset; every byte in 0–127 gives
                // exactly one char.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 10-byte String through an anonymous object used only for its toString; the object
     * never leaves this method.
     */
    public static String byteStringZeta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Ten slots, each assigned once below, from index 0 to 9.
                byte[] buf = new byte[10];
                // The value written to t is overwritten by the next such line before anything
                // could read it.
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
                // The literal is large, but only its lowest byte lands in buf[9].
                buf[9] = (byte) 2110797176;
                // Converted with the default charset. The decoded length equals 10 only when each
                // byte maps to one char.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * The shortest string builder in this group: four bytes, produced fresh on each call.
     */
    public static String byteStringEta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Indexes 0–3. With only four slots, any added element needs the size raised
                // first.
                byte[] buf = new byte[4];
                this.t = 269639367;
                // Of this int only its lowest eight bits survive the cast; the rest of the literal
                // has no effect on buf[0].
                buf[0] = (byte) 526639;
                this.t = -1297667317;
                buf[1] = (byte) 357;
                this.t = 1372807720;
                buf[2] = (byte) 5236;
                this.t = -1043564396;
                buf[3] = (byte) 396899;
                // A 4-byte array gives at most four chars, and fewer if the charset combines bytes
                // into one char.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Returns the text decoded from 8 fixed bytes. Repeated calls give equal but distinct String
     * objects.
     */
    public static String byteStringTheta() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Eight slots, indexes 0 to 7, none left at its default of 0.
                byte[] buf = new byte[8];
                this.t = 1979230017;
                // The cast is a narrowing primitive conversion, so it never throws however large
                // the literal is; the excess bits are simply dropped.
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
                // Writes buf[7], the final slot, from a literal whose bits above the low byte are
                // dropped.
                buf[7] = (byte) 18410806;
                // Decodes the eight bytes with the platform default charset into a new String.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Produces a 34-byte String by the same per-call construction as the other methods here. Its
     * output depends only on the literals below and the default charset.
     */
    public static String byteStringAlpha() {
        return new Object() {
            public int t;

            @Override // java.lang.Object
            public String toString() {
                // Thirty-four slots for indexes 0–33.
                byte[] buf = new byte[34];
                this.t = 830643170;
                // A literal already in 0–127 is stored as written; the cast changes only the
                // larger ones.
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
                // Another literal below 128 that the cast leaves as is, mixed among larger values
                // that reduce to their low byte.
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
                // Index 33 closes the array; all 34 slots now hold their final value.
                buf[33] = (byte) 114;
                // Bytes outside 0–127 decode differently under different default charsets, so the
                // result is fixed only for a given charset.
                return new String(buf);
            }
        }.toString();
    }

/**
 * Holds only the static builder below and has no state of its own. Each call to buildString works
 * on its own array and its own object, so concurrent calls share nothing.
 */
    // Assembles the constant from its bytes at runtime.
    public static String buildString() {
        // Builds the longest String in this group, 617 bytes, with the same single-use anonymous
        // object. The whole array is rebuilt and decoded on every call, so each use costs 617
        // array stores plus one decode.
        return new Object() {
            // Assigned 617 times per call and never read, so it has no bearing on the array or the
            // returned text.
            public int t;

            // Keeps toString a true override of Object's method; otherwise the call at the end of
            // this method would return Object's default text.
            @Override
            public String toString() {
                // 617 slots, indexes 0 to 616, which the lines below fill in ascending order, one
                // index per line.
                byte[] buf = new byte[617];
                // Each line pairs a discarded field write with one array store. Only the store,
                // after narrowing to the literal's low byte, affects the output.
                t = -72640171;buf[0] = (byte) 32986930;
                t = 1915942054;buf[1] = (byte) 29234;
                t = -858293034;buf[2] = (byte) 13109;
                t = 983708059;buf[3] = (byte) 122963507;
                t = -1573316341;buf[4] = (byte) 41529;
                t = 858196928;buf[5] = (byte) 818;
                t = -1114321774;buf[6] = (byte) 49697586;
                t = -1176076403;buf[7] = (byte) 380723;
                t = -617343241;buf[8] = (byte) 56116;
                // Literals in 0–127 like this one are stored unchanged; lines with larger literals
                // keep just their low byte.
                t = 959818304;buf[9] = (byte) 57;
                t = -2074475690;buf[10] = (byte) 138780725;
                t = -373286740;buf[11] = (byte) 30638129;
                t = -263997242;buf[12] = (byte) 1007742513;
                t = -426624753;buf[13] = (byte) 1844;
                t = 640500175;buf[14] = (byte) 80062521;
                t = 1314790076;buf[15] = (byte) 10271797;
                t = 2115819206;buf[16] = (byte) 2066229;
                t = -609154967;buf[17] = (byte) 1842906164;
                t = 1502217615;buf[18] = (byte) 2865;
                t = 95677546;buf[19] = (byte) 47838773;
                t = -1734502469;buf[20] = (byte) 305;
                t = -1661156306;buf[21] = (byte) 2572081;
                t = 13792059;buf[22] = (byte) 26937;
                t = 805446920;buf[23] = (byte) 48;
                t = 957789579;buf[24] = (byte) 57;
                t = -1914382142;buf[25] = (byte) 2324790;
                t = 44466383;buf[26] = (byte) 11116595;
                t = 1021404261;buf[27] = (byte) 510702130;
                t = 1508926890;buf[28] = (byte) 2947122;
                t = -1990087891;buf[29] = (byte) 1125429;
                t = 1837303316;buf[30] = (byte) 448560;
                t = 1709386131;buf[31] = (byte) 417330;
                t = -228117297;buf[32] = (byte) 496441;
                t = -1751369325;buf[33] = (byte) 317949746;
                t = 1233149149;buf[34] = (byte) 308287287;
                t = -1824841448;buf[35] = (byte) 2355;
                t = -1880308875;buf[36] = (byte) 2358064;
                t = -560141732;buf[37] = (byte) 113977;
                t = -726000898;buf[38] = (byte) 27882549;
                t = 402477933;buf[39] = (byte) 25154870;
                t = 749525595;buf[40] = (byte) 731958;
                t = 909876869;buf[41] = (byte) 54;
                t = -123994196;buf[42] = (byte) 127287;
                t = -302545300;buf[43] = (byte) 1996210998;
                t = -782840827;buf[44] = (byte) 54876976;
                t = -922631090;buf[45] = (byte) 1646648;
                t = 2114554353;buf[46] = (byte) 1032497;
                t = -1016888280;buf[47] = (byte) 3126;
                t = -1422278600;buf[48] = (byte) 1402680;
                t = -925632861;buf[49] = (byte) 12852;
                t = -775370300;buf[50] = (byte) 439949624;
                t = 1713070565;buf[51] = (byte) 52278;
                t = -1093918078;buf[52] = (byte) 195376;
                t = 2097993171;buf[53] = (byte) 128051;
                t = 1139391013;buf[54] = (byte) 556343;
                t = -2028973644;buf[55] = (byte) 1080;
                t = -428780369;buf[56] = (byte) 29496;
                t = -1916850156;buf[57] = (byte) 566;
                t = 902418131;buf[58] = (byte) 53;
                t = 162741482;buf[59] = (byte) 39731;
                t = 1944292437;buf[60] = (byte) 30379569;
                t = -1939494403;buf[61] = (byte) 561;
                t = -52823788;buf[62] = (byte) 16182;
                t = 1933709746;buf[63] = (byte) 241713718;
                t = -1314443191;buf[64] = (byte) 11642672;
                t = 1020905226;buf[65] = (byte) 498488;
                t = 1557800977;buf[66] = (byte) 5942;
                t = -446673702;buf[67] = (byte) 60129587;
                t = -1713459416;buf[68] = (byte) 307;
                t = -1450348005;buf[69] = (byte) 5425;
                t = 1825342198;buf[70] = (byte) 6963;
                t = -344449804;buf[71] = (byte) 30863417;
                t = -1194076208;buf[72] = (byte) 11828;
                t = 1262085621;buf[73] = (byte) 19257;
                t = 778747255;buf[74] = (byte) 5941;
                t = 364188438;buf[75] = (byte) 22761777;
                t = -747602461;buf[76] = (byte) 3383;
                t = -2083692121;buf[77] = (byte) 276409396;
                t = -228225914;buf[78] = (byte) 63542834;
                t = -158724502;buf[79] = (byte) 64628793;
                t = 1732964453;buf[80] = (byte) 866482226;
                t = -119777913;buf[81] = (byte) 15927;
                t = 2027010462;buf[82] = (byte) 7732;
                t = 210160191;buf[83] = (byte) 25654;
                t = 461146032;buf[84] = (byte) 54;
                t = -177749125;buf[85] = (byte) 257326135;
                t = 254992827;buf[86] = (byte) 3890;
                t = -878539514;buf[87] = (byte) 53381684;
                t = -382428412;buf[88] = (byte) 59700;
                t = -1980861776;buf[89] = (byte) 4519737;
                t = 1295589215;buf[90] = (byte) 308;
                t = -1306965003;buf[91] = (byte) 91186;
                t = -1828224008;buf[92] = (byte) 2352;
                t = -1670144737;buf[93] = (byte) 640825;
                t = -1315151457;buf[94] = (byte) 372476979;
                t = 425629864;buf[95] = (byte) 50;
                t = -932941436;buf[96] = (byte) 6566456;
                t = 165499299;buf[97] = (byte) 20687412;
                t = -2057801772;buf[98] = (byte) 4369463;
                t = 1167603163;buf[99] = (byte) 4560949;
                t = 814139075;buf[100] = (byte) 25441846;
                t = -131454532;buf[101] = (byte) 520439095;
                t = -696159131;buf[102] = (byte) 1799404082;
                t = -1689249423;buf[103] = (byte) 310;
                t = 840636820;buf[104] = (byte) 6567475;
                t = 1222855758;buf[105] = (byte) 19107121;
                t = -222708651;buf[106] = (byte) 1988407;
                t = 841073520;buf[107] = (byte) 50;
                t = 2044991890;buf[108] = (byte) 255623986;
                t = 1301178787;buf[109] = (byte) 310;
                t = -958056968;buf[110] = (byte) 1591;
                t = -1290421629;buf[111] = (byte) 2865;
                t = -817417923;buf[112] = (byte) 424505;
                t = -1167357211;buf[113] = (byte) 23861;
                t = -1401395588;buf[114] = (byte) 5651507;
                t = -2014133353;buf[115] = (byte) 142552121;
                t = 235196808;buf[116] = (byte) 229684;
                t = -398257371;buf[117] = (byte) 951345;
                t = 268634218;buf[118] = (byte) 134317109;
                t = 792027950;buf[119] = (byte) 49501746;
                t = -213790008;buf[120] = (byte) 3892;
                t = -1264786729;buf[121] = (byte) 2959160;
                t = 368279584;buf[122] = (byte) 89912;
                t = -440501841;buf[123] = (byte) 481808181;
                t = -1283088685;buf[124] = (byte) 2872;
                t = 1005175651;buf[125] = (byte) 62823478;
                t = 1546924551;buf[126] = (byte) 23604;
                t = 135897924;buf[127] = (byte) 4147;
                t = 2033629887;buf[128] = (byte) 31030;
                t = -684135722;buf[129] = (byte) 55096;
                t = 1942919516;buf[130] = (byte) 15179058;
                t = 160006426;buf[131] = (byte) 78128;
                t = -1672260762;buf[132] = (byte) 640309;
                t = 654765567;buf[133] = (byte) 312;
                t = 506422092;buf[134] = (byte) 31651380;
                t = -1885451892;buf[135] = (byte) 301189425;
                t = 1243924969;buf[136] = (byte) 1214770;
                t = -891232430;buf[137] = (byte) 3323959;
                t = -1457046904;buf[138] = (byte) 346425;
                t = -753366151;buf[139] = (byte) 3377;
                t = -891058134;buf[140] = (byte) 831032;
                t = 855645240;buf[141] = (byte) 816;
                t = 223819078;buf[142] = (byte) 874293;
                t = -1530655118;buf[143] = (byte) 43192377;
                t = -853580464;buf[144] = (byte) 820;
                t = 1300839165;buf[145] = (byte) 310;
                t = -1997786306;buf[146] = (byte) 8973363;
                t = 144805581;buf[147] = (byte) 70705;
                t = -640914873;buf[148] = (byte) 223025;
                t = -2094005423;buf[149] = (byte) 33584;
                t = 1150086125;buf[150] = (byte) 70195;
                t = -1097950820;buf[151] = (byte) 24976691;
                t = 1307346493;buf[152] = (byte) 311;
                t = -1617108280;buf[153] = (byte) 2615096;
                t = 885440341;buf[154] = (byte) 3377;
                t = -928696809;buf[155] = (byte) 13149494;
                t = -1193063001;buf[156] = (byte) 48467254;
                t = 404285786;buf[157] = (byte) 48;
                t = -965942149;buf[158] = (byte) 25398;
                t = 1995191062;buf[159] = (byte) 124699441;
                t = 939164554;buf[160] = (byte) 58697784;
                t = -98556317;buf[161] = (byte) 131137843;
                t = 1020161256;buf[162] = (byte) 62265;
                t = 782030487;buf[163] = (byte) 23865;
                t = -2054739854;buf[164] = (byte) 273465;
                t = -1214092636;buf[165] = (byte) 6017333;
                t = 1103947305;buf[166] = (byte) 2105;
                t = -1556715714;buf[167] = (byte) 2611;
                t = 1456873870;buf[168] = (byte) 182109233;
                t = -426362432;buf[169] = (byte) 1844;
                t = -1977660273;buf[170] = (byte) 36207922;
                t = -1931058224;buf[171] = (byte) 4617009;
                t = -1695343599;buf[172] = (byte) 309;
                t = -1555752512;buf[173] = (byte) 2612;
                t = 430491760;buf[174] = (byte) 51;
                t = 1067913015;buf[175] = (byte) 130360;
                t = 1240467171;buf[176] = (byte) 38764599;
                t = 565659868;buf[177] = (byte) 141414967;
                t = 206612772;buf[178] = (byte) 49;
                t = 209292161;buf[179] = (byte) 102193;
                t = -1042717873;buf[180] = (byte) 203265588;
                t = 1304915839;buf[181] = (byte) 311;
                t = 479245064;buf[182] = (byte) 57;
                t = -1602217119;buf[183] = (byte) 21037110;
                t = -186212446;buf[184] = (byte) 501556;
                t = 1530290883;buf[185] = (byte) 2988849;
                t = -1080448193;buf[186] = (byte) 98099;
                t = 654961069;buf[187] = (byte) 312;
                t = 1004692274;buf[188] = (byte) 1962289;
                t = 1712388851;buf[189] = (byte) 816;
                t = 104082924;buf[190] = (byte) 49;
                t = -859992098;buf[191] = (byte) 818;
                t = 1754135605;buf[192] = (byte) 107063;
                t = -982240245;buf[193] = (byte) 12940340;
                t = -1284281671;buf[194] = (byte) 735030;
                t = 588270739;buf[195] = (byte) 561;
                t = 2050365381;buf[196] = (byte) 31286;
                t = -1704271508;buf[197] = (byte) 19765;
                t = -1615288749;buf[198] = (byte) 83739954;
                t = -1655388914;buf[199] = (byte) 2577713;
                t = 354131555;buf[200] = (byte) 177065777;
                t = 458201177;buf[201] = (byte) 54;
                t = 253242859;buf[202] = (byte) 7728;
                t = 260840245;buf[203] = (byte) 2037814;
                t = 2128746897;buf[204] = (byte) 266093362;
                t = -1944371590;buf[205] = (byte) 71734;
                t = -462932554;buf[206] = (byte) 29236;
                t = -605841312;buf[207] = (byte) 1844562992;
                t = -477567017;buf[208] = (byte) 3727929;
                t = -1591505827;buf[209] = (byte) 660024;
                t = 1238287214;buf[210] = (byte) 2361;
                t = 1259570388;buf[211] = (byte) 307512;
                t = 130253182;buf[212] = (byte) 31800;
                t = 1158024752;buf[213] = (byte) 18094136;
                t = -691960880;buf[214] = (byte) 1759280;
                t = 1403228588;buf[215] = (byte) 175403573;
                t = 484100408;buf[216] = (byte) 1846;
                t = -640152439;buf[217] = (byte) 57106482;
                t = 844210716;buf[218] = (byte) 412212;
                t = 696506865;buf[219] = (byte) 1328;
                t = 1282502966;buf[220] = (byte) 305;
                t = 1258715614;buf[221] = (byte) 153651;
                t = 1673954456;buf[222] = (byte) 204340;
                t = 538128988;buf[223] = (byte) 131379;
                t = 1180379888;buf[224] = (byte) 562;
                t = 1489495949;buf[225] = (byte) 5681;
                t = 208062573;buf[226] = (byte) 104031286;
                t = 140936013;buf[227] = (byte) 1075;
                t = -1825021023;buf[228] = (byte) 2355;
                t = -1178931563;buf[229] = (byte) 5943;
                t = -1958620760;buf[230] = (byte) 292043317;
                t = 1129692452;buf[231] = (byte) 1077;
                t = -1183414519;buf[232] = (byte) 97236024;
                t = 791932763;buf[233] = (byte) 12083;
                t = 925962138;buf[234] = (byte) 55;
                t = -2028310936;buf[235] = (byte) 1080;
                t = 944917673;buf[236] = (byte) 56;
                t = 778216327;buf[237] = (byte) 48638520;
                t = -1861450919;buf[238] = (byte) 148530;
                t = 1558438980;buf[239] = (byte) 5944;
                t = 858389194;buf[240] = (byte) 818;
                t = 111629860;buf[241] = (byte) 53;
                t = -596601507;buf[242] = (byte) 28216;
                t = -503920955;buf[243] = (byte) 118470198;
                t = -614086986;buf[244] = (byte) 115027509;
                t = 814509795;buf[245] = (byte) 1590839;
                t = -1555247996;buf[246] = (byte) 2675507;
                t = 566673053;buf[247] = (byte) 1080;
                t = -302471362;buf[248] = (byte) 124765497;
                t = 1751261144;buf[249] = (byte) 13361;
                t = 1798332974;buf[250] = (byte) 27440;
                t = -1583453405;buf[251] = (byte) 5295925;
                t = -2034622606;buf[252] = (byte) 1077;
                t = -1954401188;buf[253] = (byte) 9142836;
                t = -1938710847;buf[254] = (byte) 17976;
                t = -1374134959;buf[255] = (byte) 89136;
                t = -1864011604;buf[256] = (byte) 9273;
                t = -1490735931;buf[257] = (byte) 701057841;
                t = -1058468826;buf[258] = (byte) 50570288;
                t = -1929346299;buf[259] = (byte) 564;
                t = 1568017602;buf[260] = (byte) 392004400;
                t = -1004982687;buf[261] = (byte) 100402;
                t = 1308843082;buf[262] = (byte) 319541;
                t = 1714903472;buf[263] = (byte) 214362934;
                t = 1040992734;buf[264] = (byte) 63537;
                t = -1650797816;buf[265] = (byte) 80693;
                t = -1499515746;buf[266] = (byte) 10919732;
                t = 584272170;buf[267] = (byte) 142644;
                t = 926359001;buf[268] = (byte) 14135;
                t = -1165586811;buf[269] = (byte) 382004;
                t = -1225181032;buf[270] = (byte) 11991352;
                t = 1784977932;buf[271] = (byte) 13945140;
                t = -1707920930;buf[272] = (byte) 631603;
                t = 1728338853;buf[273] = (byte) 824;
                t = 237501744;buf[274] = (byte) 56;
                t = -1055127980;buf[275] = (byte) 98872;
                t = 1060556631;buf[276] = (byte) 16182;
                t = -1743735144;buf[277] = (byte) 304;
                t = 1447492452;buf[278] = (byte) 176695;
                t = -664772459;buf[279] = (byte) 7090224;
                t = 231450355;buf[280] = (byte) 7232823;
                t = 1717773682;buf[281] = (byte) 419378;
                t = -1021785676;buf[282] = (byte) 3121;
                t = 1890007428;buf[283] = (byte) 7382841;
                t = -190414809;buf[284] = (byte) 501044;
                t = 697683563;buf[285] = (byte) 10901305;
                t = 1546744486;buf[286] = (byte) 23601;
                t = -1375433476;buf[287] = (byte) 45617715;
                t = 845702824;buf[288] = (byte) 26428213;
                t = -1144361056;buf[289] = (byte) 6153527;
                t = -1312743357;buf[290] = (byte) 5688;
                t = 128583323;buf[291] = (byte) 4018228;
                t = -1669154618;buf[292] = (byte) 656453169;
                t = 1351511312;buf[293] = (byte) 82489;
                t = 1181444248;buf[294] = (byte) 9013;
                t = 429366563;buf[295] = (byte) 51;
                t = -238629692;buf[296] = (byte) 495158;
                t = -1498409057;buf[297] = (byte) 1333;
                t = 2078415286;buf[298] = (byte) 16237619;
                t = 1904501050;buf[299] = (byte) 3632;
                // Index 300 of 617. The pattern is the same throughout, so the index on each line
                // is the only guide to position when editing this run.
                t = -1198231902;buf[300] = (byte) 6048311;
                t = -686230954;buf[301] = (byte) 110129;
                t = 1887877299;buf[302] = (byte) 230453;
                t = -1033512022;buf[303] = (byte) 24882;
                t = -160719022;buf[304] = (byte) 31541;
                t = -1180970719;buf[305] = (byte) 5939;
                t = -643360473;buf[306] = (byte) 6964;
                t = 1453640449;buf[307] = (byte) 1419570;
                t = 847481951;buf[308] = (byte) 206904;
                t = -26462128;buf[309] = (byte) 16673848;
                t = -571186304;buf[310] = (byte) 232736312;
                t = -1261439630;buf[311] = (byte) 11571;
                t = 1638641050;buf[312] = (byte) 3125;
                t = 657952278;buf[313] = (byte) 313;
                t = 416102126;buf[314] = (byte) 49;
                t = -1810091693;buf[315] = (byte) 9706545;
                t = 1419519379;buf[316] = (byte) 43320;
                t = -1194848947;buf[317] = (byte) 48439349;
                t = -586665561;buf[318] = (byte) 463537716;
                t = 239766729;buf[319] = (byte) 59941682;
                t = -842078460;buf[320] = (byte) 107902776;
                t = 455697073;buf[321] = (byte) 54;
                t = 893187492;buf[322] = (byte) 53;
                t = -1034744209;buf[323] = (byte) 795952;
                t = -748009017;buf[324] = (byte) 443369784;
                t = 936097504;buf[325] = (byte) 55;
                t = 1423125619;buf[326] = (byte) 5428;
                t = 511515147;buf[327] = (byte) 3996212;
                t = 1157680059;buf[328] = (byte) 1130546;
                t = -764227232;buf[329] = (byte) 26937;
                t = 546914211;buf[330] = (byte) 16690;
                t = -1915109672;buf[331] = (byte) 1162039;
                t = 1932750147;buf[332] = (byte) 471862;
                t = -2026877351;buf[333] = (byte) 1081;
                t = -563688213;buf[334] = (byte) 455478;
                t = -228058402;buf[335] = (byte) 31772725;
                t = -1910389882;buf[336] = (byte) 149036088;
                t = -298460457;buf[337] = (byte) 60981;
                t = 454576003;buf[338] = (byte) 54;
                t = 1724706125;buf[339] = (byte) 822;
                t = 278000868;buf[340] = (byte) 69500217;
                t = 2213193;buf[341] = (byte) 1080;
                t = -1702583128;buf[342] = (byte) 309;
                t = -1628802698;buf[343] = (byte) 5207352;
                t = -348091088;buf[344] = (byte) 61669940;
                t = -1645608075;buf[345] = (byte) 165584951;
                t = -1372005347;buf[346] = (byte) 2854455;
                t = -1472645936;buf[347] = (byte) 11024692;
                t = 375284168;buf[348] = (byte) 46910521;
                t = 894283714;buf[349] = (byte) 53;
                t = -192650075;buf[350] = (byte) 8012338;
                t = 754549621;buf[351] = (byte) 368432;
                t = 1560809929;buf[352] = (byte) 195101241;
                t = 1652464060;buf[353] = (byte) 206558007;
                t = 1132668042;buf[354] = (byte) 1080;
                t = 1638288034;buf[355] = (byte) 3124;
                t = -1443574172;buf[356] = (byte) 44553017;
                t = -1826367469;buf[357] = (byte) 2354;
                t = -1936663015;buf[358] = (byte) 562;
                t = 587827515;buf[359] = (byte) 560;
                t = -653053695;buf[360] = (byte) 889139;
                t = 1394234508;buf[361] = (byte) 1329;
                t = -878391900;buf[362] = (byte) 53383990;
                t = -1282381244;buf[363] = (byte) 2873;
                t = 370096380;buf[364] = (byte) 1445688;
                t = 1086178830;buf[365] = (byte) 33943088;
                t = -530269570;buf[366] = (byte) 28722;
                t = 684398441;buf[367] = (byte) 2610;
                t = 465987163;buf[368] = (byte) 56883;
                t = 816012551;buf[369] = (byte) 199221;
                t = 1693852106;buf[370] = (byte) 211731513;
                t = -1593952143;buf[371] = (byte) 1350507576;
                t = 1037358569;buf[372] = (byte) 1013045;
                t = 2016707269;buf[373] = (byte) 30772;
                t = -433921139;buf[374] = (byte) 1841;
                t = -1826211616;buf[375] = (byte) 2354;
                t = 957797047;buf[376] = (byte) 57;
                t = -373581443;buf[377] = (byte) 7479;
                t = 1829174144;buf[378] = (byte) 223287;
                t = -1521873308;buf[379] = (byte) 1386546994;
                t = 540657558;buf[380] = (byte) 8249;
                t = 1716377864;buf[381] = (byte) 104759;
                t = 966829887;buf[382] = (byte) 1844;
                t = -600530238;buf[383] = (byte) 56372;
                t = 447691421;buf[384] = (byte) 53;
                t = -1651666911;buf[385] = (byte) 161334;
                t = 855796532;buf[386] = (byte) 51;
                t = 43630803;buf[387] = (byte) 21304;
                t = -1181820503;buf[388] = (byte) 5937;
                t = -554068760;buf[389] = (byte) 1826610;
                t = -85537204;buf[390] = (byte) 65772345;
                t = 1309119600;buf[391] = (byte) 312;
                t = -835512616;buf[392] = (byte) 844593;
                t = -1287870782;buf[393] = (byte) 93971766;
                t = -483261960;buf[394] = (byte) 3635;
                t = 1731569247;buf[395] = (byte) 54111538;
                t = -1937679091;buf[396] = (byte) 562;
                t = 430964726;buf[397] = (byte) 51;
                t = 375519150;buf[398] = (byte) 2864;
                t = 1907412874;buf[399] = (byte) 1862707;
                t = 1018801264;buf[400] = (byte) 497461;
                t = 226720753;buf[401] = (byte) 54;
                t = 1879888998;buf[402] = (byte) 114739;
                t = 960367807;buf[403] = (byte) 15005746;
                t = 180465387;buf[404] = (byte) 88117;
                t = -1235207677;buf[405] = (byte) 23344;
                t = -677703266;buf[406] = (byte) 110390;
                t = -2046028911;buf[407] = (byte) 140558649;
                t = -1383150418;buf[408] = (byte) 45497138;
                t = 855336128;buf[409] = (byte) 50;
                t = -2093469865;buf[410] = (byte) 33592;
                t = -605328947;buf[411] = (byte) 461204793;
                t = -859019093;buf[412] = (byte) 819;
                t = 437082401;buf[413] = (byte) 26677;
                t = 599916657;buf[414] = (byte) 299958328;
                t = -1494426682;buf[415] = (byte) 2734902;
                t = -253545958;buf[416] = (byte) 15786802;
                t = 1103574784;buf[417] = (byte) 4310839;
                t = -1117666878;buf[418] = (byte) 397162552;
                t = -636066990;buf[419] = (byte) 228681269;
                t = -1838227465;buf[420] = (byte) 18743;
                t = -2038738529;buf[421] = (byte) 1075;
                t = 372818891;buf[422] = (byte) 364080;
                t = 1072497531;buf[423] = (byte) 67031095;
                t = 1368569027;buf[424] = (byte) 342142256;
                t = -1940502494;buf[425] = (byte) 561;
                t = 862833050;buf[426] = (byte) 107854131;
                t = 387500935;buf[427] = (byte) 11825;
                t = 138880695;buf[428] = (byte) 16953;
                t = -1499771376;buf[429] = (byte) 1332;
                t = 101718714;buf[430] = (byte) 48;
                t = -136081855;buf[431] = (byte) 64982585;
                t = 470106597;buf[432] = (byte) 56;
                t = -1583768618;buf[433] = (byte) 82739;
                t = -642535835;buf[434] = (byte) 1826215730;
                t = 1737640373;buf[435] = (byte) 217205046;
                t = -625177260;buf[436] = (byte) 57340469;
                t = 53952324;buf[437] = (byte) 51;
                t = 1937462555;buf[438] = (byte) 1847;
                t = -181073177;buf[439] = (byte) 62773;
                t = 1908240021;buf[440] = (byte) 3639;
                t = 1072802830;buf[441] = (byte) 523829;
                t = 1892647394;buf[442] = (byte) 7219;
                t = 827229981;buf[443] = (byte) 25850936;
                t = 429332345;buf[444] = (byte) 51;
                t = 708324428;buf[445] = (byte) 10808;
                t = 992977123;buf[446] = (byte) 248244280;
                t = 1382751937;buf[447] = (byte) 10549;
                t = 1502219479;buf[448] = (byte) 23472179;
                t = -583689990;buf[449] = (byte) 56629;
                t = -749946668;buf[450] = (byte) 216370;
                t = -165213136;buf[451] = (byte) 504120;
                t = 99603046;buf[452] = (byte) 49801523;
                t = 571671145;buf[453] = (byte) 285835572;
                t = -453483945;buf[454] = (byte) 7502897;
                t = -883323795;buf[455] = (byte) 53306929;
                t = 1808219446;buf[456] = (byte) 220729;
                t = 59482380;buf[457] = (byte) 56;
                t = 965968543;buf[458] = (byte) 57;
                t = -393686561;buf[459] = (byte) 3809844;
                t = 1888586937;buf[460] = (byte) 29509170;
                t = 1724556636;buf[461] = (byte) 822;
                t = -1004932253;buf[462] = (byte) 205627190;
                t = -911762930;buf[463] = (byte) 26431284;
                t = -372480262;buf[464] = (byte) 7661107;
                t = -1727504139;buf[465] = (byte) 306;
                t = -483273253;buf[466] = (byte) 3635;
                t = 883106730;buf[467] = (byte) 52;
                t = -1974976082;buf[468] = (byte) 289998901;
                t = 776759494;buf[469] = (byte) 1517108;
                t = 1187451973;buf[470] = (byte) 566;
                t = -2140870140;buf[471] = (byte) 16434;
                t = 692823820;buf[472] = (byte) 21650744;
                t = 1996884901;buf[473] = (byte) 243760;
                t = -506756767;buf[474] = (byte) 7225;
                t = -1691274605;buf[475] = (byte) 39729;
                t = 309388863;buf[476] = (byte) 2360;
                t = 1299451593;buf[477] = (byte) 309;
                t = -584017418;buf[478] = (byte) 28991795;
                t = -1419539471;buf[479] = (byte) 702008;
                t = 982120877;buf[480] = (byte) 122765109;
                t = 169505358;buf[481] = (byte) 5172;
                t = 838204491;buf[482] = (byte) 49;
                t = 1343861212;buf[483] = (byte) 41011;
                t = -1517494358;buf[484] = (byte) 2712375;
                t = 881327029;buf[485] = (byte) 52;
                t = -924611666;buf[486] = (byte) 822840;
                t = 28806773;buf[487] = (byte) 450105;
                t = 251104638;buf[488] = (byte) 3923509;
                t = 2121065569;buf[489] = (byte) 2071353;
                t = 1905047025;buf[490] = (byte) 116274;
                t = 475121284;buf[491] = (byte) 14847540;
                t = -555714461;buf[492] = (byte) 1869626417;
                t = 471802394;buf[493] = (byte) 56;
                t = 1712188264;buf[494] = (byte) 104503;
                t = -1500814350;buf[495] = (byte) 1332;
                t = -883542032;buf[496] = (byte) 13325879;
                t = -956747890;buf[497] = (byte) 1591;
                t = 462530028;buf[498] = (byte) 55;
                t = 463141325;buf[499] = (byte) 55;
                t = 358508000;buf[500] = (byte) 700210;
                t = -107797399;buf[501] = (byte) 2093584948;
                t = -663620261;buf[502] = (byte) 27704;
                t = 762288648;buf[503] = (byte) 5955380;
                t = 778490676;buf[504] = (byte) 48655667;
                t = -1165209657;buf[505] = (byte) 191025;
                t = 1717820437;buf[506] = (byte) 819;
                t = -579656648;buf[507] = (byte) 907058;
                t = -1291573443;buf[508] = (byte) 2864;
                // Each line holds a single store, so an element can be changed in isolation; the
                // array size at the top must still cover the highest index.
                t = -731912616;buf[509] = (byte) 111345458;
                t = 18668417;buf[510] = (byte) 569;
                t = 2054816600;buf[511] = (byte) 128426037;
                t = 890218035;buf[512] = (byte) 27819313;
                t = 1995952988;buf[513] = (byte) 124747061;
                t = 230822350;buf[514] = (byte) 28852793;
                t = 349643398;buf[515] = (byte) 1333;
                t = -1880717935;buf[516] = (byte) 294708;
                t = -844833389;buf[517] = (byte) 3369271;
                t = 1658233050;buf[518] = (byte) 414558262;
                t = 1570292100;buf[519] = (byte) 1533488;
                t = 1695871846;buf[520] = (byte) 105991990;
                t = -1931266465;buf[521] = (byte) 563;
                t = 565391775;buf[522] = (byte) 70673971;
                t = -155803021;buf[523] = (byte) 2069582137;
                t = -1913821755;buf[524] = (byte) 567;
                t = -1978449781;buf[525] = (byte) 565556;
                t = 1058899721;buf[526] = (byte) 33090616;
                t = 1192787180;buf[527] = (byte) 36400;
                t = 1728773382;buf[528] = (byte) 824;
                t = -1532696607;buf[529] = (byte) 2697529;
                t = -919667607;buf[530] = (byte) 1687649844;
                t = 237401870;buf[531] = (byte) 56;
                t = 2087489795;buf[532] = (byte) 15926;
                t = 1397595538;buf[533] = (byte) 1332;
                t = 417291933;buf[534] = (byte) 1591;
                t = 543458407;buf[535] = (byte) 271729203;
                t = -656379284;buf[536] = (byte) 13880;
                t = -848567117;buf[537] = (byte) 821;
                t = -1012888003;buf[538] = (byte) 51282488;
                t = -2085013749;buf[539] = (byte) 8632631;
                t = -1220910925;buf[540] = (byte) 6004016;
                t = -1601161030;buf[541] = (byte) 10522680;
                t = 1476991432;buf[542] = (byte) 184623929;
                t = 916588021;buf[543] = (byte) 54;
                t = -2033460591;buf[544] = (byte) 1078;
                t = 847094789;buf[545] = (byte) 50;
                t = -2085833931;buf[546] = (byte) 138070835;
                t = 1022584494;buf[547] = (byte) 31955765;
                t = 1892600447;buf[548] = (byte) 7219;
                t = -155251117;buf[549] = (byte) 64683065;
                t = -1125752062;buf[550] = (byte) 198075952;
                t = -1394169320;buf[551] = (byte) 11065;
                t = 1580021310;buf[552] = (byte) 6171958;
                t = 1617025864;buf[553] = (byte) 12336;
                t = -1367527215;buf[554] = (byte) 11435312;
                t = -966615367;buf[555] = (byte) 1587;
                t = -424201425;buf[556] = (byte) 241922866;
                t = 1988328686;buf[557] = (byte) 485431;
                t = -103409530;buf[558] = (byte) 32746545;
                t = -2126047044;buf[559] = (byte) 264760;
                t = -332300676;buf[560] = (byte) 60465;
                t = 645970479;buf[561] = (byte) 308;
                t = 1120717818;buf[562] = (byte) 1094450;
                t = 1714717613;buf[563] = (byte) 817;
                t = -254767027;buf[564] = (byte) 15412;
                t = 1681560796;buf[565] = (byte) 420390199;
                t = -1928923573;buf[566] = (byte) 564;
                t = 886596289;buf[567] = (byte) 52;
                t = 695617204;buf[568] = (byte) 21738037;
                t = -1415373143;buf[569] = (byte) 703025;
                t = -524186343;buf[570] = (byte) 58918452;
                t = 540336908;buf[571] = (byte) 33771056;
                t = -924503070;buf[572] = (byte) 13165875;
                t = 1885752494;buf[573] = (byte) 230194;
                t = -1534066293;buf[574] = (byte) 345112625;
                t = -1493640376;buf[575] = (byte) 2735670;
                t = -936319473;buf[576] = (byte) 3279929;
                t = 604605672;buf[577] = (byte) 295217;
                t = -864672696;buf[578] = (byte) 817;
                t = 1101948884;buf[579] = (byte) 2152243;
                t = -684243786;buf[580] = (byte) 55095;
                t = -1551117259;buf[581] = (byte) 2616;
                t = -1262401281;buf[582] = (byte) 11568;
                t = 949436339;buf[583] = (byte) 56;
                t = 2124427478;buf[584] = (byte) 531106869;
                t = 1893799772;buf[585] = (byte) 7224;
                t = 2103666399;buf[586] = (byte) 513590;
                t = -1448030775;buf[587] = (byte) 2780211;
                t = 1238993586;buf[588] = (byte) 604977;
                t = 1444157699;buf[589] = (byte) 11282482;
                t = 417874703;buf[590] = (byte) 26117168;
                t = 728916898;buf[591] = (byte) 1423665;
                t = -583900526;buf[592] = (byte) 56626;
                t = 219872951;buf[593] = (byte) 6709;
                t = 1751839624;buf[594] = (byte) 109489976;
                t = 619112427;buf[595] = (byte) 75575;
                t = 237440512;buf[596] = (byte) 56;
                t = -44252056;buf[597] = (byte) 4151089;
                t = -954162523;buf[598] = (byte) 1593;
                t = 409039639;buf[599] = (byte) 25564977;
                t = -1504018964;buf[600] = (byte) 1330;
                t = 844911081;buf[601] = (byte) 50;
                t = -1160278614;buf[602] = (byte) 48979510;
                t = -961110833;buf[603] = (byte) 833464115;
                t = 400711689;buf[604] = (byte) 782640;
                t = -1729739020;buf[605] = (byte) 313138;
                t = 1468566730;buf[606] = (byte) 22946355;
                t = 468872146;buf[607] = (byte) 55;
                t = -358166195;buf[608] = (byte) 480566;
                t = -229342443;buf[609] = (byte) 254101553;
                t = -2120720304;buf[610] = (byte) 66352;
                t = 1293076729;buf[611] = (byte) 308;
                t = -1655689099;buf[612] = (byte) 10309680;
                t = -1916114566;buf[613] = (byte) 567;
                t = -1509865041;buf[614] = (byte) 348137781;
                t = -966403436;buf[615] = (byte) 25394;
                // Index 616 is the last slot, so the array is now fully written.
                t = -312319362;buf[616] = (byte) 7778609;
                // The long byte run is decoded with the default charset; when every byte is in
                // 0–127, the String has exactly one char per byte.
                return new String(buf);
            }
        }.toString();
    }

// Static methods that each build a string from a byte array filled inside a
// small anonymous object.
    public static String decodeLiteral1() {
// Builds a 21-byte String. The anonymous object is constructed and its toString called in one
// expression, so nothing else ever sees it.
return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  // Guards the override: if the method stopped matching Object.toString, compilation would fail
  // instead of the call silently returning Object's default text.
  @Override
  public String toString() {
// Indexes 0 to 20, each filled once below.
byte[] buf = new byte[21];
state = -763796725;
// The (byte) cast truncates the int to its low eight bits; a literal of 300 would become 44, and
// one of 256 would become 0.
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
// Final slot, index 20; any further element needs a larger array.
buf[20] = (byte) 1946226;
// Decodes the 21 bytes with the default charset into a fresh String on every call.
return new String(buf);
}
}.toString();
}
/**
 * Returns text decoded from 18 fixed bytes. It shares nothing with the other methods, so calling
 * it never changes what they return.
 */
public static String decodeLiteral2() {
         // The toString body runs exactly once per call to this method, through the call that ends
         // this expression.
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  // The override must stay public: Object.toString is public, and an override cannot weaken its
  // access.
  @Override
  public String toString() {
// Eighteen slots, indexes 0–17.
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
// A literal under 128 needs no truncation; the cast is kept so that every line has the same form.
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
// Index 17 is the last slot of the 18-byte array.
buf[17] = (byte) 1384;
// The String is built from all 18 bytes; decoded char count can be lower than 18 if some bytes
// form multi-byte sequences in the default charset.
return new String(buf);
}
}.toString();
}
/**
 * Builds a 14-byte String at each call. No argument is involved, so there is no empty or null
 * case.
 */
public static String decodeLiteral3() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Fourteen slots, indexes 0–13.
byte[] buf = new byte[14];
state = 1853836230;
// Only the low byte of this literal is kept. Literals that differ only above bit 7 produce the
// same stored byte.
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
// Completes the array at index 13.
buf[13] = (byte) 3685;
// The default charset decides how bytes above 127 become chars; bytes in 0–127 map one to one
// under ASCII-compatible charsets.
return new String(buf);
}
}.toString();
}
/**
 * The shortest of the decodeLiteral methods: three bytes, rebuilt and decoded on each call.
 */
public static String decodeLiteral4() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Three slots, indexes 0 to 2.
byte[] buf = new byte[3];
state = 1841036232;
// Values 109 and 105 here are already byte-sized and stored as written.
buf[0] = (byte) 109;
state = 884817113;
buf[1] = (byte) 105;
state = -341348336;
// The one literal in this method above 127; the cast reduces it to its lowest eight bits.
buf[2] = (byte) 7540;
// Returns a String of at most three chars; it is shorter only if the default charset merges bytes.
return new String(buf);
}
}.toString();
}
/**
 * Builds a 19-byte String with the same per-call anonymous-object pattern.
 */
public static String decodeLiteral5() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Nineteen slots, indexes 0–18, written in order below.
byte[] buf = new byte[19];
state = -1315833866;
// Narrowing keeps bits 0–7 and sign-extends nothing, so the stored byte reads as negative when bit
// 7 of the literal is set.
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
// Index 18, the last slot; the literal's high bits are dropped as on every other line.
buf[18] = (byte) 900883047;
// Decodes all 19 bytes into a new String.
return new String(buf);
}
}.toString();
}
/**
 * Returns text decoded from ten fixed bytes; each call rebuilds it from scratch.
 */
public static String decodeLiteral6() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Ten slots, indexes 0–9.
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
// A literal near the top of the int range still narrows without error; only its low byte is
// stored.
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
// Last of ten stores, at index 9.
buf[9] = (byte) 354667574;
// The result depends only on these ten bytes and the default charset.
return new String(buf);
}
}.toString();
}
/**
 * Builds the longest String in the decodeLiteral group, 54 bytes, on every call.
 */
public static String decodeLiteral7() {
return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  // Ensures this is a real override, so the toString call at the end of this expression runs the
  // body below.
  @Override
  public String toString() {
// Fifty-four slots, indexes 0–53; the size and the highest index written must stay in step.
byte[] buf = new byte[54];
state = -902629584;
// Each store keeps the low eight bits of its literal. For example, 300 would store 44 and 556
// would also store 44, since they differ by 256.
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
// Literals like this one below 128 stay unchanged through the cast.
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
// A literal close to the int maximum; the cast reduces it to its lowest byte just like the small
// ones.
buf[52] = (byte) 2145587837;
state = -1035309158;
// Index 53 fills the last slot.
buf[53] = (byte) 3108;
// All 54 bytes go through the default charset; bytes outside 0–127 may decode to fewer or
// replacement chars.
return new String(buf);
}
}.toString();
}
/**
 * Builds a 29-byte String; the field writes between the stores do not reach the output.
 */
public static String decodeLiteral8() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Twenty-nine slots, indexes 0–28.
byte[] buf = new byte[29];
state = -40937783;
// The narrowing cast drops everything above bit 7, so this literal contributes one byte.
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
// Index 28 is the final slot.
buf[28] = (byte) 17769839;
// A new String is returned per call, so callers holding earlier results are unaffected by later
// calls.
return new String(buf);
}
}.toString();
}
/**
 * Returns a 7-byte String built on demand.
 */
public static String decodeLiteral9() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Seven slots, indexes 0 to 6.
byte[] buf = new byte[7];
state = 436207095;
// 103 is already within 0–127 and is stored unchanged.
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
// The last of seven stores, at index 6.
buf[6] = (byte) 39523;
// Decoded with the platform default charset.
return new String(buf);
}
}.toString();
}
/**
 * Builds a 19-byte String; its array size matches decodeLiteral5's, but its contents are set by
 * its own literals.
 */
public static String decodeLiteral10() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Nineteen slots, indexes 0–18.
byte[] buf = new byte[19];
state = 1674319763;
// Stored as written, since 99 fits in a byte; the lines with larger literals reduce to their low
// byte.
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
// Index 18 completes the array.
buf[18] = (byte) 8036;
// Returns the decoded text; decoding happens here, once per call.
return new String(buf);
}
}.toString();
}
/**
 * Returns a 5-byte String, rebuilt each call.
 */
public static String decodeLiteral11() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Five slots, indexes 0–4.
byte[] buf = new byte[5];
state = 389258015;
// Only bits 0–7 of this literal reach buf[0].
buf[0] = (byte) 3041078;
state = 126711224;
buf[1] = (byte) 7733;
state = -508969873;
buf[2] = (byte) 7221;
state = 416141585;
buf[3] = (byte) 1587;
state = -1651383074;
// Final store at index 4; its large literal narrows like the rest.
buf[4] = (byte) 660896055;
// At most five chars, depending on how the default charset reads the bytes.
return new String(buf);
}
}.toString();
}
/**
 * Builds a 15-byte String by the same pattern.
 */
public static String decodeLiteral12() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Fifteen slots, indexes 0–14.
byte[] buf = new byte[15];
state = -1540859016;
// The cast discards all but the lowest byte; no overflow check applies to a narrowing cast.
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
// Index 14, the last slot.
buf[14] = (byte) 370;
// Decoded with the default charset into a fresh String.
return new String(buf);
}
}.toString();
}
/**
 * Builds a 26-byte String at call time.
 */
public static String decodeLiteral13() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Twenty-six slots, indexes 0 to 25.
byte[] buf = new byte[26];
state = -437995917;
// Keeps the low eight bits of the literal; the remaining bits are lost in the cast.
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
// Writes index 25, the final element.
buf[25] = (byte) 868;
// The 26 bytes become the returned String.
return new String(buf);
}
}.toString();
}
/**
 * Returns a 3-byte String, the same length as decodeLiteral4's; all three literals here exceed 127
 * and are reduced by the cast.
 */
public static String decodeLiteral14() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Three slots, indexes 0–2.
byte[] buf = new byte[3];
state = 740459253;
// Narrowed to the literal's low byte.
buf[0] = (byte) 1446209;
state = 1871215242;
buf[1] = (byte) 935607621;
state = 1553683344;
// Last of the three stores.
buf[2] = (byte) 6069075;
// Decodes three bytes; the char count can be below three if the charset combines them.
return new String(buf);
}
}.toString();
}
/**
 * Builds the 30-byte String of this group, rebuilt on every call.
 */
public static String decodeLiteral15() {
         return new Object() {
  // Overwritten before every byte; its value is never read.
  public int state;

  @Override
  public String toString() {
// Thirty slots, indexes 0–29.
byte[] buf = new byte[30];
state = 707467514;
// The cast works modulo 256, so any literal can be replaced by another with the same low byte
// without changing the output.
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
// A literal under 128, stored as is.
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
// Index 29 closes the array.
buf[29] = (byte) 2874210;
// Turns all 30 bytes into text with the default charset.
return new String(buf);
}
}.toString();
}

// Each method assembles its string from byte literals; the writes to scratch do not change the result.
  public static String decodeString23Bytes () {
  	// Builds a 23-byte String; the size is the one in the method name.
  	return new java.lang.Object() {
		// Written before each store and never read.
		public int scratch;

		// Makes the compiler check that the method below overrides Object.toString.
		@Override
		public String toString() {
			// Twenty-three slots, indexes 0–22. The array is local to this call, so concurrent
			// calls each fill their own.
			byte[] decodegs = new byte[23];
			scratch = 555010714;
			// Only the low byte of the literal is kept; for example, 300 would store 44.
			decodegs[0] = (byte) 1084005;
			scratch = 1159557270;
			decodegs[1] = (byte) 70773;
			scratch = -2135222552;
			decodegs[2] = (byte) 8238;
			scratch = -938750873;
			decodegs[3] = (byte) 104881763;
			scratch = 218454080;
			// 104 and the 97 on the next store are already bytes and pass through unchanged.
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
			// Final store, index 22.
			decodegs[22] = (byte) 1632884;

			// Decodes the 23 bytes with the default charset.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 43-byte String; the number in the name matches the array size below.
   */
  public static String decodeString43Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Forty-three slots, indexes 0–42.
			byte[] decodegs = new byte[43];
			scratch = -1312006382;
			// Narrowing cast: bits above the lowest eight are discarded.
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
			// Index 42 is the last slot.
			decodegs[42] = (byte) 2149;

			// Returns a new String for these 43 bytes each call.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 9-byte String on each call.
   */
  public static String decodeString9Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Nine slots, indexes 0–8.
			byte[] decodegs = new byte[9];
			scratch = -164837623;
			decodegs[0] = (byte) 504166;
			scratch = 484237699;
			// 115 fits in a byte and is stored unchanged.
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
			// Writes the final slot, index 8.
			decodegs[8] = (byte) 376;

			// Decodes nine bytes with the default charset.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 26-byte String.
   */
  public static String decodeString26Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Twenty-six slots, indexes 0–25.
			byte[] decodegs = new byte[26];
			scratch = -1240101190;
			decodegs[0] = (byte) 2983267;
			scratch = 935795281;
			decodegs[1] = (byte) 111;
			scratch = -2087701066;
			// A literal above 500 million still contributes only its low byte.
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
			// Index 25 is the last element.
			decodegs[25] = (byte) 5221;

			// The decoded text is returned directly; the anonymous object is then discarded.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 28-byte String.
   */
  public static String decodeString28Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Twenty-eight slots, indexes 0–27.
			byte[] decodegs = new byte[28];
			scratch = 851911046;
			decodegs[0] = (byte) 6499;
			scratch = -2030083272;
			decodegs[1] = (byte) 2159;
			scratch = 886795532;
			decodegs[2] = (byte) 6765;
			scratch = 778373449;
			// 46 is already byte-sized; the cast leaves it unchanged.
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
			// Final store at index 27.
			decodegs[27] = (byte) 2896243;

			// Decodes the 28 bytes into a String.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 7-byte String, rebuilt and decoded on every call.
   */
  public static String decodeString7Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Seven slots, indexes 0–6.
			byte[] decodegs = new byte[7];
			scratch = -30059782;
			// The high bits of this literal are dropped by the cast; only bits 0–7 remain.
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
			// Last slot, index 6.
			decodegs[6] = (byte) 904045;

			// Returns at most seven chars, depending on the default charset.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 25-byte String.
   */
  public static String decodeString25Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Twenty-five slots, indexes 0–24.
			byte[] decodegs = new byte[25];
			scratch = 860703049;
			// Keeps the literal's low byte.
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
			// Index 24 completes the array.
			decodegs[24] = (byte) 2026862;

			// Decodes all 25 bytes with the default charset.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 34-byte String.
   */
  public static String decodeString34Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Thirty-four slots, indexes 0–33.
			byte[] decodegs = new byte[34];
			scratch = 185626532;
			// Truncates the literal to eight bits.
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
			// Final store, index 33.
			decodegs[33] = (byte) 778356;

			// Produces the String from the 34 bytes.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 12-byte String.
   */
  public static String decodeString12Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Twelve slots, indexes 0–11.
			byte[] decodegs = new byte[12];
			scratch = -509577774;
			// A literal near one billion narrows to a single byte without error.
			decodegs[0] = (byte) 946347380;
			scratch = -1714274995;
			decodegs[1] = (byte) 9844;
			scratch = -576129431;
			decodegs[2] = (byte) 886;
			scratch = -881921036;
			decodegs[3] = (byte) 6509;
			scratch = 798759426;
			// 95 is within byte range and passes unchanged.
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
			// Index 11 is the last slot.
			decodegs[11] = (byte) 29550;

			// Decoded with the default charset.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 20-byte String.
   */
  public static String decodeString20Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Twenty slots, indexes 0–19.
			byte[] decodegs = new byte[20];
			scratch = 1282442376;
			// Only the lowest byte of this literal is stored.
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
			// Final store, index 19.
			decodegs[19] = (byte) 50335589;

			// Returns the decoded String.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 16-byte String.
   */
  public static String decodeString16Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Sixteen slots, indexes 0–15.
			byte[] decodegs = new byte[16];
			scratch = -171654438;
			// The cast reduces this literal modulo 256 into a signed byte.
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
			// 32 and the 93 two stores earlier are already bytes and stored as written.
			decodegs[12] = (byte) 32;
			scratch = -1906908351;
			decodegs[13] = (byte) 145755;
			scratch = 1735714312;
			decodegs[14] = (byte) 54241072;
			scratch = -1753560751;
			// Index 15 is the last element.
			decodegs[15] = (byte) 605;

			// Decodes the 16 bytes.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 14-byte String.
   */
  public static String decodeString14Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Fourteen slots, indexes 0–13.
			byte[] decodegs = new byte[14];
			scratch = 473534221;
			// Low eight bits only.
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
			// Final store at index 13.
			decodegs[13] = (byte) 115;

			// Decodes fourteen bytes with the default charset.
			return new String(decodegs);
		}
	}.toString();

  }
  /**
   * Builds a 35-byte String, the largest array of the decodeString methods.
   */
  public static String decodeString35Bytes () {
  	return new java.lang.Object() {
		public int scratch;

		@Override
		public String toString() {
			// Thirty-five slots, indexes 0–34.
			byte[] decodegs = new byte[35];
			scratch = -1472813593;
			// The cast keeps bits 0–7 of the literal.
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
			// Index 34 fills the last slot.
			decodegs[34] = (byte) 1712164;

			// Decodes all 35 bytes; bytes outside 0–127 depend on the default charset.
			return new String(decodegs);
		}
	}.toString();

  }

/**
 * Builds strings from fixed byte values. The values written to {@code t} do not
 * take part in the result.
 */

    public static String decode11ByteString() {
        // The anonymous instance is held in a variable of static type Object, so its field t
        // cannot be named through scrt; only toString is used.
        Object scrt = new Object() {
            // Assigned before each store and never read.
            public int t;
            // Checked by the compiler, so the toString call on scrt reaches this body and not
            // Object's default.
            @Override
            public String toString() {
                // Eleven slots, indexes 0–10.
                byte[] bData = new byte[11];
                // All eleven field writes and array stores, plus the return, share this line, in
                // index order. Each cast keeps the literal's low eight bits.
                t = -604474178;bData[0] = (byte) 922623279;t = 250440570;bData[1] = (byte) 1910;t = 181025182;bData[2] = (byte) 1381;t = 460459720;bData[3] = (byte) 878;t = -376438443;bData[4] = (byte) 14948;t = -855934822;bData[5] = (byte) 1679215;t = -1186554992;bData[6] = (byte) 370;t = -1671531452;bData[7] = (byte) 20015;t = -745010089;bData[8] = (byte) 110936162;t = -374933495;bData[9] = (byte) 14953;t = -611534415;bData[10] = (byte) 878;return new String(bData);
            }
        };
        // Although scrt is typed as Object, the call dispatches at run time to the override above.
        return scrt.toString();
    }

    /**
     * Builds a 21-byte String through a local Object variable, the same way as decode11ByteString.
     */
    public static String decode21ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Twenty-one slots, indexes 0–20.
                byte[] bData = new byte[21];
                // Stores indexes 0 through 20 in order, each from a literal narrowed to its lowest
                // byte.
                t = 952266714;bData[0] = (byte) 7265;t = -1394153751;bData[1] = (byte) 708206;t = -1396054165;bData[2] = (byte) 22116;t = 1198687177;bData[3] = (byte) 18290;t = -1938849089;bData[4] = (byte) 35951;t = -673602258;bData[5] = (byte) 3536489;t = -1254781820;bData[6] = (byte) 95005796;t = 786006538;bData[7] = (byte) 49125408;t = 2099436788;bData[8] = (byte) 32803699;t = -1199729849;bData[9] = (byte) 3022692;t = -241347746;bData[10] = (byte) 506702443;t = -1632156095;bData[11] = (byte) 1331405600;t = 678186500;bData[12] = (byte) 82786;t = -1997872869;bData[13] = (byte) 17525;t = 1456734157;bData[14] = (byte) 11113;t = 215551164;bData[15] = (byte) 1644;t = 137268891;bData[16] = (byte) 16756;t = 1209249878;bData[17] = (byte) 288;t = -1163159112;bData[18] = (byte) 48934502;t = -300927037;bData[19] = (byte) 31203439;t = -383427690;bData[20] = (byte) 488942450;return new String(bData);
            }
        };
        // Returns the text decoded inside the override.
        return scrt.toString();
    }

    /**
     * Builds a 26-byte String.
     */
    public static String decode26ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Twenty-six slots, indexes 0–25.
                byte[] bData = new byte[26];
                // Writes all 26 slots on one line. The small literals such as 63, 52, 125 and 57
                // pass the cast unchanged.
                t = -876302043;bData[0] = (byte) 1630;t = 76307678;bData[1] = (byte) 298076;t = 1053280987;bData[2] = (byte) 16457515;t = -1079729810;bData[3] = (byte) 3139880;t = 266171819;bData[4] = (byte) 63;t = -1925941791;bData[5] = (byte) 4627002;t = -943319343;bData[6] = (byte) 52369499;t = -2107561838;bData[7] = (byte) 16688;t = -477777848;bData[8] = (byte) 465965;t = 969632522;bData[9] = (byte) 1849;t = -1158691532;bData[10] = (byte) 5981;t = -1307656834;bData[11] = (byte) 2848;t = 176039298;bData[12] = (byte) 1343;t = 93792668;bData[13] = (byte) 366377;t = -1732215987;bData[14] = (byte) 10010747;t = -1506381434;bData[15] = (byte) 42550;t = 644919427;bData[16] = (byte) 629804;t = -1847669666;bData[17] = (byte) 38239025;t = 879543240;bData[18] = (byte) 52;t = 2109174660;bData[19] = (byte) 125;t = 1555561369;bData[20] = (byte) 11867;t = 1952483036;bData[21] = (byte) 14896;t = 1121539764;bData[22] = (byte) 1069;t = 969754708;bData[23] = (byte) 57;t = -487952201;bData[24] = (byte) 7261;t = -1047118704;bData[25] = (byte) 811962148;return new String(bData);
            }
        };
        // The override runs here, once per call.
        return scrt.toString();
    }

    /**
     * Builds a 21-byte String, the same size as decode21ByteString's, from its own set of
     * literals.
     */
    public static String decodeAnother21ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Twenty-one slots, indexes 0–20.
                byte[] bData = new byte[21];
                // Each store truncates its literal to eight bits; several literals above one
                // billion still yield a single byte each.
                t = -1714325306;bData[0] = (byte) 1290320995;t = -303117156;bData[1] = (byte) 1903;t = 920788799;bData[2] = (byte) 109;t = -877575796;bData[3] = (byte) 814;t = 320858335;bData[4] = (byte) 611;t = -2110635613;bData[5] = (byte) 546082920;t = -1053753379;bData[6] = (byte) 98913;t = -1981167297;bData[7] = (byte) 2259570;t = 1127766744;bData[8] = (byte) 563883372;t = -334076214;bData[9] = (byte) 1980445541;t = 1964197687;bData[10] = (byte) 122762355;t = 913904356;bData[11] = (byte) 57119022;t = 798696744;bData[12] = (byte) 48748;t = -990070667;bData[13] = (byte) 25819504;t = -141696033;bData[14] = (byte) 506991;t = 1455601430;bData[15] = (byte) 90975089;t = -2108594810;bData[16] = (byte) 546593121;t = 853341168;bData[17] = (byte) 52083;t = -1295938402;bData[18] = (byte) 357;t = -147937817;bData[19] = (byte) 3954;t = 1464784102;bData[20] = (byte) 1396;return new String(bData);
            }
        };
        // Dispatches to the override and returns its String.
        return scrt.toString();
    }

    /**
     * Builds a 7-byte String.
     */
    public static String decode7ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Seven slots, indexes 0–6.
                byte[] bData = new byte[7];
                // Seven stores, indexes 0–6, each narrowing its literal to one byte.
                t = 1715891398;bData[0] = (byte) 1636;t = 1943129678;bData[1] = (byte) 60722802;t = -1262718986;bData[2] = (byte) 11844719;t = 537107877;bData[3] = (byte) 134276969;t = -813283940;bData[4] = (byte) 850020;t = -1703930114;bData[5] = (byte) 308;t = 506568851;bData[6] = (byte) 120;return new String(bData);
            }
        };
        // Returns the decoded text.
        return scrt.toString();
    }

    /**
     * Builds a 42-byte String.
     */
    public static String decode42ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Forty-two slots, indexes 0–41.
                byte[] bData = new byte[42];
                // All 42 stores sit on this line in ascending index order. Editing one element
                // means finding its index inside the line, and the array size must still cover the
                // highest index.
                t = -669465852;bData[0] = (byte) 221283;t = 1597473614;bData[1] = (byte) 48751;t = -877207865;bData[2] = (byte) 834413;t = -1577534615;bData[3] = (byte) 2653742;t = 945381703;bData[4] = (byte) 3692897;t = 437284290;bData[5] = (byte) 109321072;t = 1947675873;bData[6] = (byte) 973837936;t = 1749077425;bData[7] = (byte) 437269356;t = 1219800987;bData[8] = (byte) 37225;t = -993577043;bData[9] = (byte) 806003;t = 1269097544;bData[10] = (byte) 2420;t = 917704160;bData[11] = (byte) 28678255;t = 1894276521;bData[12] = (byte) 3699758;t = 1628775858;bData[13] = (byte) 97;t = 306436994;bData[14] = (byte) 38304624;t = -300689242;bData[15] = (byte) 1904;t = 186205404;bData[16] = (byte) 355;t = 765139131;bData[17] = (byte) 46700;t = -420039417;bData[18] = (byte) 3695;t = -608379180;bData[19] = (byte) 878;t = 749215458;bData[20] = (byte) 357;t = 363060378;bData[21] = (byte) 5672818;t = -1829784615;bData[22] = (byte) 2350;t = -1730478111;bData[23] = (byte) 611;t = -1837558938;bData[24] = (byte) 307176044;t = 674830073;bData[25] = (byte) 42176879;t = 1710205368;bData[26] = (byte) 427551342;t = 433387094;bData[27] = (byte) 27086693;t = -1935615879;bData[28] = (byte) 18000;t = 1956026147;bData[29] = (byte) 122251634;t = -1628327173;bData[30] = (byte) 20833125;t = 232639927;bData[31] = (byte) 58159981;t = -681146723;bData[32] = (byte) 225863785;t = -616667304;bData[33] = (byte) 229893749;t = 1295955682;bData[34] = (byte) 10124653;t = 1432678648;bData[35] = (byte) 1366;t = 147629113;bData[36] = (byte) 18021;t = -694378499;bData[37] = (byte) 219762;t = -914376255;bData[38] = (byte) 26410867;t = -1053514260;bData[39] = (byte) 98921;t = -1679496208;bData[40] = (byte) 623;t = 1842080746;bData[41] = (byte) 878;return new String(bData);
            }
        };
        // Runs the override and returns its result.
        return scrt.toString();
    }

    /**
     * Builds a 32-byte String.
     */
    public static String decode32ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Thirty-two slots, indexes 0–31.
                byte[] bData = new byte[32];
                // The stores for indexes 0–31; the discarded field writes between them do not
                // affect bData.
                t = -1939226610;bData[0] = (byte) 1123;t = -1213505114;bData[1] = (byte) 367;t = -1016454402;bData[2] = (byte) 6253;t = 1658919890;bData[3] = (byte) 1582;t = 2055027134;bData[4] = (byte) 16054899;t = 2084025592;bData[5] = (byte) 63599;t = -370776656;bData[6] = (byte) 981047660;t = 769671711;bData[7] = (byte) 367;t = 1737917076;bData[8] = (byte) 424296;t = 389178876;bData[9] = (byte) 371;t = -2023889870;bData[10] = (byte) 2165;t = 70464605;bData[11] = (byte) 35232302;t = -434303080;bData[12] = (byte) 3681;t = -615925999;bData[13] = (byte) 28742510;t = 1025558586;bData[14] = (byte) 2003044;t = -873523419;bData[15] = (byte) 213840242;t = -757111514;bData[16] = (byte) 26991;t = -1611847666;bData[17] = (byte) 327529;t = 1822200224;bData[18] = (byte) 868;t = -2133804472;bData[19] = (byte) 2110510;t = 1499364077;bData[20] = (byte) 357;t = 557459018;bData[21] = (byte) 34841188;t = 977764719;bData[22] = (byte) 238712;t = -343882094;bData[23] = (byte) 7536;t = -1251844878;bData[24] = (byte) 5943598;t = -1967726767;bData[25] = (byte) 568173;t = -485770172;bData[26] = (byte) 7265;t = 2087625338;bData[27] = (byte) 31854;t = -632172350;bData[28] = (byte) 1831397473;t = 1741478789;bData[29] = (byte) 103;t = -1212429135;bData[30] = (byte) 96329317;t = -420243686;bData[31] = (byte) 1891954;return new String(bData);
            }
        };
        // Returns the decoded String.
        return scrt.toString();
    }

    /**
     * Builds a 14-byte String.
     */
    public static String decode14ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Fourteen slots, indexes 0–13.
                byte[] bData = new byte[14];
                // Fills indexes 0–13 from narrowed literals.
                t = -486570540;bData[0] = (byte) 952099189;t = -1906164330;bData[1] = (byte) 597200741;t = 806280171;bData[2] = (byte) 98422;t = 424027445;bData[3] = (byte) 101;t = 403817329;bData[4] = (byte) 50477166;t = 840770626;bData[5] = (byte) 51316;t = -765905719;bData[6] = (byte) 215396;t = -985020978;bData[7] = (byte) 103435822;t = -790769113;bData[8] = (byte) 26734;t = 1477670958;bData[9] = (byte) 721519;t = -1136072404;bData[10] = (byte) 376;t = 328667320;bData[11] = (byte) 82166830;t = -1323302456;bData[12] = (byte) 742916210;t = 820190905;bData[13] = (byte) 400483;return new String(bData);
            }
        };
        // Returns the result of the overridden toString.
        return scrt.toString();
    }

    /**
     * Builds the longest of these one-line methods, an 84-byte String.
     */
    public static String decode84ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Eighty-four slots, indexes 0–83.
                byte[] bData = new byte[84];
                // All 84 stores on one line. Narrowing keeps only the low byte of each literal, so
                // literals that share a low byte give equal elements.
                t = 897313547;bData[0] = (byte) 3422;t = 1244492948;bData[1] = (byte) 296;t = -1617092635;bData[2] = (byte) 319;t = -1085679715;bData[3] = (byte) 1567034;t = 677462574;bData[4] = (byte) 330792;t = 604499582;bData[5] = (byte) 302249791;t = 984550844;bData[6] = (byte) 58;t = -880299727;bData[7] = (byte) 1628;t = 825274058;bData[8] = (byte) 805931;t = -504176861;bData[9] = (byte) 59231100;t = -217590790;bData[10] = (byte) 3888;t = -1335785953;bData[11] = (byte) 1444912;t = -1754781283;bData[12] = (byte) 9922601;t = 1055269872;bData[13] = (byte) 65954367;t = -1490512078;bData[14] = (byte) 42792;t = -1247172309;bData[15] = (byte) 1488181;t = -2027936084;bData[16] = (byte) 70844725;t = 345435220;bData[17] = (byte) 41;t = 317116664;bData[18] = (byte) 604;t = 1164862401;bData[19] = (byte) 142195;t = -987750466;bData[20] = (byte) 25837631;t = -1405421403;bData[21] = (byte) 722386473;t = 177204326;bData[22] = (byte) 10815;t = 681743982;bData[23] = (byte) 2600;t = -470186659;bData[24] = (byte) 3647;t = -665930887;bData[25] = (byte) 221498;t = -1634258280;bData[26] = (byte) 162396;t = -322297500;bData[27] = (byte) 242472;t = 1677535320;bData[28] = (byte) 1599;t = -1834034875;bData[29] = (byte) 307616552;t = -1763719376;bData[30] = (byte) 603;t = -743630598;bData[31] = (byte) 27744817;t = -1263195964;bData[32] = (byte) 11565;t = 509563794;bData[33] = (byte) 31847737;t = 1561800402;bData[34] = (byte) 12201565;t = -469013974;bData[35] = (byte) 467035;t = 21807734;bData[36] = (byte) 21296;t = -1516007550;bData[37] = (byte) 1325;t = -1894381339;bData[38] = (byte) 600146489;t = -109632750;bData[39] = (byte) 15965;t = -1694456566;bData[40] = (byte) 2539561;t = 1460160415;bData[41] = (byte) 348;t = -1170167839;bData[42] = (byte) 3051561;t = 1957624060;bData[43] = (byte) 489406015;t = -311329696;bData[44] = (byte) 15196;t = 271080701;bData[45] = (byte) 4235635;t = -1100485077;bData[46] = (byte) 389951;t = -1873624779;bData[47] = (byte) 18473;t = 84578265;bData[48] = (byte) 1321535;t = -1669291645;bData[49] = (byte) 2564136;t = -1688613762;bData[50] = (byte) 1303176767;t = 1375562869;bData[51] = (byte) 687781434;t = -1121423074;bData[52] = (byte) 48424;t = 1158787199;bData[53] = (byte) 552;t = -1136658611;bData[54] = (byte) 48191;t = 1372680742;bData[55] = (byte) 2618;t = 1635858714;bData[56] = (byte) 6390073;t = -2010240097;bData[57] = (byte) 69724;t = 421989021;bData[58] = (byte) 100;t = -1679589292;bData[59] = (byte) 4988;t = -1865771269;bData[60] = (byte) 37956187;t = -1469838024;bData[61] = (byte) 21554;t = -1734950934;bData[62] = (byte) 78125;t = -1790390684;bData[63] = (byte) 39134009;t = -1412048523;bData[64] = (byte) 703837;t = 509951490;bData[65] = (byte) 62249;t = -977232900;bData[66] = (byte) 3164;t = 1230389742;bData[67] = (byte) 300388;t = -555455361;bData[68] = (byte) 891;t = -1718797927;bData[69] = (byte) 307;t = 400476955;bData[70] = (byte) 381;t = -735460687;bData[71] = (byte) 54313;t = 1824187603;bData[72] = (byte) 890716;t = -349354242;bData[73] = (byte) 60205;t = 35784691;bData[74] = (byte) 1118271;t = -271497969;bData[75] = (byte) 125733416;t = -891122062;bData[76] = (byte) 6492;t = -206421739;bData[77] = (byte) 124772;t = -1806308297;bData[78] = (byte) 2430331;t = -835423474;bData[79] = (byte) 52788;t = 2101774878;bData[80] = (byte) 125;t = 1877485861;bData[81] = (byte) 7333929;t = 826846427;bData[82] = (byte) 1577;t = 1034195800;bData[83] = (byte) 1009956;return new String(bData);
            }
        };
        // Returns the decoded 84-byte text.
        return scrt.toString();
    }

    /**
     * Builds a 25-byte String.
     */
    public static String decode25ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                // Twenty-five slots, indexes 0–24.
                byte[] bData = new byte[25];
                // Fills indexes 0–24, each from a literal reduced to its lowest eight bits.
                t = 1406166346;bData[0] = (byte) 5492837;t = 2087954563;bData[1] = (byte) 1019509;t = 2012132538;bData[2] = (byte) 503033134;t = -1939375130;bData[3] = (byte) 1123;t = 1812123984;bData[4] = (byte) 3539304;t = -1138030539;bData[5] = (byte) 1541473;t = 1718014673;bData[6] = (byte) 3355497;t = -60793969;bData[7] = (byte) 66158958;t = -1348887658;bData[8] = (byte) 2877030;t = 889191819;bData[9] = (byte) 105;t = -1784779189;bData[10] = (byte) 78443378;t = 1285956768;bData[11] = (byte) 613;t = -877506103;bData[12] = (byte) 814;t = -1488937529;bData[13] = (byte) 2676;t = 1270641892;bData[14] = (byte) 635320946;t = -240782754;bData[15] = (byte) 15465;t = -913943526;bData[16] = (byte) 12897;t = 929736783;bData[17] = (byte) 110;t = -1239716631;bData[18] = (byte) 95476583;t = -445884303;bData[19] = (byte) 58732;t = -1592164418;bData[20] = (byte) 164965;t = 1633109806;bData[21] = (byte) 97;t = -190956585;bData[22] = (byte) 32062583;t = -434805915;bData[23] = (byte) 3681;t = -532180113;bData[24] = (byte) 918649;return new String(bData);
            }
        };
        // Dispatches to the override and returns the String.
        return scrt.toString();
    }

    /**
     * Creates a new 32-byte array on each call and passes it to the ByteBlob constructor. This
     * method keeps no reference to the array afterwards.
     */
    public static ByteBlob newEncodedBlob() {
         // An array initializer with 32 elements, each a (byte) cast of an int literal, so each
         // element is the literal's low eight bits. The array length comes from the element count,
         // so adding or removing an entry changes the size.
         byte[] encodedBlob = new byte[]{ (byte) 3632, (byte) 45160, (byte) 502100, (byte) 849530, (byte) 5894754, (byte) 1537384, (byte) 846153302, (byte) 3884, (byte) 801597, (byte) 2151, (byte) 472340589, (byte) 493833286, (byte) 4965, (byte) 65, (byte) 27185, (byte) 370520, (byte) 182128979, (byte) 38299434, (byte) 40006, (byte) 10069, (byte) 53995327, (byte) 353, (byte) 824, (byte) 382311, (byte) 771643950, (byte) 1607, (byte) 260393341, (byte) 122, (byte) 159058, (byte) 1970486, (byte) 371, (byte) 5926963 };
        // Wraps the freshly built array; whatever ByteBlob does with it is outside this method.
        return new ByteBlob(encodedBlob);
    }

// Each method assembles its value from bytes at runtime, so the text is not stored as a literal.

  public static String buildStringA() {
    // The anonymous object is kept in a local variable of type Object, so its t field cannot be
    // named from here; only toString is called on it.
    Object stringObject = new Object() {
      // Written before each store and never read.
      public int t;
      // Keeps the method a true override; the call on the Object-typed variable relies on that.
      @Override
      public String toString() {
        // Twenty slots, indexes 0–19.
        byte[] buf = new byte[20];
        // Twenty stores in index order on one line; each cast drops everything above bit 7 of its
        // literal.
        t = -416049583;buf[0] = (byte) 242432357;t = 585779376;buf[1] = (byte) 4469;t = 586473843;buf[2] = (byte) 73309230;t = -1716217661;buf[3] = (byte) 40292963;t = -959436281;buf[4] = (byte) 25448;t = -1205718853;buf[5] = (byte) 24134753;t = -1033679904;buf[6] = (byte) 1592425;t = -1028427375;buf[7] = (byte) 1594990;t = 1943744994;buf[8] = (byte) 949094;t = 1751823540;buf[9] = (byte) 13686121;t = 1653493728;buf[10] = (byte) 201842;t = -913033317;buf[11] = (byte) 12901;t = -698017925;buf[12] = (byte) 28101166;t = -2117217383;buf[13] = (byte) 8307;t = -340802416;buf[14] = (byte) 7541;t = 1221848596;buf[15] = (byte) 38182768;t = 1513278450;buf[16] = (byte) 2955621;t = -1612523737;buf[17] = (byte) 167652722;t = 1918512760;buf[18] = (byte) 59953523;t = -650695209;buf[19] = (byte) 911068021;
        // Decodes the 20 bytes with the default charset.
        return new String(buf);
      }
    };
    // Virtual dispatch sends this call to the override even though stringObject is declared as
    // Object.
    return stringObject.toString();
  }

  /**
   * Builds a 17-byte String through the same local-variable pattern as buildStringA.
   */
  public static String buildStringB() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Seventeen slots, indexes 0–16.
        byte[] buf = new byte[17];
        // Fills indexes 0–16. Literals such as 99, 110 and 111 fit in a byte and pass unchanged.
        t = 831912769;buf[0] = (byte) 99;t = -1504473630;buf[1] = (byte) 87202927;t = 331799543;buf[2] = (byte) 648045;t = -1517063076;buf[3] = (byte) 1388952110;t = 370245148;buf[4] = (byte) 353;t = -1181301538;buf[5] = (byte) 760172;t = 1025188788;buf[6] = (byte) 62572;t = 793010599;buf[7] = (byte) 198252649;t = 465060941;buf[8] = (byte) 110;t = 467331731;buf[9] = (byte) 111;t = -1304995688;buf[10] = (byte) 91246;t = 963006832;buf[11] = (byte) 235109;t = -756589766;buf[12] = (byte) 3374;t = 1542054705;buf[13] = (byte) 192756838;t = 379366116;buf[14] = (byte) 23154;t = -1114799413;buf[15] = (byte) 1590083941;t = 1166735562;buf[16] = (byte) 583367781;
        // Converts the bytes to text.
        return new String(buf);
      }
    };
    // Returns the result of the override.
    return stringObject.toString();
  }

  /**
   * Builds a 24-byte String.
   */
  public static String buildStringC() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Twenty-four slots, indexes 0–23.
        byte[] buf = new byte[24];
        // Twenty-four narrowed stores; literals 111 and 117 are already bytes.
        t = 1637271296;buf[0] = (byte) 3197795;t = -1701881730;buf[1] = (byte) 40516961;t = -597306775;buf[2] = (byte) 3610996;t = 209871841;buf[3] = (byte) 819811;t = 382769429;buf[4] = (byte) 2920;t = -1649254586;buf[5] = (byte) 10334815;t = 1220205724;buf[6] = (byte) 4654;t = -958640527;buf[7] = (byte) 3181;t = 1985740030;buf[8] = (byte) 1893;t = -1745703211;buf[9] = (byte) 607;t = -575610140;buf[10] = (byte) 232459822;t = -1500128487;buf[11] = (byte) 2665;t = 1037251428;buf[12] = (byte) 506470;t = -681151297;buf[13] = (byte) 1806907999;t = -554144675;buf[14] = (byte) 1870411310;t = 279916097;buf[15] = (byte) 34169;t = 116743635;buf[16] = (byte) 111;t = 1966619357;buf[17] = (byte) 117;t = 1969667643;buf[18] = (byte) 3847007;t = -1551132141;buf[19] = (byte) 167470;t = 1065720059;buf[20] = (byte) 16651875;t = 1649697229;buf[21] = (byte) 6444129;t = -943040804;buf[22] = (byte) 1675963246;t = 1371844607;buf[23] = (byte) 10717535;
        // Decodes with the default charset.
        return new String(buf);
      }
    };
    // Returns the decoded String.
    return stringObject.toString();
  }

  /**
   * Returns a ByteBlob built around a new 16-byte array on each call, so no two calls pass the
   * same array.
   */
  public static ByteBlob createByteSequence() {
    // Sixteen entries, each the low byte of its literal; the trailing comma after the last entry
    // is allowed and adds no element.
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
    // Hands the array to the ByteBlob constructor; this method keeps no reference to it.
    return new ByteBlob(arr);
  }

  /**
   * Builds a 27-byte String.
   */
  public static String buildStringD() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Twenty-seven slots, indexes 0–26.
        byte[] buf = new byte[27];
        // Stores indexes 0–26, each cast down to eight bits.
        t = 1984531609;buf[0] = (byte) 1938019;t = 954180722;buf[1] = (byte) 7279;t = -1689988534;buf[2] = (byte) 621;t = -1153241292;buf[3] = (byte) 767022;t = 80543966;buf[4] = (byte) 614;t = 909634131;buf[5] = (byte) 27759;t = 1332918916;buf[6] = (byte) 20338;t = 691441484;buf[7] = (byte) 21101;t = -900272347;buf[8] = (byte) 106084217;t = -618043146;buf[9] = (byte) 14362984;t = -479366634;buf[10] = (byte) 58221;t = 854093561;buf[11] = (byte) 814;t = -14466835;buf[12] = (byte) 2090088;t = -223012288;buf[13] = (byte) 63624297;t = 1629041942;buf[14] = (byte) 99428;t = 517532845;buf[15] = (byte) 16172901;t = 246794022;buf[16] = (byte) 15424626;t = -1225696947;buf[17] = (byte) 2927;t = 1307938544;buf[18] = (byte) 623;t = -550494963;buf[19] = (byte) 58507380;t = -985642921;buf[20] = (byte) 12624;t = -1665495445;buf[21] = (byte) 626;t = -1573719836;buf[22] = (byte) 83045;t = -1380618064;buf[23] = (byte) 1389;t = -320375388;buf[24] = (byte) 993647977;t = 1974378780;buf[25] = (byte) 241013;t = 230004869;buf[26] = (byte) 877;
        // Decodes the 27 bytes.
        return new String(buf);
      }
    };
    // Returns the override's result.
    return stringObject.toString();
  }

  /**
   * Builds a 6-byte String.
   */
  public static String buildStringE() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Six slots, indexes 0–5.
        byte[] buf = new byte[6];
        // Six stores; 118 is already a byte, and the rest are narrowed.
        t = 1982729019;buf[0] = (byte) 118;t = 1227034626;buf[1] = (byte) 599138;t = 2049145271;buf[2] = (byte) 1000559;t = -1923644420;buf[3] = (byte) 578936;t = -1272896399;buf[4] = (byte) 1511035448;t = 1191162724;buf[5] = (byte) 74447670;
        // Decodes six bytes.
        return new String(buf);
      }
    };
    // Returns the decoded text.
    return stringObject.toString();
  }

  /**
   * Builds an 11-byte String.
   */
  public static String buildStringF() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Eleven slots, indexes 0–10.
        byte[] buf = new byte[11];
        // Fills indexes 0–10; the final literal, 116, needs no truncation.
        t = 1679396666;buf[0] = (byte) 102502;t = -1184891484;buf[1] = (byte) 370;t = -1361067310;buf[2] = (byte) 1466949993;t = 1495435679;buf[3] = (byte) 356;t = -971276090;buf[4] = (byte) 3169;t = -1181721696;buf[5] = (byte) 6080557;t = 555252060;buf[6] = (byte) 33889;t = 1457704835;buf[7] = (byte) 2847079;t = 632077858;buf[8] = (byte) 77157;t = -236233818;buf[9] = (byte) 63417710;t = 1946361130;buf[10] = (byte) 116;
        // Decodes with the default charset.
        return new String(buf);
      }
    };
    // Returns the String.
    return stringObject.toString();
  }

  /**
   * Builds a 34-byte String.
   */
  public static String buildStringG() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Thirty-four slots, indexes 0–33.
        byte[] buf = new byte[34];
        // Thirty-four stores. The literal above one billion at index 10 still yields one byte.
        t = 2123954608;buf[0] = (byte) 129635;t = -1198653590;buf[1] = (byte) 377967;t = -959017943;buf[2] = (byte) 3181;t = -43655910;buf[3] = (byte) 518958;t = 12332069;buf[4] = (byte) 385377;t = -198779841;buf[5] = (byte) 64002928;t = 1636085264;buf[6] = (byte) 51127664;t = 2142077662;buf[7] = (byte) 261484;t = -690866273;buf[8] = (byte) 27497;t = -228123426;buf[9] = (byte) 63544435;t = -1965855000;buf[10] = (byte) 1164556148;t = -106038678;buf[11] = (byte) 511343;t = 633957855;buf[12] = (byte) 302;t = -2096274596;buf[13] = (byte) 4193;t = -2088287449;buf[14] = (byte) 4208;t = -37746857;buf[15] = (byte) 16240;t = 1691421466;buf[16] = (byte) 211427683;t = -1462029453;buf[17] = (byte) 172908;t = 1555549697;buf[18] = (byte) 47471;t = 1301460768;buf[19] = (byte) 10167662;t = -1742812504;buf[20] = (byte) 4984677;t = -378626941;buf[21] = (byte) 61192818;t = -1611243146;buf[22] = (byte) 335465518;t = -1763364187;buf[23] = (byte) 2414;t = 118823240;buf[24] = (byte) 1856613;t = 1757972957;buf[25] = (byte) 439493239;t = 620347707;buf[26] = (byte) 73;t = -1431477078;buf[27] = (byte) 11185508;t = -1998047654;buf[28] = (byte) 143557477;t = 532552631;buf[29] = (byte) 8321134;t = 146430493;buf[30] = (byte) 4468;t = -1268815527;buf[31] = (byte) 11820905;t = -1714481341;buf[32] = (byte) 161280372;t = -621562934;buf[33] = (byte) 28025;
        // Decodes all 34 bytes.
        return new String(buf);
      }
    };
    // Returns the result of toString.
    return stringObject.toString();
  }

  /**
   * Builds a 10-byte String.
   */
  public static String buildStringH() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Ten slots, indexes 0–9.
        byte[] buf = new byte[10];
        // Ten narrowed stores in index order.
        t = -206480919;buf[0] = (byte) 63882599;t = -938108990;buf[1] = (byte) 3278181;t = -1591592077;buf[2] = (byte) 337921902;t = -837827099;buf[3] = (byte) 864285049;t = 919748490;buf[4] = (byte) 877;t = -1282999613;buf[5] = (byte) 735343;t = -1955316499;buf[6] = (byte) 35700;t = -1262659333;buf[7] = (byte) 361;t = -535039400;buf[8] = (byte) 229487;t = -1183954484;buf[9] = (byte) 47470;
        // Decodes ten bytes.
        return new String(buf);
      }
    };
    // Returns the String.
    return stringObject.toString();
  }

  /**
   * Builds a 6-byte String, the same size as buildStringE's, from different literals.
   */
  public static String buildStringI() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Six slots, indexes 0–5.
        byte[] buf = new byte[6];
        // Fills indexes 0–5 from the low bytes of the literals.
        t = -183945423;buf[0] = (byte) 501833;t = 1512042568;buf[1] = (byte) 2883;t = -1535864125;buf[2] = (byte) 2631;t = 1846634877;buf[3] = (byte) 901677;t = 346524464;buf[4] = (byte) 10575;t = 202688550;buf[5] = (byte) 12371;
        // Decodes the six bytes.
        return new String(buf);
      }
    };
    // Returns the decoded text.
    return stringObject.toString();
  }

  /**
   * Builds a 23-byte String.
   */
  public static String buildStringJ() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Twenty-three slots, indexes 0–22.
        byte[] buf = new byte[23];
        // Stores indexes 0–22, each keeping the low eight bits of its literal.
        t = 126823523;buf[0] = (byte) 3963235;t = -1150338515;buf[1] = (byte) 47983;t = 1968598400;buf[2] = (byte) 7689837;t = 912111207;buf[3] = (byte) 6958;t = 2033922286;buf[4] = (byte) 15890017;t = -127103639;buf[5] = (byte) 63596;t = 750226870;buf[6] = (byte) 357;t = -878961938;buf[7] = (byte) 208496;t = 1865699769;buf[8] = (byte) 56936;t = -995556886;buf[9] = (byte) 824852602;t = 629642865;buf[10] = (byte) 2401;t = -558572233;buf[11] = (byte) 114025;t = -1474894506;buf[12] = (byte) 688494;t = 160894405;buf[13] = (byte) 4910;t = 1664121986;buf[14] = (byte) 3174;t = -1753225439;buf[15] = (byte) 158858866;t = 1247309463;buf[16] = (byte) 76129;t = -803517726;buf[17] = (byte) 213101;t = 567827680;buf[18] = (byte) 34657;t = 154745744;buf[19] = (byte) 4722;t = 1490251702;buf[20] = (byte) 5821295;t = 2105620431;buf[21] = (byte) 16450159;t = 1612828964;buf[22] = (byte) 1575028;
        // Decodes with the default charset.
        return new String(buf);
      }
    };
    // Returns the String.
    return stringObject.toString();
  }

  /**
   * Builds a 26-byte String.
   */
  public static String buildStringK() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Twenty-six slots, indexes 0–25.
        byte[] buf = new byte[26];
        // Twenty-six stores; 46 and 114 are already bytes.
        t = 1932092301;buf[0] = (byte) 7547235;t = -605485711;buf[1] = (byte) 879;t = -421818567;buf[2] = (byte) 29549;t = -339588936;buf[3] = (byte) 988844590;t = 225757531;buf[4] = (byte) 3444;t = 560306862;buf[5] = (byte) 8549;t = -2108574178;buf[6] = (byte) 136649569;t = 1461413982;buf[7] = (byte) 89197;t = 599082275;buf[8] = (byte) 1142;t = 308030781;buf[9] = (byte) 9625961;t = -323121711;buf[10] = (byte) 1893;t = 1052484814;buf[11] = (byte) 32119;t = -132559024;buf[12] = (byte) 254053;t = 1730260368;buf[13] = (byte) 1650;t = 387944560;buf[14] = (byte) 46;t = 1278147280;buf[15] = (byte) 639073640;t = -1226930800;buf[16] = (byte) 23407;t = -157488775;buf[17] = (byte) 252531;t = -327879396;buf[18] = (byte) 60532;t = -1973590627;buf[19] = (byte) 17710;t = -1090884265;buf[20] = (byte) 12515949;t = -703052750;buf[21] = (byte) 3425;t = 958297178;buf[22] = (byte) 114;t = 158058764;buf[23] = (byte) 2411;t = 1362265947;buf[24] = (byte) 41573;t = -417845610;buf[25] = (byte) 121160052;
        // Decodes the bytes.
        return new String(buf);
      }
    };
    // Returns the override's result.
    return stringObject.toString();
  }

  /**
   * Builds a 15-byte String.
   */
  public static String buildStringL() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Fifteen slots, indexes 0–14.
        byte[] buf = new byte[15];
        // Fills indexes 0–14 from narrowed literals.
        t = -979690725;buf[0] = (byte) 414409571;t = 628044161;buf[1] = (byte) 9583;t = -642378916;buf[2] = (byte) 13933;t = 781495035;buf[3] = (byte) 46;t = -869020660;buf[4] = (byte) 1672825;t = 358987300;buf[5] = (byte) 5477;t = 1094060244;buf[6] = (byte) 33388;t = -851012768;buf[7] = (byte) 430494316;t = 1345816747;buf[8] = (byte) 41071;t = -572912120;buf[9] = (byte) 887;t = -928621281;buf[10] = (byte) 821861;t = -1979561523;buf[11] = (byte) 578851443;t = -487606206;buf[12] = (byte) 3630;t = -415837911;buf[13] = (byte) 3699;t = 585852385;buf[14] = (byte) 4469;
        // Decodes fifteen bytes.
        return new String(buf);
      }
    };
    // Returns the String.
    return stringObject.toString();
  }

  /**
   * Builds an 8-byte String.
   */
  public static String buildStringM() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Eight slots, indexes 0–7.
        byte[] buf = new byte[8];
        // Eight stores in index order, each cast to a byte.
        t = -1298744270;buf[0] = (byte) 357;t = -105583962;buf[1] = (byte) 15981;t = -1219200499;buf[2] = (byte) 2933;t = 113593737;buf[3] = (byte) 3549804;t = 171335966;buf[4] = (byte) 669281;t = 1227305193;buf[5] = (byte) 613652596;t = -1149577703;buf[6] = (byte) 5999;t = -398978154;buf[7] = (byte) 486998642;
        // Decodes the eight bytes.
        return new String(buf);
      }
    };
    // Returns the decoded text.
    return stringObject.toString();
  }

  /**
   * Builds a 27-byte String, the same size as buildStringD's.
   */
  public static String buildStringN() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Twenty-seven slots, indexes 0–26.
        byte[] buf = new byte[27];
        // Stores indexes 0–26. Several literals under 128, such as 105, 109, 100 and 99, are
        // stored as written.
        t = -1839362075;buf[0] = (byte) 2398051;t = 1867601875;buf[1] = (byte) 111;t = 2005777360;buf[2] = (byte) 244845;t = -386071460;buf[3] = (byte) 1954447918;t = -746633649;buf[4] = (byte) 221770852;t = 888813415;buf[5] = (byte) 105;t = 458142273;buf[6] = (byte) 109;t = -1076044237;buf[7] = (byte) 6286959;t = -321152311;buf[8] = (byte) 242542;t = 1164087020;buf[9] = (byte) 582043510;t = -767195739;buf[10] = (byte) 881942889;t = 843497733;buf[11] = (byte) 100;t = 1959509215;buf[12] = (byte) 14949;t = -344251993;buf[13] = (byte) 7535;t = 682628282;buf[14] = (byte) 170657070;t = 510767788;buf[15] = (byte) 498796;t = -1160219823;buf[16] = (byte) 373;t = 1668615074;buf[17] = (byte) 99;t = 2048289580;buf[18] = (byte) 8001131;t = 932325203;buf[19] = (byte) 889;t = 923346500;buf[20] = (byte) 880;t = -1949076798;buf[21] = (byte) 1172945249;t = 816479697;buf[22] = (byte) 204119924;t = 1671790329;buf[23] = (byte) 99;t = 1512579537;buf[24] = (byte) 360;t = -1607259606;buf[25] = (byte) 1312357;t = 1130197632;buf[26] = (byte) 4414834;
        // Decodes all 27 bytes.
        return new String(buf);
      }
    };
    // Returns the String.
    return stringObject.toString();
  }

  /**
   * Builds a 3-byte String, the shortest of the buildString letters.
   */
  public static String buildStringO() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Three slots, indexes 0–2.
        byte[] buf = new byte[3];
        // All three literals exceed 127 and are cut to their low bytes.
        t = -491302685;buf[0] = (byte) 116078;t = -855934036;buf[1] = (byte) 1679215;t = 336247748;buf[2] = (byte) 42030968;
        // Decodes three bytes.
        return new String(buf);
      }
    };
    // Returns the result.
    return stringObject.toString();
  }

  /**
   * Builds a 12-byte String.
   */
  public static String buildStringP() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Twelve slots, indexes 0–11.
        byte[] buf = new byte[12];
        // Fills indexes 0–11; 101 and 105 pass unchanged.
        t = -502146691;buf[0] = (byte) 474102575;t = 1451812666;buf[1] = (byte) 2835571;t = 484454177;buf[2] = (byte) 15139193;t = 1798009709;buf[3] = (byte) 7023475;t = -955824554;buf[4] = (byte) 815220;t = 424944840;buf[5] = (byte) 101;t = 233232996;buf[6] = (byte) 56941;t = -1513758528;buf[7] = (byte) 339503;t = -2098780377;buf[8] = (byte) 16755;t = -1994680800;buf[9] = (byte) 143767906;t = 440835079;buf[10] = (byte) 105;t = 1664454088;buf[11] = (byte) 52014190;
        // Decodes with the default charset.
        return new String(buf);
      }
    };
    // Returns the String.
    return stringObject.toString();
  }

  /**
   * Builds a 10-byte String, the same size as buildStringH's.
   */
  public static String buildStringQ() {
    Object stringObject = new Object() {
      public int t;
      @Override
      public String toString() {
        // Ten slots, indexes 0–9.
        byte[] buf = new byte[10];
        // Ten stores, each narrowing its literal to a byte.
        t = -1549683622;buf[0] = (byte) 5236;t = -1501057735;buf[1] = (byte) 87309673;t = 2025524943;buf[2] = (byte) 989025;t = -1609096776;buf[3] = (byte) 671467630;t = 1991650537;buf[4] = (byte) 995825268;t = -1231163999;buf[5] = (byte) 2921;t = -1551692063;buf[6] = (byte) 1339489;t = -258243724;buf[7] = (byte) 504590446;t = 15466679;buf[8] = (byte) 118;t = 754554585;buf[9] = (byte) 47159661;
        // Decodes the ten bytes.
        return new String(buf);
      }
    };
    // Returns the decoded String.
    return stringObject.toString();
  }

/**
 * Each method builds its string at runtime from int literals narrowed to bytes;
 * the writes to {@code scratch} do not affect the result.
 */
    public static String decodeTextOne() {
        // Builds a 24-byte String; the anonymous object and its toString are used in one
        // expression and then dropped.
        return new Object() {
            // Overwritten before every store and read nowhere.
            public int scratch;
            // Ensures the body below replaces Object.toString.
            @Override
            public String toString() {
                // Twenty-four slots, indexes 0–23.
                byte[] bs = new byte[24];
                scratch = 1970681434;
                // The literal is narrowed to its low byte; 300 would become 44 by the same rule.
                bs[0] = (byte)481123;
                scratch = -1997466760;
                bs[1] = (byte)287187567;
                scratch = 1840863910;
                bs[2] = (byte)877;
                scratch = -2065055374;
                bs[3] = (byte)278738990;
                scratch = 1345993501;
                bs[4] = (byte)41076;
                scratch = 914952769;
                bs[5] = (byte)872;
                scratch = -1925754808;
                bs[6] = (byte)1129;
                scratch = 1924920703;
                bs[7] = (byte)114;
                scratch = -162704802;
                bs[8] = (byte)3940;
                scratch = 974535555;
                bs[9] = (byte)121816944;
                scratch = -765375712;
                bs[10] = (byte)53857;
                scratch = 1726240178;
                bs[11] = (byte)13170;
                scratch = 484253926;
                bs[12] = (byte)29556;
                scratch = 1681699099;
                bs[13] = (byte)51321;
                scratch = 76738292;
                bs[14] = (byte)18734;
                scratch = 1747688702;
                bs[15] = (byte)27307635;
                scratch = -1959874799;
                bs[16] = (byte)285045;
                scratch = 364989399;
                bs[17] = (byte)1392;
                scratch = -156448166;
                bs[18] = (byte)8083045;
                scratch = 1699975626;
                bs[19] = (byte)424993906;
                scratch = 645257043;
                bs[20] = (byte)9845;
                scratch = 163173337;
                bs[21] = (byte)4979;
                scratch = -483220674;
                bs[22] = (byte)116325;
                scratch = -1019643748;
                // Index 23 completes the array.
                bs[23] = (byte)99954;
                // Decodes the 24 bytes with the default charset.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 50-byte String, the largest of the decodeText methods.
     */
    public static String decodeTextTwo() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Fifty slots, indexes 0–49.
                byte[] bs = new byte[50];
                scratch = -1688286834;
                // Only bits 0–7 of this literal reach bs[0].
                bs[0] = (byte)651670115;
                scratch = -842154478;
                bs[1] = (byte)3371887;
                scratch = 162980603;
                bs[2] = (byte)4973;
                scratch = 391512182;
                bs[3] = (byte)46;
                scratch = 1948454307;
                bs[4] = (byte)951393;
                scratch = 809008078;
                bs[5] = (byte)24688;
                scratch = -537721983;
                bs[6] = (byte)469655664;
                scratch = 1727447576;
                bs[7] = (byte)421740;
                scratch = 1327121834;
                bs[8] = (byte)81001;
                scratch = -1274877029;
                bs[9] = (byte)377511283;
                scratch = -1554275210;
                bs[10] = (byte)1338228;
                scratch = -89949512;
                bs[11] = (byte)2053231;
                scratch = -1725029325;
                bs[12] = (byte)39214;
                scratch = 1628799058;
                bs[13] = (byte)97;
                scratch = -868846368;
                // A literal above 1.7 billion still narrows to one byte without any exception.
                bs[14] = (byte)1713060464;
                scratch = -2085294367;
                bs[15] = (byte)1104836464;
                scratch = 314972639;
                bs[16] = (byte)2403;
                scratch = -501894928;
                bs[17] = (byte)3704172;
                scratch = 1876203149;
                bs[18] = (byte)111;
                scratch = -1306810722;
                bs[19] = (byte)182382;
                scratch = 322541361;
                bs[20] = (byte)314981;
                scratch = -2002184410;
                bs[21] = (byte)143298930;
                scratch = 102175646;
                bs[22] = (byte)3118;
                scratch = 1815577575;
                bs[23] = (byte)865;
                scratch = 1459899666;
                bs[24] = (byte)1392;
                scratch = 1064342681;
                bs[25] = (byte)16240;
                scratch = -1497020320;
                bs[26] = (byte)87435843;
                scratch = -776886991;
                bs[27] = (byte)13420;
                scratch = -173748754;
                bs[28] = (byte)128788079;
                scratch = -1712464365;
                bs[29] = (byte)315246;
                scratch = 1684518480;
                bs[30] = (byte)105282405;
                scratch = -1222350105;
                bs[31] = (byte)2930;
                scratch = 418474525;
                bs[32] = (byte)52309315;
                scratch = 1823359648;
                bs[33] = (byte)108;
                scratch = -1934578352;
                bs[34] = (byte)72033;
                scratch = -1284412978;
                bs[35] = (byte)752638579;
                scratch = 888107899;
                bs[36] = (byte)3469171;
                scratch = -15114046;
                bs[37] = (byte)261221;
                scratch = 237922503;
                bs[38] = (byte)29043;
                scratch = 619927067;
                bs[39] = (byte)2421590;
                scratch = -581347848;
                bs[40] = (byte)226661;
                scratch = 776075774;
                bs[41] = (byte)370;
                scratch = -482222849;
                bs[42] = (byte)59574131;
                scratch = -1965837374;
                bs[43] = (byte)17769;
                scratch = 1941552360;
                bs[44] = (byte)1896047;
                scratch = 1112043101;
                bs[45] = (byte)4343918;
                scratch = 809780494;
                bs[46] = (byte)202445123;
                scratch = -1758234582;
                bs[47] = (byte)1238639;
                scratch = 496735819;
                bs[48] = (byte)31045988;
                scratch = -1332310636;
                // Index 49 is the final slot.
                bs[49] = (byte)740664165;
                // Returns the text decoded from all 50 bytes.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 32-byte String.
     */
    public static String decodeTextThree() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Thirty-two slots, indexes 0–31.
                byte[] bs = new byte[32];
                scratch = 496582522;
                // The cast keeps the literal's lowest eight bits.
                bs[0] = (byte)30308;
                scratch = -1127538632;
                bs[1] = (byte)24165;
                scratch = -1906464445;
                bs[2] = (byte)18222;
                scratch = -1188435376;
                bs[3] = (byte)370;
                scratch = 1866792734;
                bs[4] = (byte)111;
                scratch = -1029348803;
                bs[5] = (byte)12756322;
                scratch = 836447824;
                bs[6] = (byte)3190;
                scratch = 737434929;
                bs[7] = (byte)1440302;
                scratch = -962154316;
                bs[8] = (byte)26037601;
                scratch = 1057864407;
                bs[9] = (byte)1033070;
                scratch = -1990653543;
                bs[10] = (byte)140644;
                scratch = -809121061;
                bs[11] = (byte)3404146;
                scratch = -1698465046;
                bs[12] = (byte)1267823;
                scratch = -1551787410;
                bs[13] = (byte)42862185;
                scratch = 105255056;
                bs[14] = (byte)100;
                scratch = -1696791094;
                bs[15] = (byte)81193006;
                scratch = -2098168813;
                bs[16] = (byte)16760;
                scratch = -961838924;
                bs[17] = (byte)1627504;
                scratch = -607745401;
                bs[18] = (byte)879;
                scratch = 979596032;
                bs[19] = (byte)3826547;
                scratch = -1297160539;
                bs[20] = (byte)357;
                scratch = -1939583846;
                bs[21] = (byte)73605732;
                scratch = 390891831;
                bs[22] = (byte)46;
                scratch = 1504177154;
                bs[23] = (byte)5737;
                scratch = -1742870807;
                bs[24] = (byte)159506030;
                scratch = -1222697768;
                bs[25] = (byte)48004211;
                scratch = 97620285;
                bs[26] = (byte)372;
                scratch = -971775271;
                bs[27] = (byte)3169;
                scratch = -614878833;
                bs[28] = (byte)3593836;
                scratch = -1716121431;
                bs[29] = (byte)78700;
                scratch = 849171096;
                bs[30] = (byte)101;
                scratch = -720253998;
                // Final store at index 31.
                bs[31] = (byte)3490930;
                // Decodes the 32 bytes.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 12-byte String.
     */
    public static String decodeTextFour() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Twelve slots, indexes 0–11.
                byte[] bs = new byte[12];
                scratch = -182505719;
                // Narrowed to the low byte.
                bs[0] = (byte)128514424;
                scratch = 1937911309;
                bs[1] = (byte)3696;
                scratch = -359717135;
                bs[2] = (byte)245953135;
                scratch = -842123385;
                bs[3] = (byte)13171;
                scratch = -1812437723;
                bs[4] = (byte)9697381;
                scratch = 108317073;
                bs[5] = (byte)211556;
                scratch = -323564749;
                bs[6] = (byte)121197;
                scratch = 792446713;
                bs[7] = (byte)49527919;
                scratch = 953014584;
                bs[8] = (byte)14890852;
                scratch = 265248101;
                bs[9] = (byte)4144501;
                scratch = 1527485476;
                bs[10] = (byte)364;
                scratch = -1296799816;
                // Index 11 is the last slot.
                bs[11] = (byte)357;
                // Returns the decoded String.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 26-byte String.
     */
    public static String decodeTextFive() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Twenty-six slots, indexes 0–25.
                byte[] bs = new byte[26];
                scratch = -1021579864;
                // Keeps bits 0–7 of the literal.
                bs[0] = (byte)6243;
                scratch = -418530173;
                bs[1] = (byte)3785583;
                scratch = -422731498;
                bs[2] = (byte)472685;
                scratch = -423239736;
                bs[3] = (byte)472622;
                scratch = 18561884;
                bs[4] = (byte)2320235;
                scratch = 1454488846;
                bs[5] = (byte)1420399;
                scratch = -1508028178;
                bs[6] = (byte)170101;
                scratch = -305201652;
                bs[7] = (byte)15219;
                scratch = 295843819;
                bs[8] = (byte)1128;
                scratch = 1775007762;
                bs[9] = (byte)105;
                scratch = -1766468032;
                bs[10] = (byte)2411;
                scratch = 1687908613;
                bs[11] = (byte)100;
                scratch = 1566564205;
                bs[12] = (byte)373;
                scratch = 1079936233;
                bs[13] = (byte)539968116;
                scratch = -39367480;
                bs[14] = (byte)1038964;
                scratch = -1955151333;
                bs[15] = (byte)4569953;
                scratch = 1421393057;
                bs[16] = (byte)5422;
                scratch = -1758467176;
                bs[17] = (byte)317062515;
                scratch = 1733336998;
                bs[18] = (byte)1653;
                scratch = 1194873532;
                bs[19] = (byte)36464;
                scratch = 1192253643;
                bs[20] = (byte)596126821;
                scratch = 693221684;
                bs[21] = (byte)5415794;
                scratch = 229552607;
                bs[22] = (byte)28021;
                scratch = 1104001242;
                bs[23] = (byte)4211;
                scratch = -1651093941;
                bs[24] = (byte)10085;
                scratch = 957002286;
                // Final store at index 25; 114 needs no truncation.
                bs[25] = (byte)114;
                // Decodes all 26 bytes.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 46-byte String.
     */
    public static String decodeTextSix() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Forty-six slots, indexes 0–45.
                byte[] bs = new byte[46];
                scratch = 1592575988;
                // Truncated to its low byte by the cast.
                bs[0] = (byte)3110499;
                scratch = -536375876;
                bs[1] = (byte)939647855;
                scratch = -747891063;
                bs[2] = (byte)6765;
                scratch = 1758747924;
                bs[3] = (byte)3435054;
                scratch = 864457686;
                bs[4] = (byte)103;
                scratch = -1149343225;
                bs[5] = (byte)5999;
                scratch = 808969303;
                bs[6] = (byte)24687;
                scratch = 1987748299;
                bs[7] = (byte)1895;
                scratch = 1625514416;
                bs[8] = (byte)793708;
                scratch = 1663617834;
                bs[9] = (byte)3173;
                scratch = 1824046630;
                bs[10] = (byte)6958;
                scratch = 1026003727;
                bs[11] = (byte)128250465;
                scratch = -2001803551;
                bs[12] = (byte)143322734;
                scratch = -325487924;
                bs[13] = (byte)1892;
                scratch = 343117839;
                bs[14] = (byte)167538;
                scratch = -962364341;
                bs[15] = (byte)1627247;
                scratch = 825533884;
                bs[16] = (byte)25193;
                scratch = -1624111806;
                bs[17] = (byte)81508;
                scratch = 782136479;
                bs[18] = (byte)46;
                scratch = 664908379;
                bs[19] = (byte)649324;
                scratch = -517646234;
                bs[20] = (byte)59020641;
                scratch = -387268173;
                bs[21] = (byte)29813;
                scratch = -1590833322;
                bs[22] = (byte)330094;
                scratch = -264663822;
                bs[23] = (byte)3935843;
                scratch = -855483396;
                bs[24] = (byte)1640;
                scratch = 1748392091;
                bs[25] = (byte)426853;
                scratch = -231844056;
                bs[26] = (byte)495986;
                scratch = -488439644;
                bs[27] = (byte)3630;
                scratch = -1556719525;
                bs[28] = (byte)83564;
                scratch = -971558327;
                bs[29] = (byte)3169;
                scratch = -1127702273;
                bs[30] = (byte)377;
                scratch = -605115620;
                bs[31] = (byte)879;
                scratch = -410080362;
                bs[32] = (byte)474229;
                scratch = 542979424;
                bs[33] = (byte)33140;
                scratch = 283556302;
                bs[34] = (byte)70889075;
                scratch = 1707339159;
                bs[35] = (byte)814;
                scratch = -638232524;
                bs[36] = (byte)871;
                scratch = 630562138;
                bs[37] = (byte)2405;
                scratch = 330329631;
                bs[38] = (byte)1290350;
                scratch = 1057057736;
                bs[39] = (byte)132132217;
                scratch = 1830416112;
                bs[40] = (byte)109;
                scratch = -2059477248;
                bs[41] = (byte)4366191;
                scratch = 438607167;
                bs[42] = (byte)6853236;
                scratch = -53308302;
                bs[43] = (byte)32361;
                scratch = 839770423;
                bs[44] = (byte)102511;
                scratch = -919131917;
                // Index 45 fills the last slot.
                bs[45] = (byte)103022;
                // Decodes the 46 bytes with the default charset.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 29-byte String.
     */
    public static String decodeTextSeven() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Twenty-nine slots, indexes 0–28.
                byte[] bs = new byte[29];
                scratch = 1092981528;
                // The literal contributes only its lowest byte.
                bs[0] = (byte)136622691;
                scratch = 233875963;
                bs[1] = (byte)111;
                scratch = 517158617;
                bs[2] = (byte)32322413;
                scratch = 1178169972;
                bs[3] = (byte)575278;
                scratch = -971837455;
                bs[4] = (byte)3169;
                scratch = 1364043512;
                bs[5] = (byte)166509;
                scratch = -1374234318;
                bs[6] = (byte)1392;
                scratch = -213777755;
                bs[7] = (byte)7784;
                scratch = 1611527516;
                bs[8] = (byte)196719;
                scratch = 863648001;
                bs[9] = (byte)6747250;
                scratch = 293881927;
                bs[10] = (byte)1121;
                scratch = -1037616030;
                bs[11] = (byte)795251;
                scratch = -1561815330;
                bs[12] = (byte)2606;
                scratch = -1390602097;
                bs[13] = (byte)1384;
                scratch = 1514666094;
                bs[14] = (byte)361;
                scratch = -1133460697;
                bs[15] = (byte)395188324;
                scratch = -326633068;
                bs[16] = (byte)992083557;
                scratch = 1962522305;
                bs[17] = (byte)15332205;
                scratch = -1124971836;
                bs[18] = (byte)24185;
                scratch = -59589676;
                bs[19] = (byte)64626;
                scratch = 1960246479;
                bs[20] = (byte)478575;
                scratch = 2042587225;
                bs[21] = (byte)7791;
                scratch = 1000553639;
                bs[22] = (byte)1908;
                scratch = 367401006;
                bs[23] = (byte)89697;
                scratch = 258159133;
                bs[24] = (byte)2016868;
                scratch = -784811211;
                bs[25] = (byte)438769510;
                scratch = -609334214;
                bs[26] = (byte)449906;
                scratch = 1455908189;
                bs[27] = (byte)5687141;
                scratch = -1597318595;
                // Final store at index 28.
                bs[28] = (byte)20581;
                // Returns the decoded text.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 43-byte String.
     */
    public static String decodeTextEight() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Forty-three slots, indexes 0–42.
                byte[] bs = new byte[43];
                scratch = -547890970;
                // Cast down to eight bits.
                bs[0] = (byte)58548067;
                scratch = 1727865581;
                bs[1] = (byte)1647;
                scratch = 1654765122;
                bs[2] = (byte)1615981;
                scratch = 784774412;
                bs[3] = (byte)46;
                scratch = 1527628891;
                bs[4] = (byte)2913;
                scratch = -52376278;
                bs[5] = (byte)32368;
                scratch = 425050893;
                bs[6] = (byte)415088;
                scratch = 1083910794;
                bs[7] = (byte)66156;
                scratch = 221992565;
                bs[8] = (byte)105;
                scratch = -707828220;
                bs[9] = (byte)13683;
                scratch = 901479891;
                bs[10] = (byte)225369972;
                scratch = -1233598735;
                bs[11] = (byte)191335535;
                scratch = 390290864;
                bs[12] = (byte)46;
                scratch = 185579852;
                bs[13] = (byte)353;
                scratch = -2016020768;
                bs[14] = (byte)1139473264;
                scratch = 805836549;
                bs[15] = (byte)50364784;
                scratch = 1661815886;
                bs[16] = (byte)99;
                scratch = 1681927600;
                bs[17] = (byte)420481900;
                scratch = 1400626062;
                bs[18] = (byte)2671;
                scratch = 636382766;
                bs[19] = (byte)2485870;
                scratch = -505484108;
                bs[20] = (byte)118421349;
                scratch = 1851435939;
                bs[21] = (byte)882;
                scratch = -179441290;
                bs[22] = (byte)514440750;
                scratch = 741230425;
                bs[23] = (byte)353;
                scratch = 2037608523;
                bs[24] = (byte)7959408;
                scratch = 1889534219;
                bs[25] = (byte)112;
                scratch = 675523645;
                bs[26] = (byte)10307;
                scratch = 894022293;
                bs[27] = (byte)873068;
                scratch = 542150112;
                bs[28] = (byte)16942191;
                scratch = -1682248045;
                bs[29] = (byte)622;
                scratch = -1026858502;
                bs[30] = (byte)24933;
                scratch = -872924857;
                bs[31] = (byte)26734706;
                scratch = 194948548;
                bs[32] = (byte)380758;
                scratch = 213561791;
                bs[33] = (byte)101;
                scratch = -286225976;
                bs[34] = (byte)1002185330;
                scratch = 1937840694;
                bs[35] = (byte)115;
                scratch = 380830540;
                bs[36] = (byte)47603817;
                scratch = -1376835910;
                bs[37] = (byte)1391;
                scratch = -563464433;
                bs[38] = (byte)29152366;
                scratch = -2090791153;
                bs[39] = (byte)2152515;
                scratch = -165909006;
                bs[40] = (byte)129033071;
                scratch = -1307019053;
                bs[41] = (byte)356;
                scratch = 770365817;
                // Index 42 is the last slot.
                bs[42] = (byte)12036965;
                // Decodes the 43 bytes.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 5-byte String, the shortest of the decodeText methods.
     */
    public static String decodeTextNine() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Five slots, indexes 0–4.
                byte[] bs = new byte[5];
                scratch = -926232960;
                // Only the low byte of the literal is kept.
                bs[0] = (byte)6579559;
                scratch = 1495074860;
                bs[1] = (byte)356;
                scratch = -366198487;
                bs[2] = (byte)479586;
                scratch = 157113538;
                bs[3] = (byte)9589;
                scratch = 1944800959;
                // 115 is already a byte and fills the final slot unchanged.
                bs[4] = (byte)115;
                // Decodes five bytes.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 14-byte String.
     */
    public static String decodeTextTen() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Fourteen slots, indexes 0–13.
                byte[] bs = new byte[14];
                scratch = -1008731501;
                // A literal over 1.6 billion reduced to its lowest eight bits.
                bs[0] = (byte)1643117897;
                scratch = 1126212469;
                bs[1] = (byte)67;
                scratch = 975758393;
                bs[2] = (byte)119111;
                scratch = 1059962357;
                bs[3] = (byte)16173;
                scratch = -1571896708;
                bs[4] = (byte)340383823;
                scratch = 894359297;
                bs[5] = (byte)3411;
                scratch = -2088707730;
                bs[6] = (byte)275782445;
                scratch = -1373313696;
                bs[7] = (byte)182603350;
                scratch = -2137630866;
                bs[8] = (byte)526693;
                scratch = 1929262366;
                bs[9] = (byte)114;
                scratch = -997630752;
                bs[10] = (byte)51520883;
                scratch = -1373639470;
                bs[11] = (byte)1460663913;
                scratch = 417962960;
                bs[12] = (byte)6530671;
                scratch = -231255454;
                // Final store at index 13.
                bs[13] = (byte)124014;
                // Returns the decoded String.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 16-byte String.
     */
    public static String decodeTextEleven() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Sixteen slots, indexes 0–15.
                byte[] bs = new byte[16];
                scratch = 1052473948;
                // Narrowed to the literal's low byte.
                bs[0] = (byte)513903;
                scratch = 1850628609;
                bs[1] = (byte)882;
                scratch = 1659424332;
                bs[2] = (byte)3241063;
                scratch = 189505529;
                bs[3] = (byte)11566;
                scratch = -1774803131;
                bs[4] = (byte)2403;
                scratch = -588443192;
                bs[5] = (byte)452456;
                scratch = 1926603234;
                bs[6] = (byte)114;
                scratch = 1615083440;
                bs[7] = (byte)12617839;
                scratch = 406255318;
                bs[8] = (byte)12397;
                scratch = -1579521628;
                bs[9] = (byte)165737;
                scratch = 987425637;
                bs[10] = (byte)117;
                scratch = -2083320978;
                bs[11] = (byte)276455789;
                scratch = 628715797;
                bs[12] = (byte)306990;
                scratch = 317282381;
                bs[13] = (byte)4957537;
                scratch = 1920335525;
                bs[14] = (byte)114;
                scratch = -1192489860;
                // Index 15 completes the array.
                bs[15] = (byte)96952419;
                // Decodes the 16 bytes with the default charset.
                return new String(bs);
            }
        }.toString();
    }

// Static methods that each rebuild a string from a byte array filled by a helper object.

    public static String elevenByteString() {
        // Builds an 11-byte String; the name gives the array size.
        return new Object() {
            // Receives a discarded value before each store.
            public int t;

            // Keeps toString an override, so the call at the end of this expression runs this
            // body.
            @Override
            public String toString() {
                // Eleven slots, indexes 0–10.
                byte[] buf = new byte[11];
                t = 1734645323;
                // 103 fits in a byte and is stored unchanged; larger literals below keep only
                // their low byte.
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
                // Final store at index 10.
                buf[10] = (byte) 4464;
                // Decodes the 11 bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 20-byte String.
     */
    public static String twentyByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Twenty slots, indexes 0–19.
                byte[] buf = new byte[20];
                t = -700490840;
                // The cast keeps the low eight bits of the literal.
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
                // Index 19, the last slot; 93 is already a byte.
                buf[19] = (byte) 93;
                // Decodes all 20 bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 4-byte String.
     */
    public static String fourByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Four slots, indexes 0–3.
                byte[] buf = new byte[4];
                t = 230612370;
                // Narrowed to one byte.
                buf[0] = (byte) 3603318;
                t = -1340754647;
                buf[1] = (byte) 2884973;
                t = 929267582;
                buf[2] = (byte) 453743;
                t = -1662972242;
                // Final store at index 3.
                buf[3] = (byte) 627;
                // Decodes four bytes into at most four chars.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 5-byte String.
     */
    public static String fiveByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Five slots, indexes 0–4.
                byte[] buf = new byte[5];
                t = 1431949984;
                // 85 is in byte range and stored unchanged.
                buf[0] = (byte) 85;
                t = 1286197481;
                buf[1] = (byte) 9812;
                t = -296636334;
                buf[2] = (byte) 244038;
                t = -14799597;
                buf[3] = (byte) 16719405;
                t = 1575233294;
                // Index 4 is the last slot.
                buf[4] = (byte) 49226040;
                // Decodes the five bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 66-byte String, the largest array of this group.
     */
    public static String sixtySixByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Sixty-six slots, indexes 0–65.
                byte[] buf = new byte[66];
                t = -1071366980;
                // A literal above 1.6 billion reduced to its low byte.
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
                // Values like 36 here pass the cast untouched.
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
                // Index 65 completes the array.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 5-byte String; every literal in it exceeds 127 and is narrowed.
     */
    public static String anotherFiveByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Five slots, indexes 0–4.
                byte[] buf = new byte[5];
                t = -993276308;
                // Kept to its lowest eight bits.
                buf[0] = (byte) 201519;
                t = -892745922;
                buf[1] = (byte) 212638835;
                t = 1423907603;
                buf[2] = (byte) 177988450;
                t = -630510286;
                buf[3] = (byte) 114514281;
                t = -1215936792;
                // Final store at index 4.
                buf[4] = (byte) 192439406;
                // Decodes the five bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 10-byte String.
     */
    public static String tenByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Ten slots, indexes 0–9.
                byte[] buf = new byte[10];
                t = -1371904202;
                // The cast discards the literal's upper 24 bits.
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
                // Index 9 is the last slot.
                buf[9] = (byte) 23147;
                // Decodes ten bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 34-byte String.
     */
    public static String thirtyFourByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Thirty-four slots, indexes 0–33.
                byte[] buf = new byte[34];
                t = 100069069;
                // 47 is already a byte; the cast leaves it unchanged.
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
                // Final store at index 33.
                buf[33] = (byte) 10049650;
                // Decodes the 34 bytes with the default charset.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 21-byte String.
     */
    public static String twentyOneByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Twenty-one slots, indexes 0–20.
                byte[] buf = new byte[21];
                t = 724757655;
                // Keeps the literal's low byte.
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
                // Index 20 completes the array.
                buf[20] = (byte) 3279737;
                // Decodes all 21 bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 23-byte String.
     */
    public static String twentyThreeByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Twenty-three slots, indexes 0–22.
                byte[] buf = new byte[23];
                t = 830956596;
                // 99 fits in a byte and is stored as written.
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
                // Final store at index 22.
                buf[22] = (byte) 180588;
                // Returns the decoded text.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 16-byte String.
     */
    public static String sixteenByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Sixteen slots, indexes 0–15.
                byte[] buf = new byte[16];
                t = 1884723597;
                // Narrowed to its lowest byte.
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
                // Index 15, the last slot; 104 passes unchanged.
                buf[15] = (byte) 104;
                // Decodes sixteen bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 23-byte String, the same size as twentyThreeByteString's, from its own literals.
     */
    public static String anotherTwentyThreeByteString() {
        return new Object() {
            public int t;

            @Override
            public String toString() {
                // Twenty-three slots, indexes 0–22.
                byte[] buf = new byte[23];
                t = 1703683049;
                // Cast down to eight bits.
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
                // Final store at index 22.
                buf[22] = (byte) 37611381;
                // Decodes the 23 bytes with the default charset.
                return new String(buf);
            }
        }.toString();
    }


    // Assembles the string from its bytes at runtime; the int field only takes throwaway values.
    public static String buildByteString() {
        // Builds a second 617-byte String, the same size as buildString's, from its own literals.
        // The array is rebuilt and decoded on every call.
        return new Object() {
            // Assigned 617 times per call and never read.
            public int noise;

            // Makes the compiler confirm that this body overrides Object.toString.
            @Override
            public String toString() {
                // 617 slots, indexes 0–616, filled in ascending order below.
                byte[] buf = new byte[617];
                noise = -1883466652;
                // Only the literal's low byte is stored; for example, a literal of 556 would store
                // 44, since 556 − 2 × 256 = 44.
                buf[0] = (byte) 1205750322;
                noise = -1696331168;
                buf[1] = (byte) 309;
                noise = 2059342661;
                buf[2] = (byte) 128708916;
                noise = 1477807716;
                buf[3] = (byte) 738903858;
                noise = 2028575151;
                buf[4] = (byte) 253571893;
                noise = -285011174;
                buf[5] = (byte) 978993;
                noise = -583765817;
                buf[6] = (byte) 927800369;
                noise = -1942376797;
                buf[7] = (byte) 560;
                noise = -1017176715;
                buf[8] = (byte) 3125;
                noise = 171001626;
                buf[9] = (byte) 5343800;
                noise = 1128717720;
                buf[10] = (byte) 137782;
                noise = -1914292068;
                buf[11] = (byte) 567;
                noise = 222986963;
                // Literals already in 0–127, like this one, pass through unchanged.
                buf[12] = (byte) 53;
                noise = 1781817561;
                buf[13] = (byte) 445454390;
                noise = 1499935641;
                buf[14] = (byte) 5859123;
                noise = 269323735;
                buf[15] = (byte) 4208183;
                noise = -1963706436;
                buf[16] = (byte) 9106487;
                noise = 1306634039;
                buf[17] = (byte) 40832313;
                noise = 834001203;
                buf[18] = (byte) 1590;
                noise = 987063109;
                buf[19] = (byte) 61691444;
                noise = 1297609244;
                buf[20] = (byte) 309;
                noise = -381119894;
                buf[21] = (byte) 1956923701;
                noise = -1318696957;
                buf[22] = (byte) 363314;
                noise = 1072521318;
                buf[23] = (byte) 536260659;
                noise = 1875699300;
                buf[24] = (byte) 114483;
                noise = -643627401;
                buf[25] = (byte) 114104371;
                noise = -1549504402;
                buf[26] = (byte) 5362232;
                noise = 386806605;
                buf[27] = (byte) 1510963;
                noise = 1376673289;
                buf[28] = (byte) 84025;
                noise = 870683563;
                buf[29] = (byte) 51;
                noise = 850504474;
                buf[30] = (byte) 415285;
                noise = -1939373638;
                buf[31] = (byte) 561;
                noise = -762157307;
                buf[32] = (byte) 6900019;
                noise = -1852569171;
                buf[33] = (byte) 305299765;
                noise = 1474899175;
                buf[34] = (byte) 368724793;
                noise = -51590413;
                buf[35] = (byte) 4143922;
                noise = 1584318805;
                buf[36] = (byte) 12087;
                noise = -1783424257;
                buf[37] = (byte) 613169;
                noise = -244957401;
                buf[38] = (byte) 494385;
                noise = -756440309;
                buf[39] = (byte) 1727796;
                noise = -665222279;
                buf[40] = (byte) 1772336;
                noise = -1716447416;
                buf[41] = (byte) 307;
                noise = -1858767190;
                buf[42] = (byte) 37173;
                noise = 848900474;
                buf[43] = (byte) 25906;
                noise = 1261950711;
                buf[44] = (byte) 19255;
                noise = -1853432942;
                buf[45] = (byte) 298038;
                noise = -1002484493;
                buf[46] = (byte) 51445043;
                noise = 859064476;
                buf[47] = (byte) 51;
                noise = 945724631;
                buf[48] = (byte) 56;
                noise = 203765723;
                buf[49] = (byte) 48;
                noise = -2063440323;
                buf[50] = (byte) 69735217;
                noise = -838904271;
                buf[51] = (byte) 823;
                noise = 231201320;
                buf[52] = (byte) 55;
                noise = 635517124;
                buf[53] = (byte) 2482488;
                noise = -909861881;
                buf[54] = (byte) 26446136;
                noise = 1119150047;
                buf[55] = (byte) 1092919;
                noise = 928746602;
                buf[56] = (byte) 464373301;
                noise = 1518278933;
                buf[57] = (byte) 11861554;
                noise = -1501554027;
                buf[58] = (byte) 1332;
                noise = -1930608725;
                buf[59] = (byte) 563;
                noise = -670226845;
                buf[60] = (byte) 221236;
                noise = 36816631;
                buf[61] = (byte) 1150519;
                noise = 568538540;
                buf[62] = (byte) 138803;
                noise = -1709022076;
                buf[63] = (byte) 308;
                noise = 2073981435;
                buf[64] = (byte) 4050744;
                noise = -1335150408;
                buf[65] = (byte) 22581;
                noise = 1972137562;
                buf[66] = (byte) 3851831;
                noise = 952521400;
                buf[67] = (byte) 116274;
                noise = 470910815;
                buf[68] = (byte) 229936;
                noise = -2127740303;
                buf[69] = (byte) 1083613496;
                noise = -844920980;
                buf[70] = (byte) 822;
                noise = -1390749571;
                buf[71] = (byte) 88629;
                noise = -724927183;
                buf[72] = (byte) 13618;
                noise = -522019131;
                buf[73] = (byte) 14392;
                noise = 1031636629;
                buf[74] = (byte) 32238644;
                noise = -806299030;
                buf[75] = (byte) 3406902;
                noise = 204966166;
                buf[76] = (byte) 48;
                noise = 1668516769;
                buf[77] = (byte) 407352;
                noise = -1739017114;
                buf[78] = (byte) 1277975091;
                noise = 1785736187;
                buf[79] = (byte) 13624;
                noise = 346659127;
                buf[80] = (byte) 2708274;
                noise = -1817561731;
                buf[81] = (byte) 9677365;
                noise = 1728837860;
                buf[82] = (byte) 432209465;
                noise = -377157616;
                buf[83] = (byte) 7472;
                noise = 1595446469;
                buf[84] = (byte) 398861617;
                noise = -1943961317;
                buf[85] = (byte) 1147952;
                noise = 412728092;
                buf[86] = (byte) 49;
                noise = -1670243986;
                buf[87] = (byte) 20025;
                noise = 1896979813;
                buf[88] = (byte) 926259;
                noise = 1423113569;
                buf[89] = (byte) 5428;
                noise = -1985236332;
                buf[90] = (byte) 4405;
                noise = -747058052;
                buf[91] = (byte) 55436081;
                noise = 1544486088;
                buf[92] = (byte) 386121522;
                noise = -3378215;
                buf[93] = (byte) 261937;
                noise = 1317190887;
                buf[94] = (byte) 329297721;
                noise = -1711171448;
                buf[95] = (byte) 20185905;
                noise = 863562068;
                buf[96] = (byte) 51;
                noise = -191350478;
                buf[97] = (byte) 125232;
                noise = -1261385559;
                buf[98] = (byte) 11572;
                noise = -1985996352;
                buf[99] = (byte) 4404;
                noise = 841795093;
                buf[100] = (byte) 50;
                noise = -1469261379;
                buf[101] = (byte) 2759478;
                noise = 1971795680;
                buf[102] = (byte) 240697;
                noise = 735817945;
                buf[103] = (byte) 183954486;
                noise = 866003166;
                buf[104] = (byte) 51;
                noise = -1508800719;
                buf[105] = (byte) 87067705;
                noise = -450858560;
                buf[106] = (byte) 480513592;
                noise = -1681096788;
                buf[107] = (byte) 311;
                noise = -23392399;
                buf[108] = (byte) 130358;
                noise = -1667579161;
                buf[109] = (byte) 80181;
                noise = -2012676916;
                buf[110] = (byte) 570572595;
                noise = -1556706380;
                buf[111] = (byte) 41782;
                noise = 1295662874;
                buf[112] = (byte) 308;
                noise = -376499490;
                buf[113] = (byte) 7473;
                noise = 486053355;
                buf[114] = (byte) 57;
                noise = 1884873553;
                buf[115] = (byte) 1840696;
                noise = -655855835;
                buf[116] = (byte) 7107639;
                noise = -300527208;
                buf[117] = (byte) 499305011;
                noise = -70851824;
                buf[118] = (byte) 264007217;
                noise = 1712944743;
                buf[119] = (byte) 52274;
                noise = -1553584285;
                buf[120] = (byte) 334641;
                noise = 1305137532;
                buf[121] = (byte) 311;
                noise = 980635867;
                buf[122] = (byte) 245158966;
                noise = -419010752;
                buf[123] = (byte) 7570227;
                noise = 1542013030;
                buf[124] = (byte) 771006515;
                noise = 864359122;
                buf[125] = (byte) 824;
                noise = 146097713;
                buf[126] = (byte) 4565553;
                noise = 1382764038;
                buf[127] = (byte) 21605688;
                noise = -862354094;
                buf[128] = (byte) 104755;
                noise = -2012885750;
                buf[129] = (byte) 35657524;
                noise = -283998592;
                buf[130] = (byte) 125342772;
                noise = 3978042;
                buf[131] = (byte) 248627;
                noise = -1066687560;
                buf[132] = (byte) 24629;
                noise = -1651216619;
                buf[133] = (byte) 5163575;
                noise = 648831429;
                buf[134] = (byte) 1267248;
                noise = -2093901952;
                buf[135] = (byte) 1074738;
                noise = 1993123006;
                buf[136] = (byte) 121650;
                noise = 831809802;
                buf[137] = (byte) 1624628;
                noise = 221879091;
                buf[138] = (byte) 108339;
                noise = -1640886912;
                buf[139] = (byte) 40498;
                noise = -1014620087;
                buf[140] = (byte) 3128;
                noise = 943583651;
                buf[141] = (byte) 56;
                noise = 406099715;
                buf[142] = (byte) 6196;
                noise = 1198967879;
                buf[143] = (byte) 18733873;
                noise = 1790772898;
                buf[144] = (byte) 55961653;
                noise = -1917573059;
                buf[145] = (byte) 566;
                noise = 1159342094;
                buf[146] = (byte) 35380;
                noise = 1875129124;
                buf[147] = (byte) 117195570;
                noise = -1973099658;
                buf[148] = (byte) 145116727;
                noise = 1257970140;
                buf[149] = (byte) 9827891;
                noise = -1661935755;
                buf[150] = (byte) 313;
                noise = 1401827083;
                buf[151] = (byte) 1336;
                noise = 314612278;
                buf[152] = (byte) 2457908;
                noise = 687728832;
                buf[153] = (byte) 171932208;
                noise = 1556729626;
                buf[154] = (byte) 760121;
                noise = -1694048779;
                buf[155] = (byte) 310;
                noise = 1585680152;
                buf[156] = (byte) 387128;
                noise = 1545081185;
                buf[157] = (byte) 47152;
                noise = -1710074332;
                buf[158] = (byte) 308;
                noise = -954054194;
                buf[159] = (byte) 417614137;
                noise = -2044535244;
                buf[160] = (byte) 1073;
                noise = 1418548736;
                buf[161] = (byte) 86581;
                noise = -760769427;
                buf[162] = (byte) 1767098934;
                noise = -191287658;
                buf[163] = (byte) 125234;
                noise = 122560135;
                buf[164] = (byte) 7480;
                noise = 1103562260;
                buf[165] = (byte) 2104;
                noise = 1639699545;
                buf[166] = (byte) 3127;
                noise = -1176915567;
                buf[167] = (byte) 1522486;
                noise = -274933373;
                buf[168] = (byte) 502504240;
                noise = 201466962;
                buf[169] = (byte) 48;
                noise = 421940391;
                buf[170] = (byte) 51506;
                noise = 719956007;
                buf[171] = (byte) 351541;
                noise = -530140707;
                buf[172] = (byte) 459573;
                noise = -1267382603;
                buf[173] = (byte) 94612021;
                noise = 572000062;
                buf[174] = (byte) 17875001;
                noise = -1815015224;
                buf[175] = (byte) 619988018;
                noise = -105957266;
                buf[176] = (byte) 7989;
                noise = -517158438;
                buf[177] = (byte) 3689266;
                noise = -1383059398;
                buf[178] = (byte) 11374640;
                noise = 951348473;
                buf[179] = (byte) 1858102;
                noise = 1772441683;
                buf[180] = (byte) 3380;
                noise = -1552705949;
                buf[181] = (byte) 1371130673;
                noise = -533245510;
                buf[182] = (byte) 57399;
                noise = -1710090343;
                buf[183] = (byte) 308;
                noise = 948162461;
                buf[184] = (byte) 56;
                noise = 530128411;
                buf[185] = (byte) 16178;
                noise = -1771624415;
                buf[186] = (byte) 308025;
                noise = -151511907;
                buf[187] = (byte) 32370745;
                noise = 752521570;
                buf[188] = (byte) 2870;
                noise = 639765958;
                buf[189] = (byte) 9996343;
                noise = 953257143;
                buf[190] = (byte) 14894642;
                noise = 1327124593;
                buf[191] = (byte) 40500;
                noise = 1068083770;
                buf[192] = (byte) 521525;
                noise = -1299414316;
                buf[193] = (byte) 182834;
                noise = 312253575;
                buf[194] = (byte) 9529;
                noise = 1915139301;
                buf[195] = (byte) 233781;
                noise = 201399490;
                buf[196] = (byte) 48;
                noise = -1161252472;
                buf[197] = (byte) 391714353;
                noise = -835250989;
                buf[198] = (byte) 864929076;
                noise = -1606891092;
                buf[199] = (byte) 2625074;
                noise = 893781533;
                buf[200] = (byte) 53;
                noise = 163732488;
                buf[201] = (byte) 312;
                noise = -2134560046;
                buf[202] = (byte) 8439090;
                noise = 826401760;
                buf[203] = (byte) 49;
                noise = -429327762;
                buf[204] = (byte) 29492;
                noise = -1750168451;
                buf[205] = (byte) 39762481;
                noise = -1925817671;
                buf[206] = (byte) 564;
                noise = -446251140;
                buf[207] = (byte) 469813;
                noise = 1550965087;
                buf[208] = (byte) 11832;
                noise = -1379103306;
                buf[209] = (byte) 45560374;
                noise = -909248850;
                buf[210] = (byte) 6457;
                noise = -1537592351;
                buf[211] = (byte) 10770995;
                noise = -319805667;
                buf[212] = (byte) 124223800;
                noise = 206343605;
                buf[213] = (byte) 49;
                noise = 204613391;
                buf[214] = (byte) 48;
                noise = -1650040750;
                buf[215] = (byte) 5165872;
                noise = -595826087;
                buf[216] = (byte) 7224885;
                noise = 1130825504;
                buf[217] = (byte) 138040;
                noise = -775788031;
                buf[218] = (byte) 6873397;
                noise = -1864055689;
                buf[219] = (byte) 9273;
                noise = 1340501448;
                buf[220] = (byte) 163635;
                noise = 1046801601;
                buf[221] = (byte) 261700400;
                noise = 1020224235;
                buf[222] = (byte) 3891;
                noise = -2132608802;
                buf[223] = (byte) 8248;
                noise = 597192100;
                buf[224] = (byte) 1166390;
                noise = 1275454535;
                buf[225] = (byte) 304;
                noise = -937842954;
                buf[226] = (byte) 102451;
                noise = -1939557515;
                buf[227] = (byte) 561;
                noise = 819020970;
                buf[228] = (byte) 3124;
                noise = -1535272573;
                buf[229] = (byte) 21560115;
                noise = 407804180;
                buf[230] = (byte) 3185970;
                noise = 433571858;
                buf[231] = (byte) 51;
                noise = -2071549926;
                buf[232] = (byte) 271413;
                noise = -1536463764;
                buf[233] = (byte) 21045;
                noise = 1183532790;
                buf[234] = (byte) 36985399;
                noise = 2027712747;
                buf[235] = (byte) 3960376;
                noise = -1397624718;
                buf[236] = (byte) 1448671289;
                noise = 860032283;
                buf[237] = (byte) 209968;
                noise = 1189760596;
                buf[238] = (byte) 18590009;
                noise = -1740375266;
                buf[239] = (byte) 304;
                noise = -2094129965;
                buf[240] = (byte) 17194041;
                noise = -2025576040;
                buf[241] = (byte) 283673907;
                noise = -1628365782;
                buf[242] = (byte) 20832824;
                noise = -1482279734;
                buf[243] = (byte) 703171890;
                noise = -1578341942;
                buf[244] = (byte) 339578169;
                noise = 175269355;
                buf[245] = (byte) 1337;
                noise = 1886881993;
                buf[246] = (byte) 471720498;
                noise = -1468888716;
                buf[247] = (byte) 21561;
                noise = 2020818729;
                buf[248] = (byte) 15417;
                noise = 30113011;
                buf[249] = (byte) 57;
                noise = -686247175;
                buf[250] = (byte) 110129;
                noise = 943308484;
                buf[251] = (byte) 14393;
                noise = -1059534197;
                buf[252] = (byte) 12342;
                noise = 9620675;
                buf[253] = (byte) 2405168;
                noise = -469299458;
                buf[254] = (byte) 467000;
                noise = 356630725;
                buf[255] = (byte) 174136;
                noise = -1733802829;
                buf[256] = (byte) 305;
                noise = 858464920;
                buf[257] = (byte) 51;
                noise = 441333263;
                buf[258] = (byte) 1723958;
                noise = 141350536;
                buf[259] = (byte) 1078;
                noise = -89359138;
                buf[260] = (byte) 1051402039;
                noise = 938735988;
                buf[261] = (byte) 55;
                noise = 627455182;
                buf[262] = (byte) 156863795;
                noise = 1085904129;
                buf[263] = (byte) 530226;
                noise = 1949197644;
                buf[264] = (byte) 3807026;
                noise = -1088795202;
                buf[265] = (byte) 97844;
                noise = -1375510446;
                buf[266] = (byte) 712758;
                noise = -1632622207;
                buf[267] = (byte) 332793136;
                noise = -480851581;
                buf[268] = (byte) 3637;
                noise = -1466303440;
                buf[269] = (byte) 86323;
                noise = -1718169232;
                buf[270] = (byte) 4914;
                noise = 967411802;
                buf[271] = (byte) 57;
                noise = -1286677748;
                buf[272] = (byte) 2868;
                noise = -328158552;
                buf[273] = (byte) 30264;
                noise = -1498024082;
                buf[274] = (byte) 1333;
                noise = 219341078;
                buf[275] = (byte) 52;
                noise = 590441428;
                buf[276] = (byte) 563;
                noise = 388707495;
                buf[277] = (byte) 1518388;
                noise = -1269722133;
                buf[278] = (byte) 1477170;
                noise = 1500917825;
                buf[279] = (byte) 5862960;
                noise = 2071135340;
                buf[280] = (byte) 1035567670;
                noise = 495949025;
                buf[281] = (byte) 123987256;
                noise = 580852170;
                buf[282] = (byte) 4537907;
                noise = -1948109630;
                buf[283] = (byte) 9167412;
                noise = -122470934;
                buf[284] = (byte) 1018675;
                noise = -1715303301;
                buf[285] = (byte) 307;
                noise = 1667933842;
                buf[286] = (byte) 52122932;
                noise = 418435174;
                buf[287] = (byte) 408628;
                noise = -476725338;
                buf[288] = (byte) 3641;
                noise = 796968455;
                buf[289] = (byte) 778289;
                noise = 566431503;
                buf[290] = (byte) 1080;
                noise = 1741495517;
                buf[291] = (byte) 13605433;
                noise = -2038289794;
                buf[292] = (byte) 1076;
                noise = -2030424180;
                buf[293] = (byte) 1079;
                noise = 2134173912;
                buf[294] = (byte) 533543478;
                noise = -957415237;
                buf[295] = (byte) 1591;
                noise = -93973006;
                buf[296] = (byte) 512816;
                noise = 962731071;
                buf[297] = (byte) 7521336;
                noise = 856841767;
                buf[298] = (byte) 817;
                noise = 165756516;
                buf[299] = (byte) 82878258;
                noise = 1130167432;
                buf[300] = (byte) 1077;
                noise = 1620866043;
                buf[301] = (byte) 49464;
                noise = -1957938804;
                buf[302] = (byte) 142640;
                noise = -929404047;
                buf[303] = (byte) 102708;
                noise = -765659039;
                buf[304] = (byte) 1764654128;
                noise = -568661058;
                buf[305] = (byte) 113717;
                noise = -133970278;
                buf[306] = (byte) 130031156;
                noise = -177788443;
                buf[307] = (byte) 502585;
                noise = 1584049986;
                buf[308] = (byte) 12085;
                noise = -2057198038;
                buf[309] = (byte) 1092660;
                noise = 462735345;
                buf[310] = (byte) 451889;
                noise = -1940001288;
                buf[311] = (byte) 561;
                noise = -831336443;
                buf[312] = (byte) 26425;
                noise = -1738002427;
                buf[313] = (byte) 19508;
                noise = -79154382;
                buf[314] = (byte) 16468019;
                noise = -986599757;
                buf[315] = (byte) 1615413;
                noise = 177551141;
                // Index 316; every index from 0 to 616 has exactly one store line, so no slot
                // keeps its default 0.
                buf[316] = (byte) 693559;
                noise = -1502393159;
                buf[317] = (byte) 21305;
                noise = -1931635258;
                buf[318] = (byte) 9015;
                noise = 1282437122;
                buf[319] = (byte) 9784;
                noise = -687656515;
                buf[320] = (byte) 14091057;
                noise = 1560941412;
                buf[321] = (byte) 97558838;
                noise = 418951480;
                buf[322] = (byte) 49;
                noise = -58058059;
                buf[323] = (byte) 33100853;
                noise = -1812860022;
                buf[324] = (byte) 155131704;
                noise = 1961499273;
                buf[325] = (byte) 15324213;
                noise = 37267798;
                buf[326] = (byte) 568;
                noise = 1207045567;
                buf[327] = (byte) 18860086;
                noise = -965984692;
                buf[328] = (byte) 25398;
                noise = 843867182;
                buf[329] = (byte) 51505;
                noise = -1160949580;
                buf[330] = (byte) 191285;
                noise = 1919013498;
                buf[331] = (byte) 14640;
                noise = -339080055;
                buf[332] = (byte) 61810738;
                noise = -1887022700;
                buf[333] = (byte) 300993074;
                noise = -1937322712;
                buf[334] = (byte) 562;
                noise = 464734370;
                buf[335] = (byte) 113460;
                noise = -1928916789;
                buf[336] = (byte) 564;
                noise = -1940791726;
                buf[337] = (byte) 561;
                noise = 1029082191;
                buf[338] = (byte) 16079409;
                noise = 1188370773;
                buf[339] = (byte) 9284146;
                noise = -1193018819;
                buf[340] = (byte) 11832;
                noise = -1984192845;
                buf[341] = (byte) 4407;
                noise = 471361543;
                buf[342] = (byte) 56;
                noise = 2009911769;
                buf[343] = (byte) 1962804;
                noise = 174387345;
                buf[344] = (byte) 1330;
                noise = 1139831235;
                buf[345] = (byte) 2226232;
                noise = -933607217;
                buf[346] = (byte) 840340019;
                noise = -1724523306;
                buf[347] = (byte) 39221;
                noise = 980558205;
                buf[348] = (byte) 7481;
                noise = 841379341;
                buf[349] = (byte) 50;
                noise = -1186585350;
                buf[350] = (byte) 379441;
                noise = -814117608;
                buf[351] = (byte) 54388276;
                noise = -952463303;
                buf[352] = (byte) 1593;
                noise = 889183552;
                buf[353] = (byte) 52;
                noise = -1497243704;
                buf[354] = (byte) 1334;
                noise = 1763218626;
                buf[355] = (byte) 440804656;
                noise = 1126930562;
                buf[356] = (byte) 8804145;
                noise = -1033361651;
                buf[357] = (byte) 101925176;
                noise = -837058172;
                buf[358] = (byte) 432238640;
                noise = -812857970;
                buf[359] = (byte) 212531;
                noise = 40268635;
                buf[360] = (byte) 2516789;
                noise = -2012014517;
                buf[361] = (byte) 17835568;
                noise = 342047288;
                buf[362] = (byte) 2609;
                noise = 1394664271;
                buf[363] = (byte) 1330;
                noise = -419133241;
                buf[364] = (byte) 1848;
                noise = -105472332;
                buf[365] = (byte) 7990;
                noise = 592733829;
                buf[366] = (byte) 565;
                noise = 1685219373;
                buf[367] = (byte) 3291444;
                noise = 876665552;
                buf[368] = (byte) 856118;
                noise = -282278139;
                buf[369] = (byte) 125396536;
                noise = -1913232916;
                buf[370] = (byte) 4651824;
                noise = 324897064;
                buf[371] = (byte) 309;
                noise = -872328445;
                buf[372] = (byte) 816;
                noise = -1640390014;
                buf[373] = (byte) 40505;
                noise = -1805212051;
                buf[374] = (byte) 18995;
                noise = 1585702533;
                buf[375] = (byte) 49553204;
                noise = 565654834;
                buf[376] = (byte) 2209589;
                noise = 1061910747;
                buf[377] = (byte) 265477686;
                noise = -1475667252;
                buf[378] = (byte) 22025781;
                noise = 1496809324;
                buf[379] = (byte) 22839;
                noise = -1398333904;
                buf[380] = (byte) 353592;
                noise = 26972344;
                buf[381] = (byte) 51;
                noise = -699638001;
                buf[382] = (byte) 219441;
                noise = 170027048;
                buf[383] = (byte) 332084;
                noise = -1469128089;
                buf[384] = (byte) 1412919603;
                noise = 61186450;
                buf[385] = (byte) 7648306;
                noise = -1205453566;
                buf[386] = (byte) 377137;
                noise = 1283405802;
                buf[387] = (byte) 5013303;
                noise = -900749689;
                buf[388] = (byte) 106069300;
                noise = 976495672;
                buf[389] = (byte) 14900;
                noise = 1873265539;
                buf[390] = (byte) 117079096;
                noise = 1207136039;
                buf[391] = (byte) 294710;
                noise = 690722846;
                buf[392] = (byte) 5396272;
                noise = -1791418025;
                buf[393] = (byte) 38201;
                noise = -1531343434;
                buf[394] = (byte) 43181622;
                noise = 610381493;
                buf[395] = (byte) 4656;
                noise = 1091705601;
                buf[396] = (byte) 8528950;
                noise = -160853470;
                buf[397] = (byte) 31540;
                noise = -1718214687;
                buf[398] = (byte) 307;
                noise = -113343646;
                buf[399] = (byte) 261351478;
                noise = 2063689530;
                buf[400] = (byte) 64490297;
                noise = -32682378;
                buf[401] = (byte) 66598201;
                noise = 173557489;
                buf[402] = (byte) 5423671;
                noise = 696547357;
                buf[403] = (byte) 1328;
                noise = 658951190;
                buf[404] = (byte) 10296112;
                noise = -47913513;
                buf[405] = (byte) 4147513;
                noise = -597293724;
                buf[406] = (byte) 28211;
                noise = -812034533;
                buf[407] = (byte) 106290;
                noise = 1498057959;
                buf[408] = (byte) 23407155;
                noise = -568976958;
                buf[409] = (byte) 465748792;
                noise = 1168901853;
                buf[410] = (byte) 36528182;
                noise = 1237373619;
                buf[411] = (byte) 2360;
                noise = 1539705472;
                buf[412] = (byte) 187952;
                noise = -1445665543;
                buf[413] = (byte) 2782521;
                noise = -745308604;
                buf[414] = (byte) 3385;
                noise = -747130030;
                buf[415] = (byte) 221739829;
                noise = -2089098403;
                buf[416] = (byte) 2103;
                noise = -1266730510;
                buf[417] = (byte) 11829049;
                noise = 671886115;
                buf[418] = (byte) 41008;
                noise = 854275400;
                buf[419] = (byte) 3337013;
                noise = 191761912;
                buf[420] = (byte) 2996279;
                noise = -1875802264;
                buf[421] = (byte) 36913;
                noise = 1369697226;
                buf[422] = (byte) 2612;
                noise = 745207946;
                buf[423] = (byte) 5685;
                noise = 342861845;
                buf[424] = (byte) 2615;
                noise = 745628432;
                buf[425] = (byte) 5688;
                noise = 1642535723;
                buf[426] = (byte) 200504;
                noise = -294407954;
                buf[427] = (byte) 30521;
                noise = -1235015945;
                buf[428] = (byte) 747058;
                noise = -1177669818;
                buf[429] = (byte) 5945;
                noise = 836473726;
                buf[430] = (byte) 49;
                noise = 119564113;
                buf[431] = (byte) 57;
                noise = -1481219992;
                buf[432] = (byte) 5495600;
                noise = 1290805638;
                buf[433] = (byte) 307;
                noise = -481553729;
                buf[434] = (byte) 3636;
                noise = -481626380;
                buf[435] = (byte) 3636;
                noise = -1864530187;
                buf[436] = (byte) 9271;
                noise = -1920780045;
                buf[437] = (byte) 9274168;
                noise = -1785123029;
                buf[438] = (byte) 76594;
                noise = -1419240581;
                buf[439] = (byte) 22466614;
                noise = 1935416752;
                buf[440] = (byte) 1845;
                noise = -1043265901;
                buf[441] = (byte) 101615668;
                noise = -477447225;
                buf[442] = (byte) 3640;
                noise = 1630696173;
                buf[443] = (byte) 24882;
                noise = 1517315245;
                buf[444] = (byte) 2963506;
                noise = -1269068592;
                buf[445] = (byte) 47279667;
                noise = 1010007257;
                buf[446] = (byte) 15411;
                noise = -628337849;
                buf[447] = (byte) 229164340;
                noise = -2061395835;
                buf[448] = (byte) 17449777;
                noise = 1183974585;
                buf[449] = (byte) 564;
                noise = 342002797;
                buf[450] = (byte) 2609;
                noise = -973942327;
                buf[451] = (byte) 415128121;
                noise = -167251098;
                buf[452] = (byte) 257982262;
                noise = 1622542143;
                buf[453] = (byte) 50704441;
                noise = 878497489;
                buf[454] = (byte) 52;
                noise = -1982090361;
                buf[455] = (byte) 144554808;
                noise = 1424535976;
                buf[456] = (byte) 178066997;
                noise = -745044168;
                buf[457] = (byte) 3385;
                noise = 149972633;
                buf[458] = (byte) 4686644;
                noise = -247228871;
                buf[459] = (byte) 988217;
                noise = 1287710825;
                buf[460] = (byte) 307;
                noise = -850890656;
                buf[461] = (byte) 6726712;
                noise = 1392023708;
                buf[462] = (byte) 10875185;
                noise = 657667947;
                buf[463] = (byte) 313;
                noise = -240852166;
                buf[464] = (byte) 253382195;
                noise = 817122451;
                buf[465] = (byte) 48;
                noise = -1048126860;
                buf[466] = (byte) 6192;
                noise = 805851630;
                buf[467] = (byte) 48;
                noise = 1662889583;
                buf[468] = (byte) 831444791;
                noise = -375790572;
                buf[469] = (byte) 7475;
                noise = 1367132674;
                buf[470] = (byte) 1335090;
                noise = 827460997;
                buf[471] = (byte) 12929078;
                noise = 907518181;
                buf[472] = (byte) 226879545;
                noise = 934154570;
                buf[473] = (byte) 55;
                noise = -416214679;
                buf[474] = (byte) 1849;
                noise = 918895705;
                buf[475] = (byte) 54;
                noise = 1228458741;
                buf[476] = (byte) 18744;
                noise = -2003238083;
                buf[477] = (byte) 69938;
                noise = 286692566;
                buf[478] = (byte) 71673141;
                noise = 1318272630;
                buf[479] = (byte) 321843;
                noise = -1869698843;
                buf[480] = (byte) 606317113;
                noise = -1364807291;
                buf[481] = (byte) 366270000;
                noise = 823069790;
                buf[482] = (byte) 12860465;
                noise = 1020186208;
                buf[483] = (byte) 510093104;
                noise = 116248095;
                buf[484] = (byte) 55;
                noise = 1306503612;
                buf[485] = (byte) 311;
                noise = 1014199500;
                buf[486] = (byte) 253549875;
                noise = 449117102;
                buf[487] = (byte) 53;
                noise = -1148811744;
                buf[488] = (byte) 98317361;
                noise = 1200457231;
                buf[489] = (byte) 73270;
                noise = -1835388161;
                buf[490] = (byte) 75060;
                noise = -1269003672;
                buf[491] = (byte) 1512981812;
                noise = -1903589096;
                buf[492] = (byte) 1167665;
                noise = -524049568;
                buf[493] = (byte) 235682358;
                noise = 1894990457;
                buf[494] = (byte) 462644;
                noise = 860894943;
                buf[495] = (byte) 821;
                noise = 202458897;
                buf[496] = (byte) 48;
                noise = -1357178653;
                buf[497] = (byte) 734447160;
                noise = 352792754;
                buf[498] = (byte) 43065;
                noise = -82176694;
                buf[499] = (byte) 128564;
                noise = 912473368;
                buf[500] = (byte) 222771;
                noise = -1047849764;
                buf[501] = (byte) 811779383;
                noise = -1387674582;
                buf[502] = (byte) 1419576;
                noise = 1503010682;
                buf[503] = (byte) 2866;
                noise = -150980225;
                buf[504] = (byte) 16187449;
                noise = -808345969;
                buf[505] = (byte) 1702451;
                noise = 456476707;
                buf[506] = (byte) 6965;
                noise = -65189425;
                buf[507] = (byte) 528722233;
                noise = 307544986;
                buf[508] = (byte) 300336;
                noise = 1729064385;
                buf[509] = (byte) 824;
                noise = -343080846;
                buf[510] = (byte) 1975943225;
                noise = -954676433;
                buf[511] = (byte) 3262002;
                noise = 52784706;
                buf[512] = (byte) 50;
                noise = 1349223008;
                buf[513] = (byte) 10293;
                noise = 1893962105;
                buf[514] = (byte) 462393;
                noise = 208162672;
                buf[515] = (byte) 1588;
                noise = 1180886613;
                buf[516] = (byte) 9009;
                noise = -899380833;
                buf[517] = (byte) 424448307;
                noise = -805543504;
                buf[518] = (byte) 6815280;
                noise = 359832560;
                buf[519] = (byte) 2811191;
                noise = 242279987;
                buf[520] = (byte) 57;
                noise = 683775171;
                buf[521] = (byte) 170943792;
                noise = -326073907;
                buf[522] = (byte) 496111673;
                noise = 1138651397;
                buf[523] = (byte) 2223928;
                noise = -1044545725;
                buf[524] = (byte) 6199;
                noise = -1018707081;
                buf[525] = (byte) 3124;
                noise = -1794256297;
                buf[526] = (byte) 152631;
                noise = -49354555;
                buf[527] = (byte) 1061403185;
                noise = -2138295700;
                buf[528] = (byte) 8424498;
                noise = 402879273;
                buf[529] = (byte) 98359;
                noise = -21874503;
                buf[530] = (byte) 16691768;
                noise = -189002642;
                buf[531] = (byte) 2052982327;
                noise = 91175112;
                buf[532] = (byte) 22793778;
                noise = 1447870315;
                buf[533] = (byte) 88370;
                noise = -1636929566;
                buf[534] = (byte) 5191479;
                noise = 1834261657;
                buf[535] = (byte) 14330169;
                noise = -1275902363;
                buf[536] = (byte) 94345779;
                noise = 1133484899;
                buf[537] = (byte) 8855350;
                noise = -1295814091;
                buf[538] = (byte) 732215;
                noise = 2083847112;
                buf[539] = (byte) 31796;
                noise = -475894565;
                buf[540] = (byte) 7459126;
                noise = 466860763;
                buf[541] = (byte) 55;
                noise = 1519205210;
                buf[542] = (byte) 92724;
                noise = 1817484066;
                buf[543] = (byte) 14199094;
                noise = -494118569;
                buf[544] = (byte) 231985;
                noise = 943797953;
                buf[545] = (byte) 3686710;
                noise = -476874309;
                buf[546] = (byte) 3641;
                noise = -745651624;
                buf[547] = (byte) 3384;
                noise = -389372233;
                buf[548] = (byte) 14898;
                noise = 212213160;
                buf[549] = (byte) 50;
                noise = 1578888712;
                buf[550] = (byte) 48183;
                noise = 428159228;
                buf[551] = (byte) 51;
                noise = -1712872069;
                buf[552] = (byte) 307;
                noise = 120032390;
                buf[553] = (byte) 1875506;
                noise = -346801741;
                buf[554] = (byte) 15422521;
                noise = -1348355321;
                buf[555] = (byte) 1438775;
                noise = -1172692694;
                buf[556] = (byte) 95284;
                noise = -1116469138;
                buf[557] = (byte) 1589249079;
                noise = -425495179;
                buf[558] = (byte) 1845;
                noise = 216339670;
                buf[559] = (byte) 51;
                noise = -523885365;
                buf[560] = (byte) 14385;
                noise = 1446117169;
                buf[561] = (byte) 22065;
                noise = 1402606023;
                buf[562] = (byte) 1337;
                noise = -968866264;
                buf[563] = (byte) 1586;
                noise = 1401116524;
                buf[564] = (byte) 342069;
                noise = 1738157087;
                buf[565] = (byte) 53044;
                noise = 2082570;
                buf[566] = (byte) 65080;
                noise = -591289694;
                buf[567] = (byte) 14128;
                noise = 839076055;
                buf[568] = (byte) 209769013;
                noise = -2018350660;
                buf[569] = (byte) 284577079;
                noise = 1883070664;
                buf[570] = (byte) 470767666;
                noise = 144304715;
                buf[571] = (byte) 4403;
                noise = 1758575864;
                buf[572] = (byte) 858679;
                noise = 1294273227;
                buf[573] = (byte) 308;
                noise = 885259760;
                buf[574] = (byte) 52;
                noise = 1557629456;
                buf[575] = (byte) 5941;
                noise = -1245170544;
                buf[576] = (byte) 11913268;
                noise = 929193089;
                buf[577] = (byte) 55;
                noise = 102415910;
                buf[578] = (byte) 48;
                noise = -1569991615;
                buf[579] = (byte) 20789;
                noise = 119846277;
                buf[580] = (byte) 57;
                noise = 642782936;
                buf[581] = (byte) 306;
                noise = -563341488;
                buf[582] = (byte) 28470;
                noise = -1182087502;
                buf[583] = (byte) 97277493;
                noise = 775486584;
                buf[584] = (byte) 11832;
                noise = -1762324089;
                buf[585] = (byte) 316580400;
                noise = -1695720190;
                buf[586] = (byte) 309;
                noise = -872336613;
                buf[587] = (byte) 13369651;
                noise = 464684301;
                buf[588] = (byte) 55;
                noise = -310331197;
                buf[589] = (byte) 996159024;
                noise = -302362205;
                buf[590] = (byte) 499075636;
                noise = -806995751;
                buf[591] = (byte) 13624888;
                noise = 450058350;
                buf[592] = (byte) 109877;
                noise = -753015112;
                buf[593] = (byte) 3377;
                noise = -285285978;
                buf[594] = (byte) 501210164;
                noise = 1174340475;
                buf[595] = (byte) 73396279;
                noise = -1797599287;
                buf[596] = (byte) 9526;
                noise = 1004757914;
                buf[597] = (byte) 62797369;
                noise = 1641585410;
                buf[598] = (byte) 12824886;
                noise = 1569309909;
                buf[599] = (byte) 766264;
                noise = 1938624717;
                buf[600] = (byte) 118324;
                noise = 758329780;
                buf[601] = (byte) 11571;
                noise = -522664606;
                buf[602] = (byte) 3683889;
                noise = -1296568108;
                buf[603] = (byte) 749599797;
                noise = 1168848177;
                buf[604] = (byte) 4565813;
                noise = -35626031;
                buf[605] = (byte) 8319025;
                noise = -230789338;
                buf[606] = (byte) 7937847;
                noise = 1646474424;
                buf[607] = (byte) 401971;
                noise = 1925476398;
                buf[608] = (byte) 3760696;
                noise = -1807993378;
                buf[609] = (byte) 9714741;
                noise = 847683832;
                buf[610] = (byte) 50;
                noise = 979792237;
                buf[611] = (byte) 7475;
                noise = -416745216;
                buf[612] = (byte) 1849;
                noise = 472933678;
                buf[613] = (byte) 7216;
                noise = -52876344;
                buf[614] = (byte) 16182;
                noise = 1818638962;
                buf[615] = (byte) 13875;
                noise = -523029656;
                // Index 616, the last slot of the array.
                buf[616] = (byte) 14734131;
                // Decodes the 617 bytes with the default charset; when all bytes are in 0–127, the
                // String has 617 chars.
                return new String(buf);
            }
        }.toString();
    }

// Each string is assembled byte by byte at call time instead of being stored as a literal.

    public static String readString8() {
        // Builds an 8-byte String; the anonymous object lives only for this expression.
        return new Object() {
            // Written through this before every store and never read.
            public int r;

            // Ensures toString really overrides Object's method.
            @Override
            public String toString() {
                // Eight slots, indexes 0–7.
                byte[] buf = new byte[8];
                this.r = 811424246;
                // Keeps only the literal's lowest eight bits.
                buf[0] = (byte) 12678503;
                this.r = -91329045;
                buf[1] = (byte) 131363695;
                this.r = 1528488557;
                buf[2] = (byte) 364;
                this.r = -1727517437;
                buf[3] = (byte) 612;
                this.r = -642478866;
                buf[4] = (byte) 870;
                this.r = 1740266104;
                buf[5] = (byte) 27191657;
                this.r = -1475275034;
                buf[6] = (byte) 1409846131;
                this.r = 1093929323;
                // Final store at index 7.
                buf[7] = (byte) 33384;
                // Decodes the eight bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 13-byte String.
     */
    public static String readString13() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Thirteen slots, indexes 0–12.
                byte[] buf = new byte[13];
                this.r = 1306152667;
                // Narrowed to one byte.
                buf[0] = (byte) 79721;
                this.r = 546955662;
                buf[1] = (byte) 136738915;
                this.r = 95811998;
                buf[2] = (byte) 23952999;
                this.r = 341486320;
                buf[3] = (byte) 2605;
                this.r = 1264735884;
                buf[4] = (byte) 19298;
                this.r = -1249794337;
                buf[5] = (byte) 190323309;
                this.r = -540827243;
                buf[6] = (byte) 1833076;
                this.r = -450014919;
                buf[7] = (byte) 58669;
                this.r = -642668807;
                buf[8] = (byte) 111459;
                this.r = 1204336263;
                buf[9] = (byte) 75271016;
                this.r = 2069844682;
                buf[10] = (byte) 1034922341;
                this.r = 1673987624;
                buf[11] = (byte) 99;
                this.r = -1576511821;
                // Index 12 is the last slot.
                buf[12] = (byte) 169903467;
                // Decodes the 13 bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 14-byte String.
     */
    public static String readString14() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Fourteen slots, indexes 0–13.
                byte[] buf = new byte[14];
                this.r = 1905073933;
                // The cast keeps bits 0–7.
                buf[0] = (byte) 7267;
                this.r = 597237180;
                buf[1] = (byte) 149309295;
                this.r = 2104327650;
                buf[2] = (byte) 32109;
                this.r = 1837488625;
                buf[3] = (byte) 224302;
                this.r = -214865880;
                buf[4] = (byte) 124514;
                this.r = -1390775811;
                buf[5] = (byte) 177257;
                this.r = -1272450353;
                buf[6] = (byte) 1511258471;
                this.r = -852707568;
                buf[7] = (byte) 26892654;
                this.r = 1759481898;
                buf[8] = (byte) 13423;
                this.r = 1495737073;
                buf[9] = (byte) 747868536;
                this.r = -1702121549;
                buf[10] = (byte) 158254;
                this.r = -429517342;
                buf[11] = (byte) 943713;
                this.r = 596030319;
                buf[12] = (byte) 1136;
                this.r = 499875911;
                // Final store at index 13.
                buf[13] = (byte) 244080;
                // Returns the decoded text.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a new 16-byte array on each call and passes it to ByteBlob. Unlike the string
     * methods, it involves no anonymous object and no charset.
     */
    public static ByteBlob createFilledBlock() {
        // Sixteen slots, indexes 0–15, each assigned below.
        byte[] output = new byte[16];
        // The cast keeps the literal's low eight bits, as in the string builders.
        output[0] = (byte) 21014593;
        output[1] = (byte) 99905;
        output[2] = (byte) 39745;
        // The chained assignment stores the narrowed byte in output[3] and also keeps it in
        // shared, so index 11 can reuse the identical value without a second literal.
        byte shared = output[3] = (byte) 321;
        output[4] = (byte) 52289;
        output[5] = (byte) 21825;
        output[6] = (byte) 577;
        output[7] = (byte) 29272385;
        output[8] = (byte) 373652289;
        output[9] = (byte) 65;
        output[10] = (byte) 833;
        // Gives index 11 the same byte as index 3; changing the literal above changes both slots
        // together.
        output[11] = shared;
        output[12] = (byte) 8513;
        output[13] = (byte) 4057921;
        output[14] = (byte) 440897;
        // Index 15 completes the array.
        output[15] = (byte) 561473;
        // Hands the array to the ByteBlob constructor; this method holds no further reference.
        return new ByteBlob(output);
    }

    /**
     * Builds a 17-byte String.
     */
    public static String readString17() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Seventeen slots, indexes 0–16.
                byte[] buf = new byte[17];
                this.r = 1308776782;
                // Reduced to its low byte.
                buf[0] = (byte) 20449637;
                this.r = -1058403986;
                buf[1] = (byte) 24693;
                this.r = -2046045468;
                buf[2] = (byte) 140557614;
                this.r = -657703083;
                buf[3] = (byte) 867;
                this.r = 1825648295;
                buf[4] = (byte) 13928;
                this.r = 818146505;
                buf[5] = (byte) 97;
                this.r = -882363993;
                buf[6] = (byte) 853150825;
                this.r = -1380289213;
                buf[7] = (byte) 11118;
                this.r = -1288384374;
                buf[8] = (byte) 358;
                this.r = -648387096;
                buf[9] = (byte) 222569;
                this.r = 688389579;
                buf[10] = (byte) 172097394;
                this.r = 801059541;
                buf[11] = (byte) 6258277;
                this.r = 87126847;
                buf[12] = (byte) 42542;
                this.r = 1980513695;
                buf[13] = (byte) 241761;
                this.r = 210708166;
                buf[14] = (byte) 100;
                this.r = -210209399;
                buf[15] = (byte) 1021189474;
                this.r = 1556725234;
                // Final store at index 16.
                buf[16] = (byte) 11876;
                // Decodes the 17 bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 10-byte String.
     */
    public static String readString10() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Ten slots, indexes 0–9.
                byte[] buf = new byte[10];
                this.r = -441561901;
                // The cast drops all but bits 0–7.
                buf[0] = (byte) 120418918;
                this.r = 1939719472;
                buf[1] = (byte) 3699;
                this.r = -145934858;
                buf[2] = (byte) 3956;
                this.r = -368915704;
                buf[3] = (byte) 490756449;
                this.r = -510984526;
                buf[4] = (byte) 14434;
                this.r = -1760097938;
                buf[5] = (byte) 77358;
                this.r = 681348158;
                buf[6] = (byte) 21292129;
                this.r = 1857797844;
                buf[7] = (byte) 110;
                this.r = -895801569;
                buf[8] = (byte) 1659748;
                this.r = -138254448;
                // Index 9 is the last slot.
                buf[9] = (byte) 259794553;
                // Decodes ten bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 36-byte String.
     */
    public static String readString36() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Thirty-six slots, indexes 0–35.
                byte[] buf = new byte[36];
                this.r = -229069718;
                // Only the lowest byte of this literal reaches buf[0].
                buf[0] = (byte) 127059299;
                this.r = -1653607236;
                buf[1] = (byte) 40303;
                this.r = -781362963;
                buf[2] = (byte) 53613;
                this.r = 2063964023;
                buf[3] = (byte) 16124718;
                this.r = 1822751939;
                buf[4] = (byte) 911375969;
                this.r = -1512308156;
                buf[5] = (byte) 169840;
                this.r = -23273244;
                buf[6] = (byte) 8343152;
                this.r = -1822010354;
                buf[7] = (byte) 4716;
                this.r = 1044947790;
                buf[8] = (byte) 130618473;
                this.r = -1247356003;
                buf[9] = (byte) 380951411;
                this.r = 1260599898;
                buf[10] = (byte) 9848436;
                this.r = 1572629637;
                buf[11] = (byte) 5999;
                this.r = -1262606888;
                buf[12] = (byte) 94761262;
                this.r = -1814779121;
                buf[13] = (byte) 310023521;
                this.r = -1606911341;
                buf[14] = (byte) 82032;
                this.r = 1460094583;
                buf[15] = (byte) 1392;
                this.r = 1931433290;
                buf[16] = (byte) 3683;
                this.r = 9361783;
                buf[17] = (byte) 18284;
                this.r = 1190309210;
                buf[18] = (byte) 1135;
                this.r = 1995310882;
                buf[19] = (byte) 1902;
                this.r = 1389779911;
                buf[20] = (byte) 339301;
                this.r = -804397949;
                buf[21] = (byte) 54540146;
                this.r = 1196109435;
                buf[22] = (byte) 4672302;
                this.r = -1633636760;
                buf[23] = (byte) 83166579;
                this.r = 1894924429;
                buf[24] = (byte) 112;
                this.r = -555753790;
                buf[25] = (byte) 28527;
                this.r = -520149793;
                buf[26] = (byte) 1887408751;
                this.r = -761219473;
                buf[27] = (byte) 220859238;
                this.r = -1892509598;
                buf[28] = (byte) 4692300;
                this.r = -54928390;
                buf[29] = (byte) 66250607;
                this.r = 1547557075;
                buf[30] = (byte) 24180579;
                this.r = -242805375;
                buf[31] = (byte) 15457;
                this.r = -944998582;
                buf[32] = (byte) 209373044;
                this.r = -1802448168;
                buf[33] = (byte) 4868201;
                this.r = 802086840;
                buf[34] = (byte) 1566575;
                this.r = -216134435;
                // Final store at index 35.
                buf[35] = (byte) 2039416430;
                // Decodes the 36 bytes with the default charset.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 27-byte String, the same size as readString27's, from different literals.
     */
    public static String readString27Alt() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Twenty-seven slots, indexes 0–26.
                byte[] buf = new byte[27];
                this.r = -441347505;
                // Narrowed to eight bits.
                buf[0] = (byte) 117603;
                this.r = 1031668604;
                buf[1] = (byte) 128958575;
                this.r = 917951338;
                buf[2] = (byte) 224109;
                this.r = 1091508077;
                buf[3] = (byte) 8527406;
                this.r = -642890705;
                buf[4] = (byte) 13931;
                this.r = 993503309;
                buf[5] = (byte) 30319;
                this.r = 1565472098;
                buf[6] = (byte) 373;
                this.r = -1626640776;
                buf[7] = (byte) 83385203;
                this.r = 1754503138;
                buf[8] = (byte) 104;
                this.r = -154757977;
                buf[9] = (byte) 1010793;
                this.r = 1498250729;
                buf[10] = (byte) 182891;
                this.r = -652408345;
                buf[11] = (byte) 868;
                this.r = 1628351633;
                buf[12] = (byte) 198773;
                this.r = 1940324289;
                buf[13] = (byte) 3700;
                this.r = -1092025959;
                buf[14] = (byte) 24436;
                this.r = -1876550374;
                buf[15] = (byte) 590433;
                this.r = -88510103;
                buf[16] = (byte) 2053934;
                this.r = -1812274083;
                buf[17] = (byte) 4849010;
                this.r = 143974227;
                buf[18] = (byte) 281199;
                this.r = 1382918998;
                buf[19] = (byte) 168813;
                this.r = 783737371;
                buf[20] = (byte) 23917;
                this.r = -1508536479;
                buf[21] = (byte) 2657;
                this.r = 1853066936;
                buf[22] = (byte) 110;
                this.r = -1942118461;
                buf[23] = (byte) 1121;
                this.r = -1484337316;
                buf[24] = (byte) 5489511;
                this.r = -1047126953;
                buf[25] = (byte) 12389;
                this.r = 259901618;
                // Index 26 completes the array.
                buf[26] = (byte) 253810;
                // Decodes the 27 bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds the largest String among the readString methods, 90 bytes.
     */
    public static String readString90() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Ninety slots, indexes 0–89.
                byte[] buf = new byte[90];
                this.r = -678389686;
                // The literal's upper bits are discarded by the cast.
                buf[0] = (byte) 862;
                this.r = 1384799056;
                buf[1] = (byte) 1320;
                this.r = -256311464;
                buf[2] = (byte) 3943999;
                this.r = -1890613127;
                buf[3] = (byte) 37568033;
                this.r = 1555133487;
                buf[4] = (byte) 97195842;
                this.r = -2051716871;
                buf[5] = (byte) 70101575;
                this.r = -877625180;
                buf[6] = (byte) 854335529;
                this.r = -1303322243;
                buf[7] = (byte) 22824;
                this.r = -1501588443;
                buf[8] = (byte) 21311;
                this.r = 1413942405;
                buf[9] = (byte) 353485601;
                this.r = -948090891;
                buf[10] = (byte) 13073735;
                this.r = 822626193;
                buf[11] = (byte) 100418;
                this.r = -722783068;
                buf[12] = (byte) 893046057;
                this.r = 674407058;
                buf[13] = (byte) 40;
                this.r = 1620047986;
                buf[14] = (byte) 98879;
                this.r = -863693375;
                buf[15] = (byte) 13089;
                this.r = -2073439578;
                buf[16] = (byte) 271182;
                this.r = 1421529085;
                buf[17] = (byte) 1355;
                this.r = 1970640011;
                buf[18] = (byte) 15395625;
                this.r = -1651235070;
                buf[19] = (byte) 80680;
                this.r = -1883439429;
                buf[20] = (byte) 2355007;
                this.r = 742570838;
                buf[21] = (byte) 5665;
                this.r = -106017889;
                buf[22] = (byte) 16363083;
                this.r = 1539286887;
                buf[23] = (byte) 12025678;
                this.r = 395663693;
                buf[24] = (byte) 49457961;
                this.r = 684672757;
                buf[25] = (byte) 40;
                this.r = 1916787732;
                buf[26] = (byte) 29247;
                this.r = 697268493;
                buf[27] = (byte) 87158561;
                this.r = -1794318419;
                buf[28] = (byte) 596;
                this.r = 815977366;
                buf[29] = (byte) 12749646;
                this.r = 1496180306;
                buf[30] = (byte) 748090153;
                this.r = 1653335312;
                buf[31] = (byte) 51666728;
                this.r = 538812412;
                buf[32] = (byte) 4209471;
                this.r = -724664054;
                buf[33] = (byte) 446287905;
                this.r = 660528072;
                // Values like 78 and the 84 on the next store are already bytes.
                buf[34] = (byte) 78;
                this.r = 1410409716;
                buf[35] = (byte) 84;
                this.r = 571232835;
                buf[36] = (byte) 1115689;
                this.r = -2137772732;
                buf[37] = (byte) 65832;
                this.r = -956209178;
                buf[38] = (byte) 104336191;
                this.r = -996079587;
                buf[39] = (byte) 1610785;
                this.r = -696932509;
                buf[40] = (byte) 878426;
                this.r = 379128509;
                buf[41] = (byte) 90;
                this.r = -113769182;
                buf[42] = (byte) 130662441;
                this.r = -237941897;
                buf[43] = (byte) 126782043;
                this.r = 677913478;
                buf[44] = (byte) 82753;
                this.r = -356772683;
                buf[45] = (byte) 984548653;
                this.r = 285972147;
                buf[46] = (byte) 4468314;
                this.r = -1634514833;
                buf[47] = (byte) 81190;
                this.r = 879113368;
                buf[48] = (byte) 219778342;
                this.r = -343938832;
                buf[49] = (byte) 1883;
                this.r = -338531111;
                buf[50] = (byte) 1886;
                this.r = 574633495;
                buf[51] = (byte) 68;
                this.r = -502740801;
                buf[52] = (byte) 462918;
                this.r = 1150718573;
                buf[53] = (byte) 17979977;
                this.r = 153653587;
                buf[54] = (byte) 4689;
                this.r = 1959647914;
                buf[55] = (byte) 979823957;
                this.r = 1108716024;
                buf[56] = (byte) 67670;
                this.r = -991798014;
                buf[57] = (byte) 12903005;
                this.r = -983730201;
                buf[58] = (byte) 3233629;
                this.r = 1939262454;
                buf[59] = (byte) 118363;
                this.r = -248194545;
                buf[60] = (byte) 505846593;
                this.r = 1848475019;
                buf[61] = (byte) 28205;
                this.r = 942847390;
                buf[62] = (byte) 1841498;
                this.r = 399085317;
                buf[63] = (byte) 24358;
                this.r = -1312253513;
                buf[64] = (byte) 2912806;
                this.r = -1920239546;
                buf[65] = (byte) 289883;
                this.r = -1356463228;
                buf[66] = (byte) 350;
                this.r = 1148166772;
                buf[67] = (byte) 8970052;
                this.r = -1383650761;
                buf[68] = (byte) 363914566;
                this.r = 1256344025;
                buf[69] = (byte) 4907593;
                this.r = -1051570388;
                buf[70] = (byte) 12669519;
                this.r = 1584499243;
                buf[71] = (byte) 49515601;
                this.r = 1426811962;
                buf[72] = (byte) 85;
                this.r = -1846366132;
                buf[73] = (byte) 1195606;
                this.r = 1647034155;
                buf[74] = (byte) 201053;
                this.r = -1296322509;
                buf[75] = (byte) 22877;
                this.r = -1956485944;
                buf[76] = (byte) 1115;
                this.r = -45833461;
                buf[77] = (byte) 265570864;
                this.r = -1425325159;
                buf[78] = (byte) 175149;
                this.r = 378029882;
                buf[79] = (byte) 11813433;
                this.r = 539656567;
                buf[80] = (byte) 134914141;
                this.r = 2063699173;
                buf[81] = (byte) 123;
                this.r = 1419467411;
                buf[82] = (byte) 43318;
                this.r = -1109928429;
                buf[83] = (byte) 777597;
                this.r = -1846389005;
                buf[84] = (byte) 38259035;
                this.r = 151382416;
                buf[85] = (byte) 577;
                this.r = 174892475;
                buf[86] = (byte) 5465389;
                this.r = -804096957;
                buf[87] = (byte) 218179396;
                this.r = 60485234;
                buf[88] = (byte) 29533;
                this.r = -249525982;
                // Index 89 is the final slot.
                buf[89] = (byte) 7716;
                // Decodes all 90 bytes; bytes outside 0–127 depend on the default charset.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 5-byte String.
     */
    public static String readString5() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Five slots, indexes 0–4.
                byte[] buf = new byte[5];
                this.r = 1677409086;
                // Kept to its low byte.
                buf[0] = (byte) 819047;
                this.r = 162965118;
                buf[1] = (byte) 621;
                this.r = -1332400792;
                buf[2] = (byte) 353;
                this.r = -749859756;
                buf[3] = (byte) 6761;
                this.r = 116176766;
                // Final store at index 4.
                buf[4] = (byte) 907630;
                // Decodes five bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 27-byte String.
     */
    public static String readString27() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Twenty-seven slots, indexes 0–26.
                byte[] buf = new byte[27];
                this.r = 468130159;
                // The cast keeps only bits 0–7.
                buf[0] = (byte) 7314533;
                this.r = -706788906;
                buf[1] = (byte) 897044597;
                this.r = -627636887;
                buf[2] = (byte) 111918;
                this.r = -1027120184;
                buf[3] = (byte) 12765027;
                this.r = -19633342;
                buf[4] = (byte) 534416744;
                this.r = 1126288140;
                buf[5] = (byte) 140786017;
                this.r = -764835834;
                buf[6] = (byte) 53865;
                this.r = 1434545895;
                buf[7] = (byte) 5603694;
                this.r = -2146666910;
                buf[8] = (byte) 134268774;
                this.r = 976963817;
                buf[9] = (byte) 477033;
                this.r = -1899686101;
                buf[10] = (byte) 149705074;
                this.r = 1435852611;
                buf[11] = (byte) 5477;
                this.r = 1085977094;
                buf[12] = (byte) 4142;
                this.r = -1175738064;
                buf[13] = (byte) 371;
                this.r = 309608912;
                buf[14] = (byte) 77402228;
                this.r = 363232886;
                buf[15] = (byte) 1385;
                this.r = -590967065;
                buf[16] = (byte) 28259;
                this.r = 1840156375;
                buf[17] = (byte) 920078187;
                this.r = 1059810641;
                buf[18] = (byte) 517485;
                this.r = -56283676;
                buf[19] = (byte) 132458863;
                this.r = -2018559332;
                buf[20] = (byte) 17784437;
                this.r = 367227746;
                buf[21] = (byte) 179310;
                this.r = -556734018;
                buf[22] = (byte) 7301236;
                this.r = -503746320;
                buf[23] = (byte) 1851182;
                this.r = 600837662;
                buf[24] = (byte) 18776176;
                this.r = 2037522104;
                buf[25] = (byte) 31090;
                this.r = -344188549;
                // Index 26 is the last slot.
                buf[26] = (byte) 7535;
                // Returns the decoded String.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 25-byte String.
     */
    public static String readString25() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Twenty-five slots, indexes 0–24.
                byte[] buf = new byte[25];
                this.r = 30175092;
                // Narrowed to one byte.
                buf[0] = (byte) 3683;
                this.r = 770609021;
                buf[1] = (byte) 367;
                this.r = 1399580852;
                buf[2] = (byte) 2669;
                this.r = -30640548;
                buf[3] = (byte) 2132163374;
                this.r = -1986931896;
                buf[4] = (byte) 8804;
                this.r = 1186601287;
                buf[5] = (byte) 18540645;
                this.r = -491856581;
                buf[6] = (byte) 464246;
                this.r = 1630754585;
                buf[7] = (byte) 97;
                this.r = -863577814;
                buf[8] = (byte) 53615460;
                this.r = 785035072;
                buf[9] = (byte) 374;
                this.r = -281195129;
                buf[10] = (byte) 1003443041;
                this.r = 1537780619;
                buf[11] = (byte) 366;
                this.r = 1868779185;
                buf[12] = (byte) 28515;
                this.r = 1707699490;
                buf[13] = (byte) 101;
                this.r = 1928232653;
                buf[14] = (byte) 1838;
                this.r = -1288217436;
                buf[15] = (byte) 46980466;
                this.r = 1307171127;
                buf[16] = (byte) 623;
                this.r = -489817073;
                buf[17] = (byte) 464495;
                this.r = -1475823058;
                buf[18] = (byte) 22024564;
                this.r = -1935991451;
                buf[19] = (byte) 1151843;
                this.r = 765121117;
                buf[20] = (byte) 364;
                this.r = 216916363;
                buf[21] = (byte) 26479;
                this.r = 1789966943;
                buf[22] = (byte) 54625;
                this.r = 289998515;
                buf[23] = (byte) 18124907;
                this.r = 769698197;
                // Final store at index 24.
                buf[24] = (byte) 96212274;
                // Decodes the 25 bytes.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 3-byte String, the shortest of the readString methods.
     */
    public static String readString3() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Three slots, indexes 0–2.
                byte[] buf = new byte[3];
                this.r = 1156064155;
                // Reduced to its low eight bits.
                buf[0] = (byte) 9031751;
                this.r = 1399856976;
                buf[1] = (byte) 333;
                this.r = -1792209602;
                // Index 2 completes the array.
                buf[2] = (byte) 596;
                // Decodes three bytes into at most three chars.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Returns a ByteBlob around a new 16-byte array made on each call.
     */
    public static ByteBlob createLiteralBlock() {
        // An initializer of 16 narrowed literals, whose length fixes the array size; each element
        // is the literal's low byte.
        byte[] output = {(byte) 819, (byte) 3942, (byte) 149049139, (byte) 969014, (byte) 49, (byte) 115361589,
                (byte) 475491, (byte) 4965, (byte) 55247718, (byte) 30897508, (byte) 430178, (byte) 97,
                (byte) 370311729, (byte) 2170726, (byte) 55, (byte) 18019};
        // Passes the array to the ByteBlob constructor; nothing here keeps it.
        return new ByteBlob(output);
    }

// Each method assembles its string from individual bytes at call time.

    public static String buildText01() {
        // Builds a 9-byte String; the anonymous object is created, used once and dropped.
        return new Object() {
            // Receives a throwaway value before each store and is never read.
            public int state;

            // Makes sure this body overrides Object.toString.
            @Override
            public String toString() {
                // Nine slots, indexes 0–8.
                byte[] b = new byte[9];
                state = -1262930525;
                // The cast keeps the literal's lowest eight bits; 300 would store 44 by the same
                // rule.
                b[0] = (byte) 361;
                state = -1275355023;
                b[1] = (byte) 1474420;
                state = 1870385497;
                b[2] = (byte) 111;
                state = -220718122;
                b[3] = (byte) 63660143;
                state = 1596026021;
                b[4] = (byte) 6234476;
                state = -1905930419;
                b[5] = (byte) 2333043;
                state = 821799774;
                b[6] = (byte) 97;
                state = 532395133;
                b[7] = (byte) 259958;
                state = 2116924788;
                // Final store at index 8.
                b[8] = (byte) 258413;
                // Decodes the nine bytes with the default charset.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 7-byte String.
     */
    public static String buildText02() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Seven slots, indexes 0–6.
                byte[] b = new byte[7];
                state = 719983162;
                // Narrowed to one byte.
                b[0] = (byte) 5493;
                state = 766210832;
                b[1] = (byte) 374126;
                state = -1312148643;
                b[2] = (byte) 372852331;
                state = 1038990133;
                b[3] = (byte) 1014638;
                state = -2061148450;
                // A literal above one billion still yields a single byte.
                b[4] = (byte) 1116909423;
                state = -2109851790;
                b[5] = (byte) 136569719;
                state = 940743590;
                // Index 6 is the last slot.
                b[6] = (byte) 14699118;
                // Decodes seven bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 30-byte String.
     */
    public static String buildText03() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Thirty slots, indexes 0–29.
                byte[] b = new byte[30];
                state = 932732598;
                // Only bits 0–7 of this literal are stored.
                b[0] = (byte) 3643486;
                state = -1417040075;
                b[1] = (byte) 1372;
                state = 976380097;
                b[2] = (byte) 29796;
                state = 301004569;
                b[3] = (byte) 587899;
                state = -941463891;
                b[4] = (byte) 6549811;
                state = 1602049495;
                b[5] = (byte) 24445;
                state = 2071926585;
                b[6] = (byte) 32373852;
                state = -457660843;
                b[7] = (byte) 14638;
                state = 1779236045;
                b[8] = (byte) 1737535;
                state = -1900027533;
                b[9] = (byte) 598734940;
                state = -855010629;
                b[10] = (byte) 3359332;
                state = 1748867481;
                b[11] = (byte) 53371;
                state = -187772473;
                b[12] = (byte) 15667;
                state = 1039564167;
                b[13] = (byte) 4060797;
                state = -880188183;
                b[14] = (byte) 1628;
                state = -549262323;
                b[15] = (byte) 914478;
                state = 1491156816;
                b[16] = (byte) 5824831;
                state = 451095301;
                b[17] = (byte) 860;
                state = 1014076194;
                b[18] = (byte) 126759524;
                state = -1891403841;
                b[19] = (byte) 150222715;
                state = -169359774;
                b[20] = (byte) 128925235;
                state = 498920428;
                b[21] = (byte) 62365053;
                state = 1366129322;
                b[22] = (byte) 2605;
                state = -1898977251;
                b[23] = (byte) 146239;
                state = -976533254;
                b[24] = (byte) 3164;
                state = 780965685;
                b[25] = (byte) 95332;
                state = 787765175;
                b[26] = (byte) 49235323;
                state = 1871545948;
                b[27] = (byte) 58485810;
                state = -589057048;
                b[28] = (byte) 463238781;
                state = 1686442542;
                // Final store at index 29.
                b[29] = (byte) 13175332;
                // Decodes the 30 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 17-byte String.
     */
    public static String buildText04() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Seventeen slots, indexes 0–16.
                byte[] b = new byte[17];
                state = 246988005;
                // Kept to its low byte.
                b[0] = (byte) 241199;
                state = -1132047160;
                b[1] = (byte) 1581460068;
                state = 1724554629;
                b[2] = (byte) 13157;
                state = -851645439;
                b[3] = (byte) 6725238;
                state = 695492334;
                b[4] = (byte) 1358383;
                state = -1063994945;
                b[5] = (byte) 25241971;
                state = -1000611506;
                b[6] = (byte) 201071;
                state = 581600026;
                b[7] = (byte) 72700003;
                state = -1116927139;
                b[8] = (byte) 397255019;
                state = -430079414;
                b[9] = (byte) 3685;
                state = -965437644;
                b[10] = (byte) 50804;
                state = 2037800030;
                b[11] = (byte) 1018900015;
                state = -136722368;
                b[12] = (byte) 253799;
                state = 1881563019;
                b[13] = (byte) 459365;
                state = -1680492046;
                b[14] = (byte) 2553198;
                state = 944466674;
                b[15] = (byte) 472233337;
                state = 1682552729;
                // Index 16, the last slot; 100 passes unchanged.
                b[16] = (byte) 100;
                // Decodes the 17 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 21-byte String.
     */
    public static String buildText05() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Twenty-one slots, indexes 0–20.
                byte[] b = new byte[21];
                state = -1299340491;
                // The cast reduces the literal modulo 256.
                b[0] = (byte) 357;
                state = -541393370;
                b[1] = (byte) 114549;
                state = -2028408646;
                b[2] = (byte) 566639662;
                state = 1662499996;
                b[3] = (byte) 99;
                state = -1902427801;
                b[4] = (byte) 1168232;
                state = 991304373;
                b[5] = (byte) 242017;
                state = 882586773;
                b[6] = (byte) 105;
                state = -1760753947;
                b[7] = (byte) 158388334;
                state = -859509346;
                b[8] = (byte) 1638;
                state = 441302464;
                b[9] = (byte) 105;
                state = 1933429227;
                b[10] = (byte) 1888114;
                state = -1721779856;
                b[11] = (byte) 613;
                state = 1119759931;
                b[12] = (byte) 4374062;
                state = 453948712;
                b[13] = (byte) 108;
                state = 757929691;
                b[14] = (byte) 361;
                state = 1628360392;
                b[15] = (byte) 50886262;
                state = -2033097453;
                b[16] = (byte) 8835429;
                state = -1628743517;
                b[17] = (byte) 41659746;
                state = 1540844515;
                b[18] = (byte) 367;
                state = 933686542;
                b[19] = (byte) 111;
                state = 1555635111;
                // Final store at index 20.
                b[20] = (byte) 194454388;
                // Decodes all 21 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 24-byte String.
     */
    public static String buildText06() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Twenty-four slots, indexes 0–23.
                byte[] b = new byte[24];
                state = 126642180;
                // Narrowed to eight bits.
                b[0] = (byte) 15459;
                state = 1578562438;
                b[1] = (byte) 385391;
                state = 229709345;
                b[2] = (byte) 109;
                state = -1664373859;
                b[3] = (byte) 160558;
                state = -1280540326;
                b[4] = (byte) 367972;
                state = 423878064;
                b[5] = (byte) 101;
                state = -578962660;
                b[6] = (byte) 29031286;
                state = 851365255;
                b[7] = (byte) 212841313;
                state = -1539913363;
                b[8] = (byte) 5380964;
                state = -965951013;
                b[9] = (byte) 832254070;
                state = 668884675;
                b[10] = (byte) 334442337;
                state = -1821272001;
                b[11] = (byte) 4718;
                state = -1396294491;
                b[12] = (byte) 707683;
                state = -1566833257;
                b[13] = (byte) 682033509;
                state = 779493174;
                b[14] = (byte) 46;
                state = 283437102;
                b[15] = (byte) 2162;
                state = 332667325;
                b[16] = (byte) 83166831;
                state = 1121640179;
                b[17] = (byte) 2190703;
                state = -1627838655;
                b[18] = (byte) 166695540;
                state = -629788353;
                b[19] = (byte) 894819;
                state = -2018102591;
                b[20] = (byte) 69484;
                state = 395578865;
                b[21] = (byte) 12361839;
                state = 750932065;
                b[22] = (byte) 5729;
                state = -1245341733;
                // Index 23 is the last slot.
                b[23] = (byte) 363;
                // Decodes the 24 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 3-byte String.
     */
    public static String buildText07() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Three slots, indexes 0–2.
                byte[] b = new byte[3];
                state = 1944440219;
                // Low byte of the literal only.
                b[0] = (byte) 1898867;
                state = 984048805;
                b[1] = (byte) 3843940;
                state = 900820226;
                // Final store; 107 is already a byte.
                b[2] = (byte) 107;
                // Decodes three bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 4-byte String.
     */
    public static String buildText08() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Four slots, indexes 0–3.
                byte[] b = new byte[4];
                state = -1333042460;
                // The cast keeps bits 0–7.
                b[0] = (byte) 353;
                state = -955016315;
                b[1] = (byte) 52186734;
                state = -81747693;
                b[2] = (byte) 8036;
                state = 258285166;
                // Index 3 completes the array.
                b[3] = (byte) 4035705;
                // Decodes four bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 20-byte String.
     */
    public static String buildText09() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Twenty slots, indexes 0–19.
                byte[] b = new byte[20];
                state = 1657150614;
                // Narrowed to one byte.
                b[0] = (byte) 12643;
                state = -2030702944;
                b[1] = (byte) 2159;
                state = 1118459610;
                b[2] = (byte) 69903725;
                state = -1354617101;
                b[3] = (byte) 11485742;
                state = -1436141318;
                b[4] = (byte) 43622;
                state = 946842116;
                b[5] = (byte) 14447;
                state = 1874401740;
                b[6] = (byte) 57202;
                state = -823834;
                b[7] = (byte) 2096749;
                state = 2028744489;
                b[8] = (byte) 63398265;
                state = -1266885743;
                b[9] = (byte) 360;
                state = 665963375;
                b[10] = (byte) 83245421;
                state = -64822758;
                b[11] = (byte) 1032750;
                state = -1707118394;
                b[12] = (byte) 616;
                state = 2050650535;
                b[13] = (byte) 512662633;
                state = 421041129;
                b[14] = (byte) 100;
                state = 724378260;
                b[15] = (byte) 1381;
                state = -1715234999;
                b[16] = (byte) 1259634;
                state = 624310718;
                b[17] = (byte) 156077679;
                state = 214810549;
                b[18] = (byte) 209775;
                state = 369217679;
                // Final store at index 19.
                b[19] = (byte) 360564;
                // Decodes the 20 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 6-byte String.
     */
    public static String buildText10() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Six slots, indexes 0–5.
                byte[] b = new byte[6];
                state = -1669185557;
                // Kept to its lowest eight bits.
                b[0] = (byte) 626;
                state = -13577097;
                b[1] = (byte) 130657;
                state = -870913376;
                b[2] = (byte) 835950;
                state = 704885165;
                b[3] = (byte) 5506915;
                state = 1681134896;
                b[4] = (byte) 51304;
                state = -290038027;
                // Index 5 is the last slot.
                b[5] = (byte) 1909;
                // Decodes six bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 22-byte String.
     */
    public static String buildText11() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Twenty-two slots, indexes 0–21.
                byte[] b = new byte[22];
                state = 812659485;
                // Only the literal's low byte is stored.
                b[0] = (byte) 101582435;
                state = -2023770373;
                b[1] = (byte) 141949807;
                state = 1265319126;
                b[2] = (byte) 2413;
                state = 509126087;
                b[3] = (byte) 15910190;
                state = -2040125935;
                b[4] = (byte) 140927585;
                state = -946018550;
                b[5] = (byte) 209309296;
                state = -1796677220;
                b[6] = (byte) 4879472;
                state = -1984889053;
                b[7] = (byte) 8812;
                state = 1117566130;
                b[8] = (byte) 8730985;
                state = -1686912768;
                b[9] = (byte) 39795;
                state = 546498736;
                b[10] = (byte) 1067380;
                state = 1868570321;
                b[11] = (byte) 111;
                state = 1596312023;
                b[12] = (byte) 194862;
                state = -1629699106;
                b[13] = (byte) 5205601;
                state = -896042109;
                b[14] = (byte) 424865648;
                state = 839785338;
                b[15] = (byte) 102512;
                state = 1489098988;
                b[16] = (byte) 355;
                state = -333697640;
                b[17] = (byte) 123789676;
                state = 445811579;
                b[18] = (byte) 55726447;
                state = -1427708962;
                b[19] = (byte) 700014;
                state = 1497559136;
                b[20] = (byte) 357;
                state = -1166911784;
                // Final store at index 21.
                b[21] = (byte) 47730;
                // Decodes the 22 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 14-byte String.
     */
    public static String buildText12() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Fourteen slots, indexes 0–13.
                byte[] b = new byte[14];
                state = -1246991869;
                // Narrowed by the cast.
                b[0] = (byte) 372067;
                state = -87148588;
                b[1] = (byte) 32873583;
                state = 736993291;
                b[2] = (byte) 89965;
                state = -242513813;
                b[3] = (byte) 247342;
                state = 437781336;
                b[4] = (byte) 54722667;
                state = 146833106;
                b[5] = (byte) 73416553;
                state = 2132756205;
                b[6] = (byte) 133297262;
                state = 554383629;
                b[7] = (byte) 270695;
                state = -1998662513;
                b[8] = (byte) 17519;
                state = 278786418;
                b[9] = (byte) 34848302;
                state = 97408487;
                b[10] = (byte) 11890;
                state = 1546300286;
                b[11] = (byte) 193287535;
                state = -1428981466;
                b[12] = (byte) 1399407;
                state = 1706697675;
                // Index 13 completes the array.
                b[13] = (byte) 52084;
                // Decodes fourteen bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 13-byte String.
     */
    public static String buildText13() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Thirteen slots, indexes 0–12.
                byte[] b = new byte[13];
                state = -460247273;
                // Keeps bits 0–7 only.
                b[0] = (byte) 14979375;
                state = 1886624426;
                b[1] = (byte) 112;
                state = 1241384747;
                b[2] = (byte) 77586546;
                state = 517961526;
                b[3] = (byte) 3951;
                state = -864139654;
                b[4] = (byte) 1635;
                state = -1384973852;
                b[5] = (byte) 710447;
                state = 2096778158;
                b[6] = (byte) 4095269;
                state = -67396556;
                b[7] = (byte) 2064243;
                state = 1123880892;
                b[8] = (byte) 1071;
                state = -630361703;
                b[9] = (byte) 55917;
                state = -52733175;
                b[10] = (byte) 530279265;
                state = 473922176;
                b[11] = (byte) 112;
                state = 209890920;
                // Final store at index 12.
                b[12] = (byte) 6559091;
                // Decodes the 13 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 42-byte String, the largest of the buildText methods.
     */
    public static String buildText14() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Forty-two slots, indexes 0–41.
                byte[] b = new byte[42];
                state = 1675860661;
                // 99 fits in a byte and is stored unchanged; larger literals keep their low byte.
                b[0] = (byte) 99;
                state = -470581659;
                b[1] = (byte) 1867375;
                state = 768973659;
                b[2] = (byte) 12015213;
                state = -1753366621;
                b[3] = (byte) 302;
                state = 1238912275;
                b[4] = (byte) 75617;
                state = 2042792427;
                b[5] = (byte) 7792;
                state = -1525972679;
                b[6] = (byte) 1352048;
                state = -982422332;
                b[7] = (byte) 12939628;
                state = 99248512;
                b[8] = (byte) 387689;
                state = 731542484;
                b[9] = (byte) 2857587;
                state = 978870089;
                b[10] = (byte) 116;
                state = 232898638;
                b[11] = (byte) 111;
                state = 1824201783;
                b[12] = (byte) 6958;
                state = 820802728;
                b[13] = (byte) 97;
                state = -1935314942;
                b[14] = (byte) 9217392;
                state = -284834927;
                b[15] = (byte) 3916144;
                state = 1676565388;
                b[16] = (byte) 99;
                state = -1395068638;
                b[17] = (byte) 22124;
                state = -522195407;
                b[18] = (byte) 28783;
                state = -478683821;
                b[19] = (byte) 7278;
                state = -1517858410;
                b[20] = (byte) 694277221;
                state = -790320240;
                b[21] = (byte) 438080882;
                state = 1170997364;
                b[22] = (byte) 558;
                state = -567516085;
                b[23] = (byte) 455011;
                state = -1091249355;
                b[24] = (byte) 50058092;
                state = 1225733652;
                b[25] = (byte) 76608353;
                state = 1706805478;
                b[26] = (byte) 853402739;
                state = -151555865;
                // A literal above two billion, close to the int limit, still narrows to one byte.
                b[27] = (byte) 2071705715;
                state = -841346870;
                b[28] = (byte) 1726810213;
                state = -228794043;
                b[29] = (byte) 248179;
                state = -2050098468;
                b[30] = (byte) 1070;
                state = -561712249;
                b[31] = (byte) 28482;
                state = 69038618;
                b[32] = (byte) 4213;
                state = 1809227055;
                b[33] = (byte) 441705;
                state = -1810531484;
                b[34] = (byte) 310554476;
                state = 171474633;
                b[35] = (byte) 85737316;
                state = 1215450883;
                b[36] = (byte) 579;
                state = 2109712623;
                b[37] = (byte) 8047;
                state = -625526586;
                b[38] = (byte) 111982;
                state = -726492775;
                b[39] = (byte) 55757414;
                state = -1768299498;
                b[40] = (byte) 2409;
                state = 1218865144;
                // Index 41 is the last slot.
                b[41] = (byte) 4761191;
                // Decodes all 42 bytes with the default charset.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds an 11-byte String.
     */
    public static String buildText15() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Eleven slots, indexes 0–10.
                byte[] b = new byte[11];
                state = -434663281;
                // Narrowed to eight bits.
                b[0] = (byte) 117807;
                state = 1999892770;
                b[1] = (byte) 1907;
                state = -453772534;
                b[2] = (byte) 29305;
                state = 1939411152;
                b[3] = (byte) 115;
                state = 765272833;
                b[4] = (byte) 46708;
                state = -1135717590;
                b[5] = (byte) 394906213;
                state = 1259588457;
                b[6] = (byte) 157448557;
                state = 200213215;
                b[7] = (byte) 47;
                state = -1176980658;
                b[8] = (byte) 190306;
                state = 1370009299;
                b[9] = (byte) 685004649;
                state = 181235333;
                // Final store at index 10.
                b[10] = (byte) 707950;
                // Decodes the 11 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds an 11-byte String, the same size as buildText15's.
     */
    public static String buildText16() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Eleven slots, indexes 0–10.
                byte[] b = new byte[11];
                state = 1754728740;
                // Kept to its low byte.
                b[0] = (byte) 428400;
                state = 242418447;
                b[1] = (byte) 3699;
                state = -654679033;
                b[2] = (byte) 113759008;
                state = 2132210971;
                b[3] = (byte) 65069;
                state = -941276840;
                b[4] = (byte) 818772;
                state = 235946572;
                b[5] = (byte) 7200;
                state = 1768442495;
                b[6] = (byte) 3373;
                state = 1689802710;
                b[7] = (byte) 51568;
                state = 554167499;
                b[8] = (byte) 1056;
                state = 1944472156;
                b[9] = (byte) 3797797;
                state = 969921654;
                // Index 10 completes the array.
                b[10] = (byte) 3699;
                // Decodes eleven bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 31-byte String.
     */
    public static String buildText17() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // Thirty-one slots, indexes 0–30.
                byte[] b = new byte[31];
                state = -1229461299;
                // Only the lowest byte of this literal remains.
                b[0] = (byte) 23387;
                state = -1983168855;
                b[1] = (byte) 8818;
                state = 558595354;
                b[2] = (byte) 272751;
                state = -1809652997;
                b[3] = (byte) 606766;
                state = 1837652401;
                b[4] = (byte) 7010;
                state = 1602022228;
                b[5] = (byte) 3128949;
                state = 701314550;
                b[6] = (byte) 85609;
                state = -1470876055;
                b[7] = (byte) 22063212;
                state = -325574838;
                b[8] = (byte) 1892;
                state = -86937328;
                b[9] = (byte) 2054702;
                state = -2070616469;
                b[10] = (byte) 4344435;
                state = 455868999;
                b[11] = (byte) 869;
                state = -620749029;
                b[12] = (byte) 876;
                state = -1332055342;
                b[13] = (byte) 1481455977;
                state = -1771112961;
                b[14] = (byte) 38510;
                state = -1218721275;
                b[15] = (byte) 2933;
                state = -1021976374;
                b[16] = (byte) 3196280;
                state = 1552084726;
                b[17] = (byte) 378926;
                state = -1776728934;
                b[18] = (byte) 153701;
                state = 107849144;
                b[19] = (byte) 26962286;
                state = 1013755597;
                b[20] = (byte) 506877798;
                state = 1533065660;
                b[21] = (byte) 383266415;
                state = -1541629176;
                b[22] = (byte) 168050;
                state = 613995385;
                b[23] = (byte) 37475;
                state = 63743503;
                b[24] = (byte) 7781;
                state = 1567408519;
                b[25] = (byte) 93;
                state = 983853944;
                b[26] = (byte) 58;
                state = 1896122662;
                b[27] = (byte) 3616;
                state = -31843987;
                b[28] = (byte) 1065780827;
                state = -1164423755;
                b[29] = (byte) 95536;
                state = -1414467073;
                // Final store at index 30.
                b[30] = (byte) 1373;
                // Decodes the 31 bytes.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Builds a 4-byte String through a single-use anonymous object, rebuilt on each call.
     */
    public static String buildShortString() {
	    // The toString call sits on the line after the object's closing brace but still belongs to
	    // this expression, so it runs at once.
	    return new Object() {
			// Written before each store and never read.
			public int t;
			// Keeps the method an override of Object.toString.
			@Override
			public String toString() {
                // Four slots, indexes 0–3.
                byte[] buf = new byte[4];
                // Four stores on one line; 97 and 116 are already bytes, and the others are
                // narrowed to their low byte.
                t=-933551545; buf[0] = (byte) 26261060; t=820652531; buf[1] = (byte) 97; t=977337419; buf[2] = (byte) 116; t=1885703716; buf[3] = (byte) 28773; 
                // Decodes four bytes.
                return new String(buf);
			}
        }
        .toString();
	}


    /**
     * Builds a 12-byte String.
     */
    public static String buildMediumString() {
	    return new Object() {
			public int t;
			@Override
			public String toString() {
                // Twelve slots, indexes 0–11.
                byte[] buf = new byte[12];
                // Twelve narrowed stores in index order on one line.
                t=-847301796; buf[0] = (byte) 26934886; t=1158567721; buf[1] = (byte) 141426; t=-2091309416; buf[2] = (byte) 137728617; t=-797593023; buf[3] = (byte) 27323236; t=1699091220; buf[4] = (byte) 414817; t=1865344424; buf[5] = (byte) 58292013; t=-1508255081; buf[6] = (byte) 170087; t=1930790616; buf[7] = (byte) 1885537; t=-1692116670; buf[8] = (byte) 4964; t=1235084820; buf[9] = (byte) 4711; t=1925900191; buf[10] = (byte) 14693; t=-1800690115; buf[11] = (byte) 1217908; 
                // Decodes the 12 bytes.
                return new String(buf);
			}
        }
        .toString();
	}


    /**
     * Builds a 52-byte String.
     */
    public static String buildLongString() {
	    return new Object() {
			public int t;
			@Override
			public String toString() {
                // Fifty-two slots, indexes 0–51.
                byte[] buf = new byte[52];
                // All 52 stores on one line. The array size must cover the highest index here, 51,
                // or the last store throws at run time.
                t=1819281244; buf[0] = (byte) 867; t=-1329889839; buf[1] = (byte) 1447791; t=-1312082262; buf[2] = (byte) 23303789; t=-1446133385; buf[3] = (byte) 356104238; t=-1995742880; buf[4] = (byte) 8981345; t=-1023939125; buf[5] = (byte) 102219630; t=1685010302; buf[6] = (byte) 100; t=-924561850; buf[7] = (byte) 25714; t=1480275706; buf[8] = (byte) 92517231; t=1587817292; buf[9] = (byte) 198477161; t=2145700292; buf[10] = (byte) 4190820; t=369372841; buf[11] = (byte) 1442862; t=-720835094; buf[12] = (byte) 6980726; t=2144285383; buf[13] = (byte) 16752229; t=-168962306; buf[14] = (byte) 503662; t=-1094148392; buf[15] = (byte) 24420; t=-160888683; buf[16] = (byte) 63081; t=1562093095; buf[17] = (byte) 95342; t=-2011110598; buf[18] = (byte) 285482087; t=-383857740; buf[19] = (byte) 61111086; t=-920287165; buf[20] = (byte) 3295586; t=1768300472; buf[21] = (byte) 105; t=-972721742; buf[22] = (byte) 830561388; t=1992647526; buf[23] = (byte) 249080940; t=-316552385; buf[24] = (byte) 1897; t=-2036540493; buf[25] = (byte) 35287918; t=665962101; buf[26] = (byte) 41622631; t=-732460136; buf[27] = (byte) 55664174; t=787981499; buf[28] = (byte) 6156105; t=-804854058; buf[29] = (byte) 852078; t=-1031531772; buf[30] = (byte) 796737; t=1433429306; buf[31] = (byte) 21872; t=82691017; buf[32] = (byte) 80752; t=486772898; buf[33] = (byte) 7605826; t=-1261236083; buf[34] = (byte) 23145; t=633619303; buf[35] = (byte) 79202412; t=1031674585; buf[36] = (byte) 515837292; t=-1500116069; buf[37] = (byte) 2665; t=997523852; buf[38] = (byte) 1902; t=1999845853; buf[39] = (byte) 976487; t=2125066595; buf[40] = (byte) 64851; t=1701151116; buf[41] = (byte) 25957; t=-1147932547; buf[42] = (byte) 6002; t=2129884753; buf[43] = (byte) 8319862; t=-1139368052; buf[44] = (byte) 770409; t=373179712; buf[45] = (byte) 355; t=643550595; buf[46] = (byte) 613; t=590236441; buf[47] = (byte) 9006; t=387225983; buf[48] = (byte) 756300; t=-1080735030; buf[49] = (byte) 196181; t=-363798811; buf[50] = (byte) 239939; t=-1298998216; buf[51] = (byte) 182859; 
                // Decodes the 52 bytes with the default charset.
                return new String(buf);
			}
        }
        .toString();
	}


    /**
     * Builds a 19-byte String.
     */
    public static String buildTinyString() {
	    return new Object() {
			public int t;
			@Override
			public String toString() {
                // Nineteen slots, indexes 0–18.
                byte[] buf = new byte[19];
                // Nineteen stores; 67 and 73 pass the cast unchanged, and the rest keep their low
                // byte.
                t=442254480; buf[0] = (byte) 27640905; t=1125897938; buf[1] = (byte) 67; t=796539856; buf[2] = (byte) 388935; t=-390761678; buf[3] = (byte) 14893; t=-1728800436; buf[4] = (byte) 626505; t=431451093; buf[5] = (byte) 13166; t=-1415712597; buf[6] = (byte) 5491; t=990807327; buf[7] = (byte) 120948; t=1497767803; buf[8] = (byte) 365665; t=-308450155; buf[9] = (byte) 15572332; t=-353134901; buf[10] = (byte) 246364524; t=-1737798937; buf[11] = (byte) 609; t=-411809491; buf[12] = (byte) 59252; t=967085616; buf[13] = (byte) 3689; t=-303815721; buf[14] = (byte) 1903; t=-1368513677; buf[15] = (byte) 365806702; t=1927947690; buf[16] = (byte) 60248365; t=1233843849; buf[17] = (byte) 73; t=234095141; buf[18] = (byte) 29261892; 
                // Decodes the 19 bytes.
                return new String(buf);
			}
        }
        .toString();
	}


    /**
     * Returns a fresh 44-byte array on each call with no charset step, so callers get raw bytes
     * and can modify their copy without affecting later calls.
     */
    public static byte[] buildByteTable() {
        // Forty-four slots, indexes 0–43, all assigned below.
        byte[] buf = new byte[44];
        // Indexes 0–7, each the low eight bits of its literal.
        buf[0] = (byte) 414504783; buf[1] = (byte) 306817336; buf[2] = (byte) 462272066; buf[3] = (byte) 7618928; buf[4] = (byte) 84292; buf[5] = (byte) 339; buf[6] = (byte) 2335811; buf[7] = (byte) 340; 
        // the value at index 8 is reused at index 24
        byte repeated = buf[8] = (byte) 98; 
        // Indexes 9–15; index 8 was set together with repeated on the line above.
        buf[9] = (byte) 8763192; buf[10] = (byte) 9812822; buf[11] = (byte) 3671; buf[12] = (byte) 1425749; buf[13] = (byte) 311353; buf[14] = (byte) 128611; buf[15] = (byte) 362; 
        // Indexes 16–23, narrowed the same way.
        buf[16] = (byte) 475766; buf[17] = (byte) 104557; buf[18] = (byte) 5715; buf[19] = (byte) 815039078; buf[20] = (byte) 56417; buf[21] = (byte) 11670085; buf[22] = (byte) 12650; buf[23] = (byte) 72; 
        // Indexes 24–31; index 24 takes the byte held in repeated rather than a new literal.
        buf[24] = repeated; buf[25] = (byte) 6770; buf[26] = (byte) 6009976; buf[27] = (byte) 1458806; buf[28] = (byte) 3737443; buf[29] = (byte) 62042; buf[30] = (byte) 60625495; buf[31] = (byte) 1870; 
        // Indexes 32–39.
        buf[32] = (byte) 173687; buf[33] = (byte) 1705797; buf[34] = (byte) 1047922517; buf[35] = (byte) 72536; buf[36] = (byte) 93386594; buf[37] = (byte) 407305543; buf[38] = (byte) 890; buf[39] = (byte) 258313553; 
        // Indexes 40–43. The last index, 43, matches the array size of 44.
        buf[40] = (byte) 2452553; buf[41] = (byte) 4458817; buf[42] = (byte) 1135; buf[43] = (byte) 61; 
        // Returns the array itself rather than wrapping it, so the caller receives the only
        // reference.
        return buf;
    }
}
