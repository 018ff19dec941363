/*
 * Exports the AutoW correction log and the TNav log into text files on its own thread. Each log is
 * written twice: once with bInCorrigePonto true for Excel and once with it false for Google
 * Sheets. run raises the controller's log-prohibited flag and writes the AutoW list the controller
 * already holds. It then reloads the TNav list from its random access file and writes that list.
 * Logging is unblocked on both the success and error paths. Progress, completion and errors reach
 * the caller only through OnExportaCsvListener callbacks made from this thread, throttled inside
 * each loop to one message per 200 ms.
 */
package br.com.talverel.hodom.AutoW;

import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

public class ExportarCsvThread extends Thread implements Runnable
{
	/**
	 * Must be non-null: run calls it before the first step and again inside the catch block.
	 */
	private OnExportaCsvListener listenerExterno ;
	private final String layoutAutoW ;
	private final File fileAutoW_Excel ;
	private final File fileAutoW_PlanilhaGoogle ;

	private final String layoutTNav ;
	private final File fileTNav_Excel ;
	private final File fileTNav_PlanilhaGoogle ;
	
	/**
	 * dBaixo and dCima hold the total and the current position for the progress message. Each
	 * method resets dBaixo before its loop, so they are scratch values shared by the methods, not
	 * state carried between steps.
	 */
	private double dBaixo ;
	private double dCima ;

	//---------------------------------------------------------------------------------------------------------
	
	TAutoWController mAutoWController ;
	
	/**
	 * Only stores the controller, files, layouts and listener; no file is opened until run.
	 */
	public
	ExportarCsvThread(
			TAutoWController InAutoWControler,
			File InfileAutoW_Excel,
			File InfileAutoW_PlanilhaGoogle,
			String InlayoutAutoW,
			File InfileTNav_Excel,
			File InfileTNav_PlanilhaGoogle,
			String InlayoutTNav,
			OnExportaCsvListener inlistenerExterno)
	{
		super();
		listenerExterno = inlistenerExterno;
		   
		layoutAutoW = InlayoutAutoW ;		
		fileAutoW_Excel = InfileAutoW_Excel ;
		fileAutoW_PlanilhaGoogle = InfileAutoW_PlanilhaGoogle ;
		
		layoutTNav = InlayoutTNav ;
		fileTNav_Excel = InfileTNav_Excel ;
		fileTNav_PlanilhaGoogle = InfileTNav_PlanilhaGoogle ;			
		mAutoWController = InAutoWControler ;
	}

	//---------------------------------------------------------------------------------------------------------

	@Override
	public void run()
	{		
		// strEtapa names the step in progress so the catch block can report which one failed, e.g.
		// "ERRO (Carrega LogTNav)" followed by the exception message.
		String strEtapa = "" ;
		try
		{
			// Raised before the first step and cleared again both after onFinish and in the catch
			// block.
			mAutoWController.setbLogProibido(true);
			
			listenerExterno.onMessage("Inicio") ;
			
			strEtapa = "(LogKm Excel)" ;
			// This step rethrows its IOException unchecked, so a failure here stops the later
			// steps and is reported with strEtapa.
			ExportarListaAutoWParaTxt(mAutoWController,fileAutoW_Excel,layoutAutoW,true,"Excel") ;
			
			strEtapa = "(LogKm Planilha Google)" ;
			ExportarListaAutoWParaTxt(mAutoWController,fileAutoW_PlanilhaGoogle,layoutAutoW,false,"Planilha Google") ;
			
			// TNav must be loaded from disk before its two exports, which read only
			// getListLogTNav. The AutoW exports above use the list as the controller holds it.
			strEtapa = "(Carrega LogTNav)"	;			
			LerListaInteiraDoHD_TNav(mAutoWController) ;
			
			strEtapa = "(LogTNav Excel)"	;			
			ExportarLista_TNav_ParaTxt(mAutoWController,fileTNav_Excel,layoutTNav,true,"Excel") ;
			
			strEtapa = "(LogTNav Planilha Google)" ;
			ExportarLista_TNav_ParaTxt(mAutoWController,fileTNav_PlanilhaGoogle,layoutTNav,false,"Planilha Google") ;
				
			listenerExterno.onMessage(
					"Arquivos criados na pasta\nLogHistoricos dentro da pasta Totem.") ;
			
			listenerExterno.onFinish();
			
			mAutoWController.setbLogProibido(false);			
		} 
		catch (Exception e) 
		{
			// An exception from any step ends the run here and the later steps are skipped.
			// onFinish is still called after the error message.
			e.printStackTrace();		
			listenerExterno.onMessage("ERRO " + strEtapa + " " + e.getMessage());			
			listenerExterno.onFinish();
			mAutoWController.setbLogProibido(false);
		}
	}

	//---------------------------------------------------------------------------------------------------------
	
