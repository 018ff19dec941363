package br.com.talverel.packSelfRally;

//
// Objeto json de resposta da leitura de um arquivo no servidor de arquivos
//

public class TRegWilsonFilesReadFileReturn
{
    /**
     * Field names are upper case so they map one to one to the keys of the file server JSON reply.
     */
    public String CONTENT;
    public String RESULT;
    public String FILE;
    public String METHOD;
    public String API_KEY;

     public TRegWilsonFilesReadFileReturn()
     {
     }

}
