/*
 * Opens a numeric editor for one value and passes the confirmed number to a cell click listener.
 * All the work happens in the constructor: it builds the numeric editor config with the given
 * title, creates a DlgEdtCustom when none is supplied, and shows it with the old value. Only
 * confirming calls back.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.util.DisplayMetrics;

import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.packBean.EnumOrigemBotaoClick;

public class Popup_Config_Editor_Utils {

	public Popup_Config_Editor_Utils(
		   Context mContext
		  ,final DisplayMetrics mDisplayMetrics
		  ,DlgEdtCustom etdCustomConfig
	  	  ,final String strTituloBarraBrilhoEditor
	      ,int PeriodoAntigo
	      ,final String strDefault_Quando_Vier_Zero_Se_vier
	      ,final OnCelulaClickComumListener listener
	) {

		// Standard number-editor settings, with strTituloBarraBrilhoEditor as the title.
		TRegEditorCfg tRegCfgEditor = EditorUtils.getCfgEditorNumerosPadrao(mContext,mDisplayMetrics,strTituloBarraBrilhoEditor);

		//Verificacoes iniciais --- segurança
		if (etdCustomConfig == null) etdCustomConfig = new DlgEdtCustom(mContext, mDisplayMetrics, "Editor Main");

			// onOk forwards the entered integer through listener.onClick in place of a cell id, so
			// listener must be non-null; cancel and other events do nothing, so the caller is not
			// told.
			OnDlgEdtCustomListener listenerEditor = new OnDlgEdtCustomListener() {

				@Override
				public void onCancel(EnumEditorCancelOrigem arg0) {}

				@Override
				public void onOk(int IntPassosIntervalSegundosTexto, EnumOrigemBotaoClick algo, Object objLivre) {
					listener.onClick(IntPassosIntervalSegundosTexto);
				}

				@Override
				public void onClickEmAlgo(EnumTeclaEditor arg0, EnumOrigemBotaoClick arg1) {
					
				}

				@Override
				public void onVoltaCampo() {
					
				}
			};


		// Shows the editor starting from PeriodoAntigo, tagged with the config-screen editor id.
		etdCustomConfig.ShowEditor( PeriodoAntigo ,strDefault_Quando_Vier_Zero_Se_vier, tRegCfgEditor, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx() , listenerEditor);		


	
	}


}
