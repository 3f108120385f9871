package com.alvotia.core;

// Constants that are assembled byte by byte at runtime instead of being stored as literals.
public class EncodedStrings {

    /**
     * Each call allocates a new 16-element array, so two callers never get the same array instance
     * from this method.
     */
    public static ByteBlob createByteBlob() {
        // Every int literal is narrowed to byte, which keeps only its low 8 bits as a signed
        // value. For example, (byte)300 is 44 and (byte)200 is -56. Only the low byte of each
        // literal counts, so changing the higher digits can leave the element unchanged. Element
        // order is significant.
        byte[] data = new byte[] {
            (byte)3250276,
            (byte)215658600,
            (byte)214000436,
            (byte)112,
            (byte)205169,
            (byte)1073,
            (byte)20066168,
            (byte)221749,
            (byte)41268,
            (byte)51,
            (byte)9063,
            (byte)2104898404,
            (byte)192744051,
            (byte)287163752,
            (byte)2075824953,
            (byte)12327985,
        };
        // The array goes straight to the constructor without a copy at this point.
        return new ByteBlob(data);
    }

    /**
     * Each call creates a new anonymous object and a new buffer. Nothing is kept between calls and
     * concurrent callers share no buffer. Every decodeText method below follows the same pattern.
     */
    public static String decodeText13() {
        return new Object() {
            // The field belongs to the anonymous instance created for one call, so different
            // threads never write the same scratch.
            public int scratch;

            @Override
            public String toString() {
                // The length must match the number of assignments below. An index past 12 throws
                // ArrayIndexOutOfBoundsException. A slot left unassigned stays 0 and appears as a
                // NUL character in the returned string.
                byte[] buffer = new byte[13];
                // As in createByteBlob, only the low 8 bits of the right-hand literal reach the
                // buffer. The scratch assignment beside it does not affect any byte.
                scratch = 1458424108; buffer[0] = (byte) 45575753;
                scratch = 1586550672; buffer[1] = (byte) 96835;
                scratch = -1991811113; buffer[2] = (byte) 35143;
                scratch = -781450191; buffer[3] = (byte) 6701;
                scratch = 1109737125; buffer[4] = (byte) 270931;
                scratch = -486233390; buffer[5] = (byte) 1904366953;
                scratch = 169659952; buffer[6] = (byte) 331367;
                scratch = -450562325; buffer[7] = (byte) 240275310;
                scratch = 859593483; buffer[8] = (byte) 107449185;
                scratch = 1961260233; buffer[9] = (byte) 116;
                scratch = -289929936; buffer[10] = (byte) 1909;
                scratch = -1186976623; buffer[11] = (byte) 370;
                scratch = 1981183178; buffer[12] = (byte) 990591589;
                // new String(byte[]) decodes with the platform default charset. Bytes whose value
                // is negative as a Java byte (0x80 and up) can decode differently under different
                // charsets. Sequences the charset cannot map become replacement characters, and
                // the string's length in chars can differ from the buffer length.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 9-byte buffer. Buffer size and assignment count must agree.
     */
    public static String decodeText9() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                // Indices 0 through 8 are each written exactly once. Reordering lines keeps the
                // result only if every index still gets its own literal.
                byte[] buffer = new byte[9];
                scratch = -1694150511; buffer[0] = (byte) 620;
                scratch = -1926599470; buffer[1] = (byte) 1184183913;
                scratch = 443446045; buffer[2] = (byte) 6766;
                scratch = 1722539917; buffer[3] = (byte) 1642;
                scratch = 1147470737; buffer[4] = (byte) 17509;
                scratch = -818685701; buffer[5] = (byte) 54316899;
                scratch = -1921878960; buffer[6] = (byte) 9269876;
                scratch = -1421639904; buffer[7] = (byte) 1402991;
                scratch = -2072901519; buffer[8] = (byte) 33906;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 27-byte buffer.
     */
    public static String decodeText27() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                // If the length is changed without adding or removing assignments, the string
                // gains trailing NUL characters or the method throws.
                byte[] buffer = new byte[27];
                scratch = -254440331; buffer[0] = (byte) 126266467;
                scratch = 252475103; buffer[1] = (byte) 126237551;
                scratch = -422232297; buffer[2] = (byte) 3693;
                scratch = 1259310004; buffer[3] = (byte) 19676718;
                scratch = 1347646365; buffer[4] = (byte) 5264243;
                scratch = -1379846458; buffer[5] = (byte) 22774381;
                scratch = 200107297; buffer[6] = (byte) 781669;
                scratch = 1931837871; buffer[7] = (byte) 3684;
                scratch = 751213089; buffer[8] = (byte) 183401;
                scratch = -504614295; buffer[9] = (byte) 462689;
                scratch = 1333947614; buffer[10] = (byte) 5210732;
                scratch = 1967559595; buffer[11] = (byte) 480361;
                scratch = 234284127; buffer[12] = (byte) 57198;
                scratch = -1247343279; buffer[13] = (byte) 363;
                scratch = -1163823940; buffer[14] = (byte) 1528878;
                scratch = 2130507196; buffer[15] = (byte) 532626799;
                scratch = -2056905832; buffer[16] = (byte) 34969710;
                scratch = 217421302; buffer[17] = (byte) 212325;
                scratch = -1158912018; buffer[18] = (byte) 382819;
                scratch = -1877238056; buffer[19] = (byte) 1208864620;
                scratch = 1892825105; buffer[20] = (byte) 14441;
                scratch = 834175986; buffer[21] = (byte) 99;
                scratch = -1663631635; buffer[22] = (byte) 20075;
                scratch = -935645631; buffer[23] = (byte) 104978802;
                scratch = -1783113326; buffer[24] = (byte) 76655;
                scratch = 1303903235; buffer[25] = (byte) 39791;
                scratch = -293009165; buffer[26] = (byte) 1908;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 34-byte buffer.
     */
    public static String decodeText34() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[34];
                scratch = 1874021063; buffer[0] = (byte) 937010531;
                scratch = 1324989724; buffer[1] = (byte) 1293935;
                scratch = -668473932; buffer[2] = (byte) 906623341;
                scratch = -1134910746; buffer[3] = (byte) 197503534;
                scratch = 1280710266; buffer[4] = (byte) 312673;
                scratch = 1368485377; buffer[5] = (byte) 42765168;
                scratch = 185102373; buffer[6] = (byte) 723056;
                scratch = 1844653441; buffer[7] = (byte) 57645420;
                scratch = 60304205; buffer[8] = (byte) 7538025;
                scratch = 1315625923; buffer[9] = (byte) 627;
                scratch = -1424895265; buffer[10] = (byte) 2802804;
                scratch = 1989929826; buffer[11] = (byte) 121455;
                scratch = -245270595; buffer[12] = (byte) 1977390;
                scratch = 1975573892; buffer[13] = (byte) 493893473;
                scratch = 754155913; buffer[14] = (byte) 368240;
                scratch = 1732422081; buffer[15] = (byte) 433105520;
                scratch = -1721015453; buffer[16] = (byte) 10054499;
                scratch = 249679243; buffer[17] = (byte) 7802476;
                scratch = 645775215; buffer[18] = (byte) 630639;
                scratch = -684845638; buffer[19] = (byte) 902530414;
                scratch = 626088747; buffer[20] = (byte) 78261093;
                scratch = -223636815; buffer[21] = (byte) 1987954;
                scratch = -1757763040; buffer[22] = (byte) 302;
                scratch = -1877731116; buffer[23] = (byte) 37769315;
                scratch = -843863161; buffer[24] = (byte) 13164;
                scratch = -2101901090; buffer[25] = (byte) 1096533103;
                scratch = 768642542; buffer[26] = (byte) 366;
                scratch = 1708574669; buffer[27] = (byte) 101;
                scratch = 1249274315; buffer[28] = (byte) 595;
                scratch = -1679356721; buffer[29] = (byte) 623;
                scratch = -1149937039; buffer[30] = (byte) 47989;
                scratch = 1276937280; buffer[31] = (byte) 77938;
                scratch = -1893308878; buffer[32] = (byte) 150103651;
                scratch = 1823936384; buffer[33] = (byte) 869;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 5-byte buffer.
     */
    public static String decodeText5() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[5];
                scratch = 113696480; buffer[0] = (byte) 13878;
                scratch = 1490456717; buffer[1] = (byte) 5685;
                scratch = 792023541; buffer[2] = (byte) 12085;
                scratch = 870130921; buffer[3] = (byte) 51;
                scratch = 164235707; buffer[4] = (byte) 20529463;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 16-byte buffer.
     */
    public static String decodeText16() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[16];
                scratch = -1965932066; buffer[0] = (byte) 142153;
                scratch = -465659103; buffer[1] = (byte) 3651;
                scratch = -1867067108; buffer[2] = (byte) 606975047;
                scratch = 353073464; buffer[3] = (byte) 21549;
                scratch = -1063453376; buffer[4] = (byte) 807878480;
                scratch = 820515687; buffer[5] = (byte) 97;
                scratch = -1403874533; buffer[6] = (byte) 361386595;
                scratch = 1806970481; buffer[7] = (byte) 107;
                scratch = -1038851700; buffer[8] = (byte) 12719201;
                scratch = -1269540376; buffer[9] = (byte) 47272295;
                scratch = 1704427200; buffer[10] = (byte) 101;
                scratch = 1483410255; buffer[11] = (byte) 23178285;
                scratch = 1036153046; buffer[12] = (byte) 505934;
                scratch = -1406669632; buffer[13] = (byte) 1377;
                scratch = 1236778452; buffer[14] = (byte) 4717;
                scratch = -845807856; buffer[15] = (byte) 13157;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 15-byte buffer.
     */
    public static String decodeText15() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[15];
                scratch = 410381437; buffer[0] = (byte) 6261;
                scratch = 424833786; buffer[1] = (byte) 101;
                scratch = 1685509977; buffer[2] = (byte) 25718;
                scratch = 858639415; buffer[3] = (byte) 1637;
                scratch = 1852827550; buffer[4] = (byte) 110;
                scratch = -662717946; buffer[5] = (byte) 28376948;
                scratch = 1496239159; buffer[6] = (byte) 356;
                scratch = -1405826151; buffer[7] = (byte) 45142830;
                scratch = 717427648; buffer[8] = (byte) 5473;
                scratch = -1193564377; buffer[9] = (byte) 189294;
                scratch = -1114395521; buffer[10] = (byte) 12132;
                scratch = 233083392; buffer[11] = (byte) 889;
                scratch = -863978603; buffer[12] = (byte) 3350574;
                scratch = -1293586463; buffer[13] = (byte) 22898;
                scratch = 1492953968; buffer[14] = (byte) 355;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 12-byte buffer.
     */
    public static String decodeText12() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[12];
                scratch = 796283491; buffer[0] = (byte) 47;
                scratch = 1670887934; buffer[1] = (byte) 13053811;
                scratch = 327611373; buffer[2] = (byte) 639865;
                scratch = 1413192900; buffer[3] = (byte) 690035;
                scratch = 582294788; buffer[4] = (byte) 9098356;
                scratch = 1167367496; buffer[5] = (byte) 4453;
                scratch = -1715096413; buffer[6] = (byte) 2519405;
                scratch = 1886674681; buffer[7] = (byte) 3684911;
                scratch = 505061600; buffer[8] = (byte) 120;
                scratch = -541566834; buffer[9] = (byte) 58646882;
                scratch = 532059033; buffer[10] = (byte) 129897;
                scratch = 1967504281; buffer[11] = (byte) 1921390;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 17-byte buffer. decodeText17B has the same length but its own
     * literals.
     */
    public static String decodeText17A() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[17];
                scratch = 520018321; buffer[0] = (byte) 1015660;
                scratch = 482382055; buffer[1] = (byte) 115;
                scratch = 539360564; buffer[2] = (byte) 32;
                scratch = 1546977883; buffer[3] = (byte) 773488941;
                scratch = -1382107306; buffer[4] = (byte) 1388;
                scratch = -2018623143; buffer[5] = (byte) 4445984;
                scratch = 1843959788; buffer[6] = (byte) 14405935;
                scratch = 1752475400; buffer[7] = (byte) 109529712;
                scratch = 777223863; buffer[8] = (byte) 370;
                scratch = -688260269; buffer[9] = (byte) 3439;
                scratch = -303114038; buffer[10] = (byte) 62372707;
                scratch = 1437791204; buffer[11] = (byte) 351023;
                scratch = 1347062345; buffer[12] = (byte) 10277;
                scratch = 1368753982; buffer[13] = (byte) 85547123;
                scratch = 1783360498; buffer[14] = (byte) 108847;
                scratch = -716561715; buffer[15] = (byte) 1789202790;
                scratch = 191163873; buffer[16] = (byte) 2916;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 31-byte buffer. Its length is not part of the method name, so check
     * the array size here before editing.
     */
    public static String decodeTextDot() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                // Indices run 0 through 30. Adding a 32nd assignment requires enlarging this array
                // first.
                byte[] buffer = new byte[31];
                scratch = 1808064694; buffer[0] = (byte) 904032347;
                scratch = 1072979108; buffer[1] = (byte) 16765298;
                scratch = 920523272; buffer[2] = (byte) 7023;
                scratch = 361666379; buffer[3] = (byte) 2825518;
                scratch = -1693688260; buffer[4] = (byte) 317538;
                scratch = 1222366215; buffer[5] = (byte) 74607;
                scratch = -1494117864; buffer[6] = (byte) 2671;
                scratch = 688764738; buffer[7] = (byte) 43047796;
                scratch = -1857928006; buffer[8] = (byte) 609259822;
                scratch = -2062960179; buffer[9] = (byte) 17437555;
                scratch = 639423275; buffer[10] = (byte) 79927909;
                scratch = 910551339; buffer[11] = (byte) 108;
                scratch = 441401261; buffer[12] = (byte) 105;
                scratch = -671584688; buffer[13] = (byte) 14153838;
                scratch = 150689616; buffer[14] = (byte) 9418101;
                scratch = 1044127028; buffer[15] = (byte) 31864;
                scratch = 373675264; buffer[16] = (byte) 91229;
                scratch = -736394795; buffer[17] = (byte) 444821562;
                scratch = -1541634711; buffer[18] = (byte) 1312;
                scratch = 473246061; buffer[19] = (byte) 118311515;
                scratch = -415757793; buffer[20] = (byte) 118384;
                scratch = 1592573736; buffer[21] = (byte) 194405;
                scratch = 480302079; buffer[22] = (byte) 114;
                scratch = 1550678969; buffer[23] = (byte) 23661;
                scratch = 378690587; buffer[24] = (byte) 361;
                scratch = 220815821; buffer[25] = (byte) 55203955;
                scratch = -1469913483; buffer[26] = (byte) 5517683;
                scratch = 1548563681; buffer[27] = (byte) 189033;
                scratch = -606217975; buffer[28] = (byte) 3602294;
                scratch = -1857230040; buffer[29] = (byte) 304717157;
                scratch = 1244851984; buffer[30] = (byte) 607837;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 52-byte buffer, the longest in this class.
     */
    public static String decodeText52() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                // Indices run 0 through 51. Each is assigned once, in ascending order.
                byte[] buffer = new byte[52];
                scratch = -1290010892; buffer[0] = (byte) 5731;
                scratch = -149361174; buffer[1] = (byte) 129550191;
                scratch = 953379253; buffer[2] = (byte) 465517;
                scratch = 1903250323; buffer[3] = (byte) 3630;
                scratch = 101939206; buffer[4] = (byte) 97;
                scratch = -447895331; buffer[5] = (byte) 1923535982;
                scratch = 110080561; buffer[6] = (byte) 860004;
                scratch = -735164456; buffer[7] = (byte) 434546;
                scratch = 1555954911; buffer[8] = (byte) 777977455;
                scratch = 1710046607; buffer[9] = (byte) 208745;
                scratch = 374138119; buffer[10] = (byte) 356;
                scratch = 1212150134; buffer[11] = (byte) 151518766;
                scratch = 980805477; buffer[12] = (byte) 61300342;
                scratch = 1702775992; buffer[13] = (byte) 101;
                scratch = -512874930; buffer[14] = (byte) 57710;
                scratch = -1575906741; buffer[15] = (byte) 2655332;
                scratch = -677276250; buffer[16] = (byte) 904422761;
                scratch = -1418546650; buffer[17] = (byte) 5486;
                scratch = 445446983; buffer[18] = (byte) 54375;
                scratch = -564160724; buffer[19] = (byte) 29146926;
                scratch = -257868408; buffer[20] = (byte) 1009274722;
                scratch = 1906654631; buffer[21] = (byte) 476663657;
                scratch = 219985491; buffer[22] = (byte) 1718636;
                scratch = -1809755290; buffer[23] = (byte) 310651500;
                scratch = -1927048643; buffer[24] = (byte) 1129;
                scratch = -790770294; buffer[25] = (byte) 26734;
                scratch = 377148919; buffer[26] = (byte) 359;
                scratch = 1448902326; buffer[27] = (byte) 11054;
                scratch = -920464881; buffer[28] = (byte) 1609;
                scratch = -1159938010; buffer[29] = (byte) 23918;
                scratch = 705411679; buffer[30] = (byte) 1345;
                scratch = -1224474581; buffer[31] = (byte) 2928;
                scratch = -1206095746; buffer[32] = (byte) 368;
                scratch = 566299476; buffer[33] = (byte) 553026;
                scratch = 884244697; buffer[34] = (byte) 26985;
                scratch = -211695562; buffer[35] = (byte) 7788;
                scratch = -1656403100; buffer[36] = (byte) 329820524;
                scratch = 450063216; buffer[37] = (byte) 3433;
                scratch = 121040598; buffer[38] = (byte) 29550;
                scratch = -583800855; buffer[39] = (byte) 113255;
                scratch = -302230693; buffer[40] = (byte) 15596627;
                scratch = 1420741467; buffer[41] = (byte) 2774885;
                scratch = -1867424596; buffer[42] = (byte) 37930354;
                scratch = 1698360597; buffer[43] = (byte) 3317110;
                scratch = 985507605; buffer[44] = (byte) 962409;
                scratch = 1320989468; buffer[45] = (byte) 165123683;
                scratch = 1658415190; buffer[46] = (byte) 101221;
                scratch = 1477150930; buffer[47] = (byte) 90158;
                scratch = 1905324805; buffer[48] = (byte) 116291;
                scratch = -61905478; buffer[49] = (byte) 64591;
                scratch = -765099662; buffer[50] = (byte) 841;
                scratch = -120262661; buffer[51] = (byte) 1019214;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 24-byte buffer.
     */
    public static String decodeText24() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[24];
                scratch = 867092248; buffer[0] = (byte) 1693539;
                scratch = -989094925; buffer[1] = (byte) 51654255;
                scratch = -22175204; buffer[2] = (byte) 521581;
                scratch = 1513203144; buffer[3] = (byte) 47287598;
                scratch = -1010875617; buffer[4] = (byte) 410511459;
                scratch = 1396777568; buffer[5] = (byte) 2664;
                scratch = -169241049; buffer[6] = (byte) 4029029;
                scratch = 479553218; buffer[7] = (byte) 29972076;
                scratch = -2033482474; buffer[8] = (byte) 1104240;
                scratch = -1799691060; buffer[9] = (byte) 76149;
                scratch = 529691576; buffer[10] = (byte) 2069107;
                scratch = -1295785380; buffer[11] = (byte) 1499590958;
                scratch = 1815390971; buffer[12] = (byte) 108;
                scratch = -1041533482; buffer[13] = (byte) 813358453;
                scratch = 912509349; buffer[14] = (byte) 13923;
                scratch = 1589316978; buffer[15] = (byte) 49666155;
                scratch = 36919185; buffer[16] = (byte) 2307449;
                scratch = -1521913679; buffer[17] = (byte) 10832240;
                scratch = -1115197414; buffer[18] = (byte) 12129;
                scratch = -1308850354; buffer[19] = (byte) 186632308;
                scratch = -1309253237; buffer[20] = (byte) 355;
                scratch = -636271854; buffer[21] = (byte) 872;
                scratch = -407938258; buffer[22] = (byte) 485878629;
                scratch = -2115555893; buffer[23] = (byte) 532082;
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same construction with a 17-byte buffer. It is independent of decodeText17A, and editing one
     * leaves the other unchanged.
     */
    public static String decodeText17B() {
        return new Object() {
            public int scratch;

            @Override
            public String toString() {
                byte[] buffer = new byte[17];
                scratch = 1454161219; buffer[0] = (byte) 1420079;
                scratch = 185649968; buffer[1] = (byte) 11331;
                scratch = -422895345; buffer[2] = (byte) 30250562;
                scratch = 1596979847; buffer[3] = (byte) 798489923;
                scratch = -853123552; buffer[4] = (byte) 6722351;
                scratch = 873111886; buffer[5] = (byte) 1705296;
                scratch = -1792058706; buffer[6] = (byte) 9547;
                scratch = -367235324; buffer[7] = (byte) 7491;
                scratch = 1839549517; buffer[8] = (byte) 1796435;
                scratch = -424589486; buffer[9] = (byte) 1845;
                scratch = 675438634; buffer[10] = (byte) 80;
                scratch = -396887676; buffer[11] = (byte) 974519905;
                scratch = -537508973; buffer[12] = (byte) 917348;
                scratch = 1076307532; buffer[13] = (byte) 67269220;
                scratch = 1640246588; buffer[14] = (byte) 51257705;
                scratch = 424316365; buffer[15] = (byte) 13259886;
                scratch = -1233564737; buffer[16] = (byte) 2919;
                return new String(buffer);
            }
        }.toString();
    }
}
