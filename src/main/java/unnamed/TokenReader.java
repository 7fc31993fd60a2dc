package unnamed;

public class TokenReader extends org.kxml2.io.KXmlParser {}
