package com.alvotia.core;

// Each getter rebuilds its string from byte constants held in an anonymous object.
public class EncodedStrings {

    /**
     * Returns the text built from a fixed 12-byte buffer; the value is the same on every call on a
     * given runtime, since nothing depends on arguments or external state.
     */
    public static String decodeStringA() { return new Object() {
        // The result comes from calling toString on a new anonymous instance, so every call
        // rebuilds the bytes and returns a distinct String object. Compare results with equals
        // rather than ==. Each call works on its own object and array, so concurrent callers share
        // no state.
        public int t;@Override public String toString() {
            // The array length must match the highest index written below plus one. A write past
            // the end throws ArrayIndexOutOfBoundsException only when the getter is called, not at
            // compile time. A slot that is never written keeps the value 0 and appears in the
            // result as a U+0000 char.
            byte[] buf = new byte[12];
            // The (byte) cast keeps only the low 8 bits of the int literal, read as a signed
            // value, so most literals here are not stored as written. For example, (byte) 300
            // stores 44 and (byte) 200 stores -56. Adding or subtracting any multiple of 256 to a
            // literal leaves the stored byte unchanged, so two different-looking literals can
            // produce the same byte.
            t = -1710870320;buf[0] = (byte) 630883;
            t = -1913799009;buf[1] = (byte) 2325359;
            t = -211208344;buf[2] = (byte) 7789;
            t = -756368451;buf[3] = (byte) 3374;
            t = 1238402959;buf[4] = (byte) 77400184;
            t = 1399472634;buf[5] = (byte) 2669;
            t = -2065113378;buf[6] = (byte) 4355183;
            t = -179891424;buf[7] = (byte) 514384484;
            t = 1728645969;buf[8] = (byte) 103;
            t = 920001831;buf[9] = (byte) 224609;
            t = 1820850612;buf[10] = (byte) 455212653;
            t = 53148214;buf[11] = (byte) 101;
    // new String(byte[]) decodes with the platform default charset. Bytes from 0 to 127 give the
    // same chars under UTF-8 and ISO-8859-1, but negative bytes (stored values 128 to 255) can
    // decode to different text, or to replacement chars, depending on the runtime's default. The
    // returned length can therefore differ from the buffer length.
    return new String(buf);}}.toString(); }