    private void LerListaInteiraDoHD_TNav_BaixoNivel(TAutoWController InAutoWController) throws Exception 
    {
		long 	AgoraMili ;	
		long 	MilesegulimiteComentarSinalizando ;
		TRegTNavLog 	RegAuxiliarLido ;							
			
		AgoraMili = Calendar.getInstance().getTimeInMillis() ;			
		MilesegulimiteComentarSinalizando = 0 ;
		
		// Clearing first makes a reload replace the list rather than append to it. The header read
		// leaves the file pointer at the first record.
		InAutoWController.getListLogTNav().clear();
		InAutoWController.getRAF_TNav().LeHeaderCompleto_JahApontaDepoisHeader();
		
		// The loop stops when the file pointer reaches the length captured here, so bytes appended
		// after this point are not read.
		long ilTenhoFinalSempre = InAutoWController.getRAF_TNav().getRandomAccessFile().length() ;
		long iPosCorrenteExtremamenteSincronizado = InAutoWController.getRAF_TNav().getRandomAccessFile().getFilePointer() ;
		
		// 38 bytes por registro TNav
		int iNumeroRecordLido = (int) (ilTenhoFinalSempre / 38L);
		
		// The Qtde shown is the whole file length divided by 38, header bytes included, so it is
		// an estimate: 3800 bytes gives 100. Progress compares the byte position with the file
		// length, so it starts above zero by the size of the header.
		dBaixo = ilTenhoFinalSempre*1.0 ;

		//////////////////////////
	
		while(iPosCorrenteExtremamenteSincronizado < ilTenhoFinalSempre)
  		{	  	
	  		AgoraMili = Calendar.getInstance().getTimeInMillis() ;			
  			// MilesegulimiteComentarSinalizando starts at 0, so the first pass always reports.
  			// After that, a message goes out only once more than 200 ms have passed since the last
  			// one.
  			if (AgoraMili - MilesegulimiteComentarSinalizando > 200L)
  			{	
  				MilesegulimiteComentarSinalizando = AgoraMili ;
  				
  				dCima =  iPosCorrenteExtremamenteSincronizado * 1.0 ;	  				
  				
  				listenerExterno.onMessage( 
  						"Carrega Log TNav" + "\n" +
  						"Qtde=" + iNumeroRecordLido + "\n" 
  						+ FormataNavTotem.strPorcContinua(
  							TCalculoUtils.RazaoDExata_Por_DMedida_FromDistancias(dCima, dBaixo),
  							EnumCasasDecimais.CTE_ZERO_INTEIRO)  		
  						) ;									  			
  			}			    
  	  
  			 RegAuxiliarLido = InAutoWController.getRAF_TNav().readDataAtPonterPosition() ;			 			
			 		
		     // The position is read back from the file after each record, so the loop advances by
		     // whatever readDataAtPonterPosition consumes rather than by a fixed 38 bytes.
		     iPosCorrenteExtremamenteSincronizado = InAutoWController.getRAF_TNav().getRandomAccessFile().getFilePointer() ;		     
		     InAutoWController.getListLogTNav().add(RegAuxiliarLido); 		     		     
 		} //while
	}
	
	//---------------------------------------------------------------------------------------------------------
    
    public void LerListaInteiraDoHD_TNav(TAutoWController InAutoWController) throws Exception 
    {				
    	// With no TNav file, this returns without clearing getListLogTNav, so the following
    	// exports write whatever that list already held.
    	if ( InAutoWController.getRAF_TNav() == null )
    	{
    		return ;
    	}
    	
		LerListaInteiraDoHD_TNav_BaixoNivel(InAutoWController) ;
    }
    
	//---------------------------------------------------------------------------------------------------------
    
    public void ExportarLista_TNav_ParaTxt(
    		TAutoWController InAutoWController,
    		File InFileAlvo,
    		String InLayout,
    		boolean bInCorrigePonto,
    		String InDestino) throws Exception 
    {
       	long 	AgoraMili ;	
    	long 	MilesegulimiteComentarSinalizando ;   	    		
      	
		AgoraMili = Calendar.getInstance().getTimeInMillis() ;			
		MilesegulimiteComentarSinalizando = 0 ;
				 
		// FileWriter creates or truncates the target file and uses the platform default charset.
		BufferedWriter var_BufferedWriter = new BufferedWriter(new FileWriter(InFileAlvo));
		
	
		// Garante que todos os aplicativos, Excel e Planilha Google tenham separadores adequados
		var_BufferedWriter.write(
				TCalculoUtils.CorrigePontoDecimal_E_Separador(
					TRegTNavLog.ToTxtCabecalho(InLayout),
					bInCorrigePonto));
		
		var_BufferedWriter.write("\n");
			  	
		TRegTNavLog RegAuxLog = new TRegTNavLog();			
		// ExportacaoPrepara is called once, on a new record, before any data row. The variable is
		// then reused to hold each list element.
		RegAuxLog.getRegCapture().ExportacaoPrepara();
 
		dBaixo = InAutoWController.getListLogTNav().size()*1.0 ;		
	
		// numero_linha counts data rows from 0 and is passed to ToTxt; it always equals iIndice.
		int numero_linha = 0 ;
		
		for (int iIndice =0 ; iIndice < InAutoWController.getListLogTNav().size() ; iIndice++) 
		{
			RegAuxLog = InAutoWController.getListLogTNav().get(iIndice); 
						
			AgoraMili = Calendar.getInstance().getTimeInMillis() ;			
  			if (AgoraMili - MilesegulimiteComentarSinalizando > 200L)
  			{	
  				MilesegulimiteComentarSinalizando = AgoraMili ;
  				
  				// Progress compares the current index with the list size: index 250 of 1000 passes
  				// 250.0 and 1000.0. The index never reaches the size, so the last report comes
  				// before the final row.
  				dCima = iIndice * 1.0 ;
  				
  				
  				listenerExterno.onMessage( 
  						"Exporta Log TNav\n" + 
  								InDestino + "\n" +
  						"Qtde=" + InAutoWController.getListLogTNav().size() + "\n" +
  						FormataNavTotem.strPorcContinua(
  								TCalculoUtils.RazaoDExata_Por_DMedida_FromDistancias(dCima,dBaixo),
  								EnumCasasDecimais.CTE_ZERO_INTEIRO)) ;
  			}
  			
		   String strRegCorrente = RegAuxLog.ToTxt(InLayout,numero_linha) ;
		   
			// Garante que todos os aplicativos, Excel e Planilha Google tenham separadores adequados
		   String strCorrigida = TCalculoUtils.CorrigePontoDecimal_E_Separador(strRegCorrente,bInCorrigePonto);
		   var_BufferedWriter.write(strCorrigida);
		   
		   var_BufferedWriter.write("\n");		   		
		   numero_linha++;
		}

		// An IOException from any write leaves this method as a checked exception, and run reports
		// it under the current step.
		var_BufferedWriter.flush();
		var_BufferedWriter.close();
     }
    
