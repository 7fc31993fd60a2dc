/*
 * Reads one field from a delimited record's bytes: the first segment as an int, the second as a
 * string, and the range getTailRange gives for index 2 as a double.
 */
package unnamed;

public final class RecordDecoder extends DelimitedParser
{
    public int toInt(byte[] recordBytes)
    {
        String tokenString = new String(recordBytes);
        Point rangePoint = super.getSegmentRange(0, tokenString);
        String token = tokenString.substring(
                rangePoint.getX(), rangePoint.getY());
        // A token that is not a whole number throws NumberFormatException to the caller.
        return Integer.parseInt(token);
    }

    public String toString(byte[] recordBytes)
    {
        String tokenString = new String(recordBytes);
        Point rangePoint = super.getSegmentRange(1, tokenString);
        String token = tokenString.substring(
                rangePoint.getX(), rangePoint.getY());
        return token;
    }
    
    public double toDouble(byte[] recordBytes)
    {
        String tokenString = new String(recordBytes);
        Point rangePoint = super.getTailRange(2, tokenString);
        String token = tokenString.substring(
                rangePoint.getX(), rangePoint.getY());
        return Double.parseDouble(token);            
    }
}
