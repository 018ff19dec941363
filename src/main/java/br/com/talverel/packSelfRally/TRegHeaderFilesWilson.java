/*
 * Public fields that describe a file request: the paths, file name, method, content and options.
 * The constructor sets content type "ASCII", allows overwrite, does not create missing paths and
 * picks the open main path.
 */
package br.com.talverel.packSelfRally;

public class TRegHeaderFilesWilson
{

  public String MAIN_PATH;
  /**
   * PATH, FILE_NAME, METHOD and CONTENT stay null until a caller sets them.
   */
  public String PATH;
  public String FILE_NAME;
  public String METHOD;
  public String CONTENT;
  
  public String CONTENT_TYPE;
  public boolean OVERWRITE_PERMITED;
  public boolean CREATE_PATH_IF_NOT_EXISTS;
  
  public TRegHeaderFilesWilson()
  {
   CONTENT_TYPE = "ASCII";
  
   OVERWRITE_PERMITED        = true;
   CREATE_PATH_IF_NOT_EXISTS = false;
   
   setPathSecretoOuNao(false); 
  }

  public void setPathSecretoOuNao(boolean bSecreto)
  { 
   // The flag only chooses which of the two labels goes into MAIN_PATH.
   if(bSecreto == true)
     MAIN_PATH = "MAIN_PATH_SECRETO";
   else
     MAIN_PATH = "MAIN_PATH_ABERTO"; 
  }
  
  
}
