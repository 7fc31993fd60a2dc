package unnamed;

public final class QueryBuilder extends TextBuilder
{
    /**
     * Puts the query field inside a data block, then wraps the whole block in the SIM_KEY
     * envelope.
     */
    public String buildQuery(String strQueryField)
    {
        String strQuery = "";
        strQuery += begin(TransferKeys.dataKey);    
        strQuery += field(QueryFields.query, strQueryField);    
        strQuery += end(TransferKeys.dataKey);
        strQuery = wrap(ServerConstants.SIM_KEY, strQuery);      
        return strQuery;
    }
}
