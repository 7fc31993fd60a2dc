/*
 * Builds a request string holding the given value as the email field inside a data element,
 * wrapped under the SIM key.
 */
package unnamed;

public final class QueryBuilder extends TextBuilder
{
    public String buildQuery(String strQueryField)
    {
        String strQuery = "";
        strQuery += openTag(TransferKeys.dataKey);    
        strQuery += field(QueryFields.EMAIL_KEY, strQueryField);    
        strQuery += closeTag(TransferKeys.dataKey);
        strQuery = wrap(ServerConstants.SIM_KEY, strQuery);      
        return strQuery;
    }
}