	//---------------------------------------------------------------------------------------------------------
    
	public void ExportarListaAutoWParaTxt(
			TAutoWController InAutoWController,
			File mfileInFileAlvo,
    		String InLayout,
    		boolean bInCorrigePonto,
    		String InDestino)  
	{
    	long 	AgoraMili ;	
    	long 	MilesegulimiteComentarSinalizando ;   			
    	
		AgoraMili = Calendar.getInstance().getTimeInMillis() ;			
		MilesegulimiteComentarSinalizando = 0 ;
    	   	
		TRegAutoW RegAuxLogKmLinha ;
		

		BufferedWriter var_BufferedWriter ;
		
		// Unlike the TNav export, IOException is printed and rethrown unchecked here, so a failed
		// AutoW file is reported as an error.
		try 
		{
			var_BufferedWriter = new BufferedWriter(new FileWriter(mfileInFileAlvo));

			// Garante que todos os aplicativos, Excel e Planilha Google tenham separadores adequados
			var_BufferedWriter.write(
					TCalculoUtils.CorrigePontoDecimal_E_Separador(
							TRegAutoW.ToTxtCabecalho(InLayout),
							bInCorrigePonto)); 		
				
			var_BufferedWriter.write("\n");
				
			RegAuxLogKmLinha = new TRegAutoW();
				
			// As in the TNav export, ExportacaoPrepara runs once before the data rows, here on the
			// capture nested in a new TRegAutoW.
			RegAuxLogKmLinha.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().ExportacaoPrepara() ;
				 	   
			// dBaixo becomes the row count. An empty list skips the loop and the file holds only
			// the header line.
			dBaixo = InAutoWController.getListAutoW().size()*1.0 ;

			int numero_linha = 0 ;
				
			for (int iIndice =0 ; iIndice < InAutoWController.getListAutoW().size() ; iIndice++) 
			{
				AgoraMili = Calendar.getInstance().getTimeInMillis() ;				
			  	if (AgoraMili - MilesegulimiteComentarSinalizando > 200L)
		  		{	
			  		MilesegulimiteComentarSinalizando = AgoraMili ;
		  				
			  		dCima = (iIndice * 1.0) ;
		  				
			  		listenerExterno.onMessage( 
		  					"Exporta Log Correções" + "\n" +
		  					InDestino + "\n" +
		  					"qtde = " + InAutoWController.getListAutoW().size() + "\n" +
		  					FormataNavTotem.strPorcContinua(
		  								TCalculoUtils.RazaoDExata_Por_DMedida_FromDistancias(dCima,dBaixo),
		  								EnumCasasDecimais.CTE_ZERO_INTEIRO)) ;  				  			
				}
					
				RegAuxLogKmLinha = InAutoWController.getListAutoW().get(iIndice); 			
				String strRegCorrente = RegAuxLogKmLinha.ToTxt(InLayout,numero_linha) ;
		
				String strCorrigida = TCalculoUtils.CorrigePontoDecimal_E_Separador(strRegCorrente,bInCorrigePonto) ;
				var_BufferedWriter.write(strCorrigida);
		   
				var_BufferedWriter.write("\n");			   		
				numero_linha++ ;
			}
					
			var_BufferedWriter.flush();
			var_BufferedWriter.close();	
				
		} 
		catch (IOException e) 
		{
	  			e.printStackTrace();
	  			throw new RuntimeException(e.getMessage(), e);
		}		
	}

	//---------------------------------------------------------------------------------------------------------

}
