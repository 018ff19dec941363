/*
 * Holds what is known about one connected device: serial numbers reported by the antenna and by
 * the CPU, the box type, the model, the minimum Android host version and a three-part firmware
 * version. The state is reset in two groups. One group is the antenna-name data (serial number and
 * antenna type); the other is everything that comes with the version report. The constructor
 * resets both groups, so no enum field starts out null. The version setter also recomputes a
 * composite integer version, which keeps it in step with its parts. The ToString methods turn the
 * current state into short log text.
 */
package br.com.talverel.libBlue;

import br.com.talverel.libBlueOutros.EnumModelBlueDevice;
import br.com.talverel.libBlueOutros.EnumTipoBlackBox;
import br.com.talverel.libBlueOutros.TRegBlueID;
import br.com.talverel.packUtilsTotem.UnsignedUtils;

public class TRegBlueDevice
   {
   private EnumTipoBlueDevice byTipoAntenaA_B;
   private int iNSFromAntenaBlue;
   
   private int iNSCpuK22;
   private EnumTipoBlackBox opTipoBlackBox;
   
   private EnumModelBlueDevice opModelBlueDevice; 
   private int                 iVersaoMinimaDoAndroidHost;
   
   private byte byK22_Versaox = 0;
   private byte byK22_Revx    = 0;   
   private byte byK22_Sub_Rev = 0;   

   /**
    * Derived value, version times CTE_MULTIPLICA_VERSAO_COMPOSTA plus revision, with the
    * sub-revision left out; it has no setter and changes only through setByK22_Versao_Rev.
    */
   private int iVersaoComposta;   
   
   public static final int CTE_MULTIPLICA_VERSAO_COMPOSTA = 100;
   private boolean bK22_TipoDemo = false;
   private boolean bK22_TipoOrg  = false; 
   
   /**
    * Created once per device record and never replaced; neither reset method touches it, so
    * callers of getRegBlueID share this instance for the object's lifetime.
    */
   private TRegBlueID RegBlueID = new TRegBlueID();   

   /**
    * Running both resets gives every enum field a defined "none/undefined" value, which the
    * ToString methods rely on because they dereference those enums. sOrigem is used only to build
    * the reason text passed to the version reset.
    */
   public TRegBlueDevice( String sOrigem )
      {
      ResetaDadosRxFromVersaoVindaDoBlackBoxTipoHardx( "CreateRegBlue("+sOrigem+")" );
      ResetaDadosRxFromNomeAntena();
      }
   
   /**
    * Clears only the antenna-name group: serial number 0 and antenna type Tipo_Tablet_Nonex. The
    * version data is left as it was.
    */
   public void ResetaDadosRxFromNomeAntena()
      {
      iNSFromAntenaBlue = 0;   
      byTipoAntenaA_B = EnumTipoBlueDevice.Tipo_Tablet_Nonex;
      }   
   
   public void ResetaDadosRxFromVersaoVindaDoBlackBoxTipoHardx( String sMotivo )
      {
      // Goes through the setter rather than assigning the bytes directly, so iVersaoComposta is
      // recomputed to 0 together with the parts.
      setByK22_Versao_Rev( "ResetaDados("+sMotivo+")"  , (byte)0, (byte)0, (byte)0 );
      
      bK22_TipoDemo = false;
      bK22_TipoOrg  = false;
      
      iNSCpuK22 = 0;
      opTipoBlackBox = EnumTipoBlackBox.CTE_TIPO_BOX_INDEFINIDO;   
      
      opModelBlueDevice = EnumModelBlueDevice.CTE_MODEL_INDEFINIDO;
      iVersaoMinimaDoAndroidHost = 0;      
      }   
   
   
   /**
    * For example, version 3 and revision 12 give 3 * 100 + 12 = 312; the sub-revision does not
    * affect the result.
    */
   private void AtualizaiVersaoComposta()
      {
      iVersaoComposta = (byK22_Versaox * CTE_MULTIPLICA_VERSAO_COMPOSTA) + byK22_Revx;   
      }
   
   
   public int getiVersaoMinimaDoAndroidHost()
      {
      return iVersaoMinimaDoAndroidHost;
      }
   
   public void setiVersaoMinimaDoAndroidHost(int iVersaoMinimaDoAndroidHost)
      {
      this.iVersaoMinimaDoAndroidHost = iVersaoMinimaDoAndroidHost;
      }
   public int getiNSCpuK22()
      {
      return iNSCpuK22;
      }

   public void setiNSCpuK22(int iNSCpuK22)
      {
      this.iNSCpuK22 = iNSCpuK22;
      }

   public EnumTipoBlackBox getOpTipoBlackBox()
      {
      return opTipoBlackBox;
      }

   
   public void setOpTipoBlackBox(EnumTipoBlackBox opTipoBlackBox)
      {
      this.opTipoBlackBox = opTipoBlackBox;
      }

   public EnumModelBlueDevice getOpModelBlueDevice()
      {
      return opModelBlueDevice;
      }

   public void setOpModelBlueDevice(EnumModelBlueDevice opModelBlueDevice)
      {
      this.opModelBlueDevice = opModelBlueDevice;
      }

   public byte getByK22_Versao()
      {
      return byK22_Versaox;
      }

   /**
    * Sets all three version parts at once and then recomputes iVersaoComposta. Callers should use
    * this method rather than trying to set the parts one by one, because it is the only place the
    * composite is updated.
    */
   public void setByK22_Versao_Rev(String sMotivo, byte byK22_Versaox, byte byK22_Rev, byte byK22_Sub_Rev)
      {
      this.byK22_Versaox = byK22_Versaox;
      this.byK22_Revx    = byK22_Rev;
      
      this.byK22_Sub_Rev = byK22_Sub_Rev;      
      
      AtualizaiVersaoComposta();
      }

   public byte getByK22_Rev()
      {
      return byK22_Revx;
      }
   

   public boolean isbK22_TipoDemo()
      {
      return bK22_TipoDemo;
      }

   public void setbK22_TipoDemo(boolean bK22_TipoDemo)
      {
      this.bK22_TipoDemo = bK22_TipoDemo;
      }

   public boolean isbK22_TipoOrg()
      {
      return bK22_TipoOrg;
      }

   public void setbK22_TipoOrg(boolean bK22_TipoOrg)
      {
      this.bK22_TipoOrg = bK22_TipoOrg;
      }

   public int getiNSFromAntenaBlue()
      {
      return iNSFromAntenaBlue;
      }

   public void setiNSFromAntenaBlue(int iNSFromAntenaBlue)
      {
      this.iNSFromAntenaBlue = iNSFromAntenaBlue;
      }

   public EnumTipoBlueDevice getByTipoAntenaA_B()
      {
      return byTipoAntenaA_B;
      }

   public void setByTipoAntenaA_B(EnumTipoBlueDevice byTipoAntenaA_B)
      {
      this.byTipoAntenaA_B = byTipoAntenaA_B;
      }

   public TRegBlueID getRegBlueID()
      {
      return RegBlueID;
      }
   
   public int getiVersaoComposta()
      {
      return iVersaoComposta;
      }
   
   /**
    * Offsets 'A' by the value UnsignedUtils.int0_LSB returns for the sub-revision byte; if that
    * value is 2, the letter is 'C'.
    */
   public char getiSubRevLetra()
      {
      return (char)('A'+UnsignedUtils.int0_LSB(byK22_Sub_Rev));  
      }   
   
   /**
    * Calls getItemDescricao on the antenna type, so that field must not have been set to null
    * through its setter. Example output for version 3, revision 12 and sub-revision letter A:
    * "Ver=3.12-A (312)".
    */
   public String ToStringTotem()
      {
      return ("Blue=" + byTipoAntenaA_B.getItemDescricao() + " " + opTipoBlackBox + " NS_Blue=" + iNSFromAntenaBlue + " NS_CPU=" + iNSCpuK22 + " Ver=" + byK22_Versaox + "." + byK22_Revx + "-" + getiSubRevLetra() + " (" + iVersaoComposta + ")");
      }

   /**
    * Dereferences opTipoBlackBox, so a null passed to setOpTipoBlackBox makes this method throw a
    * NullPointerException.
    */
   public String ToStringTotemNomeProduto_NS_Versao()
      {
      return ( opTipoBlackBox.getItemDescricao()+"(ns"+iNSFromAntenaBlue + ") (v" + byK22_Versaox + "." + byK22_Revx + "-" + getiSubRevLetra() + ")");
      }

   public String ToStringTotem_Soh_NS()
      {
      return ( "(ns"+iNSFromAntenaBlue+")" );
      }
   
   }
