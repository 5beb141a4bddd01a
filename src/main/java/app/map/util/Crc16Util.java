/*
 * Computes a 16-bit CRC with a 16-entry lookup table and returns it as four lowercase hex digits,
 * high byte first; crc16Hex parses a hex string into values and delegates to crc16Bytes.
 */
package app.map.util;

/**
 *
 * crc16算法
 * 将十六进制字符串或int数组转换为crc16校验码
 */
public class Crc16Util {

    public static String crc16Bytes(int[] data) {
        int[] CRC16jk = new int[2];
        int[] CRC16Pool = { 0, 4129, 8258, 12387, 16516, 20645, 24774, 28903,
                33032, 37161, 41290, 45419, 49548, 53677, 57806, 61935 };
        int a,c;
        int crc=0x0000;
        for (int j = 0; j < data.length; j++) {
            // Each value goes in as two nibbles, high then low; each step indexes the table with
            // crc's top nibble XOR the input nibble.
            c = ((crc/256)>>4)&0x0000FFFF;
            c = c^(data[j]>>4);
            crc = ((crc<<4)&0x0000FFFF)^CRC16Pool[c];
            a = ((crc/256)>>4)&0x0000FFFF;
            c = a^(data[j]&0x0f);
            crc = ((crc<<4)&0x0000FFFF)^CRC16Pool[c];
        }
        CRC16jk[1]=crc&0x000000ff;
        CRC16jk[0]=(crc/256)&0x000000ff;

        String crchex=Integer.toHexString(CRC16jk[0]);
        String crclen=Integer.toHexString(CRC16jk[1]);
        if(crchex.length()!=2){
            crchex = "0"+crchex;
        }
        if(crclen.length()!=2){
            crclen = "0"+crclen;
        }
        String CRC16L=crchex+crclen;

        return CRC16L;
    }

    public static String crc16Hex(String params) {
        String replace = params.replace(" ", "");
        int len = replace.length();

        // Spaces are removed first; an odd digit count returns 0000, and a non-hex pair makes
        // Integer.valueOf throw.
        if (len % 2 != 0) {
            return "0000";
        }

        len = len / 2;

        int[] newarrs = new int[len];

        for (int i = 0; i < len; i++) {
            newarrs[i] = Integer.valueOf(replace.substring(i * 2, (i + 1) * 2), 16);
        }

        return crc16Bytes(newarrs);
    }

}
