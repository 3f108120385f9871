package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class InflaterDecompressor implements Decompressor{
    @Override
    public byte[] decompress(byte[] body) {
        byte[] decompressedBytes = null;
        // Null or empty input returns null, the same as a failure.
        if(body!=null && body.length != 0){
            try{
                Inflater dcmp = new Inflater();
                dcmp.setInput(body);
                // A single inflate call returns at most 10240 bytes.
                byte[] uncompressedVal = new byte[10240];
                int decompressedDataLength = dcmp.inflate(uncompressedVal);
                dcmp.end();
                // Trimmed to the bytes actually written. For example, 300 inflated bytes give a
                // 300-byte array.
                decompressedBytes = Arrays.copyOfRange( uncompressedVal, 0, decompressedDataLength );
            } catch (DataFormatException ex){
                System.out.println("DataFormatException error: " + ex.getLocalizedMessage());
                decompressedBytes = null;
            } catch (Exception ex){
                System.out.println("Error decompressing: " + ex.getLocalizedMessage());
                decompressedBytes = null;
            }
        }
        return decompressedBytes;
    }
}
