/*
 * Builds and manages a link configuration profile. The constructor takes a profile id, and each of
 * its four recognized ids fills the fields from the private constant groups; any other id, such as
 * CTE_RegCfgBlue_QUALQUER_SEM_INIT, leaves the fields at their declared or Java default values.
 * CopiaValoresDe overwrites every field from another instance. ComparaTrueSeIgual checks the same
 * fields one by one, so a caller can tell whether a new profile differs before copying it.
 * ToStringTotem prints only part of the configuration.
 */
package br.com.talverel.libBlue;

import br.com.talverel.libBlueOutros.EnumTipoDevice;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

public class TRegCfgBlue
   {
   /**
    * Matches no case in the constructor, so booleans stay false, ints stay 0, and opTipoDevice and
    * strPrefixo stay null.
    */
   public static final int CTE_RegCfgBlue_QUALQUER_SEM_INIT           = -1;       
   /**
    * Profile ids accepted by the constructor; the values 0, 1, 2 and 3 (CTE_RegCfgBlueSNS) each
    * pick one case.
    */
   public static final int CTE_RegCfgBlue_DroidPiloto_A_Blue_A_Naveg_Master = 1;       
   public static final int CTE_RegCfgBlue_DroidPiloto_A_Blue_A_Rx_Slave    = 0;
   public static final int CTE_RegCfgBlue_DroidPiloto_B_Blue_C_Naveg_Master = 2;

   /**
    * The "_B" constants feed the CTE_RegCfgBlueSNS profile.
    */
   private static final EnumTipoDevice CTE_TIPO_DEVICE_B   = EnumTipoDevice.opTipoDeviceBlue_EVOLINK;
   
   private static final boolean IS_MASTER_B        = true;
   private static final int     DELAY_PACK_TIMOUT_B = 4000;
   private static final boolean IS_AUTO_CONNECT_B  = true;
   private static final boolean TEM_ALIVE_B        = true;
   
   private static final String CTE_PREFIXO_BLUE_B = "(BOX)-";
   public  static final int    CTE_BLUE_TAG_B     = 1;

   /**
    * Selects the profile built from the "_B" constants, the only one whose device type is
    * opTipoDeviceBlue_EVOLINK.
    */
   public static final int CTE_RegCfgBlueSNS       = 3;
   
   
   // Master A
   private static final EnumTipoDevice MASTER_CTE_TIPO_DEVICE_A = EnumTipoDevice.opTipoDeviceBlue_ANDROID;
   
   private static final boolean MASTER_IS_MASTER_Ax       = true;   
   private static final int     MASTER_TIME_OUT_PACK_MS_A = 5000;        
   private static final boolean MASTER_TEM_ALIVE_A        = false;
   private static final int     MASTER_QTDE_AVISO_RETRY_MAX_A = 15;
   private static final boolean MASTER_IS_AUTO_CONNECT_A  = true;
   private static final String  MASTER_CTE_PREFIXO_BLUE_A = "(DMA)-";
   public  static final int     MASTER_CTE_BLUE_TAG_A     = 0;
   
   // Master C
   private static final EnumTipoDevice MASTER_CTE_TIPO_DEVICE_C   = MASTER_CTE_TIPO_DEVICE_A;
   
   
   private static final boolean MASTER_IS_MASTER_C       = true;        
   private static final int     MASTER_TIME_OUT_PACK_MS_C = 5000;    
   private static final boolean MASTER_TEM_ALIVE_C        = false;
   private static final int     MASTER_QTDE_AVISO_RETRY_MAX_C = 15;
   private static final boolean MASTER_IS_AUTO_CONNECT_C  = true;
   private static final String  MASTER_CTE_PREFIXO_BLUE_C = "(DMB)-";
   public  static final int     MASTER_CTE_BLUE_TAG_C     = 2;
   
   // Slave A
   private static final EnumTipoDevice SLAVE_CTE_TIPO_DEVICE_A   = EnumTipoDevice.opTipoDeviceBlue_ANDROID;
   
   private static final boolean SLAVE_TEM_ALIVE_A        = true;
   private static final String  SLAVE_CTE_PREFIXO_BLUE_A = "(DS)-";
   private static final int     SLAVE_CTE_BLUE_TAG_A     = 0;
   
   private static final int SLAVE_DELAY_PACK_TIMOUT_A = 4000;
   
// -----------------------------------------------------------

   private boolean bMaster;
   private boolean bTemAutoConnect; 
   private boolean bSecure; 

   private int miTimeOutPackMs;
   /**
    * Stays 0 unless a master profile sets it; only the two master cases give it a value (15).
    */
   private int iQtdeAvisaRetry = 0;
   
   private boolean bTemTxBlueAlive;   
   /**
    * No profile changes this field or iTimeOutByte, so each profile gets false and 80 unless a
    * setter or CopiaValoresDe changes them later.
    */
   private boolean bRxCheckXorMaisUm = false;
   private int     iTimeOutByte = 80;
   
   /**
    * No constructor case changes the protocol, so every profile starts with
    * CTE_BLUE_PROTOCOLO_SENSOR_BLUE.
    */
   private EnumTipoProtocolo opTipoProtocolo = EnumTipoProtocolo.CTE_BLUE_PROTOCOLO_SENSOR_BLUE;
   private EnumTipoDevice opTipoDevice;
   
   private int iBlueTAG;  
   private String strPrefixo;
   /**
    * The default receive start bytes are the characters 'A' and 'B'; no profile changes them.
    */
   private byte by_Rx_STX_A = (byte)'A';
   private byte by_Rx_STX_B = (byte)'B';
   
   private boolean bTxMesmoSemConexao = false;
   
   /**
    * Each case sets its own subset of fields. Fields a case leaves out keep their declared
    * defaults: for example, the SNS and slave profiles keep iQtdeAvisaRetry at 0.
    */
   public TRegCfgBlue( int iPerfil )
      {
      switch( iPerfil )
         {
         // The box profile is a master with keep-alive enabled and a 4000 ms packet timeout. It
         // does not transmit without a connection, and it uses tag 1 and the prefix "(BOX)-".
         case CTE_RegCfgBlueSNS :
            
            setbMaster( IS_MASTER_B );
            setbTemAutoConnect( IS_AUTO_CONNECT_B );
            setbSecure( true );
            setbTemTxBlueAlive( TEM_ALIVE_B ); // Fixo TRUE

            setMiTimeOutPackMs( DELAY_PACK_TIMOUT_B );   
            setbTxMesmoSemConexao( false );
            setOpTipoDevice( CTE_TIPO_DEVICE_B );            

            setiBlueTAG( CTE_BLUE_TAG_B );
            setStrPrefixo( CTE_PREFIXO_BLUE_B );
            
            break;
            
            
         // The only profile that is not a master. It keeps a 4000 ms packet timeout, turns
         // keep-alive on, and uses tag 0 and the prefix "(DS)-".
         case CTE_RegCfgBlue_DroidPiloto_A_Blue_A_Rx_Slave:
            
            setbMaster( false );
            setbTemAutoConnect( true );
            setbSecure( true );
            setMiTimeOutPackMs( SLAVE_DELAY_PACK_TIMOUT_A );   
            setOpTipoDevice( SLAVE_CTE_TIPO_DEVICE_A );
            
            setiBlueTAG( SLAVE_CTE_BLUE_TAG_A );
            setStrPrefixo( SLAVE_CTE_PREFIXO_BLUE_A );
            setbTemTxBlueAlive( SLAVE_TEM_ALIVE_A );
            setbTxMesmoSemConexao( true ); // Tx imediato
            break;

            
         // This master has keep-alive off, a 5000 ms timeout and 15 retry warnings. It uses tag 0
         // and the prefix "(DMA)-".
         case CTE_RegCfgBlue_DroidPiloto_A_Blue_A_Naveg_Master:
            
            setbMaster( MASTER_IS_MASTER_Ax );
            setbTemAutoConnect( true );
            setbSecure( true );
            setbTemTxBlueAlive( MASTER_TEM_ALIVE_A );
            setMiTimeOutPackMs( MASTER_TIME_OUT_PACK_MS_A );     
            setiQtdeAvisaRetry( MASTER_QTDE_AVISO_RETRY_MAX_A );
            setOpTipoDevice( MASTER_CTE_TIPO_DEVICE_A );
            setiBlueTAG( MASTER_CTE_BLUE_TAG_A );
            setStrPrefixo( MASTER_CTE_PREFIXO_BLUE_A );
            setbTxMesmoSemConexao( true ); // Tx imediato
            break;
            
            
         // Same values as master A except tag 2 and the prefix "(DMB)-".
         case CTE_RegCfgBlue_DroidPiloto_B_Blue_C_Naveg_Master:
            
            setbMaster( MASTER_IS_MASTER_C );
            setbTemAutoConnect( true );
            setbSecure( true );
            setbTemTxBlueAlive( MASTER_TEM_ALIVE_C );
            setMiTimeOutPackMs( MASTER_TIME_OUT_PACK_MS_C );       
            setiQtdeAvisaRetry( MASTER_QTDE_AVISO_RETRY_MAX_C );
            setOpTipoDevice( MASTER_CTE_TIPO_DEVICE_C );
            
            setiBlueTAG( MASTER_CTE_BLUE_TAG_C );
            setStrPrefixo( MASTER_CTE_PREFIXO_BLUE_C );
            setbTxMesmoSemConexao( true ); // Tx imediato
            break;
         }
      }
   
   
   /**
    * Copies every field, including those the constructor never sets, so afterwards
    * ComparaTrueSeIgual against the source returns true. A null argument throws a
    * NullPointerException on the first read.
    */
   public void CopiaValoresDe( TRegCfgBlue CfgBlueNovos )
      {
      this.bMaster = CfgBlueNovos.isbMaster();
      this.bTemAutoConnect = CfgBlueNovos.isbTemAutoConnect();
      this.bSecure = CfgBlueNovos.isbSecure();
      this.bTemTxBlueAlive = CfgBlueNovos.isbTemTxBlueAlive();
      this.miTimeOutPackMs = CfgBlueNovos.getMiTimeOutPackMs();      
      this.iQtdeAvisaRetry = CfgBlueNovos.getiQtdeAvisaRetry();
      this.bRxCheckXorMaisUm = CfgBlueNovos.isbRxCheckXorMaisUm();
      this.iTimeOutByte = CfgBlueNovos.getiTimeOutByte();
      this.iBlueTAG     = CfgBlueNovos.getiBlueTAG();
      this.strPrefixo   = CfgBlueNovos.getStrPrefixo();
      this.by_Rx_STX_A  = CfgBlueNovos.getBy_Rx_STX_A();
      this.by_Rx_STX_B  = CfgBlueNovos.getBy_Rx_STX_B();
      this.bTxMesmoSemConexao = CfgBlueNovos.isbTxMesmoSemConexao();
      this.setOpTipoProtocolo( CfgBlueNovos.getOpTipoProtocolo() );
      this.setOpTipoDevice( CfgBlueNovos.getOpTipoDevice() );  
      }   

     
   /**
    * Checks every field that CopiaValoresDe copies and returns false at the first difference.
    * Primitives are compared with !=, the enums with equals, and the prefix through a text helper.
    */
   public boolean ComparaTrueSeIgual( TRegCfgBlue CfgBlueNovos ) 
      {
      if( this.bMaster != CfgBlueNovos.isbMaster() )
         return( false );
      if( this.bTemAutoConnect != CfgBlueNovos.isbTemAutoConnect() )
         return( false );
      if( this.bSecure != CfgBlueNovos.isbSecure() )
         return( false );
      if( this.bTemTxBlueAlive != CfgBlueNovos.isbTemTxBlueAlive() )
         return( false );
      if( this.iQtdeAvisaRetry != CfgBlueNovos.getiQtdeAvisaRetry() )
         return( false );
      if( this.isbRxCheckXorMaisUm() != CfgBlueNovos.isbRxCheckXorMaisUm() )
         return( false );
      if( this.getiTimeOutByte() != CfgBlueNovos.getiTimeOutByte() )
         return( false );
      
      // Calls equals on this instance's device type, so an instance built with an unrecognized
      // profile id (device null) throws a NullPointerException here.
      if( this.getOpTipoDevice().equals( CfgBlueNovos.getOpTipoDevice() ) == false )
         return( false );      
      if( this.getOpTipoProtocolo().equals( CfgBlueNovos.getOpTipoProtocolo() ) == false )
         return( false );      
      
      if( this.getiBlueTAG() != CfgBlueNovos.getiBlueTAG() )
         return( false );           
      if( this.getBy_Rx_STX_A() != CfgBlueNovos.getBy_Rx_STX_A() )
         return( false );        
      if( this.getBy_Rx_STX_B() != CfgBlueNovos.getBy_Rx_STX_B() )
         return( false );        
      
      // The prefix goes through StringUtilTotem.sameTextTotemCaseInsensitive rather than a
      // reference comparison, so two distinct String objects with the same text can still match.
      if( StringUtilTotem.sameTextTotemCaseInsensitive( strPrefixo , CfgBlueNovos.getStrPrefixo() ) == false )
         return( false );
      
      
      if( this.bTxMesmoSemConexao != CfgBlueNovos.isbTxMesmoSemConexao() )
         return( false );      
      
      if( this.miTimeOutPackMs != CfgBlueNovos.getMiTimeOutPackMs() )
         return( false );      
      
      return( true );
      }
   
   /**
    * Prints only six fields, one per line; the tag, prefix, protocol, device and receive settings
    * are left out.
    */
   public String ToStringTotem()
      {
      return ( "bMaster="+bMaster+"\n" +
               "bTemAutoConnect="+bTemAutoConnect+"\n" +
               "bSecure="+bSecure+"\n" +
               "bTemTxBlueAlive="+bTemTxBlueAlive+"\n" +   
               
               "miTimeOutPackMs="+miTimeOutPackMs+"\n" +
               "iQtdeAvisaRetry="+iQtdeAvisaRetry 
               );
      }

   
   // ================================================================
   public void setOpTipoProtocolo( EnumTipoProtocolo opTipoProtocolo )
      {
      this.opTipoProtocolo = opTipoProtocolo;
      }
   // ================================================================   
   public EnumTipoProtocolo getOpTipoProtocolo()
      {
      return( opTipoProtocolo );
      }
   // ================================================================      
   public byte getBy_Rx_STX_A()
      {
      return( by_Rx_STX_A );
      }
   
   public void setBy_Rx_STX_A( byte by_Rx_STX_A )
      {
      this.by_Rx_STX_A = by_Rx_STX_A;
      }
   
   public byte getBy_Rx_STX_B()
      {
      return( by_Rx_STX_B );     
      }
   
   public void setBy_Rx_STX_B( byte by_Rx_STX_B )
      {
      this.by_Rx_STX_B = by_Rx_STX_B;        
      }   
   
   // =========================================================
   public boolean isbMaster()
      {
      return( bMaster );
      }

   public void setbMaster(boolean bMaster)
      {
      this.bMaster = bMaster;
      }
   // =========================================================

   public boolean isbTemAutoConnect()
      {
      return( bTemAutoConnect );
      }

   public void setbTemAutoConnect(boolean bTemAutoConnect)
      {
      this.bTemAutoConnect = bTemAutoConnect;
      }

   // =========================================================

   public boolean isbTemTxBlueAlive()
      {
      return( bTemTxBlueAlive );
      }

   public void setbTemTxBlueAlive(boolean bTemTxBlueAlive)
      {
      this.bTemTxBlueAlive = bTemTxBlueAlive;
      }
   // =========================================================
   public EnumTipoDevice getOpTipoDevice()
      {
      return( opTipoDevice );           
      }


   public void setOpTipoDevice(EnumTipoDevice opTipoDevice)
      {
      this.opTipoDevice = opTipoDevice;
      }

   // =========================================================      
   public int getiBlueTAG()
      {
      return(iBlueTAG);
      }

   public void setiBlueTAG(int iBlueTAG)
      {
      this.iBlueTAG = iBlueTAG;
      }
   // =========================================================   
   
   public String getStrPrefixo()
      {
      return(strPrefixo);        
      }

   public void setStrPrefixo(String strPrefixo)
      {
      this.strPrefixo = strPrefixo;        
      }

   // =========================================================      
   public int getMiTimeOutPackMs()
      {
      return(miTimeOutPackMs);
      }

   public void setMiTimeOutPackMs(int miTimeOutPackMs)
      {
      this.miTimeOutPackMs = miTimeOutPackMs;
      }

   // =========================================================         
   public boolean isbTxMesmoSemConexao()
      {
      return(bTxMesmoSemConexao);
      }

   public void setbTxMesmoSemConexao(boolean bTxMesmoSemConexao)
      {
      this.bTxMesmoSemConexao = bTxMesmoSemConexao;
      }

   // =========================================================         
   public boolean isbRxCheckXorMaisUm()
      {
      return(bRxCheckXorMaisUm);
      }

   public void setbRxCheckXorMaisUm(boolean bRxCheckXorMaisUm)
      {
      this.bRxCheckXorMaisUm = bRxCheckXorMaisUm;
      }
   
   // =========================================================            
   public int getiTimeOutByte()
      {
      return(iTimeOutByte);
      }

   public void setiTimeOutByte(int iTimeOutByte)
      {
      this.iTimeOutByte = iTimeOutByte;
      }

   // =========================================================               
   public boolean isbSecure()
      {
      return(bSecure);
      }

   public void setbSecure(boolean bSecure)
      {
      this.bSecure = bSecure;
      }
   // =========================================================            

   public int getiQtdeAvisaRetry()
      {
      return(iQtdeAvisaRetry);
      }

   public void setiQtdeAvisaRetry(int iQtdeAvisaRetry)
      {
      this.iQtdeAvisaRetry = iQtdeAvisaRetry;
      }





   }
