/*
 * Inflates a zlib-format byte array with java.util.zip.Inflater into a growing buffer. Null or
 * empty input returns null, and so does any exception, after a message is printed to standard
 * output.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class InflaterDecompressor implements Decompressor{
    @Override
    public byte[] decompress(byte[] body) {
        byte[] decompressedBytes = null;
        if(body!=null && body.length != 0){
            try{
                Inflater dcmp = new Inflater();
                try{
                    dcmp.setInput(body);
                    // A single inflate call returns at most 10240 bytes, so it is repeated until the data ends.
                    byte[] uncompressedVal = new byte[10240];
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    while(!dcmp.finished()){
                        int decompressedDataLength = dcmp.inflate(uncompressedVal);
                        // Zero output while the inflater wants more input or a preset dictionary
                        // means the data is truncated or needs a dictionary. The loop stops, and
                        // the bytes gathered so far are returned instead of null.
                        if(decompressedDataLength == 0 && (dcmp.needsInput() || dcmp.needsDictionary())) break;
                        out.write(uncompressedVal, 0, decompressedDataLength);
                    }
                    decompressedBytes = out.toByteArray();
                } finally {
                    // end() releases the inflater's native memory whether inflating finished or
                    // threw.
                    dcmp.end();
                }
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
