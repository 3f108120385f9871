package com.alvotia.core;

 /**
  * Each builder assembles its text from fixed byte values at run time, and every call returns a
  * new String.
  */
 public class StringConstants {
    public static String buildShortString() {
	    // The anonymous Object exists only so that toString can build the value. The field t is
	    // assigned before every byte but never read, so its values do not affect the result.
	    return new Object() {
			public int t;
			@Override
			public String toString() {
                byte[] buf = new byte[4];
                // Casting an int to byte keeps only the low 8 bits, so (byte) 300 gives 44 and
                // (byte) 200 gives -56. Editing a constant changes the text only if its low byte
                // changes.
                t=-933551545; buf[0] = (byte) 26261060; t=820652531; buf[1] = (byte) 97; t=977337419; buf[2] = (byte) 116; t=1885703716; buf[3] = (byte) 28773; 
                // new String(byte[]) decodes with the platform default charset, so bytes above
                // 0x7F can give different text on different platforms.
                return new String(buf);
			}
        }
        .toString();
	}


    public static String buildMediumString() {
	    return new Object() {
			public int t;
			@Override
			public String toString() {
                // The array length sets the byte count of the result. Every index is assigned, so
                // no zero bytes are left in the text.
                byte[] buf = new byte[12];
                t=-847301796; buf[0] = (byte) 26934886; t=1158567721; buf[1] = (byte) 141426; t=-2091309416; buf[2] = (byte) 137728617; t=-797593023; buf[3] = (byte) 27323236; t=1699091220; buf[4] = (byte) 414817; t=1865344424; buf[5] = (byte) 58292013; t=-1508255081; buf[6] = (byte) 170087; t=1930790616; buf[7] = (byte) 1885537; t=-1692116670; buf[8] = (byte) 4964; t=1235084820; buf[9] = (byte) 4711; t=1925900191; buf[10] = (byte) 14693; t=-1800690115; buf[11] = (byte) 1217908; 
                return new String(buf);
			}
        }
        .toString();
	}


    public static String buildLongString() {
	    return new Object() {
			public int t;
			@Override
			public String toString() {
                byte[] buf = new byte[52];
                t=1819281244; buf[0] = (byte) 867; t=-1329889839; buf[1] = (byte) 1447791; t=-1312082262; buf[2] = (byte) 23303789; t=-1446133385; buf[3] = (byte) 356104238; t=-1995742880; buf[4] = (byte) 8981345; t=-1023939125; buf[5] = (byte) 102219630; t=1685010302; buf[6] = (byte) 100; t=-924561850; buf[7] = (byte) 25714; t=1480275706; buf[8] = (byte) 92517231; t=1587817292; buf[9] = (byte) 198477161; t=2145700292; buf[10] = (byte) 4190820; t=369372841; buf[11] = (byte) 1442862; t=-720835094; buf[12] = (byte) 6980726; t=2144285383; buf[13] = (byte) 16752229; t=-168962306; buf[14] = (byte) 503662; t=-1094148392; buf[15] = (byte) 24420; t=-160888683; buf[16] = (byte) 63081; t=1562093095; buf[17] = (byte) 95342; t=-2011110598; buf[18] = (byte) 285482087; t=-383857740; buf[19] = (byte) 61111086; t=-920287165; buf[20] = (byte) 3295586; t=1768300472; buf[21] = (byte) 105; t=-972721742; buf[22] = (byte) 830561388; t=1992647526; buf[23] = (byte) 249080940; t=-316552385; buf[24] = (byte) 1897; t=-2036540493; buf[25] = (byte) 35287918; t=665962101; buf[26] = (byte) 41622631; t=-732460136; buf[27] = (byte) 55664174; t=787981499; buf[28] = (byte) 6156105; t=-804854058; buf[29] = (byte) 852078; t=-1031531772; buf[30] = (byte) 796737; t=1433429306; buf[31] = (byte) 21872; t=82691017; buf[32] = (byte) 80752; t=486772898; buf[33] = (byte) 7605826; t=-1261236083; buf[34] = (byte) 23145; t=633619303; buf[35] = (byte) 79202412; t=1031674585; buf[36] = (byte) 515837292; t=-1500116069; buf[37] = (byte) 2665; t=997523852; buf[38] = (byte) 1902; t=1999845853; buf[39] = (byte) 976487; t=2125066595; buf[40] = (byte) 64851; t=1701151116; buf[41] = (byte) 25957; t=-1147932547; buf[42] = (byte) 6002; t=2129884753; buf[43] = (byte) 8319862; t=-1139368052; buf[44] = (byte) 770409; t=373179712; buf[45] = (byte) 355; t=643550595; buf[46] = (byte) 613; t=590236441; buf[47] = (byte) 9006; t=387225983; buf[48] = (byte) 756300; t=-1080735030; buf[49] = (byte) 196181; t=-363798811; buf[50] = (byte) 239939; t=-1298998216; buf[51] = (byte) 182859; 
                return new String(buf);
			}
        }
        .toString();
	}


    public static String buildTinyString() {
	    return new Object() {
			public int t;
			@Override
			public String toString() {
                byte[] buf = new byte[19];
                t=442254480; buf[0] = (byte) 27640905; t=1125897938; buf[1] = (byte) 67; t=796539856; buf[2] = (byte) 388935; t=-390761678; buf[3] = (byte) 14893; t=-1728800436; buf[4] = (byte) 626505; t=431451093; buf[5] = (byte) 13166; t=-1415712597; buf[6] = (byte) 5491; t=990807327; buf[7] = (byte) 120948; t=1497767803; buf[8] = (byte) 365665; t=-308450155; buf[9] = (byte) 15572332; t=-353134901; buf[10] = (byte) 246364524; t=-1737798937; buf[11] = (byte) 609; t=-411809491; buf[12] = (byte) 59252; t=967085616; buf[13] = (byte) 3689; t=-303815721; buf[14] = (byte) 1903; t=-1368513677; buf[15] = (byte) 365806702; t=1927947690; buf[16] = (byte) 60248365; t=1233843849; buf[17] = (byte) 73; t=234095141; buf[18] = (byte) 29261892; 
                return new String(buf);
			}
        }
        .toString();
	}


    /**
     * Returns a new 44-byte array on each call, so a caller can modify its copy without affecting
     * later calls. The bytes are returned raw and are not decoded as text.
     */
    public static byte[] buildByteTable() {
        byte[] buf = new byte[44];
        buf[0] = (byte) 414504783; buf[1] = (byte) 306817336; buf[2] = (byte) 462272066; buf[3] = (byte) 7618928; buf[4] = (byte) 84292; buf[5] = (byte) 339; buf[6] = (byte) 2335811; buf[7] = (byte) 340; 
        // the value at index 8 is reused at index 24
        byte repeated = buf[8] = (byte) 98; 
        buf[9] = (byte) 8763192; buf[10] = (byte) 9812822; buf[11] = (byte) 3671; buf[12] = (byte) 1425749; buf[13] = (byte) 311353; buf[14] = (byte) 128611; buf[15] = (byte) 362; 
        buf[16] = (byte) 475766; buf[17] = (byte) 104557; buf[18] = (byte) 5715; buf[19] = (byte) 815039078; buf[20] = (byte) 56417; buf[21] = (byte) 11670085; buf[22] = (byte) 12650; buf[23] = (byte) 72; 
        // Changing the value stored at index 8 also changes this index.
        buf[24] = repeated; buf[25] = (byte) 6770; buf[26] = (byte) 6009976; buf[27] = (byte) 1458806; buf[28] = (byte) 3737443; buf[29] = (byte) 62042; buf[30] = (byte) 60625495; buf[31] = (byte) 1870; 
        buf[32] = (byte) 173687; buf[33] = (byte) 1705797; buf[34] = (byte) 1047922517; buf[35] = (byte) 72536; buf[36] = (byte) 93386594; buf[37] = (byte) 407305543; buf[38] = (byte) 890; buf[39] = (byte) 258313553; 
        buf[40] = (byte) 2452553; buf[41] = (byte) 4458817; buf[42] = (byte) 1135; buf[43] = (byte) 61; 
        return buf;
    }
}
