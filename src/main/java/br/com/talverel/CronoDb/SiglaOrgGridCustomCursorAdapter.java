/*
 * Fills one grid cell per cursor row with the GLO_SIGLA and GLO_DESCRICAO text, sizing both views
 * from the list rectangle and column count held in the adapter. bindView reads mRectListView and
 * iQtdeColunas on every call, so their setters must run before rows bind for cells to match the
 * grid; until then a 100x100 rect and two columns apply. The sigla view gets the caller's click
 * and long-click listeners and carries its cursor position as tag.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.pakLayout.LayoutUtil;

public class SiglaOrgGridCustomCursorAdapter   extends CursorAdapter
{
	private Rect    mRectListView = new Rect(0,0,100,100); // evita largura zero antes de setmRectListView
	/**
	 * Divisor of the cell-width formula in bindView; a value of zero makes that integer division
	 * throw ArithmeticException.
	 */
	private int     iQtdeColunas  = 2;
	private final TelaUIRam mUiVw;
	
	private LayoutInflater mInflater;
	
	private View.OnClickListener        mClickListener_SIMPLES_IMAGEM;
	private View.OnLongClickListener    mClickListener_LONG_IMAGEM;

	
	public SiglaOrgGridCustomCursorAdapter(Context context, Cursor cursorBase4Q, int flags,
			final TelaUIRam pi_UiVw,
			View.OnClickListener         pi_ClickListener_SIMPLES_IMAGEM, 
			View.OnLongClickListener     pi_ClickListener_LONG_IMAGEM  )
	{
		super(context, cursorBase4Q);
	   mClickListener_SIMPLES_IMAGEM    =   pi_ClickListener_SIMPLES_IMAGEM;
	   mClickListener_LONG_IMAGEM       = pi_ClickListener_LONG_IMAGEM;
	   mInflater                = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	   mUiVw                    = pi_UiVw;
	}

	
	public Rect getmRectListView()                        { return mRectListView; }
	/**
	 * Keeps the caller's Rect object itself, so changing it afterwards changes the size used by
	 * the next bindView.
	 */
	public void setmRectListView(final Rect prect)        { mRectListView = prect;              }

	public int  getiQtdeColunas()                       { return iQtdeColunas; }
	public void setiQtdeColunas(int pi_iQtdeColunas) { iQtdeColunas = pi_iQtdeColunas; }

	@Override
	public void bindView(View   pi_viewRow, Context pi_context, Cursor pi_cursor)		
	{
		Vtf   viewRowSigla;
		Vtf   viewRowDescricao;
		viewRowSigla =    pi_viewRow.findViewById(R.id.idLibGLO_Sigla);
		viewRowDescricao = pi_viewRow.findViewById(R.id.idLibGLO_Descricao);
		viewRowSigla.setVisibility      (TelaAux.Visivel(true));
		viewRowDescricao.setVisibility(TelaAux.Visivel(true));

		viewRowSigla.setOnClickListener(mClickListener_SIMPLES_IMAGEM);
		viewRowSigla.setOnLongClickListener(mClickListener_LONG_IMAGEM);

		// posição do cursor, lida pelos listeners de clique
		viewRowSigla.setTag(pi_cursor.getPosition());

		// largura de cada célula do grid, descontados os espaçamentos entre colunas
		int larguraCelula = ((mRectListView.width() - (iQtdeColunas + 1 )* mUiVw.Grid_VerticalSpacing )+ 0)/ iQtdeColunas -mUiVw. Grid_FolgaDirEsqInterna;
		// Example: width 1000, 2 columns, Grid_VerticalSpacing 10 and Grid_FolgaDirEsqInterna 5
		// give (1000 - 3*10)/2 - 5 = 480, so the cell height is 384. The sigla takes
		// (int)(384*0.70) = 268 px at the top, and the description takes the remaining 116 px,
		// from 268 to 384. Integer division drops any remainder.
		int folgaVerticalCelula = (int) (larguraCelula * 0.80F);


		Rect          vRectSigla            = new Rect(                       0, 0,         larguraCelula             ,(int)(folgaVerticalCelula*0.70F)  );
		Rect          vRectDescricao    = new Rect(0, vRectSigla.bottom+0 ,larguraCelula, folgaVerticalCelula+0  ); 

		viewRowSigla.setLayoutParams(LayoutUtil.NovoFrameLayout(vRectSigla    ));
		viewRowDescricao.setLayoutParams(LayoutUtil.NovoFrameLayout(vRectDescricao));

		viewRowSigla.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
				viewRowSigla.calcRefitTextSize("viewSigla",  "9999",vRectSigla.width(),vRectSigla.height(), 
				0.2F, 0.2F, 1000));
		viewRowSigla.setText("");

		viewRowDescricao.setTextSize(TypedValue.COMPLEX_UNIT_PX,  
				viewRowDescricao.calcRefitTextSize("viewDescricao",  "9999", vRectDescricao.width(),vRectDescricao.height() , 0.50f,0.20F, 1000));

		viewRowDescricao.setText("");
		viewRowDescricao.setAutoSize( true );

		// getColumnIndex returns -1 when the cursor lacks the column, so the query behind the
		// cursor must select GLO_SIGLA and GLO_DESCRICAO.
		viewRowSigla.setText(pi_cursor.getString(pi_cursor.getColumnIndex("GLO_SIGLA"))); 

		viewRowDescricao.setText(pi_cursor.getString( pi_cursor.getColumnIndex( "GLO_DESCRICAO") ) );
	 }
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) 
	{
		// Inflated without attaching to parent; CursorAdapter then hands the row to bindView. That
		// method assigns idLibGLO_Sigla and idLibGLO_Descricao to Vtf, so the layout must hold
		// those ids as Vtf views.
		return mInflater.inflate(R.layout.row_list_sigla_organizador, parent, false);
	}

} //</ SiglaOrgGridCustomCursorAdapter