    /**
     * Same construction as decodeStringA over a 10-byte buffer; the rules noted there apply
     * unchanged. Only the low 8 bits of each literal matter, every index from 0 to 9 must be
     * written, and the text depends on the default charset.
     */
    public static String decodeStringB() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[10];
            t = 1524205651;buf[0] = (byte) 1488482;
            t = 1130783642;buf[1] = (byte) 2156;
            t = 1844204266;buf[2] = (byte) 922102133;
            t = -463745878;buf[3] = (byte) 119725669;
            t = -2025658796;buf[4] = (byte) 4432243;
            t = -1119691312;buf[5] = (byte) 793818996;
            t = -1940513798;buf[6] = (byte) 574817;
            t = -484911533;buf[7] = (byte) 7267;
            t = 1409432415;buf[8] = (byte) 176179051;
            t = 955967270;buf[9] = (byte) 1867123;
    return new String(buf);}}.toString(); }

    /**
     * Same construction over an 18-byte buffer. Each line names its slot explicitly, so reordering
     * lines does not change the result, but removing one leaves that slot as 0.
     */
    public static String decodeStringC() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[18];
            t = -1041466290;buf[0] = (byte) 397155;
            t = -134509470;buf[1] = (byte) 130014307;
            t = -498212128;buf[2] = (byte) 237297198;
            t = 1020933735;buf[3] = (byte) 7789;
            t = -1425253431;buf[4] = (byte) 5473;
            t = 1685618318;buf[5] = (byte) 100;
            t = 904346094;buf[6] = (byte) 107;
            t = -1967744890;buf[7] = (byte) 568169;
            t = -826721697;buf[8] = (byte) 27095668;
            t = -32630401;buf[9] = (byte) 66599013;
            t = 1256805095;buf[10] = (byte) 78550318;
            t = -1798565489;buf[11] = (byte) 19046;
            t = -1491739519;buf[12] = (byte) 43800434;
            t = 197106009;buf[13] = (byte) 3079781;
            t = 212889597;buf[14] = (byte) 101;
            t = -982857493;buf[15] = (byte) 6468964;
            t = 249432228;buf[16] = (byte) 1903;
            t = -2135508568;buf[17] = (byte) 65901;
    return new String(buf);}}.toString(); }

    /**
     * Same construction over a 43-byte buffer. To change one byte, edit the literal at that index;
     * its value modulo 256, read as signed, is what gets stored.
     */
    public static String decodeStringD() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[43];
            t = 23276833;buf[0] = (byte) 355;
            t = -1954691333;buf[1] = (byte) 146267247;
            t = -538170953;buf[2] = (byte) 939199085;
            t = -585671606;buf[3] = (byte) 113198;
            t = -353085758;buf[4] = (byte) 1970940769;
            t = -1782725775;buf[5] = (byte) 2453360;
            t = 1948484008;buf[6] = (byte) 951408;
            t = -1239765819;buf[7] = (byte) 364;
            t = 1764110321;buf[8] = (byte) 105;
            t = -756568285;buf[9] = (byte) 26995;
            t = -1167801296;buf[10] = (byte) 372;
            t = 1399568829;buf[11] = (byte) 349892207;
            t = 1705604842;buf[12] = (byte) 832814;
            t = 1568146820;buf[13] = (byte) 392036705;
            t = 1147257283;buf[14] = (byte) 286814320;
            t = 1247544551;buf[15] = (byte) 76144;
            t = -995663475;buf[16] = (byte) 824825955;
            t = 1219713456;buf[17] = (byte) 304928364;
            t = 1871292287;buf[18] = (byte) 111;
            t = -689139139;buf[19] = (byte) 3438;
            t = 851172883;buf[20] = (byte) 101;
            t = -432456363;buf[21] = (byte) 117874;
            t = 140278402;buf[22] = (byte) 1070;
            t = 1632998203;buf[23] = (byte) 97;
            t = 34013187;buf[24] = (byte) 8304;
            t = -588527903;buf[25] = (byte) 1853219696;
            t = 1950194706;buf[26] = (byte) 1859;
            t = 1816503299;buf[27] = (byte) 108;
            t = -320971626;buf[28] = (byte) 30319;
            t = -422173836;buf[29] = (byte) 484099182;
            t = -118709179;buf[30] = (byte) 509797;
            t = 248681930;buf[31] = (byte) 62170482;
            t = -1036689081;buf[32] = (byte) 795478;
            t = -392862427;buf[33] = (byte) 15242597;
            t = -1116550631;buf[34] = (byte) 48498;
            t = 1943950600;buf[35] = (byte) 115;
            t = 1768891572;buf[36] = (byte) 105;
            t = 1416578707;buf[37] = (byte) 21615;
            t = -841589779;buf[38] = (byte) 1646;
            t = -1760238948;buf[39] = (byte) 618830;
            t = -520043746;buf[40] = (byte) 7372897;
            t = 1104525031;buf[41] = (byte) 1078637;
            t = -629778426;buf[42] = (byte) 894821;
    return new String(buf);}}.toString(); }

    /**
     * Same construction over a 17-byte buffer; indices 0 to 16 are each written exactly once.
     */
    public static String decodeStringE() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[17];
            t = 396251464;buf[0] = (byte) 47;
            t = 321087879;buf[1] = (byte) 612;
            t = 1393976597;buf[2] = (byte) 5445221;
            t = 1203271204;buf[3] = (byte) 4700278;
            t = -1750995005;buf[4] = (byte) 303;
            t = 666480596;buf[5] = (byte) 20339;
            t = -386183709;buf[6] = (byte) 122149487;
            t = 1376139175;buf[7] = (byte) 335971;
            t = 649981221;buf[8] = (byte) 619;
            t = -2040609325;buf[9] = (byte) 2149;
            t = 1079850287;buf[10] = (byte) 65908;
            t = 166064547;buf[11] = (byte) 20271;
            t = -597517905;buf[12] = (byte) 881;
            t = 422991534;buf[13] = (byte) 103269;
            t = 425415603;buf[14] = (byte) 25965;
            t = -870488500;buf[15] = (byte) 209013;
            t = 979317303;buf[16] = (byte) 7650916;
    return new String(buf);}}.toString(); }

    /**
     * Same construction over a 26-byte buffer; the returned string is rebuilt on every call, so
     * callers that use it often may hold on to the result.
     */
    public static String decodeStringF() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[26];
            t = 577126337;buf[0] = (byte) 140899;
            t = 634537721;buf[1] = (byte) 39658607;
            t = -967988602;buf[2] = (byte) 406125;
            t = 781324796;buf[3] = (byte) 46;
            t = -2000150555;buf[4] = (byte) 17508;
            t = -1899867093;buf[5] = (byte) 1142;
            t = -204947269;buf[6] = (byte) 1022505006;
            t = -972835110;buf[7] = (byte) 207633261;
            t = -1249422590;buf[8] = (byte) 11617;
            t = -879607037;buf[9] = (byte) 6514;
            t = -631573897;buf[10] = (byte) 223595;
            t = 1394436810;buf[11] = (byte) 697218405;
            t = 1949175165;buf[12] = (byte) 116;
            t = 383762067;buf[13] = (byte) 365;
            t = 934601665;buf[14] = (byte) 111;
            t = 1556668924;buf[15] = (byte) 11876;
            t = -438689763;buf[16] = (byte) 1838;
            t = 1964192942;buf[17] = (byte) 15345257;
            t = -305269439;buf[18] = (byte) 1902;
            t = 115857610;buf[19] = (byte) 883;
            t = -584687472;buf[20] = (byte) 884;
            t = 597185199;buf[21] = (byte) 36449;
            t = 618166087;buf[22] = (byte) 4716;
            t = -1112142909;buf[23] = (byte) 97132;
            t = -1691145756;buf[24] = (byte) 1271397;
            t = -1989727501;buf[25] = (byte) 562802;
    return new String(buf);}}.toString(); }

    /**
     * Same construction over a 35-byte buffer. Growing the text means raising the array length and
     * adding a write for each new index together; doing only one of the two breaks the result.
     */
    public static String decodeStringG() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[35];
            t = -715793721;buf[0] = (byte) 1789586787;
            t = -1497833674;buf[1] = (byte) 5463151;
            t = -135652534;buf[2] = (byte) 64989293;
            t = 259045507;buf[3] = (byte) 252974;
            t = 644267452;buf[4] = (byte) 157291;
            t = 276406717;buf[5] = (byte) 69101679;
            t = 15360560;buf[6] = (byte) 117;
            t = 637767265;buf[7] = (byte) 19930227;
            t = 458889089;buf[8] = (byte) 28008;
            t = -191457342;buf[9] = (byte) 1001833;
            t = -1749706595;buf[10] = (byte) 77675;
            t = -1547777617;buf[11] = (byte) 5365604;
            t = -826601688;buf[12] = (byte) 1653;
            t = 1546265043;buf[13] = (byte) 386566260;
            t = -1158001024;buf[14] = (byte) 98030196;
            t = -2016733819;buf[15] = (byte) 569558369;
            t = -90748479;buf[16] = (byte) 128302;
            t = 1690614055;buf[17] = (byte) 13207922;
            t = -2030949334;buf[18] = (byte) 2159;
            t = -1144989170;buf[19] = (byte) 6152301;
            t = -1575348513;buf[20] = (byte) 169976173;
            t = 960059075;buf[21] = (byte) 480029537;
            t = -1124505887;buf[22] = (byte) 198153838;
            t = -358236478;buf[23] = (byte) 1968365409;
            t = -1190932274;buf[24] = (byte) 1552017511;
            t = -1935577505;buf[25] = (byte) 1125;
            t = -1754942576;buf[26] = (byte) 317503090;
            t = 2093719591;buf[27] = (byte) 127790;
            t = -1644242637;buf[28] = (byte) 5177196;
            t = 397587594;buf[29] = (byte) 3106153;
            t = 181095525;buf[30] = (byte) 5659235;
            t = 424295774;buf[31] = (byte) 101;
            t = -2098497659;buf[32] = (byte) 1072494;
            t = -1998065500;buf[33] = (byte) 17523;
            t = -1975833613;buf[34] = (byte) 1132389;
    return new String(buf);}}.toString(); }

    /**
     * Same construction over a 15-byte buffer, with the same charset dependence for any stored
     * value outside 0 to 127.
     */
    public static String decodeStringH() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[15];
            t = 1383510298;buf[0] = (byte) 329;
            t = 2114066659;buf[1] = (byte) 1032259;
            t = 1595554898;buf[2] = (byte) 779079;
            t = 1012596749;buf[3] = (byte) 7725;
            t = 1802108238;buf[4] = (byte) 450527059;
            t = -1324295843;buf[5] = (byte) 11332;
            t = -1328458601;buf[6] = (byte) 1483254347;
            t = 189083845;buf[7] = (byte) 45;
            t = 724224386;buf[8] = (byte) 86;
            t = 853919548;buf[9] = (byte) 101;
            t = 1427941357;buf[10] = (byte) 87154;
            t = -988334637;buf[11] = (byte) 807283;
            t = -149680863;buf[12] = (byte) 129540201;
            t = 1070165765;buf[13] = (byte) 4180335;
            t = 1697343928;buf[14] = (byte) 424335982;
    return new String(buf);}}.toString(); }

    /**
     * Same construction over a 133-byte buffer, the longest here. All 133 writes run on each call
     * before the String is built. Since slots are addressed by index, a missing or duplicated
     * index silently yields a zero byte or an overwritten one rather than an error.
     */
    public static String decodeStringI() { return new Object() {
        public int t;@Override public String toString() {
            byte[] buf = new byte[133];
            t = 1980259061;buf[0] = (byte) 247532382;
            t = -338168391;buf[1] = (byte) 247299931;
            t = -202003404;buf[2] = (byte) 127905121;
            t = -770888193;buf[3] = (byte) 13765933;
            t = 1588200262;buf[4] = (byte) 378;
            t = 1052000705;buf[5] = (byte) 4109377;
            t = 871744210;buf[6] = (byte) 54484013;
            t = 1453300928;buf[7] = (byte) 346;
            t = 882925573;buf[8] = (byte) 1724464;
            t = 1706129546;buf[9] = (byte) 813;
            t = -2038597006;buf[10] = (byte) 1128185145;
            t = 444517255;buf[11] = (byte) 6945582;
            t = 570274901;buf[12] = (byte) 33;
            t = 1887277541;buf[13] = (byte) 14744355;
            t = 1186563205;buf[14] = (byte) 37080100;
            t = -95726601;buf[15] = (byte) 32037;
            t = 403901449;buf[16] = (byte) 12326;
            t = 1115089114;buf[17] = (byte) 1063;
            t = -1505029803;buf[18] = (byte) 348742186;
            t = -1466949545;buf[19] = (byte) 1414008875;
            t = 44982261;buf[20] = (byte) 1372;
            t = 978515730;buf[21] = (byte) 238895;
            t = 1823477601;buf[22] = (byte) 28491837;
            t = 1139807705;buf[23] = (byte) 1087;
            t = 1589405298;buf[24] = (byte) 12126;
            t = 1596952923;buf[25] = (byte) 95;
            t = 405939901;buf[26] = (byte) 96;
            t = -784477114;buf[27] = (byte) 107131;
            t = 121510878;buf[28] = (byte) 3708;
            t = 169336104;buf[29] = (byte) 41341;
            t = -620912449;buf[30] = (byte) 28030;
            t = 656781910;buf[31] = (byte) 80173;
            t = -1909522662;buf[32] = (byte) 72797;
            t = 583725070;buf[33] = (byte) 35627;
            t = 2046927932;buf[34] = (byte) 3904;
            t = -1378970400;buf[35] = (byte) 347;
            t = 2032918210;buf[36] = (byte) 1016459105;
            t = -1182052279;buf[37] = (byte) 189997;
            t = -1247315383;buf[38] = (byte) 11904890;
            t = -1910123260;buf[39] = (byte) 596211009;
            t = 1264595481;buf[40] = (byte) 301;
            t = -1957264075;buf[41] = (byte) 142682;
            t = -1867835326;buf[42] = (byte) 18961968;
            t = 1263093174;buf[43] = (byte) 301;
            t = -1518439758;buf[44] = (byte) 5422905;
            t = -1326959244;buf[45] = (byte) 742002013;
            t = 13253062;buf[46] = (byte) 808;
            t = 136127479;buf[47] = (byte) 8507967;
            t = 487723976;buf[48] = (byte) 58;
            t = -1479089329;buf[49] = (byte) 171867;
            t = 1032320568;buf[50] = (byte) 3937;
            t = -978958917;buf[51] = (byte) 103625261;
            t = -1652945329;buf[52] = (byte) 40314;
            t = 337524077;buf[53] = (byte) 321;
            t = -376744384;buf[54] = (byte) 239149;
            t = -1388434275;buf[55] = (byte) 346;
            t = 36734464;buf[56] = (byte) 1147952;
            t = -35641923;buf[57] = (byte) 133103917;
            t = -314992440;buf[58] = (byte) 60729;
            t = 758375582;buf[59] = (byte) 45;
            t = -579577447;buf[60] = (byte) 14173;
            t = 2102898546;buf[61] = (byte) 65715579;
            t = 1535664384;buf[62] = (byte) 2999344;
            t = -189587469;buf[63] = (byte) 15660;
            t = -106452557;buf[64] = (byte) 523564342;
            t = 269041250;buf[65] = (byte) 134520625;
            t = -1761350437;buf[66] = (byte) 1237117;
            t = 1717250194;buf[67] = (byte) 26203;
            t = 358712714;buf[68] = (byte) 5473;
            t = 5921927;buf[69] = (byte) 45;
            t = 141716432;buf[70] = (byte) 17714554;
            t = 1211515737;buf[71] = (byte) 577;
            t = 967751861;buf[72] = (byte) 241937965;
            t = 1524747806;buf[73] = (byte) 90;
            t = 1279103001;buf[74] = (byte) 304;
            t = 710584455;buf[75] = (byte) 5421;
            t = -365902021;buf[76] = (byte) 122783289;
            t = -2091599222;buf[77] = (byte) 4303453;
            t = 1161590711;buf[78] = (byte) 553;
            t = -1947734975;buf[79] = (byte) 286527;
            t = 168965403;buf[80] = (byte) 40;
            t = -1144488431;buf[81] = (byte) 6153279;
            t = -1082717740;buf[82] = (byte) 401531194;
            t = 1659287310;buf[83] = (byte) 3164;
            t = -800727931;buf[84] = (byte) 426542;
            t = -1672888978;buf[85] = (byte) 655519579;
            t = 2064631679;buf[86] = (byte) 3937;
            t = 475737692;buf[87] = (byte) 3629;
            t = -868027342;buf[88] = (byte) 6693242;
            t = 2041711934;buf[89] = (byte) 996929;
            t = 1882395356;buf[90] = (byte) 117649709;
            t = -780817159;buf[91] = (byte) 857946;
            t = 810084032;buf[92] = (byte) 48;
            t = -2001274205;buf[93] = (byte) 8749;
            t = -831596751;buf[94] = (byte) 825;
            t = 1806609306;buf[95] = (byte) 55133;
            t = 1244108112;buf[96] = (byte) 296;
            t = -738550876;buf[97] = (byte) 3391;
            t = -475804365;buf[98] = (byte) 3642;
            t = -795682473;buf[99] = (byte) 1708635;
            t = 840270855;buf[100] = (byte) 820577;
            t = -296059717;buf[101] = (byte) 30509;
            t = 233522519;buf[102] = (byte) 890;
            t = 1267754029;buf[103] = (byte) 77377;
            t = -1070265523;buf[104] = (byte) 50385965;
            t = -1403163771;buf[105] = (byte) 2824026;
            t = 202027705;buf[106] = (byte) 48;
            t = -1790217861;buf[107] = (byte) 152877;
            t = -548542671;buf[108] = (byte) 117075769;
            t = 1938145094;buf[109] = (byte) 236589;
            t = 330218168;buf[110] = (byte) 644957;
            t = 795518597;buf[111] = (byte) 379;
            t = -1152965118;buf[112] = (byte) 98187568;
            t = -1272855166;buf[113] = (byte) 94441004;
            t = -1496560776;buf[114] = (byte) 1334;
            t = -823237867;buf[115] = (byte) 216983089;
            t = 1337041111;buf[116] = (byte) 637;
            t = 1694651101;buf[117] = (byte) 211831387;
            t = -869020578;buf[118] = (byte) 1633;
            t = 542850901;buf[119] = (byte) 4141;
            t = 1522569033;buf[120] = (byte) 47580282;
            t = 997525500;buf[121] = (byte) 974145;
            t = 734419608;buf[122] = (byte) 1434413;
            t = 718690709;buf[123] = (byte) 1370;
            t = 1542242708;buf[124] = (byte) 1506096;
            t = -201138566;buf[125] = (byte) 999469;
            t = -1972181101;buf[126] = (byte) 17721;
            t = 896960907;buf[127] = (byte) 3421;
            t = 703341498;buf[128] = (byte) 41;
            t = -1011794092;buf[129] = (byte) 12824895;
            t = 1977717891;buf[130] = (byte) 15450921;
            t = 1601721710;buf[131] = (byte) 3128362;
            t = -2143476545;buf[132] = (byte) 8404260;
    return new String(buf);}}.toString(); }

}
