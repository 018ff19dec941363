/*
 * Stores and reloads a field's layout in a flat JSONObject, under keys prefixed "Tag_<n>". Here n
 * is the explicit view tag when positive, otherwise the EnumCampos tag. RegSelfCfgToJson writes a
 * name, the four rectangle edges, the order and zero-filled extra keys. RectFromJasonExterno picks
 * the same prefix and delegates to RectEDadosFromJson, which reads only the edges and the order
 * into a TRegCampoFromJSON.
 */
package br.com.talverel.SelfDisplay;

import android.graphics.Rect;

import br.com.talverel.Sdl.TRegCampo;
import br.com.talverel.inijson.JsonUtil;

import org.json.JSONObject;

public class SelfDisplaySave {
	
	/**
	 * No EnumCampos constant carries this tag, so fromTag_NullSeNaoAcha returns null for it.
	 */
	public static final int CTE_TAG_ESPECIAL_VIDRO               = 9999    ;
	public static final String CTE_STR_ESPECIAL_VIDRO            = "Vidro" ;

	/**
	 * With a positive isView_TagNormal, the prefix, name and rectangle come from the arguments;
	 * otherwise they all come from RegItemReg's field. The order is read from RegItemReg either
	 * way, so it must not be null. For example, tag 0 with CTE_CAMPO_TNAV writes "Tag_2_Nome" =
	 * "Cmp_CTE_CAMPO_TNAV", then Tag_2_Left and the other keys.
	 */
	public static void RegSelfCfgToJson(JSONObject JSon , TRegCampo RegItemReg , int isView_TagNormal , String IN_strNomeCompleto , Rect userControlado_paraSubstituir )  {
		// Any exception is swallowed: keys written before the failure stay in JSon, and the caller
		// is not told.
		try {
			Rect RectAplicacao       = null ; 
			String strIndex          = null ;
			String strNomeCompletoX  = null ;

			if ( isView_TagNormal  > 0 ) {
				strIndex             = "Tag_" + isView_TagNormal                      ;
				
				strNomeCompletoX     = "" + IN_strNomeCompleto                        ;
				RectAplicacao        = new Rect( userControlado_paraSubstituir )      ;
				}
			else {
				strIndex             = "Tag_" + RegItemReg.getOpEnumCampo().getiTag() ;
				
				strNomeCompletoX     = "" + RegItemReg.getOpEnumCampo()               ;
				RectAplicacao        = new Rect( RegItemReg.getRectAplicacao() )      ;
				}
			
			JsonUtil.PutString(JSon, strIndex + "_Nome"  , "Cmp_" + strNomeCompletoX  );
			SelfDisplaySave.RectToJson( JSon , RectAplicacao , strIndex );
			
			
			// Colour, status and both extras are always written as 0; only the name, edges and
			// order carry data.
			JsonUtil.PutInt(JSon, strIndex + "_Cor"     , 0      );
			JsonUtil.PutInt(JSon, strIndex + "_Status"  , 0      );
			JsonUtil.PutInt(JSon, strIndex + "_Order"   , RegItemReg.getiOrderZ() );
			JsonUtil.PutInt(JSon, strIndex + "_ExtraA"  , 0      );
			JsonUtil.PutInt(JSon, strIndex + "_ExtraB"  , 0      );
			
			}
		catch (Exception e) {
			}
		}

	/**
	 * IX is read only when isView_TagNormal is not positive. A null IX in that case throws, and
	 * the catch branch below handles it.
	 */
	public static TRegCampoFromJSON RectFromJasonExterno(JSONObject JObjX_Externo , EnumCampos IX , int isView_TagNormal ) {
		try {
			
			String strIndex = null;

			if ( isView_TagNormal > 0 ) {
				strIndex = "Tag_" + isView_TagNormal;
				} 
			else {
				strIndex = "Tag_" + IX.getiTag() ;
				String strNomeCompletoX = "" + IX;
				}

			return RectEDadosFromJson(JObjX_Externo, strIndex);
			} 
		
		catch (Exception ex) {
			// Em caso de falha devolve retangulo vazio com ordem 99999
			Rect rectAplicacao = new Rect(0, 0, 0, 0);
			return new TRegCampoFromJSON(rectAplicacao, 99999);
			}
		
		}

	public static void RectToJson(JSONObject JSon, Rect RectX, String strIndexTIF) {
		JsonUtil.PutInt(JSon, strIndexTIF + "_Left", RectX.left);
		JsonUtil.PutInt(JSon, strIndexTIF + "_Right", RectX.right);
		JsonUtil.PutInt(JSon, strIndexTIF + "_Top", RectX.top);
		JsonUtil.PutInt(JSon, strIndexTIF + "_Bottom", RectX.bottom);
	}

/**
 * The key suffixes must match those written by RectToJson and RegSelfCfgToJson. The name, colour,
 * status and extras are not read back.
 */
public static TRegCampoFromJSON RectEDadosFromJson(JSONObject JSonX, String strIndexTIF) {
       Rect rect = new Rect();
       rect.left = JsonUtil.BuscaInt(strIndexTIF + "_Left", JSonX, 0);
       rect.right = JsonUtil.BuscaInt(strIndexTIF + "_Right", JSonX, 0);
       rect.top = JsonUtil.BuscaInt(strIndexTIF + "_Top", JSonX, 0);
       rect.bottom = JsonUtil.BuscaInt(strIndexTIF + "_Bottom", JSonX, 0);
       int exX = JsonUtil.BuscaInt(strIndexTIF + "_Order" , JSonX, 0);

       return new TRegCampoFromJSON(rect, exX);
}

}; // ____________________________ class SelfDisplaySave ____________________________
