/*
 * Holds sensor parameters together with an embedded black-box correction record. Three byte or int
 * fields are shared by two names each: the trecho and WB setters write the same field, the
 * black-box mode and divisor setters write another, and the IncDec and sensor-B-active setters
 * write a third. Writing through one name therefore changes what the other name's getter returns.
 * The correction record is created with the object and can be swapped by reference.
 */
package br.com.talverel.libBlue;

public class TRegParSensor
   {
   private byte byCfgBotAuxToqueSeco;
   private int lOdom = 0;
   /**
    * Backs both setiTrecho and setiWB; getiTrecho returns whichever of them wrote last.
    */
   private int iTrecho_iWB = 0;
   private int iWA=0;
   
   /**
    * Backs both setByIncDec, which stores any byte, and setbSnsBAtivo, which stores only 0 or 1.
    */
   private byte byIncDec_bSnsBAtivo = 0; // 1 true
                                         // 0 false
   
   private byte byNumPacote = 0;
   
   /**
    * Backs both setByBlackBoxModo and setbyDivisorA; getByBlackBoxModo returns whichever wrote
    * last.
    */
   private byte byBlackBoxModo_byDivisorA = 0;
   
   private boolean bDisparaTotExitAntes = false;


   private byte byCfgBotAuxHold = 0;
   
   /**
    * Each instance starts with its own record. The getter hands out that same reference, so
    * changes made by the caller show up here until setRegErroKmBlackBox replaces it.
    */
   private TRegDeltaAplicarBlackBox RegErroKmBlackBox = new TRegDeltaAplicarBlackBox(); 
             
   
   
   public TRegParSensor()
      {

      }
   
   public String ToStringTotem()
      {
      String strAux="";
      // Leaves out bDisparaTotExitAntes and the correction record. byIncDec is printed as a raw
      // number, so after setbSnsBAtivo(true) it shows 1.
      strAux = "lOdom="+lOdom+" iTrecho="+iTrecho_iWB+" iWA="+iWA+
            " byIncDec="+byIncDec_bSnsBAtivo+
            "byCfgBotAuxToqueSeco="+byCfgBotAuxToqueSeco+
            " byCfgBotAuxHold="+byCfgBotAuxHold +

            " byNumPacote"+byNumPacote+ " byBlackBoxModo="+byBlackBoxModo_byDivisorA;
      return( strAux );
      }
   
      // ======================================================
      
   public TRegDeltaAplicarBlackBox getRegErroKmBlackBox()
      {
      return(RegErroKmBlackBox);
      }

   public void setRegErroKmBlackBox(TRegDeltaAplicarBlackBox regErroKmBlackBox)
      {
      RegErroKmBlackBox = regErroKmBlackBox;
      }
      
      
   /**
    * Returns the same field as getByCfgBotAuxHoldx.
    */
   public byte getByCfgBotAuxHold()
      {
      return(byCfgBotAuxHold);
      }     
      
   public int getlOdom()
      {
      return(lOdom);
      }

   public void setlOdom(int lOdom)
      {
      this.lOdom = lOdom;
      }

   public int getiTrecho()
      {
      return(iTrecho_iWB);
      }

   public void setiTrecho(int iTrecho)
      {
      this.iTrecho_iWB = iTrecho;
      } 
         
   public int getiWA()
      {
      return(iWA);
      }
   
   public void setiWA(int WA)
      {
      this.iWA = WA;
      }   
   
   /**
    * Writes the same field as setiTrecho, so a later call to either one overwrites the other's
    * value.
    */
   public void setiWB( int iTrecho )
      {
      this.iTrecho_iWB = iTrecho;
      }
   
   public void setbyDivisorA( byte byDividorA )
      {
      this.byBlackBoxModo_byDivisorA = byDividorA;  
      }
   
   /**
    * Stores true as 1 and false as 0 in the shared IncDec byte; clearing it first makes false give
    * 0 whatever the field held before.
    */
   public void setbSnsBAtivo( boolean bSnsBAtivo )
      {
      this.byIncDec_bSnsBAtivo = 0;   
      
      if( bSnsBAtivo == true )   
         this.byIncDec_bSnsBAtivo = 1;  
      }      
   
   
   public byte getByIncDec()
      {
      return(byIncDec_bSnsBAtivo);
      }

   
   public void setByIncDec(byte byIncDec)
      {
      this.byIncDec_bSnsBAtivo = byIncDec;
      }   
   
   public byte getByNumPacote()
      {
      return(byNumPacote);
      }
   
   public void setByNumPacote(byte byNumPacote)
      {
      this.byNumPacote = byNumPacote;
      }   
   
   
   public byte getByBlackBoxModo()
      {
      return(byBlackBoxModo_byDivisorA);
      }
   
   public void setByBlackBoxModo(byte byBlackBoxModo)
      {
      this.byBlackBoxModo_byDivisorA = byBlackBoxModo;
      }
   
   
   public boolean isbDisparaTotExitAntes()
      {
      return(bDisparaTotExitAntes);
      }
   
   public void setbDisparaTotExitAntes(boolean bDisparaTotExitAntes)
      {
      this.bDisparaTotExitAntes = bDisparaTotExitAntes;
      }   
   
   public byte getByCfgBotAuxHoldx()
      {
      return(byCfgBotAuxHold);
      }

   public void setByCfgBotAuxHold(byte byCfgBotAuxHold)
      {
      this.byCfgBotAuxHold = byCfgBotAuxHold;
      }

   public byte getByCfgBotAuxToqueSeco()
      {
      return(byCfgBotAuxToqueSeco);
      }

   public void setByCfgBotAuxToqueSeco(byte byCfgBotAuxToqueSeco)
      {
      this.byCfgBotAuxToqueSeco = byCfgBotAuxToqueSeco;
      }      
   
   
    
   }
