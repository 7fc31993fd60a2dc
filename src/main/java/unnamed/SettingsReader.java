package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the server response of a settings request.
 */
public final class SettingsReader extends TransferConstants {
    private static String userIdKey = "user_id";

    /**
     * Parse the response into a validation result holding the user id and any error text.
     */ 
    public static ValidationResult parse(byte[] response) throws IOException, XmlPullParserException {
        // The result starts not failed. Only a transfer tag whose error code attribute equals TRUE
        // marks it failed, and nothing later sets it back.
        ValidationResult result = new ValidationResult(false);
        KXmlParser parserInstance = new KXmlParser();
        ByteArrayInputStream responseStream = new ByteArrayInputStream(response);
        // open the parser with the response stream
        parserInstance.setInput(new InputStreamReader(responseStream));
        
        while (parserInstance.next() != XmlPullParser.END_DOCUMENT) {
            if (parserInstance.getEventType() == XmlPullParser.START_TAG) {
                String tagName = parserInstance.getName();
                // get the user_id tag
                if (tagName.equals(userIdKey)) {
                    try {
                        // A missing or non-numeric user id is printed and skipped, so the message
                        // stays as it was.
                        String nextText = parserInstance.nextText();
                        // get the user id
                        int userId = Integer.parseInt(nextText);
                        // wrap the user id
                        Integer idHolder = new Integer(userId);
                        // store the user id in the validation result
                        result.setMessage(idHolder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (tagName.equals(TRANSFER)) {
                    try {
                        // read the attribute of the tag
                        String errorCode = parserInstance.getAttributeValue(null, ERROR_CODE);
                        // if the attribute matches, mark the result failed
                        if (errorCode.equals(TRUE)) {
                            result.markFailed(true);
                        }
                    } catch (Exception e) {
                        // Any failure while reading or comparing the attribute is printed and
                        // leaves the flag unchanged.
                        e.printStackTrace();
                    }
                } else if (tagName.equals(ERROR)) {
                    // Each error tag adds its text plus a newline, so several errors collect in
                    // document order. Exceptions here are not caught and reach the caller.
                    String errorText = parserInstance.nextText();
                    result.appendDescription(errorText + "\n");
                }
            }
        }
        
        // return the result
        return result;
    }
}
