/*
 * Binds tulipa rows from a library cursor into grid cells, inflating one row_list_lib_organizador
 * view per cell and filling it on each bind. Cell image size comes from the list rectangle, the
 * column count and the host TelaUIRam spacing values, so setmRectListView and setiQtdeColunas
 * should be called before the grid draws. Every image view shares the two listeners given to the
 * constructor and carries its cursor position as its tag, which tells them which row was touched.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.libgps.R;
import br.com.talverel.pakLayout.LayoutUtil;

public class ModOrgGridCustomCursorAdapter extends CursorAdapter {

	private final TelaUIRam  mUiVw;
	private LayoutInflater mInflater;
	private View.OnClickListener mClickListener_SIMPLES_IMAGEM;
	private View.OnLongClickListener mClickListener_LONG_IMAGEM;
	/**
	 * Defaults to 100 by 100 until set; only its width is used, in bindView's size formula.
	 */
	private Rect mRectListView = new Rect(0, 0, 100, 100);
	/**
	 * Divisor in bindView's size formula, so it must not be zero.
	 */
	private int iQtdeColunas = 2;

	public ModOrgGridCustomCursorAdapter(Context context, Cursor c, int flags,
			TelaUIRam hostUiVw,
			View.OnClickListener pClickListener_SIMPLES_IMAGEM,
			View.OnLongClickListener pClickListener_LONG_IMAGEM) {

		super(context, c);

		
		mClickListener_SIMPLES_IMAGEM = pClickListener_SIMPLES_IMAGEM;
		mClickListener_LONG_IMAGEM    = pClickListener_LONG_IMAGEM;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mUiVw = hostUiVw;
	}

	public Rect getmRectListView() {
		return mRectListView;
	}

	public void setmRectListView(Rect mRectListView) {
		this.mRectListView = mRectListView;
	}

	public int getiQtdeColunas() {
		return iQtdeColunas;
	}

	public void setiQtdeColunas(int iQtdeColunas) {
		this.iQtdeColunas = iQtdeColunas;
	}


	@Override
	public void bindView(View view, Context context, Cursor c) {

		// Odd and even positions get different colors, giving alternating cells.
		if (c.getPosition() % 2 == 1) {
			view.setBackgroundColor(context.getResources().getColor(R.color.amarelo_claro_medio));
		} else {
			view.setBackgroundColor(context.getResources().getColor(R.color.verde_claro_medio));
		}

		TextView      vwID              = (TextView)  view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_ID);
		TextView      vwTulipaIdUnica   = (TextView)  view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_ID_TULIPA_UNICA);
		TextView      vwSentido         = (TextView)  view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_SENTIDO);

		// The ID and Sentido texts are still set below even though their views are hidden.
		vwID.setVisibility   (TelaAux.Visivel(false));
		vwTulipaIdUnica.setVisibility   (TelaAux.Visivel(false));
		vwSentido.setVisibility   (TelaAux.Visivel(false));



		ImageView vwImgTulipa     = (ImageView) view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_ImgTulipa);
		
		vwImgTulipa.setOnClickListener(mClickListener_SIMPLES_IMAGEM); 
		vwImgTulipa.setOnLongClickListener(mClickListener_LONG_IMAGEM);

		// The boxed position lets the shared listeners tell which row was clicked.
		vwImgTulipa.setTag(c.getPosition());

		
		// Integer math: width 1000, 2 columns, spacing 10 and internal margin 5 give (1000 -
		// 3*10)/2 - 5 = 480 pixels square.
		int iSizeVwImgTulipa = (mRectListView.width() - ((iQtdeColunas + 1) *  mUiVw.Grid_VerticalSpacing       ) ) / iQtdeColunas -  mUiVw.Grid_FolgaDirEsqInterna;

		Rect mRectSizeTulipa= new Rect(0,0,iSizeVwImgTulipa,iSizeVwImgTulipa);
		ViewGroup.LayoutParams layout_lp = LayoutUtil.NovoFrameLayout(mRectSizeTulipa);
		
		// The Sentido box is half the image's width and a quarter of its height, 240 by 120 in the
		// example above.
		Rect mRectSizeSentido= new Rect(0,0,iSizeVwImgTulipa/2,iSizeVwImgTulipa/4 );
		ViewGroup.LayoutParams layoutSentido_lp = LayoutUtil.NovoFrameLayout(mRectSizeSentido);

		vwImgTulipa.setLayoutParams(layout_lp);
		vwSentido.setLayoutParams(layoutSentido_lp);


		vwID.setText(c.getString(c.getColumnIndex(LibOrgDatabaseHelper.CTE_LIB_CODIGO_ID)));

		vwSentido.setText("S="+c.getInt(c.getColumnIndex(LibOrgDatabaseHelper.CTE_LIB_TULIPA_SENTIDO)));

		
		// Any Throwable from decoding is swallowed, and the image view keeps whatever bitmap it
		// held before.
		try {
			vwImgTulipa.setImageBitmap(LibOrgDBManager.getBitmap_IMG_GIF(c, iSizeVwImgTulipa,iSizeVwImgTulipa) ); 
		} catch (Throwable e1) {
		}


	}

	/**
	 * Inflated without attaching to the parent, because the adapter view attaches the row itself.
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return mInflater.inflate(br.com.talverel.appTotemBase.R.layout.row_list_lib_organizador, parent, false);
	}

}
