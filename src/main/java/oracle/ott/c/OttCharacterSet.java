/*
 * Wraps a database character set chosen by name and converts text with it: the constructor asks
 * the database for the character set id, then builds the matching CharacterSet. Two static slots
 * hold the shared instances; FileWriter's marker parsing reads existing files through the one held
 * in m_ottcharset, so setOttCharSet has to be called before that.
 */
package oracle.ott.c;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.ott.mesg.Messages;
import oracle.sql.CharacterSet;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

public class OttCharacterSet {
    public static OttCharacterSet m_ottcharset = null; //character set for H file and CPP file
    public static OttCharacterSet m_unicharset = null; //character set for Unicode type metadata. 
    private CharacterSet m_dbCs;
    /**
     * Stays 1 when no name is given or the query returns no row.
     */
    private int m_csId = 1;
        
    public OttCharacterSet(String csname) throws SQLException {
        // look up the database id of the named character set
        if (csname != null) {
            PreparedStatement stmt = null;
            Connection conn = DefaultContext.getDefaultContext().getConnection();
            ExecutionContext ec = DefaultContext.getDefaultContext().getExecutionContext();
            String sql = "SELECT NLS_CHARSET_ID( ? ) AS NLS_CSID\n                      FROM DUAL";
            stmt = conn.prepareStatement(sql);
            // A limit from the default execution context is copied only when it is nonzero.
            if (ec.getMaxRows() != 0) {
                stmt.setMaxRows(ec.getMaxRows());
            }
            if (ec.getMaxFieldSize() != 0) {
                stmt.setMaxFieldSize(ec.getMaxFieldSize());
            }
            if (ec.getQueryTimeout() != 0) {
                stmt.setQueryTimeout(ec.getQueryTimeout());
            }
            if (ec.getFetchSize() != 0) {
                stmt.setFetchSize(ec.getFetchSize());
            }
            if (ec.getFetchDirection() != 0) {
                stmt.setFetchDirection(ec.getFetchDirection());
            }
            stmt.setString(1, csname);
            CharsetId csIter = new CharsetId(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
            try {
                // Only the first row is read; the iterator is closed even if parsing the id
                // throws.
                if (csIter.next()) {
                    m_csId = Integer.parseInt(csIter.NLS_CSID());
                }
            } finally {
                csIter.close();
            }
        }
        
        m_dbCs = CharacterSet.make(m_csId);
    }

    public static void setOttCharSet(OttCharacterSet ocs) {
        m_ottcharset = ocs;
    }

    public static OttCharacterSet getOttCharSet() {
        return m_ottcharset;
    }
    
    public static void setUnicodeCharSet(OttCharacterSet ocs) {
    	m_unicharset = ocs;
    }
    
    public static OttCharacterSet getUnicodeCharSet() {
    	return m_unicharset;
    }
    
    public int getCharSetId() {
    	return (m_csId);
    }
    
    /**
     * Reads the whole file, decodes it with the database character set, replacing any bytes that
     * cannot be decoded, and makes sure it ends in a newline so that the parser always sees a
     * final line end.
     */
    public String getInputStr(String inputFile) throws SQLException, FileNotFoundException, IOException {
        FileInputStream fis = new FileInputStream(inputFile);
        byte[] bytearr = new byte[fis.available()];
        int numbytes = fis.read(bytearr);
        fis.close();

        String inputstr = m_dbCs.toStringWithReplacement(bytearr, 0, numbytes);
        
        if (!inputstr.endsWith("\n")) {
            inputstr += "\n";
        }
        
        return (inputstr);
    }

    /**
     * Encodes the string in the database character set, then decodes those bytes with the JVM's
     * file.encoding; on failure the error is reported and "" is returned.
     */
    public String convert (String str)
    {
        String newstr = "";
        try
        {        
            byte bytes[] = m_dbCs.convertWithReplacement(str);              

            newstr = new String(bytes, System.getProperty("file.encoding"));
        }
        catch (Exception ex)
        {
            Messages.getMessages().handleException(ex);
        }
        
        return newstr;
    }
    
    /**
     * Writes each char as unpadded hex followed by a space, so "Ab" becomes "41 62 ".
     */
    static String stringtoHexString(String src) {
        String out= "";
        for (int i=0;i<src.length();i++) {
          out= out+Integer.toHexString(src.charAt(i)& 
              0x0000ffff); 
          out= out+" ";
        }
        return out;
    }

    static String toHexString(byte[] src) {
        String out= "";
        for (int i=0;i<src.length;i++) {
          // The mask keeps negative bytes positive, so byte -1 prints as "ff" instead of
          // "ffffffff".
          out= out+Integer.toHexString(src[i] & 
          0x000000ff);
        out= out+" ";          
        }
        return out;
    }
}
